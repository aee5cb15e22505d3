/*
 * Runs one live room screen: it enters or opens a room, keeps the room, its mic members and its
 * presenter in state flows, passes repository and control events to the UI through shared flows,
 * and reports entry, watch-time, CDN and first-frame analytics. The nested watcher classes
 * (LiveRoomWatcher, MemberListWatcher, TeamInfoWatcher and others) take a ViewModelScopeLambda and
 * copy repository flows into this view model's fields through its viewModel. The last init
 * launches that lambda. Nearly every mic check reads rtcMembers. MemberListCollector fills
 * rtcMembers and derives the mic-2 and mic-3 video guests. startRoom's collectors are launched
 * only from enterLiveRoom and openLiveRoom, and onCleared leaves the room, ends the watch timing
 * and unregisters from the event bus.
 */
package com.obrovan.core.liveroom.ui

import app.analytics.Analytics
import com.app.core.common.toast.MessageUtil
import app.core.framework.scene.provider.SceneProvider
import common.live.core.base.error.EnterRoomError as ErrorCode
import lib.live.core.common.perf.FirstFrameTimer as ReportUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.tencent.matrix.trace.core.AppMethodBeat
import platform.core.live.base.room.helper.LiveRoomHelper
import app.common.base.core.utils.DebugLog
import app.common.base.core.live.data.mapper.member.MicControlMapper
import com.obrovan.core.liveroom.repo.bean.AbsControlMsg
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import com.obrovan.core.liveroom.repo.bean.BreakRoleRoomMsg
import com.obrovan.core.liveroom.repo.bean.EnternRoomMsg
import com.obrovan.core.liveroom.repo.bean.InvalidFlowCardMatching
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.repo.bean.JoinGroupInviteMsg
import com.obrovan.core.liveroom.repo.bean.KickoutMsg
import com.obrovan.core.liveroom.repo.bean.MicControlMsg
import com.obrovan.core.liveroom.repo.bean.MicUpdateControlMsg
import com.obrovan.core.liveroom.repo.bean.PrivateNoPayMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveApplyControlMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardCountdown
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardEffect
import com.obrovan.core.liveroom.repo.bean.ReceiveInviteControlMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveCardMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveClosedMsg
import com.obrovan.core.liveroom.repo.bean.ReceiveReceptionControlMsg
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.SetAdminMsg
import com.obrovan.core.liveroom.repo.bean.ShowRelationBindMsg
import com.obrovan.core.liveroom.repo.bean.SwitchElopeRoomMsg
import com.obrovan.core.liveroom.repo.bean.ToPrivateControlMsg
import com.obrovan.core.liveroom.repo.bean.UpdateMemberMsg
import com.obrovan.core.liveroom.repo.bean.UpdateRelationLineMsg
import com.obrovan.core.liveroom.repo.bean.UpdateRoomMsg
import com.daltavia.base.common.utils.JsonUtil
import app.core.base.storage.prefs.AppContextProvider
import app.shared.common.utils.crypto.CryptoUtils
import app.shared.common.utils.crypto.CryptoUtils.CryptoKeyType
import app.common.ui.core.utils.stat.event.EventTracker
import app.common.ui.core.utils.stat.event.TrackEvent
import app.live.core.room.repo.ext.canSimplifyInvite
import app.live.core.room.repo.ext.isHasLiving
import app.live.core.room.repo.ext.isVideoRoom
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import app.analytics.Analytics as ConfigProvider
import app.common.core.analytics.monitor.CdnMonitor
import com.daltavia.event.EventBusManager
import platform.core.live.base.config.LiveConfigProvider
import app.live.core.room.repo.AnalysisRepo
import app.live.core.room.repo.CardRepo
import app.live.core.room.repo.ChatMsgRepo
import app.live.core.room.repo.ControlMsgRepo
import app.live.core.room.repo.RelationshipRepo
import app.live.core.room.repo.RoomRepo
import app.live.core.room.repo.SingleTeamRepo
import app.live.core.room.repo.UserRepo
import app.live.base.core.repo.local.prefs.BackgroundPrefs as PrefsData
import app.live.core.room.ui.live.event.ControlState
import platform.core.live.base.ui.audience.AudienceItem as SeatMember
import com.obrovan.core.liveroom.config.LiveV3Configuration
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RoomMember
import com.obrovan.core.liveroom.repo.bean.RoomState
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomExtMemberBean
import com.obrovan.core.liveroom.repo.datasource.server.response.VideoRoomBaseExtendBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import lib.feature.live.room.scene.dialog.event.DialogEvent
import lib.feature.live.room.scene.dialog.event.DialogEventManager
import lib.base.shared.common.mode.ThreeVideoMode
import lib.live.room.core.model.item.RoomItem
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.base.analysis.core.api.stat.StatApi
import platform.core.common.analysis.event.EventMessage
import app.common.feature.log.LogManager as LiveRoomModule
import app.live.core.room.model.control.event.ControlStateEvent
import app.util.CdnSelector
import lib.live.core.common.perf.FirstFrameTimer as DurationTracker
import org.json.JSONArray
import app.live.core.room.repo.RoomRepo as LiveRoomRepository
import lib.live.core.common.perf.FirstFrameTimer
import lib.live.core.base.feature.state.audience.AudienceListMsg.AudienceListState as FoldState
import android.net.Uri
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.AudioMicSeat
import app.analytics.Analytics.Monitor as ApmMonitor
import lib.live.core.base.feature.model.RelationLine
import lib.live.core.base.feature.relation.helper.RelationLineCalculator
import lib.live.core.base.feature.state.audience.AudienceListMsg
import app.live.room.core.ui.stage.model.AudienceMicStage
import lib.live.core.base.feature.state.event.AudioChargeDialogEvent
import lib.live.core.base.feature.state.stage.AudioMicStage
import lib.live.core.common.perf.FirstFrameTimer as TimeCheckUtil
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.obrovan.core.liveroom.repo.bean.FriendRelationIdsBean
import com.obrovan.core.liveroom.ui.floatwindow.EventLiveFloatWindow
import app.common.feature.log.LogManager
import app.common.feature.live.group.floatwindow.FloatWindowHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.debounce
import org.greenrobot.eventbus.EventBus
import lib.common.core.event.bus.EventBusHelper
import lib.live.core.common.perf.FirstFrameTimer as LiveMetrics
import lib.live.core.common.ui.event.CountdownEvent
import lib.live.core.common.ui.event.confirm.LeaveMicConfirmEvent
import lib.live.core.common.ui.event.confirm.LeaveRoomConfirmEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import base.live.core.room.repo.MicRelationRepo
import lib.live.core.common.perf.FirstFrameTimer as FirstFrameTracker
import com.obrovan.core.liveroom.ui.membercard.EventShowMemberCard
import platform.core.live.base.room.privacy.incognito.IncognitoChecker
import platform.core.live.base.ui.audience.AudienceItem
import platform.core.live.base.ui.dialog.auth.RealNameAuthResult
import common.base.event.bus.ArouterHelper
import common.base.event.bus.core.AuthHelper
import common.base.event.bus.core.callback.ArouterCallback
import common.base.event.bus.core.record.ArouterRecord
import app.core.base.utils.text.StringUtils
import common.core.live.room.view.member.MemberItem
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

open class LiveRoomViewModel @JvmOverloads constructor(
        internal val roomRepo: RoomRepo,
        internal val chatMsgRepo: ChatMsgRepo,
        internal val controlMsgRepo: ControlMsgRepo,
        internal val userRepo: UserRepo,
        internal val relationshipRepo: RelationshipRepo,
        internal val cardRepo: CardRepo,
        internal val prefsData: PrefsData,
        internal val singleTeamRepo: SingleTeamRepo,
        internal val analysisRepoImpl: AnalysisRepo,
    internal val micRelationRepo: MicRelationRepo = MicRelationRepo.of(relationshipRepo),
    internal val liveConfig: LiveV3Configuration? = LiveConfigProvider.getLiveV3Configuration(),
    internal val apmMonitor: ApmMonitor = ApmMonitor
) : AbsLiveRoomViewModel() {
    /**
     * Milliseconds from the click to the first RTC frame. The first-frame collector reads it once
     * from the FirstFrameTimer queue, and 0 means it has not been read yet. trackWatchLiveEvent
     * sends it as first_frame_duration when the line type is "rts".
     */
    internal var queueCount: Int = 0

    // The same state under the names the room's collectors and coroutines use.
    fun getRoomRepo(): RoomRepo = roomRepo

    fun getUserRepo(): UserRepo = userRepo

    fun getControlMsgRepo(): ControlMsgRepo = controlMsgRepo

    fun getCardRepo(): CardRepo = cardRepo

    /** Whether a flow (popularity) card keeps the room's video going now. */
    internal var videoEnabled = false

    fun setVideoEnabled(enabled: Boolean) {
        videoEnabled = enabled
    }

    fun isVideoEnabled(): Boolean = videoEnabled

    fun getSeatIndex(): Int = seatIndex

    /**
     * Holds the job that startSystemInvite schedules; cancelling it drops a pending 15 s system
     * invite.
     */
    fun getEnterJob(): Job? = enterJob

    /**
     * Only swaps the reference. A job that is already stored keeps running unless the caller
     * cancels it first, as startSystemInvite does.
     */
    fun setEnterJob(job: Job?) {
        enterJob = job
    }

    fun getMembersFlow(): MutableStateFlow<List<RtcMember>> = membersFlow

    fun getInviteConfigChannel(): MutableSharedFlow<InviteConfig> = inviteConfigChannel

    fun getSingleTeamInfoFlow(): StateFlow<SingleTeamInfo?> = singleTeamInfoFlow

    /**
     * Read-only view of liveRoomFlow. It stays null until the first room with a non-zero id
     * arrives or a room is fetched.
     */
    internal val liveRoomState: StateFlow<LiveRoom?>
        get() = liveRoomFlow

    fun getLiveRoomState(): StateFlow<LiveRoom?> = liveRoomFlow

    /**
     * membersFlow, _members and _rtcMembers all return rtcMembers, so a write through any of these
     * names reaches every mic check here.
     */
    internal val membersFlow: MutableStateFlow<List<RtcMember>>
        get() = rtcMembers

    internal val _members: MutableStateFlow<List<RtcMember>>
        get() = rtcMembers

    /** 1 while the room is open, 2 once it is closed or gone private; 0 before the first state. */
    internal val onlineCountFlow = MutableStateFlow(0)

    /**
     * Room text from roomRepo.roomText and from notifyRoomText lands in this same flow, and the
     * last write wins.
     */
    internal val textFlow: MutableStateFlow<String>
        get() = _textFlow

    /** The first video frame's member id, as the RTC reports it. */
    internal val roomTextChannel = MutableSharedFlow<String>()

    /** The chat room's exit message while the room's IM is out; null once it joins again. */
    internal val secondaryTextFlow = MutableStateFlow<String?>(null)

    /** The top error bar's text: [secondaryTextFlow] as the bar reads it. */
    val stringState: StateFlow<String?>
        get() = secondaryTextFlow

    /** Room events by code: 2 the leave result needs a look, 3 the user was kicked out. */
    internal val roomEventFlow = MutableSharedFlow<Int>()

    /**
     * The same flow as liveEventChannel, which handleExit fills with the leave-mic confirmation
     * for a user who holds a speaking mic.
     */
    internal val leaveMicConfirmChannel: MutableSharedFlow<LeaveMicConfirmEvent>
        get() = liveEventChannel

    /**
     * leaveRoomConfirmChannel and secondaryEventChannel both return eventFlow, so a presenter's
     * exit confirmation from handleExit reaches collectors of either name.
     */
    internal val leaveRoomConfirmChannel: MutableSharedFlow<LeaveRoomConfirmEvent>
        get() = eventFlow

    internal val secondaryEventChannel: MutableSharedFlow<LeaveRoomConfirmEvent>
        get() = eventFlow

    /**
     * Backed by _micStageEvent, the flow that getMicStageEvent and audioChargeDialogEvent hand
     * out, not by micStageEvent.
     */
    internal val typedEventChannel: MutableSharedFlow<AudioChargeDialogEvent>
        get() = _micStageEvent

    /**
     * Calls Analytics.tracker() again on every access instead of keeping the result.
     */
    internal val tracker: Analytics
        get() = Analytics.tracker()

    /** The title the room shows now ("视频转语音", "语音转视频" while a mic changes kind). */
    internal var roomTitle: String = ""

    fun setRoomTitle(title: String) {
        roomTitle = title
    }

    /**
     * The presenter as presenterInfoFlow holds it now. Every field is empty until a presenter is
     * emitted into that flow.
     */
    internal val presenterInfo: PresenterInfo
        get() = presenterInfoFlow.value

    internal val maleMember: RtcMember?
        get() = getMaleMember()

    internal val toPrivateControlEvent: Flow<ToPrivateControlMsg>
        get() = getToPrivateControlEvent()

    internal val inviteToPrivateControlFlow: Flow<InviteToPrivateControlMsg>
        get() = getInviteToPrivateFlow()

    internal val nameEventFlow: Flow<String>
        get() = getNameEventFlow()

    /**
     * Resolves to fromWhoIdGenderChannel (the inviter id and gender that enterLiveRoom sends), not
     * to stringIntPairChannel.
     */
    internal val stringIntPairFlow: Flow<Pair<String, Int>>
        get() = getStringIntPairFlow()

    /**
     * Returns liveEventChannel under the event's own name.
     */
    fun leaveMicConfirmEvent(): Flow<LeaveMicConfirmEvent> = getLeaveMicConfirmFlow()

    fun leaveRoomConfirmEvent(): Flow<LeaveRoomConfirmEvent> = getLeaveRoomConfirmFlow()

    fun audioChargeDialogEvent(): Flow<AudioChargeDialogEvent> = getMicStageEvent()

    /** The mic invites received in the room (a control message's, or the system's after 15 s). */
    fun inviteConfigFlow(): Flow<InviteConfig> = inviteConfigChannel

    /** The group invites received in the room, each as its message's JSON text. */
    fun joinGroupInviteEvent(): Flow<String> = joinGroupInviteChannel

    fun invalidFlowCardMatchingFlow(): Flow<InvalidFlowCardMatching> = getInvalidFlowCardMatchingFlow()

    fun receiveFlowCardCountdownFlow(): Flow<ReceiveFlowCardCountdown> = getFlowCardCountdownFlow()

    /**
     * Returns the mutable flow itself, so callers can also write the seat count.
     */
    fun getSeatCountFlow(): MutableStateFlow<Int> = micCountFlow

    fun getVideoRoomExtendChannel(): MutableSharedFlow<VideoRoomBaseExtendBean> = videoRoomExtendChannel

    /** The guest on the second video mic (the first is [getMaleMember]). */
    fun getFemaleMember(): RtcMember? = currentRtcMember2

    /** Whether the current user sits on one of the room's mics (video, or audio in an audio room). */
    fun isSelfOnStage(): Boolean = isSelfOnMic()

    /** True while the CDN stream reconnects. */
    internal val cdnReconnectingChannel = MutableSharedFlow<Boolean>()

    /**
     * true arms a switch from CDN to RTC after 3 s; false cancels a switch that is pending.
     */
    fun updateCdnTimeOut(timeOut: Boolean) = setCdnTimeOut(timeOut)

    /** The guest on the first video mic (mic 2), as the member list collector tracks it. */
    internal var localMember: RtcMember?
        get() = currentRtcMember
        set(value) {
            // Writes currentRtcMember, the field that getMaleMember and isSelfFirstMic read.
            currentRtcMember = value
        }

    /** The guest on the second video mic (mic 3). */
    internal var remoteMember: RtcMember?
        get() = currentRtcMember2
        set(value) {
            // Writes currentRtcMember2, the field that getCurrentRtcMember and getFemaleMember
            // return.
            currentRtcMember2 = value
        }

    /** Set when a control message changed who sits on the mics. */
    internal var mMicMemberChanged = false

    /**
     * Read-only view of singleTeamInfo, which TeamInfoCollector fills from singleTeamRepo.
     */
    internal val singleTeamInfoFlow: StateFlow<SingleTeamInfo?>
        get() = singleTeamInfo

    /**
     * onCleared passes this flag to leaveRoom as its first argument.
     */
    fun setFirstEnter(first: Boolean) {
        isFirstEnter = first
    }

    /** Shows [text] as the room's text line. */
    fun notifyRoomText(text: String) {
        // A StateFlow drops a value equal to its current one, so showing the same text twice gives
        // collectors no second update.
        _textFlow.value = text
    }

    /**
     * Turns each mic state into the viewer's role line. The Boolean itself is ignored; the role
     * comes from rtcMembers at that moment.
     */
    internal val micStateCollector =
        object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // The presenter gets no role line.
                if (!isSelfPresenter()) {
                    // The branches are tried in order. A video mic wins over an audio mic, and an
                    // audio mic over an unmuted audience mic. A user with a muted audience mic, or
                    // no mic, gets the plain audience label.
                    val text = when {
                        isSelfOnMic() -> "视频嘉宾"
                        hasSelfAudioMic() -> "语音嘉宾"
                        hasUnmutedAudienceAudioMic() -> {
                            val dangerTitle = "语音直连"
                            // Only the unmuted-audience-mic case also changes the room title.
                            setRoomTitle(dangerTitle)
                            "观众麦"
                        }
                        else -> {
                            "观众"
                        }
                    }
                    // the role text is shown after a short pause
                    delay(1500)
                    // emit suspends through the 1.5 s pause above, so the next mic state is
                    // handled only after this text is shown.
                    notifyRoomText(text)
                }
            }
        }

    /**
     * On true it shows a toast and sends code 3 on roomEventFlow; false does nothing.
     */
    internal val kichWatch = object : FlowCollector<Boolean> {
        override suspend fun emit(isKick: Boolean) {
            if (isKick) {
                MessageUtil.show("你已被管理员踢出房间")
                roomEventFlow.emit(3)
            }
        }
    }

    /**
     * Fills the parameters of the first-RTC-frame report; a null scene becomes "".
     */
    internal val reportParamsFiller = {
        it: HashMap<String, String> ->
        it["scene"] = SceneProvider.getScene() ?: ""
        it["tag"] = "LiveRoomviewModel"
        it["new_room"] = "true"
    }

    /**
     * Passes kicks, room text, network errors, the first video frame and mic states from roomRepo
     * into this view model.
     */
    private fun watcher() {
        // Each flow is collected in its own child coroutine, so one never-ending collect does not
        // block the others. All of them end with viewModelScope.
        viewModelScope.launch {
            launch {
                roomRepo.kickedOut().collect(kichWatch)
            }

            launch {
                roomRepo.roomText().collect() {
                    textFlow.emit(it)
                }
            }

            launch {
                roomRepo.networkError().collect() {
                    // A network error is reported as a failed entry. trackEnterRoomEvent sends
                    // only the first entry outcome, so once an outcome is reported, a later error
                    // sends nothing.
                    trackEnterRoomEvent(false, ErrorCode.NETWORK_ERROR.value)
                }
            }

            launch {
                roomRepo.firstVideoFrame().collect() {
                    DebugLog.log("viewmodel  FirstVideoFrame id = $it")
                    // Every frame id is passed on, not only the first.
                    roomTextChannel.emit(it)

                    // The time is read and reported once. If the queue read gives 0, the gate
                    // stays open and the next frame reads it again.
                    if (queueCount == 0) {
                        queueCount = ReportUtil.getQueueCount("android_from_click_to_rtc_first_frame")
                        val firstCollect = queueCount.toString()
                        Analytics.getInstance().report(
                            "agora_monitor",
                            "first_frame_rtc_time",
                            firstCollect, reportParamsFiller
                        )
                    }
                }
            }

            launch {
                roomRepo.micStateFlow.collect(micStateCollector)
            }
        }
    }

    /**
     * Copies rooms from roomRepo.roomFlow into liveRoomFlow. LiveRoomWatcher starts it, and both
     * reach the view model through lambda.viewModel.
     */
    class LiveRoomCollector(private val watcher: LiveRoomWatcher) :
            FlowCollector<LiveRoom> {

        override suspend fun emit(value: LiveRoom) {
            AppMethodBeat.i(60047);
            val room = value
            // A room with id 0 is dropped, so liveRoomFlow keeps the last room that had a real id.
            if (room.roomId != 0L) {
                watcher.lambda.viewModel.liveRoomFlow.emit(room)
            }
            AppMethodBeat.o(60047);
        }
    }

    /**
     * run suspends for as long as the repository's RTC state flow is collected. It copies each
     * state into the view model's rtcStateFlow, which isInitialized reads.
     */
    class RtcStateCollector(val lambda: ViewModelScopeLambda) {
        suspend fun run() {
            lambda.viewModel.roomRepo.rtcStateFlow.collect(
                    RoomRtcStateCollector(
                            this
                    )
            )
        }
    }

    class RoomRtcStateCollector(private val watcher: RtcStateCollector) :
            FlowCollector<RoomRtcState> {

        override suspend fun emit(value: RoomRtcState) {
            AppMethodBeat.i(60051);
            watcher.lambda.viewModel.rtcStateFlow.emit(value)
            AppMethodBeat.o(60051);
        }
    }

    class MicStateCollector(val lambda: ViewModelScopeLambda) {

        /**
         * A second route into micStateCollector, through GuestLabelCollector. The closing
         * AppMethodBeat.o is reached only if micStateFlow completes, because a cancelled collect
         * throws past it.
         */
        suspend fun run() {
            AppMethodBeat.i(60036);
            lambda.viewModel.roomRepo.micStateFlow.collect(
                    GuestLabelCollector(
                            this
                    )
            )
            AppMethodBeat.o(60036);
        }
    }

    /**
     * Feeds each member list from roomRepo.memberListFlow into MemberListCollector, which updates
     * rtcMembers and the video guests.
     */
    class MemberListWatcher(val lambda: ViewModelScopeLambda) {

        suspend fun run() {
            AppMethodBeat.i(60041);
            lambda.viewModel.roomRepo.memberListFlow.collect(
                    MemberListCollector(
                            this
                    )
            )
            AppMethodBeat.o(60041);
        }
    }

    /** Hands each mic state to the view model's guest label ([micStateCollector]). */
    class GuestLabelCollector(private val watcher: MicStateCollector) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            watcher.lambda.viewModel.micStateCollector.emit(value)
        }
    }

    /**
     * Sends every team info from singleTeamRepo into singleTeamInfo.
     */
    class TeamInfoWatcher(val lambda: ViewModelScopeLambda) {

        suspend fun run() {
            AppMethodBeat.i(60045);
            lambda.viewModel.singleTeamRepo.teamInfoFlow.collect(TeamInfoCollector(this))
            AppMethodBeat.o(60045);
        }
    }

    /**
     * Starts LiveRoomCollector on roomRepo.roomFlow.
     */
    class LiveRoomWatcher(val lambda: ViewModelScopeLambda) {
        suspend fun run() {
            AppMethodBeat.i(60050);
            lambda.viewModel.roomRepo.roomFlow.collect(LiveRoomCollector(this))
            AppMethodBeat.o(60050);
        }
    }

    class TeamInfoCollector(private val watcher: TeamInfoWatcher) : FlowCollector<SingleTeamInfo> {
        override suspend fun emit(value: SingleTeamInfo) {
            AppMethodBeat.i(60042);
            watcher.lambda.viewModel.singleTeamInfo.emit(value)
            AppMethodBeat.o(60042);
        }
    }

    /**
     * Handles each member list in a fixed order: record it, check for the current user, publish
     * it, derive the control state, detect new mic-2 and mic-3 guests, then close a started watch
     * timing.
     */
    class MemberListCollector(private val watcher: MemberListWatcher) :
            FlowCollector<List<RtcMember>> {

        override suspend fun emit(memberList: List<RtcMember>) {
            AppMethodBeat.i(60038);
            DebugLog.instance.record(memberList)
            // current user missing from the mic list
            val room = watcher.lambda.viewModel.liveRoom
            // The self check runs only when a room is known, LiveRoomHelper asks for the check and
            // the list is not empty. An empty list never triggers it.
            if (room != null && LiveRoomHelper.shouldCheckSelfOnMic(room)) {
                if (memberList.isNotEmpty()) {

                    // If no member carries the current user's id, 3 goes to onlineCountFlow; a
                    // match emits nothing.
                    memberList.firstOrNull { member ->
                        member.id == watcher.lambda.viewModel.userRepo.getCurrentUser().id
                    } ?: watcher.lambda.viewModel.onlineCountFlow.emit(3)
                }
            }

            // Publishing comes first because onFemaleChanged, called below, reads rtcMembers and
            // must see this list.
            watcher.lambda.viewModel.membersFlow.emit(memberList)
            // The control state is rebuilt from the same list on every update.
            watcher.lambda.viewModel.controlStateFlow.emit(
                    MicControlMapper.map(
                            watcher.lambda.viewModel.userRepo,
                            memberList
                    )
            )

            // With no room yet the room counts as video, so only video mics are matched.
            val isAudio =
                    watcher.lambda.viewModel.liveRoomState.value?.let { LiveRoomHelper.isAudioRoom(it) } ?: false
            val audioAbleMsg = if (isAudio) "audio" else "video"

            // check local/remote list changed
            val newLocalMember = memberList.firstOrNull {
                // Mic 2 of the room's mic type is the local (male) guest and mic 3 is the remote
                // one. Example: in a video room with [A video mic 2, B audio mic 3, C video mic
                // 3], local is A and remote is C.
                it.micType == audioAbleMsg && it.micId == 2
            }
            val newRemoteMember = memberList.firstOrNull {
                it.micType == audioAbleMsg && it.micId == 3
            }

            val localMember = watcher.lambda.viewModel.localMember
            // Ids are compared, so an update for the same person, such as a mute change, fires
            // nothing, and null to null is no change.
            if (localMember?.id != newLocalMember?.id) {
                // The handler gets the stored member before the field is overwritten, so it sees
                // old and new. Swapping these two steps would pass the new member twice.
                watcher.lambda.viewModel.onMaleChanged(
                        watcher.lambda.viewModel.localMember,
                        newLocalMember
                )
                watcher.lambda.viewModel.localMember = newLocalMember
            }
            val remoteMember = watcher.lambda.viewModel.remoteMember
            if (remoteMember?.id != newRemoteMember?.id) {
                // Called with the previous mic-3 guest first and the new one second.
                watcher.lambda.viewModel.onFemaleChanged(
                        watcher.lambda.viewModel.remoteMember,
                        newRemoteMember
                )
                watcher.lambda.viewModel.remoteMember = newRemoteMember
            }


            // handle a pending mic member change once, then clear the flag
            LogManager.getLogger()
                    .i(watcher.lambda.viewModel.TAG, "watch_live -> startRoom :: mMicMemberChanged = ${watcher.lambda.viewModel.isLiveStarted}")
            // A pending watch timing is ended with this list's state, and mMicMemberChanged is
            // cleared along with it.
            if (watcher.lambda.viewModel.isLiveStarted) {
                watcher.lambda.viewModel.trackWatchLiveEvent(false)
                watcher.lambda.viewModel.mMicMemberChanged = false
            }
            // Reset after every list, so at most one watch_live end follows each time
            // isLiveStarted is set.
            watcher.lambda.viewModel.isLiveStarted = false
            AppMethodBeat.o(60038);
        }
    }



    /**
     * A flow that passes each upstream member list through MicMemberFlowCollector. Nothing runs
     * until it is collected.
     */
    class MicMemberFlow(
        private val upstream: Flow<List<RtcMember>>,
        private val viewModel: LiveRoomViewModel
    ) : Flow<List<RtcMember>> {

        override suspend fun collect(collector: FlowCollector<List<RtcMember>>) {
            upstream.collect(MicMemberFlowCollector(collector, this))
        }

        // Keeps only the members whose mic type matches the room mode (audio or video)
        class MicMemberFlowCollector(
            private val downstream: FlowCollector<List<RtcMember>>,
            private val parent: MicMemberFlow
        ) : FlowCollector<List<RtcMember>> {
            override suspend fun emit(value: List<RtcMember>) {
                val members: MutableList<RtcMember>
                // The room is read for each list, so a room switch takes effect with the next
                // list; with no room, video members are kept. Example: an audio room with [A
                // audio, B video] gives [A].
                val room = parent.viewModel.liveRoomFlow.value
                if (room != null && LiveRoomHelper.isAudioRoom(room)) {
                    members = ArrayList()
                    for (member in value) {
                        if (member.micType == "audio") {
                            members.add(member)
                        }
                    }
                } else {
                    members = ArrayList()
                    for (member in value) {
                        if (member.micType == "video") {
                            members.add(member)
                        }
                    }
                }
                downstream.emit(members)
            }
        }
    }

    internal val logTag = LiveRoomViewModel::class.java.simpleName

    //房间成员
    internal val rtcMembers = MutableStateFlow<List<RtcMember>>(emptyList())

    /** Whether I hold a speaking mic, read once the room's mic members have settled (500 ms without a change). */
    val debouncedRtcMembers: Flow<Boolean>
        get() = rtcMembers.debounce(500).map { hasSelfSpeakingMic() }

    /**
     * The seat list with mic relations. refreshAudioMicRelations fills it under the name
     * micRelationsFlow, and loadAudienceList re-sends a copy of micRelations into it.
     */
    internal val audienceListFlow = MutableStateFlow<List<SeatMember>>(emptyList())

    //排麦时的麦位状态
    internal var foldState = MutableStateFlow(FoldState.FOLD)

    //房间状态
    internal val rtcStateFlow = MutableStateFlow<RoomRtcState>(RoomRtcState.Init)

    //房间收到某个单邀
    internal val inviteConfigChannel = MutableSharedFlow<InviteConfig>()

    //收到某个单邀或者邀请某个人排麦,创建我的排麦申请
    internal val applyConfigChannel2 = MutableSharedFlow<ApplyConfig>()

    //去私聊
    internal val toPrivateChannel = MutableSharedFlow<ToPrivateControlMsg>()

    /**
     * Carries the SOS targets that sosMsgFlow hands out.
     */
    val rtcMemberChannel = MutableSharedFlow<RtcMember>()

    /**
     * The mic-2 video guest, also reached as maleMember and localMember; MemberListCollector keeps
     * it current.
     */
    internal var currentRtcMember: RtcMember? = null
    /**
     * The mic-3 guest, also reached as remoteMember, getCurrentRtcMember and getFemaleMember.
     */
    internal var currentRtcMember2: RtcMember? = null

    internal val chatRoomMsgChannel = MutableSharedFlow<AbsChatRoomMsg>()

    /**
     * All five fields start empty and stay so until a presenter is emitted.
     */
    internal val presenterInfoFlow = MutableStateFlow(PresenterInfo("", "", "", "", ""))

    val stringChannel = MutableSharedFlow<String>()

    /**
     * enterLiveRoom or openLiveRoom replaces it as a whole once the room is known;
     * getPermissionControlState hands it out.
     */
    internal val permissionControlStateFlow = MutableStateFlow(PermissionControlState())

    /**
     * Set first thing in enterLiveRoom. Tracking reads its expId, recomId, fromPopup and
     * refreEvent, and falls back for each when the extras are null.
     */
    var enterRoomExt: EnterRoomExt? = null

    /**
     * The first CDN frame time from reportStreamCdn. While it is 0, that method keeps trying to
     * record it.
     */
    var defaultFirstFrameDuration = 0
    /**
     * When true, the next member list ends the watch timing; MemberListCollector then resets it.
     */
    internal var isLiveStarted = false

    //seatIndex: Int 麦位，从0开始，取到的-1 是无效值
    internal var seatIndex = -1
    /**
     * Passed to leaveRoom in onCleared.
     */
    internal var isFirstEnter = true
    internal var isRoomEntered = false
    internal var isMicMuted = false

    //是否对加入包厢的操作进行了埋点
    internal var enterTracked = false


    //当前房间
    internal val liveRoomFlow = MutableStateFlow<LiveRoom?>(null)
    /**
     * Only non-empty nicknames reach it, so it keeps the last real one.
     */
    internal val nicknameFlow = MutableStateFlow<String?>(null)

    //是否被女生屏蔽了
    internal var blocked = true

    //房间收到某个群邀或者邀请某个人上麦
    internal val inviteToPrivateChannel = MutableSharedFlow<InviteToPrivateControlMsg>()

    //房间单队信息
    internal val singleTeamInfo = MutableStateFlow<SingleTeamInfo?>(null)

    //得到队列次数以及邀请次数
    internal val countState = MutableStateFlow(0)

    /**
     * Starts as Open; getRoomStateFlow hands it out.
     */
    internal val roomStateFlow = MutableStateFlow<RoomState>(RoomState.Open)

    internal val liveCardChannel = MutableSharedFlow<ReceiveLiveCardMsg>()

    internal val indexChannel = MutableSharedFlow<Int>()

    internal val flowCardCountdownChannel = MutableSharedFlow<ReceiveFlowCardCountdown>()
    internal val invalidFlowCardChannel = MutableSharedFlow<InvalidFlowCardMatching>()
    internal val flowCardEffectChannel = MutableSharedFlow<ReceiveFlowCardEffect>()


    /**
     * Each map from observeExtMembers is passed on whole.
     */
    internal val roomExtMembersChannel = MutableSharedFlow<HashMap<String, RoomExtMemberBean>>()

    internal val idChannel = MutableSharedFlow<String>()

    internal val boolEventChannel = MutableSharedFlow<Boolean>()

    /** The male and female video guests after the female seat changed (either may be empty). */
    internal val memberPairEventChannel = MutableSharedFlow<Pair<RtcMember?, RtcMember?>>()
    internal val booleanEventChannel = MutableSharedFlow<Boolean>()
    internal val stringIntPairChannel = MutableSharedFlow<Pair<String, Int>>()
    internal val nameEventState = MutableSharedFlow<String>()
    internal val stringEventChannel = MutableSharedFlow<String>()

    /** A group invite message as JSON text. */
    internal val joinGroupInviteChannel = MutableSharedFlow<String>()
    internal val videoRoomExtendChannel = MutableSharedFlow<VideoRoomBaseExtendBean>()
    /**
     * The mic count, handed out both as a mutable StateFlow and as a plain Flow.
     */
    internal val micCountFlow = MutableStateFlow(0)

    //心动值的List
    internal val friendRelationState = MutableStateFlow<List<FriendRelationshipBean>>(emptyList())
    /**
     * Read-only view; getBosomFriendsCheckMulti replaces the list with each result.
     */
    val friendRelationshipsFlow = friendRelationState.asStateFlow()

    // 包厢亲密关系变化
    internal val memberPairChannel = MutableSharedFlow<Pair<RtcMember?, RtcMember?>>(replay = 1)

    //女生当前心动值对象
    internal val femaleChangedFlow = MutableSharedFlow<Pair<RtcMember, RtcMember>>(replay = 1)

    internal val currentTargetId = MutableStateFlow("")
    internal val pendingIdFlow = MutableStateFlow<String>("")
    /**
     * Carries the inviter id and the gender on that user's mic entry, or 0 when the inviter is on
     * no mic.
     */
    internal val fromWhoIdGenderChannel = MutableSharedFlow<Pair<String, Int>>()

    internal val liveEventChannel = MutableSharedFlow<LeaveMicConfirmEvent>()
    internal val eventFlow = MutableSharedFlow<LeaveRoomConfirmEvent>()

    internal val boolSignalChannel = MutableSharedFlow<Boolean>()

    //包厢音频托管首次上麦弹窗
    internal val micStageEvent = MutableSharedFlow<AudioChargeDialogEvent>()
    internal val applyConfigChannel = MutableSharedFlow<ApplyConfig>()

    /**
     * Built in the property initializer from userRepo.getCurrentMember(). It holds the member as
     * of construction until an auth_complete result refreshes it.
     */
    internal val roomMemberFlow = MutableStateFlow<RoomMember>(userRepo.getCurrentMember())

    /**
     * Starts with ControlState(false). MemberListCollector replaces it with MicControlMapper's
     * result for each list.
     */
    internal val controlStateFlow = MutableStateFlow(ControlState(false))

    /**
     * Gets a default RealNameAuthResult each time the real-name dialog should show.
     */
    internal val roomEventChannel = MutableSharedFlow<RealNameAuthResult>()

    internal val exitReasonChannel = MutableSharedFlow<String>()

    /**
     * Sent as the source with every trackMicMember event.
     */
    internal var roomSource = "视频直连"

    /**
     * Host of the CDN URL that reportStreamCdn recorded. Later pull and stuck reports reuse it,
     * and it stays "" until then.
     */
    internal var host: String = ""

    /**
     * Holds the scheme of that same URL, reported as scheme_type.
     */
    internal var lastRoomId = ""

    internal val cdnMonitor: CdnMonitor = Analytics.getCdnMonitor()
    internal val configProvider: ConfigProvider = Analytics.tracker()

    fun getConfigProvider(): ConfigProvider = configProvider

    //包厢场景,一二麦位的顺序
    internal val memberList: List<SeatMember>
        get() = micRelations.toList()

    internal val relationAgreeChannel = MutableSharedFlow<RelationshipAgreeAndRefuseMsg>()
    internal val relationBindChannel = MutableSharedFlow<ShowRelationBindMsg>()
    internal val relationLineChannel = MutableSharedFlow<UpdateRelationLineMsg>()

    /**
     * The room last fetched. liveRoomFlow only ever receives non-null rooms, but this field is set
     * even when a fetch returns null.
     */
    internal var liveRoom: LiveRoom? = null

    internal var enterJob: Job? = null
    /**
     * The pending CDN-to-RTC switch; setCdnPlaying(true) and setCdnTimeOut(false) cancel it.
     */
    internal var cdnTimeOutJob: Job? = null

    init {
        // Registering lets onTrafficCardCountdownComplete receive CountdownEvent; onCleared
        // unregisters.
        EventBusManager.register(this)
        viewModelScope.launch {
        }
    }

    fun getPermissionControlState(): Flow<PermissionControlState> {
        return permissionControlStateFlow
    }

    var rtcMember: RtcMember? = null
    var isMarked: Boolean = false
    var pendingJob: Job? = null
    val rtcMembersFlow = MutableStateFlow<List<RtcMember>>(emptyList())
    val roomItemsFlow = MutableStateFlow<List<RoomItem>>(emptyList())
    val inviteConfigFlow = MutableSharedFlow<InviteConfig>()
    val toPrivateControlFlow = MutableSharedFlow<ToPrivateControlMsg>()
    val rtcMemberEventFlow = MutableSharedFlow<RtcMember>()
    val chatRoomMsgFlow = MutableSharedFlow<AbsChatRoomMsg>()
    val textEventFlow = MutableSharedFlow<String>()
    val permissionControlFlow = MutableStateFlow<PermissionControlState?>(null)
    var isChecked: Boolean = false
    val textStateFlow = MutableStateFlow<String?>(null)
    val flowCardCountdownFlow = MutableSharedFlow<ReceiveFlowCardCountdown>()
    val invalidFlowCardFlow = MutableSharedFlow<InvalidFlowCardMatching>()
    val flowCardEffectFlow = MutableSharedFlow<ReceiveFlowCardEffect>()
    var lastText: String? = null
    var roomItems: List<RoomItem>? = null
    val relationshipMsgFlow = MutableSharedFlow<RelationshipAgreeAndRefuseMsg>()

    /**
     * switch cdn to RTC
     * */
    fun switchCdnToRtc() {
        AppMethodBeat.i(60351)
        // Runs in viewModelScope. setCdnTimeOut's job calls this 3 s after a CDN time-out.
        viewModelScope.launch {
            AppMethodBeat.i(60274)
            // With no room nothing is opened. Each early return closes its own AppMethodBeat.i.
            val roomState = getLiveRoomState().value ?: run {
                AppMethodBeat.o(60274)
                return@launch
            }
            // A null response is ignored; otherwise the repository handles it with an empty extra.
            val switchResponse = getRoomRepo().openLive(roomState)
            switchResponse?.let {
                getRoomRepo().handleOpenLiveResponse(it, extra = "")
            }
            AppMethodBeat.o(60274)
        }
        AppMethodBeat.o(60351)
    }

    // 切换房间模式
    fun switchMode(action: Int) {
        AppMethodBeat.i(60352)
        viewModelScope.launch {
            AppMethodBeat.i(60281)
            // The room's mode, or seatIndex (-1 when unset) when no room is known.
            val mode = getLiveRoom()?.mode ?: getSeatIndex()
            //目标是三横屏的模式
            val targetMode = ThreeVideoMode.THREE_VIDEO_PRIVATE.value
            val room = getLiveRoom()
            // Without a room, only a room_is_null event is tracked and no switch is requested.
            if (room == null) {
                getConfigProvider().track("/feature/live/action/switch_mode") {
                    AppMethodBeat.i(60278)
                    this["tag"] = "LiveRoomViewModel"
                    this["action"] = action.toString()
                    this["scene_type"] = SceneProvider.getSceneType() ?: ""
                    this["new_room"] = true.toString()
                    this["message"] = "room_is_null"
                    AppMethodBeat.o(60278)
                }
                AppMethodBeat.o(60281)
                return@launch
            }
            val roomId = room.roomId.toString()
            val liveId = room.liveId.toString()
            // The target is always the three-video private mode, whatever action says; action is
            // only passed along.
            getRoomRepo().requestSwitchMode(
                mode,
                targetMode,
                roomId,
                liveId,
                action
            )
            // Tracked after requestSwitchMode returns. The event carries the room's ids, not the
            // request's outcome.
            getConfigProvider().track("/feature/live/action/switch_mode") {
                AppMethodBeat.i(60276)
                this["tag"] = "LiveRoomViewModel"
                this["room_id"] = room.roomId.toString()
                this["target_mode"] = targetMode.toString()
                this["mode"] = mode.toString()
                this["room_id"] = room.roomId.toString()
                this["live_id"] = room.liveId.toString()
                this["legacy_room_id"] = room.legacyRoomId
                this["chat_room_id"] = room.imRoomId
                this["channel_id"] = room.rtcChannelId
                this["action"] = action.toString()
                this["scene_type"] = SceneProvider.getSceneType() ?: ""
                this["new_room"] = true.toString()
                this["message"] = ""
                AppMethodBeat.o(60276)
            }
            AppMethodBeat.o(60281)
        }
        AppMethodBeat.o(60352)
    }

    /**
     * Starts the system mic invite timer. 15 s after the last call, a non-presenter user with
     * gender 0, in a room that supports it, gets an invite to video mic 2 when that seat is empty
     * and mic 3 is taken.
     */
    fun startSystemInvite() {
        AppMethodBeat.i(60350)
        viewModelScope.launch {
            AppMethodBeat.i(60271)
            // Cancelling first means only the newest timer can fire, and calling again restarts
            // the 15 s.
            getEnterJob()?.cancel()
            val job = launch {
                AppMethodBeat.i(60268)
                // Everything below is read when the timer fires, not when it was set.
                delay(15 * 1000L)
                val curRoom = getLiveRoom()
                if (curRoom != null && LiveRoomHelper.supportsSystemInvite(curRoom)
                    && getUserRepo().getCurrentUser().gender == 0
                    && !getUserRepo().getCurrentUser().isPresenter
                ) {
                    // These are the mic-2 and mic-3 video seats as they stand after the wait.
                    val isThreeVideoPrivateTeam =
                        getMembersFlow().value.firstOrNull { it.micType == "video" && it.micId == 2 } != null
                    val isTwoVideoPrivateTeam =
                        getMembersFlow().value.firstOrNull { it.micType == "video" && it.micId == 3 } != null
                    // 进房 15 秒后，2 号视频麦位无人且 3 号视频麦位有人时，向非主持人的女性用户发起系统上麦邀请
                    if (!isThreeVideoPrivateTeam && isTwoVideoPrivateTeam) {
                        // The room is read again; if it was cleared meanwhile, nothing is sent.
                        val curRoom = getLiveRoom()
                        if (curRoom != null) {
                            // The invite is sent only if this check on the legacy room id passes.
                            val isEnterChatRoomOk =
                                getRoomRepo().checkInviteAvailable(curRoom.legacyRoomId)
                            if (isEnterChatRoomOk) {
                                // The dialog event goes out before the invite config is emitted.
                                DialogEventManager.getInstance().onEvent(DialogEvent.ACCEPT_SYSTEM_INROOM_INVITE_DIALOG)
                                getInviteConfigChannel().emit(
                                    InviteConfig(
                                        curRoom,
                                        getUserRepo().getCurrentUser().id,
                                        micId = 2,
                                        micType = "video",
                                        status = -1,
                                        free = false,

                                        //有付费单组权益时带上麦折扣，否则为 0
                                        discount = getSingleTeamInfoFlow().value?.let {
                                            // Example: team info with the paid privilege and
                                            // mic_discount 30 gives 30. Without the privilege,
                                            // without team info, or with a null mic_discount, the
                                            // discount is 0.
                                            if (it.hasPaidSingleGroupPrivilege()) {
                                                it.payfee_single_cfg?.mic_discount
                                            } else{
                                                0
                                            }
                                        } ?: 0,
                                        card = getCardRepo().getCardCountFlow().value,
                                    )
                                )

                            }
                        }
                    }
                }
                AppMethodBeat.o(60268)

            }
            // The job is stored only inside the outer coroutine. A getEnterJob right after
            // startSystemInvite returns may still see the old job.
            setEnterJob(job)
            AppMethodBeat.o(60271)
        }
        AppMethodBeat.o(60350)
    }

    fun getPresenterInfo(): PresenterInfo {
        AppMethodBeat.i(60307)
        val value = presenterInfoFlow.value
        AppMethodBeat.o(60307)
        return value
    }

    fun observePresenterInfo(): Flow<PresenterInfo> {
        return presenterInfoFlow
    }


    /**
     * Tells trackEnterRoomEvent whether to report the user as hidden or online.
     */
    internal val incognitoChecker: IncognitoChecker = IncognitoChecker()


    internal val TAG: String = "LiveRoomViewModel"


    var currentMicMember: RtcMember? = null











    internal val textMsgChannel: MutableSharedFlow<String> = MutableSharedFlow()

    internal val permissionStateFlow: MutableStateFlow<PermissionControlState> = MutableStateFlow(PermissionControlState())








    /**
     * Starts as IDLE; getSessionStateFlow hands out a read-only view.
     */
    internal val sessionStateFlow: MutableStateFlow<ControlStateEvent> = MutableStateFlow(ControlStateEvent.IDLE)
    fun getSessionStateFlow(): StateFlow<ControlStateEvent> = sessionStateFlow


    /**
     * 埋点
     * @param action 动作
     */
    fun trackMicMember(action: String) {
        AppMethodBeat.i(60353)
        var memberId: String?
        if(userRepo.getUser().gender == 0) {
            // With gender 0 the member is the mic-3 guest (getCurrentRtcMember); otherwise it is
            // the mic-2 guest (getMaleMember). An empty seat sends "".
            memberId = getCurrentRtcMember()?.id
        } else {
            memberId = getMaleMember()?.id
        }
        // With no room nothing is tracked.
        liveRoom?.let {

            analysisRepoImpl.trackMicEvent(it, memberId ?: "", getPresenterInfo().id, action, enterRoomExt?.expId?:"",roomSource)
        }
        AppMethodBeat.o(60353)
    }

    fun getInviteConfigFlow(): Flow<InviteConfig> = inviteConfigChannel


    fun getApplyConfigFlow(): Flow<ApplyConfig> = applyConfigChannel


    /**
     * 埋点
     * 房间主页屏埋点
     */
    fun trackWatchLiveEvent(startTiming: Boolean) {
        // true starts the watch timer. false stops it and sends one watch_live event built from
        // the room's state at that moment.
        AppMethodBeat.i(60357)
        LiveRoomModule.getLogger().i(TAG, "watch_live -> trackWatchLiveEvent :: roomId = ${liveRoom?.roomId}, startTiming = $startTiming")
        // Without a room nothing happens, in either mode.
        liveRoom?.let {
            if (startTiming) {
                // In a private room the timer is not started unless the user holds a speaking mic.
                if (LiveRoomHelper.isPrivateRoom(it) && !hasSelfSpeakingMic()) {
                    AppMethodBeat.o(60357)
                    return
                }
                // The stop branch below stops the same key, so each start pairs with a stop.
                DurationTracker.start("三方公开直播间")

            } else {
                val endTime = DurationTracker.stop("三方公开直播间")
                LiveRoomModule.getLogger().i(TAG, "watch_live -> trackWatchLiveEvent :: endTime = $endTime")
                // Minutes rounded to two decimals, e.g. 90000 ms gives 1.5; if formatting or
                // parsing fails, the duration falls back to 0 and the event is dropped below.
                val stayDuration = try {
                    String.format(Locale.ROOT, "%.2f", endTime / 60000F)
                        .toFloat()
                } catch (e: Exception) {
                    0f
                }

                // 停留时长大于 0 才进行埋点, 否则直接丢弃
                if (stayDuration > 0) {
                    // The legacy room id when it is set, otherwise the numeric room id as text.
                    val roomId =
                        if (StringUtils.isEmpty(getLiveRoomState().value?.legacyRoomId)) liveRoom?.roomId.toString() else getLiveRoomState().value?.legacyRoomId
                    val guestList = arrayListOf<String>()
                    // A non-presenter on a mic lists only their own id, taken from whichever video
                    // seat holds them, if any. Otherwise both video guests go in, mic 2 first.
                    // Example: a viewer, with A on mic 2 and B on mic 3, gives [A, B].
                    if (!isSelfPresenter() && isSelfOnMic()) {
                        if (userRepo.getCurrentUser().id == getCurrentRtcMember()?.id) {
                            getCurrentRtcMember()?.id?.let { selfId ->
                                guestList.add(selfId)
                            }
                        } else if (isSelfFirstMic()) {
                            getMaleMember()?.id?.let { selfId ->
                                guestList.add(selfId)
                            }
                        }
                    } else {
                        getMaleMember()?.id?.let { guestList.add(it) }
                        getCurrentRtcMember()?.id?.let { guestList.add(it) }
                    }
                    // The first matching case wins: presenter, then guest on the room's mic type,
                    // then an audio or unmuted audience mic, then a muted audience mic.
                    val role = when {
                        isSelfPresenter() -> "presenter"
                        isSelfOnMic() -> "guest"
                        hasSelfAudioMic() || hasUnmutedAudienceAudioMic() -> "audience_mic_on"
                        rtcMembers.value.any { it.id == userRepo.getCurrentUser().id && it.micType == "audience_audio" } -> "audience_mic_off"
                        else -> "audience"
                    }
                    // No presenter id gives 不在麦 ("not on mic"). Otherwise 开麦 ("mic on") if their
                    // mic entry is unmuted, else 闭麦 ("mic off"). A presenter who holds no mic also
                    // gets 闭麦, because hasUnmutedMember finds no entry.
                    val presenterMic =
                            if (StringUtils.isEmpty(getPresenterInfo().id)) "不在麦" else if (hasUnmutedMember(
                                            getPresenterInfo().id
                                    )
                            ) "开麦"
                            else "闭麦"
                    // Same rule for the mic-2 guest.
                    val maleMic =
                            if (StringUtils.isEmpty(getMaleMember()?.id)) "不在麦" else if (hasUnmutedMember(
                                            getMaleMember()?.id
                                    )
                            ) "开麦"
                            else "闭麦"
                    // With gender 0 the same-gender id is the mic-2 guest and the other id is the
                    // mic-3 guest; otherwise the two are reversed.
                    val sameSexId: String?
                    val oppositeSexId: String?
                    if (userRepo.getUser().gender == 0) {
                        sameSexId = getMaleMember()?.id
                        oppositeSexId = getCurrentRtcMember()?.id
                    } else {
                        sameSexId = getCurrentRtcMember()?.id
                        oppositeSexId = getMaleMember()?.id
                    }
                    // The same three labels, for the mic-3 guest.
                    val femaleMic =
                            if (StringUtils.isEmpty(getCurrentRtcMember()?.id)) "不在麦" else if (!hasUnmutedMember(
                                            getCurrentRtcMember()?.id
                                    )
                            ) "闭麦"
                            else "开麦"

                    // One plus the number of filled video seats. Example: no guests gives 1, one
                    // guest gives 2, both seats filled gives 3.
                    val membersOnline =
                            if (getMaleMember() == null && getCurrentRtcMember() == null) 1
                            else if (getMaleMember() != null && getCurrentRtcMember() != null) 3
                            else 2

                    // Ids of the members on audio mics, in list order.
                    val audioMicIds = rtcMembers.value.filter {
                        it.micType == "audio"
                    }.map {
                        it.id
                    }

                    // CdnSelector picks the line type for the encrypted presenter id. For "rts"
                    // the RTC time in queueCount is used; for any other type, the CDN time.
                    val rtcType = CdnSelector.chooseLineType(CryptoUtils.encrypt(getPresenterInfo().id,
                        CryptoUtils.CryptoKeyType.MEMBER))
                    var  firstFrameDuration = defaultFirstFrameDuration
                    if ("rts" == rtcType) {
                        firstFrameDuration = queueCount
                    }
                    LiveRoomModule.getLogger().i(TAG, "watch_live -> trackWatchLiveEvent :: roomId = $roomId, guestList size = ${guestList.size}, role = $role, presenterMic = $presenterMic, maleMic = $maleMic, sameSexId = $sameSexId, oppositeSexId = $oppositeSexId, femaleMic = $femaleMic, membersOnline = $membersOnline, audioMicIds size = ${audioMicIds.size}, rtcType = $rtcType, firstFrameDuration = $firstFrameDuration")

                    // Empty guest and audio lists are sent as null instead of empty arrays.
                    val eventMessage = EventMessage("watch_live")
                            .put("room_ID", roomId)
                            .put("room_type", getLiveRoomState().value?.let { LiveRoomHelper.getRoomType(it) })
                            .put("room_new_id", liveRoom?.roomId.toString())
                            .put("hongniang_ID", getPresenterInfo().id)
                            .put("guest_list", if (guestList.isEmpty()) null else JSONArray(guestList))
                            .put("user_role_in_room", role)
                            .put("presenter_mic", presenterMic)
                            .put("male_mic", maleMic)
                            .put("same_gender_guest_id", sameSexId)
                            .put("guest_ID", oppositeSexId)
                            .put("female_mic", femaleMic)
                            .put("number_online", membersOnline)
                            .put("heterosexual_guest_id", oppositeSexId)
                            .put("watch_live_recomid_id", enterRoomExt?.recomId ?: "")
                            .put("exp_id", enterRoomExt?.expId)
                            .put("current_room_type", rtcType)
                            .put("first_frame_duration", firstFrameDuration)
                            .put("sounds_mic_id_list", if (audioMicIds.isEmpty()) null else JSONArray(audioMicIds))
                            .put("number_sounds", audioMicIds.size)
                            .put("stay_duration", stayDuration)
                            .put("\$title", liveRoom?.let {
                                LiveRoomHelper.getRoomTypeName(it)
                            })

                    // The same event goes to TrackApi and to StatApi, each only if ServiceLocator
                    // has it.
                    ServiceLocator.get(TrackApi::class.java)?.run {
                        // 触发埋点
                        this.track(eventMessage)
                    }
                    ServiceLocator.get(StatApi::class.java)?.run {
                        this.track(eventMessage)
                    }


                }
            }
        }
        AppMethodBeat.o(60357)
    }

    /**
     * 埋点
     */
    fun trackEnterRoomEvent(result: Boolean = true, failReason: String = "") {
        // Sends enter_live_room once per view model; the first call wins, success or failure.
        AppMethodBeat.i(60355)
        // Without a TrackApi nothing happens and enterTracked stays false, so a later call can
        // still report.
        ServiceLocator.get(TrackApi::class.java)?.run {
            if (enterTracked){
                AppMethodBeat.o(60355)
                return
            }
            // Set before the event is built, so later calls return at the check above.
            enterTracked = true
            // Same room id rule as in trackWatchLiveEvent.
            var roomId = if (StringUtils.isEmpty(getLiveRoomState().value?.legacyRoomId)) liveRoom?.roomId.toString() else getLiveRoomState().value?.legacyRoomId
            // 获取上一页的页面信息
            var referPage = this.getReferPageInfo().getReferPage()
            // The entry extras' event takes precedence over the previous page's event.
            var referEvent = enterRoomExt?.refreEvent ?: this.getReferPageInfo().getReferEvent()
            LiveRoomModule.getLogger().i(TAG, "enter_sensor -> trackEnterRoomEvent :: roomId = $roomId, referPage = $referPage, referEvent = $referEvent")

            // For these six events the refer page is replaced by the event's own text. Any other
            // event keeps the page from getReferPageInfo.
            when(referEvent) {
                "欢迎大r召回" -> {
                    referPage = "欢迎大r召回"
                }
                "欢迎相亲召回" -> {
                    referPage = "欢迎相亲召回"
                }
                "才艺互动接待" -> {
                    referPage = "才艺互动接待"
                }
                "聚会接待" -> {
                    referPage = "聚会接待"
                }
                "美女聊天接待" -> {
                    referPage = "美女聊天接待"
                }
                "语音个播交友接待" -> {
                    referPage = "语音个播交友接待"
                }
                else -> {

                }

            }


            // result and failReason come from the caller; the defaults report a success with no
            // reason.
            val eventMessage = EventMessage("enter_live_room")
                    .put("enter_live_room_id", roomId)
                    .put("enter_live_room_new_id", liveRoom?.roomId.toString())
                    .put("enter_live_room_type", liveRoom?.let { LiveRoomHelper.getRoomTypeName(it) })
                    .put("enter_live_room_refer_page", referPage)
                    .put("enter_live_room_refer_event", referEvent)
                    .put("enter_live_room_is_pupup", getFromPopupSource())
                    .put("enter_live_room_result", result)
                    .put("faild_reason", failReason)
                    .put("exp_id", enterRoomExt?.expId)
                    .put("recom_id", enterRoomExt?.recomId)
                    .put("user_status", if (incognitoChecker.isIncognito())"隐身" else "在线")

            // 触发埋点
            this.track(eventMessage)
        }

        AppMethodBeat.o(60355)
    }


    /**
     *  更新服务器保存的头环数据
     */
    /** Refreshes the room after entering (its members' extras then arrive through observeExtMembers) and its wreaths. */
    private suspend fun refreshRoomExtras() {
        // Nothing is refreshed without a room.
        val room = liveRoom ?: return
        // A null refresh leaves liveRoomFlow as it was.
        roomRepo.refreshRoom(room)?.let { liveRoomFlow.emit(it) }
        // updateWreathData launches its own coroutine, so this returns without waiting for the
        // wreath update.
        updateWreathData()
    }

    fun updateWreathData() {
        AppMethodBeat.i(60358)
        // The room id and the member ids are read when the coroutine runs, not when the call is
        // made. With no room, the legacy id falls back to an empty string.
        viewModelScope.launch {
            AppMethodBeat.i(60284);
            roomRepo.updateWreath(getLiveRoomState().value?.legacyRoomId
                    ?: "", rtcMembers.value.map {
                it.id
            })
            AppMethodBeat.o(60284);
        }
        AppMethodBeat.o(60358)
    }

    fun getFlowCardCountdownFlow(): Flow<ReceiveFlowCardCountdown> = flowCardCountdownChannel


    fun getRelationshipMsgFlow(): Flow<RelationshipAgreeAndRefuseMsg> = relationAgreeChannel


    fun getVideoRoomExtendFlow(): Flow<VideoRoomBaseExtendBean> = videoRoomExtendChannel


    /**
     * 获取RTC消息流
     */
    fun getRtcStateFlow(): StateFlow<RoomRtcState> = rtcStateFlow

    /** Whether the room's RTC channel was set up (its state is past the start), so a leave exits it. */
    val isInitialized: Boolean get() = rtcStateFlow.value != RoomRtcState.Init

    /**
     * 获取房间文字消息流
     */
    fun getMessageTextFlow(): Flow<String> = idChannel

    fun getRoomStateFlow(): Flow<RoomState> = roomStateFlow

    internal var selectedRtcMember: RtcMember? = null
    internal var previousRtcMember: RtcMember? = null
    internal var roomMode: Int = 0
    internal var hasEnteredRoom: Boolean = false
    /**
     * Another name for roomRepo. enterLiveRoom, applyForAudienceMic, reportMemberAction and the
     * sound in onFemaleChanged go through it.
     */
    internal val audioPlayer: LiveRoomRepository get() = roomRepo
    internal val audienceMembers: MutableStateFlow<List<MemberItem>> = MutableStateFlow(emptyList())

    /** The audience list as the CDN collectors name it. */
    internal val members: MutableStateFlow<List<MemberItem>>
        get() = audienceMembers

    internal val rtcState: MutableStateFlow<RoomRtcState> = MutableStateFlow(RoomRtcState.Init)
    internal val toPrivateControlChannel: MutableSharedFlow<ToPrivateControlMsg> = MutableSharedFlow()
    internal val presenterInfoState: MutableStateFlow<PresenterInfo> = MutableStateFlow(PresenterInfo("", "", "", "", ""))
    internal val messageChannel: MutableSharedFlow<String> = MutableSharedFlow()
    internal val roomNoticeState: MutableStateFlow<String> = MutableStateFlow("")
    internal val noticeChannel: MutableSharedFlow<String> = MutableSharedFlow()
    internal val statusTextState: MutableStateFlow<String> = MutableStateFlow("")
    internal var audienceCache: List<MemberItem> = emptyList()
    internal val relationshipReplyChannel: MutableSharedFlow<RelationshipAgreeAndRefuseMsg> = MutableSharedFlow()

    /** The user confirmed a paid audio mic: applies for the mic of [event]. */
    fun applyAudioMic(event: AudioChargeDialogEvent) = applyForMic(event.micId, "audio_charge_dialog")

    /**
     * Does nothing if the user already holds an audio mic.
     */
    fun applyForMic(seatIndex: Int, source: String) {
        if (hasSelfAudioMic()) return
        viewModelScope.launch { applyAudioMicLambda(seatIndex, source) }
    }

    /**
     * Falls back to 非弹窗 ("not a popup") when the extras give no value.
     */
    fun getFromPopupSource(): String = enterRoomExt?.fromPopup ?: "非弹窗"

    suspend fun applyForAudienceMic(uid: String?, liveRoom: LiveRoom?, source: String?) {
        LogManager.logger().v(TAG, "applyForAudienceMic :: source = $source")
        // The apply event is tracked before the null checks, so it is sent even when no request
        // follows.
        Analytics.tracker().track("/feature/live/action/apply_audience_mic", ApplyAudienceMicParamsFiller(liveRoom, source))
        // A null uid or a null room returns here without a request.
        audioPlayer.applyForAudienceMic(uid ?: return, liveRoom ?: return)
    }

    /**
     * The first match wins: no id, then presenter, then anyone on a speaking mic, then audience. A
     * user on a muted audience mic counts as audience.
     */
    fun getUserRoleLabel(uid: String?): String {
        return when {
            uid == null -> "其他"
            uid == presenterInfo.id -> "红娘"
            hasSpeakingMic(uid) -> "嘉宾"
            else -> "观众"
        }
    }

    /**
     * Emits a copy of micRelations, so later edits of that list do not change what was sent.
     */
    fun loadAudienceList() {
        viewModelScope.launch { audienceListFlow.emit(memberList) }
    }

    /**
     * liveRoomFlow only ever receives rooms, so this is false until the first room and true from
     * then on.
     */
    fun observeRoomStatus(): Flow<Boolean> = liveRoomState.map { it != null }

    fun enterLiveRoom(mode: Int, liveId: Long, roomId: Long, ext: EnterRoomExt?) {
        // Stored before the launch so popup and refer-event reads see it even before the room
        // arrives.
        enterRoomExt = ext
        viewModelScope.launch {
            // Both first-frame timers restart here, so the RTC and CDN first-frame times count
            // from this call.
            FirstFrameTimer.clear("android_from_click_to_rtc_first_frame")
            FirstFrameTimer.start("android_from_click_to_rtc_first_frame")
            FirstFrameTimer.clear("android_from_click_to_cdn_first_frame")
            FirstFrameTimer.start("android_from_click_to_cdn_first_frame")
            // Suspends until the repository returns the room or null.
            val liveRoom = audioPlayer.enterLiveRoom(mode, liveId, roomId, ext)
            LogManager.logger().d(TAG, "enterLiveRoom :: liveRoom = $liveRoom")
            // A null room keeps the previous mode.
            roomMode = liveRoom?.mode ?: roomMode
            // Set even when null, so getLiveRoom answers null after a failed entry.
            this@LiveRoomViewModel.liveRoom = liveRoom
            DebugLog.instance.recordRoom(liveRoom)
            if (liveRoom != null) {
                liveRoomFlow.emit(liveRoom)
                tracker.track("/feature/live/action/enter_room", RoomAnalyticsParamsFiller(liveRoom))
                // May skip starting the timer in a private room; see trackWatchLiveEvent.
                trackWatchLiveEvent(true)
                val member = userRepo.getCurrentMember()
                // 114 is the party room mode
                if (roomMode == 114 && !hasSelfSpeakingMic())
                    // In mode 114, a user without a speaking mic applies for an audience mic on
                    // entry.
                    applyForAudienceMic(member.id, liveRoom, "auto_apply_when_enter_party_room")
                // Called inside this launch, so the room's collectors are children of this
                // coroutine and end with it. The room's RTC channel id and IM room id are passed
                // in.
                startRoom(liveRoom.rtcChannelId, liveRoom.imRoomId)
                val selfPresenter = isSelfPresenter()
                // The presenter flags follow selfPresenter, and the emoji switch also needs
                // prop_setting.on == 1. Only a non-presenter in a non-audio room gets the audio
                // mic option. Example: a viewer in a video room gets isAudioMic true and every
                // other flag false.
                permissionControlStateFlow.emit(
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
                // Mic relations are fetched only when the room has them.
                if (LiveRoomHelper.hasAudioMicRelations(liveRoom))
                    refreshAudioMicRelations()

                // the guest of the other gender joins along in a blind date room
                val guestId: String = if (LiveRoomHelper.isBlindDateRoom(liveRoom)) {
                    // In a blind date room the reported guest is the mic-3 one for gender 0 and
                    // the mic-2 one otherwise. It is "" for an empty seat or in any other room.
                    if (userRepo.getCurrentMember().gender == 0) {
                        getFemaleMember()?.id ?: ""
                    } else {
                        getMaleMember()?.id ?: ""
                    }
                } else {
                    ""
                }
                // Reported once per successful entry, with the guest id chosen above.
                audioPlayer.reportMemberAction(liveRoom, "join", guestId)
            }

            // Runs even after a failed entry, and returns at once when liveRoom is null.
            refreshRoomExtras()

            // With an inviter id, the id goes out with the gender on that user's mic entry, or 0
            // when they are on no mic.
            if (!StringUtils.isEmpty(ext?.fromWhoId)) {
                val fromWhoId = ext?.fromWhoId ?: ""
                fromWhoIdGenderChannel.emit(Pair(fromWhoId, rtcMembers.value.firstOrNull { it.id == ext?.fromWhoId }?.gender ?: 0))
            }
        }
    }


    /**
     * Expanding and folding act on foldStateFlow, not on foldState.
     */
    fun expandAudienceList() {
        viewModelScope.launch { foldStateFlow.emit(FoldState.EXPAND) }
    }

    val showRelationBindFlow: Flow<ShowRelationBindMsg> get() = relationBindChannel

    // manage rtc members on mic
    internal val _rtcMembers: MutableStateFlow<List<RtcMember>>
        get() = rtcMembers

    internal val _relationLines = MutableStateFlow<List<RelationLine>>(emptyList())

    /**
     * The fold state that foldAudienceList, expandAudienceList, getFoldState and foldedMemberFlow
     * share.
     */
    internal var foldStateFlow: MutableStateFlow<AudienceListMsg.AudienceListState> = MutableStateFlow(AudienceListMsg.AudienceListState.FOLD)

    internal val _roomRtcState: MutableStateFlow<RoomRtcState> = MutableStateFlow(RoomRtcState.Init)

    internal val _permissionControlState: MutableStateFlow<PermissionControlState> = MutableStateFlow(PermissionControlState())

    internal val _chatRoomMsgChannel = MutableSharedFlow<AbsChatRoomMsg>()

    internal val _textChannel = MutableSharedFlow<String>()

    internal val _videoRoomBaseExtendChannel = MutableSharedFlow<VideoRoomBaseExtendBean>()

    internal val _textFlow: MutableStateFlow<String> = MutableStateFlow("")

    internal var currentMember: RtcMember? = null



    fun foldAudienceList() {
        AppMethodBeat.i(60300);
        viewModelScope.launch {
            foldStateFlow.emit(AudienceListMsg.AudienceListState.FOLD)
        }
        AppMethodBeat.o(60300);
    }

    internal val _singleTeamInfo = MutableStateFlow(SingleTeamInfo())
    internal val _applyConfigChannel = MutableSharedFlow<ApplyConfig>()

    internal val _rtcMemberChannel = MutableSharedFlow<RtcMember>()

    internal val _indexChannel = MutableSharedFlow<Int>()

    internal val _inviteConfigChannel = MutableSharedFlow<InviteConfig>()
    /**
     * 无效流卡匹配
     */
    internal val _invalidFlowCardChannel = MutableSharedFlow<InvalidFlowCardMatching>()

    internal val _toPrivateChannel = MutableSharedFlow<ToPrivateControlMsg>()

    /**
     * Builds a new flow on each access. It combines the audio-mic members with the fold state and
     * re-emits when either changes.
     */
    val foldedMemberFlow: Flow<AudienceMicStage>
        get() {
            AppMethodBeat.i(60301)
            val audienceStage = _rtcMembers.map { members ->
                members.filter { it.micType == "audio" }
            }.combine(foldStateFlow) { members, state ->
                AudienceMicStage.of(AudienceListMsg(members, state))
            }
            AppMethodBeat.o(60301)
            return audienceStage
        }

    /**
     * 获取单人房状态
     */
    fun getSingleTeamInfo(): StateFlow<SingleTeamInfo?> {
        return singleTeamInfo
    }

    fun getApplyConfigEvent(): Flow<ApplyConfig> {
        return _applyConfigChannel
    }

    fun getRtcMemberEvent(): Flow<RtcMember> {
        return _rtcMemberChannel
    }

    fun getIntEvent(): Flow<Int> {
        return indexChannel
    }

    fun getToPrivateControlEvent(): Flow<ToPrivateControlMsg> {
        return toPrivateChannel
    }

    fun getTextFlow(): Flow<String> {
        return _textFlow
    }

    fun getFoldState(): StateFlow<AudienceListMsg.AudienceListState> {
        return foldStateFlow
    }

    internal val _micStageEvent = MutableSharedFlow<AudioChargeDialogEvent>()

    fun getMicStageEvent(): Flow<AudioChargeDialogEvent> {
        return _micStageEvent
    }

    /**
     * Keeps every member not on an audio mic, so audience_audio entries stay in alongside video
     * ones.
     */
    fun getRtcMembersFlow(): Flow<List<RtcMember>> {
        AppMethodBeat.i(60312);
        val videoMembers = _rtcMembers.map { members ->
            members.filter { it.micType != "audio" }
        }
        AppMethodBeat.o(60312);
        return videoMembers
    }

    internal val _relationLineChannel = MutableSharedFlow<UpdateRelationLineMsg>()
    fun getUpdateRelationLineEvent(): Flow<UpdateRelationLineMsg> {
        return _relationLineChannel
    }

    /**
     * For meeting, 5-mic and 7-mic rooms it builds one entry per audio seat, then adds the
     * relation lines between seated members. Other rooms get no seats.
     */
    fun audioMicStage(): Flow<AudioMicStage> {
        AppMethodBeat.i(60302);
        val stage = _rtcMembers
            .map { members -> members.filter { it.micType == "audio" } }
            .combine(getLiveRoomState()) { members, room ->
                val seats = if (room != null && room.mode in listOf(
                        ThreeVideoMode.THREE_MEETING.value(),
                        ThreeVideoMode.THREE_5_MIC.value(),
                        ThreeVideoMode.THREE_7_MIC.value())
                ) {
                    (1..if (room.mode == ThreeVideoMode.THREE_5_MIC.value()) 5 else 7)
                        .map { seat ->
                            members.firstOrNull { it.micType == "audio" && it.micId == seat }
                                .let { member ->
                                    if (member != null) {
                                        // Example: a 5-mic room with members on audio mics 1 and 3
                                        // gives Seat 1, Empty 2, Seat 3, Empty 4, Empty 5. A 7-mic
                                        // or meeting room has seats 1 to 7.
                                        AudioMicSeat.Seat(seat, member)
                                    } else {
                                        // An empty seat's icon depends only on whether the room is
                                        // a meeting room.
                                        AudioMicSeat.Empty(
                                            seat,
                                            if (room.mode == ThreeVideoMode.THREE_MEETING.value()) R.drawable.live_base_ic_empty_audio_mic else R.drawable.icon_audio_mic_empty_bg
                                        )
                                    }
                                }
                        }.apply {
                            LogManager.getLogger().v(TAG,
                                "liveStage :: audio = ${map { "[${it.seat}](${it.member?.id},${it.member?.speaking})" }}")
                        }
                } else emptyList()
                seats
            }.combine(getMemberListFlow()) { seats, relations ->
                LogManager.getLogger().d(TAG, "relationFlow :: relations = $relations")
                // The calculator gets one entry per seat, in seat order, with null for an empty
                // seat, together with the audience list's relations.
                val list = RelationLineCalculator.calculate(seats.map {
                    it.member
                }, relations)
                // The stage re-emits whenever the members, the room or the relations change.
                AudioMicStage(
                    seats,
                    list
                )
            }
        AppMethodBeat.o(60302);
        return stage
    }

    fun reportStreamCdn(url: String?, player: String?, success: Boolean = false) {
        AppMethodBeat.i(60314);
        // Time since the click that started the CDN timer.
        val duration = TimeCheckUtil.getTimeDuration("android_from_click_to_cdn_first_frame")
        //report cdn first frame time
        if (!success && defaultFirstFrameDuration == 0) {
            // Recorded when a call comes with success false and no time is stored yet. A stored 0
            // lets the next such call record again.
            defaultFirstFrameDuration = duration
            host = Uri.parse(url?:"").host.toString()
            lastRoomId = Uri.parse(url?:"").scheme.toString()
            cdnMonitor.Map("cdn_monitor",
                "first_frame_cdn_time",
                defaultFirstFrameDuration.toString(), {
                    this["host_type"] = host
                    this["scene"] = SceneProvider.getCurrentScene() ?: ""
                    this["scheme_type"] = lastRoomId
                    this["player"] = player ?: ""
                    this["tag"] = "LiveRoomViewModel"
                    this["new_room"] = "true"
                })
        }
        // report cdn pull stream result
        cdnMonitor.Map("cdn_monitor",
            "pull_stream_cdn_code",
            if (success) "1" else "0", {
                // The pull result goes out on every call, 1 for success and 0 otherwise, with the
                // host and scheme recorded so far.
                this["host_type"] = host
                this["scene"] = SceneProvider.getCurrentScene() ?: ""
                this["scheme_type"] = lastRoomId
                this["player"] = player ?: ""
                this["tag"] = "LiveRoomViewModel"
                this["new_room"] = "true"
            })

        AppMethodBeat.o(60314);
    }


    internal val _relationAgreeChannel = MutableSharedFlow<RelationshipAgreeAndRefuseMsg>()


    /**
     * Only audio-mic entries match, and the first match is returned.
     */
    fun findAudioMemberById(memberId: String?): RtcMember? {
        AppMethodBeat.i(60303);
        val rtcMember = _rtcMembers.value.firstOrNull {
            it.id == memberId && it.micType == "audio"
        }
        AppMethodBeat.o(60303);
        return rtcMember
    }

    fun findAudioMemberByMicId(micId: Int): RtcMember? {
        AppMethodBeat.i(60304);
        val rtcMember = _rtcMembers.value.firstOrNull {
            it.micId == micId && it.micType == "audio"
        }
        AppMethodBeat.o(60304);
        return rtcMember
    }





    internal var dontResetOnFinish = false



    //邀请申请配置流
    internal val inviteApplyConfigFlow = MutableSharedFlow<ApplyConfig>(extraBufferCapacity = 10)









    /**
     * True while the current user has any mic entry; the value settles 500 ms after the last
     * change.
     */
    val rtcMemberFlow: Flow<Boolean>
        get() = rtcMembers.map { members -> members.any { it.id == userRepo.getCurrentUser().id } }.debounce(500)



    /**
     * Only an audio mic counts; audience mics do not.
     */
    fun hasSelfAudioMic(): Boolean {
        val member = rtcMembers.value.firstOrNull { it.id == userRepo.getCurrentUser().id && it.micType == "audio" }
        return member != null
    }

    fun hasSelfSpeakingMic(): Boolean {
        // Any mic except audience_audio counts, muted or not; audience_audio counts only when
        // unmuted. Example: a muted video guest still counts as speaking, a muted audience mic
        // does not.
        val member =  rtcMembers.value.firstOrNull { it.id == userRepo.getCurrentUser().id && (it.micType != "audience_audio" || it.micType == "audience_audio" && !it.mute) }
        return member != null
    }

    /**
     * Only an unmuted audience_audio entry counts.
     */
    fun hasUnmutedAudienceAudioMic(): Boolean {
        val member = rtcMembers.value.firstOrNull { it.id == userRepo.getCurrentUser().id && it.micType == "audience_audio" && !it.mute }
        return member != null
    }

    fun hasAudioMicForUser(userId: String?): Boolean {
        val member = rtcMembers.value.firstOrNull { it.id == userId && it.micType == "audio" }
        return member != null
    }

    /**
     * Same rule as hasSelfSpeakingMic, for any user id.
     */
    fun hasSpeakingMic(userId: String?): Boolean {
        val member =  rtcMembers.value.firstOrNull { it.id == userId && (it.micType != "audience_audio" || it.micType == "audience_audio" && !it.mute) }
        return member != null
    }

    @JvmName("enterRoomExtOf") fun getEnterRoomExt(): EnterRoomExt? = enterRoomExt

    /**
     * Returns the mic-3 guest, the same field as getFemaleMember.
     */
    fun getCurrentRtcMember(): RtcMember? {
        return currentRtcMember2
    }

    fun getBosomFriendsCheckMulti(ids: FriendRelationIdsBean) {
        viewModelScope.launch {
            // Each result replaces the whole list.
            val result = relationshipRepo.checkBosomFriends(ids)
            friendRelationState.emit(result)
        }
    }

    /**
     * 处理退出房间
     */
    fun handleExit(showFloat: Boolean = false): Boolean {
        // Returns true when a confirmation or a float-window request will take over the exit,
        // false when the caller should leave at once.
        return if (isSelfPresenter()) {
            // 主持人退出
            viewModelScope.launch {
                // While a popularity card keeps video on, the warning says the card will lapse.
                if (isVideoEnabled()) {
                    secondaryEventChannel.emit(LeaveRoomConfirmEvent("现在退出，人气卡将失效\n确定要退出吗？", false))
                } else {
                    // Voice rooms are named 语音 ("voice") in the text, any other room 视频 ("video").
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
                // The text depends on the room type: a live room or a blind date.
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
            if (showFloat) {
                val liveRoom = liveRoomState.value
                if (liveRoom?.let { LiveRoomHelper.canShowFloatWindow(it) } == true) {
                    // Already floating: the window is told about this room and false is returned,
                    // so the caller leaves.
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
                        // A float window can be shown: true goes to boolEventChannel (handed out
                        // as getMuteFlow) so the UI can ask first.
                        viewModelScope.launch {
                            boolEventChannel.emit(true)
                        }
                        return true
                    }
                }
            }
            // Also reached when no float was asked for or none is possible.
            false
        }
    }

    override fun leaveMic(targetId: String?) {
        LogManager.getLogger().d(TAG, "leaveMic :: targetId = $targetId")
        // A null target means the current user leaves their own mic.
        val _targetId = targetId ?: userRepo.getCurrentUser().id
        viewModelScope.launch {
            LeaveMicCoroutine(this@LiveRoomViewModel, _targetId)()
        }
    }

    override fun leaveRoom(
        isStateChangeLeaveRoom: Boolean,
        isKick: Boolean,
        reason: String?
    ) {
        // Uses GlobalScope, not viewModelScope, so leaving keeps running after onCleared cancels
        // viewModelScope.
        GlobalScope.launch {
            LeaveRoomCoroutine2(this@LiveRoomViewModel, isKick, isStateChangeLeaveRoom, reason)()
        }
    }

    override fun setMute(targetId: String, mute: Boolean, skipNotify: Boolean, source: String) {
        LogManager.getLogger().d(TAG, "setMute :: targetId = $targetId, mute = $mute")
        viewModelScope.launch {
            setMuteCoroutine(targetId, mute, skipNotify, source)
        }
    }

    fun getRoomExtMembersFlow(): Flow<HashMap<String, RoomExtMemberBean>> = roomExtMembersChannel

    fun getMuteFlow(): Flow<Boolean> = boolEventChannel

    /**
     * Whether the room is in a mode with audio seats (party, 5/7 mic, meeting), as the stage mode
     * flow tells them: its video stage is the small one and it shows the online count.
     */
    fun isAudioStageMode(): Boolean = liveRoomFlow.value?.mode in listOf(114, 202, 203)

    /** The members an SOS message names; the room mutes everyone on each. */
    fun sosMsgFlow(): Flow<RtcMember> = rtcMemberChannel

    var inRoomState: Boolean = false
    /**
     * In audio rooms only audio mics count, otherwise only video mics; with no room, video mics
     * count.
     */
    fun isUserOnMic(targetId: String?): Boolean {
        val room = liveRoomState.value
        return if (room != null && LiveRoomHelper.isAudioRoom(room)) {
            rtcMembers.value.find { it.id == targetId && it.micType == "audio" } != null
        } else
            rtcMembers.value.find { it.id == targetId && it.micType == "video" } != null
    }

    /**
     * 指定成员是否存在且未被禁言
     */
    fun hasUnmutedMember(targetId: String?): Boolean {
        // Any mic type counts; a user on no mic is reported as not unmuted.
        return rtcMembers.value.find { it.id == targetId && !it.mute } != null
    }

    fun isSelfOnMic(): Boolean {
        val room = liveRoomState.value
        return if (room != null && LiveRoomHelper.isAudioRoom(room)) {
            rtcMembers.value.find { it.id == userRepo.getCurrentUser().id && it.micType == "audio" } != null
        } else
            rtcMembers.value.find { it.id == userRepo.getCurrentUser().id && it.micType == "video" } != null
    }

    fun isSelfFirstMic(): Boolean {
        return userRepo.getCurrentUser().id == currentRtcMember?.id
    }

    fun isSelfSecondMic(): Boolean {
        return userRepo.getCurrentUser().id == maleMember?.id
    }

    /**
     * 当前主持人是否是自己
     */
    fun isSelfPresenter(): Boolean {
        // Compares the current user's id with the presenter held in presenterInfoFlow.
        return presenterInfoFlow.value.id == userRepo.getCurrentUser().id
    }

    /**
     * 加入群聊
     */
    fun joinChatRoom() {
        viewModelScope.launch {
            roomRepo.joinChatRoom(liveRoomState.value?.imRoomId ?: "")
        }
    }

    fun muteAll() {
        viewModelScope.launch {
            // With no room nothing is muted.
            liveRoom?.let { roomRepo.muteAll(it) }
        }
    }

    /**
     * MemberListCollector calls this with the previous mic-3 guest first and the new one second.
     */
    fun onFemaleChanged(male: RtcMember?, female: RtcMember?) {
        // Emitted on memberPairEventChannel, which getFemaleChangedFlow hands out without replay.
        viewModelScope.launch {
            memberPairEventChannel.emit(Pair(male, female))
        }

        if (female != null) {
            // The presenter hears the sound when someone takes mic 3.
            if (isSelfPresenter())
                audioPlayer.playEffect(
                    10004,
                    "/assets/someone_up_mic.mp3",
                    0,
                    false
                )
            // rtcMembers already holds the new list here, so an empty mic-2 video seat arms the 15
            // s system invite.
            if (rtcMembers.value.find { it.micType == "video" && it.micId == 2 } == null) {
                startSystemInvite()
            }
        }
    }

    /**
     * The leave and exit calls go to GlobalScope so they outlive viewModelScope.
     * trackWatchLiveEvent runs before super.onCleared, while liveRoom is still set.
     */
    override fun onCleared() {
        leaveRoom(isFirstEnter, reason = "cleared")
        // Only non-presenters report the exit to roomRepo.
        if (!isSelfPresenter())
            GlobalScope.launch {
                liveRoom?.let {
                    // In a male-gender room the mic-2 guest's id goes along; it is "" when that
                    // seat is empty or in other rooms.
                    roomRepo.exitRoom(
                        it,
                        "leave",
                        when (LiveRoomHelper.isMaleGenderRoom(it)) {
                            true -> {
                                if (userRepo.getCurrentUser().gender == 0) {
                                    currentRtcMember?.id ?: ""
                                } else {
                                    maleMember?.id ?: ""
                                }
                            }
                            false -> ""
                        }
                    )
                }
            }

        // Both first-frame timers are reported on leaving, whether or not a frame arrived.
        LiveMetrics.report("android_from_click_to_rtc_first_frame")
        LiveMetrics.report("android_from_click_to_cdn_first_frame")

        LogManager.getLogger().i(TAG, "watch_live -> onCleared ::")
        trackWatchLiveEvent(false)

        EventBusHelper.unregister(this)
        super.onCleared()
    }

    /**
     * Delivered on the main thread; a finished traffic card countdown ends inRoomState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrafficCardCountdownComplete(event: CountdownEvent) {
        inRoomState = false
    }

    /**
     * Returns memberPairEventChannel, not femaleChangedFlow.
     */
    fun getFemaleChangedFlow(): Flow<Pair<RtcMember?, RtcMember?>> {
        return memberPairEventChannel
    }

    fun getBooleanEventFlow(): Flow<Boolean> {
        return booleanEventChannel
    }

    fun getStringIntPairFlow(): Flow<Pair<String, Int>> {
        return fromWhoIdGenderChannel
    }

    fun getFriendRelationshipFlow(): StateFlow<List<FriendRelationshipBean>> {
        return friendRelationshipsFlow
    }

    fun getNameEventFlow(): Flow<String> {
        return nameEventState
    }

    fun getInvalidFlowCardMatchingFlow(): Flow<InvalidFlowCardMatching> {
        return invalidFlowCardChannel
    }

    fun getInviteToPrivateFlow(): Flow<InviteToPrivateControlMsg> {
        return inviteToPrivateChannel
    }

    fun getStringEventFlow(): Flow<String> {
        return stringEventChannel
    }

    fun getLeaveMicConfirmFlow(): Flow<LeaveMicConfirmEvent> {
        return leaveMicConfirmChannel
    }

    fun getLeaveRoomConfirmFlow(): Flow<LeaveRoomConfirmEvent> {
        return leaveRoomConfirmChannel
    }

    internal var currentIndex = 0
    internal val micRelationsFlow: MutableStateFlow<List<AudienceItem>>
        get() = audienceListFlow
    /**
     * The backing list that refreshAudioMicRelations replaces; readers get copies through
     * memberList.
     */
    internal val micRelations = mutableListOf<AudienceItem>()
    internal val relationshipMsgChannel = MutableSharedFlow<RelationshipAgreeAndRefuseMsg>()

    /**
     * Emits on memberPairChannel. That channel keeps its last pair for late collectors (replay 1),
     * and getMicSwapChannel hands it out.
     */
    fun onMaleChanged(leaveMember: RtcMember?, enterMember: RtcMember?) {
        AppMethodBeat.i(60336)
        viewModelScope.launch {
            AppMethodBeat.i(60170)
            memberPairChannel.emit(Pair(leaveMember, enterMember))
            AppMethodBeat.o(60170)
        }
        // The presenter hears the sound when someone takes mic 2.
        if (enterMember != null && isSelfPresenter()) {
            roomRepo.playEffect(10004, "/assets/someone_up_mic.mp3", 0, false)
        }
        AppMethodBeat.o(60336)
    }

    fun getLiveCardFlow(): Flow<ReceiveLiveCardMsg> {
        return liveCardChannel
    }

    /** The live opened last by [openLiveRoom], and whether its room came back. */
    internal var liveRoomId = 0
    internal var hasOpenedRoom = false

    /** Answers the invite [config] onto a mic; [accept] takes the seat. */
    fun sendInvite(config: InviteConfig, accept: Boolean) {
        viewModelScope.launch {
            // The room comes from the invite itself, unlike handleInvite, which uses the current
            // room.
            roomRepo.invite(config.liveRoom, config, accept)
        }
    }

    /**
     * Opens a live by id: it restarts both first-frame timers, fetches the room and stores it,
     * then starts the watch timing, the collectors and the permission state.
     */
    fun openLiveRoom(liveId: Int) {
        AppMethodBeat.i(60338)
        viewModelScope.launch {
            AppMethodBeat.i(60175)
            FirstFrameTracker.reset("android_from_click_to_rtc_first_frame")
            FirstFrameTracker.start("android_from_click_to_rtc_first_frame")
            FirstFrameTracker.reset("android_from_click_to_cdn_first_frame")
            FirstFrameTracker.start("android_from_click_to_cdn_first_frame")
            liveRoomId = liveId
            val room = roomRepo.fetchLiveRoom(liveId.toLong())
            LogManager.getLogger().d(TAG, "openLiveRoom :: liveRoom = $room")
            // Set even when the fetch returns null.
            liveRoom = room
            DebugLog.instance.recordRoom(room)
            if (room != null) {
                liveRoomFlow.emit(room)
            }
            // Everything in this block needs the room. The wreath update and the open_live
            // tracking below run either way, with an empty room_id when there is no room.
            if (room != null) {
                hasOpenedRoom = true
                trackWatchLiveEvent(true)
                startRoom(room.rtcChannelId, room.imRoomId)
                // The gift switch is on for audio rooms and audio party rooms.
                val giftEnabled = LiveRoomHelper.isAudioRoom(room) || LiveRoomHelper.isAudioPartyRoom(room)
                val propEnabled = liveConfig?.prop_setting?.on == 1
                // Only giftEnabled and propEnabled vary; the other flags are fixed.
                val state = PermissionControlState(true, false, true, true, giftEnabled, propEnabled, true, true, true)
                permissionControlStateFlow.emit(state)
            }
            updateWreathData()
            configProvider.track("/feature/live/action/open_live") {
                put("room_id", room?.imRoomId ?: "")
            }
            AppMethodBeat.o(60175)
        }
        AppMethodBeat.o(60338)
    }

    fun getCountFlow(): Flow<Int> {
        return countState
    }

    fun handleInvite(inviteConfig: InviteConfig, accept: Boolean) {
        AppMethodBeat.i(60339)
        // Without a current room the answer is dropped.
        val room = liveRoom
        if (room != null) {
            viewModelScope.launch {
                roomRepo.invite(room, inviteConfig, accept)
            }
        }
        AppMethodBeat.o(60339)
    }

    fun getLiveRoom(): LiveRoom? {
        return liveRoom
    }

    fun playEffect(soundId: Int, filePath: String, loopCount: Int, publish: Boolean) {
        AppMethodBeat.i(60341)
        roomRepo.playEffect(soundId, filePath, loopCount, publish)
        AppMethodBeat.o(60341)
    }

    fun getLiveRoomFlow(): StateFlow<LiveRoom?> {
        return liveRoomFlow
    }

    /**
     * Pairs audio-mic members whose mic ids are next to each other, fetches their relations and
     * publishes them.
     */
    suspend fun refreshAudioMicRelations() {
        AppMethodBeat.i(60342)
        // Audio members sorted by mic id, as (mic id, member id) pairs.
        val micIdToMemberIds = rtcMembers.value
            .filter { it.micType == "audio" }
            .sortedBy { it.micId }
            .map { it.micId to it.id }
        val relations = ArrayList<Pair<String, String>>()
        // With one audio member or none there is no pair, and the previous relations are left as
        // they were.
        if (micIdToMemberIds.size <= 1) {
            AppMethodBeat.o(60342)
            return
        }
        // Pair members whose mic seats are directly next to each other
        for (index in micIdToMemberIds.indices) {
            val current = micIdToMemberIds[index]
            val next = micIdToMemberIds.getOrNull(index + 1)
            // Example: audio mics 1:A, 2:B, 4:C give only (A, B), since mics 2 and 4 are not
            // neighbours.
            if (next != null && next.first - current.first == 1) {
                relations.add(current.second to next.second)
            }
        }
        // When no seats are neighbours, the old relations also stay in place.
        if (relations.isEmpty()) {
            AppMethodBeat.o(60342)
            return
        }
        LogManager.getLogger().d(TAG, "refreshAudioMicRelations :: relations = $relations")
        val result = micRelationRepo.getMicRelations(relations)
        // Cleared and refilled only once the repository has answered.
        micRelations.clear()
        micRelations.addAll(result)
        micRelationsFlow.emit(result)
        AppMethodBeat.o(60342)
    }

    /** A stall of the pulled CDN stream, as its volume event names the video and audio kinds. */
    fun reportCdnPullVideoStuck(volumeVideoType: Int, volumeAudioType: Int) {
        // The video type is the reported value; the audio type goes as a parameter.
        apmMonitor.report("cdn_monitor", "cdn_pull_video_stuck", volumeVideoType.toString()) {
            put("audio_type", volumeAudioType.toString())
            put("scene", SceneProvider.getScene())
            put("tag", "LiveRoomViewModel")
        }
    }

    fun reportPullVideoStuck(player: String?, stuckCount: Int) {
        AppMethodBeat.i(60343)
        // Carries the host and scheme that reportStreamCdn stored; both are "" before its first
        // record.
        apmMonitor.report("cdn_monitor", "cdn_pull_video_stuck", stuckCount.toString()) {
            AppMethodBeat.i(60182)
            put("host_type", host)
            put("scene", SceneProvider.getScene() ?: "")
            put("scheme_type", lastRoomId)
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


















    /** Whether the room's picture comes from the CDN player now. */
    internal var isCdnPlaying = false

    /** The CDN player shows the stream ([playing]): no switch back to RTC is pending then. */
    fun setCdnPlaying(playing: Boolean) {
        isCdnPlaying = playing
        // Only true cancels; false does not arm a new switch.
        if (playing) {
            cdnTimeOutJob?.cancel()
        }
    }

    /** The RTC channel was left; an exit that was not [normal] counts as a failed room entry for [reason]. */
    fun onRtcExit(normal: Boolean, reason: String?) {
        // Counts only if no entry outcome was reported yet, since trackEnterRoomEvent sends once.
        if (!normal) {
            trackEnterRoomEvent(false, reason ?: "")
        }
    }

    /** The room screen is shown again: the room is read once more, so what changed meanwhile is shown. */
    fun resumeRoom() {
        // Without a room nothing is refreshed, and a null refresh leaves liveRoomFlow unchanged.
        val room = liveRoom ?: return
        viewModelScope.launch {
            roomRepo.refreshRoom(room)?.let { liveRoomFlow.emit(it) }
        }
    }

    fun setCdnTimeOut(updateCdnTimeOut: Boolean) {
        AppMethodBeat.i(60345)
        // false cancels any pending switch at once.
        if (!updateCdnTimeOut) {
            cdnTimeOutJob?.cancel()
        } else {
            viewModelScope.launch {
                AppMethodBeat.i(60191)
                // Cancelling inside the coroutine keeps at most one switch pending, and a second
                // time-out restarts the 3 s. Example: time-outs at 0 s and 1 s switch at about 4
                // s.
                cdnTimeOutJob?.cancel()
                // Switch from CDN to RTC unless cancelled within 3 seconds
                cdnTimeOutJob = launch {
                    AppMethodBeat.i(60188)
                    delay(3000)
                    // Reached only if the job was not cancelled during the wait.
                    switchCdnToRtc()
                    AppMethodBeat.o(60188)
                }
                AppMethodBeat.o(60191)
            }
        }
        AppMethodBeat.o(60345)
    }

    fun getMicSwapChannel(): Flow<Pair<RtcMember?, RtcMember?>> {
        return memberPairChannel
    }

    fun setBlocked(blocked: Boolean) {
        this.blocked = blocked
    }

    fun getMemberListFlow(): Flow<List<AudienceItem>> {
        return audienceListFlow
    }

    fun showMemberCard(userId: String?) {
        AppMethodBeat.i(60347)
        // The room key is null when no room is known.
        EventBus.getDefault().post(
            EventShowMemberCard(
                userId,
                getLiveRoomFlow().value?.let { LiveRoomHelper.roomKey(it) },
            )
        )
        AppMethodBeat.o(60347)
    }

    fun getNicknameFlow(): StateFlow<String?> {
        return nicknameFlow
    }

    // 弹出实名验证弹窗
    fun showRealNameAuthDialog() {
        AppMethodBeat.i(60348)
        // Does nothing unless the configuration requires real-name auth for a video mic.
        if (LiveConfigProvider.getConfiguration()?.requireRealNameAuthForVideoMic() == true) {
            viewModelScope.launch {
                AppMethodBeat.i(60204)
                // The dialog event goes out first, then the dialog is tracked.
                roomEventChannel.emit(RealNameAuthResult())
                Analytics.getInstance().track("/feature/live/show_real_name_auth") {
                    this["room_id"] = getLiveRoomFlow().value?.roomId?.toString() ?: ""
                    this["source"] = "click_self_avatar"
                }
                AppMethodBeat.o(60204)
            }

        }
        AppMethodBeat.o(60348)
    }

    fun getMicCountFlow(): Flow<Int> {
        return micCountFlow
    }





    /**
     * Launches the room's collectors as children of the receiving scope, so they end with it. Each
     * call adds a new set next to any earlier one.
     */
    fun CoroutineScope.startRoom(roomId: String,streamId: String) {
        launch {
            StartRoomCoroutine(this@LiveRoomViewModel).run(this)
        }
        launch {
            // Only streamId reaches the IM state observer.
            ImStateObserverCoroutine(this@LiveRoomViewModel, streamId).run()
        }
        launch {
            StartRoomFlagCollector(this@LiveRoomViewModel)()
        }
        launch {
            roomRepo.observeFlag().collect(FlagCollector())
        }
        launch {
            // Chat messages are passed on one by one to chatRoomMsgChannel.
            chatMsgRepo.observeMessages()
                .collect(object : FlowCollector<AbsChatRoomMsg> {
                    override suspend fun emit(value: AbsChatRoomMsg) {
                        chatRoomMsgChannel.emit(value)
                    }
                })
        }
        launch {
            StartRoomBeanCollector(this@LiveRoomViewModel)()
        }

        launch {
            StartRoomMsgCollector(this@LiveRoomViewModel)()
        }

        launch {
            roomRepo.observeNickname()
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        if (!StringUtils.isEmpty(value)) {
                            nicknameFlow.emit(value)
                        }
                    }
                })
        }

        launch {
            roomRepo.observeExtMembers()
                .collect(object : FlowCollector<HashMap<String, RoomExtMemberBean>> {
                    override suspend fun emit(value: HashMap<String, RoomExtMemberBean>) {
                        roomExtMembersChannel.emit(value)
                    }
                })
        }

        launch {
            // 实名认证完成后，刷新成员信息
            ArouterHelper.subscribe("auth_complete", AuthHelper.AUTH_COMPLETE, object : ArouterCallback {
                // The callback does not suspend, so the member refresh is launched in
                // viewModelScope.
                override fun onResult(record: ArouterRecord) {
                    val success = record.getBoolean("success", false)
                    LogManager.getLogger().i(
                        TAG,
                        "auth_complete :: success = $success"
                    )

                    // Every result is tracked, success or not.
                    Analytics.getTracker().track("/feature/live/real_name_auth_complete") {
                        put("room_id", getLiveRoomState().value?.roomId?.toString() ?: "")
                        put("success", success.toString())
                    }
                    if (success) {
                        viewModelScope.launch {
                            val roomMember: RoomMember? = userRepo.getMember()
                            // A null member leaves roomMemberFlow as it was.
                            if (roomMember != null) {
                                LogManager.getLogger().v(
                                    TAG,
                                    "auth_complete :: updated, authed = ${roomMember.authed}"
                                )
                                roomMemberFlow.emit(roomMember)
                            }
                        }
                    }
                }
            })
        }
    }

    // Last, after every property: the watchers collect at once and read flows declared above.
    init {
        // Each watcher reaches this instance through the lambda's viewModel field, and all of them
        // end when viewModelScope is cancelled.
        viewModelScope.launch { ViewModelScopeLambda(this@LiveRoomViewModel)(this) }
    }
}
