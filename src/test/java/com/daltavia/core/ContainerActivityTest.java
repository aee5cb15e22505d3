/*
 * Checks that StandardContainerActivity reads a fragment class name and an arguments Bundle from
 * its intent and shows that fragment in its container layout. When the name does not lead to a
 * Fragment, the container stays empty. intent() builds the same launch for every case and varies
 * only the class name.
 */
package com.daltavia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;
import com.daltavia.core.uikit.R;
import com.daltavia.core.uikit.container.activity.StandardContainerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The container activities host the fragment the intent names, with its arguments. The container
 * builds it with its public no-argument constructor.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    /**
     * Puts the class name under container_fragment_class and a Bundle holding one video_path
     * string under container_fragment_arguments. These are the two extras the container reads.
     */
    private static Intent intent(String fragmentClass) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandardContainerActivity.class);
        intent.putExtra("container_fragment_class", fragmentClass);
        Bundle arguments = new Bundle();
        arguments.putString("video_path", "/sdcard/a.mp4");
        intent.putExtra("container_fragment_arguments", arguments);
        return intent;
    }

    @Test
    public void hostsTheNamedFragmentWithItsArguments() {
        // ListFragment has a public no-argument constructor, so the container can create it from
        // the name alone.
        StandardContainerActivity activity = Robolectric.buildActivity(StandardContainerActivity.class, intent(ListFragment.class.getName())).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.uiKit_fragment_container_layout);
        assertNotNull(fragment);
        // The Bundle must reach the hosted fragment intact as its arguments.
        assertEquals("/sdcard/a.mp4", fragment.getArguments().getString("video_path"));
    }

    @Test
    public void aClassThatIsNoFragmentOrMissingLeavesTheContainerEmpty() {
        // String is a loadable class but not a Fragment. no.such.Fragment cannot be loaded at all.
        // In both cases setup() must finish with nothing in the container.
        StandardContainerActivity notFragment = Robolectric.buildActivity(StandardContainerActivity.class, intent(String.class.getName())).setup().get();
        assertNull(notFragment.getSupportFragmentManager().findFragmentById(R.id.uiKit_fragment_container_layout));
        StandardContainerActivity missing = Robolectric.buildActivity(StandardContainerActivity.class, intent("no.such.Fragment")).setup().get();
        assertNull(missing.getSupportFragmentManager().findFragmentById(R.id.uiKit_fragment_container_layout));
    }
}
