/*
 * A single shared instance, reached through getInstance or getRecorder, holds no state; all four
 * public methods forward path and model unchanged to DotTracker's shared tracker, so any of them
 * gives the same report.
 */
package lib.core.analytics.dot.api

import app.core.base.dot.tracker.DotTracker
import com.daltavia.base.dot.model.DotApiModel

/**
 * Reports API dot events (a request path and its model) through [DotTracker].
 */
class DotApiTracker private constructor() {

    fun trackApi(path: String?, model: DotApiModel?) {
        DotTracker.getInstance().track(path, model)
    }

    fun report(path: String?, model: DotApiModel?) {
        DotTracker.getInstance().track(path, model)
    }

    fun collect(path: String?, model: DotApiModel?) {
        DotTracker.getInstance().track(path, model)
    }

    fun recordApi(path: String?, model: DotApiModel?) {
        DotTracker.getInstance().track(path, model)
    }

    companion object {
        /**
         * Created once, when the class is first initialized.
         */
        private val INSTANCE = DotApiTracker()

        @JvmStatic
        fun getInstance(): DotApiTracker = INSTANCE

        @JvmStatic
        fun getRecorder(): DotApiTracker = INSTANCE
    }
}
