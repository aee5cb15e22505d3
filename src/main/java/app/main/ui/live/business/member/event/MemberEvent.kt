package app.main.ui.live.business.member.event

import com.daltavia.ui.me.bean.V2Member

/** A seat's member posted on the event bus (the video seat's member card asks for it); null when the seat is empty. */
data class MemberEvent(val member: V2Member?)
