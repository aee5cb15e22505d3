/*
 * Builds MatchingRoomMsgInputView in a Robolectric FragmentActivity, with quick replies taken from
 * ConfigManager.v3ModuleConfig, and checks the chips it shows and the callback it fires. The
 * config is global state, so it is cleared after each test.
 */
package com.daltavia.ui.live.base.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.ConfigManager
import com.daltavia.model.config.V3ModuleConfig
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The matching room's input bar offers the configured welcome quick replies. */
@RunWith(RobolectricTestRunner::class)
class MatchingRoomMsgInputViewTest {

    @After
    fun forgetConfig() {
        ConfigManager.v3ModuleConfig = null
    }

    @Test
    fun quickRepliesShowTheFirstTwoConfiguredLinesAndSendTheTappedOne() {
        ConfigManager.v3ModuleConfig = V3ModuleConfig().apply {
            // Three lines, one of them empty, yet only one chip is expected. Only the first two
            // lines are considered, and the empty one gets no chip.
            live_room_welcome_quick_reply = arrayListOf("你好呀", "", "欢迎欢迎")
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val input = MatchingRoomMsgInputView(host)
        var sent: String? = null

        input.showQuickReply { sent = it }
        val chips = input.findViewById<LinearLayout>(R.id.layout_quick_reply_content)
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.layout_quick_reply).visibility)
        assertEquals(1, chips.childCount)
        assertEquals("你好呀", (chips.getChildAt(0) as TextView).text.toString())
        // Clicking the chip must call the lambda given to showQuickReply with that chip's own
        // text.
        chips.getChildAt(0).performClick()
        assertEquals("你好呀", sent)
    }
}
