/*
 * Collects periodic temperature samples and, on flush, reduces them into one TemperatureData
 * summary that a subclass finishes and MonitorManager receives. Samples arrive through
 * addDataAtRate into a copy-on-write list. On Android 10 and later, the init block also records
 * PowerManager thermal status changes into thermalList as timed segments. flushData runs
 * consolidateBaseData, which copies the first and last samples as start and exit values and then
 * fills the network, thermal, CPU, thread and background breakdowns. Each breakdown is either a
 * sample count times the scan interval or a share of all samples. After a flush the task reports
 * itself disabled, and onDestroy flushes only if that has not yet happened and then unregisters
 * the listener.
 */
package com.daltavia.apm.core.tools.monitor.jobs.temperature.service

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.os.PowerManager.OnThermalStatusChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import sdk.apm.base.core.Analytics
import app.base.core.network.LoggerFactory
import com.google.gson.GsonBuilder
import com.daltavia.apm.core.tools.monitor.MonitorManager
import com.daltavia.apm.core.tools.monitor.jobs.temperature.bean.TemperatureData
import com.daltavia.apm.core.tools.monitor.jobs.temperature.bean.TemperatureItemData
import com.daltavia.apm.core.tools.monitor.jobs.temperature.provider.CpuDataProvider
import com.daltavia.apm.core.tools.monitor.jobs.temperature.provider.OtherProvider
import java.util.concurrent.CopyOnWriteArrayList

/**
 * sceneId is copied unchanged into every summary, and T is whatever subtype the subclass's
 * consolidateData returns.
 */
abstract class TemperatureTask<T : TemperatureData>(private val sceneId: String? = null) :
    ITemperatureTask,
    LifecycleObserver {
    private val cpuDataProvider = CpuDataProvider()
    private val otherProvider = OtherProvider()
    private val gsonPrinter = GsonBuilder().setPrettyPrinting().create()
    /**
     * Samples in arrival order. The first and last entries give the start and exit values, and the
     * list size is the divisor for every percentage, so it must be non-empty before the do helpers
     * run, which consolidateBaseData ensures.
     */
    private var temperatureDataList = CopyOnWriteArrayList<TemperatureItemData>()
    private val TAG = this::class.java.simpleName
    /**
     * Read once at construction, so later config changes do not affect this task. Each derived
     * time is a sample count multiplied by it; for example, 12 samples at an interval of 5 give
     * 60.
     */
    private var duration = Analytics.config.collect.temperatureConfig.scanInterval

    /**
     * Thermal status segments from the listener, each with a level, a start time and, once the
     * next change arrives, an end time. The newest segment is left without an end time.
     */
    private var thermalList: MutableList<TemperatureData.ThermalItemData> = ArrayList()

    /**
     * Cleared by flushData. isEnable reports it, and onDestroy checks it so that it does not flush
     * a second time.
     */
    private var enabled = true

    private var powerManager: PowerManager? = null
    private var thermalListener: OnThermalStatusChangedListener? = null

    /**
     * Returns null when no sample was collected. Otherwise the start, battery and exit values come
     * from the first and last samples only, while the remaining fields aggregate across all of
     * them.
     */
    private fun consolidateBaseData(): TemperatureData? {
        LoggerFactory.logger().info(TAG, "consolidateData:: ")
        if (temperatureDataList.isNotEmpty()) {
            val result = TemperatureData()
            result.config.cpuAbi = cpuDataProvider.getAbi()
            result.config.coreNumber = cpuDataProvider.getNumberOfCores()
            val first = temperatureDataList.first()
            result.sceneId = sceneId
            result.start.also {
                it.voiceValue = first.voiceValue
                it.batteryTemp = first.batteryTemp
                it.cpuTemp = first.cpuTemp
                it.thermalLevel = first.thermalStatus
                it.time = first.recordTime
            }

            result.battery.also {
                it.capacity = first.batteryCapacity
                it.startValue = first.batteryCurrent
                it.isCharging = first.isCharging
            }

            val last = temperatureDataList.last()
            result.exit.also {
                it.time = last.recordTime
                it.voiceValue = last.voiceValue
                it.batteryTemp = last.batteryTemp
                it.cpuTemp = last.cpuTemp
                it.thermalLevel = last.thermalStatus
            }
            result.config.refreshRate = last.refreshRate
            result.battery.exitValue = last.batteryCurrent
            result.memoryUseSize = getMemory()
            // Total time counts samples rather than measuring elapsed time: 20 samples at interval
            // 3 give 60.
            result.totalTime = temperatureDataList.size.toLong() * duration

            doNetType(result)
            doThermalStatus(result)
            doCpuUsageInfo(result)
            doBackgroundInfo(result)

            result.config.screenBrightness = otherProvider.getScreenBrightness()
            result.config.screenBrightnessFloat = otherProvider.getScreenBrightnessFloat()
            result.config.screenBrightnessMax = otherProvider.getMaxBrightness()

            return result
        } else {
            LoggerFactory.logger().error(TAG, "consolidateData:: no data to consolidate")
        }
        return null
    }

    private fun doBackgroundInfo(result: TemperatureData) {
        // Background time counts the samples whose isForeground is false, multiplied by the
        // interval.
        val backgroundData = temperatureDataList.filterNot { it.isForeground }
        result.backGroundTime = backgroundData.size * duration
    }

    private fun doBatteryThermalStatus(result: TemperatureData) {
        // Sensor support depends on how many distinct battery temperatures were seen. If every
        // sample has the same value, the map has one key and support is "no", although the average
        // is still stored.
        val maps = temperatureDataList.map { it.batteryTemp to it }.toMap()
        val keySize = maps.keys.size
        if (temperatureDataList.isNotEmpty()) {
            result.batteryAvgTemp = (temperatureDataList.sumByDouble { it.batteryTemp.toDouble() } / temperatureDataList.size).round2().toFloat()
        }

        if (keySize > 1) {
            // 温度值不止一种，说明电池传感器可用
            result.batterySensorSupport = "full"
            // Buckets come from getLevelPercentByField: index 0 is up to 20, middle indexes are
            // the range above the previous bound up to the current one, and the last bucket,
            // labelled 60, takes everything above 50. Values are truncated first, so 45.9 becomes
            // 45 and lands in the 45 bucket.
            val scale = intArrayOf(20, 25, 30, 35, 40, 45, 50, 60)
            scale.forEachIndexed { index, i ->
                result.batterySensorState.add(
                    TemperatureData.ItemLevel(
                        i,
                        getLevelPercentByField(
                            {
                                it.batteryTemp.toInt()
                            },
                            index,
                            scale
                        )
                    )
                )
            }
        } else {
            result.batterySensorSupport = "no"
        }
    }

    private fun doCpuThermalStatus(result: TemperatureData) {
        val maps = temperatureDataList.map { it.cpuTemp to it }.toMap()

        // Unlike the battery path, the CPU average is stored only when more than one distinct
        // value exists.
        if (maps.keys.size > 1) {
            // 温度值不止一种，说明CPU温度传感器可用
            result.cpuAvgTemp = (temperatureDataList.sumByDouble { it.cpuTemp.toDouble() } / temperatureDataList.size).round2().toFloat()
            // Ten buckets, and the last one, labelled 70, collects every value above 60.
            val scale = intArrayOf(20, 25, 30, 35, 40, 45, 50, 55, 60, 70)
            result.cpuSensorSupport = "full"

            scale.forEachIndexed { index, i ->
                result.cpuSensorState.add(
                    // 每个CPU档位所占比例
                    TemperatureData.ItemLevel(
                        i,
                        getLevelPercentByField(
                            {
                                it.cpuTemp.toInt()
                            },
                            index,
                            scale
                        )
                    )
                )
            }
        } else {
            result.cpuSensorSupport = "no"
        }
    }

    private fun doCpuUsageByLevel(result: TemperatureData) {
        // Uses the same bucket rule, so the 400 bucket holds all usage above 350. The average is
        // taken over every sample.
        val scale = intArrayOf(10, 50, 100, 150, 180, 200, 250, 300, 350, 400)
        scale.forEachIndexed { index, i ->
            result.cpuUsageStats.add(
                TemperatureData.ItemLevel(
                    i,
                    getLevelPercentByField({ it.cpuUsage.toInt() }, index, scale)
                )
            )
        }
        result.cpuUsageAvg = (temperatureDataList.sumByDouble { it.cpuUsage.toDouble() } * 1.0 / temperatureDataList.size).round2().toFloat()
    }

    private fun doCpuUsageInfo(result: TemperatureData) {
        LoggerFactory.logger().info(TAG, "doCpuUsageInfo:: ")
        doCpuUsageByLevel(result)
        doThreadByLevel(result)
    }

    private fun doNetType(result: TemperatureData) {
        // Matching is exact against "WIFI", "4G" and "5G", and a sample with any other netType
        // adds to none of the three times.
        result.netWork.wifiTime = temperatureDataList.filter { it.netType == "WIFI" }.size * duration
        result.netWork.net4GTime = temperatureDataList.filter { it.netType == "4G" }.size * duration
        result.netWork.net5GTime = temperatureDataList.filter { it.netType == "5G" }.size * duration
    }

    private fun doThermalLevelStatus(result: TemperatureData) {
        LoggerFactory.logger().info(TAG, "doThermalLevelStatus")
        // Below Android 10 no thermal level entries are added, so thermalLevel stays empty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 全局温控状态只有安卓10以上才有
            result.thermalSupport = "no"
        } else {
            // Listener data is preferred, giving the share of elapsed time spent at each level.
            // Without it, the share of scanned samples per thermalStatus is used.
            if (thermalList.size > 0) {
                // 已从监听器收到温控状态
                doThermalStatusByLevel(result, 0..6) {
                    getLevelPercentByListener(it)
                }
                // Support counts the distinct levels seen, so a status that never changed reports
                // "partial".
                val levels = thermalList.map { it.level to it }.toMap().keys
                doThermalSupportType(result, levels)
            } else {
                doThermalStatusByLevel(result, 0..6) {
                    getLevelPercentByScanData(it)
                }
                doThermalSupportType(result, temperatureDataList.map { it.thermalStatus to it }.toMap().keys)
            }
        }
    }

    private fun doThermalStatus(result: TemperatureData) {
        doThermalLevelStatus(result)
        doCpuThermalStatus(result)
        doBatteryThermalStatus(result)
    }

    /**
     * Adds one ItemLevel per level in order. Here the range is 0 through 6, matching the
     * PowerManager thermal status constants from NONE to SHUTDOWN.
     */
    private fun doThermalStatusByLevel(
        result: TemperatureData,
        levels: IntRange,
        block: (Int) -> Float
    ) {
        levels.forEach {
            result.thermalLevel.add(
                TemperatureData.ItemLevel(
                    it, block(
                        it
                    )
                )
            )
        }
    }

    private fun doThermalSupportType(result: TemperatureData, levels: Set<Int>?) {
        LoggerFactory.logger().info(
            TAG,
            "doThermalSupprotType:: levels=${levels?.joinToString()}"
        )
        // The support type depends on the number of distinct levels supplied.
        if ((levels?.size ?: 0) > 1) {
            result.thermalSupport = "full"
        } else {
            result.thermalSupport = "partial"
        }
    }

    /**
     * 方法描述: 获取从百分比到百分比段的统计，
     * 十分为一挡
     * @param result 结果参数
     */
    private fun doThreadByLevel(result: TemperatureData) {
        val scale = intArrayOf(10, 20, 30, 40, 50, 60, 70, 80, 90, 100)
        // Groups thread entries by name across all samples. The linked map keeps first-seen order,
        // which sets the order in which threadStats is filled and which thread wins a tie for the
        // maximum.
        val threadMap = linkedMapOf<String, ArrayList<TemperatureItemData.ThreadItem>>()
        temperatureDataList.forEach {
            it.threads.forEach { threadItem ->
                if (!threadMap.containsKey(threadItem.name)) {
                    threadMap[threadItem.name] = arrayListOf()
                }
                threadMap[threadItem.name]?.add(threadItem)
            }
        }

        var maxCpuUsage: TemperatureData.ThreadCpuUsage? = null

        threadMap.forEach {
            val key = it.key
            val items = it.value

            val threadCpuUsage = TemperatureData.ThreadCpuUsage()
            threadCpuUsage.name = key

            // 当前周期内，线程的占比
            threadCpuUsage.timeRatio = (1f * items.size / temperatureDataList.size).round2()
            if (threadCpuUsage.timeRatio > 1) {
                threadCpuUsage.timeRatio = 1f
            }
            // 每次采样的平均数量
            threadCpuUsage.count = 1f * items.sumBy { item -> item.count } / items.size
            threadCpuUsage.cpuAvgUsage = (items.sumByDouble { item -> item.cpuUsage.toDouble() } / items.size).round2().toFloat()
            var index = 0
            scale.forEach { itemScale ->
                val levelPercentByThreadFiled = getCpuUsagePercentByLevel(items, index, scale)
                index++ // 记录当前档位索引
                if (levelPercentByThreadFiled > 0) {
                    // 线程命中该档位的比例
                    threadCpuUsage.usageStats.add(
                        TemperatureData.ItemLevel(
                            itemScale,
                            levelPercentByThreadFiled
                        )
                    )
                }
            }
            result.threadStats[key] = threadCpuUsage

            if (maxCpuUsage == null) {
                maxCpuUsage = threadCpuUsage
            } else {
                // 综合CPU平均使用率和时间占比进行比较
                if (maxCpuUsage!!.cpuAvgUsage * maxCpuUsage!!.timeRatio < threadCpuUsage.cpuAvgUsage * threadCpuUsage.timeRatio) {
                    maxCpuUsage = threadCpuUsage
                }
            }
        }

        // Stays null when no sample carried any thread entry.
        result.threadStatsMaxValue = maxCpuUsage
    }

    private fun getCpuUsagePercentByLevel(
        items: List<TemperatureItemData.ThreadItem>,
        index: Int,
        scale: IntArray
    ): Float {
        // Index 0 takes usage up to 10, and later indexes take usage above the previous bound up
        // to the current one, so 15 counts toward the 20 bucket.
        val itemList = items.filter {
            if (index > 0) {
                scale[index - 1] < it.cpuUsage && it.cpuUsage <= scale[index]
            } else {
                it.cpuUsage <= scale[index]
            }
        }
        return (1F * itemList.size / items.size).round2()
    }

    /**
     * 方法描述: 根据指定属性获取相应的段内占比
     * @param field 取值的属性
     * @param levelIndex 当前索引
     * @param scale 段
     */
    private fun getLevelPercentByField(
        field: (data: TemperatureItemData) -> Int,
        levelIndex: Int,
        scale: IntArray
    ): Float {
        // Callers reach this only with samples present, since a total of zero would divide to NaN.
        val total = temperatureDataList.size
        val dataList = temperatureDataList.filter {
            val fieldValue = field(it)
            if (levelIndex > 0) {
                if (levelIndex < scale.size - 1) {
                    scale[levelIndex - 1] < fieldValue && fieldValue <= scale[levelIndex]
                } else {
                    // 若为最高挡位
                    fieldValue > scale[levelIndex - 1]
                }
            } else {
                // With the CPU scale, index 0 counts values up to 20, so a reading of 20 counts
                // there and 21 goes to index 1.
                fieldValue <= scale[levelIndex]
            }
        }

        return (dataList.size * 1F / total).round2()
    }

    /**
     * Share of elapsed time at a level. Closed segments add endTime minus startTime, and the open
     * segment adds time minus startTime. The sum is divided by the time since the first sample, so
     * 30000 at a level over 120000 elapsed gives 0.25.
     */
    private fun getLevelPercentByListener(
        level: Int,
        time: Long = System.currentTimeMillis()
    ): Float {
        // 从监听器中获取对应时间
        val durationList = thermalList.filter {
            it.level == level
        }
        var durationTime = 0L
        durationList.forEach {
            durationTime += if (it.endTime > 0) {
                it.endTime - it.startTime
            } else {
                // 没有endTime时使用传入的时间
                time - it.startTime
            }
        }

        var total = 0L
        // With no samples the rate stays 1 for every level, but a flush never gets here in that
        // case.
        var rate = 1F
        // 获取总时长
        if (temperatureDataList.isNotEmpty()) {
            val startTime = temperatureDataList.first().recordTime
            total = time - startTime
            rate = 1F * durationTime / total
            // Capped because segment start times can be earlier than the first sample's recordTime
            // when the listener fired before any sample arrived.
            if (rate > 1) {
                rate = 1F
            }
        }

        LoggerFactory.logger().info(
            TAG,
            "getLevelPercentByListener:: level=${level}, time=${durationTime}, total=${total}, percent=${rate}"
        )
        return (rate).round2()
    }

    /**
     * 方法描述: 根据扫描数据获取温控等级所占比例
     * @param level  温控等级
     */
    private fun getLevelPercentByScanData(level: Int): Float {
        val total = temperatureDataList.size
        val dataList = temperatureDataList.filter {
            it.thermalStatus == level
        }
        // Multiplying by 100 and truncating floors the share to two decimals before round2, so 2
        // of 3 samples give 66 and then 0.66 rather than 0.67.
        return (((dataList.size * 1F / total * 100).toInt()) / 100F).round2()
    }

    private fun getMemory(): Int {
        val activityManager =
            Analytics.TrackingQueue.context()?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // totalPss of Debug.MemoryInfo is in kilobytes, so dividing by 1024 gives whole megabytes,
        // truncated.
        val infoList = activityManager.getProcessMemoryInfo(intArrayOf(android.os.Process.myPid()))
        val memList = infoList[0]
        return memList.totalPss / 1024
    }

    /**
     * Called once per scan. Nothing limits the list size, and it grows until a successful flush
     * clears it.
     */
    override fun addDataAtRate(data: TemperatureItemData) {
        this.temperatureDataList.add(data)
    }

    override fun flushData() {
        LoggerFactory.logger().info(TAG, "flushData:: ")
        // The base summary is built first and may be null, and the subclass's consolidateData
        // receives it either way.
        val temperatureData = consolidateData(consolidateBaseData())

        temperatureData?.apply {
            if (Analytics.config.debug) {
                LoggerFactory.logger().debug(TAG, "flushData:: ${gsonPrinter.toJson(this)}")
            }
            // 待聚合数据汇报
            MonitorManager.arrangeData(this)
            // The list is cleared only when a summary was produced, while enabled is turned off in
            // both cases.
            temperatureDataList.clear()
        }
        enabled = false
    }

    abstract fun consolidateData(baseData: TemperatureData?): T?

    override fun isEnable() = enabled

    /**
     * Fires on the owner's ON_DESTROY once this observer is added to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (enabled) {
            flushData()
        }
        // The same version check as in init, because the listener exists only on Android 10 and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            thermalListener?.also {
                powerManager?.removeThermalStatusListener(it)
            }
        }
        thermalList.clear()
    }

    /**
     * Any exception during setup is logged and leaves the task without listener data, so
     * doThermalLevelStatus falls back to the scanned statuses.
     */
    init {
        try {
            powerManager =
                Analytics.TrackingQueue.context()?.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                thermalListener = OnThermalStatusChangedListener { status ->
                    val thermalItemData = TemperatureData.ThermalItemData()
                    thermalItemData.level = status
                    // The first segment starts at the first sample's time, or at the current time
                    // if no sample exists yet. Later segments start at the current time.
                    var startTime = temperatureDataList.firstOrNull()?.recordTime
                        ?: System.currentTimeMillis()
                    if (thermalList.size > 0) {
                        // 从第二次接收时开始，重置起始时间为当前时间
                        startTime = System.currentTimeMillis()
                    }

                    thermalItemData.startTime = startTime // 起始时间
                    // Closing the previous segment before appending the new one leaves only the
                    // newest segment open.
                    thermalList.lastOrNull()?.also {
                        it.endTime = System.currentTimeMillis() // 更新上次温控结束时间
                    }

                    // Re-anchors the first segment to the first sample on every event, which
                    // covers a status change that arrived before any sample did.
                    thermalList.firstOrNull()?.also { firstThermal ->
                        // 更新首次时间为最早获取到的数据时间
                        temperatureDataList.firstOrNull()?.also {
                            firstThermal.startTime = it.recordTime
                        }
                    }

                    thermalList.add(thermalItemData)
                    LoggerFactory.logger()
                        .info(TAG, "thermalListener:: status=${status}, size=${thermalList.size}")
                }
                thermalListener?.also {
                    powerManager?.addThermalStatusListener(it)
                }
            }
        } catch (e: Exception) {
            LoggerFactory.logger().error(TAG, "init:: ${e.message}")
        }
    }
}
