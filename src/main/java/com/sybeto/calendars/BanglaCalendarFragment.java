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

import app.calendar.AppHelper;
import app.calendar.DateGridAdapter;
import app.calendar2.BengaliCalendar;
import app.calendar2.CalendarUtils;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Shows one month of the Bengali calendar. Between calls, day, month and year hold the form
 * returned by BengaliCalendar.convertToBengali. normalizeDate switches them to the
 * bengaliToGregorian form, which is the form that gets saved and that populateGrid is given.
 */
public class BanglaCalendarFragment extends Fragment {

    Animation nextMonthInAnim, nextMonthOutAnim, prevMonthInAnim, prevMonthOutAnim;
    Button nextMonthButton, prevMonthButton;
    Button nextYearButton, prevYearButton;
    TextView yearText, monthText;
    GridView dateGrid;
    private View rootView;
    AppHelper settings;
    int year, month, day;
    /**
     * Date to highlight in the grid. It is kept in the convertToBengali form so populateGrid can
     * compare it with its own conversion.
     */
    int todayYear, todayMonth, todayDay;


    /**
     * Launch an ad and load it
     */
    final void loadAdView() {
        // initAds runs before every load request, including reloads from BanglaRefreshTask.
        settings.initAds();
        ((AdView) rootView.findViewById(R.id.bn_adView)).loadAd(new AdRequest.Builder().build());
    }


    /**
     * Attach click listeners to grid cells
     */
    private void attachGridListener() {
        dateGrid.setOnItemClickListener(new BanglaDateClickListener(this));
    }


    /**
     * Retrieve the last selected date from the user
     */
    final void loadSelectedDate() {
        // Index 0, 1 and 2 are read as day, month and year, the order saveSelectedDate writes.
        int[] calendar_date = settings.getSavedDate();
        day = calendar_date[0];
        month = calendar_date[1];
        year = calendar_date[2];
    }


    /**
     * Associate all view variables with the widgets created
     * @see #onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    private void bindViews() {
        // rootView must be inflated before this runs, since every lookup goes through it.
        dateGrid = (GridView) rootView.findViewById(R.id.calendarView);
        yearText = (TextView) rootView.findViewById(R.id.yearText);
        monthText = (TextView) rootView.findViewById(R.id.monthText);
        prevYearButton = (Button) rootView.findViewById(R.id.yearLeft);
        nextYearButton = (Button) rootView.findViewById(R.id.yearRight);
        prevMonthButton = (Button) rootView.findViewById(R.id.monthLeft);
        nextMonthButton = (Button) rootView.findViewById(R.id.monthRight);
        nextMonthInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.ltm_anim);
        nextMonthOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.mtr_anim);
        prevMonthInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rtm_anim);
        prevMonthOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.mtl_amim);
        prevMonthButton.setOnClickListener(new BanglaPrevMonthListener(this));
        nextMonthButton.setOnClickListener(new BanglaNextMonthListener(this));
    }


    /**
     * Save the Gregorian date to be used for further use
     */
    final void saveSelectedDate() {
        // Unpadded day-month-year, e.g. day 5, month 3, year 1425 gives "5-3-1425".
        String date = String.valueOf(day) + "-" + String.valueOf(month) + "-" + String.valueOf(year);
        settings.putPreference("DATE", date);
    }


    /**
     * Function to change the contents of date-grid depending
     * on the current month
     */
    final void changeMonth() {
        // Stepping back from the first month leaves month at 0, which wraps to 12 of the previous
        // year. For example, month 1 of 1425 becomes month 12 of 1424.
        year = month == 0? --year : year;
        month = month == 0? 12 : month;
        // Order matters: the grid is drawn from the saved form, then the fields go back to the
        // convertToBengali form before the header reads them.
        normalizeDate();
        populateGrid(day, month, year);
        convertDate();
        updateHeader();
    }


    /**
     * Redraw the grid with current monthly values
     */
    final void refreshGrid() {
        normalizeDate();
        populateGrid(day, month, year);
        convertDate();
        updateHeader();
    }


    /**
     * Convert the Bengali date to Gregorian date and save it
     */
    final void normalizeDate() {
        // Replaces the fields with the bengaliToGregorian result and saves it. From here until
        // convertDate runs, the fields do not hold the displayed form.
        int[] g_date = BengaliCalendar.bengaliToGregorian(day, month, year);
        day = g_date[0];
        month = g_date[1];
        year = g_date[2];
        saveSelectedDate();
    }


    /**
     * Convert the Gregorian date to Bengali date
     */
    final void convertDate() {
        int[] b_date = BengaliCalendar.convertToBengali(day, month, year);
        day = b_date[0];
        month = b_date[1];
        year = b_date[2];
    }


    /**
     * Setting the values to the header-section of the UI
     */
    private void updateHeader() {
        // Plain digits in English mode, otherwise the output of localizeNumber.
        yearText.setText(settings.isEnglish()? ""+String.valueOf(year): ""+settings.localizeNumber(year));
        monthText.setText(CalendarUtils.getMonthName(month, settings.isEnglish()));
    }


    /**
     * This function creates the date grid
     */
    private void populateGrid(int d, int m, int y) {
        // Uses the fields, not d, m and y; these are equal because every caller passes the fields.
        // Only month and year are compared, so todayDay is passed for the matching month and 0
        // otherwise.
        int[] today = BengaliCalendar.convertToBengali(day, month, year);
        int today_date = (today[1] == todayMonth && today[2] == todayYear)? todayDay: 0;
        DateGridAdapter adapter = new DateGridAdapter(getActivity(), loadDayNames(d, m, y), today_date);
        dateGrid.setAdapter(adapter);
    }



    private String[] loadDayNames(int d, int m, int y) {
        String[] shortWeekdayNames = null;
        try {
            // Weekday short names come first in the cell array, then the strings for the month.
            shortWeekdayNames = CalendarUtils.concatArrays(CalendarUtils.weekdayShortNames, BengaliCalendar.formatBengaliDate(d, m, y));
        } catch (ParseException e) {}

        // Null when formatBengaliDate throws ParseException.
        return shortWeekdayNames;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated before bindViews, which reads every widget from rootView.
        rootView = inflater.inflate(R.layout.fragment_bangla_calendar, container, false);

        // Let the application initialize its settings
        settings = new AppHelper(getActivity());

        bindViews();
        loadSelectedDate();

        // get today's date for marking it
        int[] calendar_date = settings.getCurrentDate();
        // Today's date goes through convertToBengali so it matches the form populateGrid compares
        // against.
        int[] cDate = BengaliCalendar.convertToBengali(calendar_date[0], calendar_date[1], calendar_date[2]);

        todayDay = cDate[0];
        todayMonth = cDate[1];
        todayYear = cDate[2];

        // The saved form goes to the grid first; convertDate then gives the header the displayed
        // form.
        populateGrid(day, month, year);
        convertDate();
        updateHeader();
        attachGridListener();
        loadAdView();

        yearText.setOnClickListener(new BanglaYearButtonListener(this));


        return rootView;
    }


    public ArrayList buildYearList(int fromBengaliYear) {
        ArrayList<String> yearList = new ArrayList<>();

        // 101 entries, fromBengaliYear through fromBengaliYear + 100 inclusive.
        for (int i = 0;i <= 100;i++) {
            yearList.add((settings.isEnglish()? String.valueOf(fromBengaliYear + i): settings.localizeNumber(fromBengaliYear + i)));
        }
        return yearList;
    }

    public void showYearDialog() {
        LayoutInflater inflater =(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog_layout = inflater.inflate(R.layout.year_select_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setView(dialog_layout);

        AlertDialog dialog = builder.create();
        dialog.show();
        EditText et_year = (EditText) dialog_layout.findViewById(R.id.select_dialog_et_year);
        et_year.setHint("Enter Bengali year...");

        Button btn_submit_year = (Button)dialog_layout.findViewById(R.id.select_dialog_year_submit);
        btn_submit_year.setOnClickListener(new BanglaYearSubmitListener(this, et_year,dialog));

        ListView lv_year = (ListView) dialog_layout.findViewById(R.id.select_dialog_year_listview);
        // The list runs from 1370 to 1470.
        ArrayAdapter<String> year_adapter = new ArrayAdapter<>(getActivity(), R.layout.select_dialog_year_item, buildYearList(1370));
        lv_year.setAdapter(year_adapter);
        // Position is the offset from 1370, e.g. year 1425 selects entry 55. The year field holds
        // the displayed form here.
        lv_year.setSelection(year - 1370);
        lv_year.setOnItemClickListener(new BanglaYearItemListener(this, dialog));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Any Throwable from scheduling the refresh is printed and not rethrown.
        if (isVisibleToUser) {
            try {
                getActivity().runOnUiThread(new BanglaRefreshTask(this));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
