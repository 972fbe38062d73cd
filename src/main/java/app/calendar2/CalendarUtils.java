/*
 * Holds the shared month-length tables and name arrays, plus the small helpers that the calendar
 * classes use to turn a date into a month grid. daysInMonth and bengaliDaysInMonth are public
 * mutable statics. setLeapYear switches February and Falgun together between their normal and leap
 * lengths, and every reader sees whichever year was set last. A grid is built by
 * formatWeekdayShort for the first day and emptyPaddingBefore for the leading blanks. Then
 * rangeOneTo, toStringArray and concatArrays produce the day cells.
 */
package app.calendar2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarUtils {

    public static int[] daysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Five months of 31 days and seven of 30 give 365 days; when setLeapYear puts 31 at index 10
     * (Falgun), the total becomes 366.
     */
    public static int[] bengaliDaysInMonth = {31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 30, 30};
    public static final String bengaliWeekdayShortNames[] = {"\u09b6\u09a8\u09bf", "\u09b0\u09ac\u09bf", "\u09b8\u09cb\u09ae",
            "\u09ae\u0999\u09cd\u0997\u09b2", "\u09ac\u09c1\u09a7", "\u09ac\u09c3\u09b9\u09b8\u09cd\u09aa\u09a4\u09bf",
            "\u09b6\u09c1\u0995\u09cd\u09b0"};
    /**
     * Saturday comes first, which matches the order used in emptyPaddingBefore and the numbering
     * in parseWeekdayIndex.
     */
    public static final String weekdayShortNames[] = {"Sat", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri"};
    public static final String prayerNames[] = {"Fajr","Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"};
    public static final String bengaliPrayerNames[] = {"\u09ab\u09af\u09b0", "\u09b8\u09c2\u09b0\u09cd\u09af\u09cb\u09a6\u09df",
            "\u09af\u09cb\u09b9\u09b0", "\u0986\u09b8\u09b0", "\u09ae\u09be\u0997\u09b0\u09bf\u09ac",
            "\u0987\u09b6\u09be"};

    /**
     * The match is exact and case-sensitive: "Sat" or "Saturday" gives 1 and "Fri" gives 7. Any
     * other text gives 0. A null argument makes the switch throw NullPointerException.
     */
    public static int parseWeekdayIndex(String weekday){
        switch (weekday) {
            case "Sat":
            case "Saturday":
                return 1;
            case "Sun":
            case "Sunday":
                return 2;
            case "Mon":
            case "Monday":
                return 3;
            case "Tue":
            case "Tuesday":
                return 4;
            case "Wed":
            case "Wednesday":
                return 5;
            case "Thu":
            case "Thursday":
                return 6;
            case "Fri":
            case "Friday":
                return 7;
            default:
                return 0;
        }

    }
    public static String formatWeekdayShort(int day, int month, int year) throws ParseException {
        // The parser is lenient by default, so out-of-range values roll over; day 32 of month 1
        // becomes 1 February. The name comes out in English, whatever the default locale, as
        // emptyPaddingBefore and parseWeekdayIndex expect.
        String dateNumeric = String.valueOf(day) + "-" + String.valueOf(month) + "-" + String.valueOf(year);
        // Both formatters use the default time zone, so the parsed midnight formats back to the
        // same calendar day.
        Date date = new SimpleDateFormat("dd-MM-yyyy").parse(dateNumeric);
        String formatted = new SimpleDateFormat("EEE", Locale.ENGLISH).format(date);

        return formatted;
    }

    // Name of the given 1-based Bengali month, in English or Bengali
    public static String getMonthName(int month, boolean inEnglish) {
        String[] months = inEnglish? BengaliCalendar.bengaliMonthNamesEn: BengaliCalendar.bengaliMonthNames;
        // A month outside 1 to 12 throws ArrayIndexOutOfBoundsException.
        return months[month - 1];
    }

    /**
     * Both tables change together, so a Gregorian leap year gives both a 29-day February and a
     * 31-day Falgun. Every later reader anywhere in the process sees this setting until the next
     * call.
     */
    public static void setLeapYear(boolean isLeap) {

        if (isLeap) {
            daysInMonth[1] = 29;
            bengaliDaysInMonth[10] = 31;
        } else {
            daysInMonth[1] = 28;
            bengaliDaysInMonth[10] = 30;
        }

    }

    public static boolean isLeapYear(int year) {
        // Example: 2024 and 2000 are leap years, while 1900 is not, because it divides by 100 but
        // not by 400.
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static String[] toStringArray(int[] daysNumArray) {
        String[] daysStringArray = new String[daysNumArray.length];
        for (int i = 0; i < daysNumArray.length; i++) {
            daysStringArray[i] = String.valueOf(daysNumArray[i]);
        }
        return daysStringArray;
    }

    /**
     * Copies A's entries first and then B's. For example, 3 blanks and 30 days give 33 entries in
     * that order.
     */
    public static String[] concatArrays(String[] A, String[] B) {
        String[] C = new String[A.length + B.length];
        for (int i = 0; i < C.length; i++) {
            if (i < A.length) {
                C[i] = A[i];
            } else {
                C[i] = B[i - A.length];
            }
        }
        return C;
    }

    /**
     * Uses the same lenient parse as formatWeekdayShort but returns the full English name.
     * parseWeekdayIndex accepts that name; emptyPaddingBefore does not.
     */
    public static String formatWeekdayFull(int day, int month, int year) throws ParseException {
        String dateNumeric = String.valueOf(day) + "-" + String.valueOf(month) + "-" + String.valueOf(year);
        Date date = new SimpleDateFormat("dd-MM-yyyy").parse(dateNumeric);
        String formatted = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);
        return formatted;
    }

    public static String getWeekdayName(int weekday, boolean inEnglish) {
        String[] weekdayNames =  inEnglish? EnglishCalendarUtil.weekdayNames:EnglishCalendarUtil.shortWeekdayNames;
        // weekday is 1-based. A 0 returned by parseWeekdayIndex becomes index −1, which throws.
        return weekdayNames[weekday - 1];
    }

    /**
     * Example: 3 gives {1, 2, 3}. 0 gives an empty array, and a negative count throws
     * NegativeArraySizeException.
     */
    public static int[] rangeOneTo(int num) {
        int[] numArray = new int[num];
        for (int i = 0; i < numArray.length; i++) {
            numArray[i] = i + 1;
        }
        return numArray;
    }

    // Blank cells before the first day so that it falls under its weekday column
    public static String[] emptyPaddingBefore(String dayName) {
        // The blank count equals the day's position with Saturday at 0, so "Tue" gives 3 blanks. A
        // name not in this list, such as a full name, gives no blanks.
        String[] weekdayNames = {"Sat", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri"};
        int index = 0;
        for(int i=0; i<weekdayNames.length; i++){
            if(weekdayNames[i].equals(dayName))
                index = i;
        }

        String[] emptyStringArray = new String[index];
        for (int i = 0; i < emptyStringArray.length; i++) {
            emptyStringArray[i] = "";
        }
        return emptyStringArray;
    }

    // Name of the given 1-based Hijri month, in English or Bengali
    public static String getHijriMonthName(int month, boolean inEnglish) {
        String[] months = inEnglish? HijriCalendar.hijriMonthNames:HijriCalendar.hijriMonthNamesBn;
        // A month outside 1 to 12 throws ArrayIndexOutOfBoundsException.
        return months[month - 1];
    }

}
