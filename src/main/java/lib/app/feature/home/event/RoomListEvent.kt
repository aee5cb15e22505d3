package lib.app.feature.home.event

import com.daltavia.ui.live.video.bean.VideoRoom

/** The first page of the recommended live rooms as the server just sent it (null: none came). */
class RoomListEvent(val list: List<VideoRoom>?)
