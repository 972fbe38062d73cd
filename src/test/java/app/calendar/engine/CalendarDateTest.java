/*
 * Tests how CalendarDate formats a converted date with its own calendar's weekday and month names,
 * how it rejects an unknown pattern letter, and how equality and ordering hold only between dates
 * of the same calendar.
 */
package app.calendar.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CalendarDateTest {

    private final CalendarConverter converter = new CalendarConverter();

    @Test
    public void convertedDatesFormatWithTheirCalendarsNames() {
        CalendarDate hijri = converter.fromGregorian(16, 12, 2026);
        // EEEE and MMMM give full names; EEE and MMM give three-letter forms, dd pads the day to
        // two digits and yy keeps the last two digits of the year.
        assertEquals("Wednesday, 6 Rajab 1448", hijri.format("EEEE, d MMMM yyyy"));
        assertEquals("Wed 06 Raj 48", hijri.format("EEE dd MMM yy"));
        // toString gives the short-name form and ends with a space.
        assertEquals("Wed 06 Raj 1448 ", hijri.toString());
        assertEquals("Wednesday, 16 December 2026", converter.fromHijri(6, 7, 1448).format("EEEE, d MMMM yyyy"));
        // Quoted text is copied as it stands, '' gives one quote mark, and M alone gives the month
        // number, 7 for Rajab.
        assertEquals("Day 6 of Rajab, 7'", hijri.format("'Day' d 'of' MMMM, M''"));
    }

    @Test
    public void anUnknownPatternLetterIsRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> converter.fromGregorian(16, 12, 2026).format("d Q"));
        assertEquals("Illegal pattern character 'Q'", e.getMessage());
    }

    @Test
    public void datesCompareWithinTheirCalendarOnly() {
        CalendarDate date = converter.fromGregorian(16, 12, 2026);
        CalendarDate same = converter.fromGregorian(16, 12, 2026);
        assertEquals(0, date.compareTo(same));
        assertEquals(date, same);
        assertEquals(date.hashCode(), same.hashCode());
        assertTrue(date.compareTo(converter.fromGregorian(1, 1, 2027)) < 0);
        // The result is not limited to -1, 0 and 1: these Hijri dates, in 1420 and 1418, compare
        // as 2.
        assertEquals(2, converter.fromGregorian(1, 1, 2000).compareTo(converter.fromGregorian(1, 1, 1998)));

        CalendarDate gregorian = converter.fromHijri(6, 7, 1448);
        // A Hijri and a Gregorian date are never equal, and trying to order them throws
        // ClassCastException.
        assertNotEquals(date, gregorian);
        assertThrows(ClassCastException.class, () -> date.compareTo(gregorian));
    }
}
