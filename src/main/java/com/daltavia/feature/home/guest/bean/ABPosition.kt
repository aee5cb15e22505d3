/*
 * Turns a typed position value into display text: type 1 as a kilometre distance, types 2 and 3 as
 * the raw string, and any other type as null.
 */
package com.daltavia.feature.home.guest.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class ABPosition : BaseBean() {
    var type: Int? = null
    var position: String? = null

    fun getShownText(): String? {
        AppMethodBeat.i(261379)
        val shownText: String? = when (type) {
            1 -> {
                val distance = position?.toFloat() ?: //距离暂时显示单位km，服务端传值1000倍
                        return null
                // Raw values under 10 show as 0km; otherwise 1500 formats to 1.50 and one trailing
                // zero is cut to give 1.5km, while 2000 gives 2.0km.
                if (distance < 10) "0km"
                else String.format("%.2f", (distance.div(1000))).let {
                    it.substring(0, if (it.endsWith("0")) it.length - 1 else it.length)
                } + "km"
            }
            2, 3 -> {
                position
            }
            else -> null
        }
        AppMethodBeat.o(261379)
        return shownText
    }
}
