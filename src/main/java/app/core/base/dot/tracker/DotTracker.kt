package app.core.base.dot.tracker

import android.util.Log
import com.daltavia.base.dot.model.DotApiModel
import com.google.gson.Gson

/**
 * The dot (event point) tracker: records one event per call under its API path. The reporting
 * service it sent to is not part of this build, so each event is written to the log as JSON.
 */
class DotTracker private constructor() {

    private val gson = Gson()

    fun track(path: String?, model: DotApiModel?) {
        if (path.isNullOrEmpty()) return
        Log.i(TAG, "$path ${if (model == null) "{}" else gson.toJson(model)}")
    }

    fun send(path: String?, model: DotApiModel?) = track(path, model)

    companion object {
        private const val TAG = "DotTracker"
        private val INSTANCE = DotTracker()

        @JvmStatic
        fun getInstance(): DotTracker = INSTANCE
    }
}
