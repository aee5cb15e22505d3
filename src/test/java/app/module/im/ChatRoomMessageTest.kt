/*
 * Sends a chat room line through the app's IM path, with ImServer connecting a second member, 42,
 * who has entered room1 and collects every room message it receives. Before each test the current
 * member me1 is saved and logged in over IM; after each test both connections are closed and the
 * IM status, stored IM account and member are reset. The send callback puts "sent" or the failure
 * code into one list, so each test checks the outcome with a single assertion. One test expects
 * the line to reach member 42 and the room's history; the other expects a room entered and then
 * left to refuse it.
 */
package app.module.im

import app.base.im.chat.callback.DataCallback
import app.core.common.im.send.ChatRoomMessageSender
import app.core.message.model.chat.ChatBubbleMessage
import app.core.service.chat.room.ChatRoomService
import app.module.im.callback.ChatRoomCallback
import app.module.im.result.EnterChatRoomResult
import app.core.base.storage.prefs.AppContextProvider
import app.util.LiveRoomLauncher
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.me.bean.CurrentMember
import com.netease.nimlib.sdk.ImServer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.IMMessage
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/** A room's chat line goes out through the member's IM client (logged in by the app) to the others in the room and into its history. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomMessageTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured when JUnit creates the instance for each test, and restored in logOut.
     */
    private val statusBefore = ImManager.status
    /**
     * Concurrent lists, so callbacks on other threads can append while the test reads.
     */
    private val heard = CopyOnWriteArrayList<ChatRoomMessage>()
    private val outcome = CopyOnWriteArrayList<Any>()
    private val sent = object : DataCallback<Unit> {
        override fun onSuccess(data: Unit) { outcome += "sent" }
        override fun onFailed(code: Int) { outcome += code }
    }

    @Before
    fun logInAndMeetAMemberInTheRoom() {
        ExtCurrentMember.save(app, CurrentMember().apply { id = "me1"; token = "t1" })
        ExtCurrentMember.resetCurrentMember()
        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        // UNLOGIN is dispatched first so the login starts from a logged-out status.
        LiveRoomLauncher.loginIm(true, null)
        // Member 42 connects and enters room1 before the test runs, and its client collects every
        // chat room message it is sent.
        ImServer.connect("42", "t42", object : ImServer.Client {
            override fun onMessages(messages: List<IMMessage>) = Unit
            override fun onChatRoomMessages(messages: List<ChatRoomMessage>) { heard += messages }
        })
        ImServer.enterRoom("room1", "42")
    }

    @After
    fun logOut() {
        ImServer.disconnect("me1")
        ImServer.disconnect("42")
        ImManager.dispatchStatus(statusBefore)
        // Clears the stored IM account and token left by the login.
        AppContextProvider.getInstance().run { putString("im_account", ""); putString("im_token", "") }
        ExtCurrentMember.save(app, CurrentMember())
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun aLineSentInTheEnteredRoomReachesItsMembersAndItsHistory() {
        var entered: EnterChatRoomResult? = null
        ChatRoomManager.enterChatRoom("room1", object : ChatRoomCallback<EnterChatRoomResult> {
            override fun onSuccess(data: EnterChatRoomResult?) { entered = data }
        })
        // This is read right after the call, so the enter callback is expected to run before
        // enterChatRoom returns.
        assertEquals("room1", entered?.roomId)

        ChatRoomMessageSender.sendMessage("me1", 2, "room1", 0, """{"level":3}""", "大家好", sent)

        assertEquals(listOf<Any>("sent"), outcome)
        assertEquals("大家好", heard.single().content)
        assertEquals("me1", heard.single().fromAccount)
        // The JSON extension string arrives parsed into a map, with level as the int 3.
        assertEquals(3, heard.single().remoteExtension["level"])
        var history: List<ChatBubbleMessage<CustomMsg>>? = null
        // The anchor is one millisecond past now, so a line stamped in this same millisecond still
        // falls before it.
        ChatRoomService.fetchHistoryMessages("room1", System.currentTimeMillis() + 1, 20, 2, "0,1,100",
            object : DataCallback<List<ChatBubbleMessage<CustomMsg>>> {
                override fun onSuccess(data: List<ChatBubbleMessage<CustomMsg>>) { history = data }
            })
        assertEquals("大家好", history?.first()?.content)
    }

    @Test
    fun aRoomNotEnteredOrLeftRefusesTheLine() {
        ChatRoomManager.enterChatRoom("room1", null)
        ChatRoomManager.exitChatRoom("room1")

        ChatRoomMessageSender.sendMessage("me1", 2, "room1", 0, null, "还在吗", sent)

        assertEquals(listOf<Any>(ImServer.CODE_NOT_IN_ROOM), outcome)
        assertTrue(heard.isEmpty())
    }
}
