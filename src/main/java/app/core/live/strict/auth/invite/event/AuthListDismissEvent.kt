package app.core.live.strict.auth.invite.event

/** EventBus event: the strict room's guest invite list is to close (its subscribers dismiss it). */
class AuthListDismissEvent
