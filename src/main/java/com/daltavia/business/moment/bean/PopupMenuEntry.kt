/*
 * Menu item bean pairing a mutable integer id with a title.
 */
package com.daltavia.business.moment.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class PopupMenuEntry(var itemId: Int, title: String) : BaseBean() {

    /**
     * The setter adds trace markers around a plain assignment.
     */
    var title: String = title
        set(value) {
            AppMethodBeat.i(251648)
            field = value
            AppMethodBeat.o(251648)
        }

    init {
        AppMethodBeat.i(251647)
        AppMethodBeat.o(251647)
    }
}
