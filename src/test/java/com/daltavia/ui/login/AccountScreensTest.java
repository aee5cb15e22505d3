package com.daltavia.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import app.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account screens started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /** The kick-out notice clears the kicked-out flag when shown and swallows back. */
    @Test
    public void kickoutNoticeClearsTheFlagAndKeepsBack() {
        PrefUtils.saveBooleanCommit(RuntimeEnvironment.getApplication(), "netease_im_kick_out", true);
        Activity a = Robolectric.buildActivity(NimKickoutActivity.class).setup().get();
        assertFalse(PrefUtils.getBoolean(a, "netease_im_kick_out"));
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
