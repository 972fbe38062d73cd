/*
 * Location button handler: creates a LocationFetcher for the fragment's activity, stores it in the
 * fragment for later permission results, and requests a location.
 */
package com.sybeto.calendars;

import android.view.View;

import app.calendar.LocationFetcher;

class GpsClickListener implements View.OnClickListener {

    final AllCalendarsFragment frag;

    GpsClickListener(AllCalendarsFragment fr) {
        this.frag = fr;
    }

    @Override
    public void onClick(View v) {
        frag.gpsHelper = new LocationFetcher(frag.getActivity());
        frag.gpsHelper.requestLocation();
    }
}
