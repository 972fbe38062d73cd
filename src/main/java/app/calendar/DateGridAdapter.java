/*
 * Feeds a calendar grid with one freshly inflated TextView per entry of days. Positions 0 to 6
 * form a header row with a day-name background; after that styling, a cell equal to activeDay is
 * highlighted, empty entries are hidden, and the text is localized unless the language is English.
 */
package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybeto.calendars.R;

public class DateGridAdapter extends BaseAdapter {

    String[] days;
    Context context;
    /**
     * Day number to highlight; 0 turns highlighting off.
     */
    int activeDay;
    AppHelper helper;

    public DateGridAdapter(Context context, String[] days, int day) {
        this.days = days;
        this.context = context;
        activeDay = day;
        // The context must be an Activity, because AppHelper is built from one.
        helper = new AppHelper((Activity) context);
    }

    @Override
    public int getCount() {
        return days.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //defining a custom view

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        View v = layoutInflater.inflate(R.layout.date_layout, parent, false);

        TextView t = (TextView) v.findViewById(R.id.date_textView);

        //Highlight weekday names
        if (position < 7) {
            t.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.day_name_bg));
            t.setTextColor(Color.parseColor("#ffffff"));
        }

        // Position 6 ends the header row and gets its own background; later row ends such as 13,
        // where (13 + 1) % 7 == 0, get red text instead.
        if (position == 6) {
            t.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.friday_bg));
        } else if ((position + 1) % 7 == 0) {
            t.setTextColor(Color.parseColor("#ff0000"));
        }

        // The comparison is on strings, so the cell "5" matches activeDay 5; it runs after the
        // header styling so the highlight wins.
        if (activeDay != 0 && days[position].equals(String.valueOf(activeDay))) {
            t.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cal_active));
            t.setTextColor(Color.parseColor("#ffffff"));
        }

        if (days[position].equals("")) t.setVisibility(View.GONE);
        t.setText(helper.isEnglish() ? days[position] : helper.localizeDayLabel(days[position]));

        return v;
    }
}
