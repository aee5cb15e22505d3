/*
 * Upgrades schema 6 to 7 by adding register_at, a nullable text column, to member. Stored members
 * read null until it is set.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 注册时间的处理
 */
class Migration6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295382)
        try {
            database.execSQL("ALTER TABLE member ADD COLUMN register_at TEXT DEFAULT NULL")
            Logger2.g("AppDatabase", "migration6_7 :: success")
        } catch (e: SQLiteException) {
            // SQLite errors, such as the column already existing, are logged and swallowed rather
            // than failing the upgrade.
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration6_7 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295382)
    }
}
