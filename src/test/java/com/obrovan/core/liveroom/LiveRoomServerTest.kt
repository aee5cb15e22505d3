/*
 * Runs the live room against a MockWebServer in place of the real API. Before each test,
 * ApiService and LiveApi are built on a Retrofit pointed at the mock server and stored in the
 * ApiFactory's services map, and the dispatcher answers each path with fixed JSON. Tests open the
 * fragment in a test activity, poll until the view model holds the room from the server's answer,
 * then push IM messages through ImDataSource.dispatch or write to the repository. After each test
 * the activity, the RTC service, the stored services, a kick-out key and the server are undone, so
 * tests don't share state.
 */
package com.obrovan.core.liveroom

import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import app.lib.core.liveroom.data.RoomMemberStore
import app.core.base.storage.prefs.AppContextProvider
import app.feature.business.live.room.data.source.ImDataSource
import app.network.api.ApiService
import com.daltavia.core.rtc.RtcService
import com.daltavia.model.ext.ExtCurrentMember
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI
import com.obrovan.core.liveroom.ui.invite.receive.ReceiveInviteDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lib.live.core.base.feature.model.RelationLine
import lib.sdk.core.rtc.role.RtcRole
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The live room as the server runs it: the room enters through the server's answer (its chat room
 * and ids), and only then do the control messages the server pushes through the IM reach it.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomServerTest {

    private val server = MockWebServer()
    /**
     * The dispatcher appends here on the server's thread while the test thread reads, hence a
     * copy-on-write list.
     */
    private val posted = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * Set by whichever code builds an activity, so that undo can destroy it; stays null if none
     * was built.
     */
    private var host: ActivityController<LivePresenterCommentDialogUI>? = null
    /**
     * The current member's id, or "" when unset; used in the kick-out key and as the expected
     * invite target.
     */
    private val myId get() = ExtCurrentMember.mine(RuntimeEnvironment.getApplication()).id.orEmpty()
    /**
     * Read when the test instance is made, so undo can restore the app id that a test changes.
     */
    private val appIdBefore = RtcService.getConfig().agoraAppId

    /**
     * Reaches ApiFactory's private services map by reflection; the setup writes its services into
     * it and undo removes them.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serverOnThisMachine() {
        server.dispatcher = object : Dispatcher() {
            // Unknown paths get "{}", so requests the dispatcher doesn't list still succeed with
            // an empty object.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when (request.path) {
                    "/v3/video_rooms/r2/enter" -> """{"name":"相亲","room_id":"r2","chat_room_id":"im9"}"""
                    "/v3/video_rooms/r4/enter" -> """{"name":"相亲","room_id":"r4","chat_room_id":"im9","channel_id":"c4","access_token":"t4","member":{"id":"p1","nickname":"红娘"},
                        "invite_male":{"member":{"id":"g1","nickname":"小林"}},"invite_female":{"member":{"id":"g2","nickname":"小雨"}}}"""
                    "/v3/relations/bosom_friends/check" -> """[{"category":1,"friend_level":3}]"""
                    "/v3/lives/200" -> {
                        // Only the open-live path is recorded, so the list's size counts how often
                        // the live was requested.
                        posted += request.path!!
                        """{"room_name":"相亲","mode":200,"live_id":5,"room_id":6,"chat_room_id":"im9","rtc_server":{"channel_id":"c3"},"compatible":{"video_room_id":"r3"},
                           "owner_member":{"id":"p1","nickname":"红娘"},"live_members":[{"id":"p1","mic_id":1,"mic_type":"video"},{"id":"g1","mic_id":2,"mic_type":"video"},{"id":"g2","mic_id":3,"mic_type":"video"}]}"""
                    }
                    else -> "{}"
                }
            )
        }
        // Copies the app's Retrofit setup but points it at the mock server, and posts callbacks
        // onto the main looper so they run when a test drains it.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[ApiService::class.java] = retrofit.create(ApiService::class.java)
        services[RoomMemberStore.LiveApi::class.java] = retrofit.create(RoomMemberStore.LiveApi::class.java)
        // frames only on a clock tick, so the room's delayed module load stays out of these jobs
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun undo() {
        // The test's activity, if one was built, is destroyed before the RTC service and the
        // stored services are reset.
        host?.destroy()
        RtcService.destroy()
        // Restores the app id read at construction, since a test sets "test-app".
        RtcService.config { agoraAppId = appIdBefore }
        services.remove(ApiService::class.java)
        services.remove(RoomMemberStore.LiveApi::class.java)
        // Removes the value stored under the kick-out key for this member and chat room im9, the
        // room the kick-out test is pushed out of.
        AppContextProvider.getPrefs().remove("kicked_out_time_${myId}_im9")
        server.shutdown()
    }

    /** Live 1 of room 2 (legacy room r2) in [mode], opened as its activity adds it; waits for the server's answer. */
    private fun enterRoom(mode: Int = 0, oldRoomId: String = "r2"): LiveRoomFragment {
        val controller = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().also { host = it }
        val room = LiveRoomFragment.newInstance(mode, 1L, 2L, EnterRoomExt(oldRoomId = oldRoomId, pullUrl = "rtmp://cdn/live/2"))
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        // Up to 250 rounds of draining the main looper, sleeping 20 ms while the room is still
        // null, give the answer about 5 s to arrive from the server's thread and be posted back.
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (room.viewModel.liveRoom == null) Thread.sleep(20)
        }
        // Fails here if the answer never arrived in time.
        assertNotNull(room.viewModel.liveRoom)
        // the room's message collectors start on the main thread after the answer
        ShadowLooper.idleMainLooper()
        return room
    }

    @Test
    fun anOpenedLiveIsTheRoomTheServerGivesForIt() {
        val controller = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().also { host = it }
        // Opens live 200 through the open-live entry, which asks for /v3/lives/200 rather than a
        // room's enter path.
        val room = LiveRoomFragment.newOpenLiveInstance(200)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (room.viewModel.liveRoom == null) Thread.sleep(20)
        }
        val live = room.viewModel.liveRoom!!
        // Each value comes from the answer: mode 200, live_id 5, room_id 6,
        // compatible.video_room_id r3, rtc_server.channel_id c3 and chat_room_id im9.
        assertEquals(listOf(200, 5L, 6L, "r3", "c3", "im9"), listOf(live.mode, live.liveId, live.roomId, live.legacyRoomId, live.rtcChannelId, live.imRoomId))
        // The live was requested exactly once.
        assertEquals(1, posted.size)
        assertEquals("红娘", room.requireView().findViewById<android.widget.TextView>(me.daltavia.R.id.presenter_name_tv).text.toString())
    }

    @Test
    fun aViewerSeesThePresenterAndGuestsTheEnterAnswerNamesAndListensOnItsRtcChannel() {
        // A non-empty app id is set first; the test then expects the room to have joined an RTC
        // channel.
        RtcService.config { agoraAppId = "test-app" }
        // r4's answer names presenter p1 and invited guests g1 and g2.
        val room = enterRoom(oldRoomId = "r4")

        assertEquals("红娘", room.requireView().findViewById<android.widget.TextView>(me.daltavia.R.id.presenter_name_tv).text.toString())
        // The presenter is expected on mic 1, the invited male guest on mic 2 and the invited
        // female guest on mic 3.
        assertEquals(listOf("红娘" to 1, "小林" to 2, "小雨" to 3), room.viewModel.rtcMembers.value.map { it.nickname to it.micId })
        val rtc = RtcService.getSharedInstance()!!
        assertTrue(rtc.isJoinChannelInvoked())
        assertEquals(RtcRole.AUDIENCE, rtc.getRole())
    }

    @Test
    fun anOpenedLiveStaysOpenOnceItsFirstSecondsPass() {
        val controller = Robolectric.buildActivity(LivePresenterCommentDialogUI::class.java).setup().also { host = it }
        val room = LiveRoomFragment.newOpenLiveInstance(200)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, room, "live_room_fragment_tag").commitNow()
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (room.viewModel.liveRoom == null) Thread.sleep(20)
        }
        // Advances the main looper by 3 seconds so tasks delayed within that time run; the
        // activity must still not be finishing afterwards.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun theRoomIsLeftWhenTheServerKicksMeOutOfTheChatRoomItsAnswerNamed() {
        val room = enterRoom()
        val host = room.requireActivity()

        // a kick out of another chat room leaves this one as it is
        assertTrue(ImDataSource.dispatch("""{"msgType":"KICKOUT","chat_room_id":"im8"}"""))
        ShadowLooper.idleMainLooper()
        assertFalse(host.isFinishing)

        // A kick-out naming im9, the chat room of r2's answer, must show the toast and finish the
        // activity.
        assertTrue(ImDataSource.dispatch("""{"msgType":"KICKOUT","chat_room_id":"im9"}"""))
        ShadowLooper.idleMainLooper()
        assertEquals("你已被管理员踢出房间", ShadowToast.getTextOfLatestToast())
        assertTrue(host.isFinishing)
    }

    @Test
    fun neighbouringAudioGuestsShowTheRelationTheServerGivesThem() {
        // a meeting room
        val room = enterRoom(203)
        runBlocking {
            // Two members on audio seats 1 and 2, leaving seat 3 empty.
            room.viewModel.getRoomRepo().updateMicMember(RtcMember("a1", micId = 1, micType = "audio"))
            room.viewModel.getRoomRepo().updateMicMember(RtcMember("a2", micId = 2, micType = "audio"))
        }
        ShadowLooper.idleMainLooper()
        // The relation check answers category 1 with friend level 3, which the test expects on the
        // stage as RelationLine(1, 3).
        runBlocking { room.viewModel.refreshAudioMicRelations() }
        // the line between seats 1 and 2, none between seat 2 and the empty seat 3
        val stage = runBlocking { room.viewModel.audioMicStage().first() }
        assertEquals(listOf(RelationLine(1, 3), null), stage.relations.take(2))
    }

    @Test
    fun aMicInviteTheServerPushesForTheRoomOpensTheInviteDialog() {
        val room = enterRoom()
        // An invite for video mic 2 of room 2, marked free; dispatch must return true for the
        // message to count as taken.
        assertTrue(ImDataSource.dispatch("""{"msgType":"RECEIVE_INVITE","mic_id":2,"mic_type":"video","free":true,"simplify":0,"room_id":2}"""))
        ShadowLooper.idleMainLooper()
        // Runs the pending transaction so the dialog can be found by its tag.
        room.childFragmentManager.executePendingTransactions()
        val dialog = room.childFragmentManager.findFragmentByTag("receive_invite")
        assertTrue(dialog is ReceiveInviteDialog)
        val invite = dialog!!.requireArguments().getParcelable<InviteConfig>("arg_invite_config")!!
        // the invite is mine, for mic 2 of the room and live the server entered
        assertEquals(listOf(myId, "2", "video", "true"), listOf(invite.targetId, "${invite.micId}", invite.micType, "${invite.free}"))
        // Room 2 and live 1 come from the fragment's arguments, im9 from the server's answer.
        assertEquals(listOf(2L, 1L, "im9"), listOf(invite.liveRoom.roomId, invite.liveRoom.liveId, invite.liveRoom.imRoomId))
    }
}
