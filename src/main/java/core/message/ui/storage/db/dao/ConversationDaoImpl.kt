package core.message.ui.storage.db.dao

import androidx.room.RoomDatabase

class ConversationDaoImpl(@Suppress("unused") private val db: RoomDatabase) : ConversationDao
