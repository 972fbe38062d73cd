/*
 * Dialog button handler that opens the system location source settings, started from the activity
 * held by the GpsLocationListener it was created with.
 */
package app.calendar;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    final GpsLocationListener listener;

    LocationSettingsClickListener(GpsLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
