/*
 * Handles a tap on a row of the year-picker list. It reads the row's text, converts it with
 * unlocalize, sets it as the fragment's year, saves and redraws, and then dismisses the dialog.
 */
package com.sybeto.calendars;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class YearItemClickListener implements AdapterView.OnItemClickListener {

    final EnglishCalendarFragment fragment;
    final AlertDialog dialog;

    YearItemClickListener(EnglishCalendarFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView tv = (TextView) (view.findViewById(R.id.select_dialog_year_text_item));

        String selected_year = tv.getText().toString();

        if (!selected_year.isEmpty() && selected_year != null) {
            selected_year = fragment.settings.unlocalize(selected_year);
            // A parse failure is not caught here, so every row must hold whole-number text after
            // unlocalize, or the exception escapes before the dismiss below.
            fragment.year = Integer.parseInt(selected_year);
            fragment.saveAndRefresh();
        }

        dialog.dismiss();
    }
}
