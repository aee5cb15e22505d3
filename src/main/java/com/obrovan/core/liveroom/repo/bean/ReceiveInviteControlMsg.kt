/*
 * Invite control message where micId and micType must be given, while free, simplify and roomId
 * default to false or zero.
 */
package com.obrovan.core.liveroom.repo.bean

class ReceiveInviteControlMsg(var micId: Int, var micType: String,
                              var free: Boolean = false, var simplify: Int = 0, var roomId: Int = 0) : AbsControlMsg(Type.RECEIVE_INVITE) {

}
