/*
 * Prints the visible views of the splash screen and then of the main screen, each as an indented
 * tree to read by eye; it asserts nothing.
 */
package com.lorvinia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import hungarian.courses.offline.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here: the launcher SplashActivity, its countdown run out,
 * then Start tapped; prints what the splash screen and then the main screen show. Run by name
 * (see README); not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Seven seconds runs the splash countdown out, so Start appears in the printed tree.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        System.out.println("== Splash screen");
        print("", splash.findViewById(android.R.id.content));

        splash.findViewById(R.id.button11).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // One second lets the main screen's posted work and short timers, such as the banner
        // fallback, run before it is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("== Main screen");
        print("", main.findViewById(android.R.id.content));
    }

    private static void print(String indent, View view) {
        // An invisible or gone view is skipped along with all its children, so the tree shows only
        // what is displayed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getName();
        // A view without an id has the id -1, so only views with real resource ids get a name.
        if (view.getId() > 0) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += ": " + ((TextView) view).getText();
        }
        // A Toolbar is not a TextView, so its title is added separately.
        if (view instanceof Toolbar) {
            line += ": " + ((Toolbar) view).getTitle();
        }
        System.out.println(line);
        // Children are printed one level deeper with two more spaces, depth first, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(indent + "  ", ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
