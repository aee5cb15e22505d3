package lib.room.core.live.ui.invite.event

/** The presenter's invite onto mic [micId] was sent; that seat shows its "waiting" hint. */
class InviteSuccessEvent(val micId: Int)
