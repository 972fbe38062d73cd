/*
 * Shows a month grid of the Hijri calendar for a date stored in Gregorian form, and lets the user
 * move by month, pick a year from a dialog or tap a day. Between refreshes the selected fields
 * hold a Hijri day, month and year; each refresh converts them to Gregorian, saves that as DATE,
 * builds the grid from it, and converts back to Hijri for the header. The today fields name the
 * Hijri date whose day is marked in the grid when its month and year are the ones shown. Listener
 * classes in the same package change the package-visible fields directly and then call
 * refreshMonth or refreshCalendar.
 */
package com.sybeto.calendars;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.util.ArrayList;

import app.calendar2.CalendarUtils;
import app.calendar2.HijriCalendar;
import app.calendar.AppHelper;
import app.calendar.DateGridAdapter;

public class ArabicCalendarFragment extends Fragment {

    // Top year-month view
    TextView yearText, monthText;
    Button yearLeftButton, yearRightButton;
    Button monthLeftButton, monthRightButton;
    GridView calendarGrid;
    Animation nextMonthInAnim, nextMonthOutAnim, prevMonthInAnim, prevMonthOutAnim;
    /**
     * Hijri values between refreshes, Gregorian only from normalizeAndSave until normalizeDate;
     * listeners set these directly before refreshing.
     */
    int selectedDay, selectedYear, selectedMonth;
    /**
     * Hijri date whose day buildGrid passes to the adapter when the shown month and year match it.
     */
    int todayDay, todayMonth, todayYear;
    private View rootView;
    AppHelper settings;

    /**
     * Also run from setUserVisibleHint, so a new ad request is made each time the page becomes
     * visible.
     */
    private void setupAds() {
        // Ad
        settings.initAds();
        AdView mAdView = (AdView) rootView.findViewById(R.id.ar_adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    private void setupGridClick() {
        calendarGrid.setOnItemClickListener(new DayClickListener(this));
    }

    /**
     * The saved date is Gregorian; callers run normalizeDate afterwards when Hijri values are
     * needed.
     */
    private void loadSelectedDate() {
        int[] savedDate = settings.getSavedDate();
        selectedDay = savedDate[0];
        selectedYear = savedDate[2];
        selectedMonth = savedDate[1];
    }

    /**
     * Writes e.g. day 5, month 3, year 2024 as "5-3-2024", unpadded, in the same day, month, year
     * order that loadSelectedDate takes from indices 0, 1 and 2.
     */
    final void saveSelectedDate() {
        String date = String.valueOf(selectedDay) + "-" + String.valueOf(selectedMonth) + "-" + String.valueOf(selectedYear);
        settings.putPreference("DATE", date);
    }

    private void initViews() {
        calendarGrid = (GridView) rootView.findViewById(R.id.calendarView);
        yearText = (TextView) rootView.findViewById(R.id.yearText);
        monthText = (TextView) rootView.findViewById(R.id.monthText);
        yearLeftButton = (Button) rootView.findViewById(R.id.yearLeft);
        yearRightButton = (Button) rootView.findViewById(R.id.yearRight);
        monthLeftButton = (Button) rootView.findViewById(R.id.monthLeft);
        monthRightButton = (Button) rootView.findViewById(R.id.monthRight);

        // In the month listeners the out animation plays on monthText before a refresh and the in
        // animation after it.
        nextMonthInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.ltm_anim);
        nextMonthOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.mtr_anim);
        prevMonthInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rtm_anim);
        prevMonthOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.mtl_amim);

        monthLeftButton.setOnClickListener(new PrevMonthClickListener(this));
        monthRightButton.setOnClickListener(new NextMonthClickListener(this));
    }

    /**
     * Used by the month buttons. Order matters: the grid must be built from Gregorian values, and
     * updateHeader must follow normalizeDate so it shows Hijri ones.
     */
    final void refreshMonth() {
        normalizeAndSave();
        buildGrid(selectedDay, selectedMonth, selectedYear);
        normalizeDate();
        updateHeader();
    }

    /**
     * Same sequence as refreshMonth, used after a year change, a day tap or the page becoming
     * visible.
     */
    final void refreshCalendar() {
        normalizeAndSave();
        buildGrid(selectedDay, selectedMonth, selectedYear);
        normalizeDate();
        updateHeader();
    }

    /**
     * Overwrites the selected date with the result of HijriCalendar.convertToGregorian and saves
     * it under DATE.
     */
    final void normalizeAndSave() {
        int[] gregorianDate = HijriCalendar.convertToGregorian(selectedDay, selectedMonth, selectedYear);
        selectedDay = gregorianDate[0];
        selectedMonth = gregorianDate[1];
        selectedYear = gregorianDate[2];
        saveSelectedDate();
    }

    /**
     * Uses the leap variant, the same conversion buildGrid and onCreateView apply to today's date.
     */
    final void normalizeDate() {
        int[] hijDate = HijriCalendar.convertToHijriWithLeap(selectedDay, selectedMonth, selectedYear);
        selectedDay = hijDate[0];
        selectedMonth = hijDate[1];
        selectedYear = hijDate[2];
    }

    private void updateHeader() {
        // The year shown is Hijri; Bengali mode formats it through localizeNumber.
        yearText.setText(settings.isEnglish() ? "" + String.valueOf(selectedYear) : "" + settings.localizeNumber(selectedYear));
        monthText.setText(CalendarUtils.getHijriMonthName(selectedMonth, settings.isEnglish()));
    }

    /**
     * The fields, not the parameters, are converted to decide the marked day; callers pass the
     * fields, so both agree. For example, today 10-9-1445 with the grid showing month 8 gives
     * currentDay 0.
     */
    private void buildGrid(int dayValue, int monthValue, int yearValue) {
        int[] tDate = HijriCalendar.convertToHijriWithLeap(selectedDay, selectedMonth, selectedYear);
        int currentDay = (tDate[1] == todayMonth && tDate[2] == todayYear) ? todayDay : 0;
        DateGridAdapter mGridViewAdapter = new DateGridAdapter(getActivity(),
                getDayLabels(dayValue, monthValue, yearValue), currentDay);
        calendarGrid.setAdapter(mGridViewAdapter);
    }

    /**
     * The labels are the weekday short names followed by the formatted Hijri dates, so the first
     * cells are weekday headers.
     */
    private String[] getDayLabels(int dayValue, int monthValue, int yearValue) {
        String[] labels = null;
        try {
            labels = CalendarUtils.concatArrays(CalendarUtils.weekdayShortNames,
                    HijriCalendar.formatHijriDate(dayValue, monthValue, yearValue));
        } catch (ParseException e) {
            // labels stay null when the date cannot be parsed
        }

        return labels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_arabic_calendar, container, false);

        settings = new AppHelper(getActivity());

        initViews();
        loadSelectedDate();
        // Today is fixed here from getCurrentDate, using the leap variant. Later, setUserVisibleHint
        // replaces it with the saved date.
        int[] currentDate = settings.getCurrentDate();
        int[] tDate = HijriCalendar.convertToHijriWithLeap(currentDate[0], currentDate[1], currentDate[2]);
        todayDay = tDate[0];
        todayMonth = tDate[1];
        todayYear = tDate[2];
        // The grid is built while the fields still hold the Gregorian saved date; normalizeDate
        // then makes them Hijri for the header and the listeners.
        buildGrid(selectedDay, selectedMonth, selectedYear);
        normalizeDate();
        updateHeader();
        setupGridClick();
        setupAds();

        yearText.setOnClickListener(new YearTitleClickListener(this));
        return rootView;
    }

    /**
     * Returns 101 entries, year to year + 100 inclusive, e.g. 1400 to 1500; Bengali mode localizes
     * each one.
     */
    public ArrayList getYearList(int year) {
        ArrayList yearList = new ArrayList();
        for (int i = 0; i <= 100; i++) {
            yearList.add(settings.isEnglish() ? String.valueOf(year + i) : settings.localizeNumber(year + i));
        }
        return yearList;
    }

    /**
     * The dialog offers a typed year and a scrolling list; either listener sets selectedYear,
     * refreshes and dismisses the dialog.
     */
    public void showYearDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflatedView = inflater.inflate(R.layout.year_select_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setView(inflatedView);
        AlertDialog alertDialog = alertDialogBuilder.create();

        // Shown before its views are wired; they already exist because the layout was inflated and
        // set on the builder above.
        alertDialog.show();

        EditText et = (EditText) inflatedView.findViewById(R.id.select_dialog_et_year);
        et.setHint("Enter Hijri year...");
        Button btn = (Button) inflatedView.findViewById(R.id.select_dialog_year_submit);
        btn.setOnClickListener(new YearSubmitListener(this, et, alertDialog));

        ListView lv = (ListView) inflatedView.findViewById(R.id.select_dialog_year_listview);
        lv.setAdapter(new ArrayAdapter(getActivity(), R.layout.select_dialog_year_item, getYearList(1400)));
        // The list starts at 1400, so selectedYear 1445 scrolls to position 45.
        lv.setSelection(selectedYear - 1400);
        lv.setOnItemClickListener(new ArabicYearItemClickListener(this, alertDialog));

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, the saved date, which another page may have changed,
        // is reloaded and also becomes the marked day.
        if (isVisibleToUser) {
            try {
                loadSelectedDate();
                normalizeDate();
                todayDay = selectedDay;
                todayMonth = selectedMonth;
                todayYear = selectedYear;
                refreshCalendar();
                setupAds();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
