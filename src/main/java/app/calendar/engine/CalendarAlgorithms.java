package app.calendar.engine;

/**
 * The arithmetic (tabular) Islamic calendar: 30-year cycles with leap years 2, 5, 7, 10, 13, 16, 18,
 * 21, 24, 26 and 29, months of 30 and 29 days in turn, the last month 30 days in a leap year, and
 * 1 Muharram 1 falling on 16 July 622 (Julian). Dates are counted through Julian day numbers, so a
 * day or month outside its range runs on into the next or previous one: month 0 is the last month
 * of the year before, in both calendars.
 */
class CalendarAlgorithms {

  private static final int ISLAMIC_EPOCH = 1948440;

  /**
   * Fills data with the Hijri date of a Gregorian date. Returns 0 when converted.
   */
  static int fromGregorian(CalendarData data, int day, int month, int year) {
    int jdn = gregorianToJdn(day, month, year);
    int hYear = (int) Math.floorDiv(30L * (jdn - ISLAMIC_EPOCH) + 10646, 10631);
    while (jdn < islamicToJdn(1, 1, hYear)) hYear--;
    while (jdn >= islamicToJdn(1, 1, hYear + 1)) hYear++;
    int hMonth = 1;
    while (hMonth < 12 && jdn >= islamicToJdn(1, hMonth + 1, hYear)) hMonth++;
    data.day = jdn - islamicToJdn(1, hMonth, hYear) + 1;
    data.month = hMonth;
    data.year = hYear;
    data.dayOfYear = jdn - islamicToJdn(1, 1, hYear) + 1;
    setNames(data, jdn, "hijri");
    return 0;
  }

  /**
   * Fills data with the Gregorian date of a Hijri date. Returns 0 when converted.
   */
  static int fromHijri(CalendarData data, int day, int month, int year) {
    int jdn = islamicToJdn(day, month, year);
    // Gregorian calendar from a Julian day number (Fliegel and Van Flandern).
    int a = jdn + 32044;
    int b = (4 * a + 3) / 146097;
    int c = a - 146097 * b / 4;
    int d = (4 * c + 3) / 1461;
    int e = c - 1461 * d / 4;
    int m = (5 * e + 2) / 153;
    data.day = e - (153 * m + 2) / 5 + 1;
    data.month = m + 3 - 12 * (m / 10);
    data.year = 100 * b + d - 4800 + m / 10;
    data.dayOfYear = jdn - gregorianToJdn(1, 1, data.year) + 1;
    setNames(data, jdn, "gregorian");
    return 0;
  }

  static int islamicToJdn(int day, int month, int year) {
    year += Math.floorDiv(month - 1, 12);
    month = Math.floorMod(month - 1, 12) + 1;
    return day + (int) Math.ceil(29.5 * (month - 1)) + (year - 1) * 354
            + Math.floorDiv(3 + 11 * year, 30) + ISLAMIC_EPOCH - 1;
  }

  static int gregorianToJdn(int day, int month, int year) {
    year += Math.floorDiv(month - 1, 12);
    month = Math.floorMod(month - 1, 12) + 1;
    int a = (14 - month) / 12;
    int y = year + 4800 - a;
    int m = month + 12 * a - 3;
    return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
  }

  /**
   * Sets the weekday, 1 for Sunday to 7 for Saturday as java.util.Calendar counts them, and the
   * keys of the weekday and month names in the names bundle; the era stays unset.
   */
  private static void setNames(CalendarData data, int jdn, String calendar) {
    data.weekday = (jdn + 1) % 7 + 1;
    data.weekdayName = "weekday." + data.weekday;
    data.weekdayShortName = "weekday.short." + data.weekday;
    data.monthName = calendar + ".month." + data.month;
    data.monthShortName = calendar + ".month.short." + data.month;
  }
}
