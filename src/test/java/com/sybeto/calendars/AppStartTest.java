/*
 * Starts SplashScreen under Robolectric and checks that it animates its logo and sponsor views. It
 * must start MainActivity only once the main looper has run, then finish. The test then launches
 * MainActivity with that intent and checks the title and today's date in the English, Bengali and
 * Arabic calendars. It also checks that the location prompt is visible.
 */
package com.sybeto.calendars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashHandsOverToMainActivityWhoseHomeShowsTodayInThreeCalendars() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).create();
        SplashScreen splash = controller.get();
        assertNotNull(splash.findViewById(R.id.splash_rel_logo).getAnimation());
        assertNotNull(splash.findViewById(R.id.splsh_rel_sponsor).getAnimation());
        // Right after creation no activity has been started; the handover happens only after
        // start, resume and draining the main looper's queued work.
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is launched with the splash's own intent, so it sees what the splash passed
        // on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Calendars ( En, Bn, Ar )", main.getTitle().toString());

        LocalDate today = LocalDate.now();
        assertEquals(today.format(DateTimeFormatter.ofPattern("d MMMM, yyyy", Locale.ENGLISH)), text(main, R.id.allc_en_date));
        assertEquals(today.format(DateTimeFormatter.ofPattern("EEEE", Locale.ENGLISH)), text(main, R.id.allc_day_name_en));
        // The Bengali year is the Gregorian year minus 594 before 14 April and minus 593 from it
        // on, e.g. 10 March 2025 gives 1431 and 14 April 2025 gives 1432.
        int bengaliYear = today.getYear() - (today.isBefore(LocalDate.of(today.getYear(), 4, 14)) ? 594 : 593);
        assertTrue(text(main, R.id.allc_bn_date).matches("\\d+ [A-Za-z]+, " + bengaliYear));
        // The Hijri month name is in Latin letters and may hold apostrophes, spaces or hyphens;
        // the year must be in the 1400s.
        assertTrue(text(main, R.id.allc_ar_date).matches("\\d+ [A-Za-z' -]+, 14\\d\\d"));
        assertTrue(text(main, R.id.allc_day_name_ar).startsWith("Yaomul-"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rel_get_location).getVisibility());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
