package com.daltavia.ui.message.db

import android.content.ContentValues
import android.content.Context
import app.common.feature.message.db.executor.TaskExecutor
import app.core.base.storage.prefs.AppContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The message store opened as the app opens it (TaskExecutor) brings a version 16 store up to date and keeps its rows. */
@RunWith(RobolectricTestRunner::class)
class MessageDatabaseMigrationTest {

    /** The context the store is opened with (TaskExecutor's). */
    private val context: Context get() = AppContextProvider.getContext()

    @Before
    @After
    fun forgetTheStore() {
        // Tasks an earlier test left on the store's thread run first, so none opens the store while it is deleted.
        val drained = CompletableFuture<Unit>()
        TaskExecutor.execute { drained.complete(Unit) }
        drained.get(10, TimeUnit.SECONDS)
        val field = TaskExecutor::class.java.getDeclaredField("database").apply { isAccessible = true }
        (field.get(null) as RealAppDatabase?)?.close()
        field.set(null, null)
        context.deleteDatabase("message.db")
    }

    @Test
    fun aVersion16StoreKeepsItsConversationAndGainsTheBosomFriendColumns() {
        // The tables and indices of the current version, less the column that version 17 added to conversation and msg.
        val tables = TaskExecutor.database().openHelper.writableDatabase.query(
            "SELECT sql FROM sqlite_master WHERE type IN ('table', 'index') AND sql IS NOT NULL " +
                "AND tbl_name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')"
        ).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        forgetTheStore()
        context.openOrCreateDatabase("message.db", Context.MODE_PRIVATE, null).use { db ->
            tables.forEach { db.execSQL(it.replace(Regex(",\\s*`bosom_friend` TEXT"), "")) }
            val row = ContentValues()
            db.rawQuery("PRAGMA table_info(conversation)", null).use { c ->
                while (c.moveToNext()) if (c.getInt(3) == 1) {
                    if (c.getString(2).contains("INT")) row.put(c.getString(1), 0) else row.put(c.getString(1), "")
                }
            }
            row.put("id", "c1")
            db.insertOrThrow("conversation", null, row)
            db.version = 16
        }

        val updated = CompletableFuture<Int>()
        TaskExecutor.execute { store ->
            runCatching { store.msgDao().updateFriendship("c1", 3, 50) }
                .fold({ updated.complete(it) }, { updated.completeExceptionally(it) })
        }
        assertEquals(1, updated.get(10, TimeUnit.SECONDS))
        TaskExecutor.database().openHelper.readableDatabase
            .query("SELECT intimacy_level, bosom_friend FROM conversation WHERE id = 'c1'").use { c ->
                assertTrue(c.moveToFirst())
                assertEquals(3, c.getInt(0))
                assertTrue(c.isNull(1))
            }
    }
}
