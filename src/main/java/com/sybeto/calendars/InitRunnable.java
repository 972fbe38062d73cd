/*
 * Runs AllCalendarsFragment's setup steps in the order they depend on: bind views, read the date,
 * fill date texts, fill prayer times, load an ad.
 */
package com.sybeto.calendars;

class InitRunnable implements Runnable {

    final AllCalendarsFragment fragment;

    InitRunnable(AllCalendarsFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void run() {
        fragment.initViews();
        fragment.loadDateData();
        fragment.updateDateViews();
        fragment.updatePrayerTimes();
        fragment.setupAds();
    }
}
