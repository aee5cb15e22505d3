/*
 * Drives several live-room dialogs and message rows under Robolectric, some of them against a
 * MockWebServer. serve puts a Retrofit instance aimed at that server into ApiFactory's private
 * services map, and stop removes every interface the tests here install, then shuts the server
 * down. Network answers come back through the main looper, so each test either idles it or polls
 * with waitFor until the expected UI state appears. Tests that change shared singletons, such as
 * the current member, the configuration or the default EventBus, put them back in finally blocks.
 */
package com.daltavia.ui.live

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.base.network.factory.ApiFactory
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.gift.model.SceneType
import app.network.api.ApiService
import com.daltavia.ui.live.audio.seven.bean.LivingMember
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.view.ChooseSweetheartDialog
import com.daltavia.ui.live.audio.view.LiveManageDialog
import com.daltavia.ui.me.bean.V2Member
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowToast
import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.LiveMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.base.view.adapter.LiveMessageAdapter
import com.daltavia.ui.live.base.view.adapter.SevensLiveMessageAdapter
import com.daltavia.ui.live.blessed_bag.dialog.OpenBlessedBagDialog
import com.daltavia.ui.live.video.widget.view.VideoGiftWallDialog
import core.modules.callback.MessageCallback
import com.daltavia.ui.live.love_video.view.dialog.HeartEffectDialog
import lib.base.feature.live.blessed.event.BlessedBagEvent
import lib.common.feature.live.lovevideo.api.LoveVideoRoomApi
import lib.core.live.gift.blessed.BlessedBagRequest
import me.daltavia.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.ConfigManager
import app.util.PrefUtils
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.PeachBean
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The live room's heart effect reward and the member card's blessed bag, each asking a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class LiveRestPiecesTest {

    /**
     * One server per test instance. Each test either enqueues answers or sets a dispatcher before
     * calling start, and stop shuts the server down.
     */
    private val server = MockWebServer()

    /**
     * Reads ApiFactory's private services map by reflection on every access. Entries put here stay
     * in that map until stop removes them.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /** [service] answered by the local server, calling back on the main thread as on a device. */
    private fun <T> serve(service: Class<T>) {
        // newBuilder keeps the app Retrofit's settings but points it at the local server. The
        // callback executor posts every response callback to the main looper, so results reach the
        // UI only when a test idles that looper.
        services[service] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(service) as Any
    }

    @After
    fun stop() {
        // Each interface that a test here passes to serve is removed, so the map does not keep
        // instances bound to a server that has been shut down.
        services.remove(LoveVideoRoomApi::class.java)
        services.remove(BlessedBagRequest.BlessedBagApi::class.java)
        services.remove(ApiService::class.java)
        services.remove(VideoGiftWallDialog.GiftWallApi::class.java)
        server.shutdown()
    }

    /**
     * Polls for up to five seconds, idling the main looper and sleeping 20 ms between checks. It
     * returns quietly on timeout and leaves the assertion that follows to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun heartEffectClaimsTheRoomsRewardAndCloses() {
        // Only one request is expected, so a single queued answer is enough, and it is queued
        // before start.
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        server.start()
        serve(LoveVideoRoomApi::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The room id "r1" given here reappears in the request path checked below.
        val dialog = HeartEffectDialog("r1") {}
        dialog.show(host.supportFragmentManager, "heart_effect")
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals("心动百分比", view.findViewById<TextView>(R.id.text_title).text.toString())
        view.findViewById<View>(R.id.layout_accept).performClick()
        // takeRequest returns null after five seconds without a request. The string below then
        // reads "null null", so the assertion fails.
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("POST /v3/love_rooms/r1/heart_effect_reward", "${request?.method} ${request?.path}")
        // The reward answer is posted to the main looper, so the dialog is dismissed only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("heart_effect"))
    }

    /**
     * EventBus subscriber that keeps the last BlessedBagEvent it received. The test registers it
     * before showing the dialog and unregisters it in finally.
     */
    class BagListener {
        var event: BlessedBagEvent? = null

        @Subscribe
        fun onBag(event: BlessedBagEvent) {
            this.event = event
        }
    }

    @Test
    fun openingAMembersBlessedBagSendsItsGiftToTheRoomAndCloses() {
        // The gift's "id" of 565 in this answer is what the event's record is expected to carry as
        // gift_id.
        server.enqueue(MockResponse().setBody("""{"id":"c1","count":1,"gift":{"id":565,"name":"福袋","price":99}}"""))
        server.start()
        serve(BlessedBagRequest.BlessedBagApi::class.java)
        val listener = BagListener()
        EventBus.getDefault().register(listener)
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The seven-character name is shortened in the title to its first six characters
            // followed by "...", as the assertion below shows.
            val dialog = OpenBlessedBagDialog().setData("m9", "一二三四五六七")
            dialog.show(host.supportFragmentManager, "OpenLuckyBagDialog")
            shadowOf(Looper.getMainLooper()).idle()

            val view = dialog.requireView()
            assertEquals("一二三四五六...的挚友福袋", view.findViewById<TextView>(R.id.tv_title).text.toString())
            view.findViewById<View>(R.id.open_lucky_bag).performClick()
            val request = server.takeRequest(5, TimeUnit.SECONDS)
            assertEquals("/v3/blessed_bags/open", request?.path)
            // The body must carry the member id as target_id=m9.
            assertTrue(request?.body?.readUtf8().orEmpty().contains("target_id=m9"))
            // The dialog closes only after the answer has arrived on the server's thread and its
            // callback has been posted, so a single idle is not enough here.
            waitFor { host.supportFragmentManager.findFragmentByTag("OpenLuckyBagDialog") == null }
            assertNull(host.supportFragmentManager.findFragmentByTag("OpenLuckyBagDialog"))
            // The event on the default bus carries both the target id and the record returned by
            // the open request.
            assertEquals("m9", listener.event?.targetId)
            assertEquals(565, listener.event?.record?.gift?.gift_id)
        } finally {
            // Unregistering in finally keeps the listener off the default bus even when an
            // assertion fails.
            EventBus.getDefault().unregister(listener)
        }
    }

    @Test
    fun aGiftMessagesReturnButtonHandsTheSenderToTheRoom() {
        // The gift record's member is the sender that the return button must hand back.
        val sender = LiveMember().apply { member_id = "m3"; nickname = "小雨" }
        val message = ChatBubbleMessage<CustomMsg>().apply {
            data = CustomMsg().apply {
                giftConsumeRecord = GiftConsumeRecord().apply { member = sender; count = 1 }
                showReturnGift = true
            }
        }
        var returnedTo: LiveMember? = null
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only onReturnGiftBtnClick matters here, and the other callbacks do nothing.
        val adapter = SevensLiveMessageAdapter(host, listOf<Any>(message), false, 0, object : MessageCallback<String> {
            override fun onNoReturnGiftBtnClick(view: View?, member: String) {}
            override fun onReturnGiftBtnClick(target: LiveMember?) { returnedTo = target }
            override fun onUpgradeSingleTeamInfo() {}
        })
        // A bare FrameLayout serves as the parent for inflation. Binding position 0 fills the row
        // from the single message.
        val holder = adapter.onCreateViewHolder(FrameLayout(host), LiveMessageAdapter.TYPE_MESSAGE)
        adapter.onBindViewHolder(holder, 0)

        holder.itemView.findViewById<View>(R.id.tvReturnGiftBtn).performClick()
        assertEquals("m3", returnedTo?.member_id)
    }

    /**
     * A grey nameplate shows the polish button only on the viewer's own message. m1 is saved as
     * the current member, so m1's row shows the button and m2's row does not. The button opens the
     * configured sige_url with target_id appended, and after single_team_expire is clicked a
     * rebind hides it.
     */
    @Test
    fun theViewersGreyNameplateIsPolishedAtThePeachSignPageUntilItsSignInIsOver() {
        val app = RuntimeEnvironment.getApplication()
        // The current configuration is kept so that finally can put it back.
        val config = ConfigManager.v3Configuration
        ExtCurrentMember.save(app, CurrentMember().apply { id = "m1"; token = "t1" })
        ConfigManager.v3Configuration = V3Configuration().apply {
            peach_config = V3Configuration.PeachConfigBean().apply { sige_url = "https://h5.test/sige" }
        }
        try {
            val grey = mapOf<String, Any?>("peach" to PeachBean().apply { is_gray = true })
            val mine = ChatBubbleMessage<CustomMsg>().apply { senderId = "m1"; text = "早"; extension = grey }
            val other = ChatBubbleMessage<CustomMsg>().apply { senderId = "m2"; text = "早"; extension = grey }
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val adapter = SevensLiveMessageAdapter(host, listOf<Any>(mine, other), false, 0, null)
            // Each message gets its own holder, bound at its own position: row 0 holds m1's
            // message and row 1 holds m2's.
            val rows = (0..1).map { i -> adapter.onCreateViewHolder(FrameLayout(host), LiveMessageAdapter.TYPE_MESSAGE).also { adapter.onBindViewHolder(it, i) } }
            assertEquals(View.GONE, rows[1].itemView.findViewById<View>(R.id.tv_polish_nameplate).visibility)

            val polish = rows[0].itemView.findViewById<View>(R.id.tv_polish_nameplate)
            assertEquals(View.VISIBLE, polish.visibility)
            polish.performClick()
            // The URL is sige_url with "?target_id=" and the current member's id appended. It is
            // passed as the url extra of the started activity.
            assertEquals("https://h5.test/sige?target_id=m1", shadowOf(host).nextStartedActivity.getStringExtra("url"))

            rows[0].itemView.findViewById<View>(R.id.single_team_expire).performClick()
            // Visibility is decided at bind time, so the row is bound again to see the effect of
            // the click.
            adapter.onBindViewHolder(rows[0], 0)
            assertEquals(View.GONE, polish.visibility)
        } finally {
            ConfigManager.v3Configuration = config
            // Clearing the stored member and then resetting the cached one leaves no m1 login for
            // later tests.
            PrefUtils.putString(app, "current_member", "")
            ExtCurrentMember.resetCurrentMember()
        }
    }

    @Test
    fun theSevenSeatCardShowsTheMembersSmallTeam() {
        // A dispatcher answers by path, so it can serve any number of requests the card makes.
        // Only the small-team path gets data, and every other path gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path == "/v3/members/m5/small_team")
                MockResponse().setBody("""{"code":0,"data":{"id":"t1","team_name":"星光队","total_count":12,"team_role":"队长"}}""")
            else MockResponse().setResponseCode(404)
        }
        server.start()
        serve(ApiService::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val room = Room().apply { room_id = "r7"; chat_room_id = "c7" }
        val card = LiveManageDialog(host, room, null, SceneType.AUDIO_SEVEN)
        card.setMember("m5", V2Member().apply { id = "m5"; nickname = "阿杰" })
        card.show(host.supportFragmentManager, "live_manage")
        shadowOf(Looper.getMainLooper()).idle()

        val view = card.requireView()
        assertEquals("阿杰", view.findViewById<TextView>(R.id.daltavia_dialog_manage_name).text.toString())
        // The team is fetched after the card shows, and its answer comes through the main looper,
        // so the test polls.
        waitFor { view.findViewById<TextView>(R.id.tv_team_name).text.toString() == "星光队" }
        assertEquals("星光队", view.findViewById<TextView>(R.id.tv_team_name).text.toString())
        // total_count 12 and team_role from the answer make up this line, joined by "人 | ".
        assertEquals("12人 | 队长", view.findViewById<TextView>(R.id.tv_team_content).text.toString())
    }

    @Test
    fun theSevenSeatCardsGiftWallShowsTheLitAndDarkGifts() {
        server.dispatcher = object : Dispatcher() {
            // The source query parameter is part of the match, so a request without it would get
            // 404.
            override fun dispatch(request: RecordedRequest) = if (request.path == "/v3/members/m5/gift_wall?source=page_live_love_room")
                MockResponse().setBody("""{"code":0,"data":{"light_on":[{"gift_name":"玫瑰","is_light_on":true,"amount":5},""" +
                    """{"gift_name":"钻戒","is_light_on":true,"amount":2}],"light_off":[{"gift_name":"城堡"},{"gift_name":"游艇"}]}}""")
            else MockResponse().setResponseCode(404)
        }
        server.start()
        serve(ApiService::class.java)
        // The gift wall dialog calls its own GiftWallApi, so that interface must also point at the
        // local server.
        serve(VideoGiftWallDialog.GiftWallApi::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = LiveManageDialog(host, Room().apply { room_id = "r7" }, null, SceneType.AUDIO_SEVEN)
        card.setMember("m5", V2Member().apply { id = "m5"; nickname = "阿杰" })
        card.show(host.supportFragmentManager, "live_manage")
        shadowOf(Looper.getMainLooper()).idle()
        card.requireView().findViewById<View>(R.id.daltavia_dialog_manage_gift_wall).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The gift wall opens as a separate fragment under the tag "showVideoGiftWallDialog".
        val wall = host.supportFragmentManager.findFragmentByTag("showVideoGiftWallDialog")!!.requireView()
        val lit = wall.findViewById<RecyclerView>(R.id.rv_gift_light_up)
        val dark = wall.findViewById<RecyclerView>(R.id.rv_gift_un_light_up)
        // Rows appear only once the lists have been filled and laid out, so the test waits for two
        // rows in each list.
        waitFor { lit.childCount == 2 && dark.childCount == 2 }
        assertEquals("玫瑰", lit.getChildAt(0).findViewById<TextView>(R.id.tv_gift_name).text.toString())
        // Unlit gifts carry no amount in the answer, and the second unlit row shows "未点亮" in its
        // count field instead of a number.
        assertEquals("未点亮", dark.getChildAt(1).findViewById<TextView>(R.id.tv_gift_num).text.toString())
    }

    @Test
    fun choosingASweetheartSetsTheChosenGuestAndCloses() {
        // The answer is empty JSON, because only the request and the result toast are checked.
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        serve(ApiService::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val room = Room().apply {
            room_id = "r7"
            // There are two seated members. The list below shows only one of them, and clicking
            // that row sends v2, so the member on seat "1" is not offered.
            living_members = hashMapOf(
                "1" to LivingMember().apply { member = V2Member().apply { id = "b1"; nickname = "相亲" } },
                "2" to LivingMember().apply { member = V2Member().apply { id = "v2"; nickname = "小雨" } })
        }
        val dialog = ChooseSweetheartDialog(host, room)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        // No id is used to reach the list, so findList searches the dialog's content view for the
        // first RecyclerView.
        val list = dialog.findViewById<FrameLayout>(android.R.id.content).let { findList(it) }!!
        assertEquals(1, list.adapter?.itemCount)
        // Measuring and laying out by hand makes the RecyclerView create its row views. Without
        // this, getChildAt(0) would return null.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        dialog.findViewById<View>(R.id.view_invite_dialog_confirm).performClick()

        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("POST /v3/rooms/r7/sweetheart", "${request?.method} ${request?.path}")
        // The body holds exactly one field: the chosen guest's id.
        assertEquals("target_id=v2", request?.body?.readUtf8())
        // The dialog closes only after the answer is posted to the main looper, and only then is
        // the success toast checked.
        waitFor { !dialog.isShowing }
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView found, or null when
     * the tree has none.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
