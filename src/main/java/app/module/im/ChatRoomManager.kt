package app.module.im

import app.module.im.callback.ChatRoomCallback
import app.module.im.result.EnterChatRoomResult
import app.util.LiveRoomLauncher
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The chat rooms of the IM client: entering and leaving a room through the app's IM path
 * ([LiveRoomLauncher.joinChatRoom], which fails while IM is not logged in), and the observers of the
 * messages it receives, chat room messages and private ones, which the client hands to
 * [dispatchChatRoomMessages] and [dispatchMessages].
 */
object ChatRoomManager {

    private val chatRoomObservers = CopyOnWriteArrayList<Observer<List<ChatRoomMessage>>>()
    private val messageObservers = CopyOnWriteArrayList<Observer<List<IMMessage>>>()

    @JvmStatic
    fun enterChatRoom(roomId: String?, callback: ChatRoomCallback<EnterChatRoomResult>?) {
        LiveRoomLauncher.joinChatRoom(roomId, callback)
    }

    @JvmStatic
    fun exitChatRoom(roomId: String?) {
        LiveRoomLauncher.exitChatRoom(roomId, null)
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
