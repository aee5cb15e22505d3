package com.daltavia.apm.core.tools.monitor.jobs.temperature.bean

/**
 * Holds one sample. Samples are later combined into a TemperatureData summary.
 */
class TemperatureItemData {
    /**
     * 0 is a placeholder until a sample is recorded; the collecting code gives the real range.
     */
    var voiceValue = 0

    /**
     * ### cpu temperature（℃）
     */
    var cpuTemp: Float = 0f

    /**
     * ### thermal status temperature（系统热度状态）
     */
    var thermalStatus: Int = -1

    /**
     * ### battery temperature（℃）
     */
    var batteryTemp = 0f

    /**
     * ###  battery capacity(可充电容量C)
     */
    var batteryCapacity = 0

    /**
     * ### current battery status(是否充电)
     */
    var isCharging = false

    /**
     * ### network type（当前网络类型）
     */
    var netType: String? = null

    /**
     * ### battery current（电池电流）
     */
    var batteryCurrent = 0

    /**
     * ### frame refresh rate （刷新率，hz）
     */
    var refreshRate = 0

    /**
     * ### current cpu usage (cpu使用率)
     */
    var cpuUsage = 0f

    /**
     * ### record time（记录时间）
     */
    var recordTime = 0L

    /**
     *  ### current activity name（当前所在Activity）
     */
    var currentActivityName: String? = null

    /**
     *  ### current fragment name（当前所在Fragment）
     */
    var currentFragmentName: String? = null

    /**
     *  ### is foreground（是否在前台）
     */
    var isForeground = true

    /**
     *  ### duration（执行时长）
     */
    var duration = 0L

    /**
     *  ### tasks list （线程出现次数 + 名称 + cpu占比）
     */
    var threads = mutableListOf<ThreadItem>()

    /**
     * count starts at 1 because creating the item records its first appearance. A thread seen
     * again is counted by raising count on the same item.
     */
    data class ThreadItem(var count: Int = 1, var name: String = "", var cpuUsage: Float = 0.0f)

}
