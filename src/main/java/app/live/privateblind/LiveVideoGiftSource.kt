package app.live.privateblind

import app.core.common.live.state.LiveState
import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import com.daltavia.ui.me.bean.V2Member

/**
 * The state of the video room a [LiveVideoManager] runs: the room as last loaded, its mic
 * members (the guests' audio mics, the audience's audio and normal mics), its KTV program and
 * background, and whether the room info arrived.
 */
class LiveVideoGiftSource {

    private var videoRoom: VideoRoom? = null
    private var ktvProgram: VideoKtvProgram? = null
    private var audioLiveMembers = LinkedHashMap<String, V2Member>()
    private var audienceAudioLiveMembers = LinkedHashMap<String, V2Member>()
    private var audienceNormalMembers = LinkedHashMap<String, V2Member>()

    /** The background the room's guests stand on (a name plate with an expiry). */
    var backgroundPlate: NamePlate? = null
    var liveState: LiveState = LiveState.REST
    /** The member manages the room. */
    var isManager: Boolean = false
    /** The room info arrived (or failed to) since the room was entered. */
    var isRoomInfoLoaded: Boolean = false

    private var localFrameShown = false
    private var remoteFrameShown = false
    private var maleFrameShown = false

    fun getVideoRoom(): VideoRoom? = videoRoom

    /** The member's own camera showed its first frame (a guest pays once both frames are shown). */
    fun setLocalFrameShown(shown: Boolean) {
        localFrameShown = shown
    }

    fun isLocalFrameShown(): Boolean = localFrameShown

    /** The other seat's first frame arrived. */
    fun setRemoteFrameShown(shown: Boolean) {
        remoteFrameShown = shown
    }

    fun isRemoteFrameShown(): Boolean = remoteFrameShown

    /** The male guest's first frame arrived at the presenter. */
    fun setMaleFrameShown(shown: Boolean) {
        maleFrameShown = shown
    }

    /** The room held (as the presenters read it). */
    fun currentRoom(): VideoRoom? = videoRoom

    /** Takes [room] as the room now, in place of the one held (another room after an invite). */
    fun replaceVideoRoom(room: VideoRoom?) {
        videoRoom = room
    }

    /** Takes a newer state [room] of the room; a null answer keeps the room held. */
    fun refreshVideoRoom(room: VideoRoom?) {
        if (room != null) videoRoom = room
    }

    /** Whether [memberId] presents the room (its owner). */
    fun isPresenter(memberId: String?): Boolean =
        memberId != null && memberId == videoRoom?.member?.member_id

    /** [memberId] is in the room as its presenter or on one of its mics. */
    fun containsMember(memberId: String?): Boolean =
        memberId != null && (isPresenter(memberId) || getMicMembers().values.any { it.id == memberId })

    /** A voice room (mode 2): no video blind date cards there. */
    fun isAudioMode(): Boolean = videoRoom?.mode == 2

    /** A private (unvisible) room. */
    fun isPrivateMode(): Boolean = videoRoom?.unvisible == true

    fun getAudioLiveMembers(): LinkedHashMap<String, V2Member> = audioLiveMembers

    fun setAudioLiveMembers(members: LinkedHashMap<String, V2Member>?) {
        audioLiveMembers = members ?: LinkedHashMap()
    }

    fun setAudienceAudioLiveMembers(members: LinkedHashMap<String, V2Member>?) {
        audienceAudioLiveMembers = members ?: LinkedHashMap()
    }

    fun setAudienceNormalMembers(members: LinkedHashMap<String, V2Member>?) {
        audienceNormalMembers = members ?: LinkedHashMap()
    }

    /** Everyone on a mic: the guests' audio mics and the audience's audio and normal mics, by seat. */
    fun getMicMembers(): HashMap<String, V2Member> =
        HashMap<String, V2Member>().apply {
            putAll(audienceNormalMembers)
            putAll(audienceAudioLiveMembers)
            putAll(audioLiveMembers)
        }

    /** The members on the stage's audio mics, by seat. */
    fun getStageMembers(): HashMap<String, V2Member> = HashMap(audioLiveMembers)

    fun getKtvProgram(): VideoKtvProgram? = ktvProgram

    fun setKtvProgram(program: VideoKtvProgram?) {
        ktvProgram = program
    }
}
