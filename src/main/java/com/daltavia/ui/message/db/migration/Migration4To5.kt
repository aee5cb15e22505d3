/*
 * Upgrades schema 4 to 5 by adding an integer show_style column to conversation, which reads 0 for
 * every existing row.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * version 4 升级到 version 5
 */
class Migration4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // AppMethodBeat.i and .o bracket the method for Matrix trace timing, and the catch below
        // keeps an SQLite error from skipping .o.
        AppMethodBeat.i(295380)
        try {
            database.execSQL("ALTER TABLE conversation ADD COLUMN show_style INTEGER DEFAULT 0")
            Logger2.g("AppDatabase", "migration4_5 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration4_5 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295380)
    }
}
