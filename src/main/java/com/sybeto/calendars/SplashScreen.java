/*
 * First screen of the app. It starts one animation on the sponsor layout and another on the logo
 * layout, and hands control to MainActivity through SplashAnimationListener when the logo's
 * animation ends.
 */
package com.sybeto.calendars;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

public class SplashScreen extends AppCompatActivity {

    RelativeLayout sponsorLayout;
    RelativeLayout logoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        logoLayout = (RelativeLayout) findViewById(R.id.splash_rel_logo);
        sponsorLayout = (RelativeLayout) findViewById(R.id.splsh_rel_sponsor);

        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.middle_to_bottom);
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.low_to_high_opacity);


        sponsorLayout.startAnimation(anim1);
        logoLayout.startAnimation(anim2);

        // Only the logo animation carries the listener, so its duration decides how long the
        // splash stays. The listener is attached before onCreate returns, so it is in place before
        // the animation can end.
        anim2.setAnimationListener(new SplashAnimationListener(this));

    }
}
