/*
 * Stand-in for the ads SDK's AdListener: onAdLoaded() is called when an ad has loaded, which never
 * happens without an ad service.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }
}
