package core.message.ui.storage.db.dao

import androidx.room.RoomDatabase

class MsgDaoImpl(private val db: RoomDatabase) : MsgDao {

    override fun updateFriendship(conversationId: String?, level: Int?, score: Int?): Int {
        val statement = db.compileStatement("UPDATE conversation SET intimacy_level = ?, intimacy_score = ? WHERE id = ?")
        if (level == null) statement.bindNull(1) else statement.bindLong(1, level.toLong())
        if (score == null) statement.bindNull(2) else statement.bindLong(2, score.toLong())
        if (conversationId == null) statement.bindNull(3) else statement.bindString(3, conversationId)
        db.beginTransaction()
        try {
            val count = statement.executeUpdateDelete()
            db.setTransactionSuccessful()
            return count
        } finally {
            db.endTransaction()
            statement.close()
        }
    }

    override fun queryChatMatchCount(minUnread: Int, chatSources: List<Int>, since: Long): Int {
        if (chatSources.isEmpty()) return 0
        val sources = chatSources.joinToString(",") { "?" }
        val sql = "SELECT COUNT(*) FROM conversation WHERE unreadCount >= ? AND chat_source IN ($sources)" +
            " AND strftime('%s', last_msg_time) * 1000 > ?"
        val args = ArrayList<Any?>(chatSources.size + 2)
        args.add(minUnread)
        args.addAll(chatSources)
        args.add(since)
        return db.query(sql, args.toTypedArray()).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
    }
}
