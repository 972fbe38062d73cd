package com.sybeto.calendars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user does: starts MainActivity, taps tabs, views and list rows.
 */
final class Screens {

    static void putPreference(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Calendars", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    static String preference(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Calendars", Context.MODE_PRIVATE)
                .getString(key, null);
    }

    private static ActivityController<MainActivity> controller;

    static MainActivity start(String language) {
        putPreference("LANGUAGE", language);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** The main screen now shown, a new instance once the app has recreated it. */
    static MainActivity current() {
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void showTab(Activity activity, int position) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        tap(strip.getChildAt(position));
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of each row or cell that the list or grid's adapter makes. */
    static List<String> rows(AbsListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(texts(list.getAdapter().getView(i, null, list)));
        return rows;
    }

    /** Taps the row or cell whose text is given. */
    static void tapRow(AbsListView list, String text) {
        int position = rows(list).indexOf(text);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        idle();
    }

    /** The text of the highlighted day of a month grid (white text below the weekday header). */
    static String highlightedDay(AbsListView grid) {
        for (int i = 7; i < grid.getAdapter().getCount(); i++) {
            TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
            if (cell.getCurrentTextColor() == Color.WHITE) return cell.getText().toString();
        }
        return null;
    }

    /** The texts of all TextViews in view, joined by " | ". */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) out.append(out.length() > 0 ? " | " : "").append(text);
            }
        }
        return out.toString();
    }
}
