/*
 * Defines a response bean that carries a single message string, with trace markers around its
 * construction.
 */
package com.daltavia.ui.teen_mode.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

data class OpenTeenModeBean(
    val msg: String
) : BaseBean() {
    init {
        AppMethodBeat.i(300595)
        AppMethodBeat.o(300595)
    }
}
