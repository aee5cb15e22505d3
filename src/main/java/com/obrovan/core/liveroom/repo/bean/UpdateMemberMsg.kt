/*
 * Member-update control message; update transforms an RtcMember and by default returns it
 * unchanged.
 */
package com.obrovan.core.liveroom.repo.bean

class UpdateMemberMsg(
    var memberId: String,
    var update: (RtcMember) -> RtcMember = { it }
) : AbsControlMsg(AbsControlMsg.Type.UPDATE_MEMBERS) {
}
