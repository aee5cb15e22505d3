/*
 * Shows the member card for m2 with a callback that records each button action. The test clicks
 * the switch-mic button, idles the main looper, and expects exactly one SWITCH_MIC action and no
 * fragment left under the card's tag.
 */
package com.daltavia.ui.live.video.widget.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import com.daltavia.ui.me.bean.V2Member
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The room's member card: its mic buttons ask the room to switch the member's mic and close the card. */
@RunWith(RobolectricTestRunner::class)
class LiveMemberDetailDialogButtonsTest {

    @Test
    fun theSwitchMicButtonAsksTheRoomAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val actions = ArrayList<ButtonAction>()
        val card = LiveMemberDetailDialog().apply {
            // The member id passed and the V2Member's id are both m2.
            setMember("m2", "video_room", V2Member().apply { id = "m2"; nickname = "小林" })
            // Actions are recorded in order, so comparing with a one-element list proves exactly
            // one action was sent.
            setCallBack(object : ButtonCallBack<Any, Any> {
                override fun onButtonAction(type: ButtonAction, data: Any?, extra: Any?, index: Int) {
                    actions.add(type)
                }
            })
        }
        card.show(activity.supportFragmentManager, "card")
        // Idling commits the show transaction so the card's view exists before the click.
        shadowOf(Looper.getMainLooper()).idle()

        card.requireView().findViewById<android.view.View>(me.daltavia.R.id.tv_dialog_switch_mic).performClick()
        // Lets any dismiss the click posted run before the fragment lookup.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ButtonAction.SWITCH_MIC), actions)
        // Finding no fragment under the tag means the card was dismissed.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("card"))
    }
}
