/*
 * Bean for quick-match progress status, start-time lists and award score.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class KaraokeMatchConfig : BaseBean() {

    var progress_status: String? = null // 当前快速对决的状态
    var next_start_time: ArrayList<String>? = null // 下一场快速对决开始时间
    var today_start_time: ArrayList<String>? = null // 本场快速对决开始时间
    /**
     * Starts at 999 unless a value is assigned.
     */
    var award_score: Int? = 999 // 奖励分数
}
