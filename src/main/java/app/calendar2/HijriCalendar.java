/*
 * Turns Gregorian dates into Hijri day, month and year through CalendarConverter, and builds the
 * day cells of the Hijri month that contains a Gregorian date. Each method call creates its own
 * converter. The instance form stores a Gregorian date and converts it in getDateParts. The
 * constructors, convertToHijriWithLeap and formatHijriDate also set the shared CalendarUtils leap
 * tables for the Gregorian year, although the code in this class reads neither table.
 */
package app.calendar2;

import app.calendar.engine.CalendarConverter;
import app.calendar.engine.CalendarDate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HijriCalendar {

    /**
     * Indexed by Hijri month minus one; getHijriMonthName reads this array when inEnglish is true.
     */
    public static String hijriMonthNames[] = {"Muharram", "Safar", "Rabi Al-Awwal", "Rabi Ath-Thani", "Jumada Al-Ula", "Jumada Al-Akhira", "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhu Al-Qa'dah", "Dhu Al-Hijjah"};
    /**
     * Twelve entries in the same positions, read by getHijriMonthName when inEnglish is false.
     */
    public static String hijriMonthNamesBn[] = {"\u09ae\u09b9\u09b0\u09b0\u09ae", "\u09b8\u09ab\u09b0",
            "\u09b0\u09ac\u09bf\u0989\u09b2 \u0986\u0989\u09df\u09be\u09b2",
            "\u09b0\u09ac\u09bf\u0989\u09b8 \u09b8\u09be\u09a8\u09bf",
            "\u099c\u09ae\u09be\u09a6\u09bf\u0989\u09b2 \u0986\u0989\u09df\u09be\u09b2",
            "\u099c\u09ae\u09be\u09a6\u09bf\u0989\u09b8 \u09b8\u09be\u09a8\u09bf", "\u09b0\u099c\u09ac",
            "\u09b6\u09be'\u09ac\u09be\u09a8", "\u09b0\u09ae\u099c\u09be\u09a8", "\u09b6\u09be\u0993\u09df\u09be\u09b2",
            "\u099c\u09cd\u09ac\u09bf\u09b2\u0995\u09a6", "\u099c\u09cd\u09ac\u09bf\u09b2\u09b9\u099c\u09cd\u099c"};
    public static String hijriWeekdayNames[] = {"Yaomul-Sabt", "Yaomul-Ahad", "Yaomul-Ithnayn", "Yaomul-Thalatha", "Yaomul-Arbaa", "Yaomul-Khamis", "Yaomul-Jumuah"};
    public static String hijriWeekdayNamesBn[] = {"\u0987\u09df\u09be\u0993\u09ae\u09c1\u09b2-\u09b8\u09be\u09ac\u09a4",
            "\u0987\u09df\u09be\u0993\u09ae\u09c1\u09b2-\u0986\u09b9\u09be\u09a6",
            "\u0987\u09df\u09be\u0993\u09ae\u09c1\u09b2-\u0987\u099b\u09a8\u09be\u0987\u09a8",
            "\u0987\u09df\u09be\u0993\u09ae\u09c1\u09b2-\u099b\u09be\u09b2\u09be\u099b\u09be",
            "\u0987\u09df\u09be\u0993\u09ae\u09c1\u09b2-\u0986\u09b0\u09ac\u09be'\u0986",
            "\u0987\u09df\u09be\u0993\u09ae\u09c1\u09b2-\u0996\u09be\u09ae\u09bf\u09b8",
            "\u0987\u09df\u09be\u0993\u09ae\u09c1\u09b2-\u099c\u09c1\u09ae\u09c1\u09df\u09be"};
    /**
     * The Gregorian date of this instance, which getDateParts converts.
     */
    private int day, month, year;
    /**
     * All three fields are formatted from one Date in the default time zone.
     */
    public HijriCalendar() {

        Date date = new Date();
        day = Integer.parseInt(new SimpleDateFormat("dd").format(date));
        month = Integer.parseInt(new SimpleDateFormat("MM").format(date));
        year = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(year));
    }


    /**
     * The date is stored unchecked; the call also resets the shared tables to this year.
     */
    public HijriCalendar(int date, int month, int year) {
        this.day = date;
        this.month = month;
        this.year = year;
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(this.year));
    }

    /**
     * Returns the converter's result as {day, month, year}, in the same order as the input.
     */
    public static int[] convertToGregorian(int hijriDay, int hijriMonth, int hijriYear){
        CalendarConverter converter = new CalendarConverter();
        CalendarDate gregorianDate = converter.fromHijri(hijriDay, hijriMonth, hijriYear);
        return new int[]{gregorianDate.getDay(), gregorianDate.getMonth(), gregorianDate.getYear()};
    }

    /**
     * Sets the shared tables for the Gregorian year first, then delegates the conversion itself.
     */
    public static int[] convertToHijriWithLeap(int gregorianDay, int gregorianMonth, int gregorianYear){
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(gregorianYear));
        return toHijriDate(gregorianDay, gregorianMonth, gregorianYear);
    }

    /**
     * Returns {day, month, year} from CalendarConverter.fromGregorian. The shared tables are left
     * as they were.
     */
    static int[] toHijriDate(int gregorianDay, int gregorianMonth, int gregorianYear){
        CalendarConverter converter = new CalendarConverter();
        CalendarDate hijriDate = converter.fromGregorian(gregorianDay, gregorianMonth, gregorianYear);
        return new int[]{hijriDate.getDay(), hijriDate.getMonth(), hijriDate.getYear()};
    }


    public static String[] formatHijriDate(int gregorianDay, int gregorianMonth, int gregorianYear) throws ParseException {
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(gregorianYear));
        return buildHijriDateStrings(gregorianDay, gregorianMonth, gregorianYear);
    }

    static String[] buildHijriDateStrings(int gregorianDay, int gregorianMonth, int gregorianYear) throws ParseException {
        CalendarConverter converter = new CalendarConverter();
        CalendarDate hijriDate = converter.fromGregorian(gregorianDay, gregorianMonth, gregorianYear);
        int[] dateParts = {hijriDate.getDay(), hijriDate.getMonth(), hijriDate.getYear()};
        // Asks for day 1 of the same Hijri month and year, so the grid starts on the weekday where
        // that month begins.
        CalendarDate gregorianDate = converter.fromHijri(1, dateParts[1], dateParts[2]);
        int day = gregorianDate.getDay();
        int month = gregorianDate.getMonth();
        int year = gregorianDate.getYear();
        // The weekday of the first day gives the number of blank cells, from 0 for Saturday to 6
        // for Friday.
        String weekday = CalendarUtils.formatWeekdayShort(day, month, year);
        String[] emptyStringArray = CalendarUtils.emptyPaddingBefore(weekday);
        // The 30th day of the Hijri month, or the 1st of the next when the month has 29 days.
        CalendarDate lastDate = converter.fromGregorian(day + 29, month, year);
        // A 30 at the check date gives 30 cells; any other day gives 29.
        int[] daysNumArray = CalendarUtils.rangeOneTo(lastDate.getDay() == 30 ? 30 : 29);
        String[] daysStringArray = CalendarUtils.toStringArray(daysNumArray);
        String[] weekdayStringArray = CalendarUtils.concatArrays(emptyStringArray, daysStringArray);

        // Blank cells followed by "1" through "29" or "30". For example, a month starting on
        // Wednesday has 4 blanks, making 33 or 34 entries.
        return weekdayStringArray;
    }


    /**
     * Converts the stored Gregorian date on every call and returns Hijri {day, month, year}.
     */
    public int[] getDateParts() {
        return toHijriDate(day, month, year);
    }


}
