/*
 * Shows one saved date side by side in English, Bengali and Hijri form with its weekday, and below
 * it either the six prayer times for a saved location or, when none is saved, a button to fetch
 * one. onCreateView inflates the layout, creates the AppHelper that the steps read, and hands
 * control to InitRunnable, which binds views, converts the saved date, fills the date texts and
 * the prayer section, then loads an ad. loadDateData must run before updateDateViews and
 * updatePrayerTimes, since both read the date parts and the weekday it stores in fields. The texts
 * are chosen by settings.isEnglish(): English strings as they are, otherwise Bengali names with
 * digits passed through localizeText or localizeNumber. The location button is served by
 * GpsClickListener, and a granted permission result repeats the location request.
 */
package com.sybeto.calendars;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;

import app.calendar2.BengaliCalendar;
import app.calendar2.CalendarUtils;
import app.calendar2.DayTimes;
import app.calendar2.EnglishCalendarUtil;
import app.calendar2.HijriCalendar;
import app.calendar2.YearCalendar;
import app.calendar2.CalculationMethod;
import app.calendar.AppHelper;
import app.calendar.LocationFetcher;
import strings.BengaliStrings;
import strings.EnglishStrings;

public class AllCalendarsFragment extends Fragment {

    /**
     * Inflated layout; every findViewById in this class searches it, so it must be set before
     * initViews runs.
     */
    View rootView;
    /**
     * Set by GpsClickListener when the location button is tapped; onRequestPermissionsResult
     * reuses it to repeat the request.
     */
    LocationFetcher gpsHelper;

    AppHelper settings;

    TextView enDateView, dayNameEnView;
    TextView bnDateView, arDateView, dayNameArView;

    // Prayer time
    TextView fajrNameView, sunriseNameView, dhuhrNameView, asrNameView, maghribNameView, ishaNameView;
    TextView fajrTimeView, sunriseTimeView, dhuhrTimeView, asrTimeView, maghribTimeView, ishaTimeView;
    TextView fajrMsgView, arMonthMsgView;

    /**
     * Full weekday name for the saved date, set by loadDateData and turned into an array index by
     * updateDateViews.
     */
    String weekdayName;
    /**
     * Gregorian date as strings: [0] day, [1] month counted from 1, [2] year, the order in which
     * updateDateViews and updatePrayerTimes parse them.
     */
    String[] enDateParts;
    /**
     * Bengali and Hijri dates as ints in the same day, month, year order; the month is 1-based, as
     * the minus-one indexing in updateDateViews shows.
     */
    int[] bnDateParts, arDateParts;
    RelativeLayout getLocationLayout;

    public AllCalendarsFragment() {}

    /**
     * Binds the text views and the location row from rootView; the later InitRunnable steps write
     * into these fields, so this runs first.
     */
    final void initViews() {
        enDateView = (TextView) rootView.findViewById(R.id.allc_en_date);
        dayNameEnView = (TextView) rootView.findViewById(R.id.allc_day_name_en);

        bnDateView = (TextView) rootView.findViewById(R.id.allc_bn_date);

        arDateView = (TextView) rootView.findViewById(R.id.allc_ar_date);
        dayNameArView = (TextView) rootView.findViewById(R.id.allc_day_name_ar);

        // Prayer time name
        fajrNameView = (TextView) rootView.findViewById(R.id.tv_pt_fajr_name);
        sunriseNameView = (TextView) rootView.findViewById(R.id.tv_pt_sunrise_name);
        dhuhrNameView = (TextView) rootView.findViewById(R.id.tv_pt_dhuhr_name);
        asrNameView = (TextView) rootView.findViewById(R.id.tv_pt_asr_name);
        maghribNameView = (TextView) rootView.findViewById(R.id.tv_pt_maghrib_name);
        ishaNameView = (TextView) rootView.findViewById(R.id.tv_pt_isha_name);

        // Prayer time
        fajrTimeView = (TextView) rootView.findViewById(R.id.tv_pt_fajr);
        sunriseTimeView = (TextView) rootView.findViewById(R.id.tv_pt_sunrise);
        dhuhrTimeView = (TextView) rootView.findViewById(R.id.tv_pt_dhuhr);
        asrTimeView = (TextView) rootView.findViewById(R.id.tv_pt_asr);
        maghribTimeView = (TextView) rootView.findViewById(R.id.tv_pt_maghrib);
        ishaTimeView = (TextView) rootView.findViewById(R.id.tv_pt_isha);

        fajrMsgView = (TextView) rootView.findViewById(R.id.allc_tv_fajr_msg);
        arMonthMsgView = (TextView) rootView.findViewById(R.id.allc_tv_arMonth_msg);

        getLocationLayout = (RelativeLayout) rootView.findViewById(R.id.rel_get_location);

    }

    /**
     * Reads the saved date once and converts it with each of the three calendar classes from the
     * same three saved values.
     */
    final void loadDateData() {
        // English date
        int[] savedDateIntArray = settings.getSavedDate();

        enDateParts = new EnglishCalendarUtil(savedDateIntArray[0], savedDateIntArray[1], savedDateIntArray[2]).getDateParts();
        bnDateParts = new BengaliCalendar(savedDateIntArray[0], savedDateIntArray[1], savedDateIntArray[2]).getDateParts();
        arDateParts = new HijriCalendar(savedDateIntArray[0], savedDateIntArray[1], savedDateIntArray[2]).getDateParts();

        try {
            // The weekday comes from the Gregorian parts, e.g. parts "5", "3", "2024" are parsed
            // to 5, 3, 2024 before formatting.
            weekdayName = CalendarUtils.formatWeekdayFull(Integer.parseInt(enDateParts[0]),
                    Integer.parseInt(enDateParts[1]),
                    Integer.parseInt(enDateParts[2]));
        } catch (ParseException e) {
            // On a ParseException weekdayName keeps its previous value.
            e.printStackTrace();
        }
    }

    /**
     * With a saved location, computes today's times for the Gregorian date in enDateParts and
     * fills the six name and time views; without one, shows the location row and hides the prayer
     * rows and notes.
     */
    final void updatePrayerTimes() {
        // Prayer times of location
        if (settings.hasSavedLocation()) {
            getLocationLayout.setVisibility(View.GONE);
            double[] loc = settings.getSavedLocation();
            YearCalendar yearCalendar = new YearCalendar(loc[0], loc[1], loc[2]);
            yearCalendar.setOptions(CalculationMethod.EGAS);
            // The date must be set before getToday reads it; using the same Gregorian parts as the
            // date texts keeps both sections on one day.
            yearCalendar.setDate(Integer.parseInt(enDateParts[0]),
                    Integer.parseInt(enDateParts[1]),
                    Integer.parseInt(enDateParts[2]));
            DayTimes pt = yearCalendar.getToday();

            // English mode appends " M" to the raw time; Bengali mode localizes the time text and
            // appends a Bengali suffix instead.
            fajrTimeView.setText(settings.isEnglish() ? pt.getFirstTime()+ " M" : settings.localizeText(pt.getFirstTime())+ " মি:");
            sunriseTimeView.setText(settings.isEnglish() ? pt.getSecondTime()+ " M" : settings.localizeText(pt.getSecondTime())+ " মি:");
            dhuhrTimeView.setText(settings.isEnglish() ? pt.getThirdTime()+ " M" : settings.localizeText(pt.getThirdTime())+ " মি:");
            asrTimeView.setText(settings.isEnglish() ? pt.getFourthTime()+ " M" : settings.localizeText(pt.getFourthTime())+ " মি:");
            maghribTimeView.setText(settings.isEnglish() ? pt.getFifthTime()+ " M" : settings.localizeText(pt.getFifthTime())+ " মি:");
            ishaTimeView.setText(settings.isEnglish() ? pt.getSixthTime()+ " M" : settings.localizeText(pt.getSixthTime())+ " মি:");

            // Prayer times name
            String[] namesArray = settings.isEnglish() ? CalendarUtils.prayerNames : CalendarUtils.bengaliPrayerNames;
            // Both name arrays are read by position 0 to 5, in the same order as the six time
            // views above.
            fajrNameView.setText(namesArray[0]);
            sunriseNameView.setText(namesArray[1]);
            dhuhrNameView.setText(namesArray[2]);
            asrNameView.setText(namesArray[3]);
            maghribNameView.setText(namesArray[4]);
            ishaNameView.setText(namesArray[5]);

            // Info message
            fajrMsgView.setText(settings.isEnglish() ? EnglishStrings.sehriNote : BengaliStrings.sehriNote);
            arMonthMsgView.setText(settings.isEnglish() ? EnglishStrings.arabicNote : BengaliStrings.arabicNote);
        } else {    // Get user location button
            // The location row is shown and its button wired only in this branch, so
            // GpsClickListener is attached just when no location is saved.
            getLocationLayout.setVisibility(View.VISIBLE);
            setupGpsButton();
            RelativeLayout fajrLayout = (RelativeLayout) rootView.findViewById(R.id.rel_all_prayer_times_fajr);
            RelativeLayout sunriseLayout = (RelativeLayout) rootView.findViewById(R.id.rel_all_prayer_times_sunrise);
            RelativeLayout dhuhrLayout = (RelativeLayout) rootView.findViewById(R.id.rel_all_prayer_times_dhuhr);
            RelativeLayout asrLayout = (RelativeLayout) rootView.findViewById(R.id.rel_all_prayer_times_asr);
            RelativeLayout maghribLayout = (RelativeLayout) rootView.findViewById(R.id.rel_all_prayer_times_maghrib);
            RelativeLayout ishaLayout = (RelativeLayout) rootView.findViewById(R.id.rel_all_prayer_times_isha);
            // Hiding the six rows and the two notes leaves only the location prompt in the prayer
            // section.
            fajrLayout.setVisibility(View.GONE);
            sunriseLayout.setVisibility(View.GONE);
            dhuhrLayout.setVisibility(View.GONE);
            asrLayout.setVisibility(View.GONE);
            maghribLayout.setVisibility(View.GONE);
            ishaLayout.setVisibility(View.GONE);

            fajrMsgView.setVisibility(View.GONE);
            arMonthMsgView.setVisibility(View.GONE);
        }
    }

    /**
     * initAds runs before loadAd; the request is the default one built with no extra options.
     */
    final void setupAds() {
        // Ads
        settings.initAds();
        AdView mAdView = (AdView) rootView.findViewById(R.id.allc_adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    final void updateDateViews() {
        // parseWeekdayIndex minus one is used as a 0-based index into all four weekday name
        // arrays, so they must share one day order.
        int dayOfWeek = CalendarUtils.parseWeekdayIndex(weekdayName) - 1;

        // Day name
        dayNameEnView.setText(settings.isEnglish() ? EnglishCalendarUtil.englishWeekdayNames[dayOfWeek] : BengaliCalendar.bengaliWeekdayNames[dayOfWeek]);

        // The month part is 1-based, so month "3" selects index 2 of the month name array.
        String formattedEnDate = settings.isEnglish() ? EnglishCalendarUtil.englishMonthNames[Integer.parseInt(enDateParts[1]) - 1] :
                EnglishCalendarUtil.englishMonthNamesBn[Integer.parseInt(enDateParts[1]) - 1];
        String enDateText = formattedEnDate + ", " + enDateParts[2];

        // The result reads "<day> <month name>, <year>"; in Bengali mode the day and the rest pass
        // separately through localizeText.
        enDateView.setText((settings.isEnglish() ? enDateParts[0] : settings.localizeText(enDateParts[0])) + " " + (settings.isEnglish() ? enDateText : settings.localizeText(enDateText)));

        String formattedBnDate = settings.isEnglish() ? BengaliCalendar.bengaliMonthNamesEn[bnDateParts[1] - 1] :
                BengaliCalendar.bengaliMonthNames[bnDateParts[1] - 1];
        String bnDateText = formattedBnDate + ", " + bnDateParts[2];
        // The Bengali date is built the same way, but its day is an int, so it goes through
        // localizeNumber instead.
        bnDateView.setText((settings.isEnglish() ? String.valueOf(bnDateParts[0]) : settings.localizeNumber(bnDateParts[0]))
                + " " + (settings.isEnglish() ?bnDateText : settings.localizeText(bnDateText)));

        // The Hijri weekday uses the same dayOfWeek index as the English one; only the name arrays
        // differ.
        dayNameArView.setText(settings.isEnglish() ? HijriCalendar.hijriWeekdayNames[dayOfWeek] : HijriCalendar.hijriWeekdayNamesBn[dayOfWeek]);

        String formattedHijDate = settings.isEnglish() ? HijriCalendar.hijriMonthNames[arDateParts[1] - 1] : HijriCalendar.hijriMonthNamesBn[arDateParts[1] - 1];
        String hijDateText = formattedHijDate + ", " + arDateParts[2];
        arDateView.setText((settings.isEnglish() ? String.valueOf(arDateParts[0]) : settings.localizeNumber(arDateParts[0]))
                + " " + (settings.isEnglish() ? hijDateText : settings.localizeText(hijDateText)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false, so the view is returned to the fragment framework rather than
        // added to container here.
        rootView = inflater.inflate(R.layout.fragment_all_calendars, container, false);

        settings = new AppHelper(getActivity());

        // onCreateView runs on the UI thread, so runOnUiThread runs InitRunnable at once and the
        // views are filled before rootView is returned.
        getActivity().runOnUiThread(new InitRunnable(this));

        return rootView;

    }

    /**
     * updatePrayerTimes calls this when no location is saved.
     */
    public void setupGpsButton() {
        Button btnGps = (Button) rootView.findViewById(R.id.btn_get_gps_location);
        btnGps.setOnClickListener(new GpsClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled, and only the first grant result is checked; a denial
        // or an empty result leaves the location unrequested.
        switch (requestCode) {
            case 100: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Uses the fetcher GpsClickListener created, so the repeated request goes
                    // through the same instance.
                    gpsHelper.requestLocation();
                }
            }
        }
    }

}
