/*
 * Turns a gift's ext JSON string into a BlindBoxBean. getGiftExt parses the string into a map, and
 * getGiftBlindBox reads that map's blind_box object field by field. A null result from either step
 * means the gift is not treated as a blind box.
 */
package com.daltavia.ui.live.video.bean

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import app.core.common.model.bean.BaseBean
import app.core.util.Logger2
import lib.common.support.parse.json.GsonHelper
import app.media.file.TextUtils2

/**
 * @Description: 盲盒数据实体
 */
class BlindBoxBean: BaseBean() {

    var bg_color: String?= null   // 颜色
    var font_color: String?= null // 颜色
    var scene_id: String? = null  // 场次id
    var scene_type: String?= null // 场景

    companion object {
        const val TAG = "BlindBoxBean"

        /**
         * Returns null for empty input or when Gson throws one of the three caught exceptions; any
         * other exception reaches the caller.
         */
        private fun getGiftExt(ext :String?) : HashMap<String,Any>? {
            Logger2.log(TAG, "getGiftExt::ext=$ext")
            var extMaps: HashMap<String, Any>? = null
            if (TextUtils2.isEmptyText(ext)){
                return extMaps
            }
            try {
                extMaps = GsonHelper.getGson().fromJson(ext, object : TypeToken< HashMap<String, Any> >() {}.type)
            } catch (e: JsonSyntaxException) {
                Logger2.log(TAG, "getGiftExt:: JsonSyntaxException ext = $ext")
            } catch (e: JsonParseException) {
                Logger2.log(TAG, "getGiftExt:: JsonParseException ext = $ext")
            }catch (e: java.lang.IllegalStateException) {
                Logger2.log(TAG, "getGiftExt:: JsonParseException ext = $ext")
            }
            return extMaps
        }

        /**
         * 根据礼物 ext 字段判断是否为盲盒礼物
         */
        fun getGiftBlindBox(ext :String?) : BlindBoxBean? {
            Logger2.log(TAG, "getGiftBlindBox::ext = $ext")
            var blindBoxBean : BlindBoxBean? = null
            val extMaps = getGiftExt(ext)
            Logger2.log(TAG, "extMaps=$extMaps")
            // With Any as the value type, Gson turns a nested JSON object into a LinkedTreeMap, so
            // a blind_box of any other shape, such as a string, yields null.
            if (extMaps != null &&
                extMaps["blind_box"] !=null && extMaps["blind_box"] is LinkedTreeMap<*, *>
            ){
                (extMaps["blind_box"] as LinkedTreeMap<*, *>).also { bb_map ->
                    blindBoxBean = BlindBoxBean().apply {
                        // Each field is read with as?, so a value of the wrong type leaves that
                        // field null instead of throwing.
                        font_color = bb_map["font_color"] as? String?
                        bg_color = bb_map["bg_color"] as? String?
                        (bb_map["scene_id"] as? Double?)?.apply {
                            // Gson reads untyped numbers as Double, so 12345 arrives as 12345.0
                            // and is stored as "12345"; fractions are truncated, and a string
                            // scene_id is ignored.
                            scene_id = this.toLong().toString()
                        }
                        scene_type = bb_map["scene_type"] as? String?
                    }
                }
            }
            Logger2.log(TAG, "blindBoxBean=$blindBoxBean")
            // Non-null whenever blind_box was an object, even if all four fields stayed null.
            return blindBoxBean
        }
    }
}
