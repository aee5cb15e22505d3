/*
 * Opens the PK room page through RoomNavigator against a MockWebServer and acts as the presenter
 * p1. The tests invite guests from an empty seat, take chat room messages sent by a second IM
 * account, and check the layout of the mode 120 room. serve points each listed Retrofit service in
 * ApiFactory's private map at the server, whose dispatcher logs every request into a queue that
 * request() drains from the test thread. Retrofit callbacks are posted to the main looper, which
 * only runs when waitFor idles it. stop puts back every shared static the tests change.
 */
package com.daltavia.ui.live.pk_live

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.extlib.download.RoomNavigator
import app.live.pkrtc.ModuleStarter
import app.live.pkrtc.PkRoomApi
import app.network.api.ApiService
import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.pk_live.dialog.PkLiveInviteListDialog
import com.daltavia.ui.live.pk_live.view.PkLiveVideoView
import com.daltavia.ui.me.bean.CurrentMember
import com.netease.nimlib.sdk.ImServer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.IMMessage
import lib.base.feature.live.pk.repository.PkLiveRepository
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
import lib.common.feature.live.invite.repository.InviteMemberRepository
import me.daltavia.R
import me.daltavia.start.Screens
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The PK room page as the router opens it, on a server of this machine: the presenter invites from an empty seat. */
@RunWith(RobolectricTestRunner::class)
class PkLiveRoomTest {

    /**
     * JUnit builds a new instance for each test, so the server, the queue and room start fresh
     * every time.
     */
    private val server = MockWebServer()
    /**
     * The dispatcher fills this on the server's thread and the test thread reads it, hence a
     * blocking queue. Each entry is "METHOD path body", with the body URL-decoded.
     */
    private val requests = LinkedBlockingQueue<String>()
    /**
     * Kept so stop can detach and finish the page even when a test fails partway.
     */
    private var page: BaseLiveRoomActivity? = null
    /**
     * The Retrofit interfaces the page reaches in these tests; serve replaces exactly these and
     * stop removes them again.
     */
    private val apis = listOf(PkRoomApi::class.java, ApiService::class.java, InviteMemberRepository.InviteMemberApi::class.java,
        PkLiveRepository.PkInviteApi::class.java)

    /**
     * Reads ApiFactory's private services field by reflection, a map from service interface to the
     * object built for it; writing an entry swaps that object.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /**
     * Read when the instance is built, before any test changes the IM status, and dispatched back
     * in stop.
     */
    private val imStatusBefore = ImManager.status

    /**
     * Both the join and the room replies return this text, read at each request, so a test that
     * edits it before opening the page changes what the page receives. With video_members empty,
     * the seat the first test clicks has no guest.
     */
    private var room = """{"room_id":"r1","live_id":"l1","mode":"110","chat_room_id":"c1",
        "member":{"id":"p1","member_id":"p1","nickname":"主持"},"permission":{"video_mic":true},"video_members":[]}"""

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Dropping the query string lets routing match on the path alone.
                val path = request.path!!.substringBefore('?')
                // trim removes the trailing space that a GET with no body leaves, as in "GET
                // /v3/rooms/r1/invite_members ".
                requests.add("${request.method} $path ${URLDecoder.decode(request.body.readUtf8(), "UTF-8")}".trim())
                // Unmatched paths get an empty JSON object, so calls the tests don't check still
                // complete.
                return when (path) {
                    "/v3/pk_rooms/r1/join", "/v3/pk_rooms/r1" -> MockResponse().setBody(room)
                    "/v3/rooms/r1/invite_members" -> MockResponse().setBody(
                        """[{"id":"g1","nickname":"小美","is_online":true,"age":25,"height":165,"location":"上海"},
                            {"id":"g2","nickname":"小丽","age":0,"height":160}]"""
                    )
                    else -> MockResponse().setBody("{}")
                }
            }
        }
        // Copies the app's Retrofit with the server as base URL, and a callback executor that
        // posts to the main looper so replies are handled where the views live.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        // From here on these services send to the server, as the request assertions check.
        apis.forEach { services[it] = retrofit.create(it) as Any }
        // The viewer is the room's presenter
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "p1"; token = "t1" })
    }

    @After
    fun stop() {
        (page?.supportFragmentManager?.findFragmentByTag("live_room_fragment_tag") as? PkLiveFragment)?.registerImObserver(false)
        page?.finish()
        // Both accounts a test may have connected are dropped, the IM status is restored and the
        // stored IM account and token are blanked.
        ImServer.disconnect("p1")
        ImServer.disconnect("p2")
        ImManager.dispatchStatus(imStatusBefore)
        AppContextProvider.getInstance().run { putString("im_account", ""); putString("im_token", "") }
        // The services are removed before the server shuts down, so nothing left in the map points
        // at a closed port.
        apis.forEach { services.remove(it) }
        server.shutdown()
        // Blanks the stored current member that serve saved, then resets the in-memory copy.
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "current_member", "")
        ExtCurrentMember.resetCurrentMember()
        ModuleStarter.setNavigating(false)
    }

    /**
     * Polls done and idles the main looper between tries so posted work runs. After five seconds
     * it stops, and assertTrue then fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Returns the first queued request that starts with prefix and throws away the ones before it,
     * so a later call can't match them. poll gives null after five seconds with nothing queued,
     * and !! then throws, which fails the test.
     */
    private fun request(prefix: String): String {
        while (true) {
            val request = requests.poll(5, TimeUnit.SECONDS)!!
            if (request.startsWith(prefix)) return request
        }
    }

    /**
     * Depth-first search that checks the view itself before its children, takes children in index
     * order, and returns the first view of the type, or null.
     */
    private fun <V : View> find(view: View, type: Class<V>): V? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun thePresenterInvitesTheListedMembersFromAnEmptySeat() {
        // Opens the room the way the router does; the room id r1 selects the server replies above.
        val screen = Screens.startedBy(BaseLiveRoomActivity::class.java) { RoomNavigator.enterPkRoom(it, "r1", "PkRoom") }
        page = screen
        // The same tag stop uses to find the fragment.
        assertTrue(screen.supportFragmentManager.findFragmentByTag("live_room_fragment_tag") is PkLiveFragment)
        // Waits until the join request reaches the server, then polls until a PkLiveVideoView
        // exists in the window.
        request("POST /v3/pk_rooms/r1/join")
        var seat: PkLiveVideoView? = null
        waitFor { seat = find(screen.window.decorView, PkLiveVideoView::class.java); seat != null }

        // Clicking the empty seat's video area opens the invite list as the latest dialog.
        seat!!.findViewById<View>(R.id.videoLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as PkLiveInviteListDialog
        // Opening the list fetches it; the reply has g1 with is_online true and g2 without it, at
        // age 0.
        request("GET /v3/rooms/r1/invite_members")
        val list = find(dialog.window!!.decorView, RecyclerView::class.java)!!
        // Two rows, one for each member in the reply.
        waitFor { list.adapter!!.itemCount == 2 }
        // measure(0, 0) passes UNSPECIFIED specs of size 0. The layout at 1080 by 1920 makes the
        // RecyclerView bind rows so that their holders can be found.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // g1's row joins its fields with " · ": nickname with its online mark, then age 25, height
        // 165 and location.
        assertEquals("小美 · 在线", first.findViewById<TextView>(R.id.tv_item_view_invite_nickname).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.img_online).visibility)
        assertEquals("25岁 · 165cm · 上海", first.findViewById<TextView>(R.id.baseInfoText).text.toString())
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        // g2 has no is_online, so its online icon is gone.
        assertEquals(View.GONE, second.findViewById<View>(R.id.img_online).visibility)
        // Tapping a row unticks it: only the first member is invited
        second.findViewById<View>(R.id.layout_videoinvite_dialog).performClick()

        // The invite button is found by its text; single fails if no view, or more than one, shows
        // it.
        texts(dialog.window!!.decorView).single { it.text.toString() == "邀请" }.performClick()
        // A room with video seats only: the presenter chooses a free or a paid invite
        val fee = ShadowDialog.getLatestDialog() as CustomTextHintDialog
        // The negative button picks the free invite, which the request carries as free=1.
        fee.findViewById<TextView>(R.id.bt_negative)!!.performClick()
        // The "&" after g1 shows that g1 is the whole member_ids value, so g2 was left out once
        // its row was tapped.
        val body = request("POST /v3/pk_rooms/r1/invite_mic")
        assertTrue(body, body.contains("member_ids=g1&") && body.contains("free=1") && body.contains("mic_source=video"))
        // The invite list closes after the invite is sent.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aPkScoreSentToTheChatRoomMovesTheScoreShown() {
        // A PK live: the presenter p1 against p2 on the other seat
        room = room.replace("\"video_members\":[]", "\"video_members\":[{\"id\":\"p2\",\"member_id\":\"p2\",\"nickname\":\"对手\"}]")
        // p2 enters c1 on its own IM connection, so what it sends reaches the page's chat room.
        val screen = openWithP2InTheChatRoom()

        // Scores are keyed by member id: p1 has 30 and p2 has 10.
        val pk = CustomMsg(CustomMsgType.MSG_TYPE_PK_MSG).apply {
            pk = PkLiveStatus().apply {
                status = 1
                show = true
                // Dividing by 1000 gives seconds, so the PK ends sixty seconds after now by that
                // clock.
                end_ts = app.util.CoreModuleInit.elapsedTimeMillis() / 1000 + 60
                score = hashMapOf(
                    "p1" to PkLiveStatus.PkLiveMember().apply { score = 30 },
                    "p2" to PkLiveStatus.PkLiveMember().apply { score = 10 },
                )
            }
        }
        // Sent as p2 into c1 as a custom chat room message, with the PK data as its attachment.
        val code = ImServer.sendToRoom(ImServer.RoomMessage().apply {
            uuid = "m1"; sessionId = "c1"; fromAccount = "p2"; attachment = pk; time = System.currentTimeMillis()
            sessionType = com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.ChatRoom
            msgType = com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom
        })
        // sendToRoom reports a code rather than throwing, so delivery is checked here.
        assertEquals(ImServer.CODE_OK, code)
        // The ?. chain returns null while the score view isn't built yet, so the poll keeps going
        // instead of throwing.
        val left = { screen.findViewById<View>(R.id.pk_score_view)?.findViewById<TextView>(R.id.tv_left)?.text?.toString() }
        // p1, the presenter, shows on the left with 30 and p2 on the right with 10.
        waitFor { left() == "30" }
        assertEquals("10", screen.findViewById<View>(R.id.pk_score_view).findViewById<TextView>(R.id.tv_right).text.toString())
    }

    @Test
    fun aTextLineOfAnotherMemberShowsInTheChatList() {
        val screen = openWithP2InTheChatRoom()
        // A text line as the app's sender shapes it: the sender's nickname and avatar in its remote extension
        assertEquals(ImServer.CODE_OK, ImServer.sendToRoom(ImServer.RoomMessage().apply {
            uuid = "m2"; sessionId = "c1"; fromAccount = "p2"; content = "大家好"; time = System.currentTimeMillis()
            sessionType = com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.ChatRoom
            remoteExtension = mapOf("nickname" to "对手", "avatar" to "")
        }))
        val root = screen.window.decorView
        // The decor view is measured and laid out at exactly 720 by 1440 on every poll, so chat
        // rows added since the last try get bound. The line reads as the extension's nickname, ":
        // ", then the content.
        waitFor {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 720, 1440)
            texts(root).any { it.text.toString() == "对手: 大家好" }
        }
    }

    /** The room opened by the router; entered on the server, the page logs the IM in and enters the chat room c1, where p2 is too. */
    private fun openWithP2InTheChatRoom(): BaseLiveRoomActivity {
        // Setting UNLOGIN first means the LOGINED check below can only pass once the page has
        // logged in again.
        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        val screen = Screens.startedBy(BaseLiveRoomActivity::class.java) { RoomNavigator.enterPkRoom(it, "r1", "PkRoom") }
        page = screen
        request("POST /v3/pk_rooms/r1/join")
        // Each poll tries connect for p2, and only if that returns true, enterRoom for c1. The
        // wait ends when both succeed and ImManager reports LOGINED.
        waitFor { ImServer.connect("p2", "t2", object : ImServer.Client {
            override fun onMessages(messages: List<IMMessage>) = Unit
            override fun onChatRoomMessages(messages: List<ChatRoomMessage>) = Unit
        }) && ImServer.enterRoom("c1", "p2") && ImManager.status == ImStatus.LOGINED }
        return screen
    }

    @Test
    fun theStrictRoomShowsThePresenterCardUnderTheTopBarAndTheSeatsBelowIt() {
        // Changes the room's mode from 110 to 120 before the page reads it.
        room = room.replace("\"mode\":\"110\"", "\"mode\":\"120\"")
        val screen = Screens.startedBy(BaseLiveRoomActivity::class.java) { RoomNavigator.enterPkRoom(it, "r1", "PkRoom") }
        page = screen
        request("POST /v3/pk_rooms/r1/join")
        // The seat list exists once the room reply has been handled.
        waitFor { screen.findViewById<View>(R.id.page_recycler) != null }
        val root = screen.window.decorView
        // An exact 720 by 1440 pass gives the views real positions for the checks below.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1440)
        // The video block's top must equal the margin that PkLiveFragment computes.
        assertEquals(PkLiveFragment.getPkVideoTopMargin(), screen.findViewById<View>(R.id.cupidVideoLayout).top)
        assertTrue(screen.findViewById<RecyclerView>(R.id.page_recycler).childCount > 0)
        // The top bar shows the host's name beside the avatar, not over it
        val top = screen.findViewById<View>(R.id.presenterOperateView)
        // getLocationInWindow fills x at index 0 and y at index 1. The name's x must be at least
        // the avatar's x plus its width, so the two do not overlap.
        val (avatar, name) = listOf(R.id.image_matchmaker_avatar, R.id.title).map { IntArray(2).apply(top.findViewById<View>(it)::getLocationInWindow) }
        assertTrue(name[0] >= avatar[0] + top.findViewById<View>(R.id.image_matchmaker_avatar).width)
    }

    @Test
    fun theStrictRoomKeepsNoSeatCellForReuse() {
        // Same mode 120 room as above.
        room = room.replace("\"mode\":\"110\"", "\"mode\":\"120\"")
        val screen = Screens.startedBy(BaseLiveRoomActivity::class.java) { RoomNavigator.enterPkRoom(it, "r1", "PkRoom") }
        page = screen
        request("POST /v3/pk_rooms/r1/join")
        waitFor { screen.findViewById<View>(R.id.page_recycler) != null }
        val seats = screen.findViewById<RecyclerView>(R.id.page_recycler)

        // A fresh holder of view type 0 is offered to the pool. RecycledViewPool drops a view once
        // its type is at the type's maximum, so a count of 0 shows that this pool keeps none of
        // type 0.
        seats.recycledViewPool.putRecycledView(seats.adapter!!.createViewHolder(seats, 0))
        assertEquals(0, seats.recycledViewPool.getRecycledViewCount(0))
    }

    /**
     * Collects every TextView in pre-order, including subclasses such as buttons.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
