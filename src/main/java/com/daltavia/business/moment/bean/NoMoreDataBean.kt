/*
 * Serializable bean holding the text for an end-of-list marker, with a fixed default label.
 */
package com.daltavia.business.moment.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

class NoMoreDataBean(text: String = "已显示全部内容") : BaseBean(), Serializable {
    var text: String = text
        set(value) {
            AppMethodBeat.i(251646)
            field = value
            AppMethodBeat.o(251646)
        }

    /**
     * Only emits trace enter and exit markers; it sets no state.
     */
    init {
        AppMethodBeat.i(251644)
        AppMethodBeat.o(251644)
    }
}
