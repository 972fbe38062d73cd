/*
 * Stand-in for the ads SDK's ad listener under the name the app uses: a() is called when an ad
 * has loaded, which never happens without an ad service.
 */
package com.google.android.gms.ads;

public class a_2 {

    public void a() {
    }
}
