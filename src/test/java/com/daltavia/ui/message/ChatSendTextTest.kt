/*
 * Opens chat "c9" through the router against a mock HTTP server whose Retrofit services are put
 * into ApiFactory's private map. From there it exercises sending a text and the emoji, call and
 * gift buttons, the bosom-friend observer and the dress refresh event. The server's dispatcher
 * records each request the tests care about into thread-safe lists that the tests read after
 * waiting. openChat must run first in every test, and stop() removes the injected APIs and the
 * saved member afterwards.
 */
package com.daltavia.ui.message

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.modules.feature.message.util.ChatRouter
import app.network.api.ApiService
import app.network.api.HomeMeApi
import app.network.api.LiveRestApi
import app.network.api.MessageApi
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.adapter.MessageAdapter
import com.daltavia.ui.message.detail.bosom.BosomFriendShadow
import com.daltavia.ui.message.detail.msglist.dressup.DressUpShadowEvent
import com.daltavia.ui.pay.PayRoseProductActivity
import com.daltavia.ui.message.view.MsgChooseVideosDialog
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** A chat opened through the app's router loads its conversation, and a text typed and sent goes to that conversation and joins its list; its input opens the emoji panel, its call button the video room and its gift button the gift panel. */
@RunWith(RobolectricTestRunner::class)
class ChatSendTextTest {

    private val server = MockWebServer()
    /**
     * Each posted message or gift consumption, stored as the path, a newline, then the form body.
     * The list is copy-on-write because the dispatcher runs on the server's thread while the test
     * reads on its own.
     */
    private val sent = CopyOnWriteArrayList<String>()
    /**
     * Paths of the chat-dress requests, collected so the refresh test can tell that a new load
     * happened.
     */
    private val bubbles = CopyOnWriteArrayList<String>()

    /**
     * Reads ApiFactory's private service map by reflection on each access, as in the receive test.
     * Entries put here replace the app's own services until stop() removes them.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun stop() {
        services.remove(ApiService::class.java)
        services.remove(MessageApi::class.java)
        services.remove(LiveRestApi::class.java)
        services.remove(HomeMeApi::class.java)
        server.shutdown()
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
    }

    /**
     * Each call starts the shared server, so one test may call this only once.
     */
    private fun openChat(): MessageUI {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // A sent text is recorded and answered as message "m1" with content "你好", the same
                // text the send test types.
                request.method == "POST" && request.path.orEmpty().startsWith("/v3/conversations/c9/messages") -> {
                    sent += request.path + "\n" + request.body.readUtf8()
                    MockResponse().setBody("""{"id":"m1","conversation_id":"c9","meta_type":"Text","content":"{\"content\":\"你好\"}"}""")
                }
                // Bubble requests are recorded and answered 404. The chat still opens, and the
                // refresh test only needs to see the request.
                request.path.orEmpty().startsWith("/v3/bubbles/selected") -> MockResponse().setResponseCode(404).also { bubbles += request.path!! }
                request.path == "/v3/conversations/c9" -> MockResponse().setBody("""{"id":"c9","user":{"id":"42","nickname":"小林"}}""")
                // The gift list holds one gift, id 11 at price 1, with a rose count of 20.
                request.path.orEmpty().startsWith("/v3/gifts?") -> MockResponse().setBody("""{"gift":[{"id":11,"name":"玫瑰","price":1}],"rose_count":20}""")
                // The consume call is recorded and then refused: 400 with code 50002 and "玫瑰不足".
                // The purchase-page test relies on that code.
                request.path == "/v3/gifts/11/consume" -> {
                    sent += request.path + "\n" + request.body.readUtf8()
                    MockResponse().setResponseCode(400).setBody("""{"code":50002,"error":"玫瑰不足"}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The app's Retrofit, pointed at the mock server, with callbacks posted to the main looper
        // that idleUntil runs.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[ApiService::class.java] = retrofit.create(ApiService::class.java) as Any
        services[MessageApi::class.java] = retrofit.create(MessageApi::class.java) as Any
        services[LiveRestApi::class.java] = retrofit.create(LiveRestApi::class.java) as Any
        services[HomeMeApi::class.java] = retrofit.create(HomeMeApi::class.java) as Any
        val app = RuntimeEnvironment.getApplication()

        ChatRouter.openConversation(app, "c9")
        val chat = Robolectric.buildActivity(MessageUI::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Returns only once the conversation reply has reached the view model, or after
        // idleUntil's 5-second limit.
        idleUntil { chat.mViewModel?.conversationLiveData()?.value?.mConversation != null }
        return chat
    }

    @Test
    fun aTextSentInTheOpenedChatIsPostedToItsConversation() {
        val chat = openChat()
        assertEquals("c9", chat.mViewModel?.conversationLiveData()?.value?.mConversation?.conversationId)
        val input = chat.mBinding!!.layoutInput
        input.editText!!.setText("你好")
        input.sendBtn!!.performClick()
        // The post is made off the main thread, so the test waits for the dispatcher to record it.
        idleUntil { sent.isNotEmpty() }

        assertEquals(1, sent.size)
        // The form body must carry the type and the receiver. "42" is the user id from the
        // conversation reply; the raw request is the failure message.
        assertTrue(sent[0], sent[0].contains("meta_type=Text") && sent[0].contains("receiver_id=42"))
        assertTrue(sent[0], sent[0].contains("meta[content]") && sent[0].contains("你好"))
        val rows = (chat.mBinding!!.recyclerView!!.adapter as MessageAdapter).messages
        idleUntil { rows.any { it.mMessage?.msgId == "m1" } }
        assertEquals("你好", rows.single { it.mMessage?.msgId == "m1" }.mText?.content)
        // The input is expected to be empty once the text has been sent.
        assertEquals("", input.editText!!.text.toString())
    }

    /** The emoji button among the small buttons under the input opens the emoji panel; tapped again, it closes it. */
    @Test
    fun theEmojiButtonOpensAndClosesTheEmojiPanel() {
        val chat = openChat()
        val panel = chat.findViewById<View>(R.id.layout_emoji)
        val buttons = chat.findViewById<RecyclerView>(R.id.top_recyclerView)
        // The small buttons under the input are bound asynchronously. The tests wait for all five,
        // then use index 3 for emoji, 2 for call and 1 for gift.
        idleUntil { buttons.childCount == 5 }
        assertEquals(View.GONE, panel.visibility)
        buttons.getChildAt(3).performClick()
        // The first click is given 100 ms of looper time before the panel is checked. The second
        // click's result is checked right away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, panel.visibility)
        buttons.getChildAt(3).performClick()
        assertEquals(View.GONE, panel.visibility)
    }

    /** The call button under the input offers a video or a voice call; a video call opens the private room with the other member. */
    @Test
    fun theCallButtonOpensTheVideoRoomWithTheOtherMember() {
        val chat = openChat()
        // Both permissions are granted up front, so the video choice can go straight on to the
        // room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)
        val buttons = chat.findViewById<RecyclerView>(R.id.top_recyclerView)
        idleUntil { buttons.childCount == 5 }
        buttons.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The call button shows a dialog fragment under the tag "choose_call"; the cast fails if
        // it is something else.
        val choice = chat.supportFragmentManager.findFragmentByTag("choose_call") as MsgChooseVideosDialog
        choice.requireView().findViewById<View>(R.id.text_1v1_video).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The room may be started from the activity or from the application context, so both
        // queues are checked.
        val room = shadowOf(chat).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoveVideoActivity::class.java.name, room.component?.className)
        // The room's "targetId" extra must be the other member, "42" from the conversation reply.
        assertEquals("42", room.getStringExtra("targetId"))
    }

    /** A gift sent from the chat's gift panel that the server refuses for too few roses opens the rose purchase page. */
    @Test
    fun aGiftRefusedForTooFewRosesOpensTheRosePurchasePage() {
        val chat = openChat()
        val app = RuntimeEnvironment.getApplication()
        val net = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the INTERNET capability, as a connected device would report,
        // before the gift panel is used.
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val buttons = chat.findViewById<RecyclerView>(R.id.top_recyclerView)
        idleUntil { buttons.childCount == 5 }
        buttons.getChildAt(1).performClick()
        val list = chat.findViewById<View>(R.id.send_gifts_view).findViewById<View>(R.id.classic_tab).findViewById<RecyclerView>(R.id.giftRecyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Without measuring and laying out the list here, it has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.daltavia_item_gift_layout).performClick()
        // peek leaves the intent in place for the nextStartedActivity read in the assertion.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The refusal with code 50002 is expected to open the rose purchase page.
        assertEquals(PayRoseProductActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** A gift sent from the chat's gift panel names the chat's conversation as the scene it was sent in. */
    @Test
    fun aGiftSentFromTheChatNamesItsConversationAsTheScene() {
        val chat = openChat()
        val app = RuntimeEnvironment.getApplication()
        val net = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val buttons = chat.findViewById<RecyclerView>(R.id.top_recyclerView)
        idleUntil { buttons.childCount == 5 }
        buttons.getChildAt(1).performClick()
        val list = chat.findViewById<View>(R.id.send_gifts_view).findViewById<View>(R.id.classic_tab).findViewById<RecyclerView>(R.id.giftRecyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.daltavia_item_gift_layout).performClick()
        idleUntil { sent.isNotEmpty() }
        // single also checks that the consume call was the only request recorded. Its form body
        // must name the chat's conversation "c9" as the scene.
        assertTrue(sent.single(), sent.single().contains("scene_id=c9"))
    }

    /** The bosom-friend part, on an ordinary chat, takes the loaded conversation and leaves the page open. */
    @Test
    fun theBosomFriendPartTakesAnOrdinaryChatsConversation() {
        val chat = openChat()
        // Added after setup, the observer is brought up to the activity's current lifecycle state,
        // as LifecycleRegistry does for late observers.
        chat.lifecycle.addObserver(BosomFriendShadow(chat))
        shadowOf(Looper.getMainLooper()).idle()
        // For an ordinary chat the relation image in the title bar stays hidden.
        assertEquals(View.GONE, chat.mBinding!!.includeTitleBar!!.imageRelation!!.visibility)
    }

    /** A refresh-dress event posted while the chat is open loads the members' chat dress again. */
    @Test
    fun aRefreshDressEventReloadsTheOpenChatsDress() {
        // A current member with id "me1" is saved before the chat opens; the save and reset pair
        // mirrors stop().
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "me1" })
        ExtCurrentMember.resetCurrentMember()
        openChat()
        idleUntil { bubbles.isNotEmpty() }
        // The bubble request made while opening is cleared, so the next wait only passes on a
        // request caused by the event.
        bubbles.clear()
        DressUpShadowEvent.create(DressUpShadowEvent.REFRESH_DRESS).post()
        idleUntil { bubbles.isNotEmpty() }
        assertTrue(bubbles.isNotEmpty())
    }

    /**
     * Unlike the receive test's helper, idle() runs only what is due now without advancing the
     * clock, and each round sleeps 20 ms. It gives up after 5000 ms of real time without failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
