package base.live.room.core.ext.liveroom

import app.di.AppContext
import com.daltavia.model.ext.ExtCurrentMember
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import platform.core.live.base.room.helper.LiveRoomHelper

/** A room with more mics than the three seats: the apply-mic rooms (5 and 7 mics, meeting). */
val LiveRoom.isMultiMicMode: Boolean
    get() = LiveRoomHelper.isApplyMicRoom(this)

/** A private (exclusive) room, video or audio. */
val LiveRoom.isPrivate: Boolean
    get() = LiveRoomHelper.isPrivateRoom(this)

/** The signed-in member presents (hosts) rooms: a matchmaker. */
val LiveRoom.isPresenter: Boolean
    get() = ExtCurrentMember.mine(AppContext.getContext()).isMatchmaker

/** The presenter is still preparing: the room is there but its live has not started yet. */
fun LiveRoom.isPresenterPrepareOnGetStatus(): Boolean = !LiveRoomHelper.isLiveStarted(this)
