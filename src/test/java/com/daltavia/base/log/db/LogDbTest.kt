/*
 * Opens the log database in memory and reads sqlite_master to check that the app_log table has one
 * index per listed column. It also checks that the DAO getter returns one cached instance.
 */
package com.daltavia.base.log.db

import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The log database: Room builds its generated LogDb_Impl, which makes the app_log table with its indices and one DAO. */
@RunWith(RobolectricTestRunner::class)
class LogDbTest {

    @Test
    fun roomOpensTheLogTable() {
        // Room otherwise rejects queries on the main thread, which is where this test runs.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LogDb::class.java).allowMainThreadQueries().build()
        val indices = db.openHelper.writableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = ? AND tbl_name = ?", arrayOf("index", "app_log"))
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.filter { it.startsWith("index_") }.toSet() }
        assertEquals(setOf("id", "time", "level", "type", "message", "process", "thread").map { "index_app_log_$it" }.toSet(), indices)
        assertSame(db.getLogDao(), db.getLogDao())
        db.close()
    }
}
