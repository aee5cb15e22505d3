/*
 * Upgrades the Room schema from version 9 to 10 by adding a nullable text nameplate column to the
 * member table, so existing rows read null.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

class Migration9To10 : Migration(9, 10) {

    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295385)
        // An SQLiteException is logged rather than rethrown, and the success line is logged only
        // when the ALTER went through.
        try {
            database.execSQL("ALTER TABLE member ADD COLUMN nameplate TEXT DEFAULT NULL")
            Logger2.g("AppDatabase", "migration9_10 :: success")
        } catch (ex: SQLiteException) {
            ex.printStackTrace()
            Logger2.g("AppDatabase", "migration9_10 :: exception = ${ex.message}")
        }
        AppMethodBeat.o(295385)
    }
}
