/*
 * Checks the tracker's static state: the action recorded last becomes the refer event, and
 * tracking an empty value clears it.
 */
package app.lib.track.sdk.behavior.action.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ActionEventTrackerTest {

    @Test
    public void theLastTrackedActionIsTheReferEvent() {
        ActionEventTracker.track(ActionEventTracker.ActionType.BOTTOM_GIFT_BOX.value);
        ActionEventTracker.record(ActionEventTracker.ActionType.CALL_GIFT.eventName());
        assertEquals("call_gift", ActionEventTracker.getReferEvent());
        assertEquals("call_gift", ActionEventTracker.lastEvent());
        // Clears the refer event so this static state does not carry into later tests.
        ActionEventTracker.track("");
        assertNull(ActionEventTracker.referEvent());
    }
}
