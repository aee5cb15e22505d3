package com.obrovan.core.liveroom.ui.switchmode

import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomMemberBean

/** The server side of turning a public room into a private one. */
interface SwitchModeRepo {

    /** One page of the members who applied to go private with the presenter; null on failure. */
    suspend fun fetchApplyList(
        roomId: String?, presenterId: String?, maleId: String?, femaleId: String?, page: Int
    ): List<RoomMemberBean>?

    /**
     * Invites a member to go private: [requestMember] is the invited member's encrypted id,
     * [invitedBy] where the invite came from (6: the presenter's list of applicants).
     */
    suspend fun inviteToPrivate(msg: InviteToPrivateControlMsg, invitedBy: Int, requestMember: String?): Boolean

    /** Sends the switch invite of [msg]; [type] 0 is the presenter's own invite. */
    suspend fun sendInvite(msg: InviteToPrivateControlMsg, type: Int): Boolean

    /** The invited member accepts or declines the invite of [msg]. */
    suspend fun answerInvite(msg: InviteToPrivateControlMsg, accept: Boolean): Boolean
}
