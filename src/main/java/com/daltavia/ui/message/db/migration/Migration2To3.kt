/*
 * Upgrades schema 2 to 3 by adding valid_rounds to msg as an integer that cannot be null.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * v2.0 到 3.0 的升级
 */
class Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295378)
        try {
            // SQLite accepts an added NOT NULL column only with a non-null default, so the DEFAULT
            // 0 is required, and every stored message gets 0.
            database.execSQL("ALTER TABLE msg ADD COLUMN valid_rounds INTEGER NOT NULL DEFAULT 0")
            Logger2.g("AppDatabase", "migration2_3 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration2_3 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295378)
    }
}
