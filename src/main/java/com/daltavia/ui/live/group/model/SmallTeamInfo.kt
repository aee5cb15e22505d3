/*
 * Plain data bean for a small team: id, name, cover, member count, challenge flag and team and
 * family roles.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SmallTeamInfo : BaseBean() {
    var id: String = ""
    var total_count: Int? = 0
    var team_role: String = ""
    var family_role: String = ""
    var team_cover: String = ""
    var team_name: String = ""
    var is_challenge: Boolean? = false
}
