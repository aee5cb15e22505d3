package com.daltavia.apm.core.tools.monitor.matrix.bean

import com.daltavia.apm.core.tools.monitor.base.BaseData

/**
 * A trace record (a slow function and the like), filled by the builder block of its kind.
 */
class MatrixData : BaseData() {
    var type: String = ""
    var clsName: String? = null
    var funcName: String? = null
    var cost: Long = 0
    var stack: String? = null

    companion object {
        const val TYPE_FUNCTION = "function"

        @JvmStatic
        fun function(init: MatrixData.() -> Unit): MatrixData = MatrixData().apply {
            type = TYPE_FUNCTION
            init()
        }
    }
}
