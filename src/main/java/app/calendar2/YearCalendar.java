/*
 * Turns prayer times from a PrayerCalculator into DayTimes strings, either for one stored date or
 * for every day of the stored year. The calculator and the date live in static fields, so each new
 * YearCalendar replaces the location for all instances, and setDate affects them all. The
 * constructor must run before setOptions, which calls the shared calculator. setDate must run
 * before getToday or getYearDays, since until then year, month and day are 0.
 */
package app.calendar2;

import calendar.prayer.CalculationParameters;
import calendar.prayer.PrayerCalculator;
import calendar.prayer.PrayerTimes;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class YearCalendar {

    private static PrayerCalculator calculator;
    private static int year, month, day;

    public YearCalendar(double latitude,
                        double longitude,
                        double elevation) {

        calculator = new PrayerCalculator()
              .setLocation(latitude, longitude, elevation);
    }

    /**
     * Hours above 12 lose 12 and are then padded, so 13 gives "01", 9 gives "09" and 12 stays
     * "12".
     */
    static String toTwelveHour(int hours) {
        return String.valueOf(hours > 12 ? padTwoDigits(hours - 12) : padTwoDigits(hours));
    }

    /**
     * Adds a leading zero below 10, so 5 gives "05", while 10 and above are unchanged.
     */
    static String padTwoDigits(int i) {
        return i >= 10 ? String.valueOf(i) : ("0" + i);
    }

    public ArrayList<DayTimes> getYearDays() {

        ArrayList<DayTimes> dayTimesList = new ArrayList<>();
        // Sets CalendarUtils' leap flag for the stored year before the loop reads
        // CalendarUtils.daysInMonth. A leap year gives 366 iterations, and any other year gives
        // 365.
        CalendarUtils.setLeapYear(CalendarUtils.isLeapYear(year));
        int days = CalendarUtils.isLeapYear(year) ? 365 + 1 : 365;

        for(int dayNum = 1; dayNum <= days; dayNum++) {

            // Index 0 of the returned pair is read as the day and index 1 as the 1-based month.
            int dayAndMonth[] = BengaliCalendar.monthAndDayFromDayOfYear(dayNum, CalendarUtils.daysInMonth);
            int month = dayAndMonth[1];
            int day = dayAndMonth[0];

            // GregorianCalendar months start at 0, so month 1 becomes 0. The year comes from the
            // static field, while month and day are the loop's local values that shadow the
            // fields.
            GregorianCalendar calendar = new GregorianCalendar(YearCalendar.year, month - 1, day);
            calculator.setDate(calendar);

            PrayerTimes pt = calculator.getPrayerTimes();

            String fajr,
                    shorooq,
                    dhuhr,
                    asr,
                    magrib,
                    esha;

            fajr = toTwelveHour(pt.getFajr().getHour()) + ":" + padTwoDigits(pt.getFajr().getMinute());
            shorooq = toTwelveHour(pt.getShorooq().getHour()) + ":" + padTwoDigits(pt.getShorooq().getMinute());
            dhuhr = toTwelveHour(pt.getDhuhr().getHour()) + ":" + padTwoDigits(pt.getDhuhr().getMinute());
            asr = toTwelveHour(pt.getAsr().getHour()) + ":" + padTwoDigits(pt.getAsr().getMinute());
            magrib = toTwelveHour(pt.getMagrib().getHour()) + ":" + padTwoDigits(pt.getMagrib().getMinute());
            esha = toTwelveHour(pt.getEsha().getHour()) + ":" + padTwoDigits(pt.getEsha().getMinute());

            dayTimesList.add(new DayTimes(fajr, shorooq, dhuhr, asr, magrib, esha, dayNum));
        }

        return dayTimesList;
    }

    public void setDate(int day, int month, int year) {
        YearCalendar.year = year;
        YearCalendar.month = month;
        YearCalendar.day = day;
    }

    public void setOptions(CalculationParameters options) {
        calculator.setParameters(options);
    }

    public DayTimes getToday() {

        // Uses the stored day, month and year, and the six-argument DayTimes constructor leaves
        // dayNumber at 0.
        GregorianCalendar calendar = new GregorianCalendar(year, month - 1, day);
        calculator.setDate(calendar);

        PrayerTimes pt = calculator.getPrayerTimes();

        String fajr,
                shorooq,
                dhuhr,
                asr,
                magrib,
                esha;

        fajr = toTwelveHour(pt.getFajr().getHour()) + ":" + padTwoDigits(pt.getFajr().getMinute());
        shorooq = toTwelveHour(pt.getShorooq().getHour()) + ":" + padTwoDigits(pt.getShorooq().getMinute());
        dhuhr = toTwelveHour(pt.getDhuhr().getHour()) + ":" + padTwoDigits(pt.getDhuhr().getMinute());
        asr = toTwelveHour(pt.getAsr().getHour()) + ":" + padTwoDigits(pt.getAsr().getMinute());
        magrib = toTwelveHour(pt.getMagrib().getHour()) + ":" + padTwoDigits(pt.getMagrib().getMinute());
        esha = toTwelveHour(pt.getEsha().getHour()) + ":" + padTwoDigits(pt.getEsha().getMinute());

        return new DayTimes(fajr, shorooq, dhuhr, asr, magrib, esha);
    }
}
