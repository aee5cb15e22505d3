package app.core.feature.live.pk.helper

import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/** What a PK room tells the pages it opens. */
object PkLiveRoomHelper {

    /** The page a profile opened from [room] names as where it came from: the room's own tracking title. */
    @JvmStatic
    fun getPageFrom(room: PkLiveRoom): String = LiveRoomUtils.getLiveSource(room)
}
