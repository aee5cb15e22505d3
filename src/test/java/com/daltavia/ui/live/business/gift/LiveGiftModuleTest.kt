/*
 * Checks the gift module inside a live room: giftModuleInRoom opens the room and adds a
 * LiveGiftFragment to its gift container through the room's child fragment manager. One test fills
 * the room view model's presenter, member and room flows, taps the gift button and expects the
 * send panel aimed at the presenter alone. Two tests dispatch a GIFT_EFFECT_ANIM message through
 * ImDataSource and read the return banner the module adds as its child fragment.
 */
package com.daltavia.ui.live.business.gift

import android.os.Looper
import android.view.View
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnFragment
import app.feature.business.live.room.data.source.ImDataSource
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live room's gift module, added to the room's gift container as the room's loadModules adds it. */
@RunWith(RobolectricTestRunner::class)
class LiveGiftModuleTest {

    /**
     * Runs what is queued on the main looper so far; under Robolectric posted work waits there
     * until the test lets it run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun giftModuleInRoom(): LiveGiftFragment {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        idle()
        val gift = LiveGiftFragment()
        room.childFragmentManager.beginTransaction().add(R.id.gift_layout, gift).commitNowAllowingStateLoss()
        return gift
    }

    @Test
    fun giftButtonOpensTheGiftPanelOnThePresenter() {
        val gift = giftModuleInRoom()
        val rooms = gift.liveRoomViewModel
        rooms.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", "presenter-9")
        // The presenter is the only member, on mic 1, so the gift panel's list should hold
        // presenter-9 alone.
        rooms.membersFlow.value = listOf(RtcMember("presenter-9", nickname = "主持人", isPresenter = true, micId = 1, micType = "video"))
        rooms.liveRoomFlow.value = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        idle()

        // The gift button sits inside the message input bar and is found there by its id.
        gift.binding.msgInput.findViewById<View>(me.daltavia.R.id.layout_gift).performClick()
        idle()

        val panel = gift.binding.giftSendAndEffectView.sendGiftsView
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(listOf("presenter-9"), gift.memberArrayList.map { it.member_id })
    }

    @Test
    fun aGiftEffectMessageSlidesTheReturnBannerIn() {
        val gift = giftModuleInRoom()
        idle()

        val banner = returnBannerAfter(gift, """{"msgType":"GIFT_EFFECT_ANIM","title":"主持人回礼","gift":{"name":"玫瑰","count":2}}""")
        assertEquals("主持人回礼", banner.binding.textTitle.text.toString())
        // The description is built from the gift's name and count: 玫瑰 and 2 give 送你 玫瑰 x 2.
        assertEquals("送你 玫瑰 x 2", banner.binding.textDesc.text.toString())
    }

    @Test
    fun aGiftEffectMessageWithoutItsGiftStillSlidesTheBannerIn() {
        val gift = giftModuleInRoom()
        idle()

        // This message has a title but no gift object; the banner must still come in with that
        // title.
        val banner = returnBannerAfter(gift, """{"msgType":"GIFT_EFFECT_ANIM","title":"主持人回礼"}""")
        assertEquals("主持人回礼", banner.binding.textTitle.text.toString())
    }

    /**
     * Dispatches the message, then polls up to 5000 ms for a child fragment tagged
     * contain_gift_return; if none arrives, casting the null result throws and the test fails
     * there.
     */
    private fun returnBannerAfter(gift: LiveGiftFragment, message: String): LiveGiftReturnFragment {
        ImDataSource.dispatch(message)
        val end = System.currentTimeMillis() + 5000
        while (gift.childFragmentManager.findFragmentByTag("contain_gift_return") == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        return gift.childFragmentManager.findFragmentByTag("contain_gift_return") as LiveGiftReturnFragment
    }
}
