/*
 * Handles the report dialog's send button: non-empty text in the EditText is emailed through
 * AppHelper.sendEmail under a fixed subject, while an empty or null field shows a toast asking for
 * input instead.
 */
package app.calendar;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class ReportClickListener implements DialogInterface.OnClickListener {
    final AppHelper helper;
    final EditText text;

    ReportClickListener(AppHelper appHelper, EditText editText) {
        helper = appHelper;
        text = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (text != null && text.getText().length() > 0) {
            helper.sendEmail("Error Reporting from 'Calendars' Apps!",
                    text.getText().toString());
        } else
            Toast.makeText(helper.activity,
                    "please insert your problem to send!", Toast.LENGTH_SHORT)
                    .show();
    }
}
