/*
 * Checks two tabs of MainActivity under Robolectric: the Holidays (BD) list in English and in
 * Bengali, and the About Us page. Each test starts the activity through Screens.start, which saves
 * the language preference first. It then switches tab by position and reads text back from the
 * views, or from the activities that taps start. Islamic holidays are not compared with fixed
 * dates. Their shown dates are converted back with ICU's civil Islamic calendar instead, so the
 * checks hold in whatever year the test runs.
 */
package com.sybeto.calendars;

import static com.sybeto.calendars.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.icu.util.IslamicCalendar;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HolidaysAndAboutTest {

    /**
     * Tab 4 is Holidays (BD) in the tab order. rows asks the adapter for every row, so rows that
     * are off screen are included too.
     */
    private static List<String> holidays(MainActivity main) {
        showTab(main, 4);
        return rows((ListView) main.findViewById(R.id.holiday_list_view));
    }

    /** True when the date falls on the given Hijri day and month. */
    private static boolean isHijri(LocalDate date, int hijriDay, int hijriMonth) {
        // The civil calculation type is arithmetic, so each date gets one fixed Hijri day. The
        // date is taken at local midnight in the default zone.
        IslamicCalendar hijri = new IslamicCalendar();
        hijri.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_CIVIL);
        hijri.setTime(java.util.Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        // IslamicCalendar.MONTH counts from zero, hence the +1 before comparing with a month
        // counted from 1.
        return hijri.get(IslamicCalendar.DAY_OF_MONTH) == hijriDay && hijri.get(IslamicCalendar.MONTH) + 1 == hijriMonth;
    }

    @Test
    public void holidaysOfThisYearInBothLanguages() {
        int year = LocalDate.now().getYear();
        List<String> rows = holidays(start("en"));
        assertEquals(18, rows.size());
        String victory = LocalDate.of(year, 12, 16).format(DateTimeFormatter.ofPattern("EEEE", Locale.ENGLISH));
        assertEquals("Victory Day | " + victory + " - 16 December " + year, rows.get(15));
        assertEquals("", rows.get(17));
        // Each entry is {row index, Hijri day, Hijri month}. For example, {6, 15, 8} requires the
        // date in row 6 to fall on day 15 of Hijri month 8.
        int[][] islamic = {{6, 15, 8}, {7, 27, 9}, {8, 1, 10}, {11, 10, 12}, {13, 10, 1}, {14, 12, 3}};
        for (int[] holiday : islamic) {
            // Name, weekday and date, each labelled with the year it falls in.
            String[] row = rows.get(holiday[0]).split(" \\| | - ");
            LocalDate date = LocalDate.parse(row[2], DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH));
            // The weekday shown must be the weekday of the parsed date, so a row cannot pair a
            // date with the wrong day name.
            assertEquals(date.format(DateTimeFormatter.ofPattern("EEEE", Locale.ENGLISH)), row[1]);
            assertTrue(rows.get(holiday[0]), isHijri(date, holiday[1], holiday[2]));
        }

        // Home and the holidays show in Bengali whatever the device's own language.
        Locale locale = Locale.getDefault();
        // The device locale is switched as well as the app's language preference. It is restored
        // in finally so that later tests in the same JVM see the original locale, even if start
        // throws.
        Locale.setDefault(new Locale("bn"));
        try {
            rows = holidays(start("bn"));
        } finally {
            Locale.setDefault(locale);
        }
        String bengaliYear = new app.calendar.AppHelper(current()).toBengaliDigits(String.valueOf(year));
        // The first row must carry a weekday word ending in বার, and the year in Bengali digits,
        // as converted by the app's own helper.
        assertTrue(rows.get(0), rows.get(0).matches("আন্তর্জাতিক মাতৃভাষা দিবস \\| \\S+বার - ২১ ফেব্রুয়ারি " + bengaliYear));
    }

    @Test
    public void aboutUsLinksAndVersion() {
        MainActivity main = start("en");
        // Tab 6 is About Us.
        showTab(main, 6);
        assertEquals("Version : 1.2.3", text(main, R.id.au_app_version));
        tap(main.findViewById(R.id.au_fb_addr));
        // getNextStartedActivity removes the intent it returns, so the second tap's intent is read
        // fresh rather than the first one again.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://facebook.com/ExamplePage", page.getDataString());
        tap(main.findViewById(R.id.au_yt_addr));
        assertEquals("https://youtube.com/channel/ExampleChannel", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
