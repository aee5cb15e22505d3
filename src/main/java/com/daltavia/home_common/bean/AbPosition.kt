/*
 * Turns a position string into display text by type: type 1 becomes a kilometre distance, types 2
 * and 3 pass through unchanged, and an empty position gives null.
 */
package com.daltavia.home_common.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.base.utils.text.StringUtils
import app.core.common.model.bean.BaseBean
import app.geo.DistanceUtils

/**
 * description : 地理位置bean
 */
class AbPosition(var position: String? = null, var type: Int? = null) : BaseBean() {

    fun getPositionDesc(): String? {
        AppMethodBeat.i(262062)
        if (StringUtils.isEmpty(position)) {
            AppMethodBeat.o(262062)
            return null
        }
        var desc: String? = null
        when (type) {
            //距离 单位km
            1 -> {
                val distance = DistanceUtils.parseDistance(position)
                // Divides by 1000 and keeps two decimals, then drops one trailing zero: 1500 gives
                // "1.50", then "1.5km"; values below 10 show as "0km".
                desc = if (distance >= 10) {
                    var distanceKm = String.format("%.2f", distance / 1000f)
                    if (distanceKm.endsWith("0")) {
                        distanceKm = distanceKm.substring(0, distanceKm.length - 1)
                    }
                    "${distanceKm}km"
                } else {
                    "0km"
                }
            }
            // Any other type, including null, leaves desc null.
            2, 3 -> {
                desc = position
            }
        }
        AppMethodBeat.o(262062)
        return desc
    }
}
