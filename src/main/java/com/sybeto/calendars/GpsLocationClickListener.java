/*
 * Handles the prayer-time screen's location button. It stores a new LocationFetcher on the
 * fragment and then asks it for a location. Storing it first lets the fragment's permission
 * callback reuse it.
 */
package com.sybeto.calendars;

import android.view.View;

import app.calendar.LocationFetcher;

class GpsLocationClickListener implements View.OnClickListener {

    final PrayerTimeFragment fragment;

    GpsLocationClickListener(PrayerTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.locationFinder = new LocationFetcher(fragment.getActivity());
        fragment.locationFinder.requestLocation();
    }
}
