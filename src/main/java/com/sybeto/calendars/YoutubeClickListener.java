/*
 * Click handler for the about screen's second link; it opens a fixed page through the fragment's
 * AppHelper, which onCreateView sets.
 */
package com.sybeto.calendars;

import android.view.View;

class YoutubeClickListener implements View.OnClickListener {
    final AboutUsFragment fragment;

    YoutubeClickListener(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.settings.openUrl("https://youtube.com/channel/ExampleChannel");
    }
}
