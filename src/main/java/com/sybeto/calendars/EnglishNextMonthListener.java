/*
 * Moves the English view forward one month, rolling month 13 over to month 1 of the next year,
 * with the month title animating out and in.
 */
package com.sybeto.calendars;

import android.view.View;

class EnglishNextMonthListener implements View.OnClickListener {

    final EnglishCalendarFragment fragment;

    EnglishNextMonthListener(EnglishCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ++fragment.month;
        // The year is tested before the month is reset, because the test needs the value 13: month
        // 12 of 2000 becomes month 1 of 2001.
        fragment.year = fragment.month > 12 ? ++fragment.year : fragment.year;
        fragment.month = fragment.month > 12 ? 1 : fragment.month;
        fragment.refreshGrid();
        fragment.monthText.startAnimation(fragment.nextMonthOutAnim);
        // also save the selected month
        fragment.saveAndRefresh();
        fragment.monthText.startAnimation(fragment.nextMonthInAnim);
    }
}
