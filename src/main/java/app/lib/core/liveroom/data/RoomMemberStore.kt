/*
 * Holds the room's live state in StateFlows (current values) and SharedFlows (one-off events) that
 * view models collect, and changes it after server calls. Entering, by enterLiveRoom or
 * fetchLiveRoom, fills the room, presenter and mic members. joinRoom then joins the RTC channel,
 * or falls back to a CDN pull URL, and announces Open. leaveRoom reverses that unless broadcasting
 * is kept. Every request goes through call, which runs on IO and turns failures into null, so most
 * methods either return a Boolean or skip the state change. Kick-outs and closes come from IM
 * messages read through LiveEventHandler.parse and checked against the current room.
 */
package app.lib.core.liveroom.data

import android.app.Application
import android.content.SharedPreferences
import android.media.MediaPlayer
import app.feature.business.live.room.data.source.ImDataSource
import app.live.core.room.repo.RoomRepo
import app.live.core.room.repo.UserRepo
import app.network.api.ApiClient
import app.network.api.ApiService
import app.core.feature.rtc.constant.RtcServiceType
import com.daltavia.core.rtc.RtcService
import lib.sdk.core.rtc.role.RtcRole
import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.CurrentMember
import com.obrovan.core.liveroom.config.LiveV3Configuration
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.KickoutMsg
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveClosedMsg
import com.obrovan.core.liveroom.repo.bean.RoomImState
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RoomState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.datasource.server.response.OpenLiveResponse
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomExtMemberBean
import com.obrovan.core.liveroom.repo.datasource.server.response.VideoRoomBaseExtendBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The live room's data: the room the user is in and its mics, kept here as state the room's view
 * models observe, the server calls of the room (through [api], as [currentMember]) and what the
 * room's IM messages ([imDataSource]) say about it (kick-outs, the room closing). [prefs] keeps what
 * outlives a room (the debug flag, a ban after breaking the rules, the wreaths of a room).
 */
class RoomMemberStore(
    private val currentMember: CurrentMember,
    private val imDataSource: ImDataSource,
    private val userRepo: UserRepo,
    private val app: Application,
    private val config: LiveV3Configuration?,
    private val prefs: SharedPreferences
) : RoomRepo {

    /**
     * Taken once, when the store is built.
     */
    private val api: ApiService = ApiClient.getApi()
    /**
     * A getter, so each use asks ApiFactory for a proxy again.
     */
    private val liveApi: LiveApi get() = ApiFactory.instance.create(LiveApi::class.java)

    /** The live room's own endpoint: a live with its room, presenter and mics. */
    interface LiveApi {
        @GET("v3/lives/{live_id}")
        fun getLive(@Path("live_id") liveId: Long): Call<OpenLiveResponse>
    }

    /**
     * Null means the user is in no room. Entering or fetching sets it, and leaveRoom clears it.
     */
    private val room = MutableStateFlow<LiveRoom?>(null)
    /**
     * Init until joinRoom, then Rtc or Cdn, and Exit after leaveRoom.
     */
    private val rtcState = MutableStateFlow<RoomRtcState>(RoomRtcState.Init)
    /**
     * Whether the current user's own mic is open. switchMic, leaveMic and updateMicMember set it,
     * and leaveRoom clears it.
     */
    private val micState = MutableStateFlow(false)
    /**
     * The list is always replaced whole. StateFlow skips a value equal to the current one, so a
     * change that leaves the list equal emits nothing.
     */
    private val members = MutableStateFlow<List<RtcMember>>(emptyList())
    /**
     * These event flows keep no replay. An event emitted with no collector is lost. Eight buffer
     * slots let tryEmit succeed while collectors lag; past that, tryEmit returns false and the
     * event is dropped.
     */
    private val roomStates = MutableSharedFlow<RoomState>(extraBufferCapacity = 8)
    private val presenter = MutableStateFlow<PresenterInfo?>(null)
    private val texts = MutableSharedFlow<String>(extraBufferCapacity = 8)
    private val errors = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    private val firstFrames = MutableSharedFlow<String>(extraBufferCapacity = 8)
    private val cdnMembers = MutableSharedFlow<Pair<String, List<String>>>(extraBufferCapacity = 8)
    private val cdnConnections = MutableSharedFlow<Pair<String, String?>>(extraBufferCapacity = 8)
    private val cdnSwitches = MutableSharedFlow<Triple<String, Boolean, String?>>(extraBufferCapacity = 8)
    private val volumes = MutableSharedFlow<Pair<Int, Int>>(extraBufferCapacity = 8)
    /**
     * The room id travels with the state, so observeImState can pass only the states of one room.
     */
    private val imStates = MutableStateFlow<Pair<String, RoomImState>>("" to RoomImState.Init())
    /**
     * Read from prefs once, when the store is built; setDebugFlag keeps the two in step
     * afterwards.
     */
    private val debugFlag = MutableStateFlow(prefs.getBoolean(KEY_DEBUG_FLAG, false))
    private val extMembers = MutableStateFlow(HashMap<String, RoomExtMemberBean>())
    private val extendBeans = MutableSharedFlow<VideoRoomBaseExtendBean>(replay = 1)
    /**
     * The first value hides the check and has no avatar.
     */
    private val realNameAuth = MutableStateFlow(false to "")
    /**
     * The result of the last leaveRoom. It is shared across rooms and only checkLeaveResult reads
     * it.
     */
    private var lastLeaveSucceeded = false

    /** Whether the real-name check shows, with the avatar of the mic it is for. */
    val realNameAuthFlow: Flow<Pair<Boolean, String>> = realNameAuth

    /**
     * leaveRoom sets null, which collectors never see, so they keep the last room until the next
     * one comes.
     */
    override val roomFlow: Flow<LiveRoom> = room.filterNotNull()
    override val rtcStateFlow: Flow<RoomRtcState> = rtcState
    override val micStateFlow: Flow<Boolean> = micState
    override val memberListFlow: Flow<List<RtcMember>> = members

    /**
     * Local states merged with a Close for each LIVE_CLOSED message. A Close counts only when its
     * live_id equals the current room's liveId as text; for liveId 42 that is "42". The room is
     * read when the message arrives, not when collection starts.
     */
    override fun roomState(): Flow<RoomState> = merge(
        roomStates,
        imDataSource.messageFlow().mapNotNull { LiveEventHandler.parse(it.getContent()) as? ReceiveLiveClosedMsg }
            .filter { it.liveId == room.value?.liveId?.toString() }
            .map { RoomState.Close }
    )

    /**
     * Nothing comes until an enter or fetch answer names a presenter.
     */
    override fun presenterInfo(): Flow<PresenterInfo> = presenter.filterNotNull()

    /**
     * A kick-out with an empty chat_room_id counts for whatever room the user is in. Otherwise it
     * must match the current room's imRoomId.
     */
    override fun kickedOut(): Flow<Boolean> =
        imDataSource.messageFlow().mapNotNull { LiveEventHandler.parse(it.getContent()) as? KickoutMsg }
            .filter { it.chatRoomId.isNullOrEmpty() || it.chatRoomId == room.value?.imRoomId }
            .map { true }

    override fun roomText(): Flow<String> = texts
    override fun networkError(): Flow<Any> = errors
    override fun firstVideoFrame(): Flow<String> = firstFrames

    /**
     * With no room, or a room without an RTC channel, every state passes; otherwise only when
     * [channel] matches.
     */
    override fun getRtcState(channel: String): Flow<RoomRtcState> =
        rtcState.filter { room.value?.rtcChannelId.isNullOrEmpty() || room.value?.rtcChannelId == channel }

    override fun getMemberList(): Flow<Pair<String, List<String>>> = cdnMembers
    override fun getConnectionState(): Flow<Pair<String, String?>> = cdnConnections
    override fun getCdnSwitch(): Flow<Triple<String, Boolean, String?>> = cdnSwitches
    override fun getVolume(): Flow<Pair<Int, Int>> = volumes

    /**
     * For example, a Join for room "a" passes observeImState("a") but not observeImState("b").
     */
    override fun observeImState(roomId: String): Flow<RoomImState> =
        imStates.filter { it.first == roomId }.map { it.second }

    override fun observeFlag(): Flow<Boolean> = debugFlag
    // Each value closes the room two seconds later; no message the store hears asks for that, so it
    // stays silent (the debug flag is observeFlag's).
    override fun flagFlow(): Flow<Boolean> = emptyFlow()

    /**
     * The nickname is read when this is called and sent once; a later change is not followed.
     */
    override fun observeNickname(): Flow<String> = flowOf(currentMember.nickname.orEmpty())

    override fun observeExtMembers(): Flow<HashMap<String, RoomExtMemberBean>> = extMembers
    override fun extendBeanFlow(): Flow<VideoRoomBaseExtendBean> = extendBeans

    /** The CDN player of [url] reports the members it shows ([ids]). */
    fun reportCdnMembers(url: String, ids: List<String>) {
        // tryEmit does not suspend; with no collector, or a full buffer, the report is lost.
        cdnMembers.tryEmit(url to ids)
    }

    /** The first video frame of [memberId] was drawn. */
    fun reportFirstFrame(memberId: String) {
        // Same as the CDN reports: the frame is lost if nobody is collecting.
        firstFrames.tryEmit(memberId)
    }

    /** Stores the debug flag; the room's observers get it at once. */
    fun setDebugFlag(flag: Boolean) {
        // apply() writes to disk in the background, while the flow changes at once.
        prefs.edit().putBoolean(KEY_DEBUG_FLAG, flag).apply()
        debugFlag.value = flag
    }

    // The room.

    override suspend fun loadRoom(mode: Int, roomId: Long, liveId: Long, ext: EnterRoomExt?): LiveRoom? =
        room.value?.takeIf { it.roomId == roomId && it.liveId == liveId } ?: enterLiveRoom(mode, liveId, roomId, ext)

    /**
     * Enters through the older video room API and then joins. On failure the room id goes to
     * errors and the method returns null without touching any state.
     */
    override suspend fun enterLiveRoom(mode: Int, liveId: Long, roomId: Long, ext: EnterRoomExt?): LiveRoom? {
        // Without ext.oldRoomId, the new room id is used as text; roomId 7 becomes "7".
        val legacyId = ext?.oldRoomId ?: roomId.toString()
        val videoRoom = call { api.enterVideoRoom(legacyId, mode, ext?.rtcChannelId, null) }
        if (videoRoom == null) {
            errors.tryEmit(legacyId)
            return null
        }
        // Server values for channel, token and legacy id win; ext fills in only those the answer
        // leaves null.
        val entered = videoRoom.toLiveRoom(mode, liveId, roomId, ext)
        // The presenter (mic 1) and the guests (mics 2 and 3) the enter answer names.
        videoRoom.member?.let { presenter.value = PresenterInfo(it.nickname.orEmpty(), it.avatar_url.orEmpty(), "$liveId", "$roomId", it.member_id.orEmpty()) }
        // The index fixes the mic even when a slot is empty. With no male guest, the female guest
        // still gets mic 3, and the list then has two entries.
        members.value = listOf(videoRoom.member, videoRoom.male, videoRoom.female).mapIndexedNotNull { i, it ->
            it?.let { RtcMember(it.member_id.orEmpty(), it.avatar_url.orEmpty(), it.nickname.orEmpty(), it.sex, it.age, isPresenter = i == 0, micId = i + 1, micType = "video") }
        }
        // joinRoom comes after the presenter is set, because it picks the RTC role by comparing
        // the presenter with the current user.
        joinRoom(entered, "enter_room")
        return entered
    }

    /** The live [liveId] as the server runs it now: its room (RTC channel, chat room, ids), its presenter and its mics. */
    override suspend fun fetchLiveRoom(liveId: Long): LiveRoom? {
        // Blocks on IO inside call; an exception or an error status gives null.
        val live = call { liveApi.getLive(liveId) }
        if (live == null) {
            // A Long goes to errors here, while enterLiveRoom sends a String, so collectors get
            // either type.
            errors.tryEmit(liveId)
            return null
        }
        val fetched = LiveRoom(
            name = live.room_name,
            mode = live.mode,
            liveId = live.live_id,
            roomId = live.room_id,
            rtcChannelId = live.rtc_server?.channel_id.orEmpty(),
            rtcAccessToken = live.rtc_server?.access_token.orEmpty(),
            imRoomId = live.chat_room_id.orEmpty(),
            legacyRoomId = live.compatible?.video_room_id.orEmpty(),
            notice = live.notice,
            pullUrl = live.rtc_server?.pull_url,
            challenge_gift_detail = live.challenge_gift_detail
        )
        // Without an owner_member in the answer, the previous presenter stays.
        live.owner_member?.let { presenter.value = PresenterInfo(it.nickname.orEmpty(), it.avatar_url.orEmpty(), "${live.live_id}", "${live.room_id}", it.id.orEmpty()) }
        // Mic ids and types come from the server. A member is the presenter when its id equals the
        // owner's id.
        members.value = live.live_members.orEmpty().map {
            RtcMember(it.id.orEmpty(), it.avatar_url.orEmpty(), it.nickname.orEmpty(), it.sex, isPresenter = it.id == live.owner_member?.id, micId = it.mic_id, micType = it.mic_type.orEmpty())
        }
        // The room is set last, after presenter and members. No RTC channel is joined here; that
        // is left to joinRoom.
        room.value = fetched
        return fetched
    }

    /**
     * No server call: the given room becomes the current one as it is.
     */
    override suspend fun refreshRoom(room: LiveRoom): LiveRoom? {
        this.room.value = room
        return room
    }

    override suspend fun joinRoom(room: LiveRoom, source: String) {
        // The room is set first, so collectors of roomFlow have it before the RTC state and Open
        // arrive.
        this.room.value = room
        // The room's RTC channel, the presenter publishing and everyone else listening.
        if (room.rtcChannelId.isNotEmpty()) RtcService.getInstance(app, RtcServiceType.AGORA.value)
            ?.joinChannel(room.rtcAccessToken, null, room.rtcChannelId, if (presenter.value?.id == currentMember.id) RtcRole.PRESENT else RtcRole.AUDIENCE)
        // An empty channel id means the room is watched over the CDN; a null pullUrl becomes an
        // empty one.
        rtcState.value = if (room.rtcChannelId.isNotEmpty()) RoomRtcState.Rtc else RoomRtcState.Cdn(room.pullUrl.orEmpty())
        // With no collector, Open is lost, because roomStates keeps no replay.
        roomStates.emit(RoomState.Open)
    }

    override suspend fun joinChatRoom(imRoomId: String) {
        // A static field, shared with ChatMessageHandler.sendWelcome, which sends into whatever
        // chat room it names.
        ChatMessageHandler.chatRoomId = imRoomId
        imStates.value = imRoomId to RoomImState.Join()
    }

    override suspend fun leaveRoom(room: LiveRoom, isReport: Boolean, isKeepBroadcasting: Boolean, isHost: Boolean) {
        // The exit request is made only when isReport is true. Without it, the leave counts as a
        // success with no server call.
        lastLeaveSucceeded = !isReport || call { api.exitVideoRoom(room.legacyRoomId, currentMember.id, isHost) } != null
        // Keeping the broadcast ends here after the report. The RTC channel, chat room and all
        // local state stay as they are.
        if (isKeepBroadcasting) {
            return
        }
        if (room.rtcChannelId.isNotEmpty()) RtcService.getSharedInstance()?.leaveChannel()
        imStates.value = room.imRoomId to RoomImState.Exit()
        // The static id is cleared only if it still names this room, so a room joined since then
        // keeps its id.
        if (ChatMessageHandler.chatRoomId == room.imRoomId) {
            ChatMessageHandler.chatRoomId = null
        }
        // Exit and a closed own mic come before the room goes null, so a collector that sees the
        // room vanish already sees the room as left.
        rtcState.value = RoomRtcState.Exit()
        micState.value = false
        members.value = emptyList()
        this.room.value = null
    }

    override suspend fun checkLeaveResult(room: LiveRoom): Boolean = lastLeaveSucceeded

    override suspend fun exitRoom(room: LiveRoom, action: String, targetId: String) {
        // Another member as target means a kick-out. The member leaves the local list only when
        // the server answered. An empty target, or the user's own id, means leaving the room.
        if (targetId.isNotEmpty() && targetId != currentMember.id) {
            if (call { api.kickOutVideoRoomMember(room.legacyRoomId, currentMember.id, targetId) } != null) {
                members.value = members.value.filter { it.id != targetId }
            }
        } else {
            leaveRoom(room, true, false, userRepo.getCurrentMember().isPresenter)
        }
    }

    /**
     * No server call: the given room is joined as it is, with "open_live" as the source.
     */
    override suspend fun openLive(room: LiveRoom): LiveRoom? {
        joinRoom(room, "open_live")
        return room
    }

    override suspend fun handleOpenLiveResponse(room: LiveRoom, extra: String) {
        // A blank extra shows nothing.
        if (extra.isNotBlank()) {
            texts.emit(extra)
        }
    }

    /**
     * The switch happens only when the two modes differ and [roomId] is the current room's id as
     * text. The room is copied with targetMode, stored, and then announced as ToPrivate.
     */
    override suspend fun requestSwitchMode(mode: Int, targetMode: Int, roomId: String, liveId: String, action: Int) {
        val current = room.value ?: return
        if (mode != targetMode && current.roomId.toString() == roomId) {
            val switched = current.copy(mode = targetMode)
            room.value = switched
            roomStates.emit(RoomState.ToPrivate(switched))
        }
    }

    /**
     * True when the server answers with any body; the body itself is not read.
     */
    override suspend fun checkInviteAvailable(legacyRoomId: String): Boolean =
        call { api.getRecommendInviteId(legacyRoomId) } != null

    override suspend fun reportMemberAction(room: LiveRoom, action: String, memberId: String) {
        // The result is discarded, so the caller learns nothing either way.
        call { api.reportRoomMember(room.legacyRoomId, currentMember.id, memberId) }
    }

    override suspend fun muteAll(room: LiveRoom) {
        // Only the local list changes: everyone except the current user is marked muted.
        members.value = members.value.map { if (it.id == currentMember.id) it else it.copy(mute = true) }
    }

    override suspend fun updateWreath(legacyRoomId: String, memberIds: List<String>) {
        // The key is the prefix plus the legacy id, for example "wreath_" and "12" give
        // "wreath_12". The set drops duplicate ids and their order.
        prefs.edit().putStringSet(KEY_WREATH + legacyRoomId, memberIds.toSet()).apply()
    }

    override suspend fun handleBreakRule(msg: String?, banPeriod: Long) {
        // The ban ends banPeriod ms from now; with the five-minute default that is 300000 ms
        // later. A new ban replaces the earlier end time.
        prefs.edit().putLong(KEY_BANNED_UNTIL, System.currentTimeMillis() + banPeriod).apply()
        if (!msg.isNullOrBlank()) {
            texts.emit(msg)
        }
    }

    override suspend fun notifyPrivateNoPay(inviteId: String, content: String?) {
        // A blank or null notice shows nothing.
        if (!content.isNullOrBlank()) {
            texts.emit(content)
        }
    }

    // The mics.

    override suspend fun applyMic(room: LiveRoom, micId: Int): Boolean =
        call { api.applyMic(room.legacyRoomId, currentMember.id) } != null

    /**
     * The same request as applyMic; the seat goes no further than applyMic's micId, which is not
     * sent.
     */
    override suspend fun applyAudioMic(room: LiveRoom, seat: Int): Boolean = applyMic(room, seat)

    override suspend fun applyForAudienceMic(uid: String, room: LiveRoom) {
        // Applies on behalf of [uid]; whether the server accepted it is not returned.
        call { api.applyMic(room.legacyRoomId, uid) }
    }

    override suspend fun invite(room: LiveRoom, config: InviteConfig, accept: Boolean) {
        operateInvite(room, config.targetId, config.micId, config.micType, config.status, accept, config.free)
    }

    /**
     * Only the target and the accept flag, as 1 or 0, are sent.
     */
    override suspend fun operateInvite(room: LiveRoom, targetId: String, micId: Int, micType: String, status: Int, accept: Boolean, free: Boolean): Boolean =
        call { api.switchMic(room.legacyRoomId, currentMember.id, targetId, if (accept) 1 else 0) } != null

    /**
     * [status] is sent as it is, in the slot where operateInvite puts its 1 or 0.
     */
    override suspend fun grantApply(room: LiveRoom, targetId: String, micId: Int, micType: String, isFree: Boolean, status: Int): Boolean =
        call { api.switchMic(room.legacyRoomId, currentMember.id, targetId, status) } != null

    override suspend fun switchMic(
        room: LiveRoom,
        targetMicId: Int,
        targetMicType: String,
        targetId: String,
        canSpeak: Boolean,
        mute: Boolean
    ): RoomRepo.SwitchMicResult {
        val switched = call { api.switchMicSpeak(room.legacyRoomId, currentMember.id, targetId, if (canSpeak) 1 else 0) } != null
        // Only the user's own successful switch moves micState: a mute gives false, an unmute
        // true.
        if (switched && targetId == currentMember.id) {
            micState.value = !mute
        }
        // A refused switch costs the roses of an audio mic of the room's configuration.
        return RoomRepo.SwitchMicResult(switched, if (switched) 0 else config?.video_room_audio_mic_rose ?: 0)
    }

    override suspend fun leaveMic(room: LiveRoom, micId: Int, micType: String, memberId: String) {
        // The member leaves the local list whatever the server answered.
        call { api.leaveMic(room.legacyRoomId, memberId) }
        members.value = members.value.filter { it.id != memberId }
        if (memberId == currentMember.id) {
            micState.value = false
        }
    }

    override suspend fun updateMicMember(member: RtcMember) {
        val list = members.value
        // A known member is replaced where it stands; a new one is added at the end.
        members.value = if (list.any { it.id == member.id }) list.map { if (it.id == member.id) member else it } else list + member
        if (member.id == currentMember.id) {
            // The user's own mic state follows the member's mute flag.
            micState.value = !member.mute
        }
    }

    // Effects and dialogs of the room.

    override fun playEffect(soundId: Int, filePath: String, loopCount: Int, publish: Boolean) {
        // Any failure, such as a missing asset or a player error, is swallowed and no sound plays.
        // "/assets/ring.mp3" is opened as "ring.mp3".
        runCatching {
            app.assets.openFd(filePath.removePrefix("/assets/")).use { fd ->
                MediaPlayer().apply {
                    // The asset is a slice of a larger file, so the player needs its offset and
                    // length as well as the descriptor.
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    // A negative loopCount loops; any other count plays once.
                    isLooping = loopCount < 0
                    // Each player frees itself once playback completes.
                    setOnCompletionListener { it.release() }
                    // prepare() runs on the calling thread and blocks it until the file is ready.
                    prepare()
                    start()
                }
            }
        }
    }

    override fun showRealNameAuth(visible: Boolean, micAvatar: String) {
        // The avatar tells which mic the check is for.
        realNameAuth.value = visible to micAvatar
    }

    override fun setRealNameAuthVisible(visible: Boolean) {
        // The avatar of the last showRealNameAuth call stays.
        realNameAuth.value = visible to realNameAuth.value.second
    }

    /**
     * Every id falls back to ext only when the server left it null; the mode is the caller's, not
     * the server's.
     */
    private fun VideoRoom.toLiveRoom(mode: Int, liveId: Long, roomId: Long, ext: EnterRoomExt?) = LiveRoom(
        name = name,
        mode = mode,
        liveId = liveId,
        roomId = roomId,
        rtcChannelId = channel_id ?: ext?.rtcChannelId.orEmpty(),
        rtcAccessToken = access_token ?: ext?.rtcAccessToken.orEmpty(),
        imRoomId = chat_room_id.orEmpty(),
        legacyRoomId = room_id ?: ext?.oldRoomId.orEmpty(),
        pullUrl = ext?.pullUrl,
        recomId = recom_id ?: ext?.recomId
    )

    /** The body of a successful answer to [request]; null on a failure or an error status. */
    private suspend fun <T> call(request: () -> Call<T>): T? = withContext(Dispatchers.IO) {
        // execute() blocks, hence IO. Exceptions, non-2xx answers and empty bodies all end as
        // null.
        runCatching { request().execute().takeIf { it.isSuccessful }?.body() }.getOrNull()
    }

    /**
     * The keys this store uses in [prefs]. The wreath key is only a prefix: the legacy room id is
     * appended to it.
     */
    private companion object {
        const val KEY_DEBUG_FLAG = "debug_flag"
        const val KEY_BANNED_UNTIL = "banned_until"
        const val KEY_WREATH = "wreath_"
    }
}
