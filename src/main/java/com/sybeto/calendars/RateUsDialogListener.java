/*
 * Handles the exit dialog's Rate Us button by calling rateApp on the activity's AppHelper; the app
 * stays open.
 */
package com.sybeto.calendars;

import android.content.DialogInterface;

class RateUsDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    RateUsDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.settings.rateApp();
    }

}
