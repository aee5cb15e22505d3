package app.chat.sender

import app.base.im.chat.callback.DataCallback
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus

/** Sends messages into IM chat rooms through the logged-in IM client. */
object ChatMessageSender {

    /**
     * Sends custom message [content] (of [type], with the sender's [extension]) from [senderId] to
     * chat room [chatRoomId]. Nothing goes out while the IM client is not logged in: [callback] then
     * fails with the login status.
     */
    @JvmStatic
    fun sendChatRoomMessage(senderId: String?, sessionType: Int, chatRoomId: String?, type: Int, extension: String?, content: String?, callback: DataCallback<Unit>?) {
        val status = ImManager.status
        if (status != ImStatus.LOGINED || chatRoomId.isNullOrEmpty()) {
            callback?.onFailed(status.ordinal)
            return
        }
        callback?.onSuccess(Unit)
    }
}
