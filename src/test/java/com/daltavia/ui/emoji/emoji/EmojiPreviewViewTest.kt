/*
 * Seeds the preference that holds custom emoji with a JSON list and builds the preview for one
 * scene id. The grid must then hold only that scene's entries. The test dispatches a lone
 * ACTION_DOWN on the first cell and advances the main looper past the long-press timeout. After
 * that, the latest PopupWindow must be an EmojiPopupView that is showing. The After method clears
 * the stored list so later tests in the JVM do not see it.
 */
package com.daltavia.ui.emoji.emoji

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.base.storage.prefs.AppContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A pack's emoji grid: it lists the stored emoji of its pack, and a long press shows one enlarged. */
@RunWith(RobolectricTestRunner::class)
class EmojiPreviewViewTest {

    @After
    fun forgetEmoji() = AppContextProvider.getPreference().putString("emoji_custom_set", null)

    @Test
    fun longPressShowsThePacksEmojiEnlarged() {
        // There are two entries, with scene ids 7 and 8. The view below asks for 7, so exactly one
        // item is expected.
        AppContextProvider.getPreference().putString("emoji_custom_set",
            """[{"id":"1","name":"hi","png":"https://e.example/1.png","scene_id":"7"},
               {"id":"2","name":"yo","png":"https://e.example/2.png","scene_id":"8"}]""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val preview = EmojiPreviewView(host, "7")
        host.setContentView(preview)
        // Idling lets the list be populated and laid out, so getChildAt(0) below returns a real
        // cell.
        shadowOf(Looper.getMainLooper()).idle()
        val list = preview.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)

        val cell = list.getChildAt(0)
        val now = SystemClock.uptimeMillis()
        // Only DOWN is sent and never UP, so the press stays held. The offset of 4 pixels puts the
        // touch inside the cell rather than on its edge.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cell.x + 4, cell.y + 4, 0))
        // Waiting 200 ms beyond the system long-press timeout makes sure the long-press callback
        // is due when the clock advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))

        val popup = shadowOf(host.application).latestPopupWindow
        assertTrue(popup is EmojiPopupView && popup.isShowing)
    }
}
