package com.daltavia.ui.live.business.videoview

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video seat module in the room's container shows the member the room puts on its mic. */
@RunWith(RobolectricTestRunner::class)
class LiveRtcVideoFragmentTest {

    @Test
    fun theMaleSeatShowsTheGuestOnItsMic() {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val seat = LiveRtcVideoFragment().apply { micId = 2 }
        room.childFragmentManager.beginTransaction().add(R.id.guest_bottom_layout, seat).commitNowAllowingStateLoss()

        seat.liveRoomViewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", "presenter-1")
        seat.liveRoomViewModel.liveRoomFlow.value = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        seat.liveRoomViewModel.rtcMembers.value = listOf(
            RtcMember("p1", nickname = "主持人", micId = 1, micType = "video"),
            RtcMember("g2", nickname = "一二三四五六七", gender = 1, age = 28, location = "北京", micId = 2, micType = "video")
        )
        val nickname = seat.requireView().findViewById<TextView>(me.daltavia.R.id.bottomNickname)
        val end = System.currentTimeMillis() + 5000
        while (nickname.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("一二三四五...", nickname.text.toString())
        assertEquals("28岁 北京", seat.requireView().findViewById<TextView>(me.daltavia.R.id.bottomBaseInfo).text.toString())
        assertEquals(View.VISIBLE, seat.requireView().findViewById<View>(me.daltavia.R.id.bottomInfoLayout).visibility)
    }
}
