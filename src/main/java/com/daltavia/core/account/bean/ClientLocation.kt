/*
 * Holds a serializable location with coordinates and address parts, plus a helper that shortens
 * province names; formatName only delegates to shortenProvince, so both give identical results.
 */
package com.daltavia.core.account.bean

import app.core.common.model.bean.BaseBean
import java.io.Serializable

open class ClientLocation : BaseBean(), Serializable {

    var city: String? = null
    var country: String? = null
    var longitude = 0.0
    var latitude = 0.0
    var street: String? = null
    var province: String? = null
    var distance: String? = null
    var district: String? = null
    var refresh = false
    var hide = false

    companion object {
        /**
         * 筛选传入的省份字符串，返回省份缩写，例：广东省的缩写为广东
         */
        fun shortenProvince(province: String?): String {
            return province?.let {
                if (it.isBlank()) ""
                else {
                    if (it.length >= 2) {
                        // Two provinces keep three characters and all others keep two: 黑龙江省 gives
                        // 黑龙江, 广东省 gives 广东. A one-character name is returned whole, and null or
                        // blank gives an empty string.
                        if (it.startsWith("黑龙江") || it.startsWith("内蒙古")) it.substring(0, 3) else it.substring(0, 2)
                    } else it
                }
            } ?: ""
        }

        /** The same as [shortenProvince], as the team member list calls it. */
        fun formatName(province: String?): String = shortenProvince(province)
    }
}
