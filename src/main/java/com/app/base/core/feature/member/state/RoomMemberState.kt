package com.app.base.core.feature.member.state

import com.obrovan.core.liveroom.ui.invite.bean.InviteListMember

/** Where a page of a room's member list stands: loading, or loaded (a first page or one more). */
sealed class RoomMemberState {

    object Loading : RoomMemberState()

    /** A loaded page: [refresh] when it replaces the list, else it is appended. */
    class Loaded(private val members: List<InviteListMember>, private val refresh: Boolean) : RoomMemberState() {
        fun members(): List<InviteListMember> = members
        fun isRefresh(): Boolean = refresh
    }
}
