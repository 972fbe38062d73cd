/*
 * Lists holiday names beside their dates, followed by a blank last row. holidayDates starts as
 * fixed "day MonthName" strings; the constructor replaces six entries with Gregorian dates
 * converted from Hijri day and month pairs, then localizeHolidays rewrites every entry as weekday,
 * day, month and year, in English or Bengali according to isEnglish. getView pairs holidayNames
 * and holidayDates by index, so there must be no more names than dates.
 */
package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.calendar2.BengaliCalendar;
import app.calendar2.CalendarUtils;
import app.calendar2.EnglishCalendarUtil;
import app.calendar2.HijriCalendar;

import com.sybeto.calendars.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class HolidayAdapter extends ArrayAdapter {

    Context context;
    String[] holidayNames;
    /**
     * Today's date, with the month made 1-based in the constructor.
     */
    int month, year, day;
    AppHelper helper;
    /**
     * Each entry is "day MonthName" separated by a single space, which localizeHolidays splits on.
     * Indexes 6, 7, 8, 11, 13 and 14 are replaced in the constructor by "day MonthName year".
     */
    public String[] holidayDates = {"21 February", "17 March", "26 March", "14 April", "1 May", "10 May", "12 May", "23 June",
            "26 June", "14 August", "15 August", "1 September", "30 September", "1 October", "1 December", "16 December",
            "25 December"};

    public HolidayAdapter(Context context, String[] names) {
        // No items are handed to ArrayAdapter; getCount and getView below work from the two arrays
        // instead.
        super(context, R.layout.holiday_name_item);
        holidayNames = names;
        this.context = context;
        helper = new AppHelper((Activity) context);

        GregorianCalendar calendar = new GregorianCalendar();
        day = calendar.get(GregorianCalendar.DAY_OF_MONTH);
        month = calendar.get(GregorianCalendar.MONTH) + 1;
        year = calendar.get(GregorianCalendar.YEAR);

        HijriCalendar.convertToGregorian(15, 8, HijriCalendar.convertToHijriWithLeap(day, month, year)[2]);

        // Each pair is a Hijri day and month converted within the current Hijri year; the last two
        // pass true and use the following Hijri year. The results have three tokens, so
        // localizeHolidays takes their year rather than the current one.
        holidayDates[6] = formatHolidayDate(15, 8, false);
        holidayDates[7] = formatHolidayDate(27, 9, false);
        holidayDates[8] = formatHolidayDate(1, 10, false);
        holidayDates[11] = formatHolidayDate(10, 12, false);
        holidayDates[13] = formatHolidayDate(10, 1, true);
        holidayDates[14] = formatHolidayDate(12, 3, true);

        // Must run after the replacements so the converted entries get a weekday too, and only
        // once, because it overwrites each entry with text that no longer splits into a day and a
        // month name.
        localizeHolidays();
    }

    /**
     * Returns the 1-based position of the first exact match, or 0 when value is absent; a match at
     * index 2 gives 3.
     */
    private int indexOf(String value, String[] names) {
        int month = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(value)) {
                month = i + 1;
                break;
            }
        }

        return month;
    }

    /**
     * Finds today's year from convertToHijriWithLeap, optionally adds 1, converts the given day
     * and month with it, and formats the result as "day MonthName year". Element 1 is treated as a
     * 1-based month.
     */
    private String formatHolidayDate(int day, int month, boolean nextYear) {
        int[] islamicDate = HijriCalendar.convertToHijriWithLeap(this.day, this.month, year);
        islamicDate = HijriCalendar.convertToGregorian(day, month, nextYear ? islamicDate[2] + 1 : islamicDate[2]);
        return islamicDate[0] + " " + EnglishCalendarUtil.englishMonthNames[islamicDate[1] - 1] + " " + islamicDate[2];
    }

    /**
     * Rewrites each entry in place as "Weekday - day Month year", in the year an entry names, else
     * the current year. An entry that fails to parse keeps its earlier text.
     */
    private void localizeHolidays() {
        for (int i = 0; i < holidayDates.length; i++) {
            String[] holidayStr = holidayDates[i].split(" ");
            // A two-token entry such as "21 February" takes the current year; a third token is
            // parsed as the year.
            int year = holidayStr.length > 2 ? Integer.parseInt(holidayStr[2]) : this.year;

            int month = indexOf(holidayStr[1], EnglishCalendarUtil.englishMonthNames);
            try {
                // The month goes in without a leading zero, which MM accepts when parsing; the
                // weekday is formatted in English so parseWeekdayIndex receives an English name.
                Date date = new SimpleDateFormat("dd-MM-yyyy").parse(holidayStr[0] + "-" + String.valueOf(month) + "-" + String.valueOf(year));
                String day = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);

                String holiday;
                if (helper.isEnglish())
                    holiday = day + " - " + holidayStr[0] + " " + holidayStr[1] + " " + String.valueOf(year);
                else {
                    // The weekday index is used as 1-based, hence the subtraction of 1.
                    String weekDay = BengaliCalendar.bengaliWeekdayNames[CalendarUtils.parseWeekdayIndex(day) - 1];
                    String date1 = helper.localizeText(holidayStr[0]);
                    String month1 = EnglishCalendarUtil.bengaliMonthNames[month - 1];
                    String year1 = helper.localizeNumber(year);
                    holiday = weekDay + " - " + date1 + " " + month1 + " " + year1;
                }

                holidayDates[i] = holiday;

            } catch (ParseException e) {

                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        // One extra position for the blank row at the end.
        return holidayNames.length + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        if (holidayNames.length == position) {
            row = inflater.inflate(R.layout.empty_row, parent, false);
            return row;
        }

        row = inflater.inflate(R.layout.holiday_name_item, parent, false);
        TextView title = (TextView) row.findViewById(R.id.holiday_tv_name);
        TextView date = (TextView) row.findViewById(R.id.holiday_tv_date);
        title.setText(holidayNames[position]);
        date.setText(holidayDates[position]);
        return row;
    }
}
