/*
 * Holds a task's float and popup flags, its status and percent, and its exposure start and end.
 * The flags start null, so a missing value differs from false.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

class NewbieTaskExposureStatus : BaseBean() {
    var is_show_float: Boolean? = null
    var is_show_popup: Boolean? = null
    var task_status: Int? = 0
    var exposure_start_time: Long? = 0
    var exposure_end_time: Long? = 0
    var task_percent: Int? = 0

    init {
        AppMethodBeat.i(267672)
        AppMethodBeat.o(267672)
    }
}
