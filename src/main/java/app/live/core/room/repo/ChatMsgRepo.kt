package app.live.core.room.repo

import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import kotlinx.coroutines.flow.Flow

/** The live room's chat: the messages of the room and what the current user sends. */
interface ChatMsgRepo {

    /** Every chat message of the room as it arrives. */
    fun observeMessages(): Flow<AbsChatRoomMsg>

    /** The same messages, under the name the danmaku view model uses. */
    fun observeMessage(): Flow<AbsChatRoomMsg> = observeMessages()

    /** The chat messages shown in the room's message list. */
    fun roomMsgFlow(): Flow<AbsChatRoomMsg>

    /** The messages shown in the second line above the list (entrances, notices). */
    fun secondaryMsgFlow(): Flow<AbsChatRoomMsg>

    /** Sends a welcome of [type] to [targetId] on behalf of the presenter [presenterId]. */
    suspend fun sendWelcome(type: Int, targetId: String, presenterId: String?, content: String?)
}
