package core.message.ui.storage.db.dao

import androidx.room.Dao

/** Writes conversation fields that message-detail parts update. */
@Dao
interface MsgDao {

    /** Stores the friendship (intimacy) level and score of one conversation. */
    fun updateFriendship(conversationId: String?, level: Int?, score: Int?): Int

    /**
     * How many conversations of the chat-match [chatSources] hold at least [minUnread] unread
     * messages and a last message after [since] (ms): the home's chat-match badge.
     */
    fun queryChatMatchCount(minUnread: Int, chatSources: List<Int>, since: Long): Int
}
