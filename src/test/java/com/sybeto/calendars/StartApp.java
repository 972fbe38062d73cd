/*
 * Runs the app's start path end to end and prints what it sees rather than asserting. SplashScreen
 * is set up, idling the main looper runs its pending work, and the intent it starts is used to
 * build MainActivity. The visible texts of the tabs and of the pager are printed. The window is
 * then laid out at a fixed size and drawn to a PNG file. Native graphics mode is what makes
 * drawing produce real pixels.
 */
package com.sybeto.calendars;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would on a fresh install: SplashScreen, its logo animation, the
 * MainActivity it starts. Prints what the main screen shows and writes a picture of it to
 * target/start-app.png. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        System.out.println("Splash screen shown, its logo and sponsor animated");
        // Idling runs posted work, including whatever starts the next activity. Without it, next
        // would be null and the line below would throw.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", starts " + next.getComponent().getClassName());

        // Building MainActivity from the splash's own intent keeps any extras that intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + main.getTitle());
        StringBuilder out = new StringBuilder();
        texts(main.findViewById(R.id.tabs), out);
        System.out.println("Tabs:" + out);
        // The builder is cleared and reused, so the home text is printed apart from the tab
        // titles.
        out.setLength(0);
        texts(main.findViewById(R.id.viewpager), out);
        System.out.println("Home:" + out);

        View root = main.getWindow().getDecorView();
        // The root view is measured at exactly 480 by 800 and laid out to match, since a view that
        // is not laid out has zero size and would draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-app.png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
    }

    /** Appends the text of every shown TextView under view, in order. */
    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all of its children, so hidden
        // panels do not appear in the printout.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped. Each remaining text goes on its own indented line, in tree
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
