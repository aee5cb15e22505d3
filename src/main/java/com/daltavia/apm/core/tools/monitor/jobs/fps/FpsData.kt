/*
 * Holds one slow-frame report: rate, window length in milliseconds, main-thread stack and the
 * shown screens.
 */
package com.daltavia.apm.core.tools.monitor.jobs.fps

import com.daltavia.apm.core.tools.monitor.base.BaseData

class FpsData : BaseData() {
    var currentActivityName: String? = null
    var currentFragmentName: String? = null
    var fps = 0
    var duration = 0f
    var stackInfo: String? = null
}
