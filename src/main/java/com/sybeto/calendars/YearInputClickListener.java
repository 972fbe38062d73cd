/*
 * Handles the confirm button of a dialog where the user types a year. It converts the text with
 * the fragment's unlocalize, parses it into the fragment's year, and then saves and redraws
 * through saveAndRefresh. The dialog is dismissed in every case, including empty or non-numeric
 * text.
 */
package com.sybeto.calendars;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class YearInputClickListener implements View.OnClickListener {

    final EnglishCalendarFragment fragment;
    final EditText input;
    final AlertDialog dialog;

    YearInputClickListener(EnglishCalendarFragment fragment, EditText input, AlertDialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String input_year = input.getText().toString();
        if (!input_year.isEmpty() && input_year != null) {
            input_year = fragment.settings.unlocalize(input_year);
            try {
                // The year is assigned only if parsing succeeds, so on bad input both the year and
                // the redraw are skipped.
                fragment.year = Integer.parseInt(input_year);
                fragment.saveAndRefresh();
            } catch (NumberFormatException e) {
                // Text that is not a whole number leaves the year unchanged.
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
