/*
 * Drives the public video room's chat through Robolectric against a MockWebServer whose dispatcher
 * answers by path: the message post, the room fetch and the slide slice. Setup swaps the cached
 * ApiService and VideoChatMsgSender.Api clients for Retrofit clients aimed at the server, seeds
 * one quick reply, signs in member 7 and clears the room's quick-reply mark; restore undoes each
 * of these. Each test opens room r1 with openRoom, acts through the fragment's views, and waits on
 * the main looper with idleUntil, while takeMessageRequest pulls the message post off the server's
 * queue. messageAnswer is a var so a test can change the message answer before the room opens.
 */
package com.daltavia.ui.live.video

import com.daltavia.core.rtc.RtcService
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.live.privateblind.VideoChatMsgSender
import app.modules.base.common.utils.DateFormatUtils
import app.network.api.ApiService
import app.util.ConfigManager
import app.util.PrefUtils
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.base.view.MatchingRoomMsgInputView
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.view.FriendsDialog
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The public video room's chat: the quick reply offered after three minutes goes into the room, a refused line offers the mic. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomChatTest {

    private val server = MockWebServer()
    /**
     * Read at construction, before serve sets the test id, so restore can put back whatever app id
     * was configured before.
     */
    private val appIdBefore = RtcService.getConfig().agoraAppId
    /**
     * The dispatcher reads this on every message post, so a test that replaces it before openRoom
     * changes how the room's send is answered.
     */
    private var messageAnswer = MockResponse().setBody("""{"content":"你好呀"}""")
    /**
     * Captured before serve overwrites the config, and put back in restore.
     */
    private val savedConfig = ConfigManager.v3ModuleConfig

    /**
     * Reads ApiFactory's private services map by reflection on each access; entries put here
     * replace what the map holds for that interface, and restore removes them.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        // The room joins its RTC channel once fetched: the engine stand-in needs an app id.
        RtcService.config { agoraAppId = "test-app" }
        // The path includes its query, so the room fetch matches only as "r1?" with a query
        // string; a bare "/v3/video_rooms/r1" falls through to the empty object.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path.orEmpty().startsWith("/v3/video_rooms/r1/messages") -> messageAnswer
                request.path.orEmpty().startsWith("/v3/video_rooms/r1?") -> MockResponse().setBody("""{"room_id":"r1","chat_room_id":"c1"}""")
                request.path.orEmpty().startsWith("/v3/video_rooms/slide_slice") -> MockResponse().setBody("""{"video_room_id_slice":[]}""")
                else -> MockResponse().setBody("{}")
            }
        }
        server.start()
        // Posting Retrofit callbacks to the main looper means answers reach the room only when the
        // test idles the shadow looper.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[ApiService::class.java] = retrofit.create(ApiService::class.java)
        services[VideoChatMsgSender.Api::class.java] = retrofit.create(VideoChatMsgSender.Api::class.java)
        // A single reply, so child 0 of the quick-reply content layout is this entry.
        ConfigManager.v3ModuleConfig = V3ModuleConfig().apply { live_room_welcome_quick_reply = arrayListOf("你好呀") }
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "7"; token = "t1"; sex = 0 })
        ExtCurrentMember.resetCurrentMember()
        // Clearing the once-a-day mark lets the quick reply be offered again; the first test
        // expects today's date here after sending.
        AppContextProvider.preferenceHelper().put(QUICK_REPLY_KEY, null)
    }

    @After
    fun restore() {
        RtcService.destroy()
        RtcService.config { agoraAppId = appIdBefore }
        services.remove(ApiService::class.java)
        services.remove(VideoChatMsgSender.Api::class.java)
        ConfigManager.v3ModuleConfig = savedConfig
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
        AppContextProvider.preferenceHelper().put(QUICK_REPLY_KEY, null)
        PrefUtils.saveLongCommit(RuntimeEnvironment.getApplication(), "since_last_time_request_scroll", 0L)
        server.shutdown()
    }

    /**
     * setup() takes the activity through create, start and resume; the cast fails if the fragment
     * is not under "video_fragment_tag".
     */
    private fun openRoom(): PublicVideoMatchingRoomFragment {
        val room = VideoRoom().apply { room_id = "r1"; chat_room_id = "c1" }
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchingRoomActivity::class.java).putExtra("video_room", room)
        val activity = Robolectric.buildActivity(MatchingRoomActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentByTag("video_fragment_tag") as PublicVideoMatchingRoomFragment
    }

    /**
     * Each takeRequest consumes the request, so requests skipped here are gone for later takes;
     * after 5 s without a request it returns null and the !! throws, failing the test.
     */
    private fun takeMessageRequest(): RecordedRequest {
        while (true) {
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            if (request.path.orEmpty().startsWith("/v3/video_rooms/r1/messages")) return request
        }
    }

    /**
     * Runs queued main-looper work until the condition holds or 5 s of wall time pass; it never
     * fails by itself, so the assertion after it reports a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sendQuickReply(fragment: PublicVideoMatchingRoomFragment): RecordedRequest {
        // Advancing the paused looper clock by three minutes runs the delayed work that shows the
        // quick-reply bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        val input = fragment.requireView().findViewById<MatchingRoomMsgInputView>(R.id.inputMsgView)
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.layout_quick_reply).visibility)
        input.findViewById<LinearLayout>(R.id.layout_quick_reply_content).getChildAt(0).performClick()
        return takeMessageRequest()
    }

    @Test
    fun aQuickReplyGoesIntoTheRoomChatOnceADay() {
        val fragment = openRoom()

        val request = sendQuickReply(fragment)
        // Checks the form body for the content field with its percent-encoded value.
        assertTrue(request.body.readUtf8().contains("content=%E4%BD%A0%E5%A5%BD%E5%91%80"))
        val chat = fragment.liveVideoChatView!!.binding.msgLayout.msgList
        // The message enters the chat list only after the post's answer is delivered on the main
        // looper, hence the wait.
        idleUntil { chat.adapter?.itemCount == 1 }

        assertEquals(1, chat.adapter?.itemCount)
        val input = fragment.requireView().findViewById<MatchingRoomMsgInputView>(R.id.inputMsgView)
        assertEquals(View.GONE, input.findViewById<View>(R.id.layout_quick_reply).visibility)
        // The quick-reply bar is hidden and the mark holds today's date, which is what keeps the
        // reply to once a day.
        assertEquals(DateFormatUtils.today(), AppContextProvider.preferenceHelper().getString(QUICK_REPLY_KEY))
    }

    @Test
    fun aLineTheRoomRefusesOffersToApplyForTheMic() {
        // Set before openRoom so the first message post is answered with 422 and an error body.
        messageAnswer = MockResponse().setResponseCode(422).setBody("""{"error":"连线后才能发言"}""")
        val fragment = openRoom()

        sendQuickReply(fragment)
        idleUntil { ShadowDialog.getLatestDialog() is CustomTextHintDialog }
        (ShadowDialog.getLatestDialog() as CustomTextHintDialog).getPositiveButton().performClick()

        // generateSequence stops at the first null, which is a 5 s wait with no request, so any()
        // is false if the mic request never arrives.
        assertTrue(generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.any { it.path.orEmpty().startsWith("/v3/video_rooms/r1/mic_requests") })
        // The refused line never enters the chat list.
        assertEquals(0, fragment.liveVideoChatView!!.binding.msgLayout.msgList.adapter?.itemCount)
    }

    @Test
    fun theConversationEntryOpensTheFriendsConversations() {
        val fragment = openRoom()
        val input = fragment.requireView().findViewById<MatchingRoomMsgInputView>(R.id.inputMsgView)

        // The conversation entry opens FriendsDialog in the fragment's child fragment manager;
        // idle lets the transaction run before the lookup.
        input.findViewById<View>(R.id.iv_relation_conversation).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fragment.childFragmentManager.findFragmentByTag("FriendsDialog") is FriendsDialog)
    }

    private companion object {
        /**
         * Preference key for room r1's quick-reply mark; cleared both before and after each test.
         */
        const val QUICK_REPLY_KEY = "live_quick_reply_r1"
    }
}
