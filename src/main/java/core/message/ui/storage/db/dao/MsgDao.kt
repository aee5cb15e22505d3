package core.message.ui.storage.db.dao

import androidx.room.Dao

/** Writes conversation fields that message-detail parts update. */
@Dao
interface MsgDao {

    /** Stores the friendship (intimacy) level and score of one conversation. */
    fun updateFriendship(conversationId: String?, level: Int?, score: Int?): Int
}
