/*
 * Shows the holiday list tab. It picks English or Bengali holiday names by the saved language,
 * feeds them to a HolidayAdapter in a ListView and loads a banner ad. The ad is loaded again each
 * time the tab becomes visible. Both onCreateView and setUserVisibleHint use settings and
 * rootView, and only onCreateView sets them.
 */
package com.sybeto.calendars;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.calendar.AppHelper;
import app.calendar.HolidayAdapter;
import strings.BengaliStrings;
import strings.EnglishStrings;

public class HolidaysFragment extends Fragment {

    View rootView;
    ListView holidayList;
    AppHelper settings;

    /**
     * Needs settings and rootView, so it works only after onCreateView has run.
     */
    private void loadAdView() {
        settings.initAds();
        AdView holidayAdView = (AdView) rootView.findViewById(R.id.holiday_adView);
        holidayAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_holidays, container, false);
        settings = new AppHelper(getActivity());
        // Both name arrays hold 17 entries, so switching the language gives the adapter the same
        // number of names.
        String[] names = settings.isEnglish() ? EnglishStrings.holidayNames : BengaliStrings.holidayNames;
        holidayList = (ListView) rootView.findViewById(R.id.holiday_list_view);
        HolidayAdapter ad = new HolidayAdapter(getActivity(), names);
        holidayList.setAdapter(ad);
        loadAdView();

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If this runs before onCreateView has set settings and rootView, the exception is printed
        // and swallowed here.
        try {
            if (isVisibleToUser) {
                loadAdView();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
