/*
 * Builds two message screens from hand-made intents and reads their first text. The blind-date
 * record screen shows the "conversation_title" extra as its middle title. The recommend screen,
 * opened without one, shows its empty text.
 */
package com.daltavia.ui.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import app.network.api.ApiService;
import com.daltavia.ui.message.activity.BlindDateRecordActivity;
import com.daltavia.ui.message.activity.RecommendActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.daltavia.R;
import me.daltavia.start.MainLooperApi;

/** The knot's message screens start as their callers open them and fill their titles. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    /** The pages' requests answer on the main looper, as on a device. */
    @Rule
    public MainLooperApi<ApiService> api = new MainLooperApi<>(ApiService.class);

    /**
     * Sets the title extra only when a title is given, so a null title leaves the intent without
     * it.
     */
    private static Intent open(Class<?> screen, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (title != null) intent.putExtra("conversation_title", title);
        return intent;
    }

    @Test
    public void blindDateRecordShowsTheConversationTitle() {
        BlindDateRecordActivity a = Robolectric.buildActivity(BlindDateRecordActivity.class, open(BlindDateRecordActivity.class, "相亲")).setup().get();
        assertEquals("相亲", ((TextView) a.findViewById(R.id.middleTitle)).getText().toString());
    }

    @Test
    public void recommendWithoutASuitorSaysSo() {
        // Opened with no extras at all.
        RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class, open(RecommendActivity.class, null)).setup().get();
        android.view.ViewGroup root = a.findViewById(android.R.id.content);
        // Reads the first child of the activity's root layout, expected to hold the empty-state
        // text.
        TextView text = (TextView) ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals("暂无推荐", text.getText().toString());
    }
}
