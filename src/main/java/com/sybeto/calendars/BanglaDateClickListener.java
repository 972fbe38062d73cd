/*
 * Turns a tap on a Bengali grid cell into the new selected day. The cell text is turned back into
 * plain digits when not in English mode and is accepted only if it parses to 1 through 31; the
 * fragment's fields are then updated and the grid is rebuilt.
 */
package com.sybeto.calendars;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class BanglaDateClickListener implements AdapterView.OnItemClickListener {

    final BanglaCalendarFragment fragment;

    BanglaDateClickListener(BanglaCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView tv = (TextView) view.findViewById(R.id.date_textView);
        String dt = tv.getText().toString();
        if (!fragment.settings.isEnglish()) dt = fragment.settings.unlocalize(dt);
        // Text with no digit fails the first test before parseInt is reached, so a tap on a cell
        // without a day number does nothing.
        if (fragment.settings.containsDigit(dt) && !dt.isEmpty() && Integer.parseInt(dt) > 0 && Integer.parseInt(dt) < 32) {
            // set the date's numbers and also store it
            fragment.day = Integer.parseInt(dt);

            // also set this to todayDate
            fragment.todayDay = fragment.day;
            // The highlighted date follows the tapped day, so populateGrid marks this cell instead
            // of the current date.
            fragment.todayMonth = fragment.month;
            fragment.todayYear = fragment.year;

            // call the required methods
            fragment.normalizeDate();
            fragment.saveSelectedDate();
            fragment.convertDate();
            fragment.refreshGrid();
        }
    }
}
