/*
 * Enters the public video room r1 through LiveRoomLauncher.openThreeVideoRoom as member 7 and
 * checks the stage seats, the gift panel, applying for the mic, hanging up and leaving with back.
 * The dispatcher serves the room fetch from served, which enter writes from the test's VideoRoom,
 * answers other r1 sub-paths with a bare room, lists one gift, and gives micAnswer to the mic
 * request when a test sets it. Tests click through the fragment's views, find a request with take
 * while idling the main looper, since Retrofit callbacks are posted there, and wait for the view
 * or room state with idleUntil. Setup and restore swap the ApiService and LiveRestApi clients, the
 * member, permissions and the RTC app id.
 */
package com.daltavia.ui.live.video

import com.daltavia.core.rtc.RtcService
import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import app.network.api.LiveRestApi
import app.util.LiveRoomLauncher
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.base.view.MatchingRoomMsgInputView
import com.daltavia.ui.live.video.bean.VideoInvite
import com.daltavia.core.common.bean.member.RtcServerBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.view.LiveVideoApplyView
import com.daltavia.ui.live.video.widget.view.VideoAudienceView
import com.daltavia.ui.me.bean.CurrentMember
import com.google.gson.Gson
import me.daltavia.R
import me.daltavia.start.Screens
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** A guest in the public video room the launcher opens: the stage seats the room's host and guests, he applies for the video mic, hangs up once linked, and leaves. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomSeatsTest {

    private val server = MockWebServer()
    private val appIdBefore = RtcService.getConfig().agoraAppId
    private var page: BaseLiveRoomActivity? = null
    private val seatPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    /** The room as the server holds it when the page fetches it on entry. */
    private var served = "{}"
    /** The mic request's answer when it seats the guest. */
    private var micAnswer: String? = null

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        // The room joins its RTC channel once fetched: the engine stand-in needs an app id.
        RtcService.config { agoraAppId = "test-app" }
        // The seat requests answer the room as it is then: nobody linked.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when {
                    // Checked before the sub-path rule, which would otherwise catch the mic path
                    // too; the exact match means a mic path with a query string gets the bare
                    // room.
                    micAnswer != null && request.path == "/v3/video_rooms/r1/mic_requests" -> micAnswer!!
                    request.path.orEmpty().startsWith("/v3/video_rooms/r1/") -> """{"room_id":"r1"}"""
                    request.path.orEmpty().startsWith("/v3/video_rooms/r1?") -> served
                    request.path.orEmpty().startsWith("/v3/gifts?") -> """{"gift":[{"id":7,"name":"火箭","price":10}],"rose_count":100}"""
                    else -> "{}"
                }
            )
        }
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[ApiService::class.java] = retrofit.create(ApiService::class.java)
        services[LiveRestApi::class.java] = retrofit.create(LiveRestApi::class.java)
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "7"; token = "t1"; sex = 0 })
        ExtCurrentMember.resetCurrentMember()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*seatPermissions)
    }

    @After
    fun restore() {
        RtcService.destroy()
        RtcService.config { agoraAppId = appIdBefore }
        page?.finish()
        services.remove(ApiService::class.java)
        services.remove(LiveRestApi::class.java)
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*seatPermissions)
        server.shutdown()
    }

    /** Opens [room] through the launcher, as a room card does, and gives back its room fragment once it fetched the room. */
    private fun enter(room: VideoRoom): PublicVideoMatchingRoomFragment {
        // Written before launch so the fetch on entry returns this room.
        served = Gson().toJson(room)
        val screen = Screens.startedBy(BaseLiveRoomActivity::class.java) { LiveRoomLauncher.openThreeVideoRoom(it, room) }
        page = screen
        val fragment = screen.supportFragmentManager.findFragmentByTag("live_room_fragment_tag") as PublicVideoMatchingRoomFragment
        // The page is up before its room is fetched; the wait ends once the room info is loaded.
        idleUntil { fragment.liveVideoManager?.roomState?.isRoomInfoLoaded == true }
        return fragment
    }

    /** The first request to [path]; the main looper runs meanwhile, as answers hand on to the next request there. */
    private fun take(path: String): RecordedRequest {
        val deadline = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val request = server.takeRequest(50, TimeUnit.MILLISECONDS) ?: continue
            if (request.path.orEmpty().startsWith(path)) return request
        }
        throw AssertionError("no request to $path")
    }

    /**
     * Waits up to 5 s of wall time and does not fail on its own; the next assertion reports a
     * timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun applyView(fragment: PublicVideoMatchingRoomFragment) =
        fragment.requireView().findViewById<LiveVideoApplyView>(R.id.applyView)

    /**
     * seat is the view id of the stage seat.
     */
    private fun nickname(fragment: PublicVideoMatchingRoomFragment, seat: Int) =
        fragment.requireView().findViewById<VideoAudienceView>(seat).binding.bottomNickname.text.toString()

    @Test
    fun theStageSeatsTheHostAndTheGuestsTheServerGivesAndTheGiftButtonOpensThePanelOnTheHostWithTheServersGifts() {
        val fragment = enter(VideoRoom().apply {
            room_id = "r1"
            channel_id = "ch1"
            rtc_server = RtcServerBean().apply { access_token = "tok1" }
            member = LiveMember().apply { member_id = "1001"; nickname = "红娘小雨" }
            invite_male = VideoInvite().apply { member = LiveMember().apply { member_id = "2001"; nickname = "阿杰" } }
            invite_female = VideoInvite().apply { member = LiveMember().apply { member_id = "2002"; nickname = "小美" } }
        })
        // The female seat is the last of the three filled, so its nickname marks the stage as
        // drawn.
        idleUntil { nickname(fragment, R.id.femaleView).isNotEmpty() }

        // The presenter, male and female seats show the room's member, invite_male and
        // invite_female in that order.
        assertEquals(listOf("红娘小雨", "阿杰", "小美"), listOf(R.id.presenterView, R.id.maleView, R.id.femaleView).map { nickname(fragment, it) })
        fragment.requireView().findViewById<MatchingRoomMsgInputView>(R.id.inputView).findViewById<View>(R.id.btnGift).performClick()
        val panel = fragment.requireView().findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView).sendGiftsView
        assertEquals(View.VISIBLE, panel.visibility)
        // The panel's only recipient is the host, 1001.
        assertEquals("1001", panel.memberArrayList.single().member_id)
        // The panel draws the gifts the server lists, its cells with their names.
        val grid = panel.findViewById<RecyclerView>(R.id.giftRecyclerView)
        val deadline = System.currentTimeMillis() + 5000
        // Each round advances the looper clock 20 ms so delayed layout and the gift list answer
        // can run; it stops after 5 s.
        while (grid.childCount == 0 && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertEquals("火箭", grid.getChildAt(0).findViewById<TextView>(R.id.daltavia_item_gift_desc).text.toString())
    }

    @Test
    fun aGuestAppliesForTheVideoMicFromTheBottomBar() {
        // The room has host 1001 and nobody linked, so the apply view offers to apply.
        val fragment = enter(VideoRoom().apply { room_id = "r1"; member = LiveMember().apply { member_id = "1001" } })
        val apply = applyView(fragment)

        apply.performClick()

        // The form body carries member 7, the signed-in member.
        assertTrue(take("/v3/video_rooms/r1/mic_requests").body.readUtf8().contains("member_id=7"))
        val state = apply.findViewById<TextView>(R.id.apply_state)
        // The wait ends when the apply state's label turns to the applied text.
        idleUntil { state.text.toString() == "已申请" }
        assertEquals("已申请", state.text.toString())
    }

    @Test
    fun aGuestTheMicAnswerSeatsCanHangUpAtOnce() {
        // The mic answer names member 7 as invite_male, seating the guest at once.
        micAnswer = """{"room_id":"r1","member":{"id":"1001"},"invite_male":{"member":{"id":"7"}}}"""
        val fragment = enter(VideoRoom().apply { room_id = "r1"; member = LiveMember().apply { member_id = "1001" } })

        applyView(fragment).performClick()

        take("/v3/video_rooms/r1/mic_requests")
        idleUntil { fragment.videoRoom?.invite_male != null }
        // Once the room holds the guest as invite_male, the apply view shows the hang-up text.
        assertEquals("断开连线", applyView(fragment).findViewById<TextView>(R.id.apply_state).text.toString())
    }

    @Test
    fun aLinkedGuestHangsUpAndTheRoomNoLongerHoldsHim() {
        // Member 7 is already linked as invite_male, so the click hangs up instead of applying.
        val fragment = enter(VideoRoom().apply {
            room_id = "r1"
            member = LiveMember().apply { member_id = "1001" }
            invite_male = VideoInvite().apply { member = LiveMember().apply { member_id = "7" } }
        })

        applyView(fragment).performClick()

        val body = take("/v3/video_rooms/r1/hang_up").body.readUtf8()
        // The hang-up is sent by the host id with the guest as target.
        assertTrue(body.contains("member_id=1001") && body.contains("target_id=7"))
        // The hang-up is answered with a bare room that has no invite_male; the wait ends when the
        // fragment's room has none.
        idleUntil { fragment.videoRoom?.invite_male == null }
        assertNull(fragment.videoRoom?.invite_male)
        // With nobody linked, the label returns to the apply text from resources.
        assertEquals(fragment.getString(R.string.start_request_video_apply), applyView(fragment).findViewById<TextView>(R.id.apply_state).text.toString())
    }

    @Test
    fun backLeavesTheRoom() {
        enter(VideoRoom().apply { room_id = "r1" })

        page!!.onBackPressed()

        // Back on the room page finishes the activity.
        assertTrue(page!!.isFinishing)
    }
}
