/*
 * Shows one Gregorian month as a grid: weekday headers come first, then the day cells, with the
 * year and month name in a header and an ad below. The fields day, month and year hold the
 * selected date, with month running from 1 to 12. Listeners in this package change these fields
 * and then call saveAndRefresh or refreshGrid, which rebuild the grid adapter and the header from
 * them. The selected date is written to the "DATE" preference, and loadSelectedDate reads the
 * saved date when the view is created.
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

import app.calendar.AppHelper;
import app.calendar.DateGridAdapter;
import app.calendar2.CalendarUtils;
import app.calendar2.EnglishCalendarUtil;

import java.util.ArrayList;

public class EnglishCalendarFragment extends Fragment {

    Animation nextMonthInAnim, nextMonthOutAnim, prevMonthInAnim, prevMonthOutAnim;
    Button nextMonthButton, prevMonthButton;
    TextView yearText, monthText;
    GridView dateGrid;
    private View rootView;
    AppHelper settings;
    /**
     * month must stay within 1 to 12, because updateHeader indexes the month-name arrays with
     * month - 1.
     */
    int year, month, day;
    /**
     * This is the date whose day gets highlighted. Date taps overwrite it with the tapped date,
     * and populateGrid marks todayDay only when the month and year on screen match.
     */
    int todayYear, todayMonth, todayDay;


    /**
     * Launch an ad and load it
     */
    final void loadAdView() {
        settings.initAds();
        ((AdView) rootView.findViewById(R.id.en_adView)).loadAd(new AdRequest.Builder().build());
    }


    /**
     * Retrieve the last selected date from the user
     */
    final void loadSelectedDate() {
        // Expects index 0 to hold the day, index 1 the month and index 2 the year.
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
        dateGrid = (GridView) rootView.findViewById(R.id.calendarView);
        yearText = (TextView) rootView.findViewById(R.id.yearText);
        monthText = (TextView) rootView.findViewById(R.id.monthText);
        prevMonthButton = (Button) rootView.findViewById(R.id.monthLeft);
        nextMonthButton = (Button) rootView.findViewById(R.id.monthRight);
        // These animations are loaded once here and reused by the month listeners on every tap.
        nextMonthInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.ltm_anim);
        nextMonthOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.mtr_anim);
        prevMonthInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rtm_anim);
        prevMonthOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.mtl_amim);
        prevMonthButton.setOnClickListener(new EnglishPrevMonthListener(this));
        nextMonthButton.setOnClickListener(new EnglishNextMonthListener(this));
    }


    /**
     * Attach click listeners to grid cells
     */
    private void attachGridListener() {
        dateGrid.setOnItemClickListener(new EnglishDateClickListener(this));

    }


    /**
     * Save the Gregorian date to be used for further use
     */
    final void saveSelectedDate() {
        // The values are joined by hyphens without zero padding, so day 5 and month 3 give a
        // string that starts with "5-3-".
        String date = String.valueOf(day) + "-" + String.valueOf(month) + "-" + String.valueOf(year);
        settings.putPreference("DATE", date);
    }


    /**
     * Redraw the grid with current monthly values
     */
    final void refreshGrid() {
        // The fields are used as they are, with no calendar conversion, so callers must set a
        // valid month before calling this.
        populateGrid(day, month, year);
        updateHeader();
    }


    /**
     * Setting the values to the header-section of the UI
     */
    private void updateHeader() {
        yearText.setText(settings.isEnglish()? ""+String.valueOf(year): ""+settings.localizeNumber(year));
        // The name arrays are indexed from 0, hence month - 1: month 1 reads entry 0 and month 12
        // reads entry 11.
        monthText.setText(settings.isEnglish() ? EnglishCalendarUtil.englishMonthNames[month - 1] : EnglishCalendarUtil.bengaliMonthNames[month - 1]);
    }


    /**
     * Stores the current fields and then redraws. Listeners call this after they change day, month
     * or year.
     */
    final void saveAndRefresh() {
        saveSelectedDate();
        refreshGrid();
    }


    /**
     * This function creates the date grid
    */
    private void populateGrid(int d, int m, int y) {
        // This tests the fields, not d, m and y. With day 10 highlighted in month 4 and month 5 on
        // screen, today_date is 0.
        int today_date = (month == todayMonth && year == todayYear)? todayDay: 0;
        DateGridAdapter adapter = new DateGridAdapter(getActivity(), loadDayNames(d, m, y), today_date);
        dateGrid.setAdapter(adapter);
    }



    private String[] loadDayNames(int d, int m, int y) {
        // The weekday short names are placed before the day strings, so they fill the first cells
        // of the grid.
        return CalendarUtils.concatArrays(CalendarUtils.weekdayShortNames, EnglishCalendarUtil.buildDayStrings(d, m, y));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_english_calendar, container, false);

        // Let the application initialize its settings
        settings = new AppHelper(getActivity());

        bindViews();
        // This runs after bindViews and before the grid is built, because populateGrid and
        // updateHeader read these fields.
        loadSelectedDate();

        // get today's date for marking it
        int[] calendar_date = settings.getCurrentDate();
        // Used directly, in the same day, month, year order as the saved date.
        todayDay = calendar_date[0];
        todayMonth = calendar_date[1];
        todayYear = calendar_date[2];

        populateGrid(day, month, year);
        updateHeader();
        attachGridListener();
        loadAdView();

        // Tapping the year title opens showYearDialog.
        yearText.setOnClickListener(new EnglishYearButtonListener(this));


        return rootView;
    }


    /**
     * Returns 101 labels, from fromEnglishYear up to fromEnglishYear + 100, in localized digits
     * when not in English mode. For example, 1970 gives 1970 through 2070.
     */
    public ArrayList buildYearList(int fromEnglishYear) {
        ArrayList<String> yearList = new ArrayList<>();

        for (int i = 0;i <= 100;i++) {
            yearList.add((settings.isEnglish()? String.valueOf(fromEnglishYear + i): settings.localizeNumber(fromEnglishYear + i)));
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
        // The dialog is shown before its views are looked up. The listeners receive the dialog so
        // that they can dismiss it.
        dialog.show();
        EditText et_year = (EditText) dialog_layout.findViewById(R.id.select_dialog_et_year);
        et_year.setHint("Enter English year...");

        Button btn_submit_year = (Button)dialog_layout.findViewById(R.id.select_dialog_year_submit);
        btn_submit_year.setOnClickListener(new YearInputClickListener(this, et_year, dialog));

        ListView lv_year = (ListView) dialog_layout.findViewById(R.id.select_dialog_year_listview);
        // Entry i of the list is year 1970 + i.
        ArrayAdapter<String> year_adapter = new ArrayAdapter<>(getActivity(), R.layout.select_dialog_year_item, buildYearList(1970));
        lv_year.setAdapter(year_adapter);
        // Scrolls the list to position year - 1970, so year 2000 lands at position 30.
        lv_year.setSelection(year - 1970);
        lv_year.setOnItemClickListener(new YearItemClickListener(this, dialog));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the page becomes visible, the saved state is reloaded on the UI thread. Any
        // exception, including one from a null activity, is printed and ignored.
        if (isVisibleToUser) {
            try {
                getActivity().runOnUiThread(new CalendarUpdater(this));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
