package com.daltavia.base.log.db

import androidx.room.RoomDatabase
import app.core.base.log.db.dao.LogDao

/**
 * The app's log database (one `app_log` table); Room builds its generated LogDb_Impl, which makes
 * the table and hands out the DAO.
 */
abstract class LogDb : RoomDatabase() {

    /** The DAO of the `app_log` table (one per database). */
    abstract fun getLogDao(): LogDao
}
