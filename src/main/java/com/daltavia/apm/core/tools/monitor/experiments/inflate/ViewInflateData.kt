/*
 * One view's inflation record: its tag name, its cost in elapsedRealtime milliseconds, and its XML
 * attributes by name.
 */
package com.daltavia.apm.core.tools.monitor.experiments.inflate

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.base.BaseData

class ViewInflateData : BaseData() {
    var viewName: String? = null
    var attributes: HashMap<String, String> = hashMapOf()
        set(value) {
            AppMethodBeat.i(246396)
            field = value
            AppMethodBeat.o(246396)
        }
    var costTime: Long = 0

    init {
        AppMethodBeat.i(246395)
        AppMethodBeat.o(246395)
    }
}
