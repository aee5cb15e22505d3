/*
 * Opens LoveVideoActivity against a MockWebServer that answers the room fetch with presenter p1,
 * guest g2 on seat 2 and RTC details. The current member is saved as id 7. serveRoom queues the
 * answers, swaps VideoManager.Api in ApiFactory and saves the member, and restore undoes all of
 * it, including the shared RtcService. The first test checks the fetched path, both seat
 * nicknames, the notice and the RTC join. The second recreates the page and counts its fragments.
 */
package com.daltavia.ui.live.love_video

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.module.live.ui.strict.auth.presenter.VideoManager
import com.daltavia.core.rtc.RtcService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.view.LoveVideoGuestView
import com.daltavia.ui.me.bean.CurrentMember
import lib.sdk.core.rtc.role.RtcRole
import me.daltavia.R
import me.daltavia.start.Screens
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The love video room opened with a room id asks the server for the room, joins its RTC channel and draws its two seats. */
@RunWith(RobolectricTestRunner::class)
class LoveVideoRoomTest {

    private val server = MockWebServer()
    /**
     * Kept so that restore can finish whichever page the test opened, including a recreated one.
     */
    private var page: LoveVideoActivity? = null

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun restore() {
        page?.finish()
        services.remove(VideoManager.Api::class.java)
        // Destroys the shared RTC instance so the next test does not start with this test's
        // channel state.
        RtcService.destroy()
        // Saves an empty member back and resets it, so later tests do not run as member 7.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
        server.shutdown()
    }

    /**
     * seat is the id of a LoveVideoGuestView, and the nickname is read from that view's
     * bottomNickname label.
     */
    private fun nickname(room: LoveVideoActivity, seat: Int) =
        room.findViewById<LoveVideoGuestView>(seat).findViewById<TextView>(R.id.bottomNickname).text.toString()

    private fun serveRoom(times: Int) {
        // Queues one answer per expected fetch; the recreate test queues two, so a second fetch
        // still gets a room.
        repeat(times) {
            server.enqueue(MockResponse().setBody("""{"room_id":"r1","channel_id":"ch1","notice":"欢迎来到恋爱房",
                "rtc_server":{"access_token":"tok","which":"1"},"member":{"id":"p1","nickname":"月老"},"live_members":{"2":{"id":"g2","nickname":"小美"}}}"""))
        }
        server.start()
        services[VideoManager.Api::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(VideoManager.Api::class.java)
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "7"; token = "t1" })
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun theRoomIsFetchedItsChannelJoinedAndItsPresenterAndGuestSeated() {
        serveRoom(1)

        val room = Screens.startedBy(LoveVideoActivity::class.java) { LoveVideoActivity.show(it, LoveVideoRoom().apply { room_id = "r1" }) }
        page = room

        assertEquals("/v3/love_rooms/r1", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        val end = System.currentTimeMillis() + 5000
        // Idles without sleeping until the guest seat shows a name or five seconds pass.
        while (nickname(room, R.id.two_maleView).isEmpty() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("月老", nickname(room, R.id.two_presenterView))
        assertEquals("小美", nickname(room, R.id.two_maleView))
        assertEquals("欢迎来到恋爱房", room.findViewById<TextView>(R.id.love_video_room_notice).text.toString())
        val rtc = RtcService.getSharedInstance()!!
        assertTrue(rtc.isJoinChannelInvoked())
        // Member 7 is neither presenter p1 nor guest g2, and the test expects the audience role.
        assertEquals(RtcRole.AUDIENCE, rtc.getRole())
    }

    @Test
    fun aRecreatedRoomKeepsOneRoomPage() {
        serveRoom(2)
        val host = Screens.host()
        LoveVideoActivity.show(host, LoveVideoRoom().apply { room_id = "r1" })
        // Builds the activity from the intent that show just started, so it receives the same room
        // extras.
        val controller = Robolectric.buildActivity(LoveVideoActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        page = controller.get()
        // Waits for the first fetch before recreating.
        server.takeRequest(5, TimeUnit.SECONDS)

        page = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A page that added its fragment again on recreate, on top of the one the fragment manager
        // restores, would count two here.
        assertEquals(1, page!!.supportFragmentManager.fragments.count { it.id == R.id.widget_frame })
    }
}
