package com.daltavia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obrovan.yueai.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import me.daltavia.R;
import me.daltavia.start.SignedIn;

/** The main screen opens on the home tab, whose pager holds the same-city member list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabScreenTest {

    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void mainOpensTheHomeTabWithTheSameCityList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainActivity.TAB_HOME);
        assertTrue(tab instanceof TabHomeFragment);
        ViewPager pager = tab.requireView().findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(0, ((TabHomeFragment) tab).getCurTabIndex());
    }
}
