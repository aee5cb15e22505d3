package app.live.core.room.repo

import com.obrovan.core.liveroom.repo.bean.LiveRoom

/** Reports of what happens on the room's mics. */
interface AnalysisRepo {
    /** [action] of the member [memberId] on a mic of [room], presented by [presenterId]. */
    fun trackMicEvent(room: LiveRoom, memberId: String, presenterId: String, action: String, expId: String, roomSource: String)
}
