package common.app.base.dot.route

import app.base.core.dot.api.ApiDotRecorder
import com.daltavia.base.dot.model.DotApiModel

/** Notes where the user is going: the page data [DotApiModel] the next request to an API path reports. */
class RouteManager private constructor() {

    /** Records [model] for the request about to go to [path] ("/gift/", ...). */
    fun navigate(path: String, model: DotApiModel?) = ApiDotRecorder.getInstance().record(path, model)

    companion object {
        private val instance = RouteManager()

        @JvmStatic
        fun getInstance(): RouteManager = instance
    }
}
