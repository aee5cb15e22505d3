/*
 * Drives one received text from end to end under Robolectric. A mock HTTP server stands in for the
 * REST API, and its Retrofit services are put into ApiFactory's private service map. The launcher
 * activity starts the app's IM service, which logs member "me1" in, and the router then opens chat
 * "c9". A peer client "42" sends a custom push message through ImServer. The test waits for that
 * message to appear once in the chat's adapter. stop() undoes every piece of shared state in
 * reverse, so the next test finds a logged-out app.
 */
package com.daltavia.ui.message

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import app.modules.feature.message.util.ChatRouter
import app.network.api.ApiService
import app.network.api.MessageApi
import app.core.base.storage.prefs.AppContextProvider
import app.util.PrefUtils
import com.daltavia.base.service.DaltaviaService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.adapter.MessageAdapter
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import com.netease.nimlib.sdk.ImServer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.SessionMessageImpl
import com.obrovan.yueai.MainActivity
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration
import java.util.concurrent.TimeUnit

/** A text another member sends over IM reaches the open chat: the IM client, the app's IM service, the chat's message list. */
@RunWith(RobolectricTestRunner::class)
class ChatReceiveTextTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Read when the instance is built, before the test changes anything, so stop() can put back
     * the IM status the test found.
     */
    private val statusBefore = ImManager.status
    /**
     * Stays null until the test builds the service, so stop() destroys it only when it was
     * started.
     */
    private var service: ServiceController<DaltaviaService>? = null
    /**
     * The sending side of the conversation. Both callbacks discard what arrives, because this
     * client only sends.
     */
    private val peer = object : ImServer.Client {
        override fun onMessages(messages: List<IMMessage>) = Unit
        override fun onChatRoomMessages(messages: List<ChatRoomMessage>) = Unit
    }

    /**
     * Reads ApiFactory's private "services" map by reflection on every access. Entries put here
     * replace the app's services for the given interface, and stop() removes them again.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun stop() {
        // Teardown runs in this order: the service, both IM accounts, the IM status, the stored IM
        // credentials, the injected APIs, the server, the token, the saved member. Last, the
        // started-activity queue is drained so later tests see only their own intents.
        service?.destroy()
        ImServer.disconnect("me1")
        ImServer.disconnect("42")
        ImManager.dispatchStatus(statusBefore)
        AppContextProvider.getInstance().run { putString("im_account", ""); putString("im_token", "") }
        services.remove(ApiService::class.java)
        services.remove(MessageApi::class.java)
        server.shutdown()
        PrefUtils.saveStringCommit(app, "pre_local_user_token", "")
        ExtCurrentMember.save(app, CurrentMember())
        ExtCurrentMember.resetCurrentMember()
        while (shadowOf(app).nextStartedActivity != null) { /* drop what this test opened */ }
    }

    @Test
    fun aTextSentToTheMemberShowsInTheOpenChatOfItsConversation() {
        // Only the conversation "c9" gets a body, naming peer "42" as "小林". Every other path gets
        // a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/v3/conversations/c9") MockResponse().setBody("""{"id":"c9","user":{"id":"42","nickname":"小林"}}""")
                // The chat's history comes in after the push, as from a slow server (a page listing it again would make it twice).
                else MockResponse().setResponseCode(404).setHeadersDelay(if (request.path!!.startsWith("/v3/messages/pull")) 1000 else 0, TimeUnit.MILLISECONDS)
        }
        server.start()
        // Copies the app's own Retrofit but points it at the mock server. Callbacks are posted to
        // the main looper, which idleUntil advances; otherwise responses would never be delivered
        // to the UI.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[ApiService::class.java] = retrofit.create(ApiService::class.java) as Any
        services[MessageApi::class.java] = retrofit.create(MessageApi::class.java) as Any
        // The token and the member "me1" make the app treat the user as logged in. save and
        // resetCurrentMember are the same pair stop() uses to clear them.
        PrefUtils.saveStringCommit(app, "pre_local_user_token", "t1")
        ExtCurrentMember.save(app, CurrentMember().apply { id = "me1"; token = "t1" })
        ExtCurrentMember.resetCurrentMember()

        // The launcher starts the app's IM service and logs the member's IM client in.
        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The intent MainActivity passed to startService. Robolectric only records it, so the test
        // builds and starts the service from it, with flags 0 and start id 1.
        val started: Intent = shadowOf(app).nextStartedService
        service = Robolectric.buildService(DaltaviaService::class.java, started).create().startCommand(0, 1)
        assertEquals(ImStatus.LOGINED, ImManager.status)
        // Drops whatever the launcher itself opened, so the next intent read is the chat's.
        while (shadowOf(app).nextStartedActivity != null) { /* the launcher's own */ }
        ChatRouter.openConversation(app, "c9")
        val chat = Robolectric.buildActivity(MessageUI::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The chat's view model fills its conversation from the "/v3/conversations/c9" reply. The
        // push is only sent after that has arrived.
        idleUntil { chat.mViewModel?.conversationLiveData()?.value?.mConversation != null }

        ImServer.connect("42", "t42", peer)
        // An IM message addressed to session "me1" from account "42". Its custom attachment wraps
        // the server-style message "m7" of conversation "c9" as a push.
        ImServer.send(SessionMessageImpl().apply {
            uuid = "u7"
            sessionId = "me1"
            fromAccount = "42"
            msgType = MsgTypeEnum.custom
            attachment = CustomMsg().apply {
                msgType = CustomMsgType.Push_Msg
                push_msg = CustomMsg.ConversationMsg().apply {
                    renew_content = V2HttpMsgBean().apply {
                        msg_id = "m7"
                        conversation_id = "c9"
                        member_id = "42"
                        meta_type = "Text"
                        // The message body is itself JSON. Its "content" field holds the text
                        // asserted at the end.
                        content = """{"content":"在吗"}"""
                        created_at = System.currentTimeMillis().toString()
                    }
                }
            }
        })
        // A live reference to the adapter's list, so the waits below see rows added later.
        val rows = (chat.mBinding!!.recyclerView!!.adapter as MessageAdapter).messages
        idleUntil { rows.any { it.mMessage?.msgId == "m7" } }
        // The history pull is answered 1000 ms late. Waiting for the message list value gives that
        // pull its turn before the count is checked.
        idleUntil { chat.mViewModel?.messagesLiveData?.value != null }

        // single fails if "m7" is missing or listed more than once, for instance once from the
        // push and again from the history.
        assertEquals("在吗", rows.single { it.mMessage?.msgId == "m7" }.mText?.content)
    }

    /**
     * Polls done for up to 5000 ms of real time. Each round advances the main looper 100 ms and
     * sleeps 20 ms, so the server's and OkHttp's threads can deliver. On timeout it returns
     * quietly, and the assertion that follows fails instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
