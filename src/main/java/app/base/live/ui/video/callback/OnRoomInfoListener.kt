package app.base.live.ui.video.callback

import app.core.ui.live.video.callback.JoinRoomCallback
import com.daltavia.ui.live.video.bean.VideoRoom

/**
 * A join of a video room that wants only the room the server answers with; a failed join is left
 * to the room manager and not told here.
 */
interface OnRoomInfoListener : JoinRoomCallback {
    fun onRoomInfo(room: VideoRoom?)

    override fun onRoomLoaded(room: VideoRoom?) = onRoomInfo(room)

    override fun onError(code: String) {}
}
