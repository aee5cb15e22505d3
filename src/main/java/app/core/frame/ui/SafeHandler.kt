package app.core.frame.ui

import android.os.Handler
import android.os.Looper

/** A Handler that takes nullable runnables: a null one is simply not posted. */
class SafeHandler(looper: Looper) : Handler(looper) {

    /** Posts [runnable] after [delayMillis] ms; false when there was nothing to post. */
    fun postDelayedSafe(runnable: Runnable?, delayMillis: Long): Boolean =
        runnable != null && postDelayed(runnable, delayMillis)

    /** Runs [runnable] after [delayMillis] ms. */
    fun runDelayed(runnable: Runnable, delayMillis: Long): Boolean = postDelayed(runnable, delayMillis)
}
