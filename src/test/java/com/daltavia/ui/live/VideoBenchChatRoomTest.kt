/*
 * Checks how VideoBenchActivity enters its room's chat room, and how ChatRoomManager refuses entry
 * without an IM login. The first test sets the IM status and an RTC app id, then answers the room
 * request from a MockWebServer placed in ApiFactory's services map. It then polls the main looper
 * until the success toast appears. The IM status and RTC app id are read when the test instance is
 * built and put back in restore, together with removal of the service entry.
 */
package com.daltavia.ui.live

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import app.module.im.ChatRoomManager
import app.module.im.callback.ChatRoomCallback
import app.module.im.result.EnterChatRoomResult
import app.network.api.ApiService
import com.daltavia.core.rtc.RtcService
import com.daltavia.ui.live.video.bean.VideoRoom
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The video bench page enters its room's chat room through the app's IM client (LiveRoomLauncher, ImAdapter). */
@RunWith(RobolectricTestRunner::class)
class VideoBenchChatRoomTest {

    private val server = MockWebServer()
    /**
     * Read when the test instance is built, before any test changes them, so restore can put them
     * back.
     */
    private val statusBefore = ImManager.status
    private val appIdBefore = RtcService.getConfig().agoraAppId

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun restore() {
        ImManager.dispatchStatus(statusBefore)
        // The RTC service is destroyed, then configured again with the app id captured earlier.
        RtcService.destroy()
        RtcService.config { agoraAppId = appIdBefore }
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    @Test
    fun theBenchEntersTheChatRoomOfTheRoomItJoins() {
        ImManager.dispatchStatus(ImStatus.LOGINED)
        RtcService.config { agoraAppId = "test-app" }
        // The answer names chat room c1 and gives an rtc_server with a token, which is the room
        // data the page works from.
        server.enqueue(MockResponse().setBody(
            """{"room_id":"r1","channel_id":"ch1","chat_room_id":"c1","rtc_server":{"which":"1","access_token":"t"},"member":{"member_id":"m1"}}"""
        ))
        server.start()
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java) as Any
        // The video_room extra makes the page load room r1 on creation, without any tap.
        val intent = Intent().putExtra("video_room", VideoRoom().apply { room_id = "r1" })

        Robolectric.buildActivity(VideoBenchActivity::class.java, intent).setup()
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("GET", request?.method)
        // Only the path prefix is checked, so a query string after the room id is accepted.
        assertTrue(request?.path, request?.path.orEmpty().startsWith("/v3/video_rooms/r1"))
        val end = System.currentTimeMillis() + 5000
        // The success toast appears only after the room answer and the chat room entry have passed
        // through the main looper, so the test polls for up to five seconds.
        while (!ShadowToast.showedToast("进入聊天室成功") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(ShadowToast.showedToast("进入聊天室成功"))
    }

    @Test
    fun enteringFailsWithTheImStatusWhileImIsNotLoggedIn() {
        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        var failed: Int? = null
        ChatRoomManager.enterChatRoom("c1", object : ChatRoomCallback<EnterChatRoomResult> {
            // Reaching onSuccess fails the test at once.
            override fun onSuccess(data: EnterChatRoomResult?) = throw AssertionError("entered without IM")
            override fun onFailed(code: Int) {
                failed = code
            }
        })
        // The failure code is the ordinal of the current IM status. It must be delivered before
        // enterChatRoom returns, since the assertion directly follows the call.
        assertEquals(ImStatus.UNLOGIN.ordinal, failed)
    }
}
