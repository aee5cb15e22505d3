package app.live.pkroom

import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member

/** Looks members up in a PK room. */
object PkLiveRoomUtils {

    /** Member [memberId] on the stage or mics of [room], or null. */
    @JvmStatic
    fun findMember(room: PkLiveRoom?, memberId: String?): V2Member? = LiveRoomUtils.findMember(room, memberId)
}
