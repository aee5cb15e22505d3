package app.core.feature.live.base.presenter.convert

import app.core.ui.live.room.action.LiveRoomUtils
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.model.BaseLiveRoom

/** Turns the live room screen's room into the seven-seat room's. */
object RoomConverter {
    @JvmStatic
    fun toSevensRoom(room: BaseLiveRoom?): Room? = room?.let { LiveRoomUtils.toSevenRoom(it) }
}
