/*
 * Makes a tapped day cell the selected and highlighted date of the English view. Localized digits
 * are converted back, the text is accepted only if it parses to 1 through 31, and the fragment
 * then saves and redraws.
 */
package com.sybeto.calendars;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class EnglishDateClickListener implements AdapterView.OnItemClickListener {

    final EnglishCalendarFragment fragment;

    EnglishDateClickListener(EnglishCalendarFragment fragment) {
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
            fragment.todayMonth = fragment.month;
            fragment.todayYear = fragment.year;

            // call the required methods
            fragment.saveAndRefresh();
            fragment.saveSelectedDate();
        }
    }
}
