package core.feature.app.live.pk.utils

import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member

/** Seats of a PK room: who of a room's stage (presenter, video or audio guest) a member is. */
object PkLiveSeatUtils {

    /** The member [memberId] as seated in [room], or null when they are on no seat. */
    @JvmStatic
    fun getSeatInRoom(room: PkLiveRoom, memberId: String?): V2Member? = LiveRoomUtils.findMember(room, memberId)
}
