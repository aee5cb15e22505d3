package app.live.singleteam2

import android.app.Dialog
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.SingleTeamPeachCountBean

/** What the room hosting a [SingleTeamController] is told of: the dialogs it opened and the ends of its requests. */
interface SingleTeamCallback {

    /** Keeps [dialog] to close it with the room. */
    fun addToDialogSet(dialog: Dialog?)

    /** The empty-room playback was granted. */
    fun emptyPlaySuccess()

    /** The member's peach count in the single team ([fromWeb]: the count came from the web page). */
    fun updateSingleTeamPeachCount(count: SingleTeamPeachCountBean?, fromWeb: Boolean)

    /** The single team's members were loaded ([isSelfTeam]: the member is the room's matchmaker). */
    fun refreshSingleTeamMember(info: SingleTeamInfo, isSelfTeam: Boolean, isLoadMore: Boolean)

    fun joinSingleTeamSuccess()

    /** Joining needs roses the member lacks: the half-screen rose purchase opens. */
    fun onJumpToHalfRose()
}
