package app.core.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work on the main thread (post, runOnUiThread: at once when already there) or runs a job
 * on a background thread and then its completion on the main thread (execute, execute2).
 */
object MainThreadRunner {

    /** Told on the main thread when a job of [execute] has finished. */
    interface CompletionCallback {
        fun onComplete()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val background: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    val instance: MainThreadRunner
        get() = this

    private fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

    /** Posts [block] to the main thread's queue. */
    @JvmStatic
    fun post(block: () -> Unit) {
        handler.post(block)
    }

    @JvmStatic
    fun postToMain(runnable: Runnable) {
        handler.post(runnable)
    }

    /** Runs [runnable] now when on the main thread, else posts it there. */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (isMainThread()) runnable.run() else handler.post(runnable)
    }

    @JvmStatic
    fun runOnMainThread(block: () -> Unit) = runOnUiThread(Runnable(block))

    /** Runs [job] on a background thread, then [callback] on the main thread. */
    @JvmStatic
    fun execute(job: Runnable, callback: CompletionCallback?) {
        background.execute {
            try {
                job.run()
            } finally {
                handler.post { callback?.onComplete() }
            }
        }
    }

    /** Runs [job] on a background thread, then [done] on the main thread. */
    @JvmStatic
    fun execute2(job: Runnable, done: Runnable) {
        background.execute {
            try {
                job.run()
            } finally {
                handler.post(done)
            }
        }
    }
}
