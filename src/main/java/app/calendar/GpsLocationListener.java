/*
 * Handles GPS updates for a LocationFetcher: the first fix closes the progress dialog, unregisters
 * this listener, saves the position through the fetcher's AppHelper, shows it in a toast and
 * recreates the activity. If GPS is turned off, it hides the progress dialog and offers a dialog
 * that opens location settings.
 */
package app.calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Bound to one fetcher, dialog and activity until its first fix.
 */
class GpsLocationListener implements LocationListener {

    final LocationFetcher fetcher;
    final ProgressDialog dialog;
    final Activity activity;

    GpsLocationListener(LocationFetcher locationFetcher, ProgressDialog progressDialog, Activity activity) {

        fetcher = locationFetcher;
        dialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        dialog.dismiss();
        // One fix is enough, so the updates stop here.
        fetcher.locationManager.removeUpdates(this);
        // saveLocation stores a negative altitude as 0, while the toast below shows the raw value.
        fetcher.helper.saveLocation(location.getLatitude(), location.getLongitude(), location.getAltitude());
        Toast.makeText(activity, "Latitude : " + location.getLatitude() + " "
                + "Longitude : " + location.getLongitude() + " Altitude : "
                + location.getAltitude(), Toast.LENGTH_SHORT).show();
        // Runs after the save, whose commit is synchronous, so the recreated activity can read the
        // new values.
        activity.recreate();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
        dialog.hide();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("GPS Location..");
        builder.setMessage(
                "Please turn your GPS on for getting prayer times on your location...");
        builder.setCancelable(true);
        builder.setPositiveButton("Turn on GPS",
                new LocationSettingsClickListener(this));
        builder.setNegativeButton("No", null);
        AlertDialog ald = builder.create();

        // Showing a dialog on a finishing activity can throw, so the alert is skipped in that
        // case.
        if (!activity.isFinishing())
            ald.show();
    }
}
