/*
 * Bean for a member's entry: the member, the entry effect, stealth and special flags, and the
 * gravity level.
 */
package com.daltavia.ui.live.group.model

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class RoleEnterMessage : BaseBean() {
    var member: V2Member? = null
    var special_effect: EnterEffectModel? = null
    var is_noble_stealth = false
    var other_special = false
    var gravity_level: Int? = null
}
