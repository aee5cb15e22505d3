package com.daltavia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.daltavia.core.router.Router;
import com.daltavia.core.uikit.R;
import com.daltavia.core.uikit.component.UiKitMediaPreviewFragment;
import com.daltavia.core.uikit.container.activity.StandardContainerActivity;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The uikit table as the router reads it: "fragment://media/preview" shows the pictures full screen. */
@RunWith(RobolectricTestRunner.class)
public class UikitRoutesTest {

    @Test
    public void previewRouteShowsTheListAtThePosition() {
        // The app's start registers the uikit table with the others, in their order; registered alone first, its
        // "fragment" consumer would come before every other for the rest of the process.
        Router.INSTANCE.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put("imgList", Arrays.asList("https://example.com/a.png", "https://example.com/b.png"));
        params.put("position", 1);
        Router.INSTANCE.navigate(activity, "fragment://media/preview", params, new HashMap<>(), -1);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();

        StandardContainerActivity container = Robolectric.buildActivity(StandardContainerActivity.class, started).setup().get();
        Fragment hosted = container.getSupportFragmentManager().findFragmentById(R.id.uiKit_fragment_container_layout);
        assertTrue(hosted instanceof UiKitMediaPreviewFragment);
        View root = hosted.requireView();
        assertEquals(1, ((ViewPager) root.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_mark).getVisibility());
    }
}
