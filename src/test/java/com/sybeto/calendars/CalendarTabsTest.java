/*
 * Drives the English, Bengali and Hijri tabs of MainActivity through helpers imported from
 * Screens. Each tab is checked for its header, month grid cells, highlighted day, month arrows,
 * tapped days and the year dialog, through both its list and typed entry. All tabs share one
 * chosen date, stored in the DATE preference as unpadded day-month-year Gregorian numbers. The
 * last test moves the date on one tab and reads it on the others and on the home tab.
 */
package com.sybeto.calendars;

import static com.sybeto.calendars.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarTabsTest {

    private static GridView grid(MainActivity main) {
        return (GridView) main.findViewById(R.id.calendarView);
    }

    /**
     * The month and year labels joined by a space, e.g. "December 2024".
     */
    private static String header(MainActivity main) {
        return text(main, R.id.monthText) + " " + text(main, R.id.yearText);
    }

    /**
     * Tapping the year label opens the dialog, which is taken as the most recent AlertDialog.
     */
    private static AlertDialog openYearDialog(MainActivity main) {
        tap(main.findViewById(R.id.yearText));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Whatever is typed, including invalid or empty text, the dialog must close on submit.
     */
    private static void submitYear(AlertDialog dialog, String year) {
        ((EditText) dialog.findViewById(R.id.select_dialog_et_year)).setText(year);
        tap(dialog.findViewById(R.id.select_dialog_year_submit));
        assertFalse(dialog.isShowing());
    }

    /**
     * The year list holds 101 rows with the given first and last entries, and tapping one closes
     * the dialog.
     */
    private static void pickYear(MainActivity main, String first, String last, String year) {
        AlertDialog dialog = openYearDialog(main);
        ListView years = (ListView) dialog.findViewById(R.id.select_dialog_year_listview);
        List<String> rows = rows(years);
        assertEquals(101, rows.size());
        assertEquals(first, rows.get(0));
        assertEquals(last, rows.get(100));
        tapRow(years, year);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void englishTab() {
        MainActivity main = start("en");
        // The preference is set before the tab is shown, so the tab starts on that date.
        putPreference("DATE", "10-12-2024");
        showTab(main, 1);
        assertEquals("December 2024", header(main));
        assertTrue(grid(main).getHeight() > 0);
        List<String> cells = rows(grid(main));
        // The first seven cells are the Saturday-first weekday headers; 1 December 2024 is a
        // Sunday, so one blank comes before "1".
        assertEquals(List.of("Sat", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "", "1"), cells.subList(0, 9));
        assertEquals("31", cells.get(cells.size() - 1));
        assertEquals("10", highlightedDay(grid(main)));

        tap(main.findViewById(R.id.monthRight));
        assertEquals("January 2025", header(main));
        // Moving a month keeps the day, 10, and stores it without zero padding.
        assertEquals("10-1-2025", preference("DATE"));
        tap(main.findViewById(R.id.monthLeft));
        assertEquals("December 2024", header(main));

        tapRow(grid(main), "25");
        assertEquals("25-12-2024", preference("DATE"));
        assertEquals("25", highlightedDay(grid(main)));

        pickYear(main, "1970", "2070", "2030");
        assertEquals("December 2030", header(main));
        assertEquals("25-12-2030", preference("DATE"));
        // A year typed in Bengali digits is accepted in English mode too; the letter and empty
        // entries after it leave 2024 in place.
        submitYear(openYearDialog(main), "২০২৪");
        assertEquals("December 2024", header(main));
        submitYear(openYearDialog(main), "20x4");
        submitYear(openYearDialog(main), "");
        assertEquals("December 2024", header(main));
    }

    @Test
    public void bengaliTabInBengaliMode() {
        // In Bengali mode, weekday headers, month names and numbers all appear in Bengali script.
        MainActivity main = start("bn");
        putPreference("DATE", "14-4-2024");
        showTab(main, 2);
        assertEquals("বৈশাখ ১৪৩১", header(main));
        List<String> cells = rows(grid(main));
        assertEquals(List.of("শনি", "রবি", "সোম", "মঙ্গল", "বুধ", "বৃহস্পতি", "শুক্র", "", "১"), cells.subList(0, 9));
        assertEquals("৩১", cells.get(cells.size() - 1));
        // 14 April 2024 is the first day of its Bengali month, so day 1 is highlighted.
        assertEquals("১", highlightedDay(grid(main)));

        tap(main.findViewById(R.id.monthLeft));
        assertEquals("চৈত্র ১৪৩০", header(main));
        // One month back keeps day 1, which falls on 15 March 2024.
        assertEquals("15-3-2024", preference("DATE"));
        tap(main.findViewById(R.id.monthRight));
        assertEquals("বৈশাখ ১৪৩১", header(main));
        assertEquals("14-4-2024", preference("DATE"));

        tapRow(grid(main), "১০");
        // Day 10 of a month that began on 14 April is 23 April.
        assertEquals("23-4-2024", preference("DATE"));
        assertEquals("১০", highlightedDay(grid(main)));

        pickYear(main, "১৩৭০", "১৪৭০", "১৪২০");
        assertEquals("বৈশাখ ১৪২০", header(main));
        // Picking a Bengali year keeps the month and day, so 1420 gives 23 April 2013, and the
        // typed ASCII 1425 gives 2018.
        assertEquals("23-4-2013", preference("DATE"));
        submitYear(openYearDialog(main), "1425");
        assertEquals("23-4-2018", preference("DATE"));
        submitYear(openYearDialog(main), "১৪২x");
        submitYear(openYearDialog(main), "");
        assertEquals("বৈশাখ ১৪২৫", header(main));
        showTab(main, 1);
        // The English tab then shows the stored April 2018 in Bengali script.
        assertEquals("এপ্রিল ২০১৮", header(main));
    }

    @Test
    public void arabicTab() {
        MainActivity main = start("en");
        putPreference("DATE", "19-7-2023");
        showTab(main, 3);
        assertEquals("Muharram 1445", header(main));
        List<String> cells = rows(grid(main));
        // After the seven headers come four blanks, so 1 Muharram 1445, on 19 July 2023, falls in
        // the Wednesday column.
        assertEquals(List.of("", "", "", "", "1"), cells.subList(7, 12));
        assertEquals("30", cells.get(cells.size() - 1));
        assertEquals("1", highlightedDay(grid(main)));

        tap(main.findViewById(R.id.monthLeft));
        assertEquals("Dhu Al-Hijjah 1444", header(main));
        // Dhu al-Hijjah 1444 ends on day 29, and keeping day 1 stores 20 June 2023.
        assertEquals("29", rows(grid(main)).get(rows(grid(main)).size() - 1));
        assertEquals("20-6-2023", preference("DATE"));
        tap(main.findViewById(R.id.monthRight));
        assertEquals("Muharram 1445", header(main));

        tapRow(grid(main), "10");
        // Day 10 of a month starting 19 July is 28 July.
        assertEquals("28-7-2023", preference("DATE"));
        assertEquals("10", highlightedDay(grid(main)));

        pickYear(main, "1400", "1500", "1450");
        assertEquals("Muharram 1450", header(main));
        // Typing 1445 after 1450 restores the earlier date; a number too long for an int and an
        // empty entry then leave Muharram 1445 shown.
        submitYear(openYearDialog(main), "1445");
        assertEquals("28-7-2023", preference("DATE"));
        submitYear(openYearDialog(main), "99999999999");
        submitYear(openYearDialog(main), "");
        assertEquals("Muharram 1445", header(main));
    }

    @Test
    public void aDateChosenOnOneTabIsShownByTheOthers() {
        MainActivity main = start("en");
        putPreference("DATE", "16-12-2026");
        showTab(main, 1);
        // Tapping day 20 stores 20 December 2026, which the Bengali tab shows as day 6 of Poush
        // 1433.
        tapRow(grid(main), "20");

        showTab(main, 2);
        assertEquals("Poush 1433", header(main));
        assertEquals("6", highlightedDay(grid(main)));
        tap(main.findViewById(R.id.monthRight));
        // One month on keeps day 6 and stores 19 January 2027.
        assertEquals("19-1-2027", preference("DATE"));

        showTab(main, 3);
        assertEquals("Sha'ban 1448", header(main));
        // The same stored date is day 10 of Sha'ban 1448 on the Hijri tab, and the home tab shows
        // it in all three calendars.
        assertEquals("10", highlightedDay(grid(main)));

        showTab(main, 0);
        assertEquals("19 January, 2027", text(main, R.id.allc_en_date));
        assertEquals("6 Magh, 1433", text(main, R.id.allc_bn_date));
        assertEquals("10 Sha'ban, 1448", text(main, R.id.allc_ar_date));
    }
}
