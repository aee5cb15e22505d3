/*
 * Response with a code, error text and a nested hello record holding the text, a description, an
 * edit flag and an auditing value.
 */
package com.daltavia.ui.home.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class MemberHelloBean : BaseBean() {
    var code = 0
    var err: String = ""
        set(value) {
            AppMethodBeat.i(267665)
            field = value
            AppMethodBeat.o(267665)
        }
    var data: MemberHelloData? = null

    class MemberHelloData : BaseBean() {
        var auditing: String? = null
        var hello_is_edit = false
        var hello: String? = null
        var desc: String? = null
    }
}
