/*
 * Shows the prayer times tab. onCreateView picks one of two layouts: a layout with a location
 * button when AppHelper has no saved location, and otherwise a layout with six column headers and
 * a list of times built from the saved location. Each time the tab becomes visible it either wires
 * the button or posts a PrayerTimeUpdater to the UI thread, which sizes and labels the headers,
 * fills the list and scrolls it to today. The button stores a LocationFetcher in locationFinder,
 * and MainActivity forwards permission answers here only while that field is set.
 */
package com.sybeto.calendars;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.calendar2.CalendarUtils;
import app.calendar.AppHelper;
import app.calendar.LocationFetcher;
import app.calendar.PrayerTimeAdapter;

public class PrayerTimeFragment extends Fragment {
    AppHelper settings;
    /**
     * Set only by the location button's listener and null until then; MainActivity checks it
     * before forwarding a permission answer.
     */
    LocationFetcher locationFinder;
    private View rootView;
    ListView prayerTimesList;

    /**
     * Called after either layout is inflated, so both layouts must contain the prayerTime_adView
     * banner or findViewById returns nothing to load into.
     */
    private void loadAdView() {
        settings.initAds();

        AdView mAdView = (AdView) rootView.findViewById(R.id.prayerTime_adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Works only on the layout for a saved location, where the list view exists. The first three
     * values from getSavedLocation go to the adapter in that order.
     */
    final void loadPrayerTimesList() {

        prayerTimesList = (ListView) rootView.findViewById(R.id.prayerTimesView);
        double[] d = settings.getSavedLocation();

        prayerTimesList.setAdapter(new PrayerTimeAdapter(getActivity(), d[0], d[1], d[2]));

    }

    final void updateTimeViews() {
        TextView tvFajr = (TextView) rootView.findViewById(R.id.tv_pt_fajr);
        TextView tvSunrise = (TextView) rootView.findViewById(R.id.tv_pt_sunrise);
        TextView tvDhuhr = (TextView) rootView.findViewById(R.id.tv_pt_dhuhr);
        TextView tvAsr = (TextView) rootView.findViewById(R.id.tv_pt_asr);
        TextView tvMaghrib = (TextView) rootView.findViewById(R.id.tv_pt_maghrib);
        TextView tvIsha = (TextView) rootView.findViewById(R.id.tv_pt_isha);

        AppHelper helper = new AppHelper(getActivity());

        // Each of the six headers gets a sixth of the screen width; for example a width of 1080
        // gives 180 each, and integer division drops any remainder.
        int width = helper.getScreenWidth() / 6;

        tvFajr.setWidth(width);
        tvSunrise.setWidth(width);
        tvDhuhr.setWidth(width);
        tvAsr.setWidth(width);
        tvMaghrib.setWidth(width);
        tvIsha.setWidth(width);

        float textHeight = 80;
        float textMinHeight = 14.9f;
        float textMaxHeight = 30f;

        // The size comes from AppHelper.scaleValue using the column width; only the upper bound is
        // enforced here, so any larger result is cut to 30.
        float textSize = helper.scaleValue(textHeight, textMinHeight, width);

        if (textSize > textMaxHeight)
            textSize = textMaxHeight;

        tvFajr.setTextSize(textSize);
        tvSunrise.setTextSize(textSize);
        tvDhuhr.setTextSize(textSize);
        tvAsr.setTextSize(textSize);
        tvMaghrib.setTextSize(textSize);
        tvIsha.setTextSize(textSize);

        String[] names = CalendarUtils.prayerNames; //always use english

        tvFajr.setText(names[0]);
        tvSunrise.setText(names[1]);
        tvDhuhr.setText(names[2]);
        tvAsr.setText(names[3]);
        tvMaghrib.setText(names[4]);
        tvIsha.setText(names[5]);


        // These labels, chosen by the saved language, are the ones that stay on screen; both name
        // arrays need at least six entries for indexes 0 to 5.
        names = helper.isEnglish() ? CalendarUtils.prayerNames : CalendarUtils.bengaliPrayerNames;


        tvFajr.setText(names[0]);
        tvSunrise.setText(names[1]);
        tvDhuhr.setText(names[2]);
        tvAsr.setText(names[3]);
        tvMaghrib.setText(names[4]);
        tvIsha.setText(names[5]);
    }

    /**
     * The update touches views, so it is posted to the UI thread; getActivity must be non-null,
     * which holds only while the fragment is attached.
     */
    public void refreshPrayerTimes() {
        getActivity().runOnUiThread(new PrayerTimeUpdater(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        settings = new AppHelper(getActivity());

        // hasSavedLocation picks the layout here and is checked again in setUserVisibleHint, which
        // assumes the view inflated here still matches its answer.
        if (!settings.hasSavedLocation())
            rootView = inflater.inflate(R.layout.pos_not_found, container, false);
        else
            rootView = inflater.inflate(R.layout.fragment_prayer_time, container, false);
        loadAdView();

        return rootView;
    }

    /**
     * Only the pos_not_found layout holds this button.
     */
    public void setupGpsButton() {
        Button gpsButton = (Button) rootView.findViewById(R.id.btn_get_gps_location);
        gpsButton.setOnClickListener(new GpsLocationClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // When MainActivity forwards here, locationFinder is non-null because MainActivity checks
        // that field before calling.
        switch (requestCode) {
            case 100: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationFinder.requestLocation();
                }
                return;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any throw from the steps below, such as settings or rootView still being null before
        // onCreateView, is printed and ignored.
        try {
            if (isVisibleToUser) {
                // Mirrors the layout choice in onCreateView: the button exists only without a
                // saved location.
                if (!settings.hasSavedLocation()) {
                    setupGpsButton();
                } else {
                    refreshPrayerTimes();
                }
                loadAdView();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
