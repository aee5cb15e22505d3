package app.core.ui.live.video.callback

/** The sender of video invites: asked first whether it already invited, then told of the request. */
interface InviteSendCallback {
    /** Whether invites of [sendType] (0: men, 1: women) were already sent. */
    fun hasInvited(sendType: Int): Boolean
    fun onStart()
    /** [success]: the server took the invites. */
    fun onResult(success: Boolean)
}
