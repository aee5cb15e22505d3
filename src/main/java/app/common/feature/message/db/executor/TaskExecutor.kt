/*
 * Keeps one Room database instance and one daemon worker thread. execute queues a task that
 * receives the database, which is built on first use. shutdown queues a close on the same queue,
 * so the close runs after the tasks queued before it, and the next task reopens the database.
 */
package app.common.feature.message.db.executor

import androidx.room.Room
import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.ui.message.db.RealAppDatabase
import com.daltavia.ui.message.db.migration.Migration10To11
import com.daltavia.ui.message.db.migration.Migration11To12
import com.daltavia.ui.message.db.migration.Migration12To13
import com.daltavia.ui.message.db.migration.Migration13To14
import com.daltavia.ui.message.db.migration.Migration14To15
import com.daltavia.ui.message.db.migration.Migration15To16
import com.daltavia.ui.message.db.migration.Migration16To17
import com.daltavia.ui.message.db.migration.Migration1To2
import com.daltavia.ui.message.db.migration.Migration2To3
import com.daltavia.ui.message.db.migration.Migration3To4
import com.daltavia.ui.message.db.migration.Migration4To5
import com.daltavia.ui.message.db.migration.Migration5To6
import com.daltavia.ui.message.db.migration.Migration6To7
import com.daltavia.ui.message.db.migration.Migration7To8
import com.daltavia.ui.message.db.migration.Migration8To9
import com.daltavia.ui.message.db.migration.Migration9To10
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs message-database work one task at a time on a background thread. The database is opened
 * on the first task, with every migration of the message store registered.
 */
object TaskExecutor {

    private const val DB_NAME = "message.db"

    /**
     * A single thread runs tasks one at a time in the order they were queued. Making it a daemon
     * keeps it from holding the process alive.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "message-db").apply { isDaemon = true }
    }

    /**
     * Volatile, so the unlocked read below sees an instance only after another thread has fully
     * built it.
     */
    @Volatile
    private var database: RealAppDatabase? = null

    @JvmStatic
    fun database(): RealAppDatabase {
        // Fast path: once the database is open, there is no lock.
        database?.let { return it }
        synchronized(this) {
            // Checks again under the lock, so threads that raced past the fast path build only one
            // instance. The migrations chain each step from version 1 to 17.
            return database ?: Room.databaseBuilder(AppContextProvider.getContext(), RealAppDatabase::class.java, DB_NAME)
                .addMigrations(
                    Migration1To2(), Migration2To3(), Migration3To4(), Migration4To5(), Migration5To6(),
                    Migration6To7(), Migration7To8(), Migration8To9(), Migration9To10(), Migration10To11(),
                    Migration11To12(), Migration12To13(), Migration13To14(), Migration14To15(),
                    Migration15To16(), Migration16To17()
                )
                .build().also { database = it }
        }
    }

    @JvmStatic
    fun execute(task: (RealAppDatabase) -> Unit) {
        executor.execute { task(database()) }
    }

    /** Closes the database once the tasks already given have run (at logout); the next task opens it again. */
    @JvmStatic
    fun shutdown() {
        // Runs under the lock so the close cannot overlap a build in database().
        executor.execute {
            synchronized(this) {
                database?.close()
                // Clearing the field makes the next database() call build a new instance.
                database = null
            }
        }
    }
}
