/*
 * Opens the fragment's year picker dialog when the year title in the English header is tapped.
 */
package com.sybeto.calendars;

import android.view.View;

class EnglishYearButtonListener implements View.OnClickListener {

    final EnglishCalendarFragment fragment;

    EnglishYearButtonListener(EnglishCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showYearDialog();
    }
}
