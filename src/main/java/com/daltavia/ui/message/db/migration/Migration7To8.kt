/*
 * Upgrades the Room schema from version 7 to 8 by adding an integer chat_source column, defaulting
 * to 0, to the conversation table.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

class Migration7To8 : Migration(7, 8) {

    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295383)
        // An SQLiteException, such as a duplicate column, is caught and only logged, so migrate
        // returns normally instead of aborting the upgrade.
        try {
            database.execSQL("ALTER TABLE conversation ADD COLUMN chat_source INTEGER DEFAULT 0")
            Logger2.g("AppDatabase", "migration7_8 :: success")
        } catch (ex: SQLiteException) {
            ex.printStackTrace()
            Logger2.g("AppDatabase", "migration7_8 :: exception = ${ex.message}")
        }
        AppMethodBeat.o(295383)
    }
}
