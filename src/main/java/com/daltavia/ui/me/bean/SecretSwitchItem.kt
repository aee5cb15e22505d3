/*
 * Describes one privacy switch with a type, a status and a threshold flag. The setters for the
 * first two are bracketed by trace markers.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

/**
 * Only status must be passed; privacy_type falls back to "0" and is_reached_threshold to false.
 */
class SecretSwitchItem(privacy_type: String = "0", status: String, is_reached_threshold: Boolean? = false) :
    BaseBean() {

    init {
        AppMethodBeat.i(290947)
    }

    var privacy_type: String = privacy_type
        set(value) {
            AppMethodBeat.i(290949)
            field = value
            AppMethodBeat.o(290949)
        }

    var status: String = status
        set(value) {
            AppMethodBeat.i(290950)
            field = value
            AppMethodBeat.o(290950)
        }

    var is_reached_threshold: Boolean? = is_reached_threshold

    init {
        AppMethodBeat.o(290947)
    }
}
