/*
 * Immutable report payload of event key, uid and data strings, each defaulting to empty; @Keep
 * protects it from code shrinking.
 */
package com.daltavia.business.moment.report

import androidx.annotation.Keep

import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
data class MomentReportData(
        val eventKey: String = "",
        val uid: String = "",
        val data: String = ""
) {
    init {
        AppMethodBeat.i(253304);
        AppMethodBeat.o(253304);
    }

}
