package app.module.im

import app.module.im.callback.ChatRoomCallback
import app.module.im.result.EnterChatRoomResult
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The chat rooms of the IM client: entering and leaving a room through the client registered as
 * [client] (none while IM is not connected: entering fails with [CODE_NOT_CONNECTED]), and the
 * observers of the messages it receives, chat room messages and private ones, which the client
 * hands to [dispatchChatRoomMessages] and [dispatchMessages].
 */
object ChatRoomManager {

    const val CODE_NOT_CONNECTED = -1

    /** Enters and exits chat rooms on the IM server. */
    interface Client {
        fun enter(roomId: String, callback: ChatRoomCallback<EnterChatRoomResult>)
        fun exit(roomId: String)
    }

    @Volatile
    var client: Client? = null

    private val chatRoomObservers = CopyOnWriteArrayList<Observer<List<ChatRoomMessage>>>()
    private val messageObservers = CopyOnWriteArrayList<Observer<List<IMMessage>>>()

    @JvmStatic
    fun enterChatRoom(roomId: String?, callback: ChatRoomCallback<EnterChatRoomResult>?) {
        val c = client
        if (c == null || roomId.isNullOrEmpty()) {
            callback?.onFailed(CODE_NOT_CONNECTED)
            return
        }
        runCatching { c.enter(roomId, callback ?: object : ChatRoomCallback<EnterChatRoomResult> {}) }
            .onFailure { callback?.onException(it) }
    }

    @JvmStatic
    fun exitChatRoom(roomId: String?) {
        if (!roomId.isNullOrEmpty()) client?.exit(roomId)
    }

    @JvmStatic
    fun registerChatRoomObserver(observer: Observer<List<ChatRoomMessage>>) {
        chatRoomObservers.addIfAbsent(observer)
    }

    @JvmStatic
    fun unregisterChatRoomObserver(observer: Observer<List<ChatRoomMessage>>) {
        chatRoomObservers.remove(observer)
    }

    @JvmStatic
    fun registerMessageObserver(observer: Observer<List<IMMessage>>) {
        messageObservers.addIfAbsent(observer)
    }

    @JvmStatic
    fun unregisterMessageObserver(observer: Observer<List<IMMessage>>) {
        messageObservers.remove(observer)
    }

    /** The client's chat room messages, to every registered chat room observer. */
    @JvmStatic
    fun dispatchChatRoomMessages(messages: List<ChatRoomMessage>) = chatRoomObservers.forEach { it.onEvent(messages) }

    /** The client's private messages, to every registered message observer. */
    @JvmStatic
    fun dispatchMessages(messages: List<IMMessage>) = messageObservers.forEach { it.onEvent(messages) }
}
