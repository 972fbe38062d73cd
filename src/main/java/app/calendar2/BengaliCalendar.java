/*
 * Converts between Gregorian and Bengali dates by day-of-year arithmetic and builds the day cells
 * of a Bengali month grid. A Gregorian date becomes a day of year through dayOfYearInMonth, and
 * adjustBengaliDayOffset shifts it so that day 1 is 14 April (15 April in a Gregorian leap year).
 * monthAndDayFromDayOfYear then splits it into a Bengali month and day, and bengaliToGregorian
 * runs the same steps backwards through toGregorianDayOffset. Every month length comes from the
 * mutable static tables in CalendarUtils. convertToBengali, bengaliToGregorian, formatBengaliDate
 * and getDateParts each call setLeapYear for the needed year before reading those tables, and
 * leave them set afterwards.
 */
package app.calendar2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BengaliCalendar {

    /**
     * The Gregorian date of this instance, which getDateParts converts.
     */
    private int day, month, year;
    /**
     * Indexed by Bengali month minus one; getMonthName reads this array when inEnglish is true.
     */
    public static final String bengaliMonthNamesEn[] = {"Boishakh", "Jyoshtho", "Asharh", "Shrabon", "Bhadro", "Ashshin", "Kartik", "Ogrohayon", "Poush", "Magh", "Falgun", "Choitro"};
    /**
     * Twelve entries in the same positions, read by getMonthName when inEnglish is false.
     */
    public static final String bengaliMonthNames[] = {"\u09ac\u09c8\u09b6\u09be\u0996", "\u099c\u09cd\u09af\u09c8\u09b7\u09cd\u09a0",
            "\u0986\u09b7\u09be\u09a2\u09bc", "\u09b6\u09cd\u09b0\u09be\u09ac\u09a3", "\u09ad\u09be\u09a6\u09cd\u09b0",
            "\u0986\u09b6\u09cd\u09ac\u09bf\u09a8", "\u0995\u09be\u09b0\u09cd\u09a4\u09bf\u0995",
            "\u0985\u0997\u09cd\u09b0\u09b9\u09be\u09af\u09bc\u09a3", "\u09aa\u09cc\u09b7", "\u09ae\u09be\u0998",
            "\u09ab\u09be\u09b2\u09cd\u0997\u09c1\u09a8", "\u099a\u09c8\u09a4\u09cd\u09b0"};
    public static final String bengaliWeekdayNamesEn[] = {"Shonibar", "Robibar", "Sombar", "Monggolbar", "Budhbar", "Brihospotibar", "Shukrobar"};
    public static final String bengaliWeekdayNames[] = {"\u09b6\u09a8\u09bf\u09ac\u09be\u09b0", "\u09b0\u09ac\u09bf\u09ac\u09be\u09b0",
            "\u09b8\u09cb\u09ae\u09ac\u09be\u09b0", "\u09ae\u0999\u09cd\u0997\u09b2\u09ac\u09be\u09b0",
            "\u09ac\u09c1\u09a7\u09ac\u09be\u09b0",
            "\u09ac\u09c3\u09b9\u09b8\u09cd\u09aa\u09a4\u09bf\u09ac\u09be\u09b0",
            "\u09b6\u09c1\u0995\u09cd\u09b0\u09ac\u09be\u09b0"};

    /**
     * The date is stored without any range check. This also resets the shared CalendarUtils tables
     * to this year.
     */
    public BengaliCalendar(int date, int month, int year) {
        this.day = date;
        this.month = month;
        this.year = year;
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(this.year));
    }

    public BengaliCalendar() {

        // All three fields are formatted from the same Date in the default time zone, so they
        // describe one day.
        Date date = new Date();
        day = Integer.parseInt(new SimpleDateFormat("dd").format(date));
        month = Integer.parseInt(new SimpleDateFormat("MM").format(date));
        year = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));

        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(year));
    }

    // Turns a Gregorian day of year into a day of the Bengali year, which starts 103 (+leap) days in
    static int adjustBengaliDayOffset(int dayOfYearInGregorianCalendar, int daysToAdd) {
        // Example for a non-leap year: 14 April is day 31+28+31+14 = 104, which is above 103, so
        // it becomes Bengali day 1. 13 April (day 103) takes the else branch.
        if (dayOfYearInGregorianCalendar > 103 + daysToAdd) {
            return Math.abs(dayOfYearInGregorianCalendar - (103 + daysToAdd));
        } else {
            // 262 is the number of days from 14 April to 31 December (365 − 103), and no leap day
            // changes it. Days up to the Bengali new year therefore continue the previous Bengali
            // year: 1 January gives 263, and 13 April in a non-leap year gives 365.
            return dayOfYearInGregorianCalendar + 262;
        }
    }

    /**
     * Adds the lengths of the months before month, then adds date. Example: 14 April gives
     * 31+28+31+14 = 104. month must be from 1 to 12, because 13 would index past the table; date
     * is not checked against the month's length.
     */
    public static int dayOfYearInMonth(int date, int month, int days_in_month[]) {
        int dayOfYear = 0;
        for (int i = 0; i < month - 1; i++) {
            if (month > 1) {
                dayOfYear += days_in_month[i];
            }
        }
        dayOfYear += date;
        return dayOfYear;
    }

    /**
     * Takes away whole months while the remainder is larger than the current month, and returns
     * {day, month}. Example: 104 on the non-leap Gregorian table leaves 104 − 90 = 14 in month 4.
     * dayOfYear must lie from 1 to the table's total; a larger value runs past the last index.
     */
    public static int[] monthAndDayFromDayOfYear(int dayOfYear, int[] days_in_month) {
        int m = 0;
        int sum = 0;
        while (dayOfYear - sum > days_in_month[m]) {
            sum += days_in_month[m];
            m++;
        }
        int bMonth = m + 1;
        int bDay = dayOfYear - sum;
        int bengaliDate[] = {bDay, bMonth};
        return bengaliDate;
    }

    // Inverse of adjustBengaliDayOffset: Bengali day of year back to Gregorian day of year
    static int toGregorianDayOffset(int dayOfTheYear, int daysToSubtract) {
        // Example: Bengali day 263 gives 1, which is 1 January. Bengali day 1 gives 104 (14
        // April), or 105 when daysToSubtract is 1.
        if (dayOfTheYear > 262) {
            return dayOfTheYear - 262;
        } else {
            return dayOfTheYear + 103 + daysToSubtract;
        }
    }

    public static int[] convertToBengali(int dateInGregorianCalendar, int monthInGregorianCalendar, int yearInGregorianCalendar) {
        return toBengaliDate(dateInGregorianCalendar, monthInGregorianCalendar,yearInGregorianCalendar);
    }

    public static int[] bengaliToGregorian(int date, int month, int year){
        int bDay;
        int bMonth;
        // year + 593 is the Gregorian year in which this Bengali year starts, so 1431 gives 2024.
        // entar is 1 when that year's 29-day February pushes 14 April to day 105.
        int bYear = year + 594 - 1;
        int entar = CalendarUtils.isLeapYear(bYear)? 1:0;
        // Falgun, the 11th month, falls in February of the following Gregorian year.
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(bYear + 1));
        // Read against bengaliDaysInMonth, whose Falgun length was just set for the following
        // year.
        int bDayOfYear = dayOfYearInMonth(date, month, CalendarUtils.bengaliDaysInMonth);
        // Days past 262 fall from January on, in the following Gregorian year.
        if (bDayOfYear > 262) {
            bYear+=1;
        }
        // Sets February again, this time for the Gregorian year the result lands in. Example: 1
        // Boishakh 1431 has bYear 2024, entar 1 and day 1. That gives 1 + 103 + 1 = 105, which on
        // the leap table is 105 − 91 = 14 April 2024.
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(bYear));
        int[] bengaliDate = monthAndDayFromDayOfYear(toGregorianDayOffset(bDayOfYear, entar), CalendarUtils.daysInMonth);
        bDay = bengaliDate[0];
        bMonth = bengaliDate[1];
        return new int[]{bDay, bMonth, bYear};
    }

    /**
     * Sets the shared leap tables for the year passed in, so February's length and entar agree.
     */
    static int[] toBengaliDate(int dateInGregorianCalendar, int monthInGregorianCalendar, int yearInGregorianCalendar) {
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(yearInGregorianCalendar));
        int date;
        int[] bengaliDate;
        int month;
        int dayOfYear = dayOfYearInMonth(dateInGregorianCalendar, monthInGregorianCalendar, CalendarUtils.daysInMonth);
        int entar = CalendarUtils.isLeapYear(yearInGregorianCalendar) ? 1:0;
        // Example: 1 January 2024 has day 1 and entar 1, so it becomes 263. On the table with a
        // 31-day Falgun, that is 263 − 245 = day 18 of month 9 (Poush), in year 1430.
        dayOfYear = adjustBengaliDayOffset(dayOfYear, entar);
        bengaliDate = monthAndDayFromDayOfYear(dayOfYear, CalendarUtils.bengaliDaysInMonth);
        date = bengaliDate[0];
        month = bengaliDate[1];
        int year = bengaliYearOf(dateInGregorianCalendar, monthInGregorianCalendar, yearInGregorianCalendar);
        return new int[]{date, month, year};
    }

    static int bengaliYearOf(int dateInGregorianCalendar, int monthInGregorianCalendar, int yearInGregorianCalendar) {
        return computeBengaliYear(dateInGregorianCalendar, monthInGregorianCalendar, yearInGregorianCalendar);
    }

    /**
     * Reads the shared daysInMonth, so it relies on setLeapYear having been called for this year.
     * Days after 103 + leap give year − 593 and the rest give year − 594. So 14 April 2023 gives
     * 1430, and 1 January 2024 also gives 1430.
     */
    static int computeBengaliYear(int dateInGregorianCalendar, int monthInGregorianCalendar, int yearInGregorianCalendar) {
        int dayOfYear = dayOfYearInMonth(dateInGregorianCalendar, monthInGregorianCalendar, CalendarUtils.daysInMonth);
        return dayOfYear > 103 + (CalendarUtils.isLeapYear(yearInGregorianCalendar) ? 1 : 0) ? yearInGregorianCalendar - 594 + 1 : yearInGregorianCalendar - 594;
    }

    /**
     * Returns the Bengali {day, month, year} of the stored date and resets the shared tables to
     * the stored year.
     */
    public int[] getDateParts() {
        return toBengaliDate(day, month, year);
    }

    public static String[] formatBengaliDate(int gregorianDay, int gregorianMonth, int gregorianYear) throws ParseException {
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(gregorianYear));
        return buildBengaliDateStrings(gregorianDay, gregorianMonth, gregorianYear);
    }

    /**
     * Example for 20 January 2023: day 20 and entar 0 give 282, which is day 7 of month 10 (Magh).
     * Magh's first day is Bengali day 276, and 276 − 262 = 14 gives 14 January, so the year stays
     * 2023.
     */
    static String[] buildBengaliDateStrings(int gregorianDay, int gregorianMonth, int gregorianYear) throws ParseException {
        int dayOfYear = dayOfYearInMonth(gregorianDay, gregorianMonth, CalendarUtils.daysInMonth);
        int entar = CalendarUtils.isLeapYear(gregorianYear) ? 1 : 0;
        int[] bengaliDates = monthAndDayFromDayOfYear(adjustBengaliDayOffset(dayOfYear, entar), CalendarUtils.bengaliDaysInMonth);
        int bMonth = bengaliDates[1];
        int startDoy = dayOfYearInMonth(1, bMonth, CalendarUtils.bengaliDaysInMonth);
        int[] gregDates = monthAndDayFromDayOfYear(toGregorianDayOffset(startDoy, entar), CalendarUtils.daysInMonth);
        int date = gregDates[0];
        int month = gregDates[1];
        // Poush begins in December, the year before a date from January to 13 April.
        int year = dayOfYear <= 103 + entar && startDoy <= 262 ? gregorianYear - 1 : gregorianYear;
        // Only the weekday of the month's first day matters, because it sets how many blank cells
        // come before day 1.
        String weekday = CalendarUtils.formatWeekdayShort(date, month, year);
        String[] emptyStringArray = CalendarUtils.emptyPaddingBefore(weekday);
        // The cell count comes from the Bengali table, so Falgun gets 31 cells once a leap year
        // has been set.
        int[] daysNumArray = CalendarUtils.rangeOneTo(CalendarUtils.bengaliDaysInMonth[bMonth - 1]);
        String[] daysStringArray = CalendarUtils.toStringArray(daysNumArray);
        String[] weekdayStringArray = CalendarUtils.concatArrays(emptyStringArray, daysStringArray);
        // Returns the blank strings followed by "1" up to the month's last day. For example, 2
        // blanks and 30 days give 32 cells.
        return weekdayStringArray;
    }
}
