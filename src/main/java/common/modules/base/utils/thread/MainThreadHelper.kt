package common.modules.base.utils.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work on the main thread (now, or after a delay) or on a background thread. A delayed call
 * without a delay waits [DEFAULT_DELAY] ms.
 */
object MainThreadHelper {

    const val DEFAULT_DELAY = 500L

    private val handler = Handler(Looper.getMainLooper())
    private val background: ExecutorService = Executors.newCachedThreadPool()

    /** Runs [function] at once when called on the main thread, else posts it there. */
    @JvmStatic
    fun runOnMainThread(function: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) function.run() else handler.post(function)
    }

    @JvmStatic
    fun runOnMain(task: Runnable) = runOnMainThread(task)

    /** Posts [task] to the main thread's queue, even when called from it. */
    @JvmStatic
    fun post(task: Runnable) {
        handler.post(task)
    }

    @JvmStatic
    @JvmOverloads
    fun postDelayed(delayMillis: Long = DEFAULT_DELAY, task: Runnable) {
        handler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    @JvmOverloads
    fun runDelayed(delayMillis: Long = DEFAULT_DELAY, task: Runnable) = postDelayed(delayMillis, task)

    @JvmStatic
    fun execute(task: Runnable) {
        background.execute(task)
    }

    @JvmStatic
    fun runInBackground(task: Runnable) = execute(task)
}
