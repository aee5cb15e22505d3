package com.obrovan.core.liveroom.ui

import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.FriendRelationIdsBean
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardEffect
import com.obrovan.core.liveroom.repo.bean.RoomMember
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.ToPrivateControlMsg
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomExtMemberBean
import com.obrovan.core.liveroom.ui.floatwindow.EventLiveFloatWindow
import app.common.feature.log.LogManager
import g.y.b.a.h.UserRepo
import g.y.b.a.h.g0.LiveRoomHelper
import g.y.b.a.i.g.FloatWindowHelper
import g.y.b.a.i.n.i.LeaveMicConfirmEvent
import g.y.b.a.i.n.i.LeaveRoomConfirmEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LiveRoomViewModel : AbsLiveRoomViewModel() {

    private val TAG = "LiveRoomViewModel"

    private lateinit var userRepo: UserRepo


    //rtc 成员 ，
    private val rtcMembers = MutableStateFlow<List<RtcMember>>(arrayListOf())
    //rtc 状态
    private val rtcStateFlow = MutableStateFlow<RoomRtcState?>(null)
    //邀请配置流
    private val inviteConfigChannel = MutableSharedFlow<InviteConfig>(extraBufferCapacity = 10)
    //转私聊
    private val toPrivateChannel =
        MutableSharedFlow<ToPrivateControlMsg>(
            extraBufferCapacity = 10
        )

    /**
     * 上麦状态变更流
     */
    private val rtcMemberChannel = MutableSharedFlow<RtcMember>(extraBufferCapacity = 10)
    //聊天室消息
    private val chatRoomMsgChannel =
        MutableSharedFlow<AbsChatRoomMsg>(
            extraBufferCapacity = 10
        )
    /**
     * Shared flows with extraBufferCapacity let emit return without suspending until that many
     * values wait for slow collectors; values emitted with no collector are dropped, as none are
     * replayed.
     */
    private val stringChannel = MutableSharedFlow<String>(extraBufferCapacity = 10)
    //权限控制状态
    private val permissionControlStateFlow = MutableStateFlow(PermissionControlState())
    private var dontResetOnFinish = false
    private val countState = MutableStateFlow(0)



    //邀请申请配置流
    private val inviteApplyConfigFlow = MutableSharedFlow<ApplyConfig>(extraBufferCapacity = 10)



    private var enterRoomExt: EnterRoomExt? = null
    private val roomMemberFlow = MutableStateFlow<RoomMember?>(null)
    //卡片特效
    private val flowCardEffectChannel =
        MutableSharedFlow<ReceiveFlowCardEffect?>(
            extraBufferCapacity = 5
        )
    //房间外面成员
    private val roomExtMembersChannel =
        MutableSharedFlow<HashMap<String, RoomExtMemberBean>>(
            extraBufferCapacity = 5
        )
    private val boolEventChannel = MutableSharedFlow<Boolean>(extraBufferCapacity = 10)

    private val currentTargetId = MutableStateFlow<String?>(null)

    private val fromWhoIdGenderChannel =
        MutableSharedFlow<Pair<String, Int>>(extraBufferCapacity = 10)


    var currentRtcMember2: RtcMember? = null


    /**
     * Emits true while the current user appears in the RTC member list; debounce(500) drops
     * join/leave flips closer than 500 ms apart, so only the state that holds for half a second
     * reaches collectors.
     */
    val rtcMemberFlow: Flow<Boolean>
        get() = rtcMembers.map { members -> members.any { it.id == userRepo.getCurrentUser().id } }.debounce(500)



    fun hasSelfAudioMic(): Boolean {
        val member = rtcMembers.value.firstOrNull { it.id == userRepo.getCurrentUser().id && it.micType == "audio" }
        return member != null
    }

    fun hasSelfSpeakingMic(): Boolean {
        // A mic counts as speaking for any micType other than "audience_audio"; an
        // "audience_audio" mic counts only while unmuted.
        val member =  rtcMembers.value.firstOrNull { it.id == userRepo.getCurrentUser().id && (it.micType != "audience_audio" || it.micType == "audience_audio" && !it.mute) }
        return member != null
    }

    fun hasUnmutedAudienceAudioMic(): Boolean {
        val member = rtcMembers.value.firstOrNull { it.id == userRepo.getCurrentUser().id && it.micType == "audience_audio" && !it.mute }
        return member != null
    }

    fun hasAudioMicForUser(userId: String?): Boolean {
        val member = rtcMembers.value.firstOrNull { it.id == userId && it.micType == "audio" }
        return member != null
    }

    fun hasSpeakingMic(userId: String?): Boolean {
        val member =  rtcMembers.value.firstOrNull { it.id == userId && (it.micType != "audience_audio" || it.micType == "audience_audio" && !it.mute) }
        return member != null
    }

    fun getEnterRoomExt(): EnterRoomExt? = enterRoomExt

    fun getCurrentRtcMember(): RtcMember? {
        return currentRtcMember2
    }

    fun getBosomFriendsCheckMulti(ids: FriendRelationIdsBean) {
        viewModelScope.launch {
            val result = relationshipRepo.checkBosomFriends(ids)
            friendRelationshipsFlow.emit(result)
        }
    }

    /**
     * 处理退出房间
     */
    fun handleExit(showFloat: Boolean): Boolean {
        // Order matters: the presenter check runs first, so a presenter who also holds a speaking
        // mic gets the room-exit confirmation, not the leave-mic one.
        return if (isSelfPresenter()) {
            // 主持人退出
            viewModelScope.launch {
                if (isVideoEnabled()) {
                    secondaryEventChannel.emit(LeaveRoomConfirmEvent("现在退出，人气卡将失效\n确定要退出吗？", false))
                } else {
                    val roomType =
                        if (liveRoomState.value?.let { LiveRoomHelper.isVoiceRoom(it) } == true) "语音"
                        else "视频"
                    secondaryEventChannel.emit(LeaveRoomConfirmEvent("您当前正在${roomType}相亲中\n确定要退出吗?", false))
                }
            }
            true
        } else if (hasSelfSpeakingMic()) {
            // 观众/上麦嘉宾退出
            viewModelScope.launch {
                if (liveRoomState.value?.let { LiveRoomHelper.isLiveRoom(it) } == true) {
                    liveEventChannel.emit(
                        LeaveMicConfirmEvent(
                            "您确定要退出直播间吗?",
                            userRepo.getCurrentUser().id
                        )
                    )
                } else {
                    liveEventChannel.emit(
                        LeaveMicConfirmEvent(
                            "您确定要退出此次相亲吗?",
                            userRepo.getCurrentUser().id
                        )
                    )
                }
            }
            true
        } else {
            // Without a presenter role or speaking mic, false lets the caller exit directly; the
            // float-window path can still claim the exit.
            if (showFloat) {
                val liveRoom = liveRoomState.value
                if (liveRoom?.let { LiveRoomHelper.canShowFloatWindow(it) } == true) {
                    // While a float window is already showing, this posts the room to it and still
                    // returns false, so the caller closes the page and the room moves into the
                    // window.
                    if (FloatWindowHelper.getInstance().isFloating()) {
                        setBlocked(false)
                        liveRoomState.value?.let {
                            EventBus.getDefault().post(
                                EventLiveFloatWindow(
                                    presenterInfo.id,
                                    it
                                )
                            )
                        }
                    } else if (FloatWindowHelper.getInstance().isAvailable()) {
                        // When a float window can be shown but is not yet up, true on
                        // boolEventChannel asks collectors of getMuteFlow to handle it, and the
                        // exit is held back by returning true.
                        viewModelScope.launch {
                            boolEventChannel.emit(true)
                        }
                        return true
                    }
                }
            }
            false
        }
    }

    override fun leaveMic(targetId: String?) {
        LogManager.getLogger().d(TAG, "leaveMic :: targetId = $targetId")
        // A null targetId means the current user leaves the mic.
        val _targetId = targetId ?: userRepo.getCurrentUser().id
        viewModelScope.launch {
            LeaveMicCoroutine(sessionManager, _targetId)
        }
    }

    override fun leaveRoom(
        isStateChangeLeaveRoom: Boolean,
        isKick: Boolean,
        reason: String
    ) {
        // GlobalScope, not viewModelScope, so leaving the room still completes after this
        // ViewModel is cleared, e.g. when leaveRoom is called while the page closes.
        GlobalScope.launch {
            LeaveRoomCoroutine2(sessionManager, isKick, isStateChangeLeaveRoom, reason)
        }
    }

    override fun setMute(targetId: String, mute: Boolean, skipNotify: Boolean, source: String) {
        LogManager.getLogger().d(TAG, "setMute :: targetId = $targetId, mute = $mute")
        viewModelScope.launch {
            SetMuteCoroutine(sessionManager, targetId, mute, skipNotify, source)
        }
    }

    /**
     * Exposed as Flow so that only this ViewModel can emit.
     */
    fun getRoomExtMembersFlow(): Flow<HashMap<String, RoomExtMemberBean>> = roomExtMembersChannel

    fun getMuteFlow(): Flow<Boolean> = boolEventChannel




}
