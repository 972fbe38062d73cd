/*
 * Stand-in for the ads SDK's interstitial ad under the name the app uses: a(String) ad unit,
 * a(AdRequest) load, a(a_2) listener, a() loaded?, b() show. With no ad service here no ad ever
 * loads, so the listener is never called and a() stays false.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class j {

    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdRequest request) {
    }

    public void a(a_2 listener) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
