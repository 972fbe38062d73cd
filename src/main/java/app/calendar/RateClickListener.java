/*
 * Dialog button handler that sends the user to the app's store page through AppHelper.rateApp.
 */
package app.calendar;

import android.content.DialogInterface;

class RateClickListener implements DialogInterface.OnClickListener {
    final AppHelper helper;

    RateClickListener(AppHelper appHelper) {
        helper = appHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        helper.rateApp();
    }
}
