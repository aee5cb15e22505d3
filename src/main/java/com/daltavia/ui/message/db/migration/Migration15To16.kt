/*
 * Upgrades schema 15 to 16 by adding polymerize, a nullable text column, to conversation. Rows
 * already present keep null until written.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 迁移 消息聚合配置
 */
class Migration15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295375)
        try {
            database.execSQL("ALTER TABLE conversation ADD COLUMN polymerize TEXT DEFAULT NULL")
            Logger2.g("AppDatabase", "migration15_16 :: success")
        } catch (e: SQLiteException) {
            // An SQLiteException, for example from a column that already exists, is logged and
            // swallowed, so the upgrade still completes.
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration15_16 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295375)
    }
}
