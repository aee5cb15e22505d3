package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

/**
 * A team's hot recommendation state: how many of [total_num] recommendations are used, how long
 * one lasts ([duration] in seconds) and the seconds left of the running one.
 */
class SmallTeamHotRecommend : BaseBean() {

    /** What the hot button can do now. */
    enum class Status {
        CAN_NOT,
        CAN_HOT,
        REC_ING,
        REC_END,
        LIMIT
    }

    var mode_status: Status? = null
    var total_num: Int = 0
    var cur_counter: Int = 0
    var duration: Int = 0
    var time_remaining: Int = 0
    var button_content: String? = null

    fun checkModeStatus(status: Status?): Boolean = status != null && mode_status == status
}
