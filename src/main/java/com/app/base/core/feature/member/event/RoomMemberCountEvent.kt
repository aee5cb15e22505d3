package com.app.base.core.feature.member.event

/** The room's member list was loaded: [requestCount] of its [totalCount] members asked for mic [micId]. */
class RoomMemberCountEvent(val requestCount: Int, val totalCount: Int, val micId: Int)
