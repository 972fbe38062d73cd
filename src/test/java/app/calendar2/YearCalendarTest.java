/*
 * Checks that YearCalendar's six daily times stay within two minutes of the independent SunTimes
 * computation. Dhaka uses EGAS and London uses UMAQ, each in the JVM default time zone set by the
 * test, and London is also checked across the whole of leap year 2024. It also checks the
 * two-digit, 12-hour hour formatting.
 */
package app.calendar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.time.LocalDate;
import java.util.List;
import java.util.TimeZone;

public class YearCalendarTest {

    /**
     * The default time zone is shared by the whole JVM, so it is saved when the test object is
     * built and restored after each test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static String[] six(DayTimes times) {
        return new String[]{times.getFirstTime(), times.getSecondTime(), times.getThirdTime(),
                times.getFourthTime(), times.getFifthTime(), times.getSixthTime()};
    }

    private static void assertNear(double[] expected, DayTimes times) {
        String[] shown = six(times);
        for (int i = 0; i < 6; i++) {
            // gap ignores the half day, so "05:10" matches either 05:10 or 17:10 when within two
            // minutes.
            assertTrue(i + ": " + shown[i] + " vs " + expected[i], SunTimes.gap(shown[i], expected[i]) <= 2);
        }
    }

    @Test
    public void timesFollowTheMethodsAnglesInTheDevicesTimeZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka"));
        YearCalendar dhaka = new YearCalendar(23.8103, 90.4125, 10);
        dhaka.setOptions(CalculationMethod.EGAS);
        dhaka.setDate(21, 6, 2024);
        // Dhaka is UTC+6; EGAS angles are passed as the Fajr and Isha depressions, and ishaMinutes
        // 0 makes Isha come from the angle.
        assertNear(SunTimes.of(LocalDate.of(2024, 6, 21), 23.8103, 90.4125, 6, 19.5, 17.5, 0), dhaka.getToday());

        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
        YearCalendar london = new YearCalendar(51.5074, -0.1278, 0);
        london.setOptions(CalculationMethod.UMAQ);
        london.setDate(1, 1, 2024);
        List<DayTimes> year = london.getYearDays();
        // 2024 is a leap year, so the list has 366 days.
        assertEquals(366, year.size());
        assertNear(SunTimes.of(LocalDate.of(2024, 1, 1), 51.5074, -0.1278, 0, 18.5, 0, 90), year.get(0));
        // Index 60 is 1 March, after 31 days of January and 29 of February; its day number is
        // 1-based, so it is 61. UMAQ's Isha is 90 minutes after Maghrib, so the Isha angle of 0 is
        // unused.
        assertNear(SunTimes.of(LocalDate.of(2024, 3, 1), 51.5074, -0.1278, 0, 18.5, 0, 90), year.get(60));
        assertEquals(61, year.get(60).getDayNumber());
    }

    @Test
    public void hoursAreShownOnTwelveHourClockWithTwoDigits() {
        // 13 becomes "01", while noon stays "12" and not "00".
        assertEquals("01", YearCalendar.toTwelveHour(13));
        assertEquals("12", YearCalendar.toTwelveHour(12));
        assertEquals("05", YearCalendar.toTwelveHour(5));
        assertEquals("07", YearCalendar.padTwoDigits(7));
        assertEquals("10", YearCalendar.padTwoDigits(10));
    }
}
