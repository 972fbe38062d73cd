package app.calendar;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system location-source settings from the listener's activity.
 */
class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    final GpsLocationListener listener;

    LocationSettingsClickListener(GpsLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        Intent inten = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        listener.activity.startActivity(inten);
    }
}
