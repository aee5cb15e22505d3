/*
 * Stores a member with sex 0, shows MsgChooseVideosDialog of the default type and reads its menu
 * rows. The price text is built from RoseConfig, so the check follows the configured cost. A click
 * on the video row must call the dialog's onClick1v1Video.
 */
package com.daltavia.ui.message.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.feature.live.video.rose.config.RoseConfig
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
import org.robolectric.shadows.ShadowLooper

/** The chat's call menu: a man sees the per-minute rose price on both calls, and a pick reaches the chat. */
@RunWith(RobolectricTestRunner::class)
class MsgChooseVideosDialogTest {

    @Test
    fun aManSeesTheCallPricesAndPicksAVideoCall() {
        val app = RuntimeEnvironment.getApplication()
        // The member is saved and reset before the dialog is created, so the dialog sees sex 0.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1"; token = "t"; sex = 0 })
        ExtCurrentMember.resetCurrentMember()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var video = false
        val menu = MsgChooseVideosDialog().apply {
            // The type goes in through the arguments bundle, so the dialog reads it while building
            // its view.
            arguments = Bundle().apply { putInt(MsgChooseVideosDialog.DIALOG_TYPE, MsgChooseVideosDialog.getDefaultType()) }
            onClick1v1Video = { video = true }
        }
        menu.show(host.supportFragmentManager, "call_menu")
        // Idling commits the show transaction so requireView has a view.
        ShadowLooper.idleMainLooper()

        val view = menu.requireView()
        // Full-width parentheses around the per-minute cost, e.g. a cost of 20 gives "（20玫瑰/分钟）".
        val price = "（${RoseConfig.roseCostPerMinute()}玫瑰/分钟）"
        assertEquals("视频通话$price", view.findViewById<TextView>(R.id.text_1v1_video).text.toString())
        assertEquals("语音通话$price", view.findViewById<TextView>(R.id.text_1v1_audio).text.toString())
        // The three-person video row stays GONE for the default type.
        assertEquals(View.GONE, view.findViewById<View>(R.id.text_three_video).visibility)
        view.findViewById<View>(R.id.text_1v1_video).performClick()
        assertTrue(video)
    }
}
