package app.core.im.manager

import app.base.im.chat.callback.DataCallback
import app.core.im.chatroom.member.ChatRoomMemberApi
import com.daltavia.core.im.bean.ImChatRoomMember
import lib.core.service.im.ImManager

/** Chat room queries answered from what the chat room last reported to [ImManager]. */
object ImBaseManager {

    /** Not in the room (or the room not known). */
    const val CODE_NO_ROOM = 404

    /** Up to [limit] members of kind [type] (a GroupPersonKind value) of chat room [chatRoomId] entered after [enterTime]. */
    @JvmStatic
    fun getOnlineMembers(chatRoomId: String?, type: Int, enterTime: Long, limit: Long, callback: DataCallback<List<ImChatRoomMember>>) =
        ChatRoomMemberApi.fetchMembers(chatRoomId, type, enterTime, limit, callback)

    /** The members among [ids] the chat room [chatRoomId] lists, with their online state. */
    @JvmStatic
    fun getStageOnlineState(chatRoomId: String?, ids: List<String>?, callback: DataCallback<List<ImChatRoomMember>>?) {
        val members = ImManager.getRoomMembers(chatRoomId)
        if (members == null) {
            callback?.onFailed(CODE_NO_ROOM)
            return
        }
        val wanted = ids?.toSet() ?: emptySet()
        callback?.onSuccess(members.filter { it.account in wanted })
    }
}
