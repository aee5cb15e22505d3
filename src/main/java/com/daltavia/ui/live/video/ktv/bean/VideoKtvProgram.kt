package com.daltavia.ui.live.video.ktv.bean

import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.SmallTeamKTV

/**
 * What a video room plays now: its song mode (KTV or music) and the song on stage with its singer.
 * It comes as a server answer, with the answer's code and error.
 */
class VideoKtvProgram : ApiResult() {
    var ktv: SmallTeamKTV? = null

    /** The room the program is shown in (the seven-seat room or the video room). */
    var room: Any? = null

    /** The room, its IM room and its presenter, and whether the viewer is on the stage (a speaking mic): set by the room before it hands the program to the lyric view. */
    var roomId: String? = null
    var imRoomId: String? = null
    var presenterId: String? = null
    var inLiveStage: Boolean = false

    /** Whether member [memberId] sings the song on stage. */
    fun isSinger(memberId: String?): Boolean =
        !memberId.isNullOrEmpty() && ktv?.program?.member?.id == memberId
}
