/*
 * Runs when the Bengali page becomes visible. It reloads the saved date, converts it to the
 * displayed form, makes it the highlighted day, then redraws the grid and reloads the ad.
 */
package com.sybeto.calendars;

class BanglaRefreshTask implements Runnable {

    final BanglaCalendarFragment fragment;

    BanglaRefreshTask(BanglaCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadSelectedDate();
        fragment.convertDate();

        // also set this to todayDate
        fragment.todayDay = fragment.day;
        fragment.todayMonth = fragment.month;
        fragment.todayYear = fragment.year;

        fragment.refreshGrid();
        fragment.loadAdView();
    }
}
