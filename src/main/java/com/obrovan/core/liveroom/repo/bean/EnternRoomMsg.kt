package com.obrovan.core.liveroom.repo.bean

/**
 * 通知进左边消息
 */
class EnternRoomMsg : AbsControlMsg(AbsControlMsg.Type.ENTER_ROOM)
