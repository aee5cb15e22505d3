package app.core.ui.live.team.single.listener

import com.daltavia.ui.me.bean.SingleTeamInfo

/**
 * Callbacks of the single-team (fan team) views and presenters. Every callback has an empty
 * default, so a view implements only the ones it reacts to.
 */
interface SingleTeamListener {

    /** The presenter loaded or changed the team info; the flags say why it was refreshed. */
    fun refreshSingleTeamInfo(info: SingleTeamInfo?, first: Boolean, second: Boolean) {}

    fun getSingleTeamInfo() {}

    fun joinSingleTeam() {}

    fun joinSingleTeamSuccess() {}

    fun clickUpdateGolden() {}

    fun onJumpToHalfRose() {}

    fun onClicksingleTeamMember(memberId: String?) {}

    fun onClickAvatar(memberId: String?) {}

    fun onClickShowDetailDialog(memberId: String?) {}

    fun onClickUpgradeSingleTeam(type: Int) {}

    fun onclickLaughter() {}
}
