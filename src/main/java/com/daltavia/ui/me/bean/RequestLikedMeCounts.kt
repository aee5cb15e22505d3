/*
 * Holds four nullable counts that each start at 0. The two init blocks run in declaration order,
 * so the trace markers bracket their initialization.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class RequestLikedMeCounts : BaseBean() {

    init {
        AppMethodBeat.i(290939)
    }

    var total_num: Int? = 0
    var look_num: Int? = 0
    var pass_num: Int? = 0
    var likeds_num: Int? = 0

    init {
        AppMethodBeat.o(290939)
    }
}
