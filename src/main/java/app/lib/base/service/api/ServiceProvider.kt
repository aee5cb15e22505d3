package app.lib.base.service.api

import app.analytics.Analytics
import com.daltavia.base.dot.model.DotApiModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Sends the app's api-use reports (a path and the page it happened on). */
class ServiceProvider private constructor() {

    private val gson = Gson()

    /** Reports a use of the api [path]; the model's fields that are set go along. */
    fun report(path: String, model: DotApiModel?) {
        val params: Map<String, Any?> = model?.let {
            gson.fromJson(gson.toJson(it), object : TypeToken<Map<String, Any?>>() {}.type)
        } ?: emptyMap()
        Analytics.getInstance().report(path, params)
    }

    companion object {
        private val instance = ServiceProvider()

        @JvmStatic
        fun get(): ServiceProvider = instance
    }
}
