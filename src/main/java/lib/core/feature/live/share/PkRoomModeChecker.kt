package lib.core.feature.live.share

import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/** Which rooms count as pk rooms for the share guide. */
object PkRoomModeChecker {

    /** True for the video pk, audio pk and video hall rooms. */
    @JvmStatic
    fun isPkRoom(room: PkLiveRoom?): Boolean = LiveRoomUtils.isPkRoom(room)
}
