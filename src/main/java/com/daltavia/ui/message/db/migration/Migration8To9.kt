/*
 * Upgrades the Room schema from version 8 to 9 by adding a text encryption_type column, defaulting
 * to 'UNKNOW', to both the msg and conversation tables.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

class Migration8To9 : Migration(8, 9) {

    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295384)
        try {
            // The msg change has its own catch, so if it fails the conversation column is still
            // attempted; a failure on conversation goes to the outer catch and is only logged.
            try { database.execSQL("ALTER TABLE msg ADD COLUMN encryption_type TEXT DEFAULT 'UNKNOW'") } catch (ex: SQLiteException) { ex.printStackTrace() }
            database.execSQL("ALTER TABLE conversation ADD COLUMN encryption_type TEXT DEFAULT 'UNKNOW'")
            Logger2.g("AppDatabase", "migration8_9 :: success")
        } catch (ex: SQLiteException) {
            ex.printStackTrace()
            Logger2.g("AppDatabase", "migration8_9 :: exception = ${ex.message}")
        }
        AppMethodBeat.o(295384)
    }
}
