/*
 * Holds one method's class name, method name and cost as monitor data.
 */
package com.daltavia.apm.core.tools.monitor.jobs.function

import com.daltavia.apm.core.tools.monitor.base.BaseData

class FunctionData : BaseData() {
    var clsName: String? = null
    var funcName: String? = null
    var cost: Long = 0
}
