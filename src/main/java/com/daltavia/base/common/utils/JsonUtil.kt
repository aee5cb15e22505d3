package com.daltavia.base.common.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * JSON through one shared Gson. Reads return null for null, blank or malformed input instead of
 * throwing; the failure is logged.
 */
object JsonUtil {

    private const val TAG = "JsonUtil"

    private val gson = Gson()

    val default: JsonUtil @JvmName("defaultValue") get() = this
    val instance: JsonUtil @JvmName("instanceValue") get() = this

    @JvmStatic fun getDefault(): JsonUtil = this
    @JvmStatic fun getInstance(): JsonUtil = this

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            Log.w(TAG, "fromJson :: ${type.name} :: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonParseException) {
            Log.w(TAG, "fromJson :: $type :: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun <T> toEntity(json: String?, type: Class<T>): T? = fromJson(json, type)

    /** The JSON object in [json], or null when it is empty or not an object. */
    @JvmStatic
    fun toJSONObject(json: String?): JSONObject? {
        if (json.isNullOrBlank()) return null
        return try {
            JSONObject(json)
        } catch (e: JSONException) {
            Log.w(TAG, "toJSONObject :: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun toJsonObject(json: String?): JSONObject? = toJSONObject(json)
}
