/*
 * Opens each activity declared in the manifest whose name has exactly two segments after
 * com.obrovan.yueai. Each must show one FrameLayout with an opaque color background as its
 * content, and exactly 98 must do so. Two failure routines and a date routine are then called on
 * FillerActivity. Each test builds its own activity through Robolectric, so nothing carries
 * between them.
 */
package com.obrovan.yueai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.obrovan.yueai.filler.FillerActivity;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The filler screens of com.obrovan.yueai: each manifest entry opens with its own layout drawn. */
@RunWith(RobolectricTestRunner.class)
public class DecoyScreensTest {

    @Test
    public void everyFillerScreenOpensWithItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_ACTIVITIES fills in the declared activities, so only screens listed in the manifest
        // are checked.
        ActivityInfo[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : declared) {
            // The numbered, filler, placeholder and stub packages; MainActivity sits in the package itself.
            if (!info.name.matches("com\\.obrovan\\.yueai\\.\\w+\\.\\w+")) {
                // Names with one segment after the package, or more than two, are skipped and not
                // counted.
                continue;
            }
            // A declared name that isn't a loadable Activity subclass ends the test with an
            // exception here.
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            // setup runs create, start and resume, so the layout is in place before it is read.
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The activity name is the failure message, so a failing screen can be identified.
            assertEquals(info.name, 1, content.getChildCount());
            View root = content.getChildAt(0);
            assertTrue(info.name, root instanceof FrameLayout);
            assertTrue(info.name, root.getBackground() instanceof ColorDrawable);
            // Alpha 0xFF means the background is fully opaque.
            assertEquals(info.name, 0xFF, Color.alpha(((ColorDrawable) root.getBackground()).getColor()));
            opened++;
        }
        // The count must be exactly 98, so adding or dropping a matching screen fails here.
        assertEquals("filler screens in the manifest", 98, opened);
    }

    @Test
    public void failureRoutinesAlwaysEndInAWrappedFailed() {
        FillerActivity activity = Robolectric.buildActivity(FillerActivity.class).setup().get();
        // throwFailure is FillerActivity's own; throwFailure1 came in from one of its former pieces.
        for (Runnable routine : new Runnable[] {activity::throwFailure, activity::throwFailure1}) {
            try {
                // Each routine must throw a RuntimeException wrapping a plain Exception with
                // message "Failed"; returning normally fails.
                routine.run();
                fail("returned normally");
            } catch (RuntimeException e) {
                assertNotNull(e.getCause());
                // The class is compared exactly, so a cause that is a subclass of Exception fails.
                assertEquals(Exception.class, e.getCause().getClass());
                assertEquals("Failed", e.getCause().getMessage());
            }
        }
    }

    @Test
    public void dateRoutinesReturnTheCurrentTime() {
        FillerActivity activity = Robolectric.buildActivity(FillerActivity.class).setup().get();
        // Readings of the clock on both sides of the call bound the time the returned Date may
        // hold.
        long before = System.currentTimeMillis();
        Date date = activity.getCurrentDate();
        long after = System.currentTimeMillis();
        assertTrue(date.getTime() >= before && date.getTime() <= after);
        // A second call returns a different Date object, so each call creates a new one.
        assertTrue(activity.getCurrentDate() != date);
    }
}
