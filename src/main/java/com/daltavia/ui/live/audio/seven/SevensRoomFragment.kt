package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.MicRequests
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.audio.view.HoneyLoveApplyListDialog
import com.daltavia.ui.live.audio.view.LiveApplyListDialog
import com.daltavia.ui.live.audio.view.LiveAudienceListDialog
import com.daltavia.ui.live.audio.view.adapter.LiveHeaderAudienceAdapter
import com.daltavia.ui.live.base.playbackground.LivePlayBackgroundObserver
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.base.view.MusicDialog
import com.daltavia.ui.live.base.view.VideoRoomRealNameAuthDialog
import com.daltavia.ui.live.base.view.adapter.SevensLiveMessageAdapter
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.widget.view.LiveMemberDetailDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.utils.SoftInputUtil
import app.media.file.DebounceHandler
import app.common.feature.gift.model.SceneType
import app.base.ui.live.base.config.enable.SevenEnable
import app.live.privateblind.FinishVideoManager
import app.base.ui.live.video.manager.PublishStreamTimer
import app.base.ui.live.video.presenter.ReturnGiftWinPresenter
import app.base.ui.live.video.util.FoldGiftMsgUtil
import app.base.ui.live.audio.seven.LiveActivityPresenter
import app.base.ui.live.audio.seven.module.SevenBlindDateReceiveModule
import app.base.ui.live.audio.seven.view.SevenRoomView
import app.base.util.QueueManager
import app.base.liveroom.room.mode.LiveGroupModel
import app.core.message.model.chat.ChatBubbleMessage
import app.common.core.rtc.listener.BreakRuleListener
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.capture.screen.ScreenCapture

@NBSInstrumented
class SevensRoomFragment : Fragment(), SevenRoomView, BreakRuleListener, DialogEventListener {

    // 上麦/下麦回调，广播麦位状态
    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        /**
         * Only ON_MIC and DOWN_MIC act; every other ButtonAction falls through to the empty
         * branch, and param1 and flag are not read here.
         */
        override fun onMicSwitch(type: ButtonAction, param1: Any?, param2: Any?, flag: Int) {
            // The AppMethodBeat.i/o pair uses the same id at entry and exit so the traced interval
            // covers the whole method; a new early return would have to call o first.
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.ON_MIC -> {
                    if (param2 is String) {
                        // Joining a mic broadcasts state 1; the id is passed on only when param2
                        // is a String, otherwise nothing is broadcast.
                        broadCastMicSwitchMsg(param2, 1)
                    }
                }

                ButtonAction.DOWN_MIC -> {
                    if (param2 is String) {
                        // Leaving a mic broadcasts state 0, the counterpart of ON_MIC; a
                        // non-String param2 is ignored the same way.
                        broadCastMicSwitchMsg(param2, 0)
                    }
                }

                else -> {}
            }
            AppMethodBeat.o(268799)
        }
    }

    private var audienceHorAdapter: LiveHeaderAudienceAdapter? = null
    private var dynamicMsgAdapter: SevensLiveMessageAdapter? = null

    // 弹窗类
    private var liveApplyListDialog: LiveApplyListDialog? = null
    private var liveAudienceListDialog: LiveAudienceListDialog? = null
    private var liveMemberDetailDialog: LiveMemberDetailDialog? = null
    private var honeyLoveApplyListDialog: HoneyLoveApplyListDialog? = null
    private var musicDialog: MusicDialog? = null

    /**
     * True while the watermark for a missing real-name check is shown, so it is not added a second
     * time.
     */
    private var isShowingNoNameAuthWaterMark = false // 是否正在展示未实名认证水印
    private var shouldShowNoNameAuthDialog = false
    var mSelf: View? = null

    // 权限类
    private val PERMISSION_REQ_ID_RECORD_AUDIO: Int

    // 申请连麦
    private var applyMicAmount = 0 // 连麦申请排队的数量
    /**
     * Pending mic requests are held in one list that lives as long as the fragment and is never
     * reassigned; code that clears or replaces its contents affects every reader of the queue.
     */
    private val applyList = ArrayList<MicRequests>()
    private var agoraManager: IRtcService? = null
    private var agoraHandler: AgoraHandler? = null

    private val roomContributionCallBack: RoomContributionCallBack
    /**
     * Whether a failed channel join should be retried.
     */
    private var retryJoinChannel = false

    // 加入频道成功标志 - 有收到首帧回调
    private var hasAgoraFirstFrame = false
    private var room: Room? = null // 房间信息
    private var giftBoxPopup: GiftBoxPopup? = null
    private var hasOpenGiftView = false
    private var mGiftResponse: GiftResponse? = null
    private var giftReturnFragment: LiveGiftReturnFragment? = null
    private var currentSendGiftMember: V2Member? = null
    private var buyRoseManager: FirstBuyRoseManager? = null
    var isLiveInited = false // 直播已经初始化过了

    private var mCurrentMember: CurrentMember? = null

    private var pkStartTime: Long = 0

    // 首页CDN拉流开关
    private var agoraTocdn = false
    private var cdnEndtime = 0
    /**
     * The CDN mode currently in use, kept separate from agoraTocdn, which only says whether
     * switching to CDN is allowed.
     */
    private var currCdnMode = false
    private var cdnType: String? = null
    private var apmCdnType: String? = null

    /**
     * Set once the fragment has been released, so late callbacks can check it before touching
     * views or services.
     */
    private var releaseFragment = false // 释放了Fragment
    private var v3Configuration: V3Configuration? = null
    private var mContext: Context? = null
    private val TAG: String
    private var liveActivityPresenter: LiveActivityPresenter? = null
    private var sevenBlindDateReceiveModule: SevenBlindDateReceiveModule? = null
    private var sevenEnable: SevenEnable? = null
    var handler: DebounceHandler? = null
    private var roomMode: LiveGroupModel? = null
    private var mExtension: Any? = null
    /**
     * Time of the previous back press, starting at 0 so the first press is never read as a repeat.
     */
    private var mBackPressedMillis: Long = 0

    private var fetchRoomSource: String? = null // 拉取房间信息来源
    private var schemeType: String? = null

    private var exitMessage: ChatBubbleMessage<CustomMsg>? = null

    private var queueManager: QueueManager<ChatBubbleMessage<CustomMsg>>? = null
    private var audienceList: ArrayList<ImChatRoomMember>? = null

    private var contributionList: ArrayList<ImChatRoomMember>? = null

    private var contributionIds: ArrayList<String>? = null

    private var msgList: ArrayList<Any>? = null

    private var softInputUtil: SoftInputUtil? = null
    private var editContent: String? = null
    private var targetSendMsgId: String? = null

    // < 通知类
    private var topNotificationQueueView: TopNotificationQueueView? = null
    // 时间配置类
    private val TIME_LIMIT_SPEAKING_STATE: Long //说话状态
    private val TIME_LIMIT_ONLINE_NUMBER: Long //在线人数
    private val TIME_LIMIT_ONLINE_MEMBER: Long //在线人员
    private val TIME_LIMIT_STAGE: Long //定时更新麦上用户
    private val TIME_LIMIT_STAGE_STATE: Long //定时更新麦上用户状态
    private val TIME_OUT_LIVE_END: Long
    private val DEFAULT_CONTRIBUTION_LIST_COUNT: Int
    /**
     * Time of the last speaking-state sync, starting at 0 so the first check always counts as due
     * when compared with TIME_LIMIT_SPEAKING_STATE.
     */
    private var LAST_SYNC_TIME_SPEAKING_SATE = 0L
    private var audienceNeedSyncOnlineNumber = false
    private var publishStreamTimer: PublishStreamTimer? = null
    private var publishState = 0
    private var isForceRealNameAuth: Boolean = false
    private var isRealNameAuthed: Boolean = false
    private var videoRoomRealNameAuthDialog: VideoRoomRealNameAuthDialog? = null
    private var isPostDot = false

    private val FIRST_EFFECT: String
    private val LAST_EFFECT: String
    private val ZERO_EFFECT: String
    private val FIRST_EFFECT_ID: Int
    private val LAST_EFFECT_ID: Int
    private val ZERO_EFFECT_ID: Int
    private val BANNED_TIME_STR: String

    private var videoItems: HashMap<String, LiveContribution>? = null
    /**
     * The banner list is never reassigned, only refilled, so a reference held elsewhere stays
     * valid.
     */
    private val mBannerModelList = ArrayList<VideoBannerModel.DataBean>()

    /**
     * The runnables declared as val are created once per fragment, so the same instance can be
     * posted and later removed from a handler; a fresh object per post could not be removed.
     */
    private val exitRunnable: Runnable
    private var liveEndRunnable: Runnable? = null
    private val refreshStageRunnable: Runnable
    private val refreshStageStatesRunnable: Runnable
    private var onlineNumberRunnable: Runnable? = null
    private var onlineMembersRunnable: Runnable? = null
    private val showError408Runnable: Runnable

    private var alarmDialog: CustomTextHintDialog? = null

    private var returnGiftWinPresenter: ReturnGiftWinPresenter? = null
    private val foldGiftMsgUtil: FoldGiftMsgUtil
    private var codec: String? = null
    private val color: IntArray
    /**
     * One Random instance is shared by the fragment instead of being built on each use.
     */
    private val random = java.util.Random()
    private var finishVideoManager: FinishVideoManager? = null
    private var isAngelFinish = false
    private var mScreenCapture: ScreenCapture? = null
    private var isSevenAngel = false
    private var isMePresenter = false // 我是主播
    private var honeyLoveTimer: MoreGuestVideoView.HoneyLoveTimer? = null
    private var playBackgroundObserver: LivePlayBackgroundObserver? = null

    private var session_id: String? = null

    private var sceneType: SceneType? = null

    private var captureListener: ScreenCapture.ScreenCaptureListener? = null

    /**
     * Unlike the end codes below it, this leave code is a var and can change at runtime.
     */
    private var LEAVE_INT_JOIN_LM = 0
    private val LEAVE_INT_END_LM: Int
    private val LEAVE_INT_END_LIVE: Int
    private var memberArrayList: ArrayList<Member?>? = null

    /**
     * Listener and observer instances are kept for the fragment's lifetime so the same object
     * given at registration can later be passed to unregister.
     */
    private val videoItemViewListener: VideoItemViewListener
    private val rtmpPullListener: RtmpPullListener
    private val sendRosePacketListener: SendRosePacketListener

    // 点击发送的回调
    private var sendGiftListener: SendGiftsView.SendGiftListener? = null

    private val chatRoomImObserver: ChatRoomImObserver
    private val privateImObserver: PrivateImObserver
    private val onlineObserver: OnlineObserver
    private val kickOutObserver: KickOutObserver

    private var ids: String? = null
}
