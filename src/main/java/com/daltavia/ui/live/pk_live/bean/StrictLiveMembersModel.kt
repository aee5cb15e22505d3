/*
 * Carries nullable lists of QuickRoomMembers pairs and of V2Member video members, plus a
 * refreshAll flag that starts false.
 */
package com.daltavia.ui.live.pk_live.bean

import com.daltavia.ui.me.bean.V2Member

import app.core.common.model.bean.BaseBean

class StrictLiveMembersModel : BaseBean() {
    var quick_room_members: ArrayList<QuickRoomMembers>? = null
    var refreshAll: Boolean = false
    var video_members: ArrayList<V2Member>? = null
}
