/*
 * Watches the splash logo's animation. When it ends, the listener starts MainActivity and finishes
 * the splash activity, so pressing back on the main screen does not return to the splash.
 */
package com.sybeto.calendars;

import android.content.Intent;
import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {

    final SplashScreen activity;

    SplashAnimationListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Start a new activity with out delay.
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(intent);

        activity.finish();
    }

}
