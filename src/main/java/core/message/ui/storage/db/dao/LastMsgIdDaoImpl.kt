/*
 * Maps rows of table `msg` to V2HttpMsgBean and back through the RoomDatabase's raw query and
 * statement calls. Reads go through query, which sorts by created_at descending and turns each
 * cursor row into a bean with read. Deletes and lock writes go through write, which runs one bound
 * statement in its own transaction. update rewrites every column but msg_id, and several interface
 * methods only delegate to others.
 */
package core.message.ui.storage.db.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import app.core.feature.message.storage.converter.ObjectJsonConverter

/** The message DAO over table `msg`, with every statement parameterised. */
class LastMsgIdDaoImpl(private val db: RoomDatabase) : LastMsgIdDao {

    /**
     * Converts the bosom_friend column between its stored JSON text and the bean field, in both
     * read and update.
     */
    private val json = ObjectJsonConverter()

    private fun query(where: String, args: Array<Any?>, limit: String? = null): List<V2HttpMsgBean> {
        // Only this class's fixed clauses reach $where and $limit, while values go in args as ?
        // parameters. The row with the greatest created_at comes first, and the lookups that pass
        // limit "1" keep that row.
        val sql = "SELECT * FROM msg WHERE $where ORDER BY created_at DESC" + (limit?.let { " LIMIT $it" } ?: "")
        val cursor = db.query(sql, args)
        // Reads rows until moveToNext returns false, and use closes the cursor even when read
        // throws; no match gives an empty list.
        return cursor.use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }
    }

    private fun read(c: Cursor): V2HttpMsgBean = V2HttpMsgBean().apply {
        // A missing msg_id column throws, and an SQL NULL id becomes "".
        msg_id = c.getString(c.getColumnIndexOrThrow("msg_id")) ?: ""
        msg_lock = c.intOrNull("msg_lock")
        conversation_id = c.stringOrNull("conversation_id")
        member_id = c.stringOrNull("member_id")
        created_at = c.stringOrNull("created_at")
        meta_type = c.stringOrNull("meta_type")
        // Only a stored 1 gives true; 0, NULL or a missing column give false.
        need_realname = c.intOrNull("need_realname") == 1
        no_popup = c.intOrNull("no_popup") == 1
        content = c.stringOrNull("content")
        // A NULL or missing valid_rounds reads as 0.
        valid_rounds = c.intOrNull("valid_rounds") ?: 0
        encryption_type = c.stringOrNull("encryption_type")
        bosom_friend = json.fromJson(c.stringOrNull("bosom_friend"))
    }

    private fun Cursor.stringOrNull(name: String): String? {
        val i = getColumnIndex(name)
        // A missing column (index -1) and an SQL NULL both give null instead of throwing.
        return if (i < 0 || isNull(i)) null else getString(i)
    }

    private fun Cursor.intOrNull(name: String): Int? {
        val i = getColumnIndex(name)
        return if (i < 0 || isNull(i)) null else getInt(i)
    }

    private fun write(sql: String, args: Array<Any?>): Int {
        val statement = db.compileStatement(sql)
        args.forEachIndexed { index, arg ->
            when (arg) {
                // SQLite parameters are numbered from 1, so argument 0 binds to ?1. An Int binds
                // as a long and anything else as its toString.
                null -> statement.bindNull(index + 1)
                is Int -> statement.bindLong(index + 1, arg.toLong())
                else -> statement.bindString(index + 1, arg.toString())
            }
        }
        db.beginTransaction()
        try {
            // Returns the number of rows changed, which is 0 when no msg_id matched.
            val count = statement.executeUpdateDelete()
            db.setTransactionSuccessful()
            return count
        } finally {
            // The transaction ends and the statement is closed even when execution throws, and
            // without setTransactionSuccessful the change rolls back.
            db.endTransaction()
            statement.close()
        }
    }

    override fun get(msgId: String): V2HttpMsgBean? = query("msg_id = ?", arrayOf(msgId), "1").firstOrNull()

    override fun update(msg: V2HttpMsgBean): Int {
        val values = ContentValues().apply {
            put("msg_lock", msg.msg_lock)
            put("conversation_id", msg.conversation_id)
            put("member_id", msg.member_id)
            put("created_at", msg.created_at)
            put("meta_type", msg.meta_type)
            put("need_realname", if (msg.need_realname) 1 else 0)
            put("no_popup", if (msg.no_popup) 1 else 0)
            put("content", msg.content)
            put("valid_rounds", msg.valid_rounds)
            put("encryption_type", msg.encryption_type)
            put("bosom_friend", json.toJson(msg.bosom_friend))
        }
        db.beginTransaction()
        try {
            // msg_id serves only as the key and is not rewritten; the count is 0 when no row has
            // it.
            val count = db.openHelper.writableDatabase.update("msg", SQLiteDatabase.CONFLICT_ABORT, values, "msg_id = ?", arrayOf(msg.msg_id))
            db.setTransactionSuccessful()
            return count
        } finally {
            db.endTransaction()
        }
    }

    /**
     * A null msgId binds NULL, and `msg_id = NULL` matches no row, so the result is 0.
     */
    override fun delete(msgId: String?): Int = write("DELETE FROM msg WHERE msg_id = ?", arrayOf(msgId))

    override fun deleteByMsgId(msgId: String?): Int = delete(msgId)

    override fun updateLock(lock: Int, msgId: String?): Int =
        write("UPDATE msg SET msg_lock = ? WHERE msg_id = ?", arrayOf(lock, msgId))

    /**
     * The status goes into the same msg_lock column, so status and lock values overwrite each
     * other.
     */
    override fun updateStatus(status: Int, msgId: String?): Int = updateLock(status, msgId)

    override fun findByConId(conversationId: String?): V2HttpMsgBean? = getLastMsg(conversationId)

    override fun findByConIdAndUser(conversationId: String?, memberId: String): V2HttpMsgBean? =
        getLastMsgBySender(conversationId, memberId)

    /**
     * A null conversationId matches no row and gives null.
     */
    override fun getLastMsg(conversationId: String?): V2HttpMsgBean? =
        query("conversation_id = ?", arrayOf(conversationId), "1").firstOrNull()

    override fun getLastMsgBySender(conversationId: String?, memberId: String): V2HttpMsgBean? =
        query("conversation_id = ? AND member_id = ?", arrayOf(conversationId, memberId), "1").firstOrNull()

    /**
     * Has no limit and is ordered newest first; it never returns null, only an empty list when
     * nothing matches.
     */
    override fun getMsgsByConversationId(conversationId: String?): List<V2HttpMsgBean>? =
        query("conversation_id = ?", arrayOf(conversationId))
}
