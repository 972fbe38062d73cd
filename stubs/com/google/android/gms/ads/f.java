/*
 * Stand-in for the ads SDK's request builder under the name the app uses: a() builds the request.
 */
package com.google.android.gms.ads;

public class f {

    public AdRequest a() {
        return new AdRequest();
    }
}
