package com.obrovan.core.liveroom.ui

import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.config.LiveV3Configuration
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.InvalidFlowCardMatching
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardEffect
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.ShowRelationBindMsg
import com.obrovan.core.liveroom.repo.bean.ToPrivateControlMsg
import com.obrovan.core.liveroom.repo.datasource.server.response.VideoRoomBaseExtendBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lib.base.stat.api.Analytics
import app.core.base.utils.text.StringUtils
import app.common.feature.log.LogManager
import lib.live.core.common.data.LiveRoomRepository
import lib.live.core.common.data.room.LiveRoomHelper
import lib.live.core.common.perf.FirstFrameTimer
import lib.live.core.common.ui.live.audience.fold.FoldState
import lib.live.core.common.ui.live.event.RealNameAuthResult
import lib.live.core.common.ui.member.MemberItem

class LiveRoomViewModel : AbsLiveRoomViewModel() {

    private var selectedRtcMember: RtcMember?
    private var previousRtcMember: RtcMember?
    private var enterRoomExt: EnterRoomExt?
    private var roomMode: Int
    private var hasEnteredRoom: Boolean
    private val audioPlayer: LiveRoomRepository
    private val TAG: String
    private val rtcMembers: MutableStateFlow<List<RtcMember>>
    private val audienceMembers: MutableStateFlow<List<MemberItem>>
    private val rtcState: MutableStateFlow<RoomRtcState>
    private val inviteConfigChannel: MutableSharedFlow<InviteConfig>
    private val toPrivateControlChannel: MutableSharedFlow<ToPrivateControlMsg>
    private val rtcMemberChannel: MutableSharedFlow<RtcMember>
    private val chatRoomMsgChannel: MutableSharedFlow<AbsChatRoomMsg>
    private val presenterInfoState: MutableStateFlow<PresenterInfo>
    private val messageChannel: MutableSharedFlow<String>
    private val permissionStateFlow: MutableStateFlow<PermissionControlState>
    private val roomNoticeState: MutableStateFlow<String>
    private val invalidFlowCardChannel: MutableSharedFlow<InvalidFlowCardMatching>
    private val flowCardEffectChannel: MutableSharedFlow<ReceiveFlowCardEffect>
    private val liveConfig: LiveV3Configuration?
    private val noticeChannel: MutableSharedFlow<String>
    private val videoRoomExtendChannel: MutableSharedFlow<VideoRoomBaseExtendBean>
    private val statusTextState: MutableStateFlow<String>
    private val fromWhoIdGenderChannel: MutableSharedFlow<Pair<String, Int>>
    private val roomEventChannel: MutableSharedFlow<RealNameAuthResult>
    private val exitReasonChannel: MutableSharedFlow<String>
    private var audienceCache: List<MemberItem>
    private val relationshipReplyChannel: MutableSharedFlow<RelationshipAgreeAndRefuseMsg>
    private val relationBindChannel: MutableSharedFlow<ShowRelationBindMsg>

    override fun applyForMic(seatIndex: Int, source: String) {
        // A second request is not sent while this user already holds an audio mic.
        if (hasSelfAudioMic()) return
        viewModelScope.launch { ApplyAudioMicLambda(seatIndex, source) }
    }

    fun getFromPopupSource(): String = enterRoomExt?.fromPopup ?: "非弹窗"

    /**
     * The apply event is tracked before the repository call, so it is recorded even if the call
     * fails.
     */
    suspend fun applyForAudienceMic(uid: String?, liveRoom: LiveRoom?, source: String?) {
        LogManager.logger().v(TAG, "applyForAudienceMic :: source = $source")
        Analytics.tracker().track("/feature/live/action/apply_audience_mic", ApplyAudienceMicParamsFiller(liveRoom, source))
        audioPlayer.applyForAudienceMic(uid, liveRoom)
    }

    /**
     * Null is checked first, so a null uid never matches the presenter id; the presenter wins over
     * a speaking-mic check.
     */
    fun getUserRoleLabel(uid: String?): String {
        return when {
            uid == null -> "其他"
            uid == presenterInfo.id -> "红娘"
            hasSpeakingMic(uid) -> "嘉宾"
            else -> "观众"
        }
    }

    override fun loadAudienceList() {
        viewModelScope.launch { LoadAudienceListCoroutine() }
    }

    override fun observeRoomStatus(): Flow<Boolean> = RoomStatusFlow(liveRoomState)

    /**
     * Stores ext before the launch so getFromPopupSource() can read it while entry is still in
     * flight; a null ext makes that source read "非弹窗".
     */
    override fun enterLiveRoom(mode: Int, roomId: Long, liveId: Long, ext: EnterRoomExt?) {
        enterRoomExt = ext
        viewModelScope.launch {
            // Each timer is cleared before it starts, so a repeated entry measures from this click
            // and not from an earlier one.
            FirstFrameTimer.clear("android_from_click_to_rtc_first_frame")
            FirstFrameTimer.start("android_from_click_to_rtc_first_frame")
            FirstFrameTimer.clear("android_from_click_to_cdn_first_frame")
            FirstFrameTimer.start("android_from_click_to_cdn_first_frame")
            val liveRoom = audioPlayer.enterLiveRoom(mode, liveId, roomId, ext)
            LogManager.logger().d(TAG, "enterLiveRoom :: liveRoom = $liveRoom")
            // A null room keeps the previous roomMode, so the party-room check below uses the last
            // known mode.
            roomMode = liveRoom?.mode ?: roomMode
            this@LiveRoomViewModel.liveRoom = liveRoom
            // Everything up to the join report runs only when the repository returned a room; a
            // failed entry skips it but still refreshes extras and the fromWho lookup.
            if (liveRoom != null) {
                liveRoomFlow.emit(liveRoom)
                tracker.track("/feature/live/action/enter_room", EnterRoomParamsFiller(liveRoom))
                trackWatchLiveEvent(true)
                val member = memberProvider.member()
                // 114 is the party room mode
                if (roomMode == 114 && !hasSelfSpeakingMic())
                    // Only a viewer with no speaking mic applies automatically, so entering the
                    // party room again while seated sends no duplicate request.
                    applyForAudienceMic(member.id, liveRoom, "auto_apply_when_enter_party_room")
                reportRoomEvent(this, liveRoom.rtcChannelId, liveRoom.imRoomId)
                val selfPresenter = isSelfPresenter()
                // Presenters get the video, audio, camera and device controls; everyone else gets
                // only the audio-mic option, and not in an audio room. Emoji also needs
                // prop_setting.on == 1 in the live config.
                permissionStateFlow.emit(
                    PermissionControlState(
                        isVideoMic = false,
                        isAudioMic = !selfPresenter && !LiveRoomHelper.isAudioRoom(liveRoom),
                        isVideo = selfPresenter,
                        isAudio = selfPresenter,
                        isEmoji = selfPresenter && liveConfig?.prop_setting?.on == 1,
                        isSwitchCamera = selfPresenter,
                        selectMicSpeakingDevice = selfPresenter,
                        isStartLiveCorner = selfPresenter,
                    )
                )
                if (LiveRoomHelper.hasAudioMicRelations(liveRoom))
                    refreshAudioMicRelations()

                // the guest of the other gender joins along in a blind date room
                val guestId: String = if (LiveRoomHelper.isBlindDateRoom(liveRoom)) {
                    if (memberProvider.member().gender == 0) {
                        femaleGuestMember()?.id ?: ""
                    } else {
                        maleGuestMember()?.id ?: ""
                    }
                } else {
                    ""
                }
                // Sent after the permission state is emitted, so the UI is already set up when the
                // join is reported.
                audioPlayer.reportMemberAction(liveRoom, "join", guestId)
            }

            refreshRoomExtras()

            // The gender comes from the current rtcMembers snapshot; if the inviter is not on a
            // mic yet, 0 is emitted.
            if (!StringUtils.isEmpty(ext?.fromWhoId)) {
                val fw = ext?.fromWhoId ?: ""
                fromWhoIdGenderChannel.emit(Pair(fw, rtcMembers.value.firstOrNull { it.id == ext?.fromWhoId }?.gender ?: 0))
            }
        }
    }

    val eventFlow: Flow<RealNameAuthResult> get() = roomEventChannel

    override fun expandAudienceList() {
        viewModelScope.launch { foldStateFlow.emit(FoldState.EXPAND) }
    }

    override val showRelationBindFlow: Flow<ShowRelationBindMsg> get() = relationBindChannel
}
