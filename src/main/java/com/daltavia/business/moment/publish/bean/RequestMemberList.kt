/*
 * Member list response with nullable MemberData rows and a total_count that nothing here ties to
 * the list size.
 */
package com.daltavia.business.moment.publish.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.core.account.bean.BaseMemberBean

class RequestMemberList : BaseBean() {
    /**
     * The list and each entry may be null.
     */
    var member_list: ArrayList<MemberData?>? = null
    var total_count = 0

    /**
     * One row per member, joining conversation state such as unread count with relation flags.
     */
    class MemberData : BaseBean() {
        var conversation_id: String? = null
        var heart_value: String? = null
        var is_checked = false
        var is_follow = false
        var is_super_like = false
        var last_msg: String? = null
        var member: BaseMemberBean? = null
        var relation: String? = null
        var time: String? = null
        var unread_count = 0
    }
}
