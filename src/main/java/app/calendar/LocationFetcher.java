package app.calendar;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

/**
 * Shows a progress dialog and starts GPS updates. The listener hides the dialog, saves the fix and
 * recreates the activity.
 */
public class LocationFetcher extends ActivityCompat  {

    LocationManager locationManager;
    Activity activity;
    AppHelper helper;
    LocationListener listener;

    public LocationFetcher(Activity activity) {
        helper = new AppHelper(activity);
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...\ngetting your location");
        progressDialog.show();

        this.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        listener = new GpsLocationListener(this, progressDialog, activity);

        // Permission is requested only when neither fine nor coarse location is granted.
        // requestLocation is called on every path, and requests updates only with a permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 identifies this request in the permission result callback.
                activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET}, 100);

                requestLocation();
            } else {
                requestLocation();
            }
        } else {
            // before Android M the permissions are granted at install time
            requestLocation();
        }
    }

    public void requestLocation() {
        // GPS updates at most every 150000 ms (2.5 minutes), with no minimum distance, once a
        // location permission is granted; the permission result handler calls this again.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,  150000, 0, listener);
    }

}
