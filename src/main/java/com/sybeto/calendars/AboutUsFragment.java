/*
 * Builds the about screen: inflates its layout, wires two text links to listeners that open fixed
 * web pages through AppHelper, shows a version text and loads a banner ad. The listeners and
 * loadAdView both reach settings through this fragment, so onCreateView must create it before
 * either can run.
 */
package com.sybeto.calendars;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.calendar.AppHelper;

public class AboutUsFragment extends Fragment {

    View rootView;
    AppHelper settings;

    private void loadAdView() {
        settings.initAds();
        AdView aboutAdView = (AdView) rootView.findViewById(R.id.about_ud_adView);
        aboutAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        settings = new AppHelper(getActivity());
        rootView = inflater.inflate(R.layout.fragment_about_us, container, false);

        TextView fb = (TextView) rootView.findViewById(R.id.au_fb_addr);
        TextView yt = (TextView) rootView.findViewById(R.id.au_yt_addr);
        TextView ver = (TextView) rootView.findViewById(R.id.au_app_version);

        fb.setOnClickListener(new FacebookClickListener(this));
        yt.setOnClickListener(new YoutubeClickListener(this));
        // The version shown is a fixed string here, not read from the package, so it has to be
        // changed by hand when the app's version changes.
        ver.setText("Version : 1.2.3");

        loadAdView();

        return rootView;
    }
}
