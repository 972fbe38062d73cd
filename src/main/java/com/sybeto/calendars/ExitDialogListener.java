/*
 * Handles the exit dialog's Exit button by finishing the main activity, which closes the app's
 * main screen.
 */
package com.sybeto.calendars;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
