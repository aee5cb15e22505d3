package app.base.im.chat.request

import app.base.im.chat.callback.DataCallback
import com.daltavia.core.im.bean.ImChatRoomMember
import lib.core.service.im.ImManager

/**
 * Looks up chat-room members among those the IM client last reported for the room ([ImManager]):
 * a room it has not reported yet fails (code -1).
 */
object ChatRoomMemberRequest {

    private const val NO_MEMBERS = -1

    /** The members of room [chatRoomId] whose accounts are in [accounts]. */
    @JvmStatic
    fun getMembers(chatRoomId: String?, accounts: List<String>, callback: DataCallback<List<ImChatRoomMember>>) {
        val members = ImManager.getRoomMembers(chatRoomId)
        if (members == null) {
            callback.onFailed(NO_MEMBERS)
            return
        }
        callback.onSuccess(members.filter { it.account != null && it.account in accounts })
    }
}
