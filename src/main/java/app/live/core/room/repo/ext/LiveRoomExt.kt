package app.live.core.room.repo.ext

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import platform.core.live.base.room.helper.LiveRoomHelper

/** A video room (not an audio one). */
fun LiveRoom.isVideoRoom(): Boolean = LiveRoomHelper.isVideoRoom(this)

/** Invites to this room may skip the confirm step. */
fun LiveRoom.canSimplifyInvite(): Boolean = LiveRoomHelper.isSimplifyInviteRoom(this)

/** The room is broadcasting now. */
fun LiveRoom.isHasLiving(): Boolean = LiveRoomHelper.isLiveStarted(this)
