package common.live.room.core.ui.chat.msg

import app.live.core.room.repo.UserRepo
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.EnterRoomChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.ShowFriendRelationChatRoomMsg

/** The "your friend came in" notice of the live room's chat. */
object ShowFriendRelation {
    private const val FOLLOW_TYPE_FRIEND = "friend"

    /**
     * The notice for [msg] when it says a friend of the current user entered the room, else null
     * (other messages, strangers, and the user's own entry).
     */
    @JvmStatic
    fun checkFriendRelation(msg: AbsChatRoomMsg, userRepo: UserRepo): AbsChatRoomMsg? {
        if (msg !is EnterRoomChatRoomMsg || msg.followType != FOLLOW_TYPE_FRIEND) return null
        if (msg.id == null || msg.id == userRepo.getCurrentMember().id) return null
        return ShowFriendRelationChatRoomMsg(msg.content).also {
            it.id = msg.id
            it.nickname = msg.nickname
            it.avatarUrl = msg.avatarUrl
        }
    }
}
