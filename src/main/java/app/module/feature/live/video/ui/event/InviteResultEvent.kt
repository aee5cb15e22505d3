package app.module.feature.live.video.ui.event

/** EventBus event posted when an invite from the strict match invite list was sent. */
class InviteResultEvent
