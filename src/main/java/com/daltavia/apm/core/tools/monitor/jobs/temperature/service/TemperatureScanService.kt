/*
 * Builds one TemperatureItemData snapshot on each scan call and passes it synchronously to the
 * callback. The snapshot draws on temperature, battery, thermal, audio, refresh-rate, activity,
 * foreground, network and CPU sources. The ProcessCpuTracker is kept across calls, and init
 * updates it once before any scan. doCpuData fills overall CPU usage and a per-thread list in
 * which threads that match a core name are merged under that name. Failures in CPU collection are
 * logged and swallowed, so the snapshot is still delivered.
 */
package com.daltavia.apm.core.tools.monitor.jobs.temperature.service

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.os.Process
import com.google.gson.GsonBuilder
import com.daltavia.apm.core.tools.monitor.jobs.activity.ActivityStateManager
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.apm.core.tools.monitor.jobs.temperature.bean.TemperatureItemData
import com.daltavia.apm.core.tools.monitor.jobs.temperature.provider.BatteryStatusProvider
import com.daltavia.apm.core.tools.monitor.jobs.temperature.provider.OtherProvider
import com.daltavia.apm.core.tools.monitor.jobs.temperature.provider.ProcessCpuTracker
import com.daltavia.apm.core.tools.monitor.jobs.temperature.provider.TemperatureProvider
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import common.apm.core.app.utils.net.NetworkUtil

class TemperatureScanService : ITemperatureScanService {

    private val TAG = TemperatureScanService::class.java.simpleName

    private val temperatureProvider = TemperatureProvider()

    private val batteryStatusProvider = BatteryStatusProvider()

    private val otherProvider = OtherProvider()

    // CPU过去占用时间记录
    private var processCpuTracker = ProcessCpuTracker(Process.myPid())

    private val gsonPrinter = GsonBuilder().setPrettyPrinting().create()

    // 核心关注线程
    private val coreThread = listOf(
        Analytics.getContext()?.packageName ?: "",
        "RenderThread",
        "AudioRecord",
        "AudioPlayoutSL",
        "CameraPreview",
        "GENP",
        "AudioCapture",
        "camera_channel",
        "ahpl_main",
        "AudioPlayout",
        "HeapTaskDaemon"
    )

    /**
     * Null when Analytics has no context or the service is not a PowerManager, and thermalStatus
     * then falls back to 0.
     */
    private var powerManager: PowerManager? =
        Analytics.getContext()?.getSystemService(Context.POWER_SERVICE) as? PowerManager

    /**
     * A failed first update is only logged, and the same tracker is still used on each scan.
     */
    init {
        try {
            processCpuTracker.update()
        } catch (e: Exception) {
            LoggerFactory.getLogger().e(TAG, "init:: error=${e.message}")
        }
    }

    private fun doCpuData(
        data: TemperatureItemData,
    ) {
        try {
            LoggerFactory.getLogger().d(TAG, "doCpuData:: ")

            processCpuTracker.update()

            val cpuUsed = processCpuTracker.currentCpuUsage

            data.cpuUsage = cpuUsed.round2()

            val currentCpuStats = processCpuTracker.currentCpuStats

            val threadsList = currentCpuStats.workingThreads

            val map = mutableMapOf<String, TemperatureItemData.ThreadItem>()

            // 线程CPU占用率
            threadsList?.forEach { stats ->
                if (stats.isThread) {
                    var threadName = stats.name
                    // Relative user plus system time as a percentage of relative uptime, with +1
                    // guarding against zero, e.g. (30+20)*100/(499+1) gives 10.
                    val threadUse =
                        (stats.rel_utime + stats.rel_stime) * 100 / (stats.rel_uptime + 1)
                    // 当前线程是否在关注线程中
                    var isCore = false
                    // The first entry that equals the thread name or is contained in it wins. Its
                    // core name replaces the thread name, so several matching threads share one
                    // key.
                    for (coreName in coreThread) {
                        if (coreName == stats.name || stats.name?.contains(coreName) == true) {
                            threadName = coreName
                            isCore = true
                            break
                        }
                    }
                    if (Analytics.config.debug) LoggerFactory.getLogger().d(TAG, "doCpuData:: thread ${stats.name} is $isCore, cpuUsage=$threadUse")
                    // Only threads above 10 percent, or core threads, are kept. A repeated name
                    // increments count and adds to cpuUsage, so usage is a sum: RenderThread
                    // entries at 4 and 6 give 10.
                    if (threadUse > 10 || isCore) {
                        if (map.containsKey(threadName)) {
                            val threadItem = map[threadName]
                            threadItem?.count = threadItem?.count?.plus(1) ?: 1
                            threadItem?.cpuUsage = threadItem?.cpuUsage?.plus(threadUse) ?: threadUse
                        } else {
                            map[threadName] = TemperatureItemData.ThreadItem(name = threadName, cpuUsage = threadUse)
                        }
                    }
                }
            }

            // Appends to data.threads rather than replacing it.
            data.threads.addAll(map.values.toList())
        } catch (e: Exception) {
            LoggerFactory.getLogger().e(TAG, "doCpuData:: error=${e.message}")
        }
    }

    private fun isForeground(): Boolean {
        // Only activityState 3 counts as foreground.
        return ActivityStateManager.activityState == 3
    }

    override fun scan(cb: (TemperatureItemData) -> Unit) {
        val data = TemperatureItemData()

        data.recordTime = System.currentTimeMillis()

        // CPU temperature is read only when a finder exists; otherwise cpuTemp keeps its default.
        val cpuTemperatureFinder = temperatureProvider.cpuTemperatureFinder
        if (cpuTemperatureFinder != null) {
            data.cpuTemp = temperatureProvider.getCpuTemp(cpuTemperatureFinder.filePath)
        }

        val batteryStatus = this.batteryStatusProvider.batteryStatusIntent

        data.batteryTemp = this.temperatureProvider.batteryTemperature

        if (batteryStatus != null) {
            // Capacity is rounded to two decimals, then truncated to Int.
            data.batteryCapacity = this.batteryStatusProvider.batteryCapacity.round2().toInt()

            val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            val level: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)

            if (level != -1 && scale != -1) {
                // Charge fraction times capacity, e.g. level 50 of scale 100 with capacity 4000
                // gives 2000. It stays unset when either extra is missing.
                data.batteryCurrent = (level / scale.toFloat() * data.batteryCapacity).toInt()
            }

            val status: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // A full battery is also reported as charging.
            val isCharging =
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            data.isCharging = isCharging
        }
        // currentThermalStatus exists only from API 29, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            data.thermalStatus = powerManager?.currentThermalStatus ?: 0
        }

        data.voiceValue = otherProvider.getVoiceValue()

        data.refreshRate = otherProvider.refreshRate()

        data.currentActivityName = AsmActivityHelper.getCurrentShownActivityName()
        data.currentFragmentName = AsmActivityHelper.getCurrentShownFragmentName()

        data.isForeground = isForeground()

        // netType stays null when Analytics has no context.
        data.netType = Analytics.getContext()?.let { NetworkUtil.getNetType(it) }

        // CPU data is collected last, so a failure there leaves the fields already set intact.
        doCpuData(data)

        // The snapshot is serialized to pretty JSON only in debug builds, before the callback
        // runs.
        if (Analytics.config.debug) LoggerFactory.getLogger().d(TAG, "scan:: data=${gsonPrinter.toJson(data)}")

        // The callback runs on the caller's thread before scan returns.
        cb(data)
    }
}
