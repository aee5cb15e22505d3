/*
 * Contract with a start call and a method that takes BaseData records.
 */
package com.daltavia.apm.core.tools.base.interfaces

import com.daltavia.apm.core.tools.monitor.base.BaseData

interface IDataDispatcher {
    fun start()
    fun dispatchData(data: BaseData)
}
