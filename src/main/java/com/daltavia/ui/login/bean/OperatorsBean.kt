/*
 * Carries a brand name with a clause name and URL; the constructor copies its three arguments into
 * mutable properties that start empty.
 */
package com.daltavia.ui.login.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class OperatorsBean(brandName: String, clauseName: String, clauseUrl: String) : BaseBean() {
    var brandName: String = ""
    var clauseName: String = ""
    var clauseUrl: String = ""

    init {
        // The AppMethodBeat.i and AppMethodBeat.o calls share one id and mark the entry and exit
        // of this block for Matrix tracing.
        AppMethodBeat.i(288658)
        this.brandName = brandName
        this.clauseName = clauseName
        this.clauseUrl = clauseUrl
        AppMethodBeat.o(288658)
    }
}
