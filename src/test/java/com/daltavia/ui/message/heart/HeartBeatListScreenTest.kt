/*
 * Opens HeartBeatListActivity as a member of a given sex and checks which bottom panel fragment it
 * adds. openAs saves the member, builds the activity, idles the main looper and checks the title
 * and friend-list fragment first. Each test then reads the panel by its tag.
 */
package com.daltavia.ui.message.heart

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The chat-match screen shows the friend list and, under it, the match panel of the member: a man
 * who is no matchmaker gets the text, video and voice matches with their prices, others one button.
 */
@RunWith(RobolectricTestRunner::class)
class HeartBeatListScreenTest {

    private fun openAs(sex: Int): HeartBeatListActivity {
        val app = RuntimeEnvironment.getApplication()
        // The member is saved and then reset, in that order, before the activity is built, so the
        // screen starts with this sex.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1"; token = "t"; this.sex = sex })
        ExtCurrentMember.resetCurrentMember()
        val screen = Robolectric.buildActivity(HeartBeatListActivity::class.java).setup().get()
        // Idling runs posted work so the fragments are attached before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("聊天匹配", screen.findViewById<TextView>(R.id.middleTitle).text.toString())
        // The tag "HeartBeatFriendFragment" holds a HeartBeatListFragment; the tag and the class
        // name differ.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("HeartBeatFriendFragment") is HeartBeatListFragment)
        return screen
    }

    @Test
    fun aManGetsTheThreeMatchesWithTheirPrices() {
        // With sex 0 the panel under this tag is the A fragment.
        val panel = openAs(0).supportFragmentManager.findFragmentByTag("HeartBeatBottomBaseFragment")
        assertTrue(panel is HeartBeatBottomAFragment)
        val view = panel!!.requireView()
        // The price is found inside its container, because all three buttons use the same
        // tv_bottom_price id.
        fun price(container: Int) = view.findViewById<View>(container).findViewById<TextView>(R.id.tv_bottom_price).text.toString()
        assertEquals("文字匹配", view.findViewById<View>(R.id.btn_match_text_container).findViewById<TextView>(R.id.tv_bottom_desc).text.toString())
        assertEquals("免费", price(R.id.btn_match_text_container))
        assertEquals("20玫瑰/分钟", price(R.id.btn_match_video_container))
        assertEquals("20玫瑰/分钟", price(R.id.btn_match_voice_container))
    }

    @Test
    fun aWomanGetsTheOneMatchButton() {
        val panel = openAs(1).supportFragmentManager.findFragmentByTag("HeartBeatBottomBaseFragment")
        assertTrue(panel is HeartBeatBottomBFragment)
        // Only checks that a click listener is set; nothing is clicked.
        assertTrue(panel!!.requireView().findViewById<View>(R.id.btnMatch).hasOnClickListeners())
    }
}
