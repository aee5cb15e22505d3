package lib.live.base.ui.chat.message.listener

/**
 * What the live room's chat rows report when tapped: a member's name or avatar, a relation or
 * single-team notice, the welcome and sign-in buttons, tips and lucky boxes. Ids are the message's
 * sender or target ids.
 */
interface ChatClickListener {
    fun onMemberClick(id: String)
    fun onAvatarClick(id: String)
    fun onClickId(id: String)

    /** type 1 welcomes a stranger, 2 a member; msgId is the entering message's id, or "". */
    fun onWelcome(type: Int, msgId: String)
    fun onSignIn()
    fun onSingleTeamClick(id: String)
    fun onPeachNoticeClick(targetId: String, fromNotice: Boolean)
    fun onLoopbackFreeClick(targetId: String)
    fun onTipClick(id: String)
    fun onLuckyBoxClick(id: String)
}
