/*
 * Mission progress bean in which each request_* target pairs with a current value for score,
 * online seconds or online members.
 */
package com.daltavia.ui.live.base.model

import app.core.common.model.bean.BaseBean

class CheckMissionModel : BaseBean() {
    var start_mission: Boolean? = null
    var request_score_num: Int = 0
    var request_online_seconds: Int = 0
    var score_num: Int = 0
    var online_seconds: Int = 0
    var online_members_amount: Int = 0
    var request_online_members_amount: Int = 0
    var is_start_week: Boolean = false
}
