/*
 * Handles a tap on a grid cell of ArabicCalendarFragment by taking the cell's number as the
 * selected Hijri day, making it the marked day, saving the date and rebuilding the grid.
 */
package com.sybeto.calendars;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class DayClickListener implements AdapterView.OnItemClickListener {

    final ArabicCalendarFragment fragment;

    DayClickListener(ArabicCalendarFragment frag) {
        fragment = frag;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Read the tapped day number
        TextView dtTextView = (TextView) view.findViewById(R.id.date_textView);
        String dayValue = dtTextView.getText().toString();
        // Bengali labels are unlocalized to plain digits before the checks; English labels are
        // used as they are.
        dayValue = fragment.settings.isEnglish() ? dayValue : fragment.settings.unlocalize(dayValue);
        // Cells without a digit, or with a number outside 1 to 31, are ignored.
        if (fragment.settings.containsDigit(dayValue) && !dayValue.isEmpty() &&
                Integer.parseInt(dayValue) > 0 && Integer.parseInt(dayValue) < 32) {

            fragment.selectedDay = Integer.parseInt(dayValue);
            // The marked day follows the tap, within the month and year currently shown.
            fragment.todayDay = fragment.selectedDay;
            fragment.todayMonth = fragment.selectedMonth;
            fragment.todayYear = fragment.selectedYear;
            // After these steps the fields are Hijri again, which refreshCalendar expects before
            // its own convert, save and rebuild.
            fragment.normalizeAndSave();
            fragment.saveSelectedDate();
            fragment.normalizeDate();
            fragment.refreshCalendar();
        }
    }

}
