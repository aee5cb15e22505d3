/*
 * Models a tab with a title and a selected state, both set from the constructor. The title setter
 * and the init only wrap plain assignment in trace calls.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class SmallTeamTabModel(
    title: String = "",
    selected: Boolean
) : BaseBean() {
    var title: String = title
        set(value) {
            AppMethodBeat.i(267684)
            field = value
            AppMethodBeat.o(267684)
        }
    var selected: Boolean = selected

    init {
        AppMethodBeat.i(267682)
        AppMethodBeat.o(267682)
    }
}
