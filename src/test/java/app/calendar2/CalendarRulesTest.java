/*
 * Tests BengaliCalendar conversions around 14 April, where the Bengali year begins, in common and
 * leap years. It also checks that leap-year state from one call does not leak into the next and
 * that calendar objects keep their own dates. It checks that month grids for the English, Bengali
 * and Hijri calendars pad to a Saturday-first week and hold the whole month, also under a Bengali
 * default locale.
 */
package app.calendar2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

public class CalendarRulesTest {

    /**
     * Both conversions use {day, month, year} arrays, so every pair is checked in both directions.
     */
    private static void assertBengali(int[] gregorian, int[] bengali) {
        assertArrayEquals(bengali, BengaliCalendar.convertToBengali(gregorian[0], gregorian[1], gregorian[2]));
        assertArrayEquals(gregorian, BengaliCalendar.bengaliToGregorian(bengali[0], bengali[1], bengali[2]));
    }

    @Test
    public void bengaliNewYearIsFourteenAprilInCommonAndLeapYearsBothWays() {
        // 13 April is day 30 of month 12 of the old year, and 14 April opens month 1 of the next
        // year.
        assertBengali(new int[]{13, 4, 2023}, new int[]{30, 12, 1429});
        assertBengali(new int[]{14, 4, 2023}, new int[]{1, 1, 1430});
        assertBengali(new int[]{1, 1, 2024}, new int[]{18, 9, 1430});
        // In leap 2024, 1 March is 18 Falgun.
        assertBengali(new int[]{1, 3, 2024}, new int[]{18, 11, 1430});
        assertBengali(new int[]{13, 4, 2024}, new int[]{30, 12, 1430});
        assertBengali(new int[]{14, 4, 2024}, new int[]{1, 1, 1431});
        assertBengali(new int[]{1, 1, 2025}, new int[]{18, 9, 1431});
        // The month after Choitro is Boishakh of the next year.
        assertArrayEquals(new int[]{14, 4, 2025}, BengaliCalendar.bengaliToGregorian(1, 13, 1431));
        // February has 28 days in 2023 whatever year was converted before.
        BengaliCalendar.convertToBengali(1, 3, 2024);
        // In common 2023 the same day is 17 Falgun, one less than the leap-year result of the call
        // just before.
        assertArrayEquals(new int[]{17, 11, 1429}, BengaliCalendar.convertToBengali(1, 3, 2023));
    }

    @Test
    public void eachCalendarKeepsItsOwnDate() {
        // Constructing later objects must not overwrite the dates held by earlier ones.
        BengaliCalendar boishakh = new BengaliCalendar(14, 4, 2024);
        HijriCalendar ramadan = new HijriCalendar(11, 3, 2024);
        new BengaliCalendar(1, 1, 2025);
        new HijriCalendar(19, 7, 2023);
        assertArrayEquals(new int[]{1, 1, 1431}, boishakh.getDateParts());
        assertArrayEquals(new int[]{1, 9, 1445}, ramadan.getDateParts());
    }

    /**
     * A grid holds the given number of blank cells, then "1" up to the month's last day, so its
     * length is blanks plus days.
     */
    private static void assertGrid(String[] grid, int blanks, int days) {
        assertEquals(blanks + days, grid.length);
        for (int i = 0; i < blanks; i++) assertEquals("", grid[i]);
        assertEquals("1", grid[blanks]);
        assertEquals(String.valueOf(days), grid[grid.length - 1]);
    }

    @Test
    public void monthGridsPadToTheFirstDaysWeekdayAndHoldTheWholeMonth() throws Exception {
        // 1 February 2024 is a Thursday, five columns after Saturday, and the month has 29 days.
        // The day argument is not used.
        assertGrid(EnglishCalendarUtil.buildDayStrings(10, 2, 2024), 5, 29);
        // 1 February 2023 is a Wednesday, which gives four blanks, and the month has 28 days.
        assertGrid(EnglishCalendarUtil.buildDayStrings(10, 2, 2023), 4, 28);
        // Boishakh 1431 begins on Sunday 14 April 2024; Falgun 1430 has 31 days in a leap year.
        assertGrid(BengaliCalendar.formatBengaliDate(20, 4, 2024), 1, 31);
        // Three blanks put the first day of Falgun 1430 in the Monday column.
        assertGrid(BengaliCalendar.formatBengaliDate(20, 2, 2024), 3, 31);
        // Poush 1431 begins on Sunday 15 December 2024, also seen from January.
        assertGrid(BengaliCalendar.formatBengaliDate(5, 1, 2025), 1, 30);
        // Ramadan 1445 begins on Monday 11 March 2024 (30 days); Shawwal has 29.
        assertGrid(HijriCalendar.formatHijriDate(20, 3, 2024), 2, 30);
        // Shawwal begins 30 days later, on Wednesday 10 April, which gives four blanks.
        assertGrid(HijriCalendar.formatHijriDate(20, 4, 2024), 4, 29);
    }

    @Test
    public void gridsPadTheSameUnderAnotherDefaultLocale() throws Exception {
        Locale locale = Locale.getDefault();
        // The default locale is switched to Bengali, yet blanks and day numbers must still be ""
        // and ASCII digits; the finally block restores the locale for later tests.
        Locale.setDefault(new Locale("bn"));
        try {
            assertGrid(BengaliCalendar.formatBengaliDate(20, 4, 2024), 1, 31);
            assertGrid(HijriCalendar.formatHijriDate(20, 3, 2024), 2, 30);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
