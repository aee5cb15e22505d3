/*
 * Carries one nullable latest_id, 0 by default; the init only brackets construction with trace
 * calls.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class MomentFriend : BaseBean() {
    var latest_id: Long? = 0

    init {
        AppMethodBeat.i(267671)
        AppMethodBeat.o(267671)
    }
}
