/*
 * Runs the main screen: seven tab fragments in a ViewPager joined to a TabLayout, with titles in
 * English or Bengali by the saved language, and a full-screen ad requested at start. The options
 * menu rates, shares, reports, switches the language and refreshes the location, keeping that
 * LocationFetcher in locationFinder. Back opens a confirm dialog handled by ExitDialogListener and
 * RateUsDialogListener. Location permission answers arrive here and go either to the shown tab or
 * to the menu's fetcher.
 */
package com.sybeto.calendars;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.calendar.AppHelper;
import app.calendar.LocationFetcher;
import app.calendar.TabPagerAdapter;
import strings.BengaliStrings;
import strings.EnglishStrings;

public class MainActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    AppHelper settings;
    String[] tabTitles;
    LocationFetcher locationFinder;

    /**
     * Tab positions 0 to 6 take their titles from the same indexes of tabTitles, which holds seven
     * entries in both languages, so tabTitles must be set before this runs and both arrays must
     * keep this order.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new AllCalendarsFragment(), tabTitles[0]);
        adapter.addFragment(new EnglishCalendarFragment(), tabTitles[1]);
        adapter.addFragment(new BanglaCalendarFragment(), tabTitles[2]);
        adapter.addFragment(new ArabicCalendarFragment(), tabTitles[3]);
        adapter.addFragment(new HolidaysFragment(), tabTitles[4]);
        adapter.addFragment(new PrayerTimeFragment(), tabTitles[5]);
        adapter.addFragment(new AboutUsFragment(), tabTitles[6]);
        viewPager.setAdapter(adapter);
    }

    /**
     * initAds is called on settings first, so settings must already exist; the listener then shows
     * the ad once it has loaded.
     */
    private void loadInterstitialAd() {

        settings.initAds();

        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialAdListener(this, interstitialAd));
    }

    /**
     * Replaces the default back action with a confirm dialog. Exit finishes the activity, No only
     * closes the dialog, and Rate Us calls rateApp while the app stays open.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Confirm Exit!");
        dialog.setMessage("Are you sure to Exit the app.\nBefore exiting the app please 'Rate Us' or give us a 'Feedback'.");
        dialog.setCancelable(true);
        dialog.setPositiveButton("Exit", new ExitDialogListener(this));
        dialog.setNegativeButton("No", null);
        dialog.setNeutralButton("Rate Us", new RateUsDialogListener(this));
        dialog.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);

        settings = new AppHelper(this);

        // This is chosen once per creation of the activity; the language menu item calls recreate
        // so this line runs again with the new language.
        tabTitles = settings.isEnglish() ? EnglishStrings.menuTitles : BengaliStrings.menuTitles;

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSmoothScrollingEnabled(true);

        // The title is passed as HTML so that the font tag colours it white.
        setTitle(Html.fromHtml("<font color='#ffffff'>"
                + (settings.isEnglish() ? EnglishStrings.calendarsTitle : BengaliStrings.calendarsTitle)
                + "</font>"));

        loadInterstitialAd();

        // Stores today's date under the DATE key as a two-digit day, a two-digit month and a
        // four-digit year, joined by hyphens.
        settings.putPreference("DATE", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));

    }

    /**
     * The location fetcher asks for the permission through this activity, so the answer is handed
     * on to the shown tab when that tab's own button asked for it. A granted permission also
     * starts the menu's refresh, when there was one.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment page = viewPager.getAdapter().getItem(viewPager.getCurrentItem());
        if (page instanceof AllCalendarsFragment && ((AllCalendarsFragment) page).gpsHelper != null
                || page instanceof PrayerTimeFragment && ((PrayerTimeFragment) page).locationFinder != null) {
            page.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // This check runs separately from the forwarding above, so if a tab's fetcher and the
        // menu's fetcher both exist, both are asked for a location. Request code 100 is the same
        // code PrayerTimeFragment checks. An empty grantResults array, from a cancelled request,
        // is tested before index 0 is read.
        if (requestCode == 100 && locationFinder != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            locationFinder.requestLocation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The feedback item calls rateApp, the same call the exit dialog's Rate Us button
            // makes.
            case R.id.feedback:
                settings.rateApp();
                return true;
            case R.id.share:
                settings.shareApp();
                return true;
            case R.id.report:
                settings.sendReport();
                return true;
            // Flips the saved language between bn and en; recreate rebuilds the activity so that
            // onCreate reloads the titles and tabs in the new language.
            case R.id.language:
                if (settings.isEnglish()) {
                    settings.putPreference("LANGUAGE", "bn");
                    recreate();
                } else {
                    settings.putPreference("LANGUAGE", "en");
                    recreate();
                }
                return true;
            // The fetcher is kept in locationFinder so that a permission answer arriving in
            // onRequestPermissionsResult can ask it again.
            case R.id.refresh_location:
                locationFinder = new LocationFetcher(MainActivity.this);
                locationFinder.requestLocation();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Labels the language item with the language it switches to, so an English screen offers
     * Bengali and the other way round; this runs each time the menu is prepared.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem langOption = menu.findItem(R.id.language);

        if (settings.isEnglish()) langOption.setTitle("Bengali");
        else langOption.setTitle("English");

        return true;
    }
}
