/*
 * Per-page inflation record: a list of view timings and their running total.
 */
package com.daltavia.apm.core.tools.monitor.experiments.inflate

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.base.BaseData

class PageInflateData : BaseData() {
    var pageName: String? = null
    var viewInflateDatas: ArrayList<ViewInflateData> = arrayListOf()
        set(value) {
            AppMethodBeat.i(246394)
            field = value
            AppMethodBeat.o(246394)
        }
    var costTime: Long = 0

    init {
        AppMethodBeat.i(246392)
        AppMethodBeat.o(246392)
    }

    fun addViewInflateData(data: ViewInflateData) {
        AppMethodBeat.i(246393)
        this.viewInflateDatas.add(data)
        // costTime is the sum over added views, so 4 and 6 ms give 10; assigning viewInflateDatas
        // directly leaves it unchanged.
        this.costTime += data.costTime
        AppMethodBeat.o(246393)
    }
}
