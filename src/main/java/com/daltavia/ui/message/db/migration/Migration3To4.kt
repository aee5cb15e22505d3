/*
 * Upgrades schema 3 to 4 by adding an integer msg_lock column to msg, and messages already stored
 * get 0.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * v3.0到v4.0的升级(新增消息锁的字段)
 */
class Migration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295379)
        try {
            database.execSQL("ALTER TABLE msg ADD COLUMN msg_lock INTEGER DEFAULT 0")
            Logger2.g("AppDatabase", "migration3_4 :: success")
        } catch (e: SQLiteException) {
            // Errors from the ALTER, such as a duplicate column, are logged and swallowed, so
            // migrate returns normally and the upgrade goes on.
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration3_4 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295379)
    }
}
