package core.message.ui.storage.db.dao

import androidx.room.Dao
import com.daltavia.ui.message.bean.v2.V2ConversationAndMemberBean
import com.daltavia.ui.message.bean.v2.V2ConversationBean

/** The stored conversations (table `conversation`), read with their other member (table `member`). */
@Dao
interface ConversationDao {

    /** Stores [conversations]; a stored one of the same id is replaced. */
    fun insertOrReplace(conversations: List<V2ConversationBean>)

    /** [limit] stored conversations from position [offset] on, highest rank and latest message first, each with its member. */
    fun getConversations(offset: Int, limit: Int): List<V2ConversationAndMemberBean>

    fun delete(ids: List<String>): Int
}
