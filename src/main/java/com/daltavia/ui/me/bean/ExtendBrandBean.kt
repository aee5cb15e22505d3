/*
 * Holds a member's brand and badge strings and maps a brand code to one of three drawables.
 */
package com.daltavia.ui.me.bean

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.common.model.bean.BaseBean

class ExtendBrandBean : BaseBean() {

    var medal: String? = null
    var redpacket_brand: String? = null
    var card_brand: String? = null
    var first_pay_v2_brand: String? = null
    var luck_star: String? = null
    var new_year: String? = null

    companion object {
        /**
         * Only "1", "2" and "3" map to drawables. Null or any other value returns 0, which is
         * never a valid Android resource id, so callers can check for 0 before showing an icon.
         */
        fun showIcon(brand: String?): Int {
            AppMethodBeat.i(290796)
            val icon = when (brand) {
                "1" -> {
                    R.drawable.first_new_pay_couple
                }
                "2" -> {
                    R.drawable.first_new_pay_cardiac
                }
                "3" -> {
                    R.drawable.first_new_pay_love
                }
                else -> 0
            }

            AppMethodBeat.o(290796)
            return icon
        }
    }

}
