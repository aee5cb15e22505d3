package com.obrovan.core.liveroom

import android.os.Looper
import app.feature.business.live.room.data.source.ImDataSource
import android.view.ViewGroup
import app.analytics.Analytics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import com.obrovan.core.liveroom.repo.bean.BestFriendBean
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.UpdateRelationLineMsg
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import app.common.base.core.utils.DebugLog
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.business.timerview.LivePrivateTimerFragment
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.invite.apply.ReceiveApplyFragment
import com.obrovan.core.liveroom.ui.invite.repcetion.ReceptionApplyFragment
import kotlinx.coroutines.runBlocking
import lib.live.core.base.feature.state.event.AudioChargeDialogEvent
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.FrameLayout
import com.obrovan.core.liveroom.repo.bean.TextMsg
import com.obrovan.core.liveroom.ui.chat.bean.PeachBean
import com.obrovan.core.liveroom.ui.chat.ui.LiveMessageAdapter
import lib.live.base.ui.chat.message.listener.ChatClickListener
import java.lang.reflect.Proxy

/**
 * The live room opens in a Hilt screen of the room; its init collectors show the presenter (long
 * names cut to 5 characters), apply the room's permissions and leave the room when the user is out.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomFragmentTest {

    @Test
    fun theRoomShowsItsPresenterAndPermissionsAndLeavesWhenOut() {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        // A room with a CDN stream loads its business modules 600 ms after the view (their routes are
        // core's table, still out), so the room opens with its own views and collectors only.
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        ShadowLooper.idleMainLooper()
        val view = room.requireView()

        room.viewModel.presenterInfoFlow.value = PresenterInfo("一二三四五六七", "", "", "", "1024")
        ShadowLooper.idleMainLooper()
        assertEquals("一二三四五...", view.findViewById<TextView>(R.id.presenter_name_tv).text.toString())

        room.viewModel.permissionControlStateFlow.value = PermissionControlState(laughter = true)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.laughter_iv).visibility)
        room.viewModel.permissionControlStateFlow.value = PermissionControlState(laughter = false)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, view.findViewById<View>(R.id.laughter_iv).visibility)

        // Online state 3: the user is no longer one of the room's members (kicked out), so the room is left.
        assertFalse(host.isFinishing)
        room.viewModel.onlineCountFlow.value = 3
        ShadowLooper.idleMainLooper()
        assertTrue(host.isFinishing)
    }

    @Test
    fun aBusinessModuleSeesTheRoomsState() {
        // The room and the modules in its containers hold one view model: the room's presenter (the
        // user) and a male guest on the video mic show the module's hang-up button.
        val room = openRoom()
        val timer = LivePrivateTimerFragment()
        room.childFragmentManager.beginTransaction().add(R.id.private_timer_container, timer).commitNowAllowingStateLoss()
        val hangUp = timer.requireView().findViewById<View>(me.daltavia.R.id.hang_up_layout)

        val myId = ExtCurrentMember.mine(RuntimeEnvironment.getApplication()).id.orEmpty()
        room.viewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", myId)
        val male = RtcMember("m1", gender = 1, micType = "video")
        room.viewModel.currentRtcMember = male
        room.viewModel.rtcMembers.value = listOf(male)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, hangUp.visibility)
    }

    @Test
    fun theRoomFollowsItsRoomsMode() {
        // A party room shows the audience's mic list and the audio seats; a public video room hides both.
        val room = openRoom()
        val micList = room.requireView().findViewById<View>(R.id.audience_mic_list_container)
        val audioSeats = room.requireView().findViewById<View>(R.id.audio_mic_list)
        room.viewModel.liveRoomFlow.value = LiveRoom("派对", 114, 1L, 2L, "c", "t", "im", "r2")
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, micList.visibility)
        assertEquals(View.VISIBLE, audioSeats.visibility)
        room.viewModel.liveRoomFlow.value = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, micList.visibility)
        assertEquals(View.GONE, audioSeats.visibility)
    }

    @Test
    fun aPaidAudioMicAsksToConfirmItsCost() {
        ShadowChoreographer.setPaused(true)
        val room = openRoom()
        runBlocking { room.viewModel._micStageEvent.emit(AudioChargeDialogEvent(20, "audio", 2, "m1")) }
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.isShowing == true)
        assertEquals("20玫瑰/次", dialog!!.findViewById<TextView>(me.daltavia.R.id.tv_content).text.toString())
    }

    @Test
    fun anApplyOpensTheApplyPanelAndAReceptionItsOwn() {
        // frames only on a clock tick, so the panels' slide-in does not move the clock to the
        // room's delayed module load
        ShadowChoreographer.setPaused(true)
        val room = openRoom()
        val config = ApplyConfig(LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2"), "m1", micId = 1, micType = "video", status = -1)
        runBlocking { room.viewModel.applyConfigChannel.emit(config) }
        ShadowLooper.idleMainLooper()
        assertTrue(room.childFragmentManager.findFragmentByTag("apply_layout") is ReceiveApplyFragment)
        assertNull(room.childFragmentManager.findFragmentByTag("receptionFragment"))

        runBlocking { room.viewModel.applyConfigChannel2.emit(config) }
        ShadowLooper.idleMainLooper()
        assertTrue(room.childFragmentManager.findFragmentByTag("receptionFragment") is ReceptionApplyFragment)
    }

    @Test
    fun thePresenterIsAskedToConfirmLeaving() {
        ShadowChoreographer.setPaused(true)
        val room = openRoom()
        val myId = ExtCurrentMember.mine(RuntimeEnvironment.getApplication()).id.orEmpty()
        room.viewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", myId)
        assertTrue(room.viewModel.handleExit())
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun aRelationLineUpdateBetweenTwoOnTheMicRequestsTheRoomsRelationLines() {
        ShadowChoreographer.setPaused(true)
        val room = openRoom()
        val male = RtcMember("m1", gender = 1, micId = 2, micType = "video")
        room.viewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", "p1")
        room.viewModel.currentRtcMember = male
        room.viewModel.rtcMembers.value = listOf(male, RtcMember("f1", micId = 3, micType = "video"))
        ShadowLooper.idleMainLooper()
        assertTrue(room.mRelationshipImages.isEmpty())

        runBlocking { room.viewModel.relationLineChannel.emit(UpdateRelationLineMsg(2, "m1", "f1")) }
        ShadowLooper.idleMainLooper()
        // the presenter with each guest and the guests together: one line each, in that order
        assertEquals(
            listOf(R.id.iv_relation_line_left_others_view, R.id.iv_relation_line_right_others_view, R.id.iv_relation_guest),
            room.mRelationshipImages.map { it.first.id }
        )
    }

    @Test
    fun aRelationFeedbackClosesTheApplyBarAndTakesTheRoom() {
        ShadowChoreographer.setPaused(true)
        val room = openRoom()
        room.viewModel.liveRoomFlow.value = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        val bar = room.requireView().findViewById<View>(R.id.rl_relation_apply)
        // the invitation banner stays hidden until an invitation shows it
        assertEquals(View.GONE, bar.visibility)
        bar.visibility = View.VISIBLE

        runBlocking { room.viewModel.relationAgreeChannel.emit(RelationshipAgreeAndRefuseMsg(BestFriendBean().apply { status = 1 })) }
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, bar.visibility)
        assertEquals("r2", room.bosom?.room_id)
        assertEquals("3", room.bosom?.room_type)
    }

    @Test
    fun takingAVideoSeatInARoomWithoutKtvHidesTheKtvButton() {
        ShadowChoreographer.setPaused(true)
        val room = openRoom()
        val ktv = room.requireView().findViewById<View>(R.id.live_ktv_bt)
        assertEquals(View.VISIBLE, ktv.visibility)
        val myId = ExtCurrentMember.mine(RuntimeEnvironment.getApplication()).id.orEmpty()
        room.viewModel.liveRoom = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        room.viewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", "p1")
        room.viewModel.rtcMembers.value = listOf(RtcMember(myId, micId = 2, micType = "video"))
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, ktv.visibility)
    }

    @Test
    fun aMeetingRoomSeatsItsAudioMembersAndShowsTheFootprintOfWhoBroughtMeIn() {
        val room = openRoom()
        val seats = room.requireView().findViewById<RecyclerView>(R.id.audio_mic_list)
        room.viewModel.rtcMembers.value = listOf(RtcMember("m1", gender = 1, micId = 1, micType = "audio"))
        room.viewModel.liveRoomFlow.value = LiveRoom("会议", 203, 1L, 2L, "c", "t", "im", "r2")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(7, seats.adapter!!.itemCount)

        // I came in following m1, who sits on the first audio mic: their avatar plays the footprint
        runBlocking { room.viewModel.fromWhoIdGenderChannel.emit(Pair("m1", 1)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val avatar = seats.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(me.daltavia.R.id.avatar_view)
        assertEquals("0", avatar.tag)
    }

    @Test
    fun aKickedMembersLeaveIsTrackedWithTheStepsItTook() {
        val room = openRoom()
        room.viewModel.liveRoom = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        room.viewModel.leaveRoom(false, true, "kicked_by_test")
        // The leave runs outside the page's scope: wait for its exit event.
        var exit: Map<String, String>? = null
        repeat(250) {
            exit = exit ?: Analytics.recentEvents().lastOrNull {
                it.first == "/feature/live/action/exit_room" && it.second["reason"] == "kicked_by_test"
            }?.second
            if (exit == null) Thread.sleep(20)
        }
        // A kicked member's leave is not reported to the server again; the chat room is left.
        assertEquals("2", exit!!["room_id"])
        assertEquals("true", exit!!["exitIm"])
        assertEquals("false", exit!!["exitServerApi"])
    }

    @Test
    fun aChatLineFromTheRoomsImShowsInTheRoomsChat() {
        val room = openRoom()
        // the chat comes in with the room's modules, 600 ms after its view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        val chat = room.childFragmentManager.findFragmentByTag("chat_msg")!!.requireView() as RecyclerView
        val rows = chat.adapter!!.itemCount
        assertTrue(ImDataSource.dispatch("""{"msgType":"TEXT","text":"大家好","member":{"id":"m9","nickname":"小王"}}"""))
        ShadowLooper.idleMainLooper()
        assertEquals(rows + 1, chat.adapter!!.itemCount)
        chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        chat.layout(0, 0, 1080, 1920)
        assertTrue(texts(chat.getChildAt(chat.childCount - 1)).any { it.contains("大家好") })
    }

    @Test
    fun aChatRowReboundWithALongerPeachTagDrawsTheWholeTag() {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        fun line(team: String) = TextMsg("hi").apply { nickname = "小王"; ext = mapOf("peach" to PeachBean().apply { sign_days = "3"; content = team }) }
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatClickListener::class.java)) { _, _, _ -> null } as ChatClickListener
        val adapter = LiveMessageAdapter(listOf(line("团"), line("一个名字很长的单身团")), listener)
        fun tagWidths(holder: RecyclerView.ViewHolder): List<Int> {
            val text = holder.itemView.findViewById<TextView>(R.id.txtMsg).text as Spanned
            return text.getSpans(0, text.length, ImageSpan::class.java).map { it.drawable.bounds.width() }
        }
        val rebound = adapter.onCreateViewHolder(FrameLayout(host), 100)
        adapter.onBindViewHolder(rebound, 0)
        adapter.onBindViewHolder(rebound, 1)
        val fresh = adapter.onCreateViewHolder(FrameLayout(host), 100)
        adapter.onBindViewHolder(fresh, 1)
        // the tag is drawn as wide as the longer team name, as on a row bound with it first
        assertEquals(tagWidths(fresh), tagWidths(rebound))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openRoom(): LiveRoomFragment {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        // The room's entry asks the API host, which is not there, and its failure clears the view model's
        // room: wait for it, so that it never lands on the state a test gives the room afterwards.
        ShadowLooper.idleMainLooper()
        var waited = 0
        while (DebugLog.lines().none { it.startsWith("room: ") } && waited++ < 1000) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return room
    }
}
