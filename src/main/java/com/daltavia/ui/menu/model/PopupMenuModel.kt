/*
 * Holds one popup menu entry: an integer itemId and the title that PopupMenuListAdapter shows.
 * Both fields can be changed, and the title setter only stores the value between trace markers.
 */
package com.daltavia.ui.menu.model

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean as BaseModel

class PopupMenuModel(itemId: Int, title: String) : BaseModel() {
    var itemId: Int = itemId
    var title: String = title
        set(value) {
            AppMethodBeat.i(292605)
            field = value
            AppMethodBeat.o(292605)
        }

    init {
        AppMethodBeat.i(292604)
        AppMethodBeat.o(292604)
    }
}
