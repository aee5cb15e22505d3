package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 密友
 */
class Migration16To17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295376)
        // Both tables gain the same column, each in its own try block.
        try {
            // If the conversation ALTER fails, the msg ALTER still runs.
            database.execSQL("ALTER TABLE conversation ADD COLUMN bosom_friend TEXT DEFAULT NULL")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration16_17 :: exception = ${e.message}")
        }
        try {
            database.execSQL("ALTER TABLE msg ADD COLUMN bosom_friend TEXT DEFAULT NULL")
            Logger2.g("AppDatabase", "migration16_17 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration16_17 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295376)
    }
}
