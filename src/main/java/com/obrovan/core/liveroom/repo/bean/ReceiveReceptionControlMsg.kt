/*
 * Reception message with read-only fields. Mic id, mic type and member id must be given, the
 * target member may be null and duration defaults to zero.
 */
package com.obrovan.core.liveroom.repo.bean

import com.obrovan.core.liveroom.repo.datasource.server.response.RoomMemberBean

class ReceiveReceptionControlMsg (
    val micId: Int,
    val micType: String,
    val memberId: String, // 上麦成员id
    val target: RoomMemberBean?, // 心动或者被拒绝的嘉宾用户
    val duration: Int = 0 // 上麦时长
) : AbsControlMsg(Type.RECEPTION)
