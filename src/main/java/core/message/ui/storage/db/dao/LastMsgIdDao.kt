package core.message.ui.storage.db.dao

import androidx.room.Dao
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean

/** Reads and writes the stored messages (table `msg`) of the message store. */
@Dao
interface LastMsgIdDao {

    fun get(msgId: String): V2HttpMsgBean?

    fun update(msg: V2HttpMsgBean): Int

    fun delete(msgId: String?): Int

    fun deleteByMsgId(msgId: String?): Int

    /** Sets msg_lock of one message (0 unlocks it). */
    fun updateLock(lock: Int, msgId: String?): Int

    /** Sets the status kept in msg_lock (-3 marks a withdrawn message). */
    fun updateStatus(status: Int, msgId: String?): Int

    fun findByConId(conversationId: String?): V2HttpMsgBean?

    fun findByConIdAndUser(conversationId: String?, memberId: String): V2HttpMsgBean?

    fun getLastMsg(conversationId: String?): V2HttpMsgBean?

    fun getLastMsgBySender(conversationId: String?, memberId: String): V2HttpMsgBean?

    fun getMsgsByConversationId(conversationId: String?): List<V2HttpMsgBean>?
}
