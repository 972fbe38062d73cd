/*
 * Steps the Bengali view back one month. changeMonth turns a month of 0 into month 12 of the
 * previous year before it converts, saves and redraws.
 */
package com.sybeto.calendars;

import android.view.View;

class BanglaPrevMonthListener implements View.OnClickListener {

    final BanglaCalendarFragment fragment;

    BanglaPrevMonthListener(BanglaCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        --fragment.month;
        fragment.monthText.startAnimation(fragment.prevMonthOutAnim);
        // also save the selected date
        fragment.changeMonth();
        fragment.monthText.startAnimation(fragment.prevMonthInAnim);
    }
}
