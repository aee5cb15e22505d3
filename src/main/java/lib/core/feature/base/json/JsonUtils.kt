package lib.core.feature.base.json

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * JSON through one shared Gson. fromJson returns null for null, blank or malformed input and logs
 * the failure instead of throwing.
 */
object JsonUtils {

    private const val TAG = "JsonUtils"

    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            Log.w(TAG, "fromJson :: ${type.name} :: ${e.message}")
            null
        }
    }
}
