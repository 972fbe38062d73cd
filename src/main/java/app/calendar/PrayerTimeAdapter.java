/*
 * Shows one row per day from a YearCalendar built for the given latitude, longitude and altitude
 * with CalculationMethod.UMAQ, then a blank last row. Each row has six time columns, each a sixth
 * of the screen width, plus a date label and a background that greys days before today and tints
 * today. Text appears raw or through AppHelper's localizers, depending on isEnglish.
 */
package app.calendar;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.calendar2.BengaliCalendar;
import app.calendar2.CalendarUtils;
import app.calendar2.DayTimes;
import app.calendar2.EnglishCalendarUtil;
import app.calendar2.YearCalendar;
import app.calendar2.CalculationMethod;

import com.sybeto.calendars.R;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class PrayerTimeAdapter extends ArrayAdapter {

    YearCalendar prayerTimes;
    /**
     * Days returned by getYearDays; a row's position is its index in this list.
     */
    private ArrayList<DayTimes> prayerTimeList;
    Activity activity;
    int day, month, year;
    AppHelper helper;

    public PrayerTimeAdapter(Activity activity, double lat, double lon, double alt) {
        // ArrayAdapter gets no items; getCount and getView rely on prayerTimeList instead.
        super(activity.getApplicationContext(), R.layout.prayer_time_item);

        helper = new AppHelper(activity);
        GregorianCalendar calendar = new GregorianCalendar();
        year = calendar.get(GregorianCalendar.YEAR);
        // GregorianCalendar months are 0-based (January is 0), while dayAndMonth[1] below is
        // 1-based. The row comparisons account for this.
        month = calendar.get(GregorianCalendar.MONTH);
        day = calendar.get(GregorianCalendar.DAY_OF_MONTH);

        this.activity = activity;

        prayerTimes = new YearCalendar(lat, lon, alt);
        prayerTimes.setOptions(CalculationMethod.UMAQ);
        // Receives the 0-based month exactly as GregorianCalendar reports it.
        prayerTimes.setDate(day, month, year);
        prayerTimeList = prayerTimes.getYearDays();
    }

    @Override
    public int getCount() {
        return prayerTimeList.size() + 1;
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
        View row;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // The position after the last day returns the blank row before any list lookup.
        if (position == prayerTimeList.size()) {
            row = inflater.inflate(R.layout.empty_row, parent, false);
            return row;
        }

        // A new row is inflated on every call, so no background color carries over from an earlier
        // row.
        row = inflater.inflate(R.layout.prayer_time_item, parent, false);

        TextView fajrTitle = (TextView) row.findViewById(R.id.tv_pt_fajr);
        TextView sunriseTitle = (TextView) row.findViewById(R.id.tv_pt_sunrise);
        TextView dhuhrTitle = (TextView) row.findViewById(R.id.tv_pt_dhuhr);
        TextView asrTitle = (TextView) row.findViewById(R.id.tv_pt_asr);
        TextView maghribTitle = (TextView) row.findViewById(R.id.tv_pt_maghrib);
        TextView ishaTitle = (TextView) row.findViewById(R.id.tv_pt_isha);
        TextView date = (TextView) row.findViewById(R.id.tv_pt_item_dateView);

        AppHelper helper = new AppHelper(activity);
        // On a screen 1080 pixels wide, each column is 180 pixels.
        int width = helper.getScreenWidth() / 6;
        fajrTitle.setWidth(width);
        sunriseTitle.setWidth(width);
        dhuhrTitle.setWidth(width);
        asrTitle.setWidth(width);
        maghribTitle.setWidth(width);
        ishaTitle.setWidth(width);

        // A 180-pixel column gives 14.9 * 180 / 80 = 33.525, which the cap cuts to 30; narrower
        // columns scale down linearly.
        float size = helper.scaleValue(80, 14.9f, width);
        if (size > 30) size = 30f;

        fajrTitle.setTextSize(size);
        sunriseTitle.setTextSize(size);
        dhuhrTitle.setTextSize(size);
        asrTitle.setTextSize(size);
        maghribTitle.setTextSize(size);
        ishaTitle.setTextSize(size);

        // Scales with the full screen width: 20 * 1080 / 480 = 45 on a 1080-pixel screen.
        date.setTextSize(helper.scaleValue(480, 20, helper.getScreenWidth()));

        RelativeLayout parentLayout = (RelativeLayout) row.findViewById(R.id.rel_pt_main);

        // dayAndMonth[0] is the day of month and dayAndMonth[1] is the 1-based month, used below as
        // an index into the month names after subtracting 1.
        int[] dayAndMonth = BengaliCalendar.monthAndDayFromDayOfYear(prayerTimeList.get(position).getDayNumber(),
                CalendarUtils.daysInMonth);
        // dayAndMonth[1] is 1-based and month 0-based, so this greys every earlier month: in March
        // month is 2, so rows for months 1 and 2 match.
        if (dayAndMonth[1] <= month) parentLayout.setBackgroundColor(Color.parseColor("#73878787"));

        // Within the current month, which is month + 1, days before today are greyed as well.
        if (dayAndMonth[0] < day && dayAndMonth[1] <= month + 1) parentLayout.setBackgroundColor(Color.parseColor("#73878787"));

        // Today's row gets its own tint, and because this check comes last it overrides the grey.
        if (dayAndMonth[0] == day && dayAndMonth[1] == month + 1) parentLayout.setBackgroundColor(Color.parseColor("#78D76B6B"));

        String fajr = helper.isEnglish() ? prayerTimeList.get(position).getFirstTime() : helper.localizeText(prayerTimeList.get(position).getFirstTime());
        String sunrise = helper.isEnglish() ? prayerTimeList.get(position).getSecondTime() : helper.localizeText(prayerTimeList.get(position).getSecondTime());
        String dhuhr = helper.isEnglish() ? prayerTimeList.get(position).getThirdTime() : helper.localizeText(prayerTimeList.get(position).getThirdTime());
        String asr = helper.isEnglish() ? prayerTimeList.get(position).getFourthTime() : helper.localizeText(prayerTimeList.get(position).getFourthTime());
        String maghrib = helper.isEnglish() ? prayerTimeList.get(position).getFifthTime() : helper.localizeText(prayerTimeList.get(position).getFifthTime());
        String isha = helper.isEnglish() ? prayerTimeList.get(position).getSixthTime() : helper.localizeText(prayerTimeList.get(position).getSixthTime());

        fajrTitle.setText(fajr);
        sunriseTitle.setText(sunrise);
        dhuhrTitle.setText(dhuhr);
        asrTitle.setText(asr);
        maghribTitle.setText(maghrib);
        ishaTitle.setText(isha);

        // Builds "day Month year"; the year is always the adapter's current year, whatever the
        // row.
        date.setText((helper.isEnglish() ? String.valueOf(dayAndMonth[0]) : helper.localizeNumber(dayAndMonth[0])) + " "
                + (helper.isEnglish() ? EnglishCalendarUtil.englishMonthNames[dayAndMonth[1] - 1] : EnglishCalendarUtil.bengaliMonthNames[dayAndMonth[1] - 1])
                + " " + (helper.isEnglish() ? String.valueOf(year) : helper.localizeNumber(year)));

        return row;
    }
}
