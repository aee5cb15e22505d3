/*
 * Room-update control message with no payload; its type alone carries the meaning.
 */
package com.obrovan.core.liveroom.repo.bean

class UpdateRoomMsg() : AbsControlMsg(AbsControlMsg.Type.UPDATE_ROOM) {

}
