/*
 * Holds friend-request counts and a FollowMember list that defaults to empty rather than null.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean as BaseModel
import com.daltavia.ui.me.bean.FollowMember

class NewFriendRequestList : BaseModel() {
    var total_count: Int = 0
    var unread_count: Int = 0
    var member_list: List<FollowMember> = arrayListOf()
}
