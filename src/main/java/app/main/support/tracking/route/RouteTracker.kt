package app.main.support.tracking.route

import app.base.core.dot.api.ApiDotRecorder
import com.daltavia.base.dot.model.DotApiModel

/** Records where the request to an API path comes from (see [ApiDotRecorder]). */
class RouteTracker private constructor() {

    fun track(path: String, model: DotApiModel?) = ApiDotRecorder.getInstance().record(path, model)

    companion object {
        private val INSTANCE = RouteTracker()

        @JvmStatic
        fun getInstance(): RouteTracker = INSTANCE
    }
}
