/*
 * Holds per-member play statistics: integer counts and durations default to zero, while date,
 * begin_date, end_date and month stay null until set.
 */
package com.daltavia.ui.wallet.model

import app.core.common.model.bean.BaseBean

class PlayDetail : BaseBean() {
    var member_id: String? = ""
    var income = 0
    var praise_num = 0
    var ordinary_num = 0
    var negative_num = 0
    var video_duration = 0
    var score_num = 0
    var complaint_num = 0
    var date: String? = null
    var begin_date: String? = null
    var end_date: String? = null
    var month: String? = null
    var master_duration = 0
}
