package app.main.base.dot.api

import app.base.core.dot.api.ApiDotRecorder
import com.daltavia.base.dot.model.DotApiModel

/** Records where the request to an API path comes from (see [ApiDotRecorder]). */
class DotReporter private constructor() {

    fun report(path: String, model: DotApiModel?) = ApiDotRecorder.getInstance().record(path, model)

    companion object {
        private val INSTANCE = DotReporter()

        @JvmStatic
        fun getInstance(): DotReporter = INSTANCE
    }
}
