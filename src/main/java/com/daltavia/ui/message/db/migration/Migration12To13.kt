/*
 * Upgrades schema 12 to 13 by adding three member columns: relation_define and happy_take as
 * integers defaulting to 0, and birthday as text defaulting to null.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 迁移 新增 relation_define、birthday、happy_take 字段
 */
class Migration12To13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // AppMethodBeat.i and .o bracket the method for Matrix trace timing, and the catches keep
        // SQLite errors from skipping .o.
        AppMethodBeat.i(295372)
        // Each ALTER is guarded on its own, so one failure does not skip the statements after it.
        try {
            try { database.execSQL("ALTER TABLE member ADD COLUMN relation_define INTEGER DEFAULT 0") } catch (e: SQLiteException) { e.printStackTrace() }
            try { database.execSQL("ALTER TABLE member ADD COLUMN birthday TEXT DEFAULT NULL") } catch (e: SQLiteException) { e.printStackTrace() }
            // Only this last ALTER relies on the outer catch. If it fails, the success log is
            // skipped and the exception is logged instead.
            database.execSQL("ALTER TABLE member ADD COLUMN happy_take INTEGER DEFAULT 0")
            Logger2.g("AppDatabase", "migration9_10 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration9_10 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295372)
    }
}
