/*
 * Wraps a member list with its total and like counts, and the list setter is traced. looks_count
 * takes likes_count's initial 0 once and does not follow later changes.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class RequestMemberList : BaseBean() {
    var total_count = 0

    init {
        AppMethodBeat.i(290940)
    }

    var member_list: ArrayList<FollowMember> = ArrayList<FollowMember>()
        set(member_list) {
            AppMethodBeat.i(290941)
            field = member_list
            AppMethodBeat.o(290941)
        }
    var likes_count: Int? = 0
    var looks_count: Int? = likes_count

    init {
        AppMethodBeat.o(290940)
    }
}
