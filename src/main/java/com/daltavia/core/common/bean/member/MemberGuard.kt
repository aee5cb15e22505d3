/*
 * Describes a member's guardian: avatar, nickname and ids, with distinct_count and member_id as
 * nullable Ints that start null.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class MemberGuard : BaseBean() {
    var avatar: String? = null
    var distinct_count: Int? = null
    var id: String? = null
    var member_id: Int? = null
    var nickname: String? = null
}
