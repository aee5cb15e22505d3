package app.main.feature.live.member.event

/** Asks the screen shown to open the half-screen detail of member [memberId]. */
class EventHalfMemberDetail(val memberId: String?)
