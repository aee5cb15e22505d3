package lib.app.business.member.listener

/** Taps on the profile's base info block that the page itself handles. */
interface OnInfoViewClickListener {
    fun onSingleTeamClick()

    fun onStrictlySelectClick()
}
