/*
 * Handles a tap in the year list of ArabicCalendarFragment's dialog: reads the tapped row's text,
 * turns it back into plain digits with unlocalize, sets it as the Hijri year and refreshes the
 * calendar, then closes the dialog.
 */
package com.sybeto.calendars;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ArabicYearItemClickListener implements AdapterView.OnItemClickListener {

    final ArabicCalendarFragment calendarFragment;
    final AlertDialog dialog;

    ArabicYearItemClickListener(ArabicCalendarFragment frag, AlertDialog dialog) {
        this.calendarFragment = frag;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        TextView tv = (TextView) view.findViewById(R.id.select_dialog_year_text_item);
        String yearString = tv.getText().toString();
        if (!yearString.isEmpty() && yearString != null) {
            String year = calendarFragment.settings.unlocalize(yearString);
            // No catch here; the rows are built by getYearList, one number per row.
            calendarFragment.selectedYear = Integer.parseInt(year);
            calendarFragment.refreshCalendar();
        }
        dialog.dismiss();
    }
}
