/*
 * Carries one converted date, made of numeric fields plus names that CalendarDate passes to
 * MessageBundle.lookup as resource keys. Equality and the hash use only day, month, year,
 * dayOfYear and eraName. Dates with the same values but different names or calendarType therefore
 * match here, and CalendarDate adds calendarType on top.
 */
package app.calendar.engine;

class CalendarData {

  int calendarType;
  int day, month, year;

  String[]  alternateNames;
  String dayNote;
  String monthNote;
  int dayOfYear;
  String eraName;
  int cycle;
  String yearNote;

  String festivalName;

  // Weekday & month names
  String weekdayName;
  String monthName;
  String altMonthName;
  String weekdayShortName;
  String monthShortName;
  int weekday;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CalendarData that = (CalendarData) o;

    return day == that.day
            && month == that.month
            && year == that.year
            && dayOfYear == that.dayOfYear
            && !(eraName != null ? !eraName.equals(that.eraName) : that.eraName != null);

  }

  @Override
  public int hashCode() {
    int result = day;
    result = 31 * result + month;
    result = 31 * result + year;
    result = 31 * result + dayOfYear;
    result = 31 * result + (eraName != null ? eraName.hashCode() : 0);
    return result;
  }

}
