package app.base.live.video.widget.listener

/**
 * What the invite panel of the voice room asks its room to do for the members it names
 * ([memberIds]; [targetIds] the members the invite is sent to, [source] where it comes from).
 */
interface LiveInviteVoiceListener {
    /** Invites a man to the mic as a cupid's guest of [cupidInviteType] (VideoRoomMsg.CupidInviteType's key). */
    fun inviteCupid(memberIds: ArrayList<String>, sex: Int?, source: Int, targetIds: ArrayList<String>, extra: String?, cupidInviteType: Int)

    /** Invites to the mic: to the woman's seat when [female], shown to the room when [visible] is 1. */
    fun inviteToMic(memberIds: ArrayList<String>, female: Boolean, sex: Int?, source: Int, targetIds: ArrayList<String>, visible: Int, extra: String?)

    /** Invites to a private room of [type]. */
    fun invitePrivate(memberIds: ArrayList<String>, type: Int, source: Int, targetIds: ArrayList<String>, extra: String?)

    /** Accepts the application of member [memberId]. */
    fun acceptApply(memberId: String?)
}
