/*
 * Tests CalendarConverter on known dates in both directions and checks that an out-of-range month
 * of 0 rolls back into the year before, in the Hijri and in the Gregorian calendar.
 */
package app.calendar.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalendarConverterTest {

    private final CalendarConverter converter = new CalendarConverter();

    private static int[] parts(CalendarDate date) {
        return new int[]{date.getDay(), date.getMonth(), date.getYear()};
    }

    /**
     * Each case is checked both ways: the Gregorian date must give the expected Hijri day, month,
     * year and weekday, and converting that Hijri date back must return the same Gregorian date.
     */
    private void assertHijri(int[] gregorian, int[] hijri, int weekday) {
        CalendarDate date = converter.fromGregorian(gregorian[0], gregorian[1], gregorian[2]);
        assertArrayEquals(hijri, parts(date));
        assertEquals(weekday, date.getWeekday());
        assertArrayEquals(gregorian, parts(converter.fromHijri(hijri[0], hijri[1], hijri[2])));
    }

    @Test
    public void gregorianToHijriAndBackOnKnownDates() {
        // The epoch, a Friday; 1 Muharram 1400; 1 Ramadan 1445; 30 Dhu al-Hijjah of leap year 1445.
        assertHijri(new int[]{19, 7, 622}, new int[]{1, 1, 1}, 6);
        // Weekdays count from Sunday as 1, so the epoch's Friday is 6 and Wednesday 21 November
        // 1979 is 4.
        assertHijri(new int[]{21, 11, 1979}, new int[]{1, 1, 1400}, 4);
        assertHijri(new int[]{11, 3, 2024}, new int[]{1, 9, 1445}, 2);
        assertHijri(new int[]{7, 7, 2024}, new int[]{30, 12, 1445}, 1);
    }

    @Test
    public void monthZeroIsTheLastMonthOfTheYearBefore() {
        // Month 0 of 1446 must land on the same day as month 12 of 1445; the next line does the
        // same for December 2024.
        assertArrayEquals(parts(converter.fromHijri(1, 12, 1445)), parts(converter.fromHijri(1, 0, 1446)));
        assertArrayEquals(parts(converter.fromGregorian(1, 12, 2024)), parts(converter.fromGregorian(1, 0, 2025)));
    }
}
