/*
 * Samples temperature data on one background thread and fans each sample out to registered tasks.
 * start builds the executor when absent or shut down, raises canWork, advances runId and submits
 * worker; stop lowers canWork and shuts the executor down. Each loop pass logs the shown activity
 * and fragment, requests a sample when tasks exist, stamps it with config.scanInterval as
 * duration, then sleeps that interval.
 */
package com.daltavia.apm.core.tools.monitor.jobs.temperature

import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import com.daltavia.apm.core.tools.monitor.base.BaseMonitor
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.apm.core.tools.monitor.jobs.temperature.service.ITemperatureScanService
import com.daltavia.apm.core.tools.monitor.jobs.temperature.service.ITemperatureTask
import com.daltavia.apm.core.tools.monitor.jobs.temperature.service.TemperatureScanService
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class TemperatureMonitor : BaseMonitor() {

    private val TAG = TemperatureMonitor::class.java.simpleName

    private val config = Analytics.config.collect.temperatureConfig

    private val scanService: ITemperatureScanService = TemperatureScanService()

    /**
     * Keyed by id, so adding an existing id replaces its task; concurrent because addTask callers
     * and the worker touch it at once.
     */
    private val tasks = ConcurrentHashMap<String, ITemperatureTask>()

    private var executor: ExecutorService? = null

    /** Advanced on each start; a worker loop keeps running only while it matches its own run. */
    private val runId = AtomicInteger()

    fun addTask(id: String, task: ITemperatureTask) {
        tasks[id] = task
    }

    fun getTask(id: String): ITemperatureTask? {
        return tasks[id]
    }

    private val worker = Runnable {
        // A loop captures the run it belongs to; if start is called again, the old loop exits on
        // its next check and the newly queued one runs next on the single thread.
        val run = runId.get()
        while (canWork && runId.get() == run) {
            LoggerFactory.getLogger().i(TAG, "worker:: ")

            // 1) 前台页面组件信息
            val currentShownActivityName = AsmActivityHelper.getCurrentShownActivityName()
            val currentShownFragmentName = AsmActivityHelper.getCurrentShownFragmentName()
            LoggerFactory.getLogger().i(TAG, "worker:: task_size=${tasks.size}")
            LoggerFactory.getLogger().i(
                TAG,
                "worker:: currentActivity=$currentShownActivityName, currentFragment=$currentShownFragmentName"
            )


            // 2) 定频触发任务数据采样
            if (tasks.size > 0) {
                scanService.scan { data ->
                    data.duration = config.scanInterval
                    for ((id, task) in tasks) {
                        LoggerFactory.getLogger().d(
                            TAG,
                            "worker:: task id=$id, enable=${task.isEnable()}, task=${task.javaClass.simpleName}"
                        )
                        if (task.isEnable()) {
                            task.addDataAtRate(data)
                        } else {
                            // A disabled task is dropped for good and must be added again;
                            // removing while iterating is allowed on ConcurrentHashMap.
                            tasks.remove(id)
                        }
                    }
                }
            }

            // 3) 控制频率
            Thread.sleep(config.scanInterval)
        }
    }

    override fun start() {
        LoggerFactory.getLogger().i(TAG, "start:: ")
        if (executor == null || executor?.isShutdown == true) {
            executor = Executors.newSingleThreadExecutor {
                Thread(it, "apm-temperature-monitor")
            }
        }
        canWork = true
        runId.incrementAndGet()
        executor?.execute(worker)
    }

    override fun stop() {
        LoggerFactory.getLogger().i(TAG, "stop:: ")
        canWork = false
        // shutdown does not interrupt, so a sleeping loop ends only after its current interval
        // elapses.
        executor?.shutdown()
    }
}
