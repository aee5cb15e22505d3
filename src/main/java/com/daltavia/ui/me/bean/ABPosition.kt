/*
 * Holds a position value and a type, and turns them into display text through shownText.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.common.model.bean.BaseBean

class ABPosition : BaseBean() {
    var position: String? = null
    var type: Int? = null

    val shownText: String? get() {
        AppMethodBeat.i(290738)
        // Type 1 reads position as a number divided by 1000 and shown in km. For example, "1234"
        // becomes "1.23km" and "1500" becomes "1.50", then "1.5km". Values below 10 give "0km",
        // and a null position gives null.
        if (type != null && type == 1) {
            val distance: Float = position?.toFloat() ?: run {
                AppMethodBeat.o(290738)
                return null
            }
            if (distance >= 10) {
                var text = String.format("%.2f", distance / 1000)
                if (text.endsWith("0")) {
                    text = text.substring(0,text.length - 1)
                }
                AppMethodBeat.o(290738)
                return "${text}km"
            }
            AppMethodBeat.o(290738)
            return "0km"
        } else if (type != null && type == 2 || type != null && type == 3) {
            val text: String? = position
            AppMethodBeat.o(290738)
            return text
        }
        AppMethodBeat.o(290738)
        return null
    }

}
