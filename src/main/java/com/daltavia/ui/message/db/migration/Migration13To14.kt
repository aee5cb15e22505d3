/*
 * Upgrades schema 13 to 14 by adding noble_name, a nullable text column, to member, and existing
 * rows start with null.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

class Migration13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295373)
        try {
            database.execSQL("ALTER TABLE member ADD COLUMN noble_name TEXT DEFAULT NULL")
            Logger2.g("AppDatabase", "migration9_10 :: success")
        } catch (e: SQLiteException) {
            // SQLite errors, such as the column already existing, are logged and swallowed, so the
            // migration still returns normally.
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration9_10 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295373)
    }
}
