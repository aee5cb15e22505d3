/*
 * Upgrades schema 1 to 2 by adding high_risk_tips to member, and create_timestamp, validRounds and
 * max to conversation. Existing conversation rows get validRounds 0 and max 10, and the two text
 * columns start null.
 */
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
        // Each ALTER is guarded on its own, so one failure does not skip the statements after it.
        try {
            try { database.execSQL("ALTER TABLE member ADD COLUMN high_risk_tips TEXT DEFAULT NULL") } catch (e: SQLiteException) { e.printStackTrace() }
            try { database.execSQL("ALTER TABLE conversation ADD COLUMN create_timestamp TEXT DEFAULT NULL") } catch (e: SQLiteException) { e.printStackTrace() }
            try { database.execSQL("ALTER TABLE conversation ADD COLUMN validRounds INTEGER DEFAULT 0") } catch (e: SQLiteException) { e.printStackTrace() }
            // This is the one ALTER left to the outer catch. If it fails, the success log is
            // skipped and the exception is logged, and earlier ALTERs that succeeded are not
            // undone here.
            database.execSQL("ALTER TABLE conversation ADD COLUMN max INTEGER DEFAULT 10")
            Logger2.g("AppDatabase", "migration1_2 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration1_2 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295377)
    }
}
