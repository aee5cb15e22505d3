package app.base.core.dot.api

import com.daltavia.base.dot.model.DotApiModel

/**
 * Remembers, per API path, the page and recommendation data of the last request the screens are
 * about to make, so the request's report can carry where it came from.
 */
class ApiDotRecorder private constructor() {

    private val dots = LinkedHashMap<String, DotApiModel>()

    @Synchronized
    fun record(path: String, model: DotApiModel?) {
        if (model == null) dots.remove(path) else dots[path] = model
        while (dots.size > MAX) dots.remove(dots.keys.first())
    }

    fun recordApiDot(path: String, model: DotApiModel?) = record(path, model)

    /** The dot last recorded for [path], taken off the list. */
    @Synchronized
    fun take(path: String): DotApiModel? = dots.remove(path)

    companion object {
        private const val MAX = 50
        private val INSTANCE = ApiDotRecorder()

        @JvmStatic
        fun getInstance(): ApiDotRecorder = INSTANCE
    }
}
