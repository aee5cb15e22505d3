/*
 * Upgrades schema 14 to 15 by adding the integer columns intimacy_level and intimacy_score to
 * conversation, and both read 0 on existing rows.
 */
package com.daltavia.ui.message.db.migration

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 迁移 新增亲密度等级和分数
 */
class Migration14To15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Paired with .o at the end for trace timing, and both catches let execution reach it.
        AppMethodBeat.i(295374)
        // Level and score are added in separate try blocks, so one failing does not stop the other.
        try {
            database.execSQL("ALTER TABLE conversation ADD COLUMN intimacy_level INTEGER DEFAULT 0")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration14_15 :: exception = ${e.message}")
        }
        try {
            database.execSQL("ALTER TABLE conversation ADD COLUMN intimacy_score INTEGER DEFAULT 0")
            // This success entry confirms only the score column. A level failure is logged
            // separately above, yet this line can still follow it.
            Logger2.g("AppDatabase", "migration14_15 :: success")
        } catch (e: SQLiteException) {
            e.printStackTrace()
            Logger2.g("AppDatabase", "migration14_15 :: exception = ${e.message}")
        }
        AppMethodBeat.o(295374)
    }
}
