/*
 * Moves the English view back one month, then saves and redraws while the month title animates out
 * and back in.
 */
package com.sybeto.calendars;

import android.view.View;

class EnglishPrevMonthListener implements View.OnClickListener {

    final EnglishCalendarFragment fragment;

    EnglishPrevMonthListener(EnglishCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        --fragment.month;
        // The year is adjusted before the month is reset, because both tests need the 0: month 1
        // steps to 0, which gives month 12 of the previous year.
        fragment.year = fragment.month == 0? --fragment.year : fragment.year;
        fragment.month = fragment.month == 0? 12 : fragment.month;
        fragment.monthText.startAnimation(fragment.prevMonthOutAnim);
        // also save the selected date
        fragment.saveAndRefresh();
        fragment.monthText.startAnimation(fragment.prevMonthInAnim);
    }
}
