package app.base.core.common.utils.room

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import platform.core.live.base.room.helper.LiveRoomHelper

/** Whether the room is a party room (by its mode). */
fun LiveRoom.isPartyRoom(): Boolean = LiveRoomHelper.isPartyRoom(this)

/** Whether the room is a private (exclusive) video room (by its mode). */
fun LiveRoom.isPrivateVideoRoom(): Boolean = LiveRoomHelper.isPrivateVideoRoom(this)
