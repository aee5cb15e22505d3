/*
 * Starts EditTextActivity with an intent carrying the oldMsg extra and checks that the editor
 * field holds that text after setup.
 */
package com.daltavia.ui.live.video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import me.daltavia.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Live-room screens started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {
    @Test
    public void theMessageEditorOpensWithTheDraftItWasGiven() {
        // SevensRoomFragment.startEditMsg passes the saved draft as oldMsg
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditTextActivity.class).putExtra("oldMsg", "hello");
        // setup() runs create through resume, so the field is already filled when it is read.
        EditTextActivity a = Robolectric.buildActivity(EditTextActivity.class, i).setup().get();
        assertEquals("hello", ((EditText) a.findViewById(R.id.myEditText)).getText().toString());
    }
}
