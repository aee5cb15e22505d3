package app.core.base.log.db.dao

import androidx.room.RoomDatabase

/** Room's generated implementation of [LogDao], bound to the database [database] that made it. */
class LogDaoImpl(private val database: RoomDatabase) : LogDao
