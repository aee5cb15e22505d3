package app.core.ui.live.video.callback

import com.daltavia.ui.live.video.bean.VideoRoom

/** Told how joining a video room went: its loaded room, or the server's error code. */
interface JoinRoomCallback {
    fun onRoomLoaded(room: VideoRoom?)
    fun onError(code: String)
}
