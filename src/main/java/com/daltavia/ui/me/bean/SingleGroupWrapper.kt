/*
 * Pairs an unread count that starts at 0 with a nullable group list. Only unread_count is
 * initialized between the trace markers.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class SingleGroupWrapper : BaseBean() {

    init {
        AppMethodBeat.i(290951)
    }

    var unread_count: Int? = 0

    init {
        AppMethodBeat.o(290951)
    }

    var list: MutableList<SingleGroup>? = null
}
