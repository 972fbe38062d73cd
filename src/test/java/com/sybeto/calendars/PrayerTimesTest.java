/*
 * Checks the prayer times shown for a location saved in Dhaka against the times SunTimes computes
 * for the same date and coordinates. @Before pins the default time zone and stores latitude,
 * longitude and altitude as preferences, so the app finds a location and hides the get-location
 * panel. @After restores the zone. Shown times are compared within a tolerance, not exactly, and
 * Bengali digits are turned back into English digits before comparing.
 */
package com.sybeto.calendars;

import static com.sybeto.calendars.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.TimeZone;

import app.calendar.AppHelper;
import app.calendar2.SunTimes;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesTest {

    private static final int[] NAMES = {R.id.tv_pt_fajr_name, R.id.tv_pt_sunrise_name, R.id.tv_pt_dhuhr_name,
            R.id.tv_pt_asr_name, R.id.tv_pt_maghrib_name, R.id.tv_pt_isha_name};
    private static final int[] TIMES = {R.id.tv_pt_fajr, R.id.tv_pt_sunrise, R.id.tv_pt_dhuhr,
            R.id.tv_pt_asr, R.id.tv_pt_maghrib, R.id.tv_pt_isha};

    private final TimeZone zone = TimeZone.getDefault();
    private final LocalDate today = LocalDate.now(java.time.ZoneId.of("Asia/Dhaka"));

    @Before
    public void savedLocationInDhaka() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka"));
        putPreference("LATITUDE", "23.8103");
        putPreference("LONGITUDE", "90.4125");
        putPreference("ALTITUDE", "10.0");
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static void assertTimes(View view, double[] expected, String suffix) {
        for (int i = 0; i < 6; i++) {
            String shown = ((TextView) view.findViewById(TIMES[i])).getText().toString();
            // The suffix is " M" in English, " মি:" in Bengali and empty in the list rows. The
            // first five characters are the HH:MM part.
            assertTrue(shown, shown.endsWith(suffix));
            shown = new AppHelper(current()).toEnglishDigits(shown.substring(0, 5));
            // The shown time may differ from the computed one by at most 2, as SunTimes.gap
            // measures it.
            assertTrue(shown + " vs " + expected[i], SunTimes.gap(shown, expected[i]) <= 2);
        }
    }

    @Test
    public void homeShowsTodaysTimesByTheEgyptianMethodInBothLanguages() {
        // The Bengali start below reuses these expected times, since only the language changes.
        double[] egas = SunTimes.of(today, 23.8103, 90.4125, 6, 19.5, 17.5, 0);
        MainActivity main = start("en");
        assertEquals(View.GONE, main.findViewById(R.id.rel_get_location).getVisibility());
        String[] names = {"Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"};
        for (int i = 0; i < 6; i++) assertEquals(names[i], text(main, NAMES[i]));
        assertTimes(main.getWindow().getDecorView(), egas, " M");
        assertEquals("Notice : May be one day before or after the month of the Arabic.", text(main, R.id.allc_tv_arMonth_msg));

        main = start("bn");
        assertEquals("ফযর", text(main, R.id.tv_pt_fajr_name));
        assertTimes(main.getWindow().getDecorView(), egas, " মি:");
        assertTrue(text(main, R.id.tv_pt_fajr).matches("[০-৯]{2}:[০-৯]{2} মি:"));
    }

    @Test
    public void prayerTimesTabHasARowPerDayOfTheYearScrolledToToday() {
        MainActivity main = start("bn");
        showTab(main, 5);
        assertEquals("ফযর", text(main, R.id.tv_pt_fajr));
        ListView list = (ListView) main.findViewById(R.id.prayerTimesView);
        // The list has one row per day plus one more. For example, a 365-day year gives 366 items,
        // and the selected row is dayOfYear - 1, which is row 0 on the first day of the year.
        assertEquals(today.lengthOfYear() + 1, list.getAdapter().getCount());
        int todayRow = today.getDayOfYear() - 1;
        assertEquals(todayRow, list.getSelectedItemPosition());

        View row = list.getAdapter().getView(todayRow, null, list);
        // Today's row has its own background colour, distinct from the one checked on the row
        // before it.
        assertEquals(Color.parseColor("#78D76B6B"), ((ColorDrawable) row.getBackground()).getColor());
        assertTrue(texts(row).startsWith(new AppHelper(main).toBengaliDigits(String.valueOf(today.getDayOfMonth()))));
        // List rows are checked against SunTimes parameters different from Home's, and they carry
        // no suffix.
        assertTimes(row, SunTimes.of(today, 23.8103, 90.4125, 6, 18.5, 0, 90), "");
        // On the first day of the year there is no earlier row to check.
        if (todayRow > 0) {
            View yesterday = list.getAdapter().getView(todayRow - 1, null, list);
            assertEquals(Color.parseColor("#73878787"), ((ColorDrawable) yesterday.getBackground()).getColor());
        }
    }
}
