package app.live.lovevideo

import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.V2Member
import app.core.feature.live.lovevideo.constant.mode.RoomMode
import lib.base.shared.common.mode.ThreeVideoMode
import modules.shared.base.common.model.LiveGroupModel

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

    /** The strict rooms (auth, flash, match): a matchmaker and one guest seat. */
    private val strictModes = setOf(
        LiveGroupModel.STRICT_VIDEO_AUTH_ROOM.getModeValue(),
        LiveGroupModel.STRICT_VIDEO_FLASH_ROOM.getModeValue(),
        LiveGroupModel.STRICT_VIDEO_MATCH_ROOM.getModeValue()
    )

    /** The room's presenter (matchmaker) id. */
    @JvmStatic
    fun getPresenterId(room: LoveVideoRoom?): String? = room?.member?.id

    /** The room's presenter id (the strict rooms' name for [getPresenterId]). */
    @JvmStatic
    fun getMemberId(room: LoveVideoRoom?): String? = getPresenterId(room)

    /** The guest on the room's mic seat: its first live member that is not the presenter. */
    @JvmStatic
    fun getGuestMember(room: LoveVideoRoom?): V2Member? =
        room?.live_members?.values?.firstOrNull { it.id != null && it.id != room.member?.id }

    /** The member on the second (guest) seat of a 1v1 room. */
    @JvmStatic
    fun getTwoSeatMember(room: LoveVideoRoom?): V2Member? = getGuestMember(room)

    /** The mic-seat member other than [memberId] (for the presenter: its guest); never the presenter. */
    @JvmStatic
    fun getMicMember(room: LoveVideoRoom?, memberId: String?): V2Member? =
        room?.live_members?.values?.firstOrNull { it.id != null && it.id != memberId && it.id != room.member?.id }

    /** The stage member other than [memberId] on the mic seat (the flash room's name for [getMicMember]). */
    @JvmStatic
    fun getOtherStageMember(room: LoveVideoRoom?, memberId: String?): V2Member? = getMicMember(room, memberId)

    /** The other one of the two on stage: for the presenter its guest, for anyone else the presenter. */
    @JvmStatic
    fun getOtherMember(room: LoveVideoRoom?, memberId: String?): V2Member? =
        if (memberId != null && memberId == room?.member?.id) getGuestMember(room) else room?.member

    /** Member [memberId] on stage (presenter or mic seat); null when not on stage. */
    @JvmStatic
    fun getOwnMember(room: LoveVideoRoom?, memberId: String?): V2Member? = findMember(room, memberId)

    @JvmStatic
    fun getStageMember(room: LoveVideoRoom?, memberId: String?): V2Member? = findMember(room, memberId)

    @JvmStatic
    fun findStageMember(room: LoveVideoRoom?, memberId: String?): V2Member? = findMember(room, memberId)

    @JvmStatic
    fun getMemberById(room: LoveVideoRoom?, memberId: String?): V2Member? = findMember(room, memberId)

    /** Member [memberId] on a mic seat (not the presenter). */
    @JvmStatic
    fun findMicMember(room: LoveVideoRoom?, memberId: String?): V2Member? =
        findMember(room, memberId)?.takeIf { it.id != room?.member?.id }

    /** Member [memberId] when the room lets it speak. */
    @JvmStatic
    fun findSpeakerMember(room: LoveVideoRoom?, memberId: String?): V2Member? =
        findMember(room, memberId)?.takeIf { isSpeakAllowed(room, memberId) }

    @JvmStatic
    fun containsMember(room: LoveVideoRoom?, memberId: String?): Boolean = findMember(room, memberId) != null

    /** Whether [memberId] is among the room's speakers (its `can_speak`). */
    @JvmStatic
    fun isSpeakAllowed(room: LoveVideoRoom?, memberId: String?): Boolean =
        memberId != null && room?.can_speak?.contains(memberId) == true

    /** A member's mic is open when the room lets it speak. */
    @JvmStatic
    fun isMicOn(room: LoveVideoRoom?, memberId: String?): Boolean = isSpeakAllowed(room, memberId)

    @JvmStatic
    fun isMicOpen(room: LoveVideoRoom?, memberId: String?): Boolean = isSpeakAllowed(room, memberId)

    @JvmStatic
    fun isMemberMicOpen(room: LoveVideoRoom?, memberId: String?): Boolean = isSpeakAllowed(room, memberId)

    /** The ids allowed to speak. */
    @JvmStatic
    fun getSpeakerIds(room: LoveVideoRoom?): List<String> = room?.can_speak?.toList() ?: emptyList()

    /** The ids on stage: the presenter and the mic seats. */
    @JvmStatic
    fun getStageUserIds(room: LoveVideoRoom?): List<String> =
        (listOfNotNull(room?.member?.id) + (room?.live_members?.values?.mapNotNull { it.id } ?: emptyList())).distinct()

    /** A room is usable when it has an id and a presenter. */
    @JvmStatic
    fun isRoomValid(room: LoveVideoRoom?): Boolean = !room?.room_id.isNullOrEmpty() && room?.member != null

    @JvmStatic
    fun isValid(room: LoveVideoRoom?): Boolean = isRoomValid(room)

    /** A room with an RTC channel to join. */
    @JvmStatic
    fun isRtcRoom(room: LoveVideoRoom?): Boolean = !room?.channel_id.isNullOrEmpty()

    @JvmStatic
    fun isLiveRoom(room: LoveVideoRoom?): Boolean = isRtcRoom(room)

    @JvmStatic
    fun getLiveId(room: LoveVideoRoom?): String? = room?.live_id

    /** A voice-only room (mode [RoomMode.AUDIO]). */
    @JvmStatic
    fun isAudioRoom(room: LoveVideoRoom?): Boolean = room?.mode == RoomMode.AUDIO

    @JvmStatic
    fun isAudioMode(room: LoveVideoRoom?): Boolean = isAudioRoom(room)

    /** Member [memberId] on stage in a voice-only room. */
    @JvmStatic
    fun isOnAudioMic(room: LoveVideoRoom?, memberId: String?): Boolean = isAudioRoom(room) && containsMember(room, memberId)

    /** A voice room can be switched to video. */
    @JvmStatic
    fun canShowToVideo(room: LoveVideoRoom?): Boolean = isAudioRoom(room)

    /** The three-seat video mode (the video room's [ThreeVideoMode.THREE_VIDEO]). */
    @JvmStatic
    fun isThreeVideoRoom(room: LoveVideoRoom?): Boolean = room?.mode == ThreeVideoMode.THREE_VIDEO.value.toString()

    @JvmStatic
    fun isThreeVideo(room: LoveVideoRoom?): Boolean = isThreeVideoRoom(room)

    /** The strict rooms (auth, flash, match). */
    @JvmStatic
    fun isStrictRoom(room: LoveVideoRoom?): Boolean = room?.mode in strictModes

    /** The strict rooms show two stacked videos (presenter and guest). */
    @JvmStatic
    fun isMultiVideo(room: LoveVideoRoom?): Boolean = isStrictRoom(room)

    /** The auth room's video: the room itself when it is a strict auth room, else null. */
    @JvmStatic
    fun getAuthVideoInfo(room: LoveVideoRoom?): LoveVideoRoom? =
        room?.takeIf { it.mode == LiveGroupModel.STRICT_VIDEO_AUTH_ROOM.getModeValue() }

    /** A room the server matched at random: a public room (inferred; the private rooms are invited). */
    @JvmStatic
    fun isRandomMatchRoom(room: LoveVideoRoom?): Boolean = room != null && !room.is_private

    /** Single roses are sent in the exclusive (private) rooms (inferred). */
    @JvmStatic
    fun isSingleRoseMode(room: LoveVideoRoom?): Boolean = room?.is_private == true

    /** The page title the tracking gives the room. */
    @JvmStatic
    fun getTitle(room: LoveVideoRoom?): String = getSensorsTitle(room)

    /** The room's tracking properties. */
    @JvmStatic
    fun getRoomTrackInfo(room: LoveVideoRoom?): Map<String, Any?> = mapOf(
        "room_id" to room?.room_id,
        "live_id" to room?.live_id,
        "room_type" to getSensorsRoomType(room),
        "presenter_id" to room?.member?.id
    )
}
