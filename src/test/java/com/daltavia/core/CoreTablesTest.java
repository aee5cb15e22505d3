/*
 * Checks the live base module's generated route table once it is registered with the process-wide
 * Router, and how AbPosition turns a position value into display text.
 */
package com.daltavia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.daltavia.core.router.Router;
import com.daltavia.core.router.apt.modules.LiveBaseModule;
import com.daltavia.home_common.bean.AbPosition;
import com.daltavia.ui.live.video.bean.AudienceExpressionFavorModule;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live base module's route table as the router reads it, and the card's position rule. */
@RunWith(RobolectricTestRunner.class)
public class CoreTablesTest {

    @Test
    public void liveBaseModuleRoutesTheExpressionTaskToItsComponent() {
        // Registering on the singleton keeps the table for the rest of the process.
        Router.INSTANCE.register(new LiveBaseModule());
        Application app = RuntimeEnvironment.getApplication();
        // This path leads to a component object rather than an Activity or Fragment, so navigate
        // returns that instance itself.
        Object component = Router.INSTANCE.navigate(app, "/live/expression_task", new HashMap<>(), new HashMap<>(), -1);
        assertTrue(component instanceof AudienceExpressionFavorModule);
    }

    @Test
    public void positionShowsMetresAsKilometresAndOtherTypesAsSent() {
        // Type 1 treats the value as metres: 12345 shows as 12.35km, 10500 as 10.5km without a
        // trailing zero, and 8 as 0km. Type 2 returns the text as sent.
        assertEquals("12.35km", new AbPosition("12345", 1).getPositionDesc());
        assertEquals("10.5km", new AbPosition("10500", 1).getPositionDesc());
        assertEquals("0km", new AbPosition("8", 1).getPositionDesc());
        assertEquals("Beijing", new AbPosition("Beijing", 2).getPositionDesc());
    }
}
