/*
 * Advances ArabicCalendarFragment by one Hijri month, wrapping 12 to 1 of the next year, and
 * animates the month title around the refresh.
 */
package com.sybeto.calendars;

import android.view.View;

class NextMonthClickListener implements View.OnClickListener {

    final ArabicCalendarFragment fragment;

    NextMonthClickListener(ArabicCalendarFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedMonth += 1;
        // The year is decided before the month is reset, since both tests read the incremented
        // month: month 12 of 1445 becomes month 1 of 1446.
        fragment.selectedYear = fragment.selectedMonth > 12 ? fragment.selectedYear + 1 : fragment.selectedYear;
        fragment.selectedMonth = fragment.selectedMonth > 12 ? 1 : fragment.selectedMonth;
        fragment.monthText.startAnimation(fragment.nextMonthOutAnim);
        fragment.refreshMonth();
        fragment.monthText.startAnimation(fragment.nextMonthInAnim);
    }
}
