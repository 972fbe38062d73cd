/*
 * Wraps an Activity to give the rest of the app shared services: a private "Calendars"
 * SharedPreferences store of string values such as LANGUAGE, LATITUDE, LONGITUDE, ALTITUDE and
 * DATE; conversion between ASCII and Bengali digits and weekday labels; pixel scaling from screen
 * width; and intents for viewing, rating, sharing and emailing. Location goes in through
 * saveLocation and back out through getSavedLocation, with hasSavedLocation testing for the keys.
 * isEnglish reads LANGUAGE, and callers choose raw text or the localize methods by its answer.
 * sendReport builds a dialog whose buttons call back into sendEmail and rateApp through
 * ReportClickListener and RateClickListener.
 */
package app.calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import app.calendar2.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppHelper {
    /**
     * Supplies the context for preferences, display metrics and intents; ReportClickListener also
     * reads it directly to show toasts.
     */
    Activity activity;

    public AppHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Multiplies value by the ratio pixel / range, so scaleValue(80, 14.9f, 180) gives 14.9 * 180
     * / 80 = 33.525.
     */
    public float scaleValue(float range, float pixel, float value) { //linear function
        return (pixel * value) / range;
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills the metrics object from the default display; widthPixels is the display width in
        // pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public String localizeNumber(int value) {
        // Converts the decimal text, so 15 becomes "১৫"; a minus sign stays as it is.
        return toBengaliDigits(String.valueOf(value));
    }

    public void saveLocation(double lat, double lon, double alt) {
        putPreference("LATITUDE", String.valueOf(lat));
        putPreference("LONGITUDE", String.valueOf(lon));

        // A negative altitude is stored as 0.0, while latitude and longitude are stored unchanged,
        // all as String.valueOf text.
        if (alt < 0) alt = 0.0;
        putPreference("ALTITUDE", String.valueOf(alt));
    }

    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    public void putPreference(String key, String value) {
        // Every preference method here opens the same private "Calendars" file, so keys written
        // here are the ones getPreference and getStoredValue read.
        SharedPreferences preferences = activity.getSharedPreferences("Calendars", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);

        // commit writes synchronously, so a read or an activity restart right after this call sees
        // the new value.
        editor.commit();
    }

    public String getPreference(String key, String defValue) {
        SharedPreferences preferences = activity.getSharedPreferences("Calendars", Activity.MODE_PRIVATE);

        // Returns defValue when the key is absent.
        return preferences.getString(key, defValue);
    }

    public void rateApp() {
        // Opens the store page for this package through the market: URI scheme.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=" + activity.getPackageName())));
    }

    public boolean containsDigit(String string) {
        // Only ASCII digits 0 to 9 count, so a string of Bengali digits returns false, as does an
        // empty string.
        for (int i = 0; i < 10; i++) {
            if (string.contains(String.valueOf(i))) return true;
        }
        return false;
    }

    public String getStoredValue(String key) {
        SharedPreferences preferences = activity.getSharedPreferences("Calendars", Activity.MODE_PRIVATE);
        // Returns null for an absent key, unlike getPreference, which takes a default.
        return preferences.getString(key, null);
    }

    public void sendEmail(String subject, String message) {
        Intent i = new Intent();
        // The mailto data URI sets the recipient; subject and body travel as extras.
        i.setData(Uri.parse("mailto:support@mailhost.example"));
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_TEXT, message);
        try {
            // The chooser lets the user pick a mail app; when no activity can handle the intent,
            // the exception is turned into a toast instead of propagating.
            activity.startActivity(Intent.createChooser(i, "send mail using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity,
                    "There Is No Gmail/Email Apps On Your Device..\nPlease Install A Gmail/Email Apps In Your Device....",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public double[] getSavedLocation() {
        double[] loc = new double[3];
        // Each key must hold numeric text as written by saveLocation, since Double.parseDouble
        // throws on null or non-numeric input; the array order is latitude, longitude, altitude.
        loc[0] = Double.parseDouble(getStoredValue("LATITUDE"));
        loc[1] = Double.parseDouble(getStoredValue("LONGITUDE"));
        loc[2] = Double.parseDouble(getStoredValue("ALTITUDE"));

        return loc;
    }

    public String toBengaliDigits(String string) {
        // No replacement produces an ASCII digit, so the order of the ten steps never changes the
        // result; characters other than ASCII digits pass through untouched.
        string = string.replace("1", "১"); //U+09E7: Bengali Digit One.
        string = string.replace("2", "২"); //U+09E8: Bengali Digit Two.
        string = string.replace("3", "৩"); //U+09E9: Bengali Digit Three.
        string = string.replace("4", "৪"); //U+09EA: Bengali Digit Four.
        string = string.replace("5", "৫"); //U+09EB: Bengali Digit Five.
        string = string.replace("6", "৬"); //U+09EC: Bengali Digit Six.
        string = string.replace("7", "৭"); //U+09ED: Bengali Digit Seven.
        string = string.replace("8", "৮"); //U+09EE: Bengali Digit Eight.
        string = string.replace("9", "৯"); //U+09EF: Bengali Digit Nine.
        string = string.replace("0", "০"); //U+09E6: Bengali Digit Zero.

        return string;
    }

    public boolean hasSavedLocation() {
        String latitude = getStoredValue("LATITUDE");
        String longitude = getStoredValue("LONGITUDE");
        String altitude = getStoredValue("ALTITUDE");

        // True when any one of the three keys exists, not only when all three do.
        return latitude != null || longitude != null || altitude != null;
    }

    public String unlocalize(String localizedString) {
        return toEnglishDigits(localizedString);
    }

    public void initAds() {
        MobileAds.initialize(activity, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
    }

    public String toEnglishDigits(String string) {
        // Reverses toBengaliDigits, so "১৫" becomes "15"; ASCII digits and other text are left as
        // they are.
        string = string.replace("১", "1"); //U+09E7: Bengali Digit One.
        string = string.replace("২", "2"); //U+09E8: Bengali Digit Two.
        string = string.replace("৩", "3"); //U+09E9: Bengali Digit Three.
        string = string.replace("৪", "4"); //U+09EA: Bengali Digit Four.
        string = string.replace("৫", "5"); //U+09EB: Bengali Digit Five.
        string = string.replace("৬", "6"); //U+09EC: Bengali Digit Six.
        string = string.replace("৭", "7"); //U+09ED: Bengali Digit Seven.
        string = string.replace("৮", "8"); //U+09EE: Bengali Digit Eight.
        string = string.replace("৯", "9"); //U+09EF: Bengali Digit Nine.
        string = string.replace("০", "0"); //U+09E6: Bengali Digit Zero.
        return string;
    }

    public int[] getSavedDate() {
        // Expects DATE stored as three integers separated by hyphens and returns them in stored
        // order; a missing key or fewer than three parts throws.
        String[] string = getStoredValue("DATE").split("-");
        int[] date = new int[3];
        date[0] = Integer.parseInt(string[0]);
        date[1] = Integer.parseInt(string[1]);
        date[2] = Integer.parseInt(string[2]);

        return date;
    }

    public String localizeDayLabel(String label) {
        String string = label;
        // Each English short weekday name is replaced by the Bengali name at the same index, then
        // localizeText converts the digits, so a label mixing names and numbers comes out fully
        // localized.
        string = string.replace(CalendarUtils.weekdayShortNames[0], CalendarUtils.bengaliWeekdayShortNames[0]);
        string = string.replace(CalendarUtils.weekdayShortNames[1], CalendarUtils.bengaliWeekdayShortNames[1]);
        string = string.replace(CalendarUtils.weekdayShortNames[2], CalendarUtils.bengaliWeekdayShortNames[2]);
        string = string.replace(CalendarUtils.weekdayShortNames[3], CalendarUtils.bengaliWeekdayShortNames[3]);
        string = string.replace(CalendarUtils.weekdayShortNames[4], CalendarUtils.bengaliWeekdayShortNames[4]);
        string = string.replace(CalendarUtils.weekdayShortNames[5], CalendarUtils.bengaliWeekdayShortNames[5]);
        string = string.replace(CalendarUtils.weekdayShortNames[6], CalendarUtils.bengaliWeekdayShortNames[6]);
        return localizeText(string);
    }

    public int[] getCurrentDate() {
        // Formatting in the default time zone as dd-MM-yyyy yields {day, 1-based month, year}; a
        // leading zero such as 05 parses to 5.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        String[] string = formatter.format(date).split("-");

        int[] date1 = new int[3];
        date1[0] = Integer.parseInt(string[0]);
        date1[1] = Integer.parseInt(string[1]);
        date1[2] = Integer.parseInt(string[2]);

        return date1;
    }

    public String localizeText(String string) {
        return toBengaliDigits(string);
    }

    public boolean isEnglish() {
        // An unset LANGUAGE preference counts as English; any value other than "en" sends callers
        // down their localized path.
        return getPreference("LANGUAGE", "en").equals("en");
    }

    public void shareApp() {
            // Shares this package's store web address as plain text through a chooser.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            String shareLink = "https://play.google.com/store/apps/details?id="
                    + activity.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    shareLink);
            activity.startActivity(Intent.createChooser(shareIntent,
                    "Choose to share...."));
    }

    public void sendReport() {
        // Builds a dialog with a text field and send, Rate Us and Cancel buttons; Cancel has no
        // listener, so it only closes the dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setCancelable(true);

        // set title
        alertDialogBuilder.setTitle("Send Report....");

        // Passed to ReportClickListener, which reads its text when send is tapped.
        final EditText text = new EditText(activity);
        // The height is in pixels, 200 whatever the screen density.
        text.setHeight(200);
        text.setHint("Enter your problem or report.");

        // add the input field to the dialog
        alertDialogBuilder.setView(text);

        // On pressing send button
        alertDialogBuilder.setPositiveButton("send",
                new ReportClickListener(this, text));
        alertDialogBuilder.setNeutralButton("Rate Us", new RateClickListener(this));
        alertDialogBuilder.setNegativeButton("Cancel", null);

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

}
