package com.torlarix.tipsmonsterpark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric as its host (the README's start command runs it; the test run
 * does not pick it up). It launches MainActivity as a launcher would, then clicks, in turn, each
 * button label given in -Dlabels (comma-separated) on the screen in front, and brings up the
 * activity that the click started. After each step it prints the screen in front and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        print(screen);
        String labels = System.getProperty("labels", "");
        for (String label : labels.isEmpty() ? new String[0] : labels.split(",")) {
            System.out.println("> click " + label);
            Button button = null;
            for (TextView view : shown(screen.getWindow().getDecorView(), new ArrayList<>())) {
                if (view instanceof Button && view.getText().toString().equals(label)) {
                    button = (Button) view;
                }
            }
            if (button == null) {
                throw new AssertionError("No button labelled " + label + " on " + screen.getClass().getSimpleName());
            }
            button.performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Activity.class), started).setup().get();
            }
            print(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println("In front: " + screen.getClass().getSimpleName());
        for (TextView view : shown(screen.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + view.getText());
        }
    }

    /** The text views shown in view and below it, with text, in layout order. */
    private static List<TextView> shown(View view, List<TextView> found) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
