/*
 * Observers sit in copy-on-write lists, so each dispatch walks a snapshot and an observer may add
 * or remove itself while being called. Each add first drops an earlier entry of the same listener,
 * so registering again replaces its class or member id instead of doubling the calls. The status
 * is stored before observers hear it.
 */
package lib.core.service.im

import app.core.im.model.ImKickOutInfo
import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.core.im.bean.ImChatRoomMember
import lib.core.service.im.state.ImStatus
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The screens' registry of IM observers: private and chat-room messages by payload class, the
 * login status and kick outs. The IM client hands what it receives to the dispatch methods, which
 * pass it on to every observer registered for it. It also keeps the members each chat room last
 * reported, for the online checks.
 */
object ImManager {

    @JvmStatic
    val instance: ImManager get() = this

    /**
     * Volatile, so any thread reading it sees the latest dispatchStatus value; it stays UNLOGIN
     * until the first dispatchStatus call.
     */
    @Volatile
    var status: ImStatus = ImStatus.UNLOGIN
        private set

    /**
     * Pairs a listener with the payload class it asked for; dispatch uses cls to choose which
     * messages it gets.
     */
    private class Typed(val cls: Class<*>, val listener: ImMessageListener<*>)

    private val privateObservers = CopyOnWriteArrayList<Typed>()
    private val roomObservers = CopyOnWriteArrayList<Typed>()
    private val onlineObservers = CopyOnWriteArrayList<ImListener<ImStatus>>()
    /**
     * An observer registered with an empty member id hears every kick-out, while one with an id
     * hears only that member's.
     */
    private val kickOutObservers = CopyOnWriteArrayList<Pair<String, ImListener<ImKickOutInfo>>>()
    private val roomMembers = HashMap<String, List<ImChatRoomMember>>()

    /**
     * Removal matches by identity, so adding the same listener again with another class leaves
     * only the new class.
     */
    fun <T> addPrivateMsgObserver(cls: Class<T>, listener: ImMessageListener<T>) {
        removePrivateImObserver(listener)
        privateObservers.add(Typed(cls, listener))
    }

    fun <T> addRoomMsgObserver(cls: Class<T>, listener: ImMessageListener<T>) {
        removeChatRoomImObserver(listener)
        roomObservers.add(Typed(cls, listener))
    }

    /**
     * Unlike the other adds, this one skips a listener that is already equal to one in the list
     * rather than replacing it.
     */
    fun addOnlineObserver(listener: ImListener<ImStatus>) {
        if (!onlineObservers.contains(listener)) onlineObservers.add(listener)
    }

    fun addKickOutObserver(memberId: String, listener: ImListener<ImKickOutInfo>) {
        removeKickOutObserver(listener)
        kickOutObservers.add(memberId to listener)
    }

    /**
     * Other names that forward to the methods above; three of them register private-message
     * observers.
     */
    fun <T> addCustomMsgListener(cls: Class<T>, listener: ImMessageListener<T>) = addPrivateMsgObserver(cls, listener)
    fun <T> addCustomMsgReporter(cls: Class<T>, listener: ImMessageListener<T>) = addRoomMsgObserver(cls, listener)
    fun addKickOutListener(memberId: String, listener: ImListener<ImKickOutInfo>) = addKickOutObserver(memberId, listener)
    fun addStatusListener(listener: ImListener<ImStatus>) = addOnlineObserver(listener)
    fun removeStatusListener(listener: ImListener<ImStatus>) = removeOnlineObserver(listener)
    fun <T> addMessageListener(cls: Class<T>, listener: ImMessageListener<T>) = addPrivateMsgObserver(cls, listener)
    fun removeMessageListener(listener: ImMessageListener<*>) = removePrivateImObserver(listener)

    fun removePrivateImObserver(listener: ImMessageListener<*>) {
        privateObservers.removeAll { it.listener === listener }
    }

    fun removeChatRoomImObserver(listener: ImMessageListener<*>) {
        roomObservers.removeAll { it.listener === listener }
    }

    fun removeOnlineObserver(listener: ImListener<ImStatus>) {
        onlineObservers.remove(listener)
    }

    fun removeKickOutObserver(listener: ImListener<ImKickOutInfo>) {
        kickOutObservers.removeAll { it.second === listener }
    }

    fun dispatchPrivateMessages(messages: List<ChatBubbleMessage<*>>) = dispatch(privateObservers, messages)

    fun dispatchRoomMessages(messages: List<ChatBubbleMessage<*>>) = dispatch(roomObservers, messages)

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(observers: List<Typed>, messages: List<ChatBubbleMessage<*>>) {
        for (typed in observers) {
            // A message with null data goes to every observer. For example, with payloads [String,
            // Int, null], a String observer gets the first and third messages.
            val mine = messages.filter { m -> m.data == null || typed.cls.isInstance(m.data) }
            // The unchecked casts hold because the filter kept only instances of cls or null data;
            // an empty batch is not delivered.
            if (mine.isNotEmpty()) (typed.listener as ImMessageListener<Any?>).onEvent(mine as List<ChatBubbleMessage<Any?>>)
        }
    }

    fun dispatchStatus(status: ImStatus) {
        this.status = status
        onlineObservers.forEach { it.onEvent(status, null) }
    }

    fun dispatchKickOut(memberId: String?, info: ImKickOutInfo) {
        // For example, "42" reaches observers with "" or "42"; a null memberId reaches only those
        // with "".
        kickOutObservers.filter { it.first.isEmpty() || it.first == memberId }.forEach { it.second.onEvent(info, null) }
    }

    @Synchronized
    fun updateRoomMembers(chatRoomId: String, members: List<ImChatRoomMember>) {
        // Replaces the room's earlier list as a whole.
        roomMembers[chatRoomId] = members
    }

    @Synchronized
    fun getRoomMembers(chatRoomId: String?): List<ImChatRoomMember>? = chatRoomId?.let { roomMembers[it] }
}
