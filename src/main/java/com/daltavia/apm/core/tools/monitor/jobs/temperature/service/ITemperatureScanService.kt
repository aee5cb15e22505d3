/*
 * Contract for taking one temperature sample and handing it to a callback.
 */
package com.daltavia.apm.core.tools.monitor.jobs.temperature.service

import com.daltavia.apm.core.tools.monitor.jobs.temperature.bean.TemperatureItemData

interface ITemperatureScanService {

    fun scan(cb: (TemperatureItemData) -> Unit)
}
