/*
 * Applies a year picked from the dialog's list to the Bengali view, then closes the dialog.
 */
package com.sybeto.calendars;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class BanglaYearItemListener implements AdapterView.OnItemClickListener {

    final BanglaCalendarFragment fragment;
    final AlertDialog dialog;

    BanglaYearItemListener(BanglaCalendarFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView tvItem = (TextView)view.findViewById(R.id.select_dialog_year_text_item);
        String item_string = tvItem.getText().toString();
        if (!item_string.isEmpty() && item_string != null){
            // List entries can hold localized digits, so they are turned back into plain digits
            // before parsing. Day and month keep their values, and refreshGrid rebuilds that month
            // in the new year.
            item_string = fragment.settings.unlocalize(item_string);
            fragment.year = Integer.parseInt(item_string);
            fragment.refreshGrid();
        }
        dialog.dismiss();
    }
}
