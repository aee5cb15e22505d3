/*
 * Opens the seven-seat room through LiveRoomLauncher as a viewer and drives its mic queue, share
 * panel, gift panel and entry failure against a MockWebServer. serverOnThisMachine points one
 * Retrofit, with callbacks posted to the main looper, at the server for ApiService, LiveRestApi
 * and LiveGroupApi. undo finishes the page and puts back the services, configuration, RTC app id,
 * current member and IM status. The dispatcher records invite, mic application and gift list
 * requests in lists that the tests check, and the refusal field turns room entry into a 422
 * answer. Tests call openRoom, then poll with awaitMainLooper until the server's answers show in
 * the UI.
 */
package com.daltavia.ui.live.audio

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.network.api.ApiClient
import app.network.api.LiveGroupApi
import app.network.api.inviteToLiveRoom
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.share.ShareRoomInviteInfo
import com.daltavia.ui.me.bean.CurrentMember
import com.google.gson.Gson
import lib.core.feature.live.share.LiveShareParamsMapper
import org.junit.Assert.assertTrue
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import app.network.api.LiveRestApi
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import com.daltavia.core.rtc.RtcService
import com.daltavia.model.config.LiveBottomShareConfig
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.live.audio.seven.SevensRoomFragment
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.view.LiveApplyListDialog
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.group.InviteFriendListActivity
import com.daltavia.ui.live.share.LiveShareParams
import com.daltavia.ui.live.share.pannel.LiveShareBottomDialogFragment
import com.daltavia.ui.live.share.pannel.LiveShareBottomGridAdapter
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import me.daltavia.start.Screens
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The seven-seat room as the launcher opens it for a viewer: the mic queue and the share panel. */
@RunWith(RobolectricTestRunner::class)
class SevensRoomTest {

    private val server = MockWebServer()
    /**
     * When set, entering room 70001 is answered with 422 and this body. The dispatcher checks it
     * before the normal entry answer.
     */
    private var refusal: String? = null
    /**
     * Written by the dispatcher on the server's thread and read on the test thread, hence the
     * copy-on-write lists.
     */
    private val invites = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val giftLists = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val applies = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * The opened room page, finished in undo before the services are removed.
     */
    private var page: BaseLiveRoomActivity? = null
    private var config: V3Configuration? = null
    private val appIdBefore = RtcService.getConfig().agoraAppId

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serverOnThisMachine() {
        server.dispatcher = object : Dispatcher() {
            // The first matching branch wins, so the refusal check must stay above the normal
            // answer for the same enter path.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                refusal != null && request.path == "/v3/rooms/70001/enter" -> MockResponse().setResponseCode(422).setBody(refusal!!)
                request.path == "/v3/share/live_rooms/invite" -> MockResponse().setBody("{\"code\":0}").also { invites += request.body.readUtf8() }
                // Sending gift 7 is always refused, which lets a test see the spent roses come
                // back.
                request.path == "/v3/gifts/7/consume" -> MockResponse().setResponseCode(422).setBody("""{"error":"玫瑰不足"}""")
                request.path == "/v3/rooms/70001/enter" -> MockResponse().setBody("""{"room_id":"70001","mode":"3","presenter":{"id":"p70001"},"living_members":{}}""")
                // Unlike the entry answer, the mic answer carries a name. A non-null room name
                // therefore shows that the room was replaced from this answer.
                request.path == "/v3/rooms/70001/mic" -> MockResponse().setBody("""{"room_id":"70001","mode":"3","name":"七人房","presenter":{"id":"p70001"},"living_members":{}}""")
                // Each mic application body is recorded, and one test expects exactly one:
                // member_id=me1.
                request.path == "/v3/rooms/70001/mic_requests" -> MockResponse().setBody("{\"status\":\"checking\"}").also { applies += request.body.readUtf8() }
                // Every gift list request is recorded with its query. The answer offers one
                // classic gift costing 10 against a balance of 10 roses, plus one backpack gift.
                request.path!!.startsWith("/v3/gifts?") -> MockResponse().also { giftLists += request.path!! }
                    .setBody("""{"rose_count":10,"gift":[{"id":7,"name":"火箭","price":10}],"package_gift":[{"id":9,"name":"背包花","price":1,"package_gift_id":31,"count":2}]}""")
                else -> MockResponse().setBody(
                    if (request.path!!.startsWith("/v3/rooms/70001/mic_applies"))
                        """{"request_members":[{"id":"q1","seat":2,"member":{"member_id":"m2","nickname":"小雨"}}${if (applies.isEmpty()) "" else ""","member":{"id":"me1"}}"""}]}"""
                    else "{}"
                )
            }
        }
        // One Retrofit serves all three interfaces, so each of their calls goes to this server.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[ApiService::class.java] = retrofit.create(ApiService::class.java)
        services[LiveRestApi::class.java] = retrofit.create(LiveRestApi::class.java)
        services[LiveGroupApi::class.java] = retrofit.create(LiveGroupApi::class.java)
        config = ConfigManager.v3Configuration
        RtcService.config { agoraAppId = "test-app" }
    }

    @After
    fun undo() {
        // The page is finished first, before its services are taken out of the map.
        page?.finish()
        services.remove(ApiService::class.java)
        services.remove(LiveRestApi::class.java)
        services.remove(LiveGroupApi::class.java)
        ConfigManager.v3Configuration = config
        RtcService.destroy()
        RtcService.config { agoraAppId = appIdBefore }
        // Clears the cached current member that some tests save.
        ExtCurrentMember.resetCurrentMember()
        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        server.shutdown()
    }

    /**
     * The room starts in COMMON mode with presenter p70001. A chat room id is passed only by tests
     * that need the IM path. The fragment is then looked up under the tag
     * "live_room_fragment_tag".
     */
    private fun openRoom(chatRoomId: String? = null): SevensRoomFragment {
        val room = Room().apply { room_id = "70001"; mode = Room.Mode.COMMON.value; chat_room_id = chatRoomId; presenter = V2Member().apply { id = "p70001"; nickname = "红娘" } }
        // page keeps the started activity so undo can finish it.
        val screen = Screens.startedBy(BaseLiveRoomActivity::class.java) { LiveRoomLauncher.openSevenRoom(it, room, null) }
        page = screen
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.findFragmentByTag("live_room_fragment_tag") as SevensRoomFragment
    }

    /**
     * Collects the text of every TextView in depth-first order. It is used to look for a nickname
     * anywhere in the effect view.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Sleeps before idling, so that answers arriving on the server thread have time to be posted.
     * It gives up after five seconds and leaves the failure to the assertion that follows.
     */
    private fun awaitMainLooper(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aViewersApplyButtonShowsTheMembersWaitingForAMic() {
        val room = openRoom()
        assertEquals("70001", room.getRoom()?.room_id)

        room.requireView().findViewById<View>(R.id.miApply).performClick()
        // The apply button shows a LiveApplyListDialog, taken here as the most recently shown
        // dialog.
        val dialog = ShadowDialog.getLatestDialog() as LiveApplyListDialog
        val list = dialog.findViewById<RecyclerView>(R.id.live_rest_list)
        awaitMainLooper { (list.adapter?.itemCount ?: 0) > 0 }

        // Before any application, the mic_applies answer lists one member, m2. The list therefore
        // has one row and the empty view is hidden.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.live_rest_list_empty).visibility)
    }

    @Test
    fun aViewerAsksForAMicFromTheApplyListAndTheButtonShowsTheApplication() {
        // Saving and then resetting makes the cached current member me1, the id the application is
        // sent for.
        ExtCurrentMember.save(org.robolectric.RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "me1" })
        ExtCurrentMember.resetCurrentMember()
        ImManager.dispatchStatus(ImStatus.LOGINED)
        val room = openRoom("im7")
        // living_members comes from the entry answer, so waiting for it means the room has been
        // entered before the apply list opens.
        awaitMainLooper { room.getRoom()?.living_members != null }
        val apply = room.requireView().findViewById<View>(R.id.miApply)
        apply.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LiveApplyListDialog

        dialog.findViewById<View>(R.id.applyButton).performClick()
        val state = apply.findViewById<TextView>(R.id.txtApplyState)
        awaitMainLooper { state.text == "已申请" }

        // Exactly one application was sent, carrying the current member's id.
        assertEquals(listOf("member_id=me1"), applies)
        assertEquals("已申请", state.text.toString())
    }

    @Test
    fun theShareButtonOpensThePanelWhoseFriendsEntryInvitesFriendsToTheRoom() {
        // With video_shareFriend set, the panel includes the friends entry, which the test expects
        // at position 0.
        ConfigManager.v3Configuration = V3Configuration().apply {
            huanlesong_share_room_param = LiveBottomShareConfig().apply { video_shareFriend = true }
        }
        val room = openRoom()

        room.requireView().findViewById<View>(R.id.shareFriendsLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = page!!.supportFragmentManager.findFragmentByTag(LiveShareBottomDialogFragment.TAG) as LiveShareBottomDialogFragment
        val list = panel.requireDialog().findViewById<RecyclerView>(R.id.list)
        // The panel's list is laid out by hand so that its first row exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Drains every activity started from the page until none is left, then picks the last
        // InviteFriendListActivity intent.
        val started = generateSequence { shadowOf(page).nextStartedActivity }.toList()
        val invite = started.last { it.component?.className == InviteFriendListActivity::class.java.name }
        assertEquals("LiveShareBottomDialogFragment", invite.getStringExtra("scene_type"))
        // The share params carry the room's id into the invite page.
        assertEquals("70001", invite.getParcelableExtra<LiveShareParams>("fragment_model")!!.roomId)
    }

    @Test
    fun aShareEntryScrolledJustOutOfItsListAndBackStillShowsItsTitleAndIcon() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = LiveShareBottomGridAdapter(46, null)
        // Eight entries with numbered titles, shown in a list only 200 pixels high.
        repeat(8) { adapter.items.add(LiveShareBottomDialogFragment.ShareItem(itemId = it, title = "入口$it")) }
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        val lay = {
            list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 360, 200)
        }
        lay()
        // The first row's height sets the scroll step: two rows down, then the same distance back,
        // with a layout after each move so that rows are recycled and bound again.
        val row = list.getChildAt(0).height
        list.scrollBy(0, row * 2)
        lay()
        list.scrollBy(0, -row * 2)
        lay()

        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title)
        assertEquals("入口0", title.text.toString())
        // Index 1 of compoundDrawablesRelative is the top drawable, which must still be set after
        // the rebind.
        assertTrue(title.compoundDrawablesRelative[1] != null)
    }

    @Test
    fun aGiftSentInTheRoomPlaysItsEffect() {
        val room = openRoom()
        val effects = room.requireView().findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)

        val record = Gson().fromJson("""{"id":"r1","count":1,"gift":{"id":7,"name":"火箭","price":10,"expire":0},"member":{"id":"me1","nickname":"小王"},"target":{"id":"p70001","nickname":"红娘"}}""", GiftConsumeRecord::class.java)
        // Calls the fragment's send-gift listener directly, as after a successful send, with the
        // record parsed above.
        room.getSendGiftListener()!!.onSendGiftSuccess("p70001", record)
        // The effect appears through the main looper, so the test waits until the sender's
        // nickname shows anywhere in the effect view.
        awaitMainLooper { "小王" in texts(effects) }

        assertTrue(texts(effects).toString(), "小王" in texts(effects))
    }

    @Test
    fun aBackpackGiftSentReloadsTheBackpackOfTheRoomsScene() {
        val room = openRoom()
        room.requireView().findViewById<View>(R.id.layout_gift).performClick()
        val panel = room.requireView().findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView).findViewById<SendGiftsView>(R.id.sendGiftsView)
        // rusksackGifts is filled from the gift list answer's package_gift entry, so waiting for
        // it means the panel has loaded.
        awaitMainLooper { panel.rusksackGifts.isNotEmpty() }
        panel.findViewById<View>(R.id.tv_rucksack_tab).performClick()
        val list = panel.findViewById<View>(R.id.ruck_sack_tab).findViewById<RecyclerView>(R.id.giftRecyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)

        // Sending the backpack gift must fetch the gift list again with category=package_gift for
        // the audio scene.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.daltavia_item_gift_layout).performClick()
        awaitMainLooper { giftLists.any { "category=package_gift" in it } }

        // The whole list of recorded queries is the failure message.
        assertTrue(giftLists.toString(), giftLists.any { "category=package_gift" in it && "scene=audio&" in it })
    }

    @Test
    fun aGiftTheServerRefusesGivesTheRosesBack() {
        val room = openRoom()
        room.requireView().findViewById<View>(R.id.layout_gift).performClick()
        val panel = room.requireView().findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView).findViewById<SendGiftsView>(R.id.sendGiftsView)
        // This field shows the rose balance, 10 from the gift list answer.
        val amount = panel.findViewById<TextView>(R.id.daltavia_item_gift_amount)
        val list = panel.findViewById<View>(R.id.classic_tab).findViewById<RecyclerView>(R.id.giftRecyclerView)
        awaitMainLooper { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.daltavia_item_gift_layout).performClick()
        // The gift's price of 10 is taken off at once, before the server answers, leaving 0.
        assertEquals("0", amount.text.toString())
        // The refusal of /v3/gifts/7/consume gives the 10 roses back once its answer is posted.
        awaitMainLooper { amount.text.toString() == "10" }

        assertEquals("10", amount.text.toString())
    }

    @Test
    fun aMicSwitchedInTheRoomTakesTheRoomTheServerAnswers() {
        val room = openRoom()

        // Switching the mic for m2 makes the room request /mic, and that answer is the only one
        // that carries a room name.
        room.broadCastMicSwitchMsg("m2", 0)
        awaitMainLooper { room.getRoom()?.name != null }

        assertEquals("七人房", room.getRoom()?.name)
    }

    @Test
    fun aRefusedEntryShowsTheServersReason() {
        refusal = """{"code":40301,"error":"房间已满员"}"""
        ImManager.dispatchStatus(ImStatus.LOGINED)
        val room = openRoom("im7")
        val loading = room.requireView().findViewById<TextView>(R.id.txtLoading)
        awaitMainLooper { loading.text.contains("房间已满员") }

        // The loading text is a fixed prefix followed by the server's error text.
        assertEquals("进入直播间失败，请重试房间已满员", loading.text.toString())
    }

    @Test
    fun aRoomSharedToFriendsCarriesTheSharersMembership() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The member's privilege name, diamonds, is what the invite is expected to send as
        // member_type.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "me1"; member_privilege = V2Member.MemberPrivilege().apply { name = "diamonds" } })
        ExtCurrentMember.resetCurrentMember()
        val room = Room().apply {
            room_id = "70001"; mode = Room.Mode.VIDEO.value; name = "七人房"; access_token = "t"; channel_id = "c"
            presenter = V2Member().apply { id = "p70001"; member_id = "p70001" }
        }

        val info = ShareRoomInviteInfo(LiveShareParamsMapper.fromRoom(room))
        // execute runs the call on the test thread, so no looper idling is needed. The dispatcher
        // records the invite's body.
        val answer = ApiClient.getApi().inviteToLiveRoom(info.toMap(), arrayListOf("f1")).execute()

        assertEquals(200, answer.code())
        // single fails unless exactly one invite request was made.
        assertTrue(invites.single(), invites.single().contains("member_type=diamonds"))
    }
}
