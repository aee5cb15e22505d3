/*
 * Holds one scene's temperature-monitoring summary as a BaseData subclass with no logic of its
 * own, so every field is mutable with a default for other code to fill. Nested @Keep types group
 * the start and exit snapshots, battery, network, device config and per-thread CPU usage. Lists of
 * ItemLevel record the sampled series.
 */
package com.daltavia.apm.core.tools.monitor.jobs.temperature.bean

import androidx.annotation.Keep
import com.daltavia.apm.core.tools.monitor.base.BaseData

/**
 * 温度监控提交的Bean
 */
open class TemperatureData : BaseData() {
    @Keep
    data class ItemLevel(var name: Int = 0, var value: Float = 0f)

    @Keep
    class ThermalItemData {
        var startTime = 0L
        /**
         * Defaults to -1 rather than startTime's 0, so an interval with no end set can be told
         * apart from one ending at 0.
         */
        var endTime = -1L

        var level = 0
    }

    @Keep
    class ThreadCpuUsage {
        var name = ""
        var cpuAvgUsage = 0f //该线程平均占比
        var timeRatio = 0f  //占用时间占比 该线程sum_cpuUsage/全部线程sum_cpuUsage
        var count = 1f //出现次数，取均值用到
        var usageStats = mutableListOf<ItemLevel>() //该线程CPU占比数据记录
    }

    @Keep
    class NetWork {
        var net4GTime = 0L
        var net5GTime = 0L
        var wifiTime = 0L
    }

    @Keep
    class Battery {
        var startValue = 0
        var exitValue = 0
        var isCharging = false
        var capacity = 0
    }

    @Keep
    class Start {
        //开始体温上报数值
        var batteryTemp = 0f
        var cpuTemp = 0f

        //开始温度等级 用Integer表示 而不是枚举便于转json
        var thermalLevel = 0
        var voiceValue = 0
        var time = 0L
    }

    @Keep
    class Exit {
        //结束体温上报数值
        var batteryTemp = 0f
        var cpuTemp = 0f

        //结束温度等级 用Integer表示 而不是枚举便于转json
        var thermalLevel = 0
        var voiceValue = 0
        var time = 0L
    }

    @Keep
    class Config {
        var cpuAbi: String? = null
        var coreNumber = 0
        var screenBrightness = 0
        /**
         * Defaults to 1f, while the integer brightness fields default to 0.
         */
        var screenBrightnessFloat = 1f
        var screenBrightnessMax = 0
        var refreshRate = 0
    }

    /**
     * 当前数据所属场景id ，唯一标识
     */
    var sceneId: String? = null


    /**
     * 场景中CPU最大占比线程
     */
    var threadStatsMaxValue: ThreadCpuUsage? = null
    /**进入后台时间*/
    var backGroundTime:Long=0L

    /**
     * 当前场景总调用时长 = 当前场景退出时间- 开始时间
     */
    var totalTime = 0L

    /**CPU使用率均值*/
    var cpuUsageAvg=0f

    /**
     * 当前场景下cpu使用率记录
     */
    var cpuUsageStats = mutableListOf<ItemLevel>()
    /**
     * 当前场景所有线程名数据收集
     */
    var threadStats = mutableMapOf<String, ThreadCpuUsage>()
    /**
     * 监控使用内存大小
     */
    var memoryUseSize = 0
    /**
     * 全场景收集从开始至今网络状态
     */
    var netWork = NetWork()
    /**
     * 全场景收集 从开始到结束电池状态压缩到start&exit
     */
    var battery = Battery()

    /**
     * start and exit are created eagerly and are never null, so fillers can set their fields
     * directly.
     */
    var start = Start()
    var exit = Exit()

    /**温度均值*/
    var cpuAvgTemp = 0f
    var batteryAvgTemp = 0f

    var config = Config()
    /**
     * 全场景收集 从开始到结束手机热度等级变化
     */
    var thermalLevel = mutableListOf<ItemLevel>()

    /**
     * Values for thermalSupport and the two sensor support fields. thermalSupport starts at
     * SUPPORT_NONE, while both sensors start at SUPPORT_FULL.
     */
    companion object {
        const val SUPPORT_NONE = "no"
        const val SUPPORT_PARTIAL = "partial"
        const val SUPPORT_FULL = "full"
    }
    /**
     * 全场景收集温度手机相关是否可以获取
     */
    var thermalSupport = SUPPORT_NONE
    /**
     * Sample series for CPU and battery sensor state, each kept beside its own support level.
     */
    var cpuSensorState = mutableListOf<ItemLevel>()
    var cpuSensorSupport = SUPPORT_FULL

    var batterySensorState = mutableListOf<ItemLevel>()
    var batterySensorSupport = SUPPORT_FULL

}
