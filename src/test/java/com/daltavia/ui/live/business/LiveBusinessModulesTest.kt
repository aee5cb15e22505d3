/*
 * Mounts a LiveRoomFragment in a LivePresenterCommentDialogUI activity and adds single business
 * fragments into the room's child containers. Each fragment is then driven by setting flows on its
 * liveRoomViewModel, posting EventBus events or dispatching IM messages. Tests that use the
 * network load a Koin module with override, whose repository uses a Retrofit api aimed at this
 * class's MockWebServer. The server is started before api reads its url and is shut down after
 * each test. Asynchronous work is awaited with waitFor, and each test then checks the request path
 * and what the module shows.
 */
package com.daltavia.ui.live.business

import android.os.Looper
import android.Manifest
import android.os.Handler
import app.core.base.network.factory.ApiFactory
import app.feature.business.live.room.data.source.ImDataSource
import com.daltavia.ui.live.video.widget.view.ElopeInviteDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltavia.ui.live.business.timerview.LivePrivateTimerFragment
import com.obrovan.core.liveroom.repo.bean.RtcMember
import base.module.feature.live.business.membercard.repo.LiveInfoCardRepo
import base.module.feature.live.business.membercard.repo.LiveMemberCardApi
import com.daltavia.ui.live.business.membercard.LiveNewMemberCardViewModel
import com.daltavia.ui.live.business.membercard.ui.LiveMemberCardFragment
import com.daltavia.ui.live.video.widget.view.LiveMemberDetailDialog
import com.obrovan.core.liveroom.ui.membercard.EventShowMemberCard
import org.junit.Assert.assertTrue
import app.core.feature.live.business.reward.repo.RewardRepo
import app.network.api.ApiService
import app.network.api.LiveRestApi
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.business.guesttop.LiveGuestTopFragment
import com.daltavia.ui.live.business.guestbottom.LiveGuestBottomFragment
import com.daltavia.ui.live.business.guestbottom.LiveGuestBottomViewModel
import app.core.live.room.guest.repo.GuestBottomRepo
import com.daltavia.ui.live.business.rewardbtn.LiveAudienceRewardFragment
import com.daltavia.ui.live.business.rewardbtn.LiveRewardViewModel
import com.daltavia.ui.live.business.todaytask.LiveTodayTaskFragment
import com.daltavia.ui.live.business.todaytask.LiveTodayTaskViewModel
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import common.base.feature.live.room.task.repo.TodayTaskRepository
import lib.live.room.core.event.guest.members.OnlineMembersEvent
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The live room's routed business modules, added to the room's containers as its loadModules adds
 * them; their view models (Koin) ask a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class LiveBusinessModulesTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Builds a new Retrofit on every call. server.url needs a started server, so every test calls
     * this after server.start.
     */
    private fun <T> api(service: Class<T>): T =
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build().create(service)

    /**
     * The room is added under "live_room_fragment_tag" with commitNow, and the looper is idled.
     * Its view and any posted work are then in place before a module is added to its containers.
     */
    private fun openRoom(): LiveRoomFragment {
        val host = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().get()
        val room = LiveRoomFragment.newInstance(0, 1L, 2L, EnterRoomExt(pullUrl = "rtmp://cdn/live/2"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return room
    }

    /**
     * Adds the module synchronously into the room's child manager, so its view exists as soon as
     * this returns. State loss is allowed in case the host has already saved its state.
     */
    private fun LiveRoomFragment.addModule(container: Int, module: Fragment) =
        childFragmentManager.beginTransaction().add(container, module).commitNowAllowingStateLoss()

    /**
     * Polls by idling the main looper and sleeping 20 ms, which leaves OkHttp's threads time to
     * deliver. For example, a condition that turns true on the third poll returns after about 60
     * ms. On timeout it returns silently, and the assertions that follow report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun guestTopShowsTheSeatsApplicantsAndOnlineCount() {
        val room = openRoom()
        val top = LiveGuestTopFragment()
        room.addModule(R.id.guest_top_layout, top)

        // No idle follows the post, so the top module must update its text while the post is being
        // handled. Here seatType 2, applyCount 3 and onlineCount 12 give "申请3/在线12".
        EventBus.getDefault().post(OnlineMembersEvent(seatType = 2, applyCount = 3, onlineCount = 12))
        val male = top.requireView().findViewById<TextView>(me.daltavia.R.id.guest_top_male_apply_tv)
        assertEquals("申请3/在线12", male.text.toString())
        assertEquals(View.VISIBLE, male.visibility)
    }

    @Test
    fun presentersTodayTaskButtonShowsTheMissionReached() {
        server.enqueue(MockResponse().setBody("""{"new_schema":false}"""))
        server.start()
        loadKoinModules(module(override = true) { viewModel { LiveTodayTaskViewModel(TodayTaskRepository(api(ApiService::class.java))) } })
        val room = openRoom()
        val task = LiveTodayTaskFragment()
        room.addModule(R.id.today_task_container, task)
        // The presenter id is the current member's own id, so this session is the presenter's.
        val me = ExtCurrentMember.mine(RuntimeEnvironment.getApplication()).id.orEmpty()
        task.liveRoomViewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", me)

        // The room flow is set last, after the presenter info. Only then is the award_mission
        // request expected, and the button is shown once it answers.
        task.liveRoomViewModel.liveRoomFlow.value = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        waitFor { task.binding.todayTaskRl.visibility == View.VISIBLE }
        assertEquals("/v3/video_rooms/award_mission", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        assertEquals(View.VISIBLE, task.binding.todayTaskRl.visibility)
    }

    @Test
    fun audienceRewardButtonOpensOnTheRoomsChallengeCenter() {
        // The single queued response answers the challenges request that the reward module makes
        // for room r2.
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"is_show_challenge_enter":2,"challenge_award_center":"https://h5/center"}}"""))
        server.start()
        loadKoinModules(module(override = true) { viewModel { LiveRewardViewModel(RewardRepo(api(LiveRestApi::class.java))) } })
        val room = openRoom()
        val reward = LiveAudienceRewardFragment()
        room.addModule(R.id.live_audience_reward_layout, reward)
        // Here the presenter id is not the current member's, unlike the presenter tests.
        reward.liveRoomViewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", "presenter-9")

        reward.liveRoomViewModel.liveRoomFlow.value = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        waitFor { reward.requireView().visibility == View.VISIBLE }
        // MockWebServer's path includes the query string, so type=video_room is checked along with
        // the room id.
        assertEquals("/v3/rooms/r2/challenges?type=video_room", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        assertEquals(View.VISIBLE, reward.requireView().findViewById<View>(me.daltavia.R.id.live_audience_reward_bt).visibility)
    }

    @Test
    fun presentersPrivateTimerRunsOnlyWhileAMaleGuestIsOnTheMic() {
        val room = openRoom()
        val timer = LivePrivateTimerFragment()
        room.addModule(R.id.private_timer_container, timer)
        val myId = ExtCurrentMember.mine(RuntimeEnvironment.getApplication()).id.orEmpty()
        timer.liveRoomViewModel.presenterInfoFlow.value = PresenterInfo("主持人", "", "", "", myId)
        val hangUp = timer.requireView().findViewById<View>(me.daltavia.R.id.hang_up_layout)

        // The member the test treats as male, with gender 1, on a video mic.
        val male = RtcMember("m1", gender = 1, micType = "video")
        // currentRtcMember is set before rtcMembers emits, so when the list arrives the current
        // member is already known.
        timer.liveRoomViewModel.currentRtcMember = male
        timer.liveRoomViewModel.rtcMembers.value = listOf(male)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, hangUp.visibility)

        // With no member on the mic, the hang-up area must hide and the timer text must reset to
        // "00:00".
        timer.liveRoomViewModel.currentRtcMember = null
        timer.liveRoomViewModel.rtcMembers.value = emptyList()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, hangUp.visibility)
        assertEquals("00:00", timer.requireView().findViewById<TextView>(me.daltavia.R.id.time_text).text.toString())
    }

    @Test
    fun memberCardOpensTheDetailDialogForTheMemberAsked() {
        server.enqueue(MockResponse().setBody("""{"id":"m7","nickname":"小七"}"""))
        server.start()
        loadKoinModules(module(override = true) {
            viewModel { LiveNewMemberCardViewModel(LiveInfoCardRepo(api(LiveMemberCardApi::class.java))) }
        })
        val room = openRoom()
        val card = LiveMemberCardFragment()
        room.addModule(R.id.member_card_container, card)

        // The card module reacts to this event by fetching member m7 for scene video_room and then
        // opening the detail dialog.
        EventBus.getDefault().post(EventShowMemberCard("m7", "video_room"))
        waitFor { card.childFragmentManager.fragments.any { it is LiveMemberDetailDialog } }
        // The path is checked by prefix, so any parameters after scene do not fail it.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)?.path.orEmpty().startsWith("/v3/members/m7/info?scene=video_room"))
        assertTrue(card.childFragmentManager.fragments.any { it is LiveMemberDetailDialog })
    }

    @Test
    fun guestBottomSwitchesTheMaleSeatsAutoInviteOn() {
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        server.start()
        loadKoinModules(module(override = true) { viewModel { LiveGuestBottomViewModel(GuestBottomRepo(api(GuestBottomRepo.Api::class.java))) } })
        val room = openRoom()
        val bottom = LiveGuestBottomFragment()
        room.addModule(R.id.guest_bottom_layout, bottom)
        // The room id "r2" from this flow is the one the auto-invite path must carry.
        bottom.liveRoomViewModel.liveRoomFlow.value = LiveRoom("相亲", 0, 1L, 2L, "c", "t", "im", "r2")
        val status = bottom.requireView().findViewById<TextView>(me.daltavia.R.id.guest_bottom_male_status)

        bottom.requireView().findViewById<View>(me.daltavia.R.id.guest_bottom_male_invite_bt).performClick()
        waitFor { status.text.toString() == "开" }
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("/v3/video_rooms/r2/auto_invite", request?.path)
        // The form body is compared exactly, so the field order and values must match.
        assertEquals("state=open&gender=male&type=1", request?.body?.readUtf8())
        assertEquals("开", status.text.toString())
    }

    @Test
    fun aRefusedElopeAcceptIsToldAndTheNextInviteStillShows() {
        // the server refuses the accept; the room's own requests find nothing
        server.dispatcher = object : Dispatcher() {
            // Only the reply path gets a 500 with an error text. Every other request gets 404.
            override fun dispatch(request: RecordedRequest) = if (request.path == "/v3/video_rooms/elope_invites/reply")
                MockResponse().setResponseCode(500).setBody("""{"error":"服务器开小差了"}""") else MockResponse().setResponseCode(404)
        }
        server.start()
        // The same reflection on ApiFactory's services map as BaseLiveRoomActivityTest uses. The
        // finally block removes the entry, so later tests do not get this server's ApiService.
        @Suppress("UNCHECKED_CAST")
        val services = ApiFactory::class.java.getDeclaredField("services").apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        try {
            // Camera and audio permissions are granted before the room opens.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            val room = openRoom()
            // the elope module comes in with the room's modules, 600 ms after its view
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            // The !! fails the test at once if the elope module has not been added by this point.
            val elope = room.childFragmentManager.findFragmentByTag("elope_container")!!
            // Dispatches an ELOPE_INVITE IM message from the member with the given id. The elope
            // module is expected to show an ElopeInviteDialog for it.
            fun invite(id: String) = ImDataSource.dispatch("""{"msgType":"ELOPE_INVITE","content":"一起走吧","member":{"id":"$id","nickname":"小$id"}}""")
            fun dialogs() = elope.childFragmentManager.fragments.filterIsInstance<ElopeInviteDialog>()

            invite("m1")
            waitFor { dialogs().isNotEmpty() }
            // Accepting sends the reply request, which gets the 500. The dialog must still close,
            // and the toast must show the server's error text.
            dialogs().single().requireView().findViewById<View>(me.daltavia.R.id.text_accept).performClick()
            waitFor { dialogs().isEmpty() }
            assertEquals("服务器开小差了", ShadowToast.getTextOfLatestToast())

            invite("m2")
            waitFor { dialogs().isNotEmpty() }
            // Exactly one dialog for m2 means the m1 dialog is gone and the refused accept does
            // not block a new invite.
            assertEquals(1, dialogs().size)
        } finally {
            services.remove(ApiService::class.java)
        }
    }
}
