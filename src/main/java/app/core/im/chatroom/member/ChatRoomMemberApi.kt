package app.core.im.chatroom.member

import app.base.im.chat.callback.DataCallback
import app.core.im.chatroom.type.GroupPersonKind
import com.daltavia.core.im.bean.ImChatRoomMember
import lib.core.service.im.ImManager

/**
 * Pages through the members of a chat room as the IM client last reported them ([ImManager]), by
 * kind ([GroupPersonKind.value]): guests are the members of type GUEST, the others are the online
 * members with a place. A room not reported yet fails (code -1).
 */
object ChatRoomMemberApi {

    private const val GUEST_TYPE = "GUEST"
    private const val NO_MEMBERS = -1

    /** Up to [limit] members of [kind] entered after [enterTime] (0: from the first). */
    @JvmStatic
    fun fetchMembers(chatRoomId: String?, kind: Int, enterTime: Long, limit: Int, callback: DataCallback<List<ImChatRoomMember>>) {
        val members = ImManager.getRoomMembers(chatRoomId)
        if (members == null) {
            callback.onFailed(NO_MEMBERS)
            return
        }
        val ofKind = when (GroupPersonKind.of(kind)) {
            GroupPersonKind.GUEST -> members.filter { it.type.equals(GUEST_TYPE, ignoreCase = true) }
            GroupPersonKind.ONLINE_NORMAL -> members.filter { it.isOnline && !it.type.equals(GUEST_TYPE, ignoreCase = true) }
            null -> members
        }
        callback.onSuccess(ofKind.filter { enterTime <= 0L || it.enterTime > enterTime }.sortedBy { it.enterTime }.take(limit.coerceAtLeast(0)))
    }

    @JvmStatic
    fun fetchMembers(chatRoomId: String?, kind: Int, enterTime: Long, limit: Long, callback: DataCallback<List<ImChatRoomMember>>) =
        fetchMembers(chatRoomId, kind, enterTime, limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), callback)
}
