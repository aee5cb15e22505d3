package lib.base.ui.member.listener

import lib.app.business.member.listener.OnInfoViewClickListener

/** The profile page's answers to the base info taps: open the strictly-select guests or the single team. */
interface MemberViewListener : OnInfoViewClickListener {
    fun openStrictlySelect()

    fun openSingleTeam()

    override fun onSingleTeamClick() = openSingleTeam()

    override fun onStrictlySelectClick() = openStrictlySelect()
}
