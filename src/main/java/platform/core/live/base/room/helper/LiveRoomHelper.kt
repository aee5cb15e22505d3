/*
 * Classifies a live room by matching its integer mode against fixed sets of modes, then derives
 * from those classes what the room's screens and tracking do. The predicates build on a few base
 * checks (public video, private video, private audio, mic rooms, party, PK), and many are other
 * names for one check. Only fetchMatchmakerEnabled goes beyond the room's fields: it fetches the
 * member's info and stores it.
 */
package platform.core.live.base.room.helper

import app.di.AppContext
import app.network.api.ApiClient
import app.network.api.getMyInfo
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lib.base.shared.common.mode.ThreeVideoMode

/**
 * What kind of room a live room is, read from its mode: public or private video, private audio
 * (the audio blind date), the audio meeting, the 5- and 7-mic rooms, the party room and the PK
 * rooms; and what the room's screens show for each kind.
 */
object LiveRoomHelper {

    /**
     * These mode values are matched directly against room.mode; the ThreeVideoMode values used
     * with them in the sets below are further modes for the same kinds.
     */
    const val PUBLIC_VIDEO = 0
    const val PRIVATE_VIDEO = 1
    const val PRIVATE_AUDIO = 2
    const val PK_VIDEO = 110
    const val PK_AUDIO = 111
    const val PK_VIDEO_HALL = 113
    const val PARTY = 114

    /**
     * Each kind accepts two modes, the plain constant and its ThreeVideoMode counterpart, so a
     * check like isPublicVideoRoom is true for either.
     */
    private val publicVideo = setOf(PUBLIC_VIDEO, ThreeVideoMode.THREE_VIDEO.value)
    private val privateVideo = setOf(PRIVATE_VIDEO, ThreeVideoMode.THREE_VIDEO_PRIVATE.value)
    private val privateAudio = setOf(PRIVATE_AUDIO, ThreeVideoMode.THREE_AUDIO_PRIVATE.value)
    /**
     * The meeting, 5-mic and 7-mic modes. isApplyMicRoom and every mic-list, margin and invite
     * rule built on it match exactly these.
     */
    private val micRooms = setOf(
        ThreeVideoMode.THREE_MEETING.value, ThreeVideoMode.THREE_5_MIC.value, ThreeVideoMode.THREE_7_MIC.value
    )
    /**
     * The 5- and 7-mic modes are not in this set, so isVideoRoom is true for them.
     */
    private val audioRooms = privateAudio + setOf(ThreeVideoMode.THREE_MEETING.value, PK_AUDIO, PARTY)
    private val pkRooms = setOf(PK_VIDEO, PK_AUDIO, PK_VIDEO_HALL)

    /**
     * Whether the member may go live as a matchmaker: the stored member's flag now, and [onFetched]
     * with the flag of the member info fetched afresh (which is stored); nothing on a failure.
     */
    @JvmStatic
    fun fetchMatchmakerEnabled(onFetched: (Boolean) -> Unit): Boolean {
        // The fetch runs in the background. The flag returned below is read from the stored member
        // at call time, so it can still be the old value that onFetched later corrects.
        val context = AppContext.getAppContext()
        ApiClient.getService().getMyInfo().enqueue(object : Callback<V2Member> {
            override fun onResponse(call: Call<V2Member>, response: Response<V2Member>) {
                val member = response.body()
                // A failed response or an empty body ends here without calling onFetched, as does
                // onFailure.
                if (!response.isSuccessful || member == null) return
                // The member is saved before onFetched runs, so code that reads the stored member
                // from the callback sees the fresh info.
                ExtCurrentMember.save(context, member)
                onFetched(member.is_matchmaker)
            }

            override fun onFailure(call: Call<V2Member>, t: Throwable) {}
        })
        return ExtCurrentMember.mine(context).isMatchmaker
    }

    @JvmStatic fun getMode(room: LiveRoom): Int = room.mode
    @JvmStatic fun getRoomMode(room: LiveRoom): Int = room.mode
    /**
     * Joins the two ids with an underscore: roomId 12 and liveId 345 give "12_345".
     */
    @JvmStatic fun roomKey(room: LiveRoom): String = "${room.roomId}_${room.liveId}"

    /**
     * A room is valid only with a positive roomId and a non-empty imRoomId.
     */
    @JvmStatic fun isValid(room: LiveRoom): Boolean = room.roomId > 0 && room.imRoomId.isNotEmpty()
    @JvmStatic fun isEnabled(room: LiveRoom): Boolean = isValid(room)
    /**
     * Closed and started are exact opposites on liveId: 0 or below is closed, anything above is
     * started.
     */
    @JvmStatic fun isRoomClosed(room: LiveRoom): Boolean = room.liveId <= 0L
    @JvmStatic fun isLiveStarted(room: LiveRoom): Boolean = room.liveId > 0L
    @JvmStatic fun isLiveRoom(room: LiveRoom): Boolean = isLiveStarted(room)

    @JvmStatic fun isPublicVideoRoom(room: LiveRoom): Boolean = room.mode in publicVideo
    @JvmStatic fun isPrivateVideoRoom(room: LiveRoom): Boolean = room.mode in privateVideo
    @JvmStatic fun isPrivateVideo(room: LiveRoom): Boolean = isPrivateVideoRoom(room)
    @JvmStatic fun isPrivateAudio(room: LiveRoom): Boolean = room.mode in privateAudio
    @JvmStatic fun isAudioBlindDate(room: LiveRoom): Boolean = isPrivateAudio(room)
    @JvmStatic fun isPrivateRoom(room: LiveRoom): Boolean = isPrivateVideoRoom(room) || isPrivateAudio(room)
    @JvmStatic fun isUnvisible(room: LiveRoom): Boolean = isPrivateRoom(room)
    @JvmStatic fun isAudioRoom(room: LiveRoom): Boolean = room.mode in audioRooms
    @JvmStatic fun isVoiceRoom(room: LiveRoom): Boolean = isAudioRoom(room)
    @JvmStatic fun isAudioMode(room: LiveRoom): Boolean = isAudioRoom(room)
    /**
     * Any mode not in the audio set counts as video, including the 5- and 7-mic rooms, PK video
     * and any mode this object does not list.
     */
    @JvmStatic fun isVideoRoom(room: LiveRoom): Boolean = !isAudioRoom(room)
    @JvmStatic fun isVideoMode(room: LiveRoom): Boolean = isVideoRoom(room)
    @JvmStatic fun isPartyRoom(room: LiveRoom): Boolean = room.mode == PARTY
    @JvmStatic fun isAudioPartyRoom(room: LiveRoom): Boolean = isPartyRoom(room)
    @JvmStatic fun isApplyMicRoom(room: LiveRoom): Boolean = room.mode in micRooms
    @JvmStatic fun isKtv(room: LiveRoom): Boolean = room.mode == ThreeVideoMode.THREE_7_MIC.value
    /**
     * This is true for the public video, private video and private audio modes, and false for the
     * PK, party and mic rooms.
     */
    @JvmStatic fun isBlindDateRoom(room: LiveRoom): Boolean = isPublicVideoRoom(room) || isPrivateRoom(room)
    @JvmStatic fun isSpecialRoom(room: LiveRoom): Boolean = isPartyRoom(room) || isApplyMicRoom(room)
    @JvmStatic fun isOtherRoom(room: LiveRoom): Boolean = room.mode in pkRooms
    /**
     * These two are false for every room.
     */
    @JvmStatic fun isMaleGenderRoom(room: LiveRoom): Boolean = false
    @JvmStatic fun isNewMaleRoom(room: LiveRoom): Boolean = false
    @JvmStatic fun isTodayTaskRoom(room: LiveRoom): Boolean = isPublicVideoRoom(room)
    @JvmStatic fun isTodayTaskRoomType(room: LiveRoom): Boolean = isApplyMicRoom(room)
    @JvmStatic fun isSimplifyInviteRoom(room: LiveRoom): Boolean = isApplyMicRoom(room)
    @JvmStatic fun isAutoInviteRoom(room: LiveRoom): Boolean = isPublicVideoRoom(room)

    /**
     * Private rooms, video or audio, lose direct invites, the float window, gift return and the
     * online count. Public video rooms alone get switching to private and system invites.
     */
    @JvmStatic fun canInviteDirectly(room: LiveRoom): Boolean = !isPrivateRoom(room)
    @JvmStatic fun canShowFloatWindow(room: LiveRoom): Boolean = !isPrivateRoom(room)
    @JvmStatic fun allowsSwitchToPrivate(room: LiveRoom): Boolean = isPublicVideoRoom(room)
    @JvmStatic fun allowsSwitchIcon(room: LiveRoom): Boolean = isPrivateRoom(room)
    @JvmStatic fun hasAudienceMicPermission(room: LiveRoom): Boolean = isApplyMicRoom(room) || isPartyRoom(room)
    @JvmStatic fun hasAudioMicRelations(room: LiveRoom): Boolean = isApplyMicRoom(room)
    @JvmStatic fun shouldShowMicList(room: LiveRoom): Boolean = isApplyMicRoom(room) || isPartyRoom(room)
    @JvmStatic fun shouldHideOnlineCount(room: LiveRoom): Boolean = isPrivateRoom(room)
    @JvmStatic fun shouldCheckSelfOnMic(room: LiveRoom): Boolean = isAudioRoom(room) || isApplyMicRoom(room)
    @JvmStatic fun needsRedApplyButton(room: LiveRoom): Boolean = isApplyMicRoom(room)
    @JvmStatic fun needsLargeTopMargin(room: LiveRoom): Boolean = isApplyMicRoom(room)
    @JvmStatic fun needsExtendedTopMargin(room: LiveRoom): Boolean = isPartyRoom(room)
    @JvmStatic fun needsLargeApplyMargin(room: LiveRoom): Boolean = room.mode == ThreeVideoMode.THREE_7_MIC.value
    @JvmStatic fun supportsGiftReturn(room: LiveRoom): Boolean = !isPrivateRoom(room)
    @JvmStatic fun supportsGiftBackground(room: LiveRoom): Boolean = isVideoRoom(room)
    @JvmStatic fun supportsSystemInvite(room: LiveRoom): Boolean = isPublicVideoRoom(room)

    /** The kind of room as the tracking reports it. */
    @JvmStatic
    fun getRoomType(room: LiveRoom): String = when {
        // The first matching branch wins. The meeting mode is audio but still reports "mic_room".
        // A mode matching none, such as public video or an unknown one, reports "video_room".
        isPartyRoom(room) -> "party_room"
        isPrivateVideoRoom(room) -> "video_room_private"
        isPrivateAudio(room) -> "audio_room_private"
        isApplyMicRoom(room) -> "mic_room"
        room.mode in pkRooms -> "pk_room"
        else -> "video_room"
    }

    @JvmStatic fun getRoomTrackName(room: LiveRoom): String = getRoomType(room)
    /**
     * Unlike getRoomTrackName, this returns the display name from getRoomTypeName rather than the
     * tracking key.
     */
    @JvmStatic fun trackPageName(room: LiveRoom): String = getRoomTypeName(room)
    @JvmStatic fun getRoomScene(room: LiveRoom): String = getRoomType(room)

    /** The room kind's name as the pages show it. */
    @JvmStatic
    fun getRoomTypeName(room: LiveRoom): String = when {
        isPartyRoom(room) -> "派对直播间"
        isPrivateVideoRoom(room) -> "专属视频直播间"
        isPrivateAudio(room) -> "专属语音直播间"
        // The meeting mode is checked before isApplyMicRoom so that it gets its own name, while
        // the 5- and 7-mic modes share the next one.
        room.mode == ThreeVideoMode.THREE_MEETING.value -> "语音会议直播间"
        isApplyMicRoom(room) -> "多人连麦直播间"
        room.mode in pkRooms -> "PK直播间"
        else -> "视频相亲直播间"
    }

    /**
     * Only a null name falls back to the kind's display name; an empty name is returned as it is.
     */
    @JvmStatic fun getRoomTitle(room: LiveRoom): String = room.name ?: getRoomTypeName(room)
    @JvmStatic fun convertRoom(room: LiveRoom): String = getRoomTypeName(room)
    @JvmStatic fun convert(room: LiveRoom): String = getRoomTypeName(room)
}
