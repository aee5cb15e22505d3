package app.main.core.stat.event.invite.track

/** The steps of a live invite that are tracked, by the event name sent. */
enum class InviteEvent(val eventName: String) {
    CLICK_ON_THE_ATTACHMENT("click_on_the_attachment"),
    ACCEPT_THE_INVITATION("accept_the_invitation")
}
