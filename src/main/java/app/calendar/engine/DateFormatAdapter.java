/*
 * Maps each pattern letter and its repeat count to a value from the wrapped CalendarDate for
 * PatternFormatter: G is the era, y the year, M the month, d the day and E the weekday. Any other
 * letter yields null.
 */
package app.calendar.engine;

import text.format.PatternFieldResolver;

class DateFormatAdapter implements PatternFieldResolver {

  final CalendarDate date;

  DateFormatAdapter(CalendarDate date) {
    this.date = date;
  }

  @Override
  public Object resolve(char fieldLetter, int fieldLength) {
    switch (fieldLetter) {
      case 'G':
        return date.getEra();
      case 'y':
        // Two y letters keep only the last two digits, so 2024 becomes "2024" and then "24", and 5
        // becomes "05".
        if (fieldLength == 2) {
          String rawYearStr = String.format("%02d", date.getYear());
          return rawYearStr.substring(rawYearStr.length() - 2);
        }
        return date.getYear();
      case 'M':
        if (fieldLength >= 4) {
          return date.getMonthName();
        }
        if (fieldLength >= 3) {
          return date.getMonthShortName();
        }
        return date.getMonth();
      case 'd':
        return date.getDay();
      case 'E':
        if (fieldLength >= 4) {
          return date.getWeekdayName();
        }
        return date.getWeekdayShortName();
      default:
        return null;
    }
  }

}
