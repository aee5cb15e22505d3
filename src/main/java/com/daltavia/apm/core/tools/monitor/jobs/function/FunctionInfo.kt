/*
 * Holds one startup call's method name and its start and end times.
 */
package com.daltavia.apm.core.tools.monitor.jobs.function

import java.io.Serializable

class FunctionInfo : Serializable {
    var funName: String? = null
    var startAt: Long = 0
    var endAt: Long = 0
}
