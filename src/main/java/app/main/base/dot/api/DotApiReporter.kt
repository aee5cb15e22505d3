package app.main.base.dot.api

import app.core.util.Logger2
import com.daltavia.base.dot.model.DotApiModel
import java.util.concurrent.ConcurrentHashMap

/**
 * The dot (where-from) data of API requests: [report] keeps the model given for a path until the
 * request of that path takes it ([take]); a later model for the same path replaces it.
 */
class DotApiReporter private constructor() {

    private val pending = ConcurrentHashMap<String, DotApiModel>()

    fun report(path: String?, model: DotApiModel?) {
        if (path.isNullOrEmpty() || model == null) return
        pending[path] = model
        Logger2.d(TAG, "report :: path = $path")
    }

    /** The same as [report], as the router callers name it. */
    fun record(path: String?, model: DotApiModel?) = report(path, model)

    fun track(path: String?, model: DotApiModel?) = report(path, model)

    /** The model kept for [path], removed from the pending ones. */
    fun take(path: String?): DotApiModel? = path?.let { pending.remove(it) }

    companion object {
        private const val TAG = "DotApiReporter"
        private val INSTANCE = DotApiReporter()

        @JvmStatic
        fun getInstance(): DotApiReporter = INSTANCE
    }
}
