/*
 * Holds timestamps taken across a launch, from Application creation to the first rendered screen,
 * and derives costs from them as plain differences. Callers write the raw ...At fields, and each
 * cost getter recomputes on every read. A cost therefore means something only once both of its
 * timestamps are set; it reads negative while an end value is still zero. The start point for the
 * first-screen cost depends on start_type.
 */
package com.daltavia.apm.core.tools.monitor.jobs.activity.startup2

import androidx.annotation.Keep
import com.daltavia.apm.core.tools.monitor.base.BaseData
import com.daltavia.apm.core.tools.monitor.jobs.function.ClassInfo

/**
 * 启动基础数据类
 * @param start_type 启动类型
 *      1. 冷启动
 *      2. 热启动
 *      3. 初始化设备
 *      4. 未知
 * @param cost 获取首页耗时
 *
 */
@Keep
class StartupData2 : BaseData() {

    /**
     * Stays NONE until set, and in that case firstScreenCost and allCost return 0.
     */
    var start_type = StartType.NONE
    var cost: Long = -1
    var stack: String? = ""

    /**
     * 首屏渲染完成时间
     */
    var firstScreenAt: Long = 0

    var firstShownActivity: String? = null
    var functionMap: LinkedHashMap<String/*funcName*/, ClassInfo>? = null

    /**
     * Application onCreate 时间
     */
    var applicationOnCreateStartAt: Long = 0
    var applicationOnCreateEndAt: Long = 0

    var applicationStartAt: Long = 0
    var applicationEndAt: Long = 0

    /**
     * 首页 Activity 初始化开始时间
     */
    var launchActivityStartAt: Long = 0

    /**
     * 首页 fragment onCreateView 时间，但不是首页第一个 fragment view 创建
     */
    var launchActivityRenderStartAt: Long = 0

    val applicationCost: Long
        get() = applicationEndAt - applicationStartAt
    val applicationOnCreateCost: Long
        get() = applicationOnCreateEndAt - applicationOnCreateStartAt

    // 冷启动耗时
    val allCost: Long
        get() = firstScreenCost

    // 首页初始化耗时，不包括 Application
    val buildCost: Long
        get() = launchActivityRenderStartAt - launchActivityStartAt

    /**
     * Picks the start point by start_type: cold measures from applicationStartAt, warm from
     * launchActivityStartAt, and anything else gives 0. For example, a cold start with
     * applicationStartAt 1000 and firstScreenAt 3500 gives 2500.
     */
    val firstScreenCost: Long
        get() = when (start_type) {
            StartType.COLD -> {
                firstScreenAt - applicationStartAt
            }
            StartType.WARM -> {
                firstScreenAt - launchActivityStartAt
            }
            else -> {
                0L
            }
        }

    // 首页渲染耗时，不包括首页初始化
    val renderCost: Long
        get() = firstScreenAt - launchActivityRenderStartAt
}
