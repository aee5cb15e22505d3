/*
 * Wraps one lazily built Gson instance for converting objects to and from JSON, and uses org.json
 * to parse text into a JSONObject or flatten one into a map. Blank input gives null from fromJson,
 * and blank or malformed input gives an empty JSONObject from newJson.
 */
package com.daltavia.apm.core.tools.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.base.core.network.LoggerFactory
import org.json.JSONException
import org.json.JSONObject

/**
 * use to serialize json string or deserialize to string
 */
internal object SerializeUtil {

    private val TAG = SerializeUtil::class.java.simpleName
    private val mapper: Gson by lazy { GsonBuilder().create() }

    fun <T> fromJson(json: String?, type: Class<T>): T? {
        // Blank input such as "   " returns null without reaching Gson; malformed non-blank text
        // still goes to Gson and can throw.
        return if (null != json && !json.isBlank()) mapper.fromJson(json, type) else null
    }

    fun toJson(data: Any): String {
        return mapper.toJson(data) ?: ""
    }

    fun jsonToMap(jsonObject: JSONObject): Map<String, Any?> {
        // names() is null for an object with no keys, so the elvis returns an empty map; values
        // keep their org.json types.
        return jsonObject.names()?.let { array ->
            (0 until array.length()).mapNotNull {
                val key = array.get(it)?.toString()
                if (key != null)
                    key to jsonObject.opt(key)
                else
                    null
            }.toMap()
        } ?: emptyMap()
    }

    /**
     * 从 json 字符串解析 jsonObject
     */
    fun newJson(json: String?): JSONObject {
        if (json != null && !json.isBlank()) {
            try {
                return JSONObject(json)
            } catch (e: JSONException) {
                LoggerFactory.getLogger().e(TAG, "newJson :: parse JSONObject error, json = $json, exp = ${e.message}")
                e.printStackTrace()
            }
        }
        // 失败则返回空json
        return JSONObject()
    }
}
