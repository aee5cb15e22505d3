package com.daltavia.apm.core.tools.monitor.jobs.block

import com.daltavia.apm.core.tools.monitor.base.BaseData

/**
 * 记录的数据类
 *
 */
class BlockData : BaseData() {
    /**
     * In milliseconds, copied from the block config.
     */
    var checkInterval: Long = 0//监测ANR 产生的间隔
    var checkTimes: Long = 0//检测次数设置
    var reason: String? = null//ANR 原因
    var currentActivityName: String? = null//卡顿发生时所在的Activity
    var currentFragmentName: String? = null//卡顿发生时所在的Fragment
    var stackInfo: String? = null//卡顿的Stack info
    var anrInfo: String? = null//发生Anr 的基本信息
    /**
     * In milliseconds. It falls back to checkInterval when no start time is known.
     */
    var blockCost: Long = 0//卡顿的耗时大小
    var msgId: String? = null//卡顿的ID， 区分卡顿
}
