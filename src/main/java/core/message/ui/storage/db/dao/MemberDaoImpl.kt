package core.message.ui.storage.db.dao

import androidx.room.RoomDatabase

class MemberDaoImpl(@Suppress("unused") private val db: RoomDatabase) : MemberDao
