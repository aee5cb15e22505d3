/*
 * Builds the user tags page under Robolectric. It checks that the title bar's right text shows the
 * skip label and that clicking it disables the submit view.
 */
package com.daltavia.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.daltavia.view.common.TitleBar2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.daltavia.R;

/** The friend-card tag picker of registering ("/me/user_tags"): skipping it turns its submit button off. */
@RunWith(RobolectricTestRunner.class)
public class UserTagsScreenTest {

    @Test
    public void skippingTurnsTheSubmitButtonOff() {
        UserTagsActivity a = Robolectric.buildActivity(UserTagsActivity.class).setup().get();
        TitleBar2 title = a.findViewById(R.id.title_bar);
        assertEquals("跳过", title.getRightText().getText().toString());
        // Skipping goes through the title bar's right text view, as a user tap would.
        title.getRightText().performClick();
        assertFalse(((TextView) a.findViewById(R.id.tvSubmit)).isEnabled());
    }
}
