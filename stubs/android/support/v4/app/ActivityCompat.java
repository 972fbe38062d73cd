/*
 * Stand-in for the support library's ActivityCompat: checkSelfPermission hands on to the context.
 */
package android.support.v4.app;

import android.content.Context;

public class ActivityCompat {

    protected ActivityCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
