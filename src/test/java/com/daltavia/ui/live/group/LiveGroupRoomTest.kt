/*
 * Opens the team's live room the way the app does, through LiveRoomLauncher, against a local
 * MockWebServer. The server answers join_room with a room holding a leader and a member live, and
 * answers every other request with {}. Each test starts the launch from a bare host activity,
 * builds LiveGroupActivity from the intent it started and waits until the seat view lists the
 * member. Tests then drive the page and check the requests sent, the chat list and its layout, and
 * how the room reacts to IM status. The room, the IM state, the signed-in member and
 * LiveGroupStatus outlive a single test, so stop() undoes each of them.
 */
package com.daltavia.ui.live.group

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.message.model.chat.ChatBubbleMessage
import app.base.feature.live.group.floating.LiveGroupStatus
import app.core.base.network.factory.ApiFactory
import app.live.pkrtc.ModuleStarter
import app.network.api.ApiService
import app.network.api.LiveGroupApi
import app.util.LiveRoomLauncher
import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.me.bean.CurrentMember
import com.netease.nimlib.sdk.ImServer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupMicView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The small team's live room, opened as the launcher opens it, on a server of this machine. */
@RunWith(RobolectricTestRunner::class)
class LiveGroupRoomTest {

    private val server = MockWebServer()
    private val requests = LinkedBlockingQueue<String>()
    /**
     * Kept so stop() can destroy the room even when a test fails midway; it stays null when no
     * room was opened.
     */
    private var room: ActivityController<LiveGroupActivity>? = null

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        // Records every request as "METHOD path body" for request() to match.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                requests.add("${request.method} $path ${URLDecoder.decode(request.body.readUtf8(), "UTF-8")}".trim())
                // join_room is the only route with content: role audience, chat room c1 and two
                // members live.
                return if (path == "/v3/small_teams/t1/join_room") MockResponse().setBody(
                    """{"small_team_id":"t1","nickname":"周末登山队","role":"audience","mode":"default","chat_room_id":"c1",
                        "lives":[{"role":"leader","member":{"id":"m1","member_id":"m1","nickname":"队长"}},
                                 {"role":"common","member":{"id":"m2","member_id":"m2","nickname":"队员"}}]}"""
                ) else MockResponse().setBody("{}")
            }
        }
        // The app's Retrofit setup pointed at the local server. Callbacks run on the main looper,
        // so the page sees answers only when a test idles it.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[LiveGroupApi::class.java] = retrofit.create(LiveGroupApi::class.java)
        services[ApiService::class.java] = retrofit.create(ApiService::class.java)
    }

    /**
     * Read when the test instance is built, before any test changes the IM status, and dispatched
     * back in stop().
     */
    private val imStatusBefore = ImManager.status

    @After
    fun stop() {
        room?.destroy()
        // Drops the IM connections a test may open for me1 and m2, so no session carries into the
        // next test.
        ImServer.disconnect("me1")
        ImServer.disconnect("m2")
        ImManager.dispatchStatus(imStatusBefore)
        // Clears the stored IM account and token.
        AppContextProvider.getInstance().run { putString("im_account", ""); putString("im_token", "") }
        // Saves an empty CurrentMember and resets the cached one, undoing a test's sign-in.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
        LiveGroupStatus.release(false)
        services.remove(LiveGroupApi::class.java)
        services.remove(ApiService::class.java)
        server.shutdown()
        // Entering a room sets the navigating flag, which would otherwise block the next test's
        // room from opening.
        ModuleStarter.setNavigating(false)
    }

    /**
     * Polls for up to five seconds of main-looper idling in 20 ms steps, then asserts, so a
     * timeout fails the test.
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
     * Skips and drops requests that do not match. After five seconds with no request, !! fails the
     * test.
     */
    private fun request(prefix: String): String {
        while (true) {
            val request = requests.poll(5, TimeUnit.SECONDS)!!
            if (request.startsWith(prefix)) return request
        }
    }

    @Test
    fun theLauncherOpensTheRoomWhoseSeatsShowTheTeamOnMicAndAnAudienceAppliesForAMic() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The launcher only starts an activity from host; the room is then built by hand from that
        // intent.
        LiveRoomLauncher.startSmallTeam(host, "t1", false, null, null, null, null, null)
        // The start may be posted, so the looper is idled before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(LiveGroupActivity::class.java.name, intent.component?.className)

        room = Robolectric.buildActivity(LiveGroupActivity::class.java, intent).setup()
        val page = room!!.get()
        // The room's first checked request joins the team's room and asks to join the channel.
        assertTrue(request("POST /v3/small_teams/t1/join_room").contains("join_channel=true"))
        val seats = page.findViewById<LiveGroupMicView>(R.id.liveGroupMicView)
        // The names come from the join_room answer and show once its callback runs on the main
        // looper.
        waitFor { texts(seats).containsAll(listOf("队长", "队员")) }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val apply = page.findViewById<View>(R.id.applyButton)
        // Visible because join_room reports the viewer as audience.
        assertEquals(View.VISIBLE, apply.visibility)
        apply.performClick()
        // The exact logged line is compared, so the body must be just status=1.
        assertEquals("POST /v3/small_teams/t1/mic_apply status=1", request("POST /v3/small_teams/t1/mic_apply"))
    }

    @Test
    fun chatMessagesArrivingInTheRoomBringTheNewestIntoViewAtTheFoot() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LiveRoomLauncher.startSmallTeam(host, "t1", false, null, null, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        room = Robolectric.buildActivity(LiveGroupActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val page = room!!.get()
        waitFor { texts(page.findViewById(R.id.liveGroupMicView)).contains("队员") }

        val list = page.findViewById<RecyclerView>(R.id.rv_group_chat)
        // Twenty messages, each followed by 25 frames of 16 ms (about 400 ms) so scrolling and
        // item animations can finish. The decor view is measured and laid out each frame, since
        // nothing else lays out the window here.
        for (i in 1..20) {
            page.notifyChatListChanged(ChatBubbleMessage<CustomMsg>().apply {
                type = ChatBubbleMessage.MessageType.TEXT
                text = "第${i}条消息"
                msgId = "msg$i"
                senderId = "m2"
            })
            repeat(25) {
                shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
                page.window.decorView.measure(MeasureSpec.makeMeasureSpec(360, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(640, MeasureSpec.EXACTLY))
                page.window.decorView.layout(0, 0, 360, 640)
            }
        }
        // Adapter position 0 is expected to hold the newest message; the child bound to it is
        // found among those laid out.
        val foot = (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildAdapterPosition(it) == 0 }
        assertTrue(texts(foot).contains("第20条消息"))
        // Its bottom edge lies inside the list, so the newest line is fully in view at the foot.
        assertTrue(foot.bottom <= list.height)
    }

    @Test
    fun theSignedInMemberEntersTheTeamsChatRoomWhereAnotherMembersTextAndCustomLinesShow() {
        // Signs in as me1; resetCurrentMember drops the cached member so the saved one is read.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "me1"; token = "t1" })
        ExtCurrentMember.resetCurrentMember()
        // Sets the IM status to not logged in before the room opens.
        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        val page = openRoom()
        // A second IM client, m2, whose handlers ignore what it receives; it is only used to send.
        ImServer.connect("m2", "t2", object : ImServer.Client {
            override fun onMessages(messages: List<IMMessage>) = Unit
            override fun onChatRoomMessages(messages: List<ChatRoomMessage>) = Unit
        })
        // c1 is the chat room id from the join_room answer.
        ImServer.enterRoom("c1", "m2")
        // m2's lines as the app's sender shapes them: a text with the sender in its remote extension, a custom line
        fun line(id: String, build: ImServer.RoomMessage.() -> Unit) = ImServer.sendToRoom(ImServer.RoomMessage().apply {
            uuid = id; sessionId = "c1"; sessionType = SessionTypeEnum.ChatRoom; fromAccount = "m2"; time = System.currentTimeMillis()
            build()
        })
        // A text line with nickname and avatar in its remote extension.
        line("l1") { content = "晚上好"; remoteExtension = mapOf("nickname" to "队员", "avatar" to "") }
        // A custom line carrying a system message.
        line("l2") { msgType = MsgTypeEnum.custom; attachment = CustomMsg(CustomMsgType.MSG_MSGTYPE_SYSTEM_MSG).apply { content = "欢迎来到小队" } }

        val list = page.findViewById<RecyclerView>(R.id.rv_group_chat)
        // Each check idles one 16 ms frame and lays out the window at 360 by 640, so the list
        // binds new rows before its texts are read.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            page.window.decorView.measure(MeasureSpec.makeMeasureSpec(360, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(640, MeasureSpec.EXACTLY))
            page.window.decorView.layout(0, 0, 360, 640)
            texts(list).containsAll(listOf("晚上好", "欢迎来到小队"))
        }
    }

    @Test
    fun theMembersOwnLinePostsItsTextToTheTeam() {
        val page = openRoom()
        page.findViewById<EditText>(R.id.et_group_edit).setText("我来了")
        page.findViewById<View>(R.id.tv_group_edit_send).performClick()
        // The message goes out as JSON; the test matches its meta content after URL decoding.
        val body = request("POST /v3/small_teams/t1/messages")
        assertTrue(body, body.contains("\"meta\":{\"content\":\"我来了\""))
    }

    /** The room as the launcher opens it, once its seats show the team. */
    private fun openRoom(): LiveGroupActivity {
        // Same launch as the tests above; it returns once member m2's name shows on a seat.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LiveRoomLauncher.startSmallTeam(host, "t1", false, null, null, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        room = Robolectric.buildActivity(LiveGroupActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val page = room!!.get()
        waitFor { texts(page.findViewById(R.id.liveGroupMicView)).contains("队员") }
        return page
    }

    @Test
    fun theRoomsChatListHoldsItsLayoutOnceSoOnlyTheListWithTheMessagesIsThere() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LiveRoomLauncher.startSmallTeam(host, "t1", false, null, null, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        room = Robolectric.buildActivity(LiveGroupActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val page = room!!.get()
        waitFor { texts(page.findViewById(R.id.liveGroupMicView)).contains("队员") }

        val chat = page.findViewById<LiveChatListView>(R.id.liveChatListView)
        // Exactly one child is expected: the list holding the messages.
        assertEquals(1, chat.childCount)
    }

    @Test
    fun aRoomLeftNoLongerAnswersTheImConnection() {
        val page = openRoom()
        // Leaves the chat room first, and only then is a broken-network status dispatched.
        page.exitChatRoom(true, true)

        ImManager.dispatchStatus(ImStatus.NET_BROKEN)

        val loading = page.findViewById<TextView>(R.id.loadingText)
        // A room that was left must not react by showing its network-error loading text.
        assertFalse(loading.isShown && loading.text.contains("网络异常"))
    }

    /**
     * Collects the texts of every TextView under view, depth first. An EditText counts as a
     * TextView, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
