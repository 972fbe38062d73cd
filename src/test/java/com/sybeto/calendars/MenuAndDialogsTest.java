/*
 * Drives the options menu and the exit dialog of MainActivity. Each menu action goes through
 * onOptionsItemSelected, using items from a freshly prepared menu, and then the looper is idled.
 * Results are read from the latest alert dialog, the latest toast or the next started activity.
 * Started intents are consumed as they are read, so a null result proves that an action started
 * nothing.
 */
package com.sybeto.calendars;

import static com.sybeto.calendars.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import strings.BengaliStrings;

@RunWith(RobolectricTestRunner.class)
public class MenuAndDialogsTest {

    /**
     * The store page opened by feedback, by the report dialog's neutral button and by the exit
     * dialog's neutral button.
     */
    private static final String STORE = "market://details?id=com.sybeto.calendars";

    private static Menu menu(MainActivity main) {
        // The menu is created and prepared anew each time, so item titles reflect the activity's
        // current language.
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        return menu;
    }

    private static AlertDialog choose(MainActivity main, int item) {
        main.onOptionsItemSelected(menu(main).findItem(item));
        idle();
        // Returns whatever alert dialog was shown last. For items that open none, such as feedback
        // and share, this may be an older dialog, and callers ignore it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    private static Intent started(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void feedbackShareAndReport() {
        MainActivity main = start("en");
        choose(main, R.id.feedback);
        assertEquals(STORE, started(main).getDataString());

        choose(main, R.id.share);
        // The started intent carries the real one in EXTRA_INTENT, so the send action and its text
        // are read from that inner intent.
        Intent share = started(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.sybeto.calendars",
                share.getStringExtra(Intent.EXTRA_TEXT));

        AlertDialog report = choose(main, R.id.report);
        assertEquals("Send Report....", shadowOf(report).getTitle().toString());
        // An empty report is refused with a toast, and nothing is started.
        press(report, Dialog.BUTTON_POSITIVE);
        assertEquals("please insert your problem to send!", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));

        report = choose(main, R.id.report);
        ((EditText) shadowOf(report).getView()).setText("The grid is empty");
        press(report, Dialog.BUTTON_POSITIVE);
        Intent mail = started(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Error Reporting from 'Calendars' Apps!", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The grid is empty", mail.getStringExtra(Intent.EXTRA_TEXT));

        // The neutral button opens the store. The negative button, pressed on a new dialog, only
        // closes it.
        press(choose(main, R.id.report), Dialog.BUTTON_NEUTRAL);
        assertEquals(STORE, started(main).getDataString());
        report = choose(main, R.id.report);
        press(report, Dialog.BUTTON_NEGATIVE);
        assertFalse(report.isShowing());
        assertNull(started(main));
    }

    @Test
    public void languageSwitchesEveryTextAndBack() {
        MainActivity main = start("en");
        // The language item is titled with the other language, so its title flips after each
        // switch.
        assertEquals("Bengali", menu(main).findItem(R.id.language).getTitle().toString());
        choose(main, R.id.language);
        // Switching recreates the activity, and current() returns the new instance.
        MainActivity bengali = current();
        assertEquals(BengaliStrings.calendarsTitle, bengali.getTitle().toString());
        assertEquals(String.join(" | ", BengaliStrings.menuTitles), texts(bengali.findViewById(R.id.tabs)));
        // The English date is written with Bengali digits: day, month word, comma, then a
        // four-digit year.
        assertTrue(text(bengali, R.id.allc_en_date).matches("[০-৯]+ \\S+, [০-৯]{4}"));
        assertEquals("English", menu(bengali).findItem(R.id.language).getTitle().toString());

        choose(bengali, R.id.language);
        // Switching back restores the English title and all seven English tab titles.
        assertEquals("Calendars ( En, Bn, Ar )", current().getTitle().toString());
        assertEquals("Home | English | Bengali | Arabic | Holidays (BD) | Prayer Times | About Us",
                texts(current().findViewById(R.id.tabs)));
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = start("en");
        // Back only asks for confirmation. The negative button keeps the activity, the neutral one
        // opens the store without finishing, and only the positive one finishes.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm Exit!", shadowOf(exit).getTitle().toString());
        press(exit, Dialog.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), Dialog.BUTTON_NEUTRAL);
        assertEquals(STORE, started(main).getDataString());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), Dialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }
}
