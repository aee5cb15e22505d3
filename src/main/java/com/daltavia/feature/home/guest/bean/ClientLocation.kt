/*
 * Holds a parsed location and adds a helper that shortens province names for display.
 */
package com.daltavia.feature.home.guest.bean

import android.text.TextUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class ClientLocation : BaseBean() {
    var city: String? = null
    var province: String? = null
    var district: String? = null
    var country: String? = null
    var latitude = 0.0
    var longitude = 0.0
    var street: String? = null
    var distance: String? = null
    var refresh = false
    var hide = false

    companion object {

        //除了黑龙江和内蒙古，其它省份都取前两个字
        fun abbreviateProvince(province: String?): String {
            AppMethodBeat.i(261380)
            // Null and empty input both give an empty string, never null.
            if (TextUtils.isEmpty(province)) {
                AppMethodBeat.o(261380)
                return ""
            }
            if (province!!.length >= 2) {
                // The match is a substring search, so any name containing either region keeps its
                // first three characters; a one-character name skips this branch and is returned
                // unchanged.
                val value = if (province.contains("黑龙江") || province.contains("内蒙古")) province.substring(0, 3) else province.substring(0, 2)
                AppMethodBeat.o(261380)
                return value
            }
            AppMethodBeat.o(261380)
            return province
        }
    }
}
