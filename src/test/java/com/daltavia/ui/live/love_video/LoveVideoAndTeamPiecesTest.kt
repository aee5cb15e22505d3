/*
 * Runs three screens against a MockWebServer by swapping Retrofit services inside ApiFactory's
 * private services map, so the app's own calls reach the local server. serve installs a service,
 * stop removes the swapped services after each test, and waitFor pumps the main looper, where the
 * swapped services deliver their callbacks. Each test queues its responses in the order the screen
 * makes its requests. It then checks each request's method and path with takeRequest, and checks
 * the resulting view state.
 */
package com.daltavia.ui.live.love_video

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.base.network.factory.ApiFactory
import app.module.live.ui.strict.auth.presenter.VideoManager
import app.network.api.LiveGroupApi
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.group.fragment.SmallTeamLeaderAuthFragment
import com.daltavia.ui.live.group.model.CreateConditionCheckResult
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.view.dialog.CollectRoseExplainDialog
import lib.common.feature.live.lovevideo.api.LoveVideoRoomApi
import me.daltavia.R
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
import java.util.concurrent.TimeUnit

/** The love video room's stop confirm and elope countdown, and the small team's leader check, each asking a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class LoveVideoAndTeamPiecesTest {

    private val server = MockWebServer()

    /**
     * Reaches the private services field by reflection. The getter reads it anew on each use, and
     * the cast treats it as a mutable map keyed by service interface.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    private fun <T> serve(service: Class<T>) {
        // Builds from the app's own Retrofit so the converters and client stay the same. Only the
        // base URL changes, and callbacks are posted to the main looper, where idling runs them.
        services[service] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(service) as Any
    }

    @After
    fun stop() {
        // Removing the entries lets ApiFactory supply its usual services to the next test.
        services.remove(VideoManager.Api::class.java)
        services.remove(LoveVideoRoomApi::class.java)
        services.remove(LiveGroupApi::class.java)
        server.shutdown()
    }

    /**
     * Polls for up to five seconds, idling the main looper and sleeping 20 ms so OkHttp's threads
     * can answer. On timeout it returns without failing, and the next assertion reports the
     * problem.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun confirmingTheStopEndsTheRoomAndShowsTheEndPage() {
        // MockWebServer hands out queued responses in order whatever the path: here the room, then
        // the stop, then the stop info.
        server.enqueue(MockResponse().setBody("""{"room_id":"r1"}"""))
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        server.enqueue(MockResponse().setBody("""{}"""))
        server.start()
        serve(VideoManager.Api::class.java)
        val room = LoveVideoRoom().apply { room_id = "r1" }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LoveVideoFragment().apply {
            arguments = Bundle().apply { putSerializable(LoveVideoActivity.getRoomKey(), room) }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The room page asks for its room first.
        assertEquals("GET /v3/love_rooms/r1", server.takeRequest(5, TimeUnit.SECONDS)?.let { "${it.method} ${it.path}" })

        // Calls the stop confirm's positive handler directly, with a fresh dialog, instead of
        // showing and clicking one.
        InviteDialogListener(fragment, room, null).onPositiveClick(CustomTextHintDialog(host))
        val stop = server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("POST /v3/love_rooms/r1/stop", "${stop?.method} ${stop?.path}")
        // The stop_info request follows the stop answer, so the looper is pumped until a third
        // request has arrived.
        waitFor { server.requestCount >= 3 }
        assertEquals("GET /v3/love_rooms/r1/stop_info", server.takeRequest(5, TimeUnit.SECONDS)?.let { "${it.method} ${it.path}" })
        val end = fragment.requireView().findViewById<View>(R.id.stop_live_view)
        waitFor { end.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, end.visibility)
    }

    @Test
    fun theElopeExplanationCountsDownTheLivesTimeLeft() {
        // 3725 seconds is 1 h 2 min 5 s, which the label shows as 01:02:05.
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"time_remain":3725}}"""))
        server.start()
        serve(LoveVideoRoomApi::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CollectRoseExplainDialog("l1", "r1")
        dialog.show(host.supportFragmentManager, "collect_rose")
        shadowOf(Looper.getMainLooper()).idle()

        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("GET /v3/love_rooms/l1/elope_time", "${request?.method} ${request?.path}")
        val left = dialog.requireView().findViewById<TextView>(R.id.text_sub_accept)
        // The answer comes on OkHttp's thread, which shows the label before it writes the time into it.
        waitFor { left.text.isNotEmpty() }
        assertEquals(View.VISIBLE, left.visibility)
        // The prefix leaves the last digit open, so the check still passes if the countdown has
        // ticked from 05 down toward 00.
        assertTrue(left.text.toString(), left.text.startsWith("剩余时长01:02:0"))
    }

    @Test
    fun aLeaderQuittingTheirTeamAsksTheServerToLetThemGo() {
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        server.start()
        serve(LiveGroupApi::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SmallTeamLeaderAuthFragment().apply {
            arguments = Bundle().apply {
                // The check result gives the nickname for the header text and the team id t9,
                // which appears in the exit path.
                putSerializable(SmallTeamLeaderAuthFragment.INTENT_KEY_SMALL_TEAM_CHECK_RESULT,
                    CreateConditionCheckResult().apply { nickname = "月光"; small_team_id = "t9" })
            }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        assertEquals("你已加入“月光”小队", view.findViewById<TextView>(R.id.text_small_team_name).text.toString())

        view.findViewById<View>(R.id.text_quit_small_team).performClick()
        // Idling lets the confirm dialog appear before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as CustomTextHintDialog).getPositiveButton().performClick()
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("POST /v3/small_teams/t9/exit", "${request?.method} ${request?.path}")
        // The exit call sends force=true as its form body.
        assertEquals("force=true", request?.body?.readUtf8())
        // Runs the answer's callback before teardown removes the service.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
