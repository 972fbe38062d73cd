/*
 * Ad listener for the full-screen ad started in MainActivity.loadInterstitialAd. It shows the ad
 * as soon as loading completes, and checks isLoaded first so show is called only on an ad that is
 * ready.
 */
package com.sybeto.calendars;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdListener extends AdListener {

    final MainActivity activity;
    final InterstitialAd interstitialAd;

    InterstitialAdListener(MainActivity activity, InterstitialAd interstitialAd) {
        super();
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }
}
