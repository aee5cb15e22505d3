/*
 * Runs MatchingRoomActivity against a MockWebServer by putting an ApiService built on the server's
 * URL into ApiFactory's private services map, with callbacks on the main looper. Around each test,
 * the preference that records the last slide-room request is reset to 0 and an RTC app id is set.
 * Afterwards the RTC service is destroyed, the earlier app id is restored, the override is removed
 * and the server is shut down. The tests cover the launch room with the slide rooms appended, a
 * danmaku on the room fragment, dropping an ended room while the page stays put, and a page opened
 * without a room.
 */
package com.daltavia.ui.live.video

import com.daltavia.core.rtc.RtcService
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import app.util.PrefUtils
import app.network.api.ApiClient
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.live.video.widget.view.danmaku.DanmakuView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The video room page: it shows the launching room in its room fragment and appends the rooms the server offers to slide to. */
@RunWith(RobolectricTestRunner::class)
class MatchingRoomActivityTest {

    /**
     * JUnit creates a new instance for each test, so each test starts and shuts down its own
     * server.
     */
    private val server = MockWebServer()
    /**
     * Read when the instance is created, before engineAppId changes it, so teardown can put back
     * the earlier value.
     */
    private val appIdBefore = RtcService.getConfig().agoraAppId

    /**
     * A getter, so each access reads the private field again from the current ApiFactory instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /** The page asks for its slide rooms only when it last did more than half a minute ago (a store the JVM keeps). */
    @Before
    @After
    fun slideRoomsNotAskedYet() {
        // Storing 0 makes any current time more than half a minute later, so the page asks for
        // slide rooms on launch.
        PrefUtils.saveLongCommit(RuntimeEnvironment.getApplication(), "since_last_time_request_scroll", 0L)
    }

    /** The room joins its RTC channel once fetched: the engine stand-in needs an app id. */
    @Before
    fun engineAppId() {
        RtcService.config { agoraAppId = "test-app" }
    }

    @After
    fun defaultApi() {
        // The engine is torn down first, then the earlier app id is restored, then the API
        // override and the server are released.
        RtcService.destroy()
        RtcService.config { agoraAppId = appIdBefore }
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    @Test
    fun showsTheLaunchRoomAndAppendsTheSlideRooms() {
        // The room's fragment asks for its own parts too: only the slide list gets the rooms.
        server.dispatcher = object : Dispatcher() {
            // Answers by path, because the room fragment sends its own requests too; every path
            // other than the slide list gets an empty object.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path.orEmpty().startsWith("/v3/video_rooms/slide_slice")) {
                    """{"video_room_id_slice":[{"room_id":"r1"},{"room_id":"r2"}],"video_room_need_guide":false}"""
                } else "{}"
            )
        }
        server.start()
        // The base URL points at the mock server, and callbacks are posted to the main looper.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        val room = VideoRoom().apply { room_id = "r1" }
        // The launch room is passed as the video_room extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchingRoomActivity::class.java).putExtra("video_room", room)

        val activity = Robolectric.buildActivity(MatchingRoomActivity::class.java, intent).setup().get()
        // A lazy sequence: takeRequest waits up to 5 s for each request and returns null when none
        // comes, which ends the sequence, and any() stops at the first slide-list path.
        val paths = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.map { it.path.orEmpty() }
        assertTrue(paths.any { it.startsWith("/v3/video_rooms/slide_slice") })
        val list = activity.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 5000
        // Responses come back on another thread, so the main looper is idled until the adapter
        // holds two rooms or five seconds of wall time have passed.
        while (list.adapter?.itemCount != 2 && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        // One more idle runs anything posted by the last update.
        shadowOf(Looper.getMainLooper()).idle()

        // The launch room stays first; the server's copy of it is skipped, the other room appended.
        assertEquals(2, list.adapter?.itemCount)
        // The room fragment is found by its tag and must hold the launch room in its arguments.
        val fragment = activity.supportFragmentManager.findFragmentByTag("video_fragment_tag")
        assertTrue(fragment is PublicVideoMatchingRoomFragment)
        // The video_room argument is read as a Serializable.
        assertEquals("r1", (fragment!!.requireArguments().getSerializable("video_room") as VideoRoom).room_id)
    }

    @Test
    fun aDanmakuScrollsOverTheRoom() {
        // Only one response is queued: an empty slice.
        server.enqueue(MockResponse().setBody("""{"video_room_id_slice":[]}"""))
        server.start()
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchingRoomActivity::class.java).putExtra("video_room", VideoRoom().apply { room_id = "r1" })
        val activity = Robolectric.buildActivity(MatchingRoomActivity::class.java, intent).setup().get()
        // The cast fails the test if the tag holds another fragment type.
        val fragment = activity.supportFragmentManager.findFragmentByTag("video_fragment_tag") as PublicVideoMatchingRoomFragment

        // run() is called directly on the test thread rather than posted.
        StartDanmakuRunnable(fragment, "你好", "").run()
        // The danmaku layer is expected as the second child of the fragment's root view.
        val layer = (fragment.requireView() as ViewGroup).getChildAt(1) as ViewGroup
        assertEquals(1, layer.childCount)
        // tvContent is nullable; if it were null, the text would be "null" and the check would
        // fail.
        assertEquals("你好", (layer.getChildAt(0) as DanmakuView).tvContent?.text.toString())
    }

    @Test
    fun aRoomEndedBeforeThePageShownKeepsThePageOnItsRoom() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path.orEmpty().startsWith("/v3/video_rooms/slide_slice")) {
                    """{"video_room_id_slice":[{"room_id":"r2","member":{"id":"m2"}},{"room_id":"r3","member":{"id":"m3"}}]}"""
                } else "{}"
            )
        }
        server.start()
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        // The launch room r1 belongs to m1; the server adds r2 and r3, so the list should reach
        // three entries.
        val room = VideoRoom().apply { room_id = "r1"; member = LiveMember().apply { member_id = "m1" } }
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchingRoomActivity::class.java).putExtra("video_room", room)
        val activity = Robolectric.buildActivity(MatchingRoomActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 5000
        // Idles until r1, r2 and r3 are all listed, or until five seconds of wall time have
        // passed.
        while (list.adapter?.itemCount != 3 && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        // The user swipes on to r2; then r1's host is reported off air.
        list.smoothScrollToPosition(1)
        // Two seconds of looper time let the smooth scroll settle, so currPosition moves to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("r2", activity.list[activity.currPosition]?.room_id)
        val ended = LiveStatus().apply { member_id = "m1"; is_live = false }
        // The callback is fed directly with a Call built from the API and a successful response
        // that reports m1 as not live.
        MatchingRoomActivity.LiveStatusCallback(activity.filterVideoRomoRunnable as MatchingRoomActivity.FilterVideoRoomRunnable)
            .onResponse(ApiClient.getApi().getLiveStatus(listOf("m1")), Response.success(listOf(ended)))
        shadowOf(Looper.getMainLooper()).idle()

        // r1 is gone from the list.
        assertEquals(false, activity.list.any { it?.room_id == "r1" })
        // r1 sat before the current position, yet the current room is still r2 after it is
        // removed.
        assertEquals("r2", activity.list[activity.currPosition]?.room_id)
        // The RecyclerView's first child sits at currPosition, so the view follows the index.
        assertEquals(activity.currPosition, list.getChildAdapterPosition(list.getChildAt(0)))
    }

    @Test
    fun aPageOpenedWithoutARoomShowsNoRoomAndTakesAFlick() {
        server.dispatcher = object : Dispatcher() {
            // Every request gets an empty object.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
        server.start()
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        // No video_room extra is passed.
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchingRoomActivity::class.java)
        val activity = Robolectric.buildActivity(MatchingRoomActivity::class.java, intent).setup().get()

        // A fast vertical fling on a page without a room.
        activity.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView).fling(0, 8000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // No room fragment is added under the tag.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("video_fragment_tag"))
    }
}
