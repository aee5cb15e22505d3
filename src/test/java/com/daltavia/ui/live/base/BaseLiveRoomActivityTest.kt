/*
 * Opens BaseLiveRoomActivity through LiveRoomLauncher.openThreeVideoRoom under Robolectric, then
 * checks which fragment it hosts and how LiveRoomUtils sees the room. Before each test, the RTC
 * app id is set and ApiFactory's private services map gets an ApiService bound to a local server.
 * That server answers every request with "{}" and delivers callbacks on the main looper. After
 * each test, the app id, the page, the map entry and the server are each put back.
 */
package com.daltavia.ui.live.base

import com.daltavia.core.rtc.RtcService
import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import app.core.ui.live.room.action.LiveRoomUtils
import app.network.api.ApiService
import app.util.LiveRoomLauncher
import com.daltavia.model.ext.getPageTitle
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.video.PublicVideoMatchingRoomFragment
import com.daltavia.ui.live.video.bean.VideoRoom
import me.daltavia.start.Screens
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The base room page, as the launcher opens a video room: the room's fragment takes the page with the room. */
@RunWith(RobolectricTestRunner::class)
class BaseLiveRoomActivityTest {

    private val server = MockWebServer()
    /**
     * Read when the test instance is built, before serverOnThisMachine changes it, so undo can
     * restore the value other tests expect.
     */
    private val appIdBefore = RtcService.getConfig().agoraAppId
    private var page: BaseLiveRoomActivity? = null

    /**
     * Reads ApiFactory's private services map by reflection on every access. The tests put an
     * ApiService entry into it and remove that entry in undo.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serverOnThisMachine() {
        // The room joins its RTC channel once fetched: the engine stand-in needs an app id.
        RtcService.config { agoraAppId = "test-app" }
        // A dispatcher, unlike enqueue, answers any number of requests, so no call the room makes
        // is left waiting for a response.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
        // newBuilder keeps the factory's converters and client and replaces only the base url.
        // Callbacks are posted to the main looper, so they run only when a test idles it.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
    }

    @After
    fun undo() {
        // The RTC service is destroyed before the app id is restored, so the restored id is not
        // used by the engine this test started.
        RtcService.destroy()
        RtcService.config { agoraAppId = appIdBefore }
        page?.finish()
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    @Test
    fun theLauncherOpensAVideoRoomInTheBaseRoomPage() {
        val room = VideoRoom().apply { room_id = "r1" }
        val screen = Screens.startedBy(BaseLiveRoomActivity::class.java) { LiveRoomLauncher.openThreeVideoRoom(it, room) }
        page = screen
        // Idling the main looper runs the launch, the fragment transaction and any queued network
        // callbacks before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = screen.supportFragmentManager.findFragmentByTag("live_room_fragment_tag")
        assertTrue(fragment is PublicVideoMatchingRoomFragment)
        // The room reaches the fragment as a serializable argument under "live_room", so its
        // room_id must still be "r1".
        assertEquals("r1", (fragment!!.requireArguments().getSerializable("live_room") as BaseLiveRoom).room_id)
    }

    @Test
    fun aFiveMicRoomCountsAsThePartyRoomItsTitleNames() {
        // audio_mic_flag = 1 is the only change from the first test's room, and both assertions
        // below depend on it.
        val room = VideoRoom().apply { room_id = "r1"; audio_mic_flag = 1 }
        page = Screens.startedBy(BaseLiveRoomActivity::class.java) { LiveRoomLauncher.openThreeVideoRoom(it, room) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("聚会房五麦直播间", LiveRoomUtils.getThreeVideoRoom()?.getPageTitle())
        assertTrue(LiveRoomUtils.isPartyRoomSkipEnabled())
    }
}
