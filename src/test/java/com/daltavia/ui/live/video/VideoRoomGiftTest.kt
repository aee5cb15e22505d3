/*
 * Builds a private video room by hand and checks the gift prompt: a LiveRoomFragment is hosted in
 * a LivePresenterCommentDialogUI activity, a LiveGiftFragment is added to its gift container, and
 * the gift fragment's room view model is fed a presenter, the signed-in guest on mic 2 and two
 * room states. With the guest wait configured as 1, advancing the looper clock a minute raises a
 * VideoSendGiftDialog with the configured text, and its button opens the send-gifts view with the
 * presenter among its recipients. restore puts back the saved configuration and signs the member
 * out.
 */
package com.daltavia.ui.live.video

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.ConfigManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.business.gift.LiveGiftFragment
import com.daltavia.ui.live.video.widget.view.VideoSendGiftDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Gifts in the private video room: the guest on the mic is asked for a gift after the configured wait, and its button opens the gift panel on the presenter. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomGiftTest {

    /**
     * Read at construction, before the test overwrites it, and put back in restore.
     */
    private val savedConfiguration = ConfigManager.v3Configuration

    /**
     * Runs only work already due; it does not advance the looper clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun restore() {
        ConfigManager.v3Configuration = savedConfiguration
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun theGuestOnTheMicIsAskedForAGiftAndItsButtonOpensThePanelOnThePresenter() {
        // guest-7 matches the second RtcMember below, which becomes the local member.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "guest-7"; token = "t1"; sex = 0 })
        ExtCurrentMember.resetCurrentMember()
        ConfigManager.v3Configuration = V3Configuration().apply {
            exclusive_send_gift_guidance = V3Configuration.VideoSendGiftDialog().apply { guest_on_wheat_time = 1; guest_alert_text = "送个礼物吧" }
        }
        // The gift module in the room's gift container, as the room's loadModules adds it.
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        // commitNow builds the room fragment's view, so its gift container exists before the gift
        // fragment is added.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        idle()
        val gift = LiveGiftFragment()
        room.childFragmentManager.beginTransaction().add(com.obrovan.core.live.base.R.id.gift_layout, gift).commitNowAllowingStateLoss()
        val rooms = gift.liveRoomViewModel
        rooms.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", "presenter-9")
        rooms.membersFlow.value = listOf(
            RtcMember("presenter-9", nickname = "主持人", isPresenter = true, micId = 1, micType = "video"),
            RtcMember("guest-7", nickname = "小杰", micId = 2, micType = "video")
        )
        // The local member is the guest entry at index 1, not the presenter.
        rooms.localMember = rooms.membersFlow.value[1]
        // A private video room (mode 1); its next state finds the guest on the mic.
        rooms.liveRoomFlow.value = LiveRoom("相亲", 1, 1L, 2L, "c", "t", "im", "r2")
        idle()
        // Idling after each value lets the first room state be handled before the second, which
        // adds only a notice, arrives.
        rooms.liveRoomFlow.value = LiveRoom("相亲", 1, 1L, 2L, "c", "t", "im", "r2", notice = "欢迎")
        idle()

        // Advancing the clock a minute runs the delayed prompt for the guest on the mic.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val dialog = ShadowDialog.getLatestDialog() as VideoSendGiftDialog
        assertEquals("送个礼物吧", dialog.findViewById<TextView>(R.id.send_gift_dialog_desc_tv).text.toString())
        dialog.findViewById<View>(R.id.send_gift_dialog_button).performClick()
        idle()

        assertEquals(View.VISIBLE, gift.binding.giftSendAndEffectView.sendGiftsView.visibility)
        // The panel opened from the prompt holds the presenter as a recipient.
        assertTrue(gift.memberArrayList.any { it.member_id == "presenter-9" })
    }
}
