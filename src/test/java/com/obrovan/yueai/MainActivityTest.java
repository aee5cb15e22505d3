/*
 * Drives MainActivity under Robolectric to check how it selects tabs and how it registers with
 * AppDelegate. Each test builds the activity through launch, selects a tab by a click,
 * onNewIntent, intentKey or gotoHeartMoment, and reads the result back through currentTabName.
 * Across these tests, index 0 is "home", 3 is "msg" and 4 is "mine". The last test steps the
 * controller through pause, stop and destroy, because AppDelegate's records change at each of
 * those steps.
 */
package com.obrovan.yueai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.di.AppDelegate;
import me.daltavia.start.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final SignedIn signedIn = new SignedIn();

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views and tab fragments exist when the controller is returned.
     */
    private ActivityController<MainActivity> launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void launcherIsMainActivityWithItsTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent that the package manager resolves for this package must name
        // MainActivity itself.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = launch(launch).get();
        LinearLayout bar = activity.findViewById(R.id.main_tab_bar);
        assertEquals(5, bar.getChildCount());
        assertEquals("消息", ((TextView) bar.getChildAt(3)).getText().toString());
        assertEquals(0, activity.getCurrentTab());
        // Clicking a child view of the bar selects that tab, so child 4 becomes "mine".
        bar.getChildAt(4).performClick();
        assertEquals("mine", activity.currentTabName());
    }

    @Test
    public void reloadTabSelectsByIndexThenByName() {
        // The "tab_name" extra on the launch intent picks the first tab shown.
        MainActivity activity = launch(new Intent().putExtra("tab_name", "moment")).get();
        assertEquals("moment", activity.currentTabName());
        // With the action "reload_tab", "tab_index" decides first: 3 gives "msg", although the
        // activity is on "moment".
        activity.onNewIntent(new Intent("reload_tab").putExtra("tab_index", 3));
        assertEquals("msg", activity.currentTabName());
        // An index out of range falls back to the name, and then to the first tab.
        activity.onNewIntent(new Intent("reload_tab").putExtra("tab_index", 9).putExtra("tab_name", "live_love"));
        assertEquals("live_love", activity.currentTabName());
        activity.onNewIntent(new Intent("reload_tab").putExtra("tab_name", "nowhere"));
        assertEquals("home", activity.currentTabName());
    }

    @Test
    public void pushKeyAndHeartMomentOpenTheirTabs() {
        MainActivity activity = launch(new Intent()).get();
        // intentKey selects the tab named by "intent_key_push" and also leaves that value on the
        // activity's own intent, where the next assertion reads it.
        activity.intentKey(new Intent().putExtra("intent_key_push", "msg"));
        assertEquals("msg", activity.currentTabName());
        assertEquals("msg", activity.getIntent().getStringExtra("intent_key_push"));
        // tabIndexOf also maps "moment_friend", which is not a name that currentTabName returns,
        // to index 2.
        assertEquals(2, MainActivity.tabIndexOf("moment_friend"));
        activity.gotoHeartMoment("heart");
        assertEquals("moment", activity.currentTabName());
        assertEquals("heart", activity.getIntent().getStringExtra("sub_tab_name"));
        // The msg tab's fragment, tagged "main_tab_msg", was shown earlier; it is hidden, not
        // removed, once moment is selected.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("main_tab_msg").isHidden());
    }

    @Test
    public void runningActivitiesAreRecordedForTheApp() {
        ActivityController<MainActivity> controller = launch(new Intent());
        MainActivity activity = controller.get();
        // After setup, both the per-class entry and the top-activity reference point at this
        // instance.
        assertSame(activity, AppDelegate.getRunningActivities().get(MainActivity.class).get());
        assertSame(activity, AppDelegate.getTopActivityRef().get());
        assertTrue(AppDelegate.isAppVisible());
        // Pausing and stopping the only activity is enough to turn isAppVisible false.
        controller.pause().stop();
        assertFalse(AppDelegate.isAppVisible());
        controller.destroy();
        // After destroy, the class entry and the top reference are both gone, so neither points at
        // a destroyed activity.
        assertNull(AppDelegate.getRunningActivities().get(MainActivity.class));
        assertNull(AppDelegate.getTopActivityRef());
    }
}
