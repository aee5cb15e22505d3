package core.message.ui.storage.db.dao

import androidx.room.Dao

/** DAO of the message store that no caller queries yet; the database still hands it out. */
@Dao
interface MemberDao
