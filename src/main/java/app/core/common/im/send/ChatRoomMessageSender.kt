package app.core.common.im.send

import app.base.im.chat.callback.DataCallback

/**
 * Sends a message to a chat room through the IM client that registered itself as [transport];
 * with no client (IM not connected) the send fails with [CODE_NOT_CONNECTED].
 */
object ChatRoomMessageSender {

    const val CODE_NOT_CONNECTED = -1

    /** What carries a message to a chat room; returns the error code, 0 when sent. */
    fun interface Transport {
        fun send(senderId: String?, type: Int, chatRoomId: String, flag: Int, extension: String?, content: String?): Int
    }

    @Volatile
    var transport: Transport? = null

    @JvmStatic
    fun sendMessage(
        senderId: String?,
        type: Int,
        chatRoomId: String?,
        flag: Int,
        extension: String?,
        content: String?,
        callback: DataCallback<Unit>?
    ) {
        val t = transport
        if (t == null || chatRoomId.isNullOrEmpty()) {
            callback?.onFailed(CODE_NOT_CONNECTED)
            return
        }
        val code = runCatching { t.send(senderId, type, chatRoomId, flag, extension, content) }
            .getOrElse { e -> callback?.onException(e); return }
        if (code == 0) callback?.onSuccess(Unit) else callback?.onFailed(code)
    }
}
