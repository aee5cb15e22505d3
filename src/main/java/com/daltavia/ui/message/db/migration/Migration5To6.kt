/*
 * Upgrades schema 5 to 6 by adding intimacy_url, a nullable text column, to conversation, and
 * existing rows start with null.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * version 5 升级到 version 6
 */
class Migration5To6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295381)
        try {
            database.execSQL("ALTER TABLE conversation ADD COLUMN intimacy_url TEXT DEFAULT NULL")
            Logger2.g("AppDatabase", "migration5_6 :: success")
        } catch (e: SQLiteException) {
            // A failed ALTER is printed and logged, then swallowed, so this version step still
            // completes.
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration5_6 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295381)
    }
}
