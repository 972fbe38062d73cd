/*
 * Opens the fragment's year picker dialog when the year title in the Bengali header is tapped.
 */
package com.sybeto.calendars;

import android.view.View;

class BanglaYearButtonListener implements View.OnClickListener {

    final BanglaCalendarFragment fragment;

    BanglaYearButtonListener(BanglaCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showYearDialog();
    }
}
