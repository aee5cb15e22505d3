/*
 * Reports this process's CPU usage, taken from one shared ProcessCpuTracker for the current pid
 * and divided by the number of available cores, as a string under cpu_app_usage.
 */
package com.daltavia.apm.core.tools.dispatcher.collector

import android.content.Context
import android.os.Process
import com.daltavia.apm.core.tools.monitor.jobs.temperature.provider.ProcessCpuTracker
import com.daltavia.apm.core.tools.monitor.jobs.temperature.service.round2
import app.base.core.network.LoggerFactory
import org.json.JSONObject

object CpuCollector : ICollector {

    val processCpuTracker = ProcessCpuTracker(Process.myPid())

    override fun collect(context: Context, collectData: JSONObject) {
        collectData.put(ICollector.CPU_DATA.CPU_APP_USAGE, reportCpuUsage())
    }

    fun getCpuNumber(): Float {
        return Runtime.getRuntime().availableProcessors().toFloat()
            .also { LoggerFactory.getLogger().d("CpuCollector", "number = $it") }
    }

    fun getCurrentAppCpuUsage(): Float {
        // update runs before every read, and the tracker is a single instance shared by all
        // callers, so each call advances its state.
        processCpuTracker.update()
        return processCpuTracker.currentCpuUsage.round2()
    }

    // Usage of this process averaged over all available cores
    fun reportCpuUsage(): String {
        val cpuNumber = getCpuNumber()
        val currentAppCpuUsage = getCurrentAppCpuUsage()
        // Example: a tracker usage of 50.0 on 4 cores gives 12.5, stored as the string "12.5".
        return (currentAppCpuUsage / cpuNumber).toString().also {
            LoggerFactory.getLogger().d("CpuCollector", "reportCpuUsage = $it")
        }
    }
}
