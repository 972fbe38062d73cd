package app.calendar.engine;

import text.format.PatternFormatter;

/**
 * A date converted into one of the supported calendar types.
 */
public class CalendarDate implements Comparable  {

    private final CalendarData data;

    private final int month, year, day;
    private final MessageBundle names;
    private final int calendarType;

    /**
     * The year, month and day given here are the input date; the getters read the converted values
     * from data instead.
     */
    CalendarDate(
            CalendarData data,
            int year, int month, int day,
            MessageBundle names, int calendarType
    ) {
        this.data = data;
        this.year = year;
        this.month = month;
        this.day = day;
        this.names = names;
        this.calendarType = calendarType;
    }

    /**
     *
     * @return the day of the month
     */
    public int getDay() {
        return this.data.day;
    }

    /**
     * Compares year, month and day of the CalendarDate. The result is 0 if the dates are equal,
     * otherwise the difference of the first field that differs.
     *
     * @param ref
     * @return 0 if the dates are equal, negative if this date comes first, positive if it comes later
     */
    public int compareFields(CalendarDate ref) {
        // Equal objects return 0 before any type check, so a date never throws when compared with
        // itself. A null ref passes equals and then fails on ref.getClass().
        if (equals(ref)) {
            return 0;
        } else if (getClass() != ref.getClass()) {
            throw new ClassCastException("Can't compare with instance of " + ref.getClass());
        } else if (this.calendarType != ref.calendarType) {
            // Dates of different calendars have no order, so this throws instead of returning a
            // value.
            throw new ClassCastException("Can't compare date of different calendar: type " +
                    this.calendarType + " vs type " + ref.calendarType);
        } else {
            if (this.year != ref.year) {
                // Returns the raw difference, not -1 or 1: year 2000 against 1998 gives 2.
                return this.year - ref.year;
            }

            if (this.month != ref.month) {
                return this.month - ref.month;
            }

            return this.day - ref.day;
        }
    }

    /**
     * Format a CalendarDate in a stylized pattern.
     * Patterns are case-sensitive strings composed of pattern letters which are replaced by the
     * stylized representation of the CalendarDate fields associated with them.
     *
     * See {@link PatternFormatter} for details on its available pattern format.
     *
     * @param pattern the format pattern
     * @return the formatted calendar date
     */
    public String format(String pattern) {
        return PatternFormatter.formatPattern(pattern, new DateFormatAdapter(this));
    }

    public int getMonth() {
        return this.data.month;
    }

    public int getYear() {
        return this.data.year;
    }

    @Override
    public int compareTo(Object o) {
        // Casts without a check, so an argument that is not a CalendarDate throws
        // ClassCastException.
        return compareFields((CalendarDate)o);
    }

    public int getWeekday() {
        return this.data.weekday;
    }

    public String getWeekdayName() {
        return this.names.lookup(this.data.weekdayName);
    }

    @Override
    public boolean equals(Object obj) {
        if( this == obj ){
            return true;
        }else if((obj == null) || (obj.getClass() != this.getClass()) ){
            return false;
        }
        // obj is a CalendarDate at this point
        CalendarDate test = (CalendarDate)obj;
        // Only the calendar type and data decide equality; hashCode combines the same two.
        return ((this.calendarType == test.calendarType) && this.data.equals(test.data));
    }

    public String getWeekdayShortName() {
        return this.names.lookup(this.data.weekdayShortName);
    }

    public String getMonthName() {
        return this.names.lookup(this.data.monthName);
    }

    public String getMonthShortName() {
        return this.names.lookup(this.data.monthShortName);
    }

    @Override
    public int hashCode() {
        int hashcode =  this.data.hashCode();
        hashcode = 31 * hashcode + this.calendarType;
        return hashcode;
    }

    public String getEra() {
        // A null era yields "" instead of a lookup, since ResourceBundle.getString rejects a null
        // key.
        return this.data.eraName == null ? "" : this.names.lookup(this.data.eraName);
    }

    @Override
    public String toString() {
        // Short weekday, two-digit day, short month name, year and era.
        return format("EEE dd MMM yyyy G");
    }


}
