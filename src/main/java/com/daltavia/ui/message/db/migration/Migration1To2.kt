package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * v1 到 v.2.0 的升级
 */
class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        AppMethodBeat.i(295377)
        // All four ALTERs run in order inside one try block.
        try {
            // A failure stops the statements after it, yet version 2 is still recorded.
            database.execSQL("ALTER TABLE member ADD COLUMN high_risk_tips TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE conversation ADD COLUMN create_timestamp TEXT DEFAULT NULL")
            // The two columns are named in different styles, validRounds and max. Entity column
            // names must match them exactly.
            database.execSQL("ALTER TABLE conversation ADD COLUMN validRounds INTEGER DEFAULT 0")
            // Existing conversations get max 10, not 0.
            database.execSQL("ALTER TABLE conversation ADD COLUMN max INTEGER DEFAULT 10")
            Logger2.g("AppDatabase", "migration1_2 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration1_2 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295377)
    }
}
