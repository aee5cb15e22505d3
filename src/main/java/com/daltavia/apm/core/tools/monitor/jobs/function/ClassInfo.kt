/*
 * Groups the recorded startup calls of one class, in the order they were added.
 */
package com.daltavia.apm.core.tools.monitor.jobs.function

import java.io.Serializable
import java.util.LinkedList

class ClassInfo(clsName: String) : Serializable {

    var clsName = clsName

    var functionList = LinkedList<FunctionInfo>()

    fun add(functionInfo: FunctionInfo) {
        functionList.add(functionInfo)
    }
}
