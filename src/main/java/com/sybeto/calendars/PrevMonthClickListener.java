package com.sybeto.calendars;

import android.view.View;

class PrevMonthClickListener implements View.OnClickListener {

    final ArabicCalendarFragment fragment;

    PrevMonthClickListener(ArabicCalendarFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onClick(View v) {
        // The month may reach 0 here. refreshMonth passes it through
        // HijriCalendar.convertToGregorian before it is used.
        fragment.selectedMonth -= 1;
        fragment.monthText.startAnimation(fragment.prevMonthOutAnim);
        fragment.refreshMonth();
        fragment.monthText.startAnimation(fragment.prevMonthInAnim);
    }
}
