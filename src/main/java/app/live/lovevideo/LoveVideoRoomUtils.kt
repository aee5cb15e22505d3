package app.live.lovevideo

import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.V2Member

/** Reads a love (1v1 video) room. */
object LoveVideoRoomUtils {

    /** Member [memberId] in [room]: its host or one of its live members; null when not in it. */
    @JvmStatic
    fun findMember(room: LoveVideoRoom?, memberId: String?): V2Member? {
        if (room == null || memberId.isNullOrEmpty()) return null
        room.member?.takeIf { it.id == memberId }?.let { return it }
        return room.live_members?.get(memberId) ?: room.live_members?.values?.firstOrNull { it.id == memberId }
    }

    /** The conversation type gifts sent in [room] carry. */
    @JvmStatic
    fun getConversationType(room: LoveVideoRoom?): String = if (room?.is_private == true) "private_love_video" else "love_video"

    /** The room's scene in the tracking. */
    @JvmStatic
    fun getSensorsScene(room: LoveVideoRoom?): String = if (room?.is_private == true) "专属相亲直播间" else "恋爱视频直播间"

    /** The room's type in the tracking: an exclusive (private) room "room_3zs", a love video room "room_3xq". */
    @JvmStatic
    fun getSensorsRoomType(room: LoveVideoRoom?): String = if (room?.is_private == true) "room_3zs" else "room_3xq"

    /** The room's title in the tracking: its scene. */
    @JvmStatic
    fun getSensorsTitle(room: LoveVideoRoom?): String = getSensorsScene(room)
}
