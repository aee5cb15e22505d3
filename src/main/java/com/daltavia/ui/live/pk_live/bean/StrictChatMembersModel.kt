/*
 * Holds two nullable lists: V2Member entries in invite_members and StrictHeartRecord entries in
 * quick_room_members.
 */
package com.daltavia.ui.live.pk_live.bean

import com.daltavia.ui.me.bean.V2Member

import app.core.common.model.bean.BaseBean

class StrictChatMembersModel : BaseBean() {
    var invite_members: ArrayList<V2Member>? = null
    var quick_room_members: ArrayList<StrictHeartRecord>? = null
}
