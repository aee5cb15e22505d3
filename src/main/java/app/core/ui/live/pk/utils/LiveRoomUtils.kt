package app.core.ui.live.pk.utils

import com.daltavia.core.common.bean.member.RtcServerBean
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member

/**
 * Who is where in a PK room and what kind of PK room it is. The presenter (the room's member) is
 * the cupid; guests sit on the video seats (video_members), audio guests in live_members; a
 * member may speak while listed in can_speak; the managers are manager_members. Modes: 110 video
 * PK, 111 audio PK, 113 the video hall (studio).
 */
object LiveRoomUtils {

    const val MODE_VIDEO_PK = "110"
    const val MODE_AUDIO_PK = "111"
    const val MODE_VIDEO_HALL = "113"

    @JvmStatic fun getPkAnchor(room: PkLiveRoom?): V2Member? = room?.member
    @JvmStatic fun getPresenterId(room: PkLiveRoom?): String? = room?.member?.id
    @JvmStatic fun getCupidId(room: PkLiveRoom?): String? = room?.member?.id
    @JvmStatic fun getMemberId(room: PkLiveRoom?): String? = room?.member?.id
    @JvmStatic fun getRoomOwnerId(room: PkLiveRoom?): String? = room?.owner_member?.id ?: room?.member?.id
    @JvmStatic fun getOwnerId(room: PkLiveRoom?): String? = getRoomOwnerId(room)
    @JvmStatic fun getRoomTitle(room: PkLiveRoom?): String = room?.room_name ?: ""

    /** A guest on a video seat. */
    @JvmStatic
    fun findGuest(room: PkLiveRoom?, memberId: String?): V2Member? =
        if (memberId.isNullOrEmpty()) null else room?.video_members?.firstOrNull { it.id == memberId }

    /** Anyone on stage: the presenter, a video guest or an audio guest. */
    @JvmStatic
    fun findMember(room: PkLiveRoom?, memberId: String?): V2Member? {
        if (room == null || memberId.isNullOrEmpty()) return null
        if (room.member?.id == memberId) return room.member
        return findGuest(room, memberId) ?: room.live_members?.values?.firstOrNull { it.id == memberId }
    }

    @JvmStatic fun findStageMember(room: PkLiveRoom?, memberId: String?): V2Member? = findMember(room, memberId)
    @JvmStatic fun findSeatMember(room: PkLiveRoom?, memberId: String?): V2Member? = findMember(room, memberId)
    @JvmStatic fun getMicMember(room: PkLiveRoom?, memberId: String?): V2Member? = findMember(room, memberId)
    @JvmStatic fun getOnMicMember(room: PkLiveRoom?, memberId: String?): V2Member? = findMember(room, memberId)
    @JvmStatic fun getMemberOnMic(room: PkLiveRoom?, memberId: String?): V2Member? = findMember(room, memberId)
    @JvmStatic fun containsMember(room: PkLiveRoom?, memberId: String?): Boolean = findMember(room, memberId) != null
    @JvmStatic fun isMemberInRoom(room: PkLiveRoom?, memberId: String?): Boolean = containsMember(room, memberId)
    @JvmStatic fun isLiveMember(room: PkLiveRoom?, memberId: String?): Boolean = containsMember(room, memberId)
    @JvmStatic fun isInLiveMic(room: PkLiveRoom?, memberId: String?): Boolean = containsMember(room, memberId)
    @JvmStatic fun isMemberOnMic(room: PkLiveRoom?, memberId: String?): Boolean = containsMember(room, memberId)
    @JvmStatic fun isMemberOnStage(room: PkLiveRoom?, memberId: String?): Boolean = containsMember(room, memberId)
    @JvmStatic fun isOnMicSeat(room: PkLiveRoom?, memberId: String?): Boolean = findGuest(room, memberId) != null

    /** On an audio seat only (not the presenter, not a video guest). */
    @JvmStatic
    fun isOnSoundSeat(room: PkLiveRoom?, memberId: String?): Boolean {
        if (room == null || memberId.isNullOrEmpty() || room.member?.id == memberId) return false
        if (findGuest(room, memberId) != null) return false
        return room.live_members?.values?.any { it.id == memberId } == true
    }

    /** The member may speak (is listed in can_speak). */
    @JvmStatic
    fun isMicOpen(room: PkLiveRoom?, memberId: String?): Boolean =
        !memberId.isNullOrEmpty() && room?.can_speak?.contains(memberId) == true

    @JvmStatic fun isMicOn(room: PkLiveRoom?, memberId: String?): Boolean = isMicOpen(room, memberId)

    @JvmStatic
    fun isManager(room: PkLiveRoom?, memberId: String?): Boolean =
        !memberId.isNullOrEmpty() && room?.manager_members?.any { it.id == memberId } == true

    @JvmStatic fun isRoomManager(room: PkLiveRoom?, memberId: String?): Boolean = isManager(room, memberId)

    @JvmStatic
    fun isRoomOwner(room: PkLiveRoom?, memberId: String?): Boolean =
        !memberId.isNullOrEmpty() && getRoomOwnerId(room) == memberId

    @JvmStatic fun isValidRoom(room: PkLiveRoom?): Boolean = room != null && !room.room_id.isNullOrEmpty()
    @JvmStatic fun isLive(room: PkLiveRoom?): Boolean = isValidRoom(room) && !room?.live_id.isNullOrEmpty()

    @JvmStatic fun isPkRoom(room: PkLiveRoom?): Boolean = room?.mode in setOf(MODE_VIDEO_PK, MODE_AUDIO_PK, MODE_VIDEO_HALL)
    @JvmStatic fun isVideoPk(room: PkLiveRoom?): Boolean = room?.mode == MODE_VIDEO_PK
    @JvmStatic fun isPkVideo(room: PkLiveRoom?): Boolean = isVideoPk(room)
    @JvmStatic fun isAudioPk(room: PkLiveRoom?): Boolean = room?.mode == MODE_AUDIO_PK
    @JvmStatic fun isPkAudio(room: PkLiveRoom?): Boolean = isAudioPk(room)
    @JvmStatic fun isPkAudioRoom(room: PkLiveRoom?): Boolean = isAudioPk(room)
    @JvmStatic fun isAudioRoom(room: PkLiveRoom?): Boolean = isAudioPk(room)
    @JvmStatic fun isAudioMode(room: PkLiveRoom?): Boolean = isAudioPk(room)
    @JvmStatic fun isAudioOnly(room: PkLiveRoom?): Boolean = isAudioPk(room)
    @JvmStatic fun isPkVideoHall(room: PkLiveRoom?): Boolean = room?.mode == MODE_VIDEO_HALL
    @JvmStatic fun isPkVideoHallRoom(room: PkLiveRoom?): Boolean = isPkVideoHall(room)
    @JvmStatic fun isVideoHallRoom(room: PkLiveRoom?): Boolean = isPkVideoHall(room)
    @JvmStatic fun isHallRoom(room: PkLiveRoom?): Boolean = isPkVideoHall(room)
    @JvmStatic fun isVideoRoom(room: PkLiveRoom?): Boolean = isVideoPk(room) || isPkVideoHall(room)

    /** The room's name in the tracking. */
    @JvmStatic
    fun getSensorsTitle(room: PkLiveRoom?): String = when (room?.mode) {
        MODE_VIDEO_PK -> "视频PK单人直播间"
        MODE_AUDIO_PK -> "语音PK单人直播间"
        MODE_VIDEO_HALL -> "视频演播室"
        else -> ""
    }

    @JvmStatic fun getRoomMember(room: PkLiveRoom?): V2Member? = room?.member
    @JvmStatic fun getTitle(room: PkLiveRoom?): String = getRoomTitle(room)
    @JvmStatic fun getLiveRoomId(room: PkLiveRoom?): String? = room?.live_id
    @JvmStatic fun getRoomLiveId(room: PkLiveRoom?): String? = room?.live_id
    @JvmStatic fun getRtcServer(room: PkLiveRoom?): RtcServerBean? = room?.rtc_server
    @JvmStatic fun getStageMember(room: PkLiveRoom?, memberId: String?): V2Member? = findMember(room, memberId)
    @JvmStatic fun findMicMember(room: PkLiveRoom?, memberId: String?): V2Member? = findMember(room, memberId)

    /** The first guest on a video seat. */
    @JvmStatic fun getGuestMember(room: PkLiveRoom?): V2Member? = room?.video_members?.firstOrNull()

    /** The ids of everyone on stage, presenter first. */
    @JvmStatic
    fun getMemberIds(room: PkLiveRoom?): List<String> {
        if (room == null) return emptyList()
        val ids = LinkedHashSet<String>()
        room.member?.id?.let { ids.add(it) }
        room.video_members?.forEach { m -> m.id?.let { ids.add(it) } }
        room.live_members?.values?.forEach { m -> m.id?.let { ids.add(it) } }
        return ids.toList()
    }

    /** The room lets audience members ask for an audio seat. */
    @JvmStatic fun hasAudioMic(room: PkLiveRoom?): Boolean = room?.permission?.audio_mic == true

    /** The room lets audience members ask for a video (guest) seat. */
    @JvmStatic fun hasVideoMic(room: PkLiveRoom?): Boolean = room?.permission?.video_mic == true

    @JvmStatic fun isInPk(room: PkLiveRoom?): Boolean = isPkRoom(room)

    /** The PK room being shown, if the live room screen shows one. */
    @JvmStatic
    fun getPkRoom(): PkLiveRoom? = app.core.ui.live.room.action.LiveRoomUtils.getPkLiveRoom()

    @JvmStatic
    fun getPkLiveRoom(): PkLiveRoom? = getPkRoom()
}
