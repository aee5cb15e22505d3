/*
 * Gift settings rebuilt from a JSON string kept in app preferences. The companion's load reads
 * that text and parses it into this class. The nested beans hold a paid flag and the
 * member_id_suffix and white_list lists.
 */
package com.daltavia.business.gift.common.configuration

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import app.core.base.storage.prefs.AppContextProvider
import app.core.common.model.bean.BaseBean

 class GiftConfiguration : BaseBean() {

     companion object {
        private const val PREF_KEY_V3CONFIGURATION = "v3configuration"

        init {
            AppMethodBeat.i(250597)
            AppMethodBeat.o(250597)
        }

        fun load(): GiftConfiguration {
            AppMethodBeat.i(250596)
            // A missing entry falls back to an empty JSON object, so parsing still runs before
            // anything has been saved.
            val jsonStr =
                AppContextProvider.preferences().getString(PREF_KEY_V3CONFIGURATION) ?: "{}"

            val giftConfiguration =
                JsonUtil.instance.fromJson(jsonStr, GiftConfiguration::class.java)
            AppMethodBeat.o(250596)
            // The double-bang throws if the parser returns null instead of an instance.
            return giftConfiguration!!
        }
    }

     var gift_panel_style_test: ArrayList<Int>? = null
     var product_config: ProductConfig? = null
     var new_relation_gifts: NewRelationGifts? = null

    class ProductConfig : BaseBean() {
        var paid = false
    }

    class NewRelationGifts : BaseBean() {
         var member_id_suffix: ArrayList<Int>? = null
         var white_list: ArrayList<String>? = null
    }

}
