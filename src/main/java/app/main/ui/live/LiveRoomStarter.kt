package app.main.ui.live

import android.content.Context
import app.core.ui.live.room.action.LiveRoomUtils
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt

/** Opens a seven-seat or a video room in the live room screen. */
object LiveRoomStarter {

    @JvmStatic
    fun startRoom(context: Context, room: Room, ext: VideoRoomExt?) = LiveRoomUtils.startLiveRoom(context, room, ext)

    /** The room page gets the room itself under "video_room" beside its `BaseLiveRoom`, which the video room's fragment reads. */
    @JvmStatic
    fun startRoom(context: Context, room: VideoRoom, ext: VideoRoomExt?) = BaseLiveRoomActivity.showThreeVideo(context, room, ext)
}
