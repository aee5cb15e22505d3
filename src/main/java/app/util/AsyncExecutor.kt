package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work on a shared background pool, or posts it to the main thread. */
class AsyncExecutor private constructor() {

    private val pool: ExecutorService = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun execute(runnable: Runnable) {
        pool.execute(runnable)
    }

    /** As [execute]; [name] only labels the work (null: unnamed). */
    @JvmName("executeNamed")
    fun execute(runnable: Runnable, name: String?) = execute(runnable)

    companion object {
        @JvmField
        val companion = AsyncExecutor()

        /** Runs the work on a background thread. */
        fun execute(runnable: Runnable) = companion.execute(runnable)

        /** [execute]; [name], a name for the work, is not needed by the pool. */
        @JvmStatic
        fun execute(runnable: Runnable, name: String?) = companion.execute(runnable)

        /** Posts the work to the main thread's queue. */
        @JvmStatic
        fun post(runnable: Runnable) {
            companion.mainHandler.post(runnable)
        }

        /** Runs the work on the main thread: now when already there, else posted. */
        @JvmStatic
        fun postToMain(runnable: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run()
            } else {
                companion.mainHandler.post(runnable)
            }
        }
    }
}
