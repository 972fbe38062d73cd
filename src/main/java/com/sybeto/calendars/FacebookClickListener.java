/*
 * Click handler for the about screen's first link; it opens a fixed page through the fragment's
 * AppHelper, which onCreateView sets.
 */
package com.sybeto.calendars;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {

    final AboutUsFragment fragment;

    FacebookClickListener(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.settings.openUrl("https://facebook.com/ExamplePage");
    }
}
