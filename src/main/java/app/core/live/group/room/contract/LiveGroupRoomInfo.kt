package app.core.live.group.room.contract

import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamRedPacketMsg
import com.daltavia.ui.live.group.model.SmallTeamTitleMsg

/**
 * What a group (small team) room holds while it is open: the team as the server last sent it, the
 * current user's mic application state, and the team's red packet and title messages.
 * SmallTeamImpl keeps it for LiveGroupManager.
 */
interface LiveGroupRoomInfo {

    /** The current team; setting a team of another id while one is held is ignored. */
    var smallTeam: SmallTeam?

    /** Whether the current user may apply for a mic (SmallTeamImpl.APPLY_MIC) or cancel it. */
    var applyStatus: Int

    var redPacketMsg: SmallTeamRedPacketMsg?

    var titleMsg: SmallTeamTitleMsg?

    /** Records [leader] when given and answers whether the current user leads the team. */
    fun isLeader(leader: Boolean? = null): Boolean

    /** Keeps the current user's grade from the mic list for the next report. */
    fun saveBelovedGrade()
}
