/*
 * Runnable that PrayerTimeFragment.refreshPrayerTimes posts to the UI thread. It redraws the
 * header row, rebuilds the times list and then scrolls the list to today's row.
 */
package com.sybeto.calendars;

import app.calendar2.BengaliCalendar;
import app.calendar2.CalendarUtils;
import app.calendar.AppHelper;

class PrayerTimeUpdater implements Runnable {

    final PrayerTimeFragment fragment;

    PrayerTimeUpdater(PrayerTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        fragment.updateTimeViews();
        fragment.loadPrayerTimesList();

        AppHelper helper = new AppHelper(fragment.getActivity());
        int[] todayDate = helper.getCurrentDate();
        int today = BengaliCalendar.dayOfYearInMonth(todayDate[0], todayDate[1], CalendarUtils.daysInMonth);

        // The day count is treated as starting at 1, so a result of 32 selects list position 31.
        fragment.prayerTimesList.setSelection(today - 1);

    }
}
