/*
 * Moves the Bengali view forward one month. The month field is bumped, then changeMonth converts,
 * saves and redraws, with the month title animating out before and back in after.
 */
package com.sybeto.calendars;

import android.view.View;

class BanglaNextMonthListener implements View.OnClickListener {

    final BanglaCalendarFragment fragment;

    BanglaNextMonthListener(BanglaCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ++fragment.month;
        fragment.monthText.startAnimation(fragment.nextMonthOutAnim);
        // also save the selected month
        fragment.changeMonth();
        fragment.monthText.startAnimation(fragment.nextMonthInAnim);
    }
}
