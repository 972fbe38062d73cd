/*
 * Applies a year typed into the dialog's text field to the Bengali view. The dialog is closed
 * afterwards whether or not the text could be used.
 */
package com.sybeto.calendars;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class BanglaYearSubmitListener implements View.OnClickListener {

    final BanglaCalendarFragment fragment;
    final EditText et_year;
    final AlertDialog dialog;

    BanglaYearSubmitListener(BanglaCalendarFragment fragment, EditText et_year, AlertDialog dialog) {
        this.fragment = fragment;
        this.et_year = et_year;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String year_text = et_year.getText().toString();
        if (!year_text.isEmpty() && year_text != null){
            // Typed text can use localized digits, so it is converted before parsing. An empty
            // field goes straight to closing the dialog.
            year_text = fragment.settings.unlocalize(year_text);
            try {
                fragment.year = Integer.parseInt(year_text);
                fragment.refreshGrid();
            } catch (NumberFormatException e) {
                // Text that is not a whole number leaves the year unchanged.
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
