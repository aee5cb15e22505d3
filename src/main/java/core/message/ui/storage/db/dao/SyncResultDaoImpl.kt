/*
 * Implements the empty SyncResultDao and has no queries of its own.
 */
package core.message.ui.storage.db.dao

import androidx.room.RoomDatabase

class SyncResultDaoImpl(@Suppress("unused") private val db: RoomDatabase) : SyncResultDao
