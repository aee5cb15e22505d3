package app.lib.core.liveroom.data

import app.base.im.chat.callback.DataCallback
import app.chat.sender.ChatMessageSender
import app.feature.business.live.room.data.source.ImDataSource
import app.live.core.room.repo.ChatMsgRepo
import app.live.core.room.repo.UserRepo
import com.daltavia.base.common.utils.JsonUtil
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.SetAdminChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.TextMsg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import org.json.JSONObject

/**
 * The live room's chat: the chat messages among the IM messages of [imDataSource], plus what the
 * current user ([userRepo]) sends, which [sender] sends into the room's IM chat room and which
 * shows in the user's own list at once.
 */
class ChatMessageHandler(
    private val imDataSource: ImDataSource,
    private val userRepo: UserRepo,
    private val sender: ChatMessageSender
) : ChatMsgRepo {

    private val sent = MutableSharedFlow<AbsChatRoomMsg>(extraBufferCapacity = 16)

    override fun observeMessages(): Flow<AbsChatRoomMsg> =
        merge(imDataSource.messageFlow().mapNotNull { parse(it.getContent()) }, sent)

    override fun roomMsgFlow(): Flow<AbsChatRoomMsg> =
        observeMessages().filter { it.type != AbsChatRoomMsg.Type.ENTER_ROOM }

    override fun secondaryMsgFlow(): Flow<AbsChatRoomMsg> =
        observeMessages().filter { it.type == AbsChatRoomMsg.Type.ENTER_ROOM }

    override suspend fun sendWelcome(type: Int, targetId: String, presenterId: String?, content: String?) {
        val me = userRepo.getCurrentMember()
        val extension = JSONObject()
            .put("msgType", "WELCOME")
            .put("welcome_type", type)
            .put("target_id", targetId)
            .put("presenter_id", presenterId.orEmpty())
            .toString()
        sender.sendChatRoomMessage(me.id, SESSION_CHAT_ROOM, chatRoomId, type, extension, content, object : DataCallback<Unit> {
            override fun onSuccess(data: Unit) {
                sent.tryEmit(TextMsg(content).apply {
                    id = me.id
                    nickname = me.nickname
                    avatarUrl = me.avatar
                })
            }

            override fun onFailed(code: Int) = Unit
        })
    }

    companion object {
        private const val SESSION_CHAT_ROOM = 2

        /** The IM chat room of the room the user is in (set when the room joins it). */
        @Volatile
        @JvmStatic
        var chatRoomId: String? = null

        /** The chat message [content] carries (a text or a notice); null when it is none. */
        @JvmStatic
        fun parse(content: String?): AbsChatRoomMsg? {
            val body = JsonUtil.toJSONObject(content) ?: return null
            val msg: AbsChatRoomMsg = when (body.optString("msgType")) {
                "TEXT" -> TextMsg(body.optString("text"))
                "SET_ADMIN" -> SetAdminChatRoomMsg(body.optString("content"))
                else -> return null
            }
            val member = body.optJSONObject("member") ?: body
            msg.id = member.optString("id")
            msg.nickname = member.optString("nickname")
            msg.avatarUrl = member.optString("avatar_url")
            return msg
        }
    }
}
