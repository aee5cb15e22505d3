/*
 * Follows a video room from launch by id to close, with a MockWebServer that records every request
 * as "METHOD path" and answers a GET of room r9 with a full room body, an empty object otherwise.
 * Setup points ApiService at the server, signs in member 7 with camera and audio granted, sets a
 * test RTC app id, logs into IM from a logged-out status, and connects a second IM client, account
 * 42, that enters chat room c9 so it can send into it. joinById goes through LiveRoomLauncher and
 * Screens to the started BaseLiveRoomActivity and waits for the room info to load; tests then
 * check the title, the RTC role, the chat list and the exit request. restore finishes the page,
 * disconnects both IM accounts and restores the status and app id read at construction.
 */
package com.daltavia.ui.live.video

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.base.im.chat.callback.DataCallback
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.core.common.im.send.ChatRoomMessageSender
import app.network.api.ApiService
import app.util.LiveRoomLauncher
import com.daltavia.core.rtc.RtcService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.me.bean.CurrentMember
import com.netease.nimlib.sdk.ImServer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import lib.core.service.im.ImManager
import lib.sdk.core.rtc.role.RtcRole
import lib.core.service.im.state.ImStatus
import me.daltavia.start.Screens
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** A video room joined by its id: the launcher fetches it, the room page shows it and joins its RTC channel and IM chat room; closing leaves them. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomEnterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The dispatcher appends on the server's thread while the test reads on its own, so a
     * copy-on-write list keeps both sides consistent.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private var page: BaseLiveRoomActivity? = null
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    /**
     * Both values are read at construction, before setup changes them, so restore can put them
     * back.
     */
    private val statusBefore = ImManager.status
    private val appIdBefore = RtcService.getConfig().agoraAppId

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serveTheRoomAndLogIn() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += "${request.method} ${request.path}"
                // The body names member 1001 as the room's member; the host test signs in as 1001
                // to match it.
                return MockResponse().setBody(
                    if (request.method == "GET" && request.path.orEmpty().startsWith("/v3/video_rooms/r9?")) {
                        """{"room_id":"r9","name":"晚风相亲房","chat_room_id":"c9","channel_id":"ch9",
                           "rtc_server":{"access_token":"tok9","channel_id":"ch9","which":"1"},"member":{"id":"1001"}}"""
                    } else "{}"
                )
            }
        }
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        ExtCurrentMember.save(app, CurrentMember().apply { id = "7"; token = "t1"; sex = 0 })
        ExtCurrentMember.resetCurrentMember()
        shadowOf(app).grantPermissions(*permissions)
        RtcService.destroy()
        RtcService.config { agoraAppId = "test-app" }
        // Status is set to UNLOGIN before loginIm, so login starts from a logged-out state.
        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        LiveRoomLauncher.loginIm(true, null)
        // Account 42 only sends into c9; its handlers drop what it receives.
        ImServer.connect("42", "t42", object : ImServer.Client {
            override fun onMessages(messages: List<IMMessage>) = Unit
            override fun onChatRoomMessages(messages: List<ChatRoomMessage>) = Unit
        })
        ImServer.enterRoom("c9", "42")
    }

    @After
    fun restore() {
        page?.finish()
        services.remove(ApiService::class.java)
        RtcService.destroy()
        RtcService.config { agoraAppId = appIdBefore }
        // Account 7 is the signed-in member and 42 the second client; both are disconnected.
        ImServer.disconnect("7")
        ImServer.disconnect("42")
        ImManager.dispatchStatus(statusBefore)
        // Clears the stored IM account and token.
        AppContextProvider.getInstance().run { putString("im_account", ""); putString("im_token", "") }
        ExtCurrentMember.save(app, CurrentMember())
        ExtCurrentMember.resetCurrentMember()
        shadowOf(app).denyPermissions(*permissions)
        server.shutdown()
    }

    /**
     * Unlike the other tests' waits, this one sleeps 10 ms between idles so the server and IM
     * threads can progress; it gives up after 10 s without failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Joins room r9 by its id, as a room link does, and gives back the room page's fragment once the room has loaded. */
    private fun joinById(): PublicVideoMatchingRoomFragment {
        val host = Screens.host()
        LiveRoomLauncher.joinVideoRoom(host, "r9", null)
        // The launcher fetches the room before starting the page, so the test idles until an
        // activity start is queued.
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val screen = Screens.next(host, BaseLiveRoomActivity::class.java)
        page = screen
        val fragment = screen.supportFragmentManager.findFragmentByTag("live_room_fragment_tag") as PublicVideoMatchingRoomFragment
        // The fragment exists before the room has loaded; the wait ends when its room state
        // reports the info loaded.
        idleUntil { fragment.liveVideoManager?.roomState?.isRoomInfoLoaded == true }
        return fragment
    }

    @Test
    fun aRoomJoinedByIdIsFetchedAndShownInTheRoomPage() {
        val fragment = joinById()

        assertEquals("r9", fragment.videoRoom?.room_id)
        // The first child of the fragment's root is the title view, showing the name from the
        // served body.
        assertEquals("晚风相亲房", ((fragment.requireView() as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun theHostEnteringHisRoomJoinsItsChannelAsItsPresenter() {
        // Signed in as 1001, the member id the served room names, before joining.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1001"; token = "t1"; sex = 1 })
        ExtCurrentMember.resetCurrentMember()

        joinById()

        // The room member entering his own room takes the PRESENT role.
        assertEquals(RtcRole.PRESENT, RtcService.getSharedInstance()!!.getRole())
    }

    @Test
    fun enteringJoinsTheRtcChannelAndTheImChatRoomAndClosingLeavesThem() {
        val fragment = joinById()
        val rtc = RtcService.getSharedInstance()!!
        assertTrue(rtc.isJoinChannelInvoked())
        // Member 7 is not the room's member, so the channel is joined as audience.
        assertEquals(RtcRole.AUDIENCE, rtc.getRole())

        ImServer.sendToRoom(ImServer.RoomMessage().apply {
            fromAccount = "42"; sessionId = "c9"; sessionType = SessionTypeEnum.ChatRoom; content = "欢迎"
        })
        val chat = fragment.liveVideoChatView!!.binding.msgLayout.msgList
        // The message from account 42 reaches the page's chat list after the looper runs.
        idleUntil { chat.adapter?.itemCount == 1 }
        assertEquals(1, chat.adapter?.itemCount)

        page!!.finish()
        // Finishing the page posts the exit request; the wait ends once the recorded list holds
        // it.
        idleUntil { requests.any { it.startsWith("POST /v3/video_rooms/r9/exit") } }

        assertFalse(rtc.isJoinChannelInvoked())
        val outcome = CopyOnWriteArrayList<Any>()
        ChatRoomMessageSender.sendMessage("7", 2, "c9", 0, null, "还在吗", object : DataCallback<Unit> {
            override fun onSuccess(data: Unit) { outcome += "sent" }
            override fun onFailed(code: Int) { outcome += code }
        })
        // Sending as 7 into c9 after close fails with CODE_NOT_IN_ROOM, showing the page left the
        // IM chat room.
        assertEquals(listOf<Any>(ImServer.CODE_NOT_IN_ROOM), outcome)
        assertTrue(requests.any { it.startsWith("POST /v3/video_rooms/r9/exit") })
    }
}
