package com.obrovan.core.liveroom.ui

import androidx.lifecycle.viewModelScope
import app.common.core.analytics.Analytics
import app.common.core.analytics.config.ConfigProvider
import app.common.core.analytics.monitor.CdnMonitor
import app.common.utils.event.bus.EventBusManager
import app.live.core.room.config.LiveConfigProvider
import app.live.core.room.repo.AnalysisRepo
import app.live.core.room.repo.CardRepo
import app.live.core.room.repo.ChatMsgRepo
import app.live.core.room.repo.ControlMsgRepo
import app.live.core.room.repo.RelationshipRepo
import app.live.core.room.repo.RoomRepo
import app.live.core.room.repo.SingleTeamRepo
import app.live.core.room.repo.UserRepo
import app.live.core.room.repo.datasource.prefs.PrefsData
import app.live.core.room.ui.live.event.AudioChargeDialogEvent
import app.live.core.room.ui.live.event.ControlState
import app.live.core.room.ui.live.event.LeaveMicConfirmEvent
import app.live.core.room.ui.live.event.LeaveRoomConfirmEvent
import app.live.core.room.ui.live.event.RealNameAuthResult
import app.live.core.room.ui.live.queue.state.FoldState
import app.live.core.room.ui.seat.SeatMember
import com.obrovan.core.liveroom.config.LiveV3Configuration
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.InvalidFlowCardMatching
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PermissionControlState
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardCountdown
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardEffect
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveCardMsg
import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import com.obrovan.core.liveroom.repo.bean.RoomMember
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RoomState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.ShowRelationBindMsg
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.obrovan.core.liveroom.repo.bean.ToPrivateControlMsg
import com.obrovan.core.liveroom.repo.bean.UpdateRelationLineMsg
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomExtMemberBean
import com.obrovan.core.liveroom.repo.datasource.server.response.VideoRoomBaseExtendBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LiveRoomViewModel(
        private val roomRepo: RoomRepo,
        private val chatMsgRepo: ChatMsgRepo,
        private val controlMsgRepo: ControlMsgRepo,
        private val userRepo: UserRepo,
        private val relationshipRepo: RelationshipRepo,
        private val cardRepo: CardRepo,
        private val prefsData: PrefsData,
        private val singleTeamRepo: SingleTeamRepo,
        private val analysisRepoImpl: AnalysisRepo
) : AbsLiveRoomViewModel() {

    private val logTag = LiveRoomViewModel::class.java.simpleName

    //房间成员
    private val rtcMembers = MutableStateFlow<List<RtcMember>>(emptyList())

    private val audienceListFlow = MutableStateFlow<List<SeatMember>>(emptyList())

    //排麦时的麦位状态
    private var foldState = MutableStateFlow(FoldState.FOLD)

    //房间状态
    private val rtcStateFlow = MutableStateFlow<RoomRtcState>(RoomRtcState.Init)

    //房间收到某个单邀
    private val inviteConfigChannel = MutableSharedFlow<InviteConfig>()

    //收到某个单邀或者邀请某个人排麦,创建我的排麦申请
    private val applyConfigChannel2 = MutableSharedFlow<ApplyConfig>()

    //去私聊
    private val toPrivateChannel = MutableSharedFlow<ToPrivateControlMsg>()

    /**
     * A shared flow with no replay or buffer. emit suspends until every current collector has
     * received the value, and a value emitted while nobody collects is dropped. The other event
     * channels here that use the default settings behave the same way.
     */
    val rtcMemberChannel = MutableSharedFlow<RtcMember>()

    private var currentRtcMember: RtcMember? = null
    private var currentRtcMember2: RtcMember? = null

    private val chatRoomMsgChannel = MutableSharedFlow<AbsChatRoomMsg>()

    /**
     * Starts with empty fields so collectors get a non-null value at once, before real presenter
     * data arrives.
     */
    private val presenterInfoFlow = MutableStateFlow(PresenterInfo("", "", "", "", ""))

    val stringChannel = MutableSharedFlow<String>()

    private val permissionControlStateFlow = MutableStateFlow(PermissionControlState())

    var enterRoomExt: EnterRoomExt? = null
    private var queueCount = 0

    var defaultFirstFrameDuration = 0
    private var isLiveStarted = false

    //seatIndex: Int 麦位，从0开始，取到的-1 是无效值
    private var seatIndex = -1
    private var isFirstEnter = true
    private var isRoomEntered = false
    private var isMicMuted = false

    //是否对加入包厢的操作进行了埋点
    private var enterTracked = false


    //当前房间
    private val liveRoomFlow = MutableStateFlow<LiveRoom?>(null)
    private val nicknameFlow = MutableStateFlow<String?>(null)

    //是否被女生屏蔽了
    private var blocked = true

    //房间收到某个群邀或者邀请某个人上麦
    private val inviteToPrivateChannel = MutableSharedFlow<InviteToPrivateControlMsg>()

    //房间单队信息
    private val singleTeamInfo = MutableStateFlow<SingleTeamInfo?>(null)

    //得到队列次数以及邀请次数
    private val countState = MutableStateFlow(0)

    /**
     * StateFlow needs an initial value, so the room starts as Open until another state is set.
     */
    private val roomStateFlow = MutableStateFlow<RoomState>(RoomState.Open)

    private val liveCardChannel = MutableSharedFlow<ReceiveLiveCardMsg>()

    private val indexChannel = MutableSharedFlow<Int>()

    private val flowCardCountdownChannel = MutableSharedFlow<ReceiveFlowCardCountdown>()
    private val invalidFlowCardChannel = MutableSharedFlow<InvalidFlowCardMatching>()
    private val flowCardEffectChannel = MutableSharedFlow<ReceiveFlowCardEffect>()

    /**
     * Read once at construction and kept for the view model's lifetime.
     */
    private val liveConfig: LiveV3Configuration = LiveConfigProvider.getLiveV3Configuration()

    private val roomExtMembersChannel = MutableSharedFlow<HashMap<String, RoomExtMemberBean>>()

    private val idChannel = MutableSharedFlow<String>()

    private val boolEventChannel = MutableSharedFlow<Boolean>()
    private val videoRoomExtendChannel = MutableSharedFlow<VideoRoomBaseExtendBean>()
    private val micCountFlow = MutableStateFlow(0)

    //心动值的List
    private val friendRelationState = MutableStateFlow<List<FriendRelationshipBean>>(emptyList())
    /**
     * Read-only view of friendRelationState. Only this class can change the list.
     */
    val friendRelationshipsFlow = friendRelationState.asStateFlow()

    // 包厢亲密关系变化
    private val memberPairChannel = MutableSharedFlow<Pair<RtcMember, RtcMember>>(replay = 1)

    //女生当前心动值对象
    private val femaleChangedFlow = MutableSharedFlow<Pair<RtcMember, RtcMember>>(replay = 1)

    /**
     * Empty string is the starting value, since a StateFlow cannot be unset.
     */
    private val currentTargetId = MutableStateFlow("")
    /**
     * Empty string is the starting value of this StateFlow, which must always hold a value.
     */
    private val pendingIdFlow = MutableStateFlow<String>("")
    private val fromWhoIdGenderChannel = MutableSharedFlow<Pair<String, Int>>()

    private val liveEventChannel = MutableSharedFlow<LeaveMicConfirmEvent>()
    private val eventFlow = MutableSharedFlow<LeaveRoomConfirmEvent>()

    private val boolSignalChannel = MutableSharedFlow<Boolean>()

    //包厢音频托管首次上麦弹窗
    private val micStageEvent = MutableSharedFlow<AudioChargeDialogEvent>()
    private val applyConfigChannel = MutableSharedFlow<ApplyConfig>()

    /**
     * Seeded from userRepo while the object is being built, so it holds the member as it was at
     * construction until it is updated.
     */
    private val roomMemberFlow = MutableStateFlow<RoomMember>(userRepo.getCurrentMember())

    private val controlStateFlow = MutableStateFlow(ControlState(false))

    private val roomEventChannel = MutableSharedFlow<RealNameAuthResult>()

    private val exitReasonChannel = MutableSharedFlow<String>()

    private var roomSource = "视频直连"

    private var host: String = ""

    private var lastRoomId = ""

    /**
     * Taken once from Analytics at construction, like configProvider below.
     */
    private val cdnMonitor: CdnMonitor = Analytics.getCdnMonitor()
    private val configProvider: ConfigProvider = Analytics.getConfigProvider()

    //包厢场景,一二麦位的顺序
    private var memberList: List<SeatMember> = ArrayList()

    private val relationAgreeChannel = MutableSharedFlow<RelationshipAgreeAndRefuseMsg>()
    private val relationBindChannel = MutableSharedFlow<ShowRelationBindMsg>()
    private val relationLineChannel = MutableSharedFlow<UpdateRelationLineMsg>()

    private var liveRoom: LiveRoom? = null

    private var enterJob: Job? = null
    private var cdnTimeOutJob: Job? = null

    init {
        // Registered in init, so bus events can reach this instance from construction onward.
        EventBusManager.register(this)
        viewModelScope.launch {
        }
    }

    /**
     * Returned typed as Flow, so callers get a read-only view and cannot set the state.
     */
    override fun getPermissionControlState(): Flow<PermissionControlState> {
        return permissionControlStateFlow
    }
}
