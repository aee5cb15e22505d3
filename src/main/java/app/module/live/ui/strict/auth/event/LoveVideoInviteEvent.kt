package app.module.live.ui.strict.auth.event

/** An empty seat's invite button was tapped: the room page opens its invite list. */
class LoveVideoInviteEvent
