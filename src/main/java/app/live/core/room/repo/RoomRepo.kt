package app.live.core.room.repo

import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RoomImState
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RoomState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomExtMemberBean
import com.obrovan.core.liveroom.repo.datasource.server.response.VideoRoomBaseExtendBean
import kotlinx.coroutines.flow.Flow

/**
 * The live room's data: the room itself (loading, entering, leaving, its mode), its mics (apply,
 * invite, grant, switch, leave), its RTC and IM connections and what they report, as the room's
 * view models use them. Calls that talk to the server suspend; what the room keeps reporting
 * comes as flows.
 */
interface RoomRepo {

    /** The answer to a mic switch: [charge] roses are due when it did not succeed for lack of them. */
    data class SwitchMicResult(val success: Boolean, val charge: Int = 0)

    // What the room keeps reporting.
    val roomFlow: Flow<LiveRoom>
    val rtcStateFlow: Flow<RoomRtcState>
    val micStateFlow: Flow<Boolean>
    val memberListFlow: Flow<List<RtcMember>>

    fun roomState(): Flow<RoomState>
    fun presenterInfo(): Flow<PresenterInfo>
    fun kickedOut(): Flow<Boolean>
    fun roomText(): Flow<String>
    fun networkError(): Flow<Any>
    fun firstVideoFrame(): Flow<String>
    fun getRtcState(channel: String): Flow<RoomRtcState>
    /** The members the CDN stream at a url reports, as (url, invited member ids). */
    fun getMemberList(): Flow<Pair<String, List<String>>>
    /** (url, player) of a CDN stream that reconnects. */
    fun getConnectionState(): Flow<Pair<String, String?>>
    /** (url, switched, player) of a CDN stream that asks to switch to RTC. */
    fun getCdnSwitch(): Flow<Triple<String, Boolean, String?>>
    /** (video volume type, audio volume type) of the pulled stream. */
    fun getVolume(): Flow<Pair<Int, Int>>
    fun observeImState(roomId: String): Flow<RoomImState>
    fun observeFlag(): Flow<Boolean>
    fun flagFlow(): Flow<Boolean>
    fun observeNickname(): Flow<String>
    fun observeExtMembers(): Flow<HashMap<String, RoomExtMemberBean>>
    fun extendBeanFlow(): Flow<VideoRoomBaseExtendBean>

    // The room.
    suspend fun loadRoom(mode: Int, roomId: Long, liveId: Long, ext: EnterRoomExt?): LiveRoom?
    suspend fun enterLiveRoom(mode: Int, liveId: Long, roomId: Long, ext: EnterRoomExt?): LiveRoom?
    suspend fun fetchLiveRoom(liveId: Long): LiveRoom?
    suspend fun refreshRoom(room: LiveRoom): LiveRoom?
    suspend fun joinRoom(room: LiveRoom, source: String)
    suspend fun joinChatRoom(imRoomId: String)
    suspend fun leaveRoom(room: LiveRoom, isReport: Boolean, isKeepBroadcasting: Boolean, isHost: Boolean)
    suspend fun checkLeaveResult(room: LiveRoom): Boolean
    suspend fun exitRoom(room: LiveRoom, action: String, targetId: String)
    suspend fun openLive(room: LiveRoom): LiveRoom?
    suspend fun handleOpenLiveResponse(room: LiveRoom, extra: String)
    suspend fun requestSwitchMode(mode: Int, targetMode: Int, roomId: String, liveId: String, action: Int)
    suspend fun checkInviteAvailable(legacyRoomId: String): Boolean
    suspend fun reportMemberAction(room: LiveRoom, action: String, memberId: String)
    suspend fun muteAll(room: LiveRoom)
    suspend fun updateWreath(legacyRoomId: String, memberIds: List<String>)
    suspend fun handleBreakRule(msg: String?, banPeriod: Long)
    suspend fun notifyPrivateNoPay(inviteId: String, content: String?)

    // The mics.
    suspend fun applyMic(room: LiveRoom, micId: Int): Boolean
    suspend fun applyAudioMic(room: LiveRoom, seat: Int): Boolean
    suspend fun applyForAudienceMic(uid: String, room: LiveRoom)
    suspend fun invite(room: LiveRoom, config: InviteConfig, accept: Boolean)
    suspend fun operateInvite(room: LiveRoom, targetId: String, micId: Int, micType: String, status: Int, accept: Boolean, free: Boolean): Boolean
    suspend fun grantApply(room: LiveRoom, targetId: String, micId: Int, micType: String, isFree: Boolean, status: Int): Boolean
    suspend fun switchMic(
        room: LiveRoom,
        targetMicId: Int,
        targetMicType: String,
        targetId: String,
        canSpeak: Boolean,
        mute: Boolean
    ): SwitchMicResult
    suspend fun leaveMic(room: LiveRoom, micId: Int, micType: String, memberId: String)
    suspend fun updateMicMember(member: RtcMember)

    // Effects and dialogs of the room.
    fun playEffect(soundId: Int, filePath: String, loopCount: Int, publish: Boolean)
    fun showRealNameAuth(visible: Boolean, micAvatar: String)
    fun setRealNameAuthVisible(visible: Boolean)
}
