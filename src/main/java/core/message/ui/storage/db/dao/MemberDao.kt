package core.message.ui.storage.db.dao

import androidx.room.Dao
import com.daltavia.ui.message.bean.v2.MessageMember

/** The stored members (table `member`) that the stored conversations and messages name. */
@Dao
interface MemberDao {

    /** Stores [members]; a stored one of the same id is replaced. */
    fun insertOrReplace(members: List<MessageMember>)
}
