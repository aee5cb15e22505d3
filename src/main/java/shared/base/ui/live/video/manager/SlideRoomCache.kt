package shared.base.ui.live.video.manager

import com.daltavia.ui.live.video.bean.VideoRoom

/**
 * The rooms last fetched for sliding in the video room page, kept across pages so a page opened
 * again soon after can slide through them without asking the server.
 */
class SlideRoomCache private constructor() {

    private val rooms = ArrayList<VideoRoom>()

    fun getRooms(): MutableList<VideoRoom>? = rooms

    fun addRoom(room: VideoRoom) {
        rooms.add(room)
    }

    companion object {
        @JvmStatic
        val roomCache = SlideRoomCache()
    }
}
