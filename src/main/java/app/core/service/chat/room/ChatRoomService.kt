package app.core.service.chat.room

import app.base.im.chat.callback.DataCallback
import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.core.im.bean.ImChatRoomMember
import lib.core.service.im.ImManager

/**
 * A chat room's members and history: members come from what the IM client last reported for the
 * room; history comes from the IM client registered as [historySource] (none while IM is not
 * connected, and the query fails with [CODE_NOT_CONNECTED]).
 */
object ChatRoomService {

    const val CODE_NOT_CONNECTED = -1

    /** Loads up to [limit] messages of chat room [roomId] before [startTime], of the given [types]. */
    fun interface HistorySource {
        fun fetch(roomId: String, startTime: Long, limit: Int, direction: Int, types: String?): List<ChatBubbleMessage<*>>
    }

    @Volatile
    var historySource: HistorySource? = null

    /** Puts [account] out of chat room [roomId] with [extension] (the reason), through the IM client. */
    fun interface MemberKicker {
        fun kick(roomId: String, account: String, extension: Map<String, Any?>?)
    }

    /** The IM client's kick, registered while IM is connected. */
    @Volatile
    var memberKicker: MemberKicker? = null

    /**
     * Puts [account] out of chat room [roomId]; [callback] fails with [CODE_NOT_CONNECTED] while no
     * IM client is connected, or hears the client's exception.
     */
    @JvmStatic
    fun kickMember(roomId: String?, account: String?, extension: Map<String, Any?>?, callback: DataCallback<Unit>) {
        val kicker = memberKicker
        if (kicker == null || roomId.isNullOrEmpty() || account.isNullOrEmpty()) {
            callback.onFailed(CODE_NOT_CONNECTED)
            return
        }
        runCatching { kicker.kick(roomId, account, extension) }
            .onSuccess { callback.onSuccess(Unit) }
            .onFailure { callback.onException(it) }
    }

    /** The members of [roomId] among [accounts], in the order asked. */
    @JvmStatic
    fun fetchChatRoomMembers(roomId: String?, accounts: List<String>, callback: DataCallback<List<ImChatRoomMember>>) {
        val members = ImManager.getRoomMembers(roomId)
        if (members == null) {
            callback.onFailed(CODE_NOT_CONNECTED)
            return
        }
        callback.onSuccess(accounts.mapNotNull { account -> members.find { it.account == account } })
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> fetchHistoryMessages(
        roomId: String?,
        startTime: Long,
        limit: Int,
        direction: Int,
        types: String?,
        callback: DataCallback<List<ChatBubbleMessage<T>>>
    ) {
        val source = historySource
        if (source == null || roomId.isNullOrEmpty()) {
            callback.onFailed(CODE_NOT_CONNECTED)
            return
        }
        val messages = runCatching { source.fetch(roomId, startTime, limit, direction, types) }
            .getOrElse { e -> callback.onException(e); return }
        callback.onSuccess(messages as List<ChatBubbleMessage<T>>)
    }
}
