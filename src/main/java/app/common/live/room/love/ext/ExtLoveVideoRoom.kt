package app.common.live.room.love.ext

import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.V2Member

/** Whether member [memberId] is on the love video room's stage (may speak). */
fun LoveVideoRoom.isInVideoStage(memberId: String?): Boolean =
    memberId != null && can_speak?.contains(memberId) == true

/** The live (video) member [memberId] of the room, or null when they hold no video seat. */
fun LoveVideoRoom.getVideoMember(memberId: String?): V2Member? =
    if (memberId == null) null else live_members?.get(memberId) ?: live_members?.values?.firstOrNull { it.id == memberId }

/** Member [memberId] of a strict 1v1 (real-person check) room, or null when they are not in it. */
fun LoveVideoRoom.getStrictRoomMember(memberId: String?): V2Member? =
    getVideoMember(memberId) ?: member?.takeIf { memberId != null && it.id == memberId }
