/*
 * Moves the clock with ShadowSystemClock.advanceBy while BrowseDurationEvent goes through start,
 * pause, resume, stop, resume, end and a second start, checking the running total after each step.
 */
package platform.core.common.analysis.event;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class BrowseDurationEventTest {

    @Test
    public void addsUpRunsInWholeSecondsAndSkipsShortOnes() {
        BrowseDurationEvent event = new BrowseDurationEvent("screen_stay_duration", "duration", 1000L);
        event.start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        event.pause();
        // 2500 ms gives 2 whole seconds, reported the same by getDuration and by the property
        // named by the second constructor argument.
        assertEquals(2L, event.getDuration());
        assertEquals(2L, event.getProperties().get("duration"));

        event.resume();
        ShadowSystemClock.advanceBy(Duration.ofMillis(700)); // shorter than the minimum: not counted
        event.stop();
        assertEquals(2L, event.getDuration());

        event.resume();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1600));
        event.end();
        // The kept runs are added before rounding down: 2500 + 1600 = 4100 ms gives 4, whereas
        // rounding each run first would give 2 + 1 = 3.
        assertEquals(4L, event.getDuration());

        event.start(); // a new start times from zero
        assertEquals(0L, event.getDuration());
    }
}
