package com.daltavia.ui.guest;

import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import me.daltavia.databinding.ActivityGuestHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.daltavia.R;

/** A guest's home (opened by GuideActivity): four tabs over a pager that starts on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class GuestHomeScreenTest {

    @Test
    public void opensOnTheHomeTabOfFour() {
        GuestHomeActivity a = Robolectric.buildActivity(GuestHomeActivity.class).setup().get();
        ViewPager2 pager = a.findViewById(R.id.fragment_pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        // The page's own tab bar (the pages hold tab bars under the same id, so it is read from the binding)
        ViewGroup content = a.findViewById(android.R.id.content);
        ActivityGuestHomeBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertEquals(4, binding.tabLayout.getTabCount());
    }
}
