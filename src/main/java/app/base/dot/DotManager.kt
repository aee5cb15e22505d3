package app.base.dot

import app.core.base.dot.tracker.DotTracker
import com.daltavia.base.dot.model.DotApiModel

/** Sends the dots (event points) of the screens, each under its API path (see DotTracker). */
class DotManager private constructor() {

    fun sendDot(path: String?, model: DotApiModel?) = DotTracker.getInstance().send(path, model)

    companion object {
        private val INSTANCE = DotManager()

        @JvmStatic
        fun getInstance(): DotManager = INSTANCE
    }
}
