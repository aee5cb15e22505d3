/*
 * Builds single pieces of the PK room on bare FragmentActivity hosts: the chat input and magic
 * emoji listeners sending through PkLiveOperateFragment, the video seat, the member card, and four
 * sheets across recreation. The sending tests point one Retrofit service at a MockWebServer
 * through ApiFactory's private map and read the recorded request. Callbacks are posted to the main
 * looper, which waitFor idles. The recreation tests show a sheet, recreate the activity and look
 * up its fragment by tag.
 */
package com.daltavia.ui.live.pk_live

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.base.network.factory.ApiFactory
import app.core.message.model.chat.ChatBubbleMessage
import app.live.pkrtc.LiveRoomPresenter
import app.live.pkrtc.PkRoomApi
import app.network.api.ApiService
import com.daltavia.model.config.MaskedMagicEmojiBean
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveRoomPermission
import com.daltavia.ui.live.pk_live.dialog.FlashChatRuleDialog
import com.daltavia.ui.live.pk_live.dialog.PkLiveAudienceListDialog
import com.daltavia.ui.live.pk_live.dialog.PkLiveMemberInfoDialog
import com.daltavia.ui.live.pk_live.dialog.PkLiveOperateDialog
import com.daltavia.ui.live.pk_live.dialog.PkMagicExpressionDialog
import com.daltavia.ui.live.pk_live.dialog.PkRankListDialog
import com.daltavia.ui.live.pk_live.view.PKLiveInputEditView
import com.daltavia.ui.live.pk_live.view.PkLiveVideoView
import com.daltavia.ui.me.bean.V2Member
import core.module.ui.live.pk.presenter.LiveMsgPresenter
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/** The PK room's chat input, magic emoji, video seat, member card and sheets. */
@RunWith(RobolectricTestRunner::class)
class PkRoomPiecesTest {

    /**
     * Each test queues replies or sets a dispatcher, then starts the server before serve reads its
     * URL.
     */
    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /**
     * Rebuilds the app's Retrofit on the server's base URL and puts the new service object under
     * its interface in ApiFactory's map.
     */
    private fun <T> serve(service: Class<T>) {
        services[service] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(service) as Any
    }

    /**
     * Removes the two services these tests install, then shuts the server down.
     */
    @After
    fun stop() {
        services.remove(PkRoomApi::class.java)
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    /**
     * Idles the main looper until done or five seconds pass. It returns without failing, so the
     * assertion after it decides the test.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * These ids reach the requests: r1 in the path and l1 as live_id.
     */
    private fun room() = PkLiveRoom().apply { room_id = "r1"; live_id = "l1"; chat_room_id = "c1"; recom_id = "x" }

    /** The room's operate fragment as the room screen holds it: its room and its chat list. */
    private fun operate(host: FragmentActivity, presenter: LiveMsgPresenter) = PkLiveOperateFragment().apply {
        // The presenter collects the chat messages the fragment adds, which the first test reads.
        liveMsgPresenter = presenter
        // Only the host is passed; the roomState carries room(), which the fragment reads for r1
        // and l1.
        liveManager = LiveRoomPresenter(null, host, null, null).apply { roomState.setRoom(room()) }
    }

    @Test
    fun aTypedLineGoesToTheRoomAndJoinsItsChat() {
        server.enqueue(MockResponse().setBody("""{"content":"你好"}"""))
        server.start()
        serve(PkRoomApi::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val presenter = LiveMsgPresenter(host, null)

        // The listener sends the typed text through the operate fragment, which leads to a POST to
        // /v3/pk_rooms/r1/messages with form fields live_id=l1, the content and type=text.
        PkLiveInputListener(PKLiveInputEditView(host), operate(host, presenter)).onTextSend("你好")
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /v3/pk_rooms/r1/messages", "${request.method} ${request.path}")
        val body = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
        assertTrue(body, body.contains("live_id=l1") && body.contains("content=你好") && body.contains("type=text"))
        // The reply is handled on the main looper, so the message only appears after idling; the
        // last message must be a ChatBubbleMessage with that text.
        waitFor { presenter.messages.isNotEmpty() }
        assertEquals("你好", (presenter.messages.last() as ChatBubbleMessage<*>).content)
    }

    @Test
    fun aChosenMagicEmojiIsSentAsItsEffectAndTheDialogCloses() {
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        serve(PkRoomApi::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An empty emoji list is enough, since the listener is driven directly.
        val dialog = PkMagicExpressionDialog(host, emptyList())
        dialog.show()

        MagicEmojiSelectListener(dialog, operate(host, LiveMsgPresenter(host, null)))
            .onEmojiClick(MaskedMagicEmojiBean.EmojiBean().apply { svga = "https://cdn.test/dice.svga" })
        val body = URLDecoder.decode(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8(), "UTF-8")
        assertTrue(body, body.contains("type=magic_emoji") && body.contains("https://cdn.test/dice.svga"))
        // The listener closes the dialog it was given.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theVideoSeatShowsItsGuestAndAnEmptySeatInvites() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val seat = PkLiveVideoView(host)
        val room = room().apply {
            member = V2Member().apply { id = "p1" }
            permission = PkLiveRoomPermission().apply { video_mic = true }
        }
        // Seven characters of nickname become the first five plus "..". The location's four become
        // the first three plus "..", after "25岁 丨 ".
        seat.showDataView(room, V2Member().apply { id = "g1"; nickname = "一二三四五六七"; age = 25; location = "上海浦东" }, true, null)
        assertEquals("一二三四五..", seat.findViewById<TextView>(R.id.bottomNickname).text.toString())
        assertEquals("25岁 丨 上海浦..", seat.findViewById<TextView>(R.id.bottomBaseInfo).text.toString())

        // The same seat is switched to its empty state, with video_mic permission on the room.
        seat.showEmptyInviteView(room, true, null)
        val empty = seat.findViewById<TextView>(R.id.text_empty)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("邀请上麦", empty.text.toString())
    }

    @Test
    fun theMemberCardShowsTheMembersSmallTeam() {
        server.dispatcher = object : Dispatcher() {
            // An exact path match: any other path, or one with a query string, gets 404.
            override fun dispatch(request: RecordedRequest) = if (request.path == "/v3/members/m5/small_team")
                MockResponse().setBody("""{"code":0,"data":{"id":"t1","team_name":"星光队","total_count":12,"team_role":"队长"}}""")
            else MockResponse().setResponseCode(404)
        }
        server.start()
        serve(ApiService::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = PkLiveMemberInfoDialog(host, room(), false, null)
        // The id m5 forms the small_team path that the dispatcher answers.
        card.setMember("m5", "pk_room", V2Member().apply { id = "m5"; nickname = "阿杰" })
        card.show(host.supportFragmentManager, "pk_member")
        // Idling lets the DialogFragment create its view before requireView.
        shadowOf(Looper.getMainLooper()).idle()

        val view = card.requireView()
        waitFor { view.findViewById<TextView>(R.id.tv_small_team_name).text.toString() == "星光队" }
        assertEquals("星光队", view.findViewById<TextView>(R.id.tv_small_team_name).text.toString())
        // Built from total_count 12 and team_role, with " | " between them.
        assertEquals("12人 | 队长", view.findViewById<TextView>(R.id.tv_team_content).text.toString())
    }

    @Test
    fun aFlashChatSheetShownWhileThePageIsRecreatedClosesWithoutACrash() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        FlashChatRuleDialog(controller.get()).show(controller.get().supportFragmentManager, "FlashChatRuleDialog")
        shadowOf(Looper.getMainLooper()).idle()

        // Added fragments are saved and restored with the FragmentManager by default, so a null
        // lookup shows this sheet is not back after recreation.
        val page = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.supportFragmentManager.findFragmentByTag("FlashChatRuleDialog"))
    }

    @Test
    fun theOperateSheetShownWhileThePageIsRecreatedClosesWithoutACrash() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PkLiveOperateDialog(controller.get(), "l1", "t1", room(), 3).show(controller.get().supportFragmentManager, "PkLiveOperateDialog")
        shadowOf(Looper.getMainLooper()).idle()

        val page = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // As with the flash chat sheet, no fragment under this tag survives recreation.
        assertNull(page.supportFragmentManager.findFragmentByTag("PkLiveOperateDialog"))
    }

    @Test
    fun theContributionListShownWhileThePageIsRecreatedKeepsItsTitle() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PkLiveAudienceListDialog(room(), "t1", 2).show(controller.get().supportFragmentManager, "PkLiveAudienceListDialog")
        shadowOf(Looper.getMainLooper()).idle()

        val page = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // This sheet is restored, and its title is set again on the new view.
        val list = page.supportFragmentManager.findFragmentByTag("PkLiveAudienceListDialog")!!
        assertEquals("本场挑战贡献榜", list.requireView().findViewById<TextView>(R.id.text_title).text.toString())
    }

    @Test
    fun theRankListShownWhileThePageIsRecreatedComesBackWithItsOnlineTab() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PkRankListDialog(room()).show(controller.get().supportFragmentManager, "PkRankListDialog")
        shadowOf(Looper.getMainLooper()).idle()

        val page = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The restored rank sheet holds its tabs as child fragments; the first one's label is
        // checked.
        val ranks = page.supportFragmentManager.findFragmentByTag("PkRankListDialog")!!.childFragmentManager.fragments
        assertEquals("贡献值", ranks.first().requireView().findViewById<TextView>(R.id.text_rose).text.toString())
    }
}
