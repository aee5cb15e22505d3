/*
 * Turns an ext JSON string into a BlindBoxBean: parseExtMap decodes it with Gson into a map, and
 * parseBean reads the "blind_box" object out of that map. Null or empty input, malformed JSON, a
 * missing key or a value that is not a JSON object all end in null rather than an exception.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import android.text.TextUtils

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.daltavia.base.common.utils.JsonUtil

import app.core.common.model.bean.BaseBean
import app.common.feature.log.LogManager

class BlindBoxBean: BaseBean() {
    var bg_color: String? = null
    var font_color: String? = null
    var scene_id: String? = null
    var scene_type: String? = null

    companion object {

        const val TAG = "BlindBoxBean"

        fun parseBean(ext: String?): BlindBoxBean? {
            val map = parseExtMap(ext) ?: return null

            // Gson decodes nested JSON objects inside an untyped map as LinkedTreeMap, so an array
            // or plain value under "blind_box" fails this check and returns null.
            val data = map["blind_box"] ?: return null
            if (data is LinkedTreeMap<*, *>) {
                val blindBox = BlindBoxBean()
                data.let {
                    // Safe casts leave a field null when the JSON holds the wrong type, e.g. a
                    // numeric font_color.
                    blindBox.font_color = it["font_color"] as? String
                    blindBox.bg_color = it["bg_color"] as? String
                    // Gson parses untyped JSON numbers as Double, so an id of 12 arrives as 12.0
                    // and is stored as the whole number "12"; a string id gives null here.
                    blindBox.scene_id = (it["scene_id"] as? Double)?.toLong()?.toString()
                    blindBox.scene_type = it["scene_type"] as? String
                }
                return blindBox
            }
            return null
        }

        fun parseExtMap(ext: String?): HashMap<String, Any> ?{
            // Null and empty strings return null before any parsing is tried.
            if (TextUtils.isEmpty(ext)) return null
            try {
                val jsonUtil = JsonUtil.instance
                val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
                return jsonUtil.fromJson(ext, type) as HashMap<String, Any>?
            } catch (e: JsonSyntaxException) {
                LogManager.getInstance().d(TAG, "getGiftExt:: JsonSyntaxException ext = " +ext)
            } catch (e: JsonParseException) {
                LogManager.getInstance().d(TAG,"getGiftExt:: JsonParseException ext = " + ext)
            } catch (e: IllegalStateException) {
                LogManager.getInstance().d(TAG,"getGiftExt:: JsonParseException ext = " + ext)
            }
            return null
        }
    }

}
