package com.sybeto.calendars;

/**
 * Keeps the ad it is registered on so the callback works with that same object.
 */
class InterstitialAdListener extends com.google.android.gms.ads.a_2 {

    final MainActivity activity;
    final com.google.android.gms.ads.j interstitialAd;

    InterstitialAdListener(MainActivity activity, com.google.android.gms.ads.j interstitialAd) {
        super();
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void a() {
        super.a();
        if (interstitialAd.a())
            interstitialAd.b();
    }
}
