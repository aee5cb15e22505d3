package lib.live.core.common.ui.event.confirm

/** Asks the user on a mic to confirm leaving it; [targetId] is the member who leaves. */
data class LeaveMicConfirmEvent(val content: String, val targetId: String)
