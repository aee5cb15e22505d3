/*
 * Data bean for a small team invite: a person's id, nickname and avatar, a description and
 * show_style.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SmallTeamInviteMsg : BaseBean() {
    var show_style: Int = 0
    val id: String? = ""
    val desc: String? = ""
    val nickname: String? = ""
    val small_team_id: String? = ""
    val avatar_url: String? = ""
}
