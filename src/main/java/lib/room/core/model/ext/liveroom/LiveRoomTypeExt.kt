package lib.room.core.model.ext.liveroom

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import platform.core.live.base.room.helper.LiveRoomHelper

/** The presenter of a public video (blind date) room is its matchmaker. */
fun LiveRoom.isMatchMaker(): Boolean = LiveRoomHelper.isPublicVideoRoom(this)

/** The private video room: the old video room's mode 1, as the gift module's effect button maps it. */
fun LiveRoom.isMultiMatchMaker(): Boolean = LiveRoomHelper.isPrivateVideoRoom(this)

/** The private audio (audio blind date) room: the old video room's mode 2. */
fun LiveRoom.isMultiCupid(): Boolean = LiveRoomHelper.isPrivateAudio(this)

/** The video PK room. */
fun LiveRoom.isPrivateVideoPkLiveRoom(): Boolean = mode == LiveRoomHelper.PK_VIDEO

/** The room kind's name as the exposure tracking reports it. */
fun LiveRoom.exposeRoomType(): String = LiveRoomHelper.getRoomTypeName(this)

/** The room kind as the sensors tracking reports it. */
fun LiveRoom.sensorRoomType(): String = LiveRoomHelper.getRoomType(this)
