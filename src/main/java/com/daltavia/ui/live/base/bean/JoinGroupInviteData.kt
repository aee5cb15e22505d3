/*
 * Carries a member, a small team and a description for a join-group invite, each null until set.
 */
package com.daltavia.ui.live.base.bean

import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class JoinGroupInviteData : BaseBean() {
    var member: V2Member? = null
    var smallTeam: SmallTeam? = null
    var desc: String? = null
}
