package com.daltavia.ui.live.video.ktv.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.live.group.model.SmallTeamKTV

/** What a video room plays now: its song mode (KTV or music) and the song on stage with its singer. */
class VideoKtvProgram : BaseBean() {
    var mode: String? = null
    var ktv: SmallTeamKTV? = null

    /** Whether member [memberId] sings the song on stage. */
    fun isSinger(memberId: String?): Boolean =
        !memberId.isNullOrEmpty() && ktv?.program?.member?.id == memberId
}
