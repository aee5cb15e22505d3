package app.core.ui.live.pk.ext

import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member

/** The member of this PK room's stage (presenter, video or audio guest) with this id. */
fun PkLiveRoom.findMember(memberId: String?): V2Member? = LiveRoomUtils.findMember(this, memberId)

/** This PK room has a live going on. */
fun PkLiveRoom.isPkLive(): Boolean = LiveRoomUtils.isLive(this)
