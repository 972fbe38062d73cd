package app.calendar2;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Names and month grids of the English (Gregorian) calendar, and the parts of one date.
 */
public class EnglishCalendarUtil {

    public static final String englishMonthNames[] = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    /**
     * The Gregorian months in Bengali script. Callers read this one list as both bengaliMonthNames
     * and englishMonthNamesBn.
     */
    public static final String bengaliMonthNames[] = {"\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09bf",
            "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09bf", "\u09ae\u09be\u09b0\u09cd\u099a",
            "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2", "\u09ae\u09c7", "\u099c\u09c1\u09a8", "\u099c\u09c1\u09b2\u09be\u0987",
            "\u0986\u0997\u09b8\u09cd\u099f", "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0",
            "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0", "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0",
            "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0"};
    public static final String englishMonthNamesBn[] = bengaliMonthNames;
    /**
     * Saturday comes first, matching CalendarUtils.weekdayShortNames and parseWeekdayIndex.
     */
    public static final String englishWeekdayNames[] = {"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday",
            "Thursday", "Friday"};
    public static final String weekdayNames[] = englishWeekdayNames;
    public static final String shortWeekdayNames[] = CalendarUtils.weekdayShortNames;

    private final int day, month, year;

    public EnglishCalendarUtil(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    /**
     * The date as {day, month, year} strings, the month 1-based.
     */
    public String[] getDateParts() {
        return new String[]{String.valueOf(day), String.valueOf(month), String.valueOf(year)};
    }

    /**
     * One month grid for a Saturday-first week: blank strings up to the weekday column of the
     * month's first day, then "1" to the month's last day. Only month and year are used.
     */
    public static String[] buildDayStrings(int day, int month, int year) {
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(year));
        int firstWeekday = new GregorianCalendar(year, month - 1, 1).get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday (1) to Saturday (7), so modulo 7 gives the Saturday-first
        // column.
        String[] emptyStringArray = CalendarUtils.emptyPaddingBefore(CalendarUtils.weekdayShortNames[firstWeekday % 7]);
        String[] daysStringArray = CalendarUtils.toStringArray(CalendarUtils.rangeOneTo(CalendarUtils.daysInMonth[month - 1]));
        return CalendarUtils.concatArrays(emptyStringArray, daysStringArray);
    }
}
