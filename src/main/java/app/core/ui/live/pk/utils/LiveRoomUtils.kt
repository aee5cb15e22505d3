package app.core.ui.live.pk.utils

import app.common.feature.gift.model.SceneType
import app.core.live.room.scene.ext.toConversationType
import app.di.AppContext
import com.daltavia.model.ext.ExtCurrentMember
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
    /** The audio seat (its key in live_members) and member of [memberId]; null when they hold no seat. */
    @JvmStatic
    fun findSeatMember(room: PkLiveRoom?, memberId: String?): Pair<String, V2Member>? {
        if (memberId.isNullOrEmpty()) return null
        val entry = room?.live_members?.entries?.firstOrNull { it.value.id == memberId } ?: return null
        return Pair(entry.key, entry.value)
    }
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
    @JvmStatic fun checkPkVideo(room: PkLiveRoom?): Boolean = isVideoPk(room)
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

    /** The RTC server of channel [key] of [room]'s rtc_list, else the room's own. */
    @JvmStatic fun getRtcServer(room: PkLiveRoom?, key: String?): RtcServerBean? = room?.rtc_list?.get(key) ?: room?.rtc_server

    /** A PK between presenters (video or audio), as opposed to the video hall. */
    @JvmStatic fun isPkLiveMode(room: PkLiveRoom?): Boolean = isVideoPk(room) || isAudioPk(room)

    /** The strict-selection room's video (its guests matched one to one). */
    @JvmStatic fun isStrictMatchVideo(room: PkLiveRoom?): Boolean = isStrictRoom(room)

    /** The member shows video: the presenter, or a video guest. */
    @JvmStatic
    fun isCameraOpen(room: PkLiveRoom?, memberId: String?): Boolean =
        !memberId.isNullOrEmpty() && (room?.member?.id == memberId || room?.video_members?.any { it.id == memberId } == true)
    @JvmStatic fun getStageMember(room: PkLiveRoom?, memberId: String?): V2Member? = findMember(room, memberId)
    @JvmStatic fun findMicMember(room: PkLiveRoom?, memberId: String?): V2Member? = findMember(room, memberId)

    /** The first guest on a video seat. */
    @JvmStatic fun getGuestMember(room: PkLiveRoom?): V2Member? = room?.video_members?.firstOrNull()

    /** Guest [memberId] on a video seat, or null. */
    @JvmStatic fun getGuestMember(room: PkLiveRoom?, memberId: String?): V2Member? = findGuest(room, memberId)

    /** Whether [memberId] sits on an audio seat. */
    @JvmStatic
    fun isAudioMember(room: PkLiveRoom?, memberId: String?): Boolean =
        !memberId.isNullOrEmpty() && room?.live_members?.values?.any { it.id == memberId } == true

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

    // ---- the room as the PK screens' tracking, gift and seat code sees it --------------------

    /** The member whose ranks a PK room's rank lists show: the presenter. */
    @JvmStatic fun getRoomParam(room: PkLiveRoom?): String? = getPresenterId(room)

    /** The launch panel's live mode: 2 for an audio PK room, 1 for a video one. */
    @JvmStatic fun getLiveMode(room: PkLiveRoom?): Int = if (isAudioPk(room)) 2 else 1

    /** Where a member card or list was opened from, as the tracking names the room. */
    @JvmStatic fun getSensorsScene(room: PkLiveRoom?): String = getSensorsTitle(room)

    /** The current member's part in [room] for the mic tracking: its presenter, a guest on a mic, or the audience. */
    @JvmStatic
    fun getMicUserRole(room: PkLiveRoom?): String {
        val mine = ExtCurrentMember.mine(AppContext.getContext()).id
        return when {
            mine != null && mine == getPresenterId(room) -> "主播"
            containsMember(room, mine) -> "嘉宾"
            else -> "观众"
        }
    }
    @JvmStatic fun getSource(room: PkLiveRoom?): String = getSensorsTitle(room)
    @JvmStatic fun getLiveSource(room: PkLiveRoom?): String = getSensorsTitle(room)
    @JvmStatic fun getGuardianScene(room: PkLiveRoom?): String = getSensorsTitle(room)
    @JvmStatic fun getSensorsRoomInfo(room: PkLiveRoom?): String = getSensorsTitle(room)
    @JvmStatic fun getPkRoomInfo(room: PkLiveRoom?): String = getSensorsTitle(room)

    /** The gift panel's scene in a PK room. */
    @JvmStatic fun getGiftScene(room: PkLiveRoom?): SceneType? = if (room != null) SceneType.PK_VIDEO_ROOM else null

    /** The room type the lucky box and team views report: PkAudioRoom or PkVideoRoom. */
    @JvmStatic fun getLuckyBoxScene(room: PkLiveRoom?): String = if (isAudioRoom(room)) "PkAudioRoom" else "PkVideoRoom"
    @JvmStatic fun getRoomScene(room: PkLiveRoom?): String = getLuckyBoxScene(room)
    @JvmStatic fun getPkRoomCode(room: PkLiveRoom?): String? = room?.mode

    /** The member's role: presenter, guest (on a seat) or audience. */
    @JvmStatic
    fun getRole(room: PkLiveRoom?, memberId: String?): String = when {
        memberId.isNullOrEmpty() -> "audience"
        getPresenterId(room) == memberId -> "presenter"
        containsMember(room, memberId) -> "guest"
        else -> "audience"
    }

    /** The dot suffix of [memberId]'s part in [room] (event names are suffixed with it): "_presenter", "_guest", "_audience". */
    @JvmStatic fun getMemberDotRole(room: PkLiveRoom?, memberId: String?): String = "_" + getRole(room, memberId)

    /** Whether [memberId] is the presenter of the other room of a PK: the one connected on this room's video seat, not its own presenter. */
    @JvmStatic
    fun isOtherRoomPresenter(room: PkLiveRoom?, memberId: String?): Boolean =
        !memberId.isNullOrEmpty() && memberId != getPresenterId(room) && getPkMember(room)?.id == memberId

    /** Where a conversation opened from [room] says it came from: the room's tracking title. */
    @JvmStatic fun getChatSource(room: PkLiveRoom?): String = getSensorsTitle(room)

    /** The conversation type of [room]'s scene (gifts and guard lists name it). */
    @JvmStatic fun getConversationType(room: PkLiveRoom): common.modules.app.message.bean.ConversationType = room.toConversationType()

    /** A gift can go only to someone still on stage. */
    @JvmStatic fun isExcludedGiftTarget(room: PkLiveRoom?, memberId: String?): Boolean = !containsMember(room, memberId)

    /** Rooms with more than the presenter's seat: two- and three-seat rooms and the video hall. */
    @JvmStatic fun isMultiMicRoom(room: PkLiveRoom?): Boolean = room != null && (room.audio_mic_flag > 1 || isPkVideoHall(room))

    /** A PK fought by the presenter together with the guests on the video seats. */
    @JvmStatic fun isTeamPk(room: PkLiveRoom?): Boolean = isPkRoom(room) && !room?.video_members.isNullOrEmpty()

    /** Rooms that show the pin-to-top button need room for it above the content. */
    @JvmStatic fun needsExtraTopSpace(room: PkLiveRoom?): Boolean = room?.show_top_btn == true

    /** The member connected to the presenter: the first guest on a video seat. */
    @JvmStatic fun getConnectedMemberId(room: PkLiveRoom?): String? = getGuestMember(room)?.id
    @JvmStatic fun getPkMember(room: PkLiveRoom?): V2Member? = getGuestMember(room)
    @JvmStatic fun getRightMember(room: PkLiveRoom?): V2Member? = getGuestMember(room)

    /** The male guest seat ("1" in the seat lock list) is held by the first video guest. */
    @JvmStatic fun getMaleMember(room: PkLiveRoom?): V2Member? = getGuestMember(room)

    /** The audio seats, by seat key. */
    @JvmStatic fun getSeatMembers(room: PkLiveRoom?): Map<String, V2Member>? = room?.live_members

    /** The seat key of [memberId] among the audio seats, or null when they sit on none. */
    @JvmStatic
    fun findSeatOfMember(room: PkLiveRoom?, memberId: String?): String? =
        if (memberId.isNullOrEmpty()) null else room?.live_members?.entries?.firstOrNull { it.value.id == memberId }?.key

    /** Every seat is an audio seat (the small-team mic layout of audio rooms). */
    @JvmStatic fun isSmallTeamMicMode(room: PkLiveRoom?): Boolean = isAudioPk(room) && (room?.audio_mic_flag ?: 0) > 1

    /** The room's presenter card follows the presenter. */
    @JvmStatic fun toRoomModel(room: PkLiveRoom?): String? = getPresenterId(room)
    @JvmStatic fun getRelationshipSource(room: PkLiveRoom?): String? = getPresenterId(room)

    @JvmStatic fun isStrictRoom(room: PkLiveRoom?): Boolean = room?.room_mode == ROOM_MODE_STRICT
    @JvmStatic fun isStrictMode(room: PkLiveRoom?): Boolean = isStrictRoom(room)
    @JvmStatic fun isSingRoom(room: PkLiveRoom?): Boolean = room?.room_type == ROOM_TYPE_SING
    @JvmStatic fun isMatchmakerRoom(room: PkLiveRoom?): Boolean = room?.room_mode == ROOM_MODE_MATCHMAKER
    @JvmStatic fun isCupidBoostRoom(room: PkLiveRoom?): Boolean = isMatchmakerRoom(room)
    @JvmStatic fun isBoostCupidDisabled(room: PkLiveRoom?): Boolean = !isCupidBoostRoom(room)
    @JvmStatic fun isRocketRoom(room: PkLiveRoom?): Boolean = isVideoPk(room)

    /** Rooms hidden from lists (a private room) show no ranks and no follow prompts. */
    @JvmStatic fun isRestrictedRoom(room: PkLiveRoom?): Boolean = room?.unvisible == true
    @JvmStatic fun shouldHideRank(room: PkLiveRoom?): Boolean = isRestrictedRoom(room)

    /** Whether the audience may ask for a seat at all. */
    @JvmStatic fun supportsRequestMic(room: PkLiveRoom?): Boolean = hasAudioMic(room) || hasVideoMic(room)

    /** The message bar hides its tool buttons in the video hall. */
    @JvmStatic fun isHideBottomTools(room: PkLiveRoom?): Boolean = isPkVideoHall(room)

    /** Audio rooms use the light (white) input style. */
    @JvmStatic fun isWhiteStyle(room: PkLiveRoom?): Boolean = isAudioPk(room)

    /** A room that is not in audio mode shows video. */
    @JvmStatic fun checkVideoMode(room: PkLiveRoom?): Boolean = !isAudioMode(room)

    const val ROOM_MODE_STRICT = "strict"
    const val ROOM_MODE_MATCHMAKER = "matchmaker"
    const val ROOM_TYPE_SING = "sing"
}
