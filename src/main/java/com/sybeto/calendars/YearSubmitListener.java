/*
 * Applies a year typed in the dialog: unlocalizes the text, parses it as the Hijri year and
 * refreshes the calendar, then closes the dialog whether or not the text was used.
 */
package com.sybeto.calendars;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class YearSubmitListener implements View.OnClickListener {

    final ArabicCalendarFragment calendarFragment;
    final EditText yearInput;
    final AlertDialog dialog;

    YearSubmitListener(ArabicCalendarFragment frag, EditText et, AlertDialog d) {
        this.calendarFragment = frag;
        this.yearInput = et;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        String yearString = yearInput.getText().toString();
        // Empty input skips parsing and only closes the dialog.
        if (!yearString.isEmpty() && yearString != null) {
            String year = calendarFragment.settings.unlocalize(yearString);
            try {
                calendarFragment.selectedYear = Integer.parseInt(year);
                calendarFragment.refreshCalendar();
            } catch (NumberFormatException e) {
                // Text that is not a whole number leaves the year unchanged.
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
