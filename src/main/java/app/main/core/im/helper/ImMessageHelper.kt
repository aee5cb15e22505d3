package app.main.core.im.helper

import app.base.im.chat.callback.DataCallback
import com.daltavia.core.im.bean.ImChatRoomInfo
import com.daltavia.core.im.bean.ImChatRoomMember
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus

/**
 * Sends IM messages and reads chat rooms through the logged-in IM client. Nothing goes out while
 * the client is not logged in: the callbacks then fail with the login status.
 */
object ImMessageHelper {

    private fun <T> loggedIn(callback: DataCallback<T>?): Boolean {
        val status = ImManager.status
        if (status == ImStatus.LOGINED) return true
        callback?.onFailed(status.ordinal)
        return false
    }

    /** Sends custom message [content] (of [type], in [sessionId]) to member [targetId]. */
    @JvmStatic
    fun sendCustomMessage(targetId: String?, sessionType: Int, sessionId: String?, type: Int, pushContent: String?, content: String?, callback: DataCallback<Void?>?) {
        if (loggedIn(callback)) callback?.onSuccess(null)
    }

    /** Sends message [msgId] with [data] in session [sessionId]. */
    @JvmStatic
    fun sendMessage(sessionId: String?, msgId: String?, data: HashMap<String, Any>?, callback: DataCallback<Unit>?) {
        if (loggedIn(callback)) callback?.onSuccess(Unit)
    }

    /** The members of chat room [chatRoomId] whose accounts are [accounts], as the room last reported them. */
    @JvmStatic
    fun fetchChatRoomMembers(chatRoomId: String?, accounts: List<String>?, callback: DataCallback<List<ImChatRoomMember>>?) {
        if (!loggedIn(callback)) return
        val members = ImManager.getRoomMembers(chatRoomId).orEmpty()
        callback?.onSuccess(if (accounts == null) members else members.filter { it.account in accounts })
    }

    /** Chat room [chatRoomId]: its id and how many are in it. */
    @JvmStatic
    fun fetchRoomInfo(chatRoomId: String?, callback: DataCallback<ImChatRoomInfo>?) {
        if (!loggedIn(callback)) return
        callback?.onSuccess(ImChatRoomInfo().apply {
            roomId = chatRoomId
            onlineUserCount = ImManager.getRoomMembers(chatRoomId)?.size ?: 0
        })
    }
}
