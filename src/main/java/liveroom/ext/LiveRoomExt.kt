package liveroom.ext

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import platform.core.live.base.room.helper.LiveRoomHelper

/** Whether this is a public video room (the three-seat public modes). */
fun LiveRoom.isPublicRoom(): Boolean = LiveRoomHelper.isPublicVideoRoom(this)

/** Whether this is a private (exclusive) video room. */
fun LiveRoom.isPrivateRoom(): Boolean = LiveRoomHelper.isPrivateVideoRoom(this)
