/*
 * Tests the launch path in two halves. DialogLauncher.launch is called on the application, and the
 * intent it started is taken from Robolectric's record. That intent then builds
 * StandardContainerActivity, whose fragment manager and window are inspected. The launched helper
 * asserts the target class each time, so every test also checks which container was chosen. The
 * cases cover argument passing, the status-bar colour for a config built with its first flag true
 * versus the default config, and a class that is not a Fragment.
 */
package com.daltavia.ui.container.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import base.core.common.navigation.ConversationDialogConfig;
import base.core.common.navigation.DialogLauncher;
import me.daltavia.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page opened through DialogLauncher shows its fragment, with its arguments, in the container. */
@RunWith(RobolectricTestRunner.class)
public class ContainerLaunchTest {
    /**
     * Public and static with an implicit no-argument constructor, so the fragment framework can
     * create it by reflection. Its class is all that the tests check.
     */
    public static class PageFragment extends Fragment {
    }

    /** What DialogLauncher starts: this part's standard container. */
    private Intent launched(Class<?> page, Bundle args, ConversationDialogConfig config) {
        DialogLauncher.launch(RuntimeEnvironment.getApplication(), page, args, config);
        // getNextStartedActivity takes the oldest recorded start off the queue, so calling
        // launched twice in one test reads each intent in turn.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StandardContainerActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launchOpensTheFragmentWithItsArgumentsInTheContainer() {
        Bundle args = new Bundle();
        args.putString("phone", "13800000000");
        Intent intent = launched(PageFragment.class, args, new ConversationDialogConfig());

        // setup drives the activity through create, start, resume and visible, so the fragment
        // added during creation is in place before the lookup.
        StandardContainerActivity activity = Robolectric.buildActivity(StandardContainerActivity.class, intent).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.ai_content_view);
        assertTrue(shown instanceof PageFragment);
        // The bundle survives the trip through the intent: the same key reads back the same value
        // inside the fragment.
        assertEquals("13800000000", shown.requireArguments().getString("phone"));
    }

    @Test
    public void aFullScreenPageDrawsBehindATransparentStatusBar() {
        Intent intent = launched(PageFragment.class, null, new ConversationDialogConfig(true, false, false, false));
        StandardContainerActivity activity = Robolectric.buildActivity(StandardContainerActivity.class, intent).setup().get();
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        // This second launch returns its own intent, not the first one, because the first was
        // already taken from the queue.
        Intent plain = launched(PageFragment.class, null, new ConversationDialogConfig());
        StandardContainerActivity other = Robolectric.buildActivity(StandardContainerActivity.class, plain).setup().get();
        assertEquals(Color.WHITE, other.getWindow().getStatusBarColor());
    }

    @Test
    public void aNameThatIsNoFragmentLeavesTheContainerEmpty() {
        // String.class stands for a class that is not a Fragment, launched with null arguments and
        // a null config.
        Intent intent = launched(String.class, null, null);
        StandardContainerActivity activity = Robolectric.buildActivity(StandardContainerActivity.class, intent).setup().get();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.ai_content_view));
        // The container view still exists, so the layout was inflated even though no fragment was
        // added to it.
        assertNotNull(activity.findViewById(R.id.ai_content_view));
    }
}
