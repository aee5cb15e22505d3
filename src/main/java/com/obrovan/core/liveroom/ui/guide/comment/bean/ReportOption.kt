/*
 * Holds one selectable entry for the report adapters: its display text and a nullable checked flag
 * that defaults to false.
 */
package com.obrovan.core.liveroom.ui.guide.comment.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class ReportOption(
    var isChecked: Boolean? = false,
    var option: String? = null
) : BaseBean() {
    init {
        AppMethodBeat.i(61129)
        AppMethodBeat.o(61129)
    }
}
