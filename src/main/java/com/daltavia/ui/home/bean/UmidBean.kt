/*
 * Holds a umid string, empty by default, plus a nullable success text and code. The umid setter
 * only wraps the assignment in trace calls.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class UmidBean : BaseBean() {
    var umid: String = ""
        set(value) {
            AppMethodBeat.i(267699)
            field = value
            AppMethodBeat.o(267699)
        }
    var success: String? = null
    var code: Int? = null
}
