package com.obrovan.core.liveroom.ui

import androidx.lifecycle.viewModelScope
import base.common.stat.core.apm.ApmMonitor
import base.common.ui.page.scene.SceneProvider
import app.common.feature.log.LogManager
import base.live.core.room.data.mic.AudienceItem
import base.live.core.room.repo.MicRelationRepo
import base.live.core.room.repo.RoomRepository
import base.live.core.room.repo.helper.LiveRoomHelper
import base.live.core.room.track.FirstFrameTracker
import com.obrovan.core.liveroom.config.LiveV3Configuration
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.InvalidFlowCardMatching
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveCardMsg
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.ToPrivateControlMsg
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LiveRoomViewModel(
    private val roomRepo: RoomRepository,
    private val micRelationRepo: MicRelationRepo,
    private val liveConfig: LiveV3Configuration?,
    private val apmMonitor: ApmMonitor
) : AbsLiveRoomViewModel() {
    // 当前RtcMember
    private var currentRtcMember: RtcMember? = null
    private var currentRtcMember2: RtcMember? = null
    private var currentIndex = 0
    // 当前直播间是否进入
    private var isRoomEntered = false
    private var liveRoom: LiveRoom? = null
    private val TAG = LiveRoomViewModel::class.java.simpleName
    private val rtcMembers = MutableStateFlow<List<RtcMember>>(emptyList())
    private val micRelationsFlow = MutableStateFlow<List<AudienceItem>>(emptyList())
    private val rtcStateFlow = MutableStateFlow(RoomRtcState.INIT)
    private val inviteConfigChannel = MutableSharedFlow<InviteConfig>()
    private val toPrivateControlChannel = MutableSharedFlow<ToPrivateControlMsg>()
    private val rtcMemberChannel = MutableSharedFlow<RtcMember>()
    private val chatRoomMsgChannel = MutableSharedFlow<AbsChatRoomMsg>()
    private val noticeChannel = MutableSharedFlow<String>()
    private val permissionControlStateFlow = MutableStateFlow(PermissionControlState.NORMAL)
    private val liveRoomFlow = MutableStateFlow(LiveRoom.NONE)
    private val countState = MutableStateFlow(120)
    private val liveCardChannel = MutableSharedFlow<ReceiveLiveCardMsg>()
    private val invalidFlowCardChannel = MutableSharedFlow<InvalidFlowCardMatching>()
    private val friendRelationState = MutableStateFlow(emptyList<FriendRelationshipBean>()) // 用来通知UI 好友关系更新
    private val memberPairChannel = MutableSharedFlow<Pair<RtcMember?, RtcMember?>>()
    private val exitReasonChannel = MutableSharedFlow<String>()
    private val micRelations = mutableListOf<AudienceItem>()
    private val relationshipMsgChannel = MutableSharedFlow<RelationshipAgreeAndRefuseMsg>()

    fun onMaleChanged(leaveMember: RtcMember?, enterMember: RtcMember?) {
        AppMethodBeat.i(60336)
        // Emission happens on a coroutine, so collectors may see the pair after the sound effect
        // below has started.
        viewModelScope.launch {
            AppMethodBeat.i(60170)
            memberPairChannel.emit(Pair(leaveMember, enterMember))
            AppMethodBeat.o(60170)
        }
        // The join sound plays only for an entering member and only when this user is the
        // presenter.
        if (enterMember != null && isSelfPresenter()) {
            roomRepo.playEffect(10004, "/assets/someone_up_mic.mp3", 0, false)
        }
        AppMethodBeat.o(60336)
    }

    override fun getLiveCardFlow(): Flow<ReceiveLiveCardMsg> {
        return liveCardChannel
    }

    override fun openLiveRoom(liveId: Int) {
        AppMethodBeat.i(60338)
        viewModelScope.launch {
            AppMethodBeat.i(60175)
            // Each tracker is reset before start so timing for a reopened room begins at this
            // click rather than carrying over from a previous open.
            FirstFrameTracker.reset("android_from_click_to_rtc_first_frame")
            FirstFrameTracker.start("android_from_click_to_rtc_first_frame")
            FirstFrameTracker.reset("android_from_click_to_cdn_first_frame")
            FirstFrameTracker.start("android_from_click_to_cdn_first_frame")
            // liveRoomId is set before the fetch, so it already holds the new id even if
            // fetchLiveRoom returns null.
            liveRoomId = liveId
            val room = roomRepo.fetchLiveRoom(liveId)
            LogManager.getLogger().d(TAG, "openLiveRoom :: liveRoom = $room")
            // liveRoom is assigned even when null, which clears any previous room and makes
            // handleInvite a no-op until a fetch succeeds.
            liveRoom = room
            // liveRoomFlow keeps its previous value (initially LiveRoom.NONE) when the fetch
            // fails.
            if (room != null) {
                liveRoomFlow.emit(room)
            }
            if (room != null) {
                hasOpenedRoom = true
                trackWatchLiveEvent(true)
                reportRoomEvent(this, room.rtcChannelId, room.imRoomId)
                // Gifts are enabled only for audio and audio party rooms; props follow the remote
                // config and are off when the configuration is missing.
                val giftEnabled = LiveRoomHelper.isAudioRoom(room) || LiveRoomHelper.isAudioPartyRoom(room)
                val propEnabled = liveConfig?.prop_setting?.on == 1
                val state = PermissionControlState(true, false, true, true, giftEnabled, propEnabled, true, true, true)
                permissionControlStateFlow.emit(state)
            }
            // updateWreathData and the open_live track run even when the room is null; room_id is
            // then sent as an empty string.
            updateWreathData()
            configProvider.track("/feature/live/action/open_live") {
                put("room_id", room?.imRoomId ?: "")
            }
            AppMethodBeat.o(60175)
        }
        AppMethodBeat.o(60338)
    }

    override fun getCountFlow(): Flow<Int> {
        return countState
    }

    override fun handleInvite(inviteConfig: InviteConfig, accept: Boolean) {
        AppMethodBeat.i(60339)
        // The room is captured before launching, so a later reopen does not redirect an invite
        // already in flight.
        val room = liveRoom
        if (room != null) {
            viewModelScope.launch {
                roomRepo.invite(room, inviteConfig, accept)
            }
        }
        AppMethodBeat.o(60339)
    }

    override fun getLiveRoom(): LiveRoom? {
        return liveRoom
    }

    override fun playEffect(soundId: Int, filePath: String, loopCount: Int, publish: Boolean) {
        AppMethodBeat.i(60341)
        roomRepo.playEffect(soundId, filePath, loopCount, publish)
        AppMethodBeat.o(60341)
    }

    override fun getLiveRoomFlow(): StateFlow<LiveRoom> {
        return liveRoomFlow
    }

    suspend fun refreshAudioMicRelations() {
        AppMethodBeat.i(60342)
        // This reads a snapshot of rtcMembers at call time; members that change while
        // getMicRelations is suspended are not reflected until the next refresh.
        val micIdToMemberIds = rtcMembers.value
            .filter { it.micType == "audio" }
            .sortedBy { it.micId }
            .map { it.micId to it.id }
        val relations = ArrayList<Pair<String, String>>()
        // With zero or one audio member no pair can exist, so the repository call is skipped and
        // the previous micRelations and micRelationsFlow values stay as they were.
        if (micIdToMemberIds.size <= 1) {
            AppMethodBeat.o(60342)
            return
        }
        // Pair members whose mic seats are directly next to each other
        for (index in micIdToMemberIds.indices) {
            val current = micIdToMemberIds[index]
            val next = micIdToMemberIds.getOrNull(index + 1)
            if (next != null && next.first - current.first == 1) {
                relations.add(current.second to next.second)
            }
        }
        // When no two audio seats are adjacent the old relations are kept rather than cleared, so
        // the UI may keep showing pairs from an earlier member list.
        if (relations.isEmpty()) {
            AppMethodBeat.o(60342)
            return
        }
        LogManager.getLogger().d(TAG, "refreshAudioMicRelations :: relations = $relations")
        val result = micRelationRepo.getMicRelations(relations)
        // micRelations is cleared and refilled only after getMicRelations returns, so a thrown
        // failure leaves the previous list untouched.
        micRelations.clear()
        micRelations.addAll(result)
        micRelationsFlow.emit(result)
        AppMethodBeat.o(60342)
    }

    /**
     * The mutable flow itself is returned, so callers can overwrite the member list that
     * refreshAudioMicRelations reads.
     */
    override fun getRtcMembersFlow(): MutableStateFlow<List<RtcMember>> {
        return rtcMembers
    }

    fun reportPullVideoStuck(player: String?, stuckCount: Int) {
        AppMethodBeat.i(60343)
        // The stuck count is sent as the metric value string; null player and scene are reported
        // as empty strings.
        apmMonitor.report("cdn_monitor", "cdn_pull_video_stuck", stuckCount.toString()) {
            AppMethodBeat.i(60182)
            put("host_type", hostType)
            put("scene", SceneProvider.getScene() ?: "")
            put("scheme_type", schemeType)
            put("player", player ?: "")
            put("tag", "LiveRoomViewModel")
            put("new_room", "true")
            AppMethodBeat.o(60182)
        }
        AppMethodBeat.o(60343)
    }

    fun getMaleMember(): RtcMember? {
        return currentRtcMember
    }
}
