package lib.core.module.event.member.refresh

/** The logged-in member's data changed on the server (after login or an edit); holders of it reload. */
class CurrentMemberRefreshEvent
