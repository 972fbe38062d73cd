/*
 * Exercises getting a location. The home button or the refresh menu item asks for
 * ACCESS_FINE_LOCATION with request code 100, and a granted answer registers a GPS listener. A
 * simulated fix is then saved to preferences and toasted, and the updates stop. Robolectric's
 * ShadowLocationManager plays the GPS provider, and ShadowActivity records permission requests and
 * started activities. The permission must be asked for and then answered through allow before any
 * listener exists to receive a fix. After a fix the app recreates the main screen, so later checks
 * read Screens.current().
 */
package com.sybeto.calendars;

import static com.sybeto.calendars.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * The same shadow serves to switch the provider on or off, to count registered listeners and
     * to inject fixes.
     */
    private static ShadowLocationManager gps(MainActivity main) {
        return shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE));
    }

    private static MainActivity startWithGpsOn() {
        MainActivity main = start("en");
        gps(main).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return main;
    }

    /**
     * The coordinates are fixed and only the altitude varies. This lets the tests compare how a
     * fix below sea level is saved with how one above it is saved.
     */
    private static Location fix(double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(23.8103);
        location.setLongitude(90.4125);
        location.setAltitude(altitude);
        return location;
    }

    /** The user allows the location permission that the app asked for last. */
    private static void allow(MainActivity main) {
        // Grants exactly the permissions last requested, in the shadow application so that later
        // permission checks pass, and reports the result to the activity. Idling lets work the
        // result posts, such as registering the listener, run.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        shadowOf(main.getApplication()).grantPermissions(asked);
        main.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
    }

    /** Sends one fix at -12 m; checks that it is saved (altitude as 0) and toasted and that updates stop; the main screen then shown. */
    private static MainActivity sendFixBelowSeaLevel(MainActivity main) {
        // The fix at -12 m is saved with altitude "0.0", while the toast still reports the raw
        // -12.0.
        gps(main).simulateLocation(fix(-12));
        idle();
        assertEquals("23.8103", preference("LATITUDE"));
        assertEquals("90.4125", preference("LONGITUDE"));
        assertEquals("0.0", preference("ALTITUDE"));
        assertEquals("Latitude : 23.8103 Longitude : 90.4125 Altitude : -12.0", ShadowToast.getTextOfLatestToast());
        // No listener is left after one fix, which shows that the updates were removed.
        assertTrue(gps(main).getLocationUpdateListeners().isEmpty());
        return current();
    }

    @Test
    public void homeButtonAsksPermissionAndAFixIsSavedAndShown() {
        MainActivity main = startWithGpsOn();
        // With no saved location, Home shows the get-location panel and hides the Fajr row and its
        // note.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rel_get_location).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rel_all_prayer_times_fajr).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.allc_tv_fajr_msg).getVisibility());

        tap(main.findViewById(R.id.btn_get_gps_location));
        // A progress dialog appears at once, yet no listener exists until the permission request
        // is answered.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        assertTrue(gps(main).getLocationUpdateListeners().isEmpty());
        allow(main);

        MainActivity recreated = sendFixBelowSeaLevel(main);
        // Recreation yields a new instance. Assertions on the old reference would read views that
        // are no longer shown.
        assertNotSame(main, recreated);
        assertEquals(View.GONE, recreated.findViewById(R.id.rel_get_location).getVisibility());
        assertEquals("Fajr", text(recreated, R.id.tv_pt_fajr_name));
        // Times read as two digits, a colon, two digits and then " M".
        assertTrue(text(recreated, R.id.tv_pt_fajr).matches("\\d\\d:\\d\\d M"));
        assertEquals("Note: Finish sehri before 10 minutes.", text(recreated, R.id.allc_tv_fajr_msg));
    }

    @Test
    public void twoRequestsOnOneScreenAndOneFixComeBackToHome() {
        MainActivity main = startWithGpsOn();
        tap(main.findViewById(R.id.btn_get_gps_location));
        // Cancelling the progress dialog and then refreshing from the menu makes a second request
        // before either is answered. One allow and one fix must still land on Home, page 0, with
        // all six times filled.
        ShadowDialog.getLatestDialog().cancel();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.refresh_location));
        idle();
        allow(main);

        MainActivity recreated = sendFixBelowSeaLevel(main);
        assertEquals(0, ((ViewPager) recreated.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.GONE, recreated.findViewById(R.id.rel_get_location).getVisibility());
        for (int id : new int[]{R.id.tv_pt_fajr, R.id.tv_pt_sunrise, R.id.tv_pt_dhuhr, R.id.tv_pt_asr, R.id.tv_pt_maghrib, R.id.tv_pt_isha}) {
            assertTrue(text(recreated, id).matches("\\d\\d:\\d\\d M"));
        }
    }

    @Test
    public void gpsTurnedOffOffersTheLocationSettings() {
        MainActivity main = start("en");
        gps(main).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.refresh_location));
        idle();
        shadowOf(main).getNextStartedActivity(); // the permission request
        allow(main);
        // The permission is granted but GPS is off, so an alert offers the location settings, and
        // its positive button opens them.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS Location..", shadowOf(dialog).getTitle().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // The permission is already granted by allow, so tapping the home button goes straight to
        // the same GPS-off dialog. Its negative button closes it and starts nothing.
        tap(main.findViewById(R.id.btn_get_gps_location));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void permissionResultReachesTheTabThatAsked() {
        MainActivity main = startWithGpsOn();
        // Tab 5 is Prayer Times. Its own get-location button is tapped, so the permission answer
        // belongs to that tab.
        showTab(main, 5);
        tap(main.findViewById(R.id.btn_get_gps_location));
        ShadowLocationManager gps = gps(main);
        assertTrue(gps.getLocationUpdateListeners().isEmpty());

        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // A denied answer registers nothing. Only the granted one that follows adds exactly one
        // listener.
        main.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
        allow(main);
        assertEquals(1, gps.getLocationUpdateListeners().size());

        // A refresh from the menu is not a tab's request: Home, whose button was not tapped, is left alone.
        showTab(main, 0);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.refresh_location));
        main.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_GRANTED});

        // A fix at 8 m is saved as "8.0" unchanged, unlike the negative altitude. Home's location
        // panel is hidden on the screen now current.
        gps.simulateLocation(fix(8));
        idle();
        assertEquals("8.0", preference("ALTITUDE"));
        assertEquals(View.GONE, current().findViewById(R.id.rel_get_location).getVisibility());
    }
}
