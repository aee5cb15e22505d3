/*
 * Holds a small team's detail fields; small_team_type defaults to 0, every other field starts
 * null.
 */
package com.daltavia.ui.matchmaker.bean

import app.core.common.model.bean.BaseBean

class LiveSmallTeamDetailBean : BaseBean() {
    var avatar_url: String? = null
    var has_permission: Boolean? = null
    var small_team_id: String? = null
    var small_team_type = 0
    var desc: String? = null
    var nickname: String? = null
}
