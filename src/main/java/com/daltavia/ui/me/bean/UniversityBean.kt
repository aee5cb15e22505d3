/*
 * Pairs an integer id with a name; as a data class, equality and hashCode compare both, defaulting
 * to 0 and an empty string.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

data class UniversityBean(
    var id: Int = 0,
    var name: String = ""
) : BaseBean() {
    init {
        AppMethodBeat.i(290986)
        AppMethodBeat.o(290986)
    }
}
