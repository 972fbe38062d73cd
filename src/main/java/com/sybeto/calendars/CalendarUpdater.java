package com.sybeto.calendars;

class CalendarUpdater implements Runnable {

    final EnglishCalendarFragment calendarFragment;

    CalendarUpdater(EnglishCalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public void run() {
        // The today fields copy whatever loadSelectedDate stored, and are set before
        // saveAndRefresh so the redraw sees them.
        calendarFragment.loadSelectedDate();

        calendarFragment.todayDay = calendarFragment.day;
        calendarFragment.todayMonth = calendarFragment.month;
        calendarFragment.todayYear = calendarFragment.year;

        calendarFragment.saveAndRefresh();
        calendarFragment.loadAdView();

    }
}
