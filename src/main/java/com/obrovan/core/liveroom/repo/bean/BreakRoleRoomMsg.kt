package com.obrovan.core.liveroom.repo.bean

// 打破角色限制的消息
class BreakRoleRoomMsg(var msg: String? = null, var banPeroid: Long = 1000L * 60 * 5) : AbsControlMsg(AbsControlMsg.Type.BREAK_ROLE) {


}
