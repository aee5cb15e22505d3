/*
 * A stateless singleton hook that runs before a FragMeLineItem click and sets the boolean
 * preference isBasicClickedInMe to true, ignoring the key and value it receives.
 */
package com.daltavia.ui.member_detail

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.widget.FragMeLineItem
import app.util.PrefUtils

object BasicClickListener : FragMeLineItem.BeforeClickListener {
    override fun onBeforeClick(key: String?, value: String?) {
        AppMethodBeat.i(292166)
        PrefUtils.saveBoolean(
            "isBasicClickedInMe",
            true
        )
        AppMethodBeat.o(292166)
    }
}
