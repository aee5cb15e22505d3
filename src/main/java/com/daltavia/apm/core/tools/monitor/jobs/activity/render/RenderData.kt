/*
 * Holds render timings for one activity on top of BaseData, with a flag marking the cold-start
 * first-screen measurement; both costs start at zero.
 */
package com.daltavia.apm.core.tools.monitor.jobs.activity.render

import androidx.annotation.Keep
import com.daltavia.apm.core.tools.monitor.base.BaseData

@Keep
class RenderData : BaseData() {
    var activityName: String? = null

    /**
     * 是否是冷启动首屏统计
     */
    var isFirstRender = false

    /**
     * 从创建到渲染耗时
     */
    var renderCost: Long = 0

    /**
     * 页面渲染耗时，从 onCreate 到 onStart
     */
    var loadCost: Long = 0
}
