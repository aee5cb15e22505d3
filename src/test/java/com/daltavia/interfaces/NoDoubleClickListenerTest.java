/*
 * Checks NoDoubleClickListener with a 500 ms interval on Robolectric's system clock. The first
 * click passes, and later clicks are dropped until the full interval has gone by.
 */
package com.daltavia.interfaces;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class NoDoubleClickListenerTest {

    @Test
    public void clicksInsideTheIntervalAreDropped() {
        // A one-element array, so the anonymous subclass can increment a counter that the test
        // method reads.
        int[] clicks = {0};
        NoDoubleClickListener listener = new NoDoubleClickListener(500L) {
            @Override
            public void onNoDoubleClick(View v) {
                clicks[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(listener);
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        view.performClick();
        assertEquals(1, clicks[0]);
        // At 499 ms the click was still inside the window; one more millisecond reaches 500 ms and
        // the click counts.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
