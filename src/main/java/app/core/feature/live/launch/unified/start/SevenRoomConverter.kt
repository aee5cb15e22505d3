package app.core.feature.live.launch.unified.start

import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.model.BaseLiveRoom

/** Turns a seven-seat room into the live room screen's room (the reverse of LiveRoomUtils.toSevenRoom). */
object SevenRoomConverter {

    @JvmStatic
    fun toBaseLiveRoom(room: Room?): BaseLiveRoom? {
        if (room == null) return null
        return BaseLiveRoom().also {
            it.room_id = room.room_id
            it.chat_room_id = room.chat_room_id
            it.channel_id = room.channel_id
            it.mode = room.mode
            it.status = room.status
            it.member = room.presenter
            it.rtc_server = room.rtc_server
            it.recom_id = room.recom_id
            it.pull_url = room.pull_url
            it.access_token = room.access_token
            it.room_type = BaseLiveRoom.SEVEN_ROOM_TYPE
        }
    }
}
