/*
 * Upgrades schema 11 to 12 by adding avatar_open to member. SQLite fills existing rows with the
 * default, so every old member reads 1 rather than 0.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 迁移 新增头像开关
 */
class Migration11To12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295371)
        try {
            database.execSQL("ALTER TABLE member ADD COLUMN avatar_open INTEGER DEFAULT 1")
            Logger2.g("AppDatabase", "migration9_10 :: success")
        } catch (e: SQLiteException) {
            // A failure is printed, logged under the AppDatabase tag and swallowed, letting the
            // upgrade go on.
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration9_10 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295371)
    }
}
