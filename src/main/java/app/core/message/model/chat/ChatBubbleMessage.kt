package app.core.message.model.chat

import app.core.common.model.bean.BaseBean
import app.main.core.im.message.MessageFlags
import app.main.core.im.model.SessionType

/**
 * One bubble of a live room's chat list: the IM message's text or its custom payload ([data],
 * for instance a CustomMsg), who sent it and the extension map the room attaches (avatar, brand,
 * level of the sender).
 */
open class ChatBubbleMessage<T> : BaseBean() {

    /** How the bubble is drawn. */
    enum class MessageType { DEFAULT, TEXT, IMAGE, CUSTOM, NOTICE, CHAT_MSG, UNKNOWN }

    /** A message's sender as the IM client knows them. */
    class Sender(var id: String? = null, var nickname: String? = null, var avatar: String? = null)

    /** The IM message kind the bubble came from. */
    enum class MsgType { TEXT, IMAGE, CUSTOM }

    enum class Type { TEXT, CUSTOM }

    var type: MessageType? = MessageType.DEFAULT
    var msgType: MsgType? = null
    var data: T? = null
    var content: String? = null
    var text: String? = null
    var senderId: String? = null
    /** Who sent the message, as the IM reports the sender (id, nickname, avatar). */
    var sender: Sender? = null
    var roomId: String? = null
    var sessionId: String? = null
    var timestamp: Long? = null
    var extension: Map<String, Any?>? = null
    var extra: Map<String, Any?>? = null
    var msgId: String? = null
    var imageUrl: String? = null
    val id: String? get() = msgId
    val time: Long? get() = timestamp

    /** The payload as an untyped value, for callers that cast it themselves. */
    @Suppress("UNCHECKED_CAST")
    var payload: Any?
        get() = data
        set(value) {
            data = value as T?
        }

    fun getCustomMsg(): T? = data

    fun setCustomMsg(msg: T?) {
        data = msg
    }

    /** The payload of a custom message; null for text bubbles. */
    val msg: T?
        get() = if (msgType == MsgType.CUSTOM || type == MessageType.CUSTOM) data else null

    fun setMessageType(messageType: MessageType?) {
        type = messageType
    }

    /** Whom the message goes to (one member or a room) and how it is kept once sent. */
    var sessionType: SessionType? = null
    var flags: MessageFlags? = null

    /** The content of a custom message: [msg]'s JSON text. */
    fun setContent(msg: Any?) {
        content = msg?.toString()
    }

    fun getFromAccount(): String? = senderId

    fun getAccount(): String? = senderId

    fun getRemoteExtension(): Map<String, Any?>? = extension

    fun setExtendInfo(map: Map<String, Any?>?) {
        extension = map
    }

    /** The text shown in the bubble: the message text, else its content. */
    fun displayText(): String = text ?: content ?: ""
}
