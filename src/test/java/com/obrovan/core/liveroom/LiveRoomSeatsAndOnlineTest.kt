/*
 * Drives a live room fragment, hosted in a test activity, by writing straight into its view
 * model's flows and reading what its collectors put on screen: the online count, relation lines
 * between seats, the confirm dialog for taking an empty audio seat, and the muting an SOS causes.
 * Every test starts from openRoom, which commits the fragment and drains the main looper. After
 * each flow write the looper is drained again, so the collectors have run before the assertions
 * read the views or the repository.
 */
package com.obrovan.core.liveroom

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.FeeSingleGroup
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The live room's online count, relation lines, empty audio seats and SOS, through its own collectors. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomSeatsAndOnlineTest {

    @Test
    fun anAudioSeatRoomShowsItsOnlineCount() {
        val room = openRoom()
        val text = room.requireView().findViewById<TextView>(R.id.text_online)
        // a video room keeps no online count
        room.viewModel.getSeatCountFlow().value = 5
        // With no room of an audio-seat mode set yet, the seat count of 5 leaves the online text
        // empty.
        ShadowLooper.idleMainLooper()
        assertEquals("", text.text.toString())

        // A room with mode 203 is set first, so that the count written next is shown.
        room.viewModel.liveRoomFlow.value = LiveRoom("会议", 203, 1L, 2L, "c", "t", "im", "r2")
        room.viewModel.getSeatCountFlow().value = 12
        // Advancing the main looper by 100 ms also runs tasks posted with a short delay, which a
        // plain idle would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("12", text.text.toString())
        assertEquals(View.VISIBLE, room.requireView().findViewById<View>(R.id.layout_online).visibility)
    }

    @Test
    fun aRelationShowsItsLineAndNoRelationHidesIt() {
        val room = openRoom()
        val left = room.requireView().findViewById<ImageView>(R.id.iv_relation_line_left_others_view)
        val right = room.requireView().findViewById<ImageView>(R.id.iv_relation_line_right_others_view)
        // The test expects the two relations below to land on these two images in order: the
        // couple on the left image, the unknown category on the right.
        room.mRelationshipImages.add(Pair(left, true))
        room.mRelationshipImages.add(Pair(right, false))
        // Left starts hidden, so its later visibility shows that the relation made it visible.
        left.visibility = View.GONE
        val couple = FriendRelationshipBean().apply { category = 1; is_high_friend_level = false }
        // Category 9 is expected to draw no line, so its image ends up hidden.
        val none = FriendRelationshipBean().apply { category = 9 }
        room.viewModel.friendRelationState.value = listOf(couple, none)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, left.visibility)
        // the large video stage draws the large line
        assertEquals(DensityUtils.dp2px(60), left.layoutParams.width)
        assertEquals(View.GONE, right.visibility)
    }

    @Test
    fun anEmptyAudioSeatAsksToConfirmTheMicsDiscountedCost() {
        val room = openRoom()
        // The presenter and the team info are set before the room, so they are already in place
        // when the room's mode brings up the audio seats.
        room.viewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", "p1")
        // a paid single team member with an 8/10 mic discount
        room.viewModel.singleTeamInfo.value = SingleTeamInfo().apply {
            single_group_status_cp = 3
            payfee_single_cfg = FeeSingleGroup().apply { mic_discount = 8 }
        }
        room.viewModel.liveRoomFlow.value = LiveRoom("会议", 203, 1L, 2L, "c", "t", "im", "r2")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val seats = room.requireView().findViewById<RecyclerView>(R.id.audio_mic_list)
        // Position 0 is an empty seat, since no member was put on a mic in this test.
        seats.layoutManager!!.findViewByPosition(0)!!.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()!!
        // The dialog text carries both the discount of 8 and the resulting cost of 16 roses.
        assertEquals("金牌团员8折，本次上麦16玫瑰", dialog.findViewById<TextView>(me.daltavia.R.id.tv_content).text.toString())
    }

    @Test
    fun anSosMutesEveryoneOnTheMicButMe() {
        val room = openRoom()
        // The room is set directly on the view model here rather than through the room flow.
        room.viewModel.liveRoom = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        val repo = room.viewModel.getRoomRepo()
        // m1 is put on video mic 2 in the repository, so the member list holds exactly one member.
        runBlocking { repo.updateMicMember(RtcMember("m1", micId = 2, micType = "video")) }
        // Emitting m9 on the member channel is what this test treats as the SOS; afterwards the
        // single member, m1, must be muted.
        runBlocking { room.viewModel.rtcMemberChannel.emit(RtcMember("m9", micType = "video")) }
        ShadowLooper.idleMainLooper()
        assertTrue(runBlocking { repo.memberListFlow.first() }.single().mute)
    }

    /**
     * Builds the host activity and commits a fragment for mode 0, live 1 and room 2 with a pull
     * URL. commitNow makes the view exist on return, and the drain lets the collectors started on
     * the main thread run.
     */
    private fun openRoom(): LiveRoomFragment {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        ShadowLooper.idleMainLooper()
        return room
    }
}
