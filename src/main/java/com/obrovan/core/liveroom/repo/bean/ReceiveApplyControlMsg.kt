/*
 * Control message tagged APPLY that carries a mic id and type, a member id and a nullable
 * RoomMemberBean target.
 */
package com.obrovan.core.liveroom.repo.bean

import com.obrovan.core.liveroom.repo.datasource.server.response.RoomMemberBean

class ReceiveApplyControlMsg(val micId: Int, val micType: String,
                             val memberId: String,
                             val target: RoomMemberBean?) : AbsControlMsg(AbsControlMsg.Type.APPLY)
