/*
 * Opens the year selection dialog when the year title of ArabicCalendarFragment is tapped.
 */
package com.sybeto.calendars;

import android.view.View;

class YearTitleClickListener implements View.OnClickListener {

    final ArabicCalendarFragment fragment;

    YearTitleClickListener(ArabicCalendarFragment frag) {
        fragment = frag;
    }

    @Override
    public void onClick(View v) {
        fragment.showYearDialog();
    }
}
