/*
 * Contract for a task that takes sampled data, flushes it and reports whether it is enabled.
 */
package com.daltavia.apm.core.tools.monitor.jobs.temperature.service

import com.daltavia.apm.core.tools.monitor.jobs.temperature.bean.TemperatureItemData

interface ITemperatureTask {

    fun addDataAtRate(data: TemperatureItemData)

    fun flushData()

    fun isEnable(): Boolean
}
