/*
 * Finds the running live room activity through PopupGuard and answers which kind of room it shows,
 * giving null or false when no such activity exists or it is finishing. Each lookup reads the
 * activity again on every call, so nothing is cached and two calls can disagree. getRoomType sorts
 * a room by its class or its mode string, and isInPkRoom, isInSevenRoom and isInMatchingRoom apply
 * it to getCurrentLiveRoom. The to* functions copy fields between BaseLiveRoom, the seven-seat
 * Room and VideoRoom, and buildPresenterVideoRoom assembles a VideoRoom from DebugLog state. Many
 * methods wrap their body in AppMethodBeat.i and AppMethodBeat.o calls that carry the same id on
 * every return path.
 */
package app.core.ui.live.room.action

import android.content.Context
import app.shared.common.utils.crypto.CryptoUtils
import app.di.PopupGuard
import app.core.ui.live.pk.ext.findMember
import app.core.ui.live.pk.ext.isPkLive
import shared.live.core.room.data.bean.type.RoomType
import app.core.feature.live.launch.unified.start.SevenRoomConverter
import app.common.base.core.utils.DebugLog
import app.lib.core.live.data.ext.getThreeVideoMode
import app.lib.core.live.data.ext.isPrivate
import lib.base.shared.common.mode.ThreeVideoMode
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.isPartyRoom
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.bean.VideoInvite
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.V2Member
import java.util.LinkedHashMap

object LiveRoomUtils {

    /** The object itself, for callers that reach it as LiveRoomUtils.instance. */
    @JvmStatic
    val instance: LiveRoomUtils
        get() = this

    /** Moving on to another party room is offered only while the room shown is a party room. */
    @JvmStatic
    fun isPartyRoomSkipEnabled(): Boolean = getThreeVideoRoom()?.isPartyRoom() == true

    /** The three-seat video room shown, read as a property. */
    @JvmStatic
    val threeVideoRoom: VideoRoom?
        @JvmName("currentThreeVideoRoom") get() = getThreeVideoRoom()

    /**
     * Gives the same result as getThreeVideoRoom and the threeVideoRoom property, since all three
     * use one lookup.
     */
    @JvmStatic
    fun getCurrentVideoRoom(): VideoRoom? = getThreeVideoRoom()

    /**
     * True only while a non-finishing BaseLiveRoomActivity holds a three-video room.
     */
    @JvmStatic
    fun isInVideoRoom(): Boolean = getThreeVideoRoom() != null

    /**
     * Audio here means the seven-seat room, so this is true only while the running activity holds
     * one.
     */
    @JvmStatic
    fun isInAudioRoom(): Boolean = getSevenRoom() != null

    /** A strict 1v1 room screen is open. */
    @JvmStatic
    fun isInStrictRoom(): Boolean =
        PopupGuard.findRunningActivity(com.daltavia.ui.live.strict.StrictVideo1V1Activity::class.java)?.isFinishing == false

    /** Opens a seven-seat room in the live room screen. */
    @JvmStatic
    fun startLiveRoom(context: Context, room: Room, ext: VideoRoomExt?) {
        // If the converter gives null, no screen is opened and the call simply returns.
        val liveRoom = SevenRoomConverter.toBaseLiveRoom(room) ?: return
        BaseLiveRoomActivity.show(context, liveRoom, ext)
    }

    /**
     * Prefers the activity's own BaseLiveRoom, then converts the seven-seat room, then the
     * three-video room, in that order, so an activity holding both of the latter yields the
     * seven-seat conversion.
     */
    @JvmStatic
    fun getCurrentLiveRoom(): BaseLiveRoom? {
        AppMethodBeat.i(270272)
        val activity = PopupGuard.findRunningActivity(BaseLiveRoomActivity::class.java)
        // A finishing activity counts as absent, so callers never get a room from a screen that is
        // closing.
        if (activity == null || activity.isFinishing) {
            AppMethodBeat.o(270272)
            return null
        }
        val liveRoom = activity.getLiveRoom()
        val sevenRoom = activity.getSevenRoom()
        val threeVideoRoom = activity.getThreeVideoRoom()

        // The three-video branch never yields null, because toBaseLiveRoom always builds a new
        // object.
        val room: BaseLiveRoom? = if (liveRoom != null) activity.getLiveRoom() else when {
            sevenRoom != null -> SevenRoomConverter.toBaseLiveRoom(sevenRoom)
            threeVideoRoom != null -> toBaseLiveRoom(threeVideoRoom)
            else -> null
        }
        // Both return paths close the trace with the same id that opened it.
        AppMethodBeat.o(270272)
        return room
    }

    /**
     * Alias of getPkLiveRoom.
     */
    @JvmStatic
    fun getPkRoom(): PkLiveRoom? = getPkLiveRoom()

    @JvmStatic
    fun getVideoRoom(): VideoRoom? = getThreeVideoRoom()

    /**
     * Casts the current room to PkLiveRoom only after isInPkRoom agrees; a room that counts as PK
     * by its mode but is of another class still gives null through the as? cast.
     */
    @JvmStatic
    fun getPkLiveRoom(): PkLiveRoom? {
        AppMethodBeat.i(270273)
        if (isInPkRoom()) {
            val room = getCurrentLiveRoom() as? PkLiveRoom
            AppMethodBeat.o(270273)
            return room
        }
        AppMethodBeat.o(270273)
        return null
    }

    /**
     * Outside a PK room this returns the literal "off_seat" rather than null. Inside one, it gives
     * null if the room is not a PkLiveRoom instance, or else what getRoleInRoom returns for
     * memberId.
     */
    @JvmStatic
    fun getRoleInPkRoom(memberId: String?): String? {
        AppMethodBeat.i(270274)
        if (isInPkRoom()) {
            val room = getCurrentLiveRoom()
            val role = (room as? PkLiveRoom)?.getRoleInRoom(memberId)
            AppMethodBeat.o(270274)
            return role
        }
        AppMethodBeat.o(270274)
        return "off_seat"
    }

    /**
     * Returns the activity's seven-seat Room as is, with no conversion, or null when the activity
     * is absent, finishing or holds none.
     */
    @JvmStatic
    fun getSevenRoom(): Room? {
        AppMethodBeat.i(270277)
        val activity = PopupGuard.findRunningActivity(BaseLiveRoomActivity::class.java)
        if (activity == null || activity.isFinishing) {
            AppMethodBeat.o(270277)
            return null
        }
        val sevenRoom = activity.getSevenRoom()
        AppMethodBeat.o(270277)
        return sevenRoom
    }

    /**
     * Same lookup as getSevenRoom but for the three-video room; isInVideoRoom, getVideoRoom and
     * isPartyRoomSkipEnabled all rest on it.
     */
    @JvmStatic
    fun getThreeVideoRoom(): VideoRoom? {
        AppMethodBeat.i(270278)
        val activity = PopupGuard.findRunningActivity(BaseLiveRoomActivity::class.java)
        if (activity == null || activity.isFinishing) {
            AppMethodBeat.o(270278)
            return null
        }

        val threeVideoRoom = activity.getThreeVideoRoom()

        AppMethodBeat.o(270278)
        return threeVideoRoom
    }

    /**
     * Each call resolves the current room again, so getPkLiveRoom, which calls this and then
     * getCurrentLiveRoom, looks up the activity twice.
     */
    @JvmStatic
    fun isInPkRoom(): Boolean {
        AppMethodBeat.i(270279)
        val getRoomType = getRoomType(getCurrentLiveRoom())
        val result = getRoomType == RoomType.PK_ROOM.value
        AppMethodBeat.o(270279)
        return result
    }

    /**
     * Takes the signed-in user's id from ExtCurrentMember.mine on the app context and checks
     * whether findMember finds it in the PK room; outside PK rooms the answer is false.
     */
    @JvmStatic
    fun isMemberInPkRoom(): Boolean {
        AppMethodBeat.i(270280)
        val result =
            if (isInPkRoom()) {
                val room = getCurrentLiveRoom()
                (room as? PkLiveRoom)?.findMember(ExtCurrentMember.mine(PopupGuard.appContext).id) != null
            } else {
                false
            }
        AppMethodBeat.o(270280)
        return result
    }

    /**
     * A null room sorts as 0, which never equals SEVENS_ROOM, so the result is false.
     */
    @JvmStatic
    fun isInSevenRoom(): Boolean {
        AppMethodBeat.i(270281)
        val result =
            getRoomType(getCurrentLiveRoom()) == RoomType.SEVENS_ROOM.value
        AppMethodBeat.o(270281)
        return result
    }

    /**
     * False when there is no PK room; otherwise the isPkLive extension decides.
     */
    @JvmStatic
    fun isPkRoomLive(): Boolean {
        AppMethodBeat.i(270282)
        val room = getPkLiveRoom()
        val result = room?.let { it.isPkLive() } ?: false
        AppMethodBeat.o(270282)
        return result
    }

    /**
     * The let guard returns false for a null room before any sorting.
     */
    @JvmStatic
    fun isInMatchingRoom(): Boolean {
        AppMethodBeat.i(270283)
        val room = getCurrentLiveRoom()
        val result = room?.let {
            getRoomType(room) == RoomType.MATCHING_ROOM.value
        } ?: false
        AppMethodBeat.o(270283)
        return result
    }

    /**
     * Sorts by class first: a PkLiveRoom instance is PK whatever its mode. Otherwise the mode
     * groups are checked in order, so a mode found in two groups takes the first group's type. A
     * null mode, or one in no group, gives 0.
     */
    fun getRoomType(room: BaseLiveRoom?): Int {
        AppMethodBeat.i(270276)

        /**
         * 1. 七人房
         * 2. 匹配房，
         * 3. Pk房
         */
        val type = when {
            room is PkLiveRoom -> RoomType.PK_ROOM.value
            room?.mode != null -> {
                when {
                    room.checkMode(Room.Mode.COMMON.value)
                        || room.checkMode(Room.Mode.KTV.value)
                        || room.checkMode(Room.Mode.VIDEO.value)
                        || room.checkMode(Room.Mode.SEVEN_BLIND_DATE.value)
                        || room.checkMode(Room.Mode.AUDIO_BLIND_DATE.value)
                        || room.checkMode(Room.Mode.SWEET_HEART.value)
                        || room.checkMode(Room.Mode.HONEY_LOVE.value)
                        || room.checkMode(Room.Mode.SEVEN_PEOPLE_TRAIN.value) -> {
                        //七人房

                        RoomType.SEVENS_ROOM.value
                    }

                    // These mode strings are matched as written, so a room of another class whose
                    // mode matches one of them still counts as PK here.
                    room.checkMode("110")
                        || room.checkMode("113")
                        || room.checkMode("111") -> {
                        //PK房

                        RoomType.PK_ROOM.value
                    }

                    // ThreeVideoMode values are compared through toString because
                    // BaseLiveRoom.mode is text. "2" and "1" are the values toBaseLiveRoom writes
                    // for audio blind date and invisible rooms, so a converted three-video room
                    // lands in this group.
                    room.checkMode("0")
                        || room.checkMode("2")
                        || room.checkMode("1")
                        || room.checkMode(ThreeVideoMode.THREE_VIDEO_PRIVATE.value.toString())
                        || room.checkMode(ThreeVideoMode.THREE_VIDEO.value.toString())
                        || room.checkMode(ThreeVideoMode.THREE_5_MIC.value.toString())
                        || room.checkMode(ThreeVideoMode.THREE_7_MIC.value.toString())
                        || room.checkMode(ThreeVideoMode.THREE_MEETING.value.toString()) -> {
                        //匹配房

                        RoomType.MATCHING_ROOM.value
                    }

                    else ->
                        0
                }
            }
            else -> 0
        }
        AppMethodBeat.o(270276)
        return type
    }

    /**
     * Always returns a new object, even for a null input, in which case the ids stay null and the
     * flags take the defaults below.
     */
    fun toBaseLiveRoom(room: VideoRoom?): BaseLiveRoom? = BaseLiveRoom().apply {
        AppMethodBeat.i(270285)
        room_id = room?.room_id
        chat_room_id = room?.chat_room_id
        channel_id = room?.channel_id
        access_token = room?.access_token
        member = room?.member?.toV2Member()
        rtc_server = room?.rtc_server
        unvisible = room?.unvisible ?: false
        recom_id = room?.recom_id ?: ""
        isToPrivate = room?.isToPrivate ?: false
        // Audio blind date is checked before invisibility, so a room that is both gets "2".
        // Otherwise the integer mode becomes text, for example 0 becomes "0", and a null room
        // gives "null".
        mode =
            when {
                room?.isAudioBlindDate() == true -> "2"
                room?.unvisible == true -> "1"
                else -> room?.mode.toString()
            }
        followType = room?.followType
        source = room?.source ?: 0
        audio_mic_flag = room?.audio_mic_flag ?: 0
        isReception = room?.isReception ?: false
        requested = room?.requested ?: false
        applyOnline = room?.applyOnline ?: false
        // Falls back to the pull_url of the rtc_server assigned above, so this line must stay
        // after that assignment.
        pull_url = room?.pull_url ?: rtc_server?.pull_url
        exp_id = room?.expId
        AppMethodBeat.o(270285)
    }


    /**
     * Copies only the ids, mode, status, presenter member, rtc_server and recom_id; the other
     * BaseLiveRoom fields are dropped, and the result is never null.
     */
    fun toSevenRoom(room: BaseLiveRoom?): Room? = Room().apply {
        AppMethodBeat.i(270286)
        room_id = room?.room_id
        chat_room_id = room?.chat_room_id
        channel_id = room?.channel_id
        mode = room?.mode
        status = room?.status
        presenter = room?.member
        rtc_server = room?.rtc_server
        recom_id = room?.recom_id
        AppMethodBeat.o(270286)
    }

    /**
     * Reverses toBaseLiveRoom for the fields listed here; access_token, pull_url and exp_id are
     * not carried back.
     */
    fun toVideoRoom(room: BaseLiveRoom?): VideoRoom? = VideoRoom().apply {
        AppMethodBeat.i(270287)
        room_id = room?.room_id
        chat_room_id = room?.chat_room_id
        channel_id = room?.channel_id
        member = room?.member?.toLiveMember()
        rtc_server = room?.rtc_server
        unvisible = room?.unvisible ?: false
        recom_id = room?.recom_id ?: ""
        isToPrivate = room?.isToPrivate ?: false
        followType = room?.followType
        source = room?.source ?: 0
        // A null or non-numeric mode string becomes 0, so "abc" gives 0 and "110" gives 110.
        mode = room?.mode?.toIntOrNull() ?: 0
        audio_mic_flag = room?.audio_mic_flag ?: 0
        isReception = room?.isReception ?: false
        requested = room?.requested ?: false
        applyOnline = room?.applyOnline ?: false
        AppMethodBeat.o(270287)
    }

    /**
     * Reads the presenter, the male and female guests, the room and the mic members from DebugLog
     * instead of the running activity. Each member's m_id is its id encrypted with the MEMBER key,
     * or "0" when encrypt returns null.
     */
    fun buildPresenterVideoRoom(): VideoRoom {
        val liveRoomData = DebugLog

        AppMethodBeat.i(270288)
        return VideoRoom().apply {
            member = LiveMember().apply {
                member_id = liveRoomData.getPresenterInfo()?.id
                nickname = liveRoomData.getPresenterInfo()?.nickname
                avatar_url = liveRoomData.getPresenterInfo()?.avatarUrl
                sex = liveRoomData.getPresenterInfo()?.sex ?: 0
                m_id = CryptoUtils.encrypt(
                    liveRoomData.getPresenterInfo()?.id ?: "",
                    CryptoUtils.CryptoKeyType.MEMBER
                ) ?: "0"
            }
            // Without a male guest invite_male stays null; the female side below follows the same
            // rule and also carries the invite id.
            invite_male =
                if (liveRoomData.getMaleMember() == null) {
                    null
                } else {
                    VideoInvite().apply {
                        member = LiveMember().apply {
                            member_id = liveRoomData.getMaleMember()?.id
                            avatar_url = liveRoomData.getMaleMember()?.avatar
                            nickname = liveRoomData.getMaleMember()?.nickname
                            sex = liveRoomData.getMaleMember()?.gender ?: 0
                            m_id = CryptoUtils.encrypt(
                                liveRoomData.getMaleMember()?.id ?: "",
                                CryptoUtils.CryptoKeyType.MEMBER
                            ) ?: "0"
                        }
                    }
                }

            invite_female =
                if (liveRoomData.getFemaleMember() == null) {
                    null
                } else {
                    VideoInvite().apply {
                        member = LiveMember().apply {
                            member_id = liveRoomData.getFemaleMember()?.id
                            avatar_url = liveRoomData.getFemaleMember()?.avatar
                            nickname = liveRoomData.getFemaleMember()?.nickname
                            sex = liveRoomData.getFemaleMember()?.gender ?: 0
                            m_id = CryptoUtils.encrypt(
                                liveRoomData.getFemaleMember()?.id ?: "",
                                CryptoUtils.CryptoKeyType.MEMBER
                            ) ?: "0"
                        }
                        video_invite_id = liveRoomData.getFemaleMember()?.inviteId
                    }
                }
            unvisible = liveRoomData.getLiveRoom()?.isPrivate() ?: false
            room_id = liveRoomData.getRoomId()
            mode = liveRoomData.getLiveRoom()?.getThreeVideoMode() ?: 0
            recom_id = liveRoomData.getLiveRoom()?.recomId
            chat_room_id = liveRoomData.getLiveRoom()?.imRoomId
            // LinkedHashMap keeps mic members in list order, keyed by micId as text, so if a micId
            // repeats the later member wins.
            val audioMembers = LinkedHashMap<String, V2Member>()
            liveRoomData.getMicMembers()?.filter {
                it.micType == "audio"
            }?.associateTo(audioMembers) {
                // seat is filled from the member's gender field.
                it.micId.toString() to V2Member().apply {
                    id = it.id
                    avatar_url = it.avatar
                    seat = it.gender
                    nickname = it.nickname
                }
            }
            // 私密房间不覆盖麦上成员
            if (liveRoomData.getLiveRoom()?.isPrivate() != true) {
                audio_live_members = audioMembers
            }
            val audienceAudioMembers = LinkedHashMap<String, V2Member>()
            liveRoomData.getMicMembers()?.filter {
                // Muted members are left out only here; the audio list above keeps them.
                it.micType == "audience_audio" && !it.mute
            }?.associateTo(audienceAudioMembers) {
                it.micId.toString() to V2Member().apply {
                    id = it.id
                    avatar_url = it.avatar
                    seat = it.gender
                    nickname = it.nickname
                }
            }
            // 私密房间不覆盖观众连麦成员
            if (liveRoomData.getLiveRoom()?.isPrivate() != true) {
                audience_audio_live_members = audienceAudioMembers
            }
            // THREE_5_MIC gives 1, THREE_7_MIC gives 2 and THREE_MEETING gives 3; any other mode,
            // or a missing room, gives 0.
            audio_mic_flag = when (liveRoomData.getLiveRoom()?.mode) {
                ThreeVideoMode.THREE_5_MIC.value -> 1
                ThreeVideoMode.THREE_7_MIC.value -> 2
                ThreeVideoMode.THREE_MEETING.value -> 3
                else -> 0
            }
            elope_flag = 1
            // Keeps one entry per mic member in list order, with "" in place of each muted
            // member's id, so positions match getMicMembers.
            can_speak = liveRoomData.getMicMembers()?.map {
                if (!it.mute) it.id else ""
            }?.toTypedArray()
        }.also {
            // Runs in also, after the object is fully built, so the trace spans the whole
            // construction.
            AppMethodBeat.o(270288)
        }
    }
}
