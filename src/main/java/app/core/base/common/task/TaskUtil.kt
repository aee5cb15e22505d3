package app.core.base.common.task

import android.os.Handler
import android.os.Looper

/** Runs small tasks on the main thread later. */
object TaskUtil {
    private val main = Handler(Looper.getMainLooper())

    /** Runs [block] on the main thread after [delayMillis] ms. */
    @JvmStatic
    fun delay(delayMillis: Long, block: () -> Unit) {
        main.postDelayed({ block() }, delayMillis)
    }
}
