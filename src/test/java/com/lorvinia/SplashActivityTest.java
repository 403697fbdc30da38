/*
 * Checks the splash screen under Robolectric: first the version line, the step count and the
 * animated loading dots, then, once the countdown has run out, the Start button that opens the
 * main screen and finishes the splash.
 */
package com.lorvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import hungarian.courses.offline.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashCountsDownThenStartOpensMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView count = splash.findViewById(R.id.textViewSplash1);
        TextView loading = splash.findViewById(R.id.textViewSplash2);
        View start = splash.findViewById(R.id.button11);

        assertEquals("Version : (1.0)",
                ((TextView) splash.findViewById(R.id.VersionApplication)).getText().toString());
        // Right after setup, the count shows step 1 of 7 and the loading text shows one dot.
        assertEquals("( 1 / 7 )", count.getText().toString());
        assertEquals("Loading files .", loading.getText().toString());
        // 250 ms adds a dot without moving the count, so the dots tick faster than the steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("( 1 / 7 )", count.getText().toString());
        assertEquals("Loading files . .", loading.getText().toString());
        assertEquals(View.INVISIBLE, start.getVisibility());

        // Seven more seconds reach the last step; Start then shows and the progress bar hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("( 7 / 7 )", count.getText().toString());
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.progressBar2).getVisibility());

        // Start must open MainActivity by its explicit component and finish the splash.
        start.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
