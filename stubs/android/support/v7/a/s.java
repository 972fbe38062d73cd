/*
 * Stand-in for the support library's AlertDialog under the name the app uses: wraps a framework
 * android.app.AlertDialog.
 */
package android.support.v7.a;

import android.app.AlertDialog;

public class s {

    private final AlertDialog dialog;

    s(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
