/*
 * Holds task figures; praise_num is nullable and video_duration is a Long.
 */
package com.daltavia.ui.wallet.model

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class TaskModel : BaseBean() {
    var income = 0
    var praise_num: Int? = 0
    var video_duration: Long = 0
    /**
     * Each construction makes paired AppMethodBeat calls with one id.
     */
    init {
        AppMethodBeat.i(301191)
        AppMethodBeat.o(301191)
    }
}
