/*
 * Upgrades schema 10 to 11 by adding an integer friend column to member, and existing rows get 0.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 添加 friend 字段
 */
class Migration10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295370)
        try {
            database.execSQL("ALTER TABLE member ADD COLUMN friend INTEGER DEFAULT 0")
        } catch (e: SQLiteException) {
            // The error is printed and swallowed, so a column that already exists does not abort
            // the upgrade.
            e.printStackTrace()
        }
        AppMethodBeat.o(295370)
    }
}
