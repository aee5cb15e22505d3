package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.core.rtc.service.role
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
import app.common.ui.live.base.background.enable.SevenRoomEnable as SevenEnable
import app.live.privateblind.FinishVideoManager
import app.base.ui.live.blind.timer.PushStreamTimer as PublishStreamTimer
import app.base.ui.live.video.presenter.ReturnGiftWinPresenter
import app.base.ui.live.video.util.FoldGiftMsgUtil
import app.base.ui.live.audio.seven.LiveActivityPresenter
import app.base.ui.live.audio.seven.module.SevenBlindDateReceiveModule
import app.base.ui.live.audio.seven.view.SevenRoomView
import app.base.util.QueueManager
import modules.shared.base.common.model.LiveGroupModel
import app.core.message.model.chat.ChatBubbleMessage
import app.common.core.rtc.listener.BreakRuleListener
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.capture.screen.ScreenCapture
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberOnMicDialog
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.core.im.bean.ImChatRoomInfo
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.model.ext.getAgoraRole
import com.daltavia.model.ext.getCurrentBlindGuest
import com.daltavia.model.ext.getSensorsRole
import com.daltavia.model.ext.getSortedStageUids
import com.daltavia.model.ext.getStageAllMemberIds
import com.daltavia.model.ext.getStageMember
import com.daltavia.model.ext.getStageMemberSeat
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.isBlockSpeakEffect
import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.model.ext.memberCanSpeak
import com.daltavia.model.ext.useCDNPull
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.live.audio.seven.bean.RoomContribution
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.audio.seven.view.LiveAvatarView
import com.daltavia.ui.live.audio.seven.view.VideoItemView
import com.daltavia.ui.live.audio.view.CreateRosePacketView
import com.daltavia.ui.live.audio.view.RosePacketDetailButton
import com.daltavia.ui.live.audio.view.RosePacketView
import com.daltavia.ui.live.base.view.AgoraNetView
import com.daltavia.ui.live.base.view.LiveSOSView
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.widget.presenterView.DayAndWeekListView
import com.daltavia.ui.live.video.widget.view.GravityLevelDetailsDialog
import com.daltavia.ui.login.bean.KickoutEvent
import com.daltavia.ui.packets.bean.RosePacketDetail
import com.daltavia.view.common.YDRtmpView
import app.analytics.Analytics
import modules.shared.core.common.util.ContextUtils
import app.core.base.toast.ToastUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.apm.ApmScene
import lib.core.service.im.ImListener
import lib.core.service.im.ImMessageListener
import app.base.im.chat.callback.DataCallback
import app.core.im.chatroom.type.GroupPersonKind as ChatRoomMemberRole
import app.core.im.model.ChatRoomMemberType
import app.base.dot.DotManager as DotApiManager
import app.core.framework.rtc.constant.RtcErrorMessage as AgoraErrorUtil
import app.live.room.monitor.ErrorReporter
import app.core.im.manager.ImBaseManager
import app.core.im.model.ImKickOutInfo
import app.core.rtc.event.EventHandler
import lib.sdk.core.rtc.role.RtcRole as AgoraRole
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.live.gift.SendGiftViewModel
import app.live.room.action.LiveRoomActionPresenter
import app.live.tracker.RoomTracker
import app.live.tracker.TrackingEventListener
import app.live.tracker.TrackingRefreshListener
import base.common.feature.live.video.ktv.model.SongMode
import app.media.common.CommonUtils2
import app.media.file.ActivityUtils
import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import app.util.AsyncExecutor
import app.util.ConnectMicTracker
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.core.support.MessageQueueManager
import io.agora.rtc.IRtcEngineEventHandler
import me.daltavia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import android.Manifest
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.tanliani.network.params.RoomSyncRecord
import com.tanliani.network.response.RoomSyncResponse
import com.daltavia.model.live.RoomRole
import com.daltavia.ui.base.view.CustomDrawerLayout
import com.daltavia.ui.live.audio.seven.bean.MicApply
import com.daltavia.ui.me.bean.ExtendInfo
import app.core.base.permission.callback.PermissionCallback
import app.core.module.permission.PermissionManager
import app.util.PrefUtils
import app.network.api.ApiClient
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.File
import android.text.TextUtils
import com.daltavia.event.EventBusManager
import com.daltavia.ui.live.base.bean.JoinGroupInviteData
import com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog
import com.daltavia.ui.live.brand.BrandReplaceUIBean
import lib.core.feature.base.json.JsonUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.attractionGift
import com.daltavia.model.ext.getSensorsTitle
import com.daltavia.model.live.custom.BlindBoxImBean
import com.daltavia.ui.gift.widget.GuardianAngelEnterView
import com.daltavia.ui.gift.widget.LuckyBoxGiftCrossView
import com.daltavia.ui.gift.widget.MysteryBoxCrossView
import com.daltavia.ui.live.audio.seven.bean.AttractionBean
import com.daltavia.ui.live.audio.seven.bean.AttractionCategory
import com.daltavia.ui.live.audio.seven.bean.AttractionEffectBean
import com.daltavia.ui.live.audio.seven.bean.AttractionRankBean
import com.daltavia.ui.live.audio.view.LuckAtRosePacketView
import com.daltavia.ui.live.base.model.GiftLevels
import com.daltavia.ui.live.base.view.LiveTopFloatView
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.video.bean.BlindBoxBean
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.media.file.NumberUtils
import lib.sdk.core.rtc.role.RtcRole
import app.core.kit.live.callback.LiveRoomCallback
import lib.common.support.parse.json.GsonHelper
import app.util.MsgFormatter
import app.base.track.live.event.EnterRoomFailReason
import shared.modules.core.utils.context.isContextValid
import app.main.core.im.message.ChatRoomStatus as ChatRoomJoinResult
import app.module.ui.live.base.report.AudioReport
import com.daltavia.ui.live.audio.seven.bean.HoneyLoveGroup
import app.base.track.live.event.EnterRoomFailReason as EnterFailReason
import app.di.PopupGuard
import com.google.gson.Gson
import com.daltavia.model.ext.getLivingMemberById
import com.daltavia.model.ext.isAdmin
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.core.realname.RealNameAuthHelper
import app.base.core.common.utils.ActivityStateUtils
import app.module.framework.auth.type.AuthType
import app.core.feature.gift.manager.GiftManager
import app.core.feature.live.room.config.ConfigFlags
import app.core.utils.recorder.CodecQuery
import com.daltavia.ui.live.base.view.adapter.LiveMessageAdapter
import com.daltavia.ui.live.video.widget.view.GravityLevelDialog
import androidx.core.content.ContextCompat
import core.modules.callback.MessageCallback as LiveMsgAdapterCallback
import app.util.ImageLoader
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.me.widget.VipBarrageView
import com.daltavia.view.common.CustomListView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.video.bean.LuckieBoxData
import app.core.base.storage.prefs.AppContextProvider
import app.media.file.DateUtils
import app.core.feature.live.room.config.ConfigFlags.GiftUtils
import app.util.ConfigManager
import app.core.base.callback.ApiCallback
import app.relation.config.PeachRoomHelper
import retrofit2.Response as Response2
import androidx.fragment.app.FragmentActivity
import com.daltavia.model.config.FirstPayVBean
import com.daltavia.ui.live.audio.seven.dialog.SevenRoomToolsDialog
import com.daltavia.ui.live.share.pannel.LiveShareBottomDialogFragment
import com.daltavia.ui.live.video.ktv.KTVSongDialogFragment
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import app.core.ui.live.share.ShareEntranceHelper
import app.core.ui.live.share.data.model.LiveSharePayload
import android.widget.GridView
import app.core.feature.live.launch.unified.start.SevenRoomConverter
import app.core.tracking.sensors.page.PageEvent
import app.core.base.sensors.page.PageTracker
import app.media.file.DensityUtils
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView
import com.daltavia.ui.live.video.widget.view.sideListView.SideVideoListViewV2
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.base.utils.text.StringUtils
import core.module.common.account.auth.VerifyStatus
import app.core.feature.config.cache.AppConfigCache
import app.common.ui.live.base.track.LiveTrackerHelper
import app.common.utils.ImHelper
import com.daltavia.core.im.bean.ImLoginBean
import com.daltavia.ui.live.brand.MemberBrandExceedTimeFragment
import com.daltavia.ui.live.brand.MemberBrandReplaceTipFragment
import com.daltavia.ui.live.share.tasks.LiveRoomSharePopTask
import modules.shared.core.media.camera.config.CameraConfig
import modules.shared.core.media.effect.base.Preprocessor
import app.core.common.code.ApiCode
import app.common.feature.live.room.monitor.LiveMonitor
import lib.core.effect.svga.AssetPaths
import com.daltavia.base.network.legacy.bean.ResponseWrapper
import com.daltavia.model.ext.getGuestStageMember
import com.daltavia.model.ext.isMePresenter
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.ChallengeDetail
import app.base.core.dot.api.ApiDotRecorder
import lib.core.service.im.ImManager
import com.daltavia.core.rtc.RtcService
import com.daltavia.model.ext.getDotTitle
import com.daltavia.model.ext.getRoleInVideoRoom
import com.daltavia.model.ext.getStageMemberWithSeat
import com.daltavia.model.ext.memberCanCamera
import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.live.video.bean.VideoRoomBaseExtendBean
import kotlin.math.absoluteValue
import android.net.Uri
import app.core.account.login.LoginState
import app.core.feature.rtc.constant.AuthInfo
import app.common.ui.live.base.background.enable.SevenRoomEnable
import app.common.ui.live.base.background.helper.PlayerWrapper
import app.common.ui.live.base.background.helper.RtcPlayBackgroundHelper
import app.extlib.download.FaceunityBundleManager
import com.daltavia.base.media.processor.beauty.BeautyModel
import com.daltavia.model.ext.transBlindDateListToLivingMembers
import com.daltavia.ui.live.video.events.EventIntercept
import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.daltavia.ui.live.audio.view.DialogRecyclerAdapter
import android.content.Intent
import com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnDialog
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.live.video.EditTextActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import lib.base.feature.live.GiftSourceHelper
import shared.base.ui.live.gift.mapper.GiftMsgMapper
import shared.widget.gift.effect.banner.anim.model.bean.GiftEffectBean
import com.daltavia.ui.live.base.view.GagDialog
import app.base.ui.live.blind.timer.PushStreamTimer
import app.util.CoreModuleInit
import java.util.concurrent.TimeUnit
import android.annotation.SuppressLint
import android.view.Gravity
import com.daltavia.ui.gift.bean.EventOpenGiftView
import com.daltavia.ui.gift.bean.EventOpenLuckieBox
import com.daltavia.view.common.CustomAcceptDialog
import com.daltavia.view.common.Loading
import app.di.AppContext
import app.core.framework.rtc.constant.LiveMode
import org.greenrobot.eventbus.ThreadMode
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.daltavia.ui.gift.bean.EventH5OpenGiftView
import com.daltavia.ui.gift.bean.EventSendGiftH5
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.monitor.VideoTemperatureTask
import com.daltavia.ui.live.video.bean.ShowGiftPanelBean
import com.daltavia.ui.live.video.events.EventVideoRoomExit
import app.core.main.message.model.ChatMessage
import app.core.feature.live.base.presenter.convert.RoomConverter
import shared.live.core.room.data.bean.type.RoomType
import app.core.module.router.ArouterHelper
import app.core.framework.scene.provider.SceneProvider
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import org.greenrobot.eventbus.Subscribe
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.daltavia.receiver.ScreenBroadcastReceiver
import com.daltavia.ui.live.audio.seven.bean.LivingMember
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.live.video.events.EventUserRealNameAuthed
import com.daltavia.ui.live.video.ktv.view.KTVLyricView
import app.core.base.track.SourceTracker
import app.di.AppUtils
import app.di.AuthStatusHelper
import app.shared.ui.gift.GiftPendingState
import app.core.feature.member.api.MemberApi
import app.base.download.music.MusicFileManager
import app.media.file.FileUtil
import app.main.logging.LogUploader
import com.daltavia.ui.gift.bean.GiftsPanelNotifyBean
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView
import app.base.core.dot.api.ApiDotRecorder as ModuleNavigator
import app.media.file.AvatarUrlHelper
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.module.live.room.common.gift.GiftEffectUtils
import com.daltavia.model.ext.isSupportMicAnim
import com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView
import com.daltavia.ui.live.group.event.EventSkipPartyRoomWithCheck
import com.daltavia.ui.live.video.bean.SevenInviteMessage
import com.daltavia.ui.live.video.events.EventSendSingleTeamGift
import app.core.common.im.send.ChatRoomMessageSender
import com.daltavia.ui.pay.EventBuyRoseSuccess
import app.base.callback.RequestCallback2
import app.util.PageRouter
import app.live.singleteam2.ReportUploadCallback
import app.core.ui.live.SkinUrlBuilder
import common.modules.app.message.bean.ConversationType
import com.daltavia.ui.live.audio.seven.bean.GravitationRankBean
import java.net.URLEncoder
import app.network.api.getMicApplyList
import app.network.api.uploadCupidAlarm
import app.network.api.syncRoomRecord
import app.network.api.setGag
import app.network.api.getHoneyLoveGroups
import app.network.api.enterRoom
import app.network.api.getRoomContributions
import app.network.api.getChallengeDetail
import app.network.api.getRoomExtendInfo
import app.network.api.getMemberInfo
import app.network.api.getVideoBanners
import app.network.api.reportLiveSession

@NBSInstrumented
class SevensRoomFragment : Fragment(), SevenRoomView, BreakRuleListener, DialogEventListener {

    // 上麦/下麦回调，广播麦位状态
    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        /**
         * Only ON_MIC and DOWN_MIC act; every other ButtonAction falls through to the empty
         * branch, and data and index are not read here.
         */
        override fun onMicSwitch(type: ButtonAction, data: Any?, extra: Any?, index: Int) {
            // The AppMethodBeat.i/o pair uses the same id at entry and exit so the traced interval
            // covers the whole method; a new early return would have to call o first.
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.ON_MIC -> {
                    if (extra is String) {
                        // Joining a mic broadcasts state 1; the id is passed on only when extra
                        // is a String, otherwise nothing is broadcast.
                        broadCastMicSwitchMsg(extra, 1)
                    }
                }

                ButtonAction.DOWN_MIC -> {
                    if (extra is String) {
                        // Leaving a mic broadcasts state 0, the counterpart of ON_MIC; a
                        // non-String extra is ignored the same way.
                        broadCastMicSwitchMsg(extra, 0)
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
        set(value) {
            // 非强制实名认证时不展示未实名弹窗
            field = if (!isForceRealNameAuth()) false else value
        }
    var mSelf: View? = null

    // 权限类
    private val PERMISSION_REQ_ID_RECORD_AUDIO = 17
    // 申请连麦
    private var applyMicAmount = 0 // 连麦申请排队的数量
    /**
     * Pending mic requests are held in one list that lives as long as the fragment and is never
     * reassigned; code that clears or replaces its contents affects every reader of the queue.
     */
    private val applyList = ArrayList<MicRequests>()
    private var agoraManager: IRtcService? = null
    private var agoraHandler: AgoraHandler? = AgoraHandler()

    private val roomContributionCallBack: LiveRoomActionPresenter.RoomCallback<List<RoomContribution>> = object : LiveRoomActionPresenter.RoomCallback<List<RoomContribution>> {
        override fun onSuccess(t: List<RoomContribution>?) {
            notifyContributionList(t)
        }

        // On failure the list is cleared by passing null; returning false leaves the default error
        // handling in place.
        override fun onError(): Boolean {
            notifyContributionList(null)
            return false
        }

        override fun onCancel() {}
    }

    /**
     * Whether a failed channel join should be retried.
     */
    private var retryJoinChannel = false

    // 加入频道成功标志 - 有收到首帧回调
    private var hasAgoraFirstFrame = false
    internal var room: Room? = null // 房间信息

    /** The room this fragment shows (null before it is entered). */
    fun getRoom(): Room? = room

    /** The same room, under the name the audio-room helpers use. */
    @JvmName("audioRoom") fun getAudioRoom(): Room? = room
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
    private var cdnEndtime = 0L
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

    private val TAG = SevensRoomFragment::class.java.simpleName

    private var liveActivityPresenter: LiveActivityPresenter? = null
    private var sevenBlindDateReceiveModule: SevenBlindDateReceiveModule? = null
    private var sevenEnable: SevenEnable? = null
    var handler: DebounceHandler = DebounceHandler(Looper.getMainLooper())
    private var roomMode: LiveGroupModel? = null
    var mExtension: Any? = null
    /**
     * Time of the previous back press, starting at 0 so the first press is never read as a repeat.
     */
    private var mBackPressedMillis: Long = 0

    var fetchRoomSource: String? = null // 拉取房间信息来源
    private var schemeType: String? = null

    private var exitMessage: ChatBubbleMessage<CustomMsg>? = null

    private var queueManager: QueueManager<ChatBubbleMessage<CustomMsg>>? = null
    private val audienceList = ArrayList<ImChatRoomMember>()

    private val contributionList = ArrayList<ImChatRoomMember>()

    private val contributionIds = ArrayList<String>()

    private val msgList = ArrayList<Any>()

    private var softInputUtil: SoftInputUtil? = null
    private var editContent: String? = null
    private var targetSendMsgId: String? = null

    // < 通知类
    private var topNotificationQueueView: TopNotificationQueueView? = null
    // 时间配置类
    private val TIME_LIMIT_SPEAKING_STATE: Long = 200
    private val TIME_LIMIT_ONLINE_NUMBER: Long = 1000
    private val TIME_LIMIT_ONLINE_MEMBER: Long = 1000
    private val TIME_LIMIT_STAGE: Long = 1000
    private val TIME_LIMIT_STAGE_STATE: Long = 1000
    private val TIME_OUT_LIVE_END: Long = 1000L * 20

    private val DEFAULT_CONTRIBUTION_LIST_COUNT = 4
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

    private val FIRST_EFFECT = "first_effect.bundle" // 长脸萌妆开始

    private val LAST_EFFECT = "last_effect.bundle" // 长脸萌妆结束

    private val ZERO_EFFECT = "zero_effect.bundle" // 长脸萌妆比例为零

    private val FIRST_EFFECT_ID = 20001

    private val LAST_EFFECT_ID = 20002

    private val ZERO_EFFECT_ID = 20003

    private val BANNED_TIME_STR = "15分钟"

    private val videoItems = HashMap<String, LiveContribution>()
    /**
     * The banner list is never reassigned, only refilled, so a reference held elsewhere stays
     * valid.
     */
    private val mBannerModelList = ArrayList<VideoBannerModel.DataBean>()

    /**
     * The runnables declared as val are created once per fragment, so the same instance can be
     * posted and later removed from a handler; a fresh object per post could not be removed.
     */
    private val exitRunnable = Runnable {
        if (activity != null && !activity!!.isFinishing) {
            activity!!.finish()
        }
    }
    /**
     * Posted 20 s after the presenter drops out of RTC; cancelled when the presenter rejoins or is
     * seen online again.
     */
    private var liveEndRunnable = Runnable {
        afterLiveEnd()
    }
    /**
     * Brings the stage in line with the room state: picks CDN or RTC playback, sets the RTC role
     * and mute, and rebinds the seat views.
     */
    private val refreshStageRunnable = Runnable {
        Logger2.debug(TAG, "refreshStageRunnable -> room mode = ${getRoom()?.mode}")
        if (getRoom()?.isMoreVideoMode() == true) {
            // Stops if the context is gone or the fragment has been released, because views and
            // the RTC engine may already be torn down.
            if (!ActivityUtils.isValid(mContext) || releaseFragment) return@Runnable

            mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.visibility = View.VISIBLE
            // Agora channel status only gates CDN pull when the channel-to-CDN switch is off; with
            // the switch on, the room rule alone decides, even if a join was already made.
            var cdnMode = getRoom()!!.useCDNPull(mCurrentMember?.id, getRoom()?.presenter?.member_id) && agoraManager?.isJoinChannelInvoked() == false
            if (v3Configuration?.agoraChannelToCdn() == true) {
                cdnMode = getRoom()!!.useCDNPull(
                    mCurrentMember?.id,
                    getRoom()?.presenter?.member_id
                )
            }
            if (cdnMode) hideErrorLayoutMsg()
            Logger2.debug(TAG, "refreshStageRunnable -> cdnMode = $cdnMode, currCdnMode = $currCdnMode")
            val config = VideoEncoderConfig.fromServerBean(getRoom()?.rtc_server)
            setPictureConfig(config)
            // Switching into CDN mode: leave the RTC channel first so the stage is not played
            // twice, then start the pull and reset the real-name watermark state, because the CDN
            // picture is not under this client's break-rule state.
            if (cdnMode && !currCdnMode) {
                agoraTocdn = true
                agoraManager?.leaveChannel()
                playCDNStream(agoraTocdn, getAudioRoom())
                shouldShowNoNameAuthDialog = true
                isShowingNoNameAuthWaterMark = false
                onBreakRuleStateChange(false)
            } else if (!cdnMode && currCdnMode) {
                agoraTocdn = false
                clearCDNStream()
                showStageView()
                if (agoraManager?.isJoinChannelInvoked() == false && getRoom() != null) {
                    agoraManager?.resetAgoraManagerParams()
                    // The join result from this first call is what the retry logic watches; the
                    // second call just below is issued regardless of its outcome.
                    val joinChannel = agoraManager!!.joinChannel(
                        getRoom()!!.getAgoraRole(mCurrentMember?.id),
                        config
                    )
                    if (v3Configuration?.video_room_channel_opt?.retry_join_channel == true) {
                        retryJoinChannel(joinChannel)
                    }
                    SensorsTracker.endTimer("agora_first_frame")
                    SensorsTracker.startTimer("agora_first_frame")
                    agoraManager?.joinChannel(
                        getRoom()!!.getAgoraRole(mCurrentMember?.id),
                        config
                    )
                    enableFUnity()
                }
            }
            // currCdnMode must be updated before the checks below, which use the new mode and no
            // longer look at the transition.
            currCdnMode = cdnMode

            if (currCdnMode) {
                // Restart the pull only when the player is idle or points at a different pull_url
                // than the room now gives, so routine refreshes do not reset a working stream.
                if (!(mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.isWorking() == true && mSelf?.findViewById<YDRtmpView>(
                        R.id.rtmpView
                    )!!.sameCDN(
                        mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.pullUrl,
                        getRoom()?.pull_url
                    ))
                ) {
                    playCDNStream(agoraTocdn, getAudioRoom())
                    shouldShowNoNameAuthDialog = true
                    onBreakRuleStateChange(false)
                }
            }

            if (!currCdnMode && mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.isWorking() == true) {
                clearCDNStream()
            }

            if (currCdnMode) {
                // A CDN viewer gets no RTC offline callback for the presenter, so a room that is
                // null or not live is treated as ended here.
                if (getRoom() == null || getRoom()?.isLive != true) {
                    clearCDNStream()
                    showErrorLayoutMsg("相亲结束")
                }
            }

            // Catch-all join for RTC mode when the transition branch above did not run, for
            // example on the first refresh when currCdnMode was already false.
            if (!currCdnMode && agoraManager?.isJoinChannelInvoked() == false && getRoom() != null) {
                agoraManager?.resetAgoraManagerParams()
                agoraManager?.joinChannel(
                    getRoom()!!.getAgoraRole(mCurrentMember?.id),
                    config
                )
                SensorsTracker.endTimer("agora_first_frame")
                SensorsTracker.startTimer("agora_first_frame")
                enableFUnity()
            }
            // Non-presenters on a stage seat are always made MIC_SPEAKER so their video is sent;
            // those who may not speak are then muted instead of being dropped to AUDIENCE.
            if (!isMePresenter) {
                if (getRoom() != null && getRoom()!!.memberCanSpeak(mCurrentMember?.id ?: "")) {
                    val me = getRoom()?.getStageMember(mCurrentMember?.id)
                    if (me != null) {
                        refreshEnableLocalVideo()
                        agoraManager?.changeRole(AgoraRole.MIC_SPEAKER, config)
                    }
                } else {
                    val me = getRoom()?.getStageMember(mCurrentMember?.id)
                    if (me != null) {
                        refreshEnableLocalVideo()
                        agoraManager?.changeRole(AgoraRole.MIC_SPEAKER, config)
                        agoraManager?.muteLocalAudioStream(true)
                    } else {
                        // Leaving the stage clears any running long-face gift effect before
                        // dropping to AUDIENCE.
                        mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.binding?.superGiftView?.clearLongFaceGift(
                            true)
                        agoraManager?.changeRole(AgoraRole.AUDIENCE, config)
                    }
                }
            } else {
                // The presenter keeps the speaker role and only toggles audio mute according to
                // memberCanSpeak.
                agoraManager?.muteLocalAudioStream(getRoom()?.memberCanSpeak(mCurrentMember?.id ?: "") != true)
                refreshEnableLocalVideo()
            }

            if (agoraManager != null) {
                mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.setView(
                    getAudioRoom(),
                    videoItems,
                    agoraManager!!,
                    videoItemViewListener,
                    currCdnMode && !isMePresenter
                )
                mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.setView(
                    getAudioRoom(),
                    videoItems,
                    agoraManager!!,
                    videoItemViewListener,
                    currCdnMode && !isMePresenter
                )
                if (getRoom()?.isCurrentMode(Room.Mode.VIDEO) == true || getRoom()?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true) {
                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                        ?.findViewById<DayAndWeekListView>(R.id.day_and_week)?.visibility =
                        View.VISIBLE
                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                        ?.findViewById<DayAndWeekListView>(R.id.day_and_week)?.getWeekAndMonth(getRoom())
                } else {
                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                        ?.findViewById<DayAndWeekListView>(R.id.day_and_week)?.visibility = View.GONE
                }
            }
        } else if (getRoom() != null && mSelf != null) {
            // Audio-only layout: the four blind-guest slots are keyed "1" to "4", and each avatar
            // view is tagged with its guest id, which is null for an empty seat.
            mSelf!!.findViewById<YDRtmpView>(R.id.rtmpView).visibility = View.GONE
            val compareGuests: HashMap<LiveAvatarView, V2Member?> = HashMap()
            val presenter = mSelf!!.findViewById<View>(R.id.stage)
                .findViewById<LiveAvatarView>(R.id.presenter)
            compareGuests[presenter] = getRoom()!!.presenter

            compareGuests[mSelf!!.findViewById<View>(R.id.stage)
                .findViewById<LiveAvatarView>(R.id.mainGuest)] =
                getRoom()!!.getCurrentBlindGuest("1")

            compareGuests[mSelf!!.findViewById<View>(R.id.stage)
                .findViewById<LiveAvatarView>(R.id.guest1)] =
                getRoom()!!.getCurrentBlindGuest("2")

            compareGuests[mSelf!!.findViewById<View>(R.id.stage)
                .findViewById<LiveAvatarView>(R.id.guest2)] =
                getRoom()!!.getCurrentBlindGuest("3")

            compareGuests[mSelf!!.findViewById<View>(R.id.stage)
                .findViewById<LiveAvatarView>(R.id.guest3)] =
                getRoom()!!.getCurrentBlindGuest("4")

            for (avatarView in compareGuests.keys) {
                val guest = compareGuests[avatarView]
                avatarView.tag = guest?.id
                avatarView.refreshView(getAudioRoom(), guest)
            }
            refreshEnableLocalVideo()
        }
        setInviteMemberNotNameAuthWaterMark()

        (Analytics.getService(getRoom()?.room_id) as RoomTracker?)?.update(l@{ listener: TrackingEventListener? ->
            if (listener == null) return@l
            if (listener is TrackingRefreshListener) {
                listener.refresh()
            }
        })
    }

    private val refreshStageStatesRunnable = Runnable {
        if (getRoom() == null) return@Runnable
        val ids: List<String>? = getRoom()?.getStageAllMemberIds()
        ImBaseManager.getStageOnlineState(getRoom()?.chat_room_id,
            ids,
            object : DataCallback<List<ImChatRoomMember>> {
                override fun onSuccess(data: List<ImChatRoomMember>) {
                    // stage_offline_members is rebuilt from scratch on every success. An empty
                    // result leaves it empty, so nobody on stage is marked offline.
                    getRoom()?.stage_offline_members?.clear()
                    if (data.isNotEmpty() && getRoom() != null) {
                        for (id in getRoom()!!.getStageAllMemberIds()) {
                            var isOnline = false
                            for (member in data) {
                                if (member.account == id && member.isOnline) {
                                    // When the presenter is confirmed online, the pending live-end
                                    // timer is cancelled, and the apply button is shown to viewers
                                    // who are not on stage and not in honey-love mode.
                                    if (getRoom()!!.presenter != null && member.account == getRoom()?.presenter?.id) {
                                        handler.removeCallbacks(liveEndRunnable)
                                        if (!getRoom()!!.getStageAllMemberIds().contains(mCurrentMember?.id)) {
                                            if (getRoom()?.isHoneyLoveVideoMode() != true) {
                                                mSelf?.findViewById<View>(R.id.miApply)
                                                    ?.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                    isOnline = true
                                }
                            }
                            if (!isOnline) {
                                getRoom()!!.stage_offline_members.add(id) //本地增加本次离线的麦位用户列表
                            }
                        }
                    }
                    // Debounced, so a burst of state results causes only one stage refresh every
                    // TIME_LIMIT_STAGE (1 s).
                    handler.debounce(refreshStageRunnable, TIME_LIMIT_STAGE)
                }

                override fun onFailed(code: Int) {
                    Logger2.error(TAG, "refreshStageOnlineState-onFailed:$code")
                    if (code == 408) {
                        showErrorLayoutMsg(
                            "您可能已离线\n" + LiveRoomLauncher.getErrorMessage(code),
                            code
                        )
                    }
                }

                override fun onException(exception: Throwable?) {
                    Logger2.error(TAG, "refreshStageOnlineState-exception:$exception")
                }
            })
    }

    private var onlineNumberRunnable = Runnable {
        if (getRoom() == null) return@Runnable
        LiveRoomLauncher.fetchChatRoomInfo(
            getRoom()?.chat_room_id,
            object : DataCallback<ImChatRoomInfo> {
                override fun onSuccess(info: ImChatRoomInfo) {
                    mSelf?.findViewById<View>(R.id.header)?.findViewById<TextView>(R.id.txtAudienceNum)?.visibility =
                        View.VISIBLE
                    mSelf?.findViewById<View>(R.id.header)?.findViewById<TextView>(R.id.txtAudienceNum)?.text =
                        "在线：" + info.onlineUserCount
                    val activeNum = getRoom()?.active_num ?: 0
                    mSelf?.findViewById<View>(R.id.header)?.findViewById<TextView>(R.id.txtAudienceNum_all)?.text =
                        "累计：" + if (activeNum > info.onlineUserCount) activeNum else info.onlineUserCount

                    if (!isMePresenter) {
                        // A viewer syncs the count at most once for each time
                        // audienceNeedSyncOnlineNumber is set, and only while the room is not
                        // processing; the presenter syncs every time.
                        if (getRoom()?.is_processing != true && audienceNeedSyncOnlineNumber) {
                            audienceNeedSyncOnlineNumber = false
                            apiSyncRoomOnlineNumber(info.onlineUserCount, false)
                        }
                        return
                    }
                    apiSyncRoomOnlineNumber(info.onlineUserCount, false)
                }

                override fun onException(exception: Throwable?) {
                }

                override fun onFailed(code: Int) {
                }
            })
    }

    private var onlineMembersRunnable = Runnable {
        if (getRoom() == null) return@Runnable
        ImBaseManager.getOnlineMembers(getRoom()?.chat_room_id,
            ChatRoomMemberRole.GUEST.value,
            0L,
            10L,
            object : DataCallback<List<ImChatRoomMember>> {
                override fun onSuccess(data: List<ImChatRoomMember>) {
                    audienceList.clear()
                    audienceList.addAll(data)
                    Logger2.debug(
                        TAG,
                        "onlineMembersRunnable :: param size = $data, contributionList size = ${contributionList.size}, audienceList size = ${audienceList.size}"
                    )
                    // The contribution list is topped up from online guests only while it has
                    // fewer than 4 entries (DEFAULT_CONTRIBUTION_LIST_COUNT). People already
                    // listed and the room creator are skipped; contributionIds keeps the two lists
                    // free of duplicates.
                    if (contributionList.size < DEFAULT_CONTRIBUTION_LIST_COUNT) {
                        for (audience in audienceList) {
                            // Each pass may add all of the guests fetched (up to 10), so the list
                            // can grow past 4 in one go.
                            if ((contributionIds.size != 0 && contributionIds.contains(audience.account)) ||
                                audience?.type == ChatRoomMemberType.CREATOR.toString()
                            ) {
                                continue
                            }

                            contributionList.add(audience)
                            contributionIds.add(audience?.account ?: "")
                        }
                    }
                    notifyAudienceListChanged()
                }

                override fun onFailed(code: Int) {
                    Logger2.error(TAG, "getNimMembers-failed:$code")
                }

                override fun onException(exception: Throwable?) {
                    Logger2.error(TAG, "getNimMembers-exception:" + exception?.message)
                }
            })
    }
    private val showError408Runnable = Runnable {
        // The dialog shows only if IM is still offline and the context is usable. Confirming
        // restarts the whole live session.
        if (!LiveRoomLauncher.isImReady(false) && ContextUtils.isContextAvailable(mContext)) {
            val hint =
                "您可能已离线\n${LiveRoomLauncher.getErrorMessage(408)}\n点击确定重试"
            CustomTextHintDialog(mContext!!).setTitleText(hint)
                .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        stopLive()
                        startLive()
                    }

                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    }
                }).show()
        }
    }

    private var alarmDialog: CustomTextHintDialog? = null

    private val returnGiftWinPresenter = ReturnGiftWinPresenter()
    private val foldGiftMsgUtil = FoldGiftMsgUtil()
    private var codec: String? = null
    private val color = intArrayOf(R.color.mi_text_white_color,
        R.color.mi_text_yellow_color,
        R.color.mi_text_red_color,
        R.color.mi_text_tag1_color,
        R.color.mi_text_tag2_color,
        R.color.mi_text_tag3_color,
        R.color.mi_text_green_color,
        R.color.mi_text_tab_normal_color)

    /**
     * One Random instance is shared by the fragment instead of being built on each use.
     */
    private val random = java.util.Random()
    private var finishVideoManager: FinishVideoManager? = null
    private var isAngelFinish = false
    private var mScreenCapture: ScreenCapture? = null
    private var isSevenAngel = false
    private var isMePresenter = false // 我是主播
    private var honeyLoveTimer: MoreGuestVideoView.CountDownController? = null
    private var playBackgroundObserver: LivePlayBackgroundObserver? = null

    private var session_id: String? = null

    /** The gift scene of the room's mode (the gift panel and the sent gifts are reported with it). */
    private val sceneType: SceneType
        get() = when {
            room?.isCurrentMode(Room.Mode.VIDEO) == true -> SceneType.AUDIO_SEVEN
            room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true -> SceneType.AUDIO_SEVEN_BLIND_DATE
            room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true -> SceneType.AUDIO_SEVEN_BLIND_DATE
            room?.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) == true -> SceneType.AUDIO_BLIND_DATE
            else -> SceneType.AUDIO
        }

    private var captureListener: ScreenCapture.ScreenCaptureListener = object : ScreenCapture.ScreenCaptureListener {
        override fun onCaptureSuccess(bitmap: Bitmap, savePath: String) {
            showExitDialog(savePath)
        }
    }

    /**
     * Unlike the end codes below it, this leave code is a var and can change at runtime.
     */
    private var LEAVE_INT_JOIN_LM = 0
    private val LEAVE_INT_END_LM = 1
    private val LEAVE_INT_END_LIVE = 2
    private val memberArrayList = ArrayList<Member?>()

    /**
     * Listener and observer instances are kept for the fragment's lifetime so the same object
     * given at registration can later be passed to unregister.
     */
    private val videoItemViewListener = object : VideoItemView.ItemActionListener {
        override fun onMemberClick(member: V2Member) {
            if (isForceRealNameAuth && mCurrentMember?.id == member.id && getRoom()?.isMemberOnStage(mCurrentMember?.id) == true && !isRealNameAuthed) {
                videoRoomRealNameAuthDialog?.show()
                return
            }

            ActionEventTracker.track(ActionType.VIDEO_FRAME_CLICK.value)

            if (isMePresenter) {
                showDetailDialog(member.id)
            } else {
                ActionTracker.record(ActionTracker.EventName.VIDEO_VIEW_CLICK.value + getRoom()?.getSensorsRole(member.id))
                showSendGiftDialog(member)
            }
        }

        override fun onMicClick(actionType: ButtonAction, targetId: String) {
            when (actionType) {
                ButtonAction.OPEN_MICROPHONE -> {
                    broadCastMicSwitchMsg(targetId, 1)
                }

                ButtonAction.CLOSE_MICROPHONE -> {
                    broadCastMicSwitchMsg(targetId, 0)
                }

                else -> {}
            }
        }

        override fun onClickNoTalk() {

            LiveMemberOnMicDialog.newInstance("room", getRoom()?.channel_id ?: "").show(
                childFragmentManager, "LiveMemberOnMicDialog"
            )
        }

        override fun onExtraAction() {
        }

        override fun onEmptySeatClick(seat: Int) {
            // Freeing a seat drops its cached contribution entry, which is keyed by the seat
            // number as a string.
            if (videoItems.containsKey(seat.toString())) {
                videoItems.remove(seat.toString())
            }
        }

        override fun onSeatReset() {
            screenCapture(captureListener)
        }

        override fun onSeatMemberChanged(targetId: String?, seat: Int) {
            if (!isMePresenter) {
                return
            }

            liveActivityPresenter?.changeMicSeat(
                mContext,
                getRoom(),
                targetId,
                seat
            ) { succeed: Boolean ->
                if (!succeed) {
                    refreshStage()
                }
            }
        }

        override fun onMicStateChanged(actionType: ButtonAction, seat: Int) {
            mContext?.let {
                liveActivityPresenter?.applyMic(
                    it,
                    getRoom(),
                    if (actionType == ButtonAction.APPLY_AUDIO_MIC) 0 else 1,
                    seat,
                    object : LiveRoomActionPresenter.MicApplyListener {
                        override fun onApplySuccess(actionType: ButtonAction) {
                            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.setApplyBtn(
                                seat
                            )
                        }

                        override fun onNeedGift(gift: Gift, targetId: String) {

                        }
                    })
            }
        }

        override fun onLeaveSeat() {
            onBackPressed(true)
        }

        override fun onMemberMicStateChanged(actionType: ButtonAction, targetId: String) {
            if (mCurrentMember?.id == targetId) {
                liveActivityPresenter?.switchCamera(
                    mContext,
                    getRoom(),
                    if (actionType == ButtonAction.OPEN_CAREMA) 1 else 0
                ) { isSuccess ->
                    if (isSuccess) {
                        // Turning local video off and on again restarts capture after the camera
                        // is switched on.
                        if (actionType == ButtonAction.OPEN_CAREMA) {
                            agoraManager?.enableLocalVideo(false)
                            agoraManager?.enableLocalVideo(true)
                        } else if (actionType == ButtonAction.CLOSE_CAMERA) {
                            agoraManager?.enableLocalVideo(false)
                        }
                    }
                }
            }
        }

    }

    private val rtmpPullListener = object : YDRtmpView.YDRtmpPullListener {
        override fun onError(msg: String) {
            Logger2.debug(TAG, "rtmpPullListener -> onError :: msg = $msg")
            SensorsTracker.endTimer("android_from_click_to_cdn_first_frame")
            // If the CDN pull fails and no RTC join has been made, fall back to RTC. Once a join
            // has been made, only the stage views are reset.
            if (agoraManager?.isJoinChannelInvoked() == false) {
                agoraTocdn = false
                clearCDNStream()
                showStageView()
                currCdnMode = false
                agoraManager!!.resetAgoraManagerParams()
                val config = VideoEncoderConfig.fromServerBean(getRoom()?.rtc_server)
                setPictureConfig(config)
                SensorsTracker.endTimer("agora_first_frame")
                SensorsTracker.startTimer("agora_first_frame")
                agoraManager!!.joinChannel(getRoom()!!.getAgoraRole(mCurrentMember?.id), config)
                val ret = agoraManager!!.joinChannel(
                    getRoom()!!.getAgoraRole(mCurrentMember?.id),
                    config
                )
                if (v3Configuration?.video_room_channel_opt?.retry_join_channel == true) {
                    retryJoinChannel(ret)
                }
                enableFUnity()
            } else {
                hideErrorLayoutMsg()
                hideStageView()
                mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                    ?.notifyFirstFrameLoaded(false)
                mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)
                    ?.notifyFirstFrameLoaded(false)
            }
            Analytics.apm().report("cdn_monitor", "pull_stream_cdn_code", "1") {
                put("msg", msg)
                put("host_type", apmCdnType ?: "")
                put("scene", ApmScene.sceneName)
                put("scheme_type", schemeType ?: "")
                put("player", "exo")
            }
        }

        // cdn 首帧
        override fun onFirstFrameLoaded() {
            Logger2.debug(TAG, "rtmpPullListener -> onFirstFrameLoaded ::")
            hideErrorLayoutMsg()
            showStageView()
            mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                ?.notifyFirstFrameLoaded(true)
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)
                ?.notifyFirstFrameLoaded(true)
            // cdnEndtime stays 0 until the first CDN frame, so the time from click to first frame
            // is tracked only once for each fragment.
            if (cdnEndtime == 0L) {
                cdnEndtime = SensorsTracker.endTimer("android_from_click_to_cdn_first_frame")
                SensorsTracker.trackCdnFirstFrame(cdnEndtime, cdnType)
            }
            Analytics.apm().report("cdn_monitor", "pull_stream_cdn_code", "0") {
                put("host_type", apmCdnType ?: "")
                put("scene", ApmScene.sceneName)
                put("scheme_type", schemeType ?: "")
                put("player", "exo")
            }
        }

        override fun onLoading() {
            Logger2.debug(TAG, "rtmpPullListener -> onLoading ::")
        }
    }

    private val sendRosePacketListener = object : CreateRosePacketView.OnSendRosePacketListener {
        override fun onSendSuccess(redPacket: RosePacketDetail?) {
            if (redPacket != null && mContext != null) {
                getRoom()?.red_packet = redPacket
                mSelf?.findViewById<RosePacketDetailButton>(R.id.rosePacketDetailButton)
                    ?.initView(mContext!!, redPacket, isSevenAngel)

                val memberId =
                    mCurrentMember?.member_id ?: "0"
                // member_id falls back to "0" when there is no current member, and
                // canShowRosePacketView decides from that value.
                if (redPacket.canShowRosePacketView(memberId)) {
                    mSelf?.findViewById<RosePacketView>(R.id.rosePacketView)
                        ?.showView(mContext!!, redPacket)
                }
            }
        }
    }

    // 点击发送的回调
    private var sendGiftListener: SendGiftsView.SendGiftListener = object : SendGiftsView.SendGiftListener {
        override fun onClickMember(id: String) {
            showDetailDialog(id)
        }

        override fun onClickGravityInfo(info: GravityInfoBean) {
            SensorsTracker.trackClick(SensorsTracker.currentPage, "权益中心")
            mContext?.let {
                GravityLevelDetailsDialog(
                    it, info, SensorsTracker.currentPage, getRoom()?.room_id
                ).show(childFragmentManager, "GravityLevelDetailsDialog")
            }
        }


        override fun onSendGiftSuccess(id: String, giftConsumeRecord: GiftConsumeRecord) {
            val chatMsg = broadCastSendGift(giftConsumeRecord, null, id)
            showRosesEffect(chatMsg)
        }

        override fun onShowGiftPanel(gift: Gift, member: Member) {
            val ss = DotApiModel().page(getRoom()?.getdotPage());
            // The dot page name for the seven-person honey-love room is sent as "room_7ml".
            if (ss.page == "七人蜜恋场") {
                ss.page = "room_7ml"
            }
            DotApiManager.getInstance().sendDot("/gift/", ss)
        }
    }

    /**
     * Custom messages go to room handling. Non-empty text goes into the bubble queue and the chat
     * and VIP views; other message types are dropped.
     */
    private val chatRoomImObserver = ImMessageListener<CustomMsg> { eventData ->
        if (eventData == null) {
            return@ImMessageListener
        }

        for (msg in eventData) {
            Logger2.debug(TAG, "imMessageObserver :: msgType = ${msg.msgType}")
            if (msg.msgType === ChatBubbleMessage.MsgType.CUSTOM) {
                val customMsg = msg.data
                if (customMsg != null) {
                    doRoomCustomMsg(customMsg, msg, false)
                }
            } else if (msg.msgType === ChatBubbleMessage.MsgType.TEXT) {
                if (!TextUtils2.isEmpty(msg.text)) {
                    // 文本消息
                    queueManager?.offer(msg)
                    initChatBubble(msg)
                    initVipChat(msg)
                }
            }
        }
    }

    private val privateImObserver = ImMessageListener<CustomMsg> { eventData ->
        if (eventData == null) {
            return@ImMessageListener
        }

        for (msg in eventData) {
            Logger2.debug(TAG, "GuestSendGift -> imMessageObserver :: msgType = ${msg.msgType}")
            val customMsg = msg.data
            if (customMsg != null) {
                doMessageCustomMsg(customMsg)
            }
        }
    }

    private val onlineObserver = OnlineStatusListener(this)

    private val kickOutObserver = ImListener<ImKickOutInfo> { event, _ ->
        Logger2.verbose(TAG, "currentThread :: ${Thread.currentThread().name}")
        if (ImKickOutInfo.KickOutReason.KICK_OUT_BY_MANAGER == event?.reason) {
            Analytics.tracker().track("/core/im/receiver/live_room") { }
            // With kicked_out_open == 1, "diamonds" members only leave the chat room and stay on
            // the page, with no toast and no shutdown.
            if (v3Configuration?.kicked_out_open == 1) {
                val privilege = mCurrentMember?.member_privilege?.name
                if ("diamonds" == privilege) {
                    LiveRoomLauncher.exitChatRoom(getRoom()?.chat_room_id, null)
                    return@ImListener
                }
            }
            val cid = event?.roomId
            event ?: return@ImListener
            val map = event.extension ?: return@ImListener
            val reason = map["reason"]?.toString() ?: ""
            // The kick-out is acted on only when the extension carries a non-empty reason; a
            // missing extension or an empty reason means the event is ignored.
            if (!TextUtils2.isEmpty(reason)) {
                KickoutEvent.setKickoutTime(context, cid, reason)
                ToastUtils.show("你已被管理员踢出房间")
                SensorsTracker.trackEvent(
                    "kickout_room_receive",
                    SensorsJsonObject.build()
                        .put("kickout_room_type", KickoutEvent.SEVEN_VIDEO_ROOM)
                        .put("kickout_room_id", getRoom()?.room_id)
                        .put("kickout_nim_room_id", cid)
                        .put("kickout_room_time", System.currentTimeMillis())
                )
                stopLive()

                activity?.finish()
                // This posts an empty runnable, so it has no effect.
                handler.postDelayed({ }, 500L)
            }
        }
    }

    private var ids: String? = null

    private val sendGiftviewModel: SendGiftViewModel by viewModel()

    // Broadcasts a mic switch message when a member's mic is muted or unmuted.
    inner class MicSwitchCallback : ButtonCallBack<Any, Any> {
        override fun onMicSwitch(type: ButtonAction, data: Any?, extra: Any?, status: Int) {
            // The i call is paired with the o call at the end under the same id; no branch returns
            // early, so the pair always closes.
            AppMethodBeat.i(268799)
            when (type) {
                // extra carries the member id only when it is a String; any other value, including
                // null, sends no message.
                ButtonAction.MUTE -> if (extra is String) {
                    // Muting broadcasts a switch status of 1, the reverse of the mic being open.
                    broadCastMicSwitchMsg(extra, 1)
                }
                // Unmuting broadcasts a switch status of 0; the status argument of this callback
                // is not forwarded for either action.
                ButtonAction.CANCEL_MUTE -> if (extra is String) {
                    broadCastMicSwitchMsg(extra, 0)
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }
    }

    // 添加消息，限制消息大小
    private fun addMessage(message: ChatBubbleMessage<CustomMsg>?) {
        AppMethodBeat.i(269185)
        var removeMsgSize = 0
        // Trims from the front until at most 200 entries remain, so the oldest messages go first;
        // with 203 entries, three are removed and removeMsgSize ends at 3.
        while (msgList.size > 200) {
            msgList.removeAt(0)
            Logger2.d(TAG, "addMessage :: trim : size = ${msgList.size}")
            removeMsgSize++
        }
        if (removeMsgSize > 0) {
            // The adapter must hear about the removals before the insert below, or the inserted
            // position would not match what it already shows.
            dynamicMsgAdapter?.notifyItemRangeRemoved(0, removeMsgSize)
        }
        if (message != null) {
            Logger2.d(TAG, "addMessage :: new size = ${msgList.size}")
            // The new message is appended after trimming, so the list can hold up to 201 entries
            // right after this call.
            msgList.add(message)
            try {
                // Any exception the adapter throws while inserting is swallowed, so adding a
                // message never fails here.
                dynamicMsgAdapter?.notifyItemInserted(msgList.size - 1)
            } catch (e: Exception) {
            }
            scrollToBottom()
        }
        AppMethodBeat.o(269185)
    }

    /**
     * 上传图片
     */
    private fun alarmWithImage(path: String) {
        AppMethodBeat.i(269187)
        if (TextUtils2.isEmptyText(path)) {
            AppMethodBeat.o(269187)
            return
        }
        val file = File(path)
        // A missing file makes this a silent no-op, and nothing is uploaded.
        if (file.exists()) {
            val fileBitmap =
                NBSBitmapFactoryInstrumentation.decodeFile(file.absolutePath)
            val stream = ByteArrayOutputStream()
            // Re-encodes the picture as JPEG at quality 30 whatever its source format, which
            // shrinks the upload; the original file name is kept.
            fileBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream)
            val multipartBodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "cupid_alarm[attachment]",
                    file.name,
                    RequestBody.create(MultipartBody.FORM, stream.toByteArray())
                )
                .addFormDataPart("cupid_alarm[category]", 1.toString())
            val requestBody = multipartBodyBuilder.build()
            ApiClient.getApi().uploadCupidAlarm(requestBody).enqueue(ReportUploadCallback())
        }
        AppMethodBeat.o(269187)
    }

    /**
     * 获取上麦申请列表
     */
    private fun apiGetApplyList(type: ButtonAction?) {
        AppMethodBeat.i(269188)
        Logger2.d(TAG, "apiGetApplyList :: type = $type")
        if (room == null) {
            AppMethodBeat.o(269188)
            return
        }
        val api = ApiClient.getApi()
        // If room_id is null, "0" is sent as the id.
        api.getMicApplyList(room?.room_id ?: "0")
            .enqueue(object : Callback<MicApply> {
                override fun onResponse(call: Call<MicApply>, response: Response<MicApply>?) {
                    AppMethodBeat.i(268868)
                    if (response != null && response.isSuccessful) {
                        // The list is cleared only on a successful response, so a failed request
                        // keeps the previous list. A successful body without request_members
                        // leaves the list empty without calling setApplyMicAmount.
                        applyList.clear()
                        response.body()?.let { apply ->
                            apply.request_members?.let { members ->
                                applyList.addAll(members)
                                applyMicAmount = applyList.size
                            }
                        }
                        if (type == ButtonAction.APPLY_MIC) {
                            // Resets the flag first, then sets it true only if the current member
                            // appears among the applicants. This keeps the stored flag in step
                            // with the server list.
                            PrefUtils.saveBooleanCommit(mContext, "apply_mic", false)
                            if (applyList.isNotEmpty()) {
                                for (i in 0 until applyList.size) {
                                    // Without a current member id no entry can match, so the flag
                                    // stays false.
                                    if (mCurrentMember?.id == null) continue
                                    if (mCurrentMember?.id == applyList[i]?.member?.member_id) {
                                        PrefUtils.saveBooleanCommit(mContext, "apply_mic", true)
                                        break
                                    }
                                }
                            }
                        }
                        // Runs on every successful response, so a count of "0" is still pushed
                        // when the list is empty.
                        refreshMicApply(CustomMsg(applyList.size.toString()))
                    }
                    AppMethodBeat.o(268868)
                }

                override fun onFailure(call: Call<MicApply>, error: Throwable) {
                    AppMethodBeat.i(268867)
                    AppMethodBeat.o(268867)
                }
            })
        AppMethodBeat.o(269188)
    }

    /**
     * 房间同步
     */
    private fun apiSyncRoomOnlineNumber(online_num: Int, live_end: Boolean) {
        AppMethodBeat.i(269189)
        val roomRecord = RoomSyncRecord(online_num)
        roomRecord.member_id = mCurrentMember?.id
        roomRecord.live_end = live_end
        // The local online count is updated before the request, even if the sync later fails.
        room?.online_num = online_num
        val api = ApiClient.getApi()
        // toString() on a null room_id sends the literal text "null".
        api.syncRoomRecord(room?.room_id.toString(), roomRecord)
            .enqueue(object : Callback<RoomSyncResponse> {
                override fun onResponse(
                    call: Call<RoomSyncResponse>,
                    response: Response<RoomSyncResponse>?
                ) {
                    AppMethodBeat.i(268870)
                    // Only the presenter rebroadcasts the active count; other members just sync
                    // their own record.
                    if (response != null && response.isSuccessful && isMePresenter) {
                        response.body()?.let { body ->
                            if (body.active_num > 0 && !live_end) {
                                getRoom()?.active_num = body.active_num
                                val customMsg = CustomMsg(CustomMsgType.ACTIVE_NUM)
                                customMsg.account = mCurrentMember?.id
                                customMsg.content = body.active_num.toString()
                                LiveRoomActionPresenter.getInstance().sendCustomMessage(
                                    null as ExtendInfo?,
                                    mContext,
                                    getRoom(),
                                    customMsg,
                                    true,
                                    null
                                )
                            }
                        }
                    }
                    AppMethodBeat.o(268870)
                }

                override fun onFailure(call: Call<RoomSyncResponse>, error: Throwable) {
                    AppMethodBeat.i(268869)
                    AppMethodBeat.o(268869)
                }
            })
        AppMethodBeat.o(269189)
    }

    /**
     * 禁言
     */
    private fun broadCastGag(account: String?, gagFlag: Int) {
        AppMethodBeat.i(269192)

        val api = ApiClient.getApi()
        api.setGag(room?.room_id, account, gagFlag)
            .enqueue(object : Callback<RoomRole> {
                override fun onResponse(call: Call<RoomRole>, response: Response<RoomRole>?) {
                    AppMethodBeat.i(268876)
                    // The callback may arrive after the screen has gone away, so the check stops
                    // toasts and dialogs from using a dead context.
                    if (!ActivityUtils.isContextValid(mContext)) {
                        AppMethodBeat.o(268876)
                        return
                    }
                    if (response != null && response.isSuccessful) {
                        val body = response.body()
                        ToastUtils.show(
                            if (body != null) {
                                // The toast wording follows the server's is_gag, not the requested
                                // gagFlag.
                                if (body.is_gag) "禁言成功" else "取消禁言成功"
                            } else "请求成功"
                        )
                    } else if (response != null) {
                        ApiClient.showResponseError(mContext, response)
                    }
                    AppMethodBeat.o(268876)
                }

                override fun onFailure(call: Call<RoomRole>, error: Throwable) {
                    AppMethodBeat.i(268875)
                    if (!ActivityUtils.isContextValid(mContext)) {
                        AppMethodBeat.o(268875)
                        return
                    }
                    ApiClient.handleFailure(mContext, "请求失败", error)
                    AppMethodBeat.o(268875)
                }
            })
        AppMethodBeat.o(269192)
    }

    /**
     * 发送设置、取消管理员自定义消息
     * @param toAccount 设置、取消管理员的用户（account记录是哪个管理员在设置）
     * @param toName 用户昵称
     * @param customMsgType 消息类型
     */
    private fun broadSetAdminMsg(toAccount: String, toName: String, customMsgType: CustomMsgType) {
        AppMethodBeat.i(269198)
        val msg = CustomMsg(customMsgType)
        msg.account = mCurrentMember?.id
        msg.toAccount = toAccount
        // The content joins the target nickname with the message type's description.
        msg.content = "将$toName${msg.msgType.description}"

        val userInfoExtra = ExtendInfo()
        userInfoExtra.nickname = mCurrentMember?.nickname
        userInfoExtra.avatar = mCurrentMember?.avatar_url
        sendChatRoomCustomMsg(userInfoExtra, msg, false, null)
        AppMethodBeat.o(269198)
    }

    /**
     * 检查抽屉按钮可视情况
     */
    private fun checkDrawerButtonVisibility() {
        AppMethodBeat.i(269201)
        mSelf?.let { self ->
            val inMic =
                room?.getStageMember(if (mCurrentMember != null) mCurrentMember?.id else null) != null
            val isAngelRoom = room?.isCurrentMode(Room.Mode.VIDEO) == true
            Logger2.d(TAG, "checkDrawerButtonVisibility :: inMic = $inMic, isAngelRoom = $isAngelRoom")
            // When hidden, the button is also made transparent and unclickable, and the drawer is
            // locked closed so it cannot be opened by swiping.
            if (!isAngelRoom || inMic) {
                self.findViewById<ImageView>(R.id.seven_live_drawer_bt).run {
                    this.visibility = View.GONE
                    this.alpha = 0F
                    this.isClickable = false
                }
                self.findViewById<CustomDrawerLayout>(R.id.seven_live_drawer_layout)
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                self.findViewById<ImageView>(R.id.seven_live_drawer_bt).run {
                    this.visibility = View.VISIBLE
                    this.alpha = 1F
                    this.isClickable = true
                }
                self.findViewById<CustomDrawerLayout>(R.id.seven_live_drawer_layout)
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                // The drawer animation is only played on the visible path.
                showDrawerButtonAnim()
            }
        }
        AppMethodBeat.o(269201)
    }

    private fun checkMusicPermission() {
        AppMethodBeat.i(269202)
        if (mContext == null) {
            AppMethodBeat.o(269202)
            return
        }
        val readStoragePermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The music dialog needs storage read access and opens straight away when it is already
        // granted; otherwise it opens only after the grant.
        if (ActivityUtils.hasPermissions(mContext, readStoragePermission)) {
            showMusicDialog()
        } else {
            PermissionManager.getInstance().request(
                mContext!!, readStoragePermission,
                object : PermissionCallback() {
                    override fun onGranted(result: MutableList<String>?): Boolean {
                        AppMethodBeat.i(268892)
                        Logger2.d(TAG, "requestStoragePermissions :: onGranted ::")
                        showMusicDialog()
                        val onGranted = super.onGranted(result)
                        AppMethodBeat.o(268892)
                        return onGranted
                    }

                    override fun onDenied(result: MutableList<String>?): Boolean {
                        // A denial returns true without showing anything.
                        return true
                    }
                }
            )
        }
        AppMethodBeat.o(269202)
    }

    /**
     * 关闭 CDN 拉流
     */
    private fun clearCDNStream() {
        AppMethodBeat.i(269203)
        Logger2.d(TAG, "clearCDNStream ::")
        val view = mSelf
        if (view != null) {
            val rtmpView = view.findViewById<YDRtmpView>(R.id.rtmpView)
            // Nothing happens when the view is not yet created or has already gone.
            rtmpView?.destroy()
        }
        AppMethodBeat.o(269203)
    }

    /**
     * 剪歌
     */
    private fun cutSong(customMsg: CustomMsg) {
        AppMethodBeat.i(269205)
        customMsg.songInfo?.let { programInfo ->
            if (programInfo.isSinger(mCurrentMember?.id) &&
                programInfo.mode == SongMode.earphoneMode() && !isMePresenter) {
                ToastUtils.show("带上耳机演唱效果更好哟")
            }
            liveActivityPresenter?.switchSong(programInfo)
        }
        AppMethodBeat.o(269205)
    }

    /**
     * Routes custom room messages to dialogs, gift effects, gravity views and room stream updates.
     */
    private fun doMessageCustomMsg(customMsg: CustomMsg) {
        // Every custom message is tracked before dispatch, including types no branch handles; a
        // null type is logged as an empty string.
        Analytics.getTracker().track("/core/im/receiver/live_room") {
            this["type"] = customMsg.msgType?.name ?: ""
        }
        when {
            customMsg.msgType == CustomMsgType.CM_ROOM_INVITE -> {
                // Invites sent by the current member are ignored, and an invite is shown only when
                // it names the room this fragment is showing; an invite without a room is dropped.
                if (customMsg.account != mCurrentMember?.id) {
                    val roomInviteID = customMsg.roomInvite
                    if (null != roomInviteID.room && (roomInviteID.room?.room_id == room?.room_id)) {
                        showSevenBlindDateAcceptDialog(customMsg.roomInvite)
                    }
                }
            }
            customMsg.msgType == CustomMsgType.VIDEO_ROOM_CDN -> {
                if (null != customMsg.room) {

                    // The room from the message replaces the current one before the push URL is
                    // read, so setPushUrl below receives the new room's push_url rather than the
                    // old one.
                    setAudioRoom(customMsg.room!!)
                    // Push success is reset to false before the new URL is applied, so the stream
                    // is treated as not yet pushed on the new address.
                    agoraManager?.setPushSuccess(false)
                    Logger2.log(TAG, "changePresenterCDN =========== ${JsonUtils.toJson(customMsg.room)}")
                    agoraManager?.setPushUrl(room?.push_url)

                    // The layout update runs 3000 ms later and re-reads the room through getRoom()
                    // at that moment, so it uses whatever stage order is current then, not the
                    // message's snapshot; an empty IntArray is passed when no room is set.
                    handler.postDelayed({
                        agoraManager?.setVideoCompositingLayout(getRoom()?.getSortedStageUids() ?: IntArray(0))
                    }, 3000)
                }
            }
            customMsg.msgType == CustomMsgType.REDUCE_GIFT -> {
                showRosesEffect(customMsg)
                Analytics.getTracker().track("/feature/gift/receive") {
                    this["id"] = customMsg.gift?.gift_id?.toString() ?: ""
                    this["name"] = customMsg.gift?.name ?: ""
                    // Falls back to "SEVENS_ROOM" when no room is set or its mode is null.
                    this["scene"] = getRoom()?.mode ?: "SEVENS_ROOM"
                    this["type"] = "REDUCE_GIFT"
                    this["delay"] = "0"
                    this["is_face_res"] = customMsg.gift?.face_res?.toString() ?: ""
                }
            }
            // 多人视频房违规处理
            customMsg.msgType == CustomMsgType.MORE_VIDEO_BREAK_THE_ROLE -> {
                // Break-rule handling applies only while a room is set and it is in more-video
                // mode; in any other mode the message is ignored.
                if (null != room && room?.isMoreVideoMode() == true) {
                    agoraManager?.setChannelBreakTheRule(mContext, customMsg.break_the_role_msg)
                }
            }

            // 师徒考核申请 - 弹出考核弹窗
            customMsg.msgType == CustomMsgType.SUPERIOR_APPLY_CHECK -> {
                val checkContent = customMsg.checkContent
                if (checkContent != null) {
                    // The test dialog opens only when nickname, superior_id and cn_name are all
                    // non-empty; category is passed through without a check.
                    if (!TextUtils.isEmpty(checkContent.nickname) && !TextUtils.isEmpty(checkContent.superior_id) && !TextUtils.isEmpty(checkContent.cn_name)) {
                        showSevenApprenticeTestDialog(checkContent.nickname, checkContent.superior_id, checkContent.cn_name, checkContent.category)
                    }
                }

            }

            // 徒弟对考核的确认结果
            customMsg.msgType == CustomMsgType.PUPIL_CONFIRM_CHECK -> {
                val checkContent = customMsg.checkContent
                if (checkContent != null) {
                    // A missing checkContent shows no toast at all; otherwise status picks the
                    // accepted or refused text.
                    if (checkContent.status) {
                        ToastUtils.showToast("徒弟已接受，考核开始")
                    } else {
                        ToastUtils.showToast("徒弟拒绝考核，暂无法开启考核")
                    }
                }
            }

            // 关闭房间页面
            customMsg.msgType == CustomMsgType.CLOSE_MSG -> {
                // Finishing the host activity closes the room page; nothing happens if the
                // fragment is detached.
                activity?.finish()
            }

            customMsg.msgType == CustomMsgType.WARNING_MSG -> {
                // 警告信息 - 展示弹窗
                LiveRoomActionPresenter.getInstance().showTextDialog(mContext, customMsg.content)
            }
            customMsg.msgType == CustomMsgType.GRAVITY_UP_POP -> {
                gravityLeve(customMsg)
            }

            customMsg.msgType == CustomMsgType.GRAVITY_UP_PROGRESS -> {
                val gravityInfoBean = GravityInfoBean().apply {
                    gravity = customMsg.gravity
                    level = customMsg.level
                    percent = customMsg.percent
                    left = customMsg.left
                }
                // If the root view or gift view is not present, the progress update is dropped
                // silently.
                mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.binding?.sendGiftsView?.setGravityLevel(gravityInfoBean, false)
            }

            customMsg.msgType == CustomMsgType.RECEIVE_GARLAND -> {
                // A garland message without receive_garland posts no event.
                customMsg.receive_garland?.let {
                    EventBusManager.post(BrandReplaceUIBean().apply {
                        content = it.content
                        decorate = it.decorate
                        giftId = it.gift_id
                        targetAvatarUrl = customMsg.member?.avatar_url
                        price = it.price
                        svgName = it.svga_name
                    })
                }
            }

            // 小队邀请
            customMsg.msgType == CustomMsgType.INVITE_JOIN_SMALL_TEAM -> {
                val data = JoinGroupInviteData().apply {
                    smallTeam = customMsg.smallTeam
                    member = customMsg.member
                    desc = customMsg.desc
                }
                JoinGroupInviteDialog.show(childFragmentManager, data)
            }
            // 收到礼物，弹出回礼弹窗
            customMsg.msgType == CustomMsgType.RETURN_GIFT_POP -> {
                showGiftReturnDialog(customMsg)
            }

            // 收到回礼，展示回礼动画
            customMsg.msgType == CustomMsgType.RECEIVE_RETURN_GIFT -> {
                showReceiveGiftReturnAnim(customMsg)
            }
        }
    }

    /**
     * Handles one room custom message by type and returns whether it was taken in. The result
     * starts as defaultResult and is set to true only by the enter-room, qualifying gift,
     * set-admin and cancel-admin branches. Other branches may still enqueue the message without
     * changing the result.
     */
    private fun doRoomCustomMsg(customMsg: CustomMsg, msg: ChatBubbleMessage<CustomMsg>, defaultResult: Boolean): Boolean {
        Logger2.d(
                TAG,
                "doIMMessage :: msgType = ${customMsg.msgType}  content = ${customMsg.content}  attachment = ${MsgFormatter.format(customMsg)}"
        )

        // Every incoming room message is tracked by type. A message with no type is sent as an
        // empty string.
        Analytics.tracker().track("/core/im/receiver/live_room") {
            this["msg_type"] = customMsg.msgType?.name ?: ""
        }

        var result = defaultResult

        when (customMsg.msgType) {
            //用户进入房间（公屏显示进入房间消息）
            CustomMsgType.ENTER_CHAT_ROOM -> {
                // Entering members are both listed on the public screen and shown with an entrance
                // effect.
                queueManager?.enqueue(msg)
                showEnterEffect(customMsg)
                result = true
            }
            //用户离开房间
            CustomMsgType.EXIT_CHAT_ROOM -> {
                showExitEffect(customMsg)
            }
            //嘉宾上麦
            CustomMsgType.NEW_STAGE_ON -> {
                showStageOnEffect(customMsg)
            }
            //嘉宾下麦
            CustomMsgType.NEW_STAGE_OFF -> {
                showStageOffEffect(msg, customMsg)
            }
            //打开麦克风
            CustomMsgType.NEW_MIC_ON -> {
                showMicSwitchEffect(customMsg)
            }
            //关闭麦克风
            CustomMsgType.NEW_MIC_OFF -> {
                showMicSwitchEffect(customMsg)
            }
            //踢人离开
            CustomMsgType.KICK_OUT -> {
                showKickOutEffect(customMsg)
            }
            //禁言
            CustomMsgType.NO_SPEAKING -> {
                // A mute notice is queued to the public screen as well as applied as an effect.
                queueManager?.enqueue(msg)
                showNoSpeakingEffect(customMsg)
            }
            //礼物相关
            CustomMsgType.SEND_GIFT_ROSE -> {
                val configurationModel = PrefUtils.getConfigurationModel(mContext)
                val giftMsgPrice =
                        configurationModel?.configurationAdded?.gift_msg_of_price ?: 0
                // A missing gift_msg_of_price counts as 0, so then only the public_message flag
                // decides whether a gift shows on the public screen.
                if (customMsg.giftTotalPrice >= giftMsgPrice && customMsg.giftConsumeRecord.public_message) {
                    // A missing configuration counts as 0, which turns folding off.
                    val giftFoldIMPrice = v3Configuration?.video_gift_msg_fold_price ?: 0
                    // A fold price of zero or below turns folding off, so every qualifying gift
                    // gets its own bubble. Otherwise gifts priced above the fold price are shown
                    // one by one, and cheaper ones go through foldGiftMsgUtil.
                    if (giftFoldIMPrice <= 0 || customMsg.giftConsumeRecord?.gift?.price ?: 0 > giftFoldIMPrice) {
                        customMsg.showReturnGift = returnGiftWinPresenter.config().canReturnGift(room, customMsg)
                        //设置数据
                        msg.data = customMsg
                        queueManager?.enqueue(msg)
                    } else {
                        // The folded message reaches the queue only through this callback, so the
                        // return-gift flag and the CUSTOM type must be set here too, not only in
                        // the branch above.
                        foldGiftMsgUtil.fold(msg, customMsg) { currMessage, currCustomMsg ->
                            currCustomMsg.showReturnGift = returnGiftWinPresenter.config().canReturnGift(getRoom(), currCustomMsg)
                            currMessage.data = currCustomMsg
                            currMessage.msgType = ChatBubbleMessage.MsgType.CUSTOM
                            queueManager?.enqueue(currMessage)
                        }
                    }
                    result = true
                }

                // For a gift sent by someone else, both the effect and the return-gift window are
                // shown. For the user's own gift only the effect can show, and only when
                // filter_yourself is off.
                if (mCurrentMember?.id != customMsg.account) {
                    showRosesEffect(customMsg)
                    returnGiftWinPresenter.showReturnGiftWin(activity, room, customMsg)
                } else {
                    if (!customMsg.giftConsumeRecord.filter_yourself) {
                        showRosesEffect(customMsg)
                    }
                }
                // This runs whether or not the gift reached the public screen.
                sendNameplateGift(customMsg.giftConsumeRecord?.gift, customMsg)
                Analytics.tracker().track("/feature/gift/receive") {
                    this["id"] = customMsg.gift?.gift_id?.toString() ?: ""
                    this["name"] = customMsg.gift?.name ?: ""
                    this["scene"] = getRoom()?.mode ?: "SEVENS_ROOM"
                    this["type"] = "SEND_GIFT_ROSE"
                    this["delay"] = "0"
                    this["is_face_res"] = customMsg.gift?.face_res?.toString() ?: ""
                }
            }

            CustomMsgType.BLIND_BOX_GIFT_SPREAD -> {
                val mBlindBoxGift = customMsg?.giftConsumeRecord?.gift
                //过滤盲盒相关
                if (mBlindBoxGift?.gift_type == 4 && room != null) {
                    // The current member is loaded on demand here, because the stage check below
                    // compares against its id.
                    if (mCurrentMember == null) {
                        mCurrentMember = ExtCurrentMember.mine(mContext)
                    }
                    //是否为麦下观众
                    val stageList = room?.getStageAllMemberIds()
                    var isStage = false
                    // isStage ends up true only for a known member who is not the presenter and is
                    // not among the stage member ids. A null stage list counts as not on stage.
                    if (!isMePresenter && (mCurrentMember?.id != null && (stageList == null || !stageList.contains(mCurrentMember?.id)))) {
                        isStage = true
                    }

                    val giftExt =
                            customMsg.giftConsumeRecord?.gift?.ext
                    val blindBox =
                            BlindBoxBean.getGiftBlindBox(giftExt ?: customMsg.giftConsumeRecord?.gift?.ext)
                    // The cross-room banner shows only when the blind box names a scene and that
                    // scene is not this room.
                    if (!TextUtils2.isEmptyText(blindBox?.scene_id) && room?.room_id != blindBox?.scene_id) {
                        mSelf?.findViewById<MysteryBoxCrossView>(R.id.mysteryboxcrossview)
                                ?.setView(customMsg, isStage)
                    }
                }
            }
            //幸运盲盒
            CustomMsgType.LUCKY_BOX_GIFT_SPREAD -> {
                // Without a room id there is nothing to tie the banner to, so the message is
                // dropped.
                if (room != null && !TextUtils2.isEmptyText(room!!.id)) {
                    var item = BlindBoxImBean()
                    item?.content = customMsg.content
                    mSelf?.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)
                            ?.setView(
                                    item, room?.id,
                                    room?.getSensorsTitle(room!!.mode)
                            )
                }
            }
            //发送公屏消息（公屏显示信息）
            CustomMsgType.SPEAKINGS -> {
                showSpeakingsEffect(customMsg)
            }

            //申请连麦
            CustomMsgType.APPLY_MIC -> {
                refreshMicApply(customMsg)
                //如果蜜爱互动列表弹窗没有开启，显示申请提醒
                if (honeyLoveApplyListDialog == null || !honeyLoveApplyListDialog!!.isShowing) {
                    mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)
                            ?.findViewById<StateTextView>(R.id.text_applyed_entrance_notice)
                            ?.setVisibility(View.VISIBLE);
                }
            }

            //取消申请
            CustomMsgType.CANCEL_APPLY -> {
                refreshMicApply(customMsg)
            }
            //活跃人数
            CustomMsgType.ACTIVE_NUM -> {
                // Counts sent by the current user are skipped. A content that cannot be parsed is
                // passed to NumberUtils.toInt as is.
                if (customMsg?.account != mCurrentMember?.id) {
                    room?.active_num = NumberUtils.toInt(customMsg.content)
                    refreshHeader()
                }
            }
            //房间数据同步
            CustomMsgType.ROOM_SYNC -> {
                showRoomSyncEffect(customMsg.room)
            }
            //成为场控
            CustomMsgType.SET_ADMIN -> {

                queueManager?.enqueue(msg)
                // Only the member whose admin role changed fetches the room again, so their own
                // permissions refresh. Everyone else just sees the chat line.
                if (mCurrentMember?.id == customMsg.toAccount) {
                    fetchRoomInfo(false)
                }
                result = true
            }
            //取消场控
            CustomMsgType.CANCEL_ADMIN -> {
                queueManager?.enqueue(msg)
                if (mCurrentMember?.id == customMsg.toAccount) {
                    fetchRoomInfo(false)
                }
                result = true
            }
            //贡献榜更新
            CustomMsgType.ROOM_CONTRIBUTION -> {
                notifyContributionList(customMsg.roomContribution)
            }

            //房间顶部飘屏
            CustomMsgType.SUPER_GIFT_TOP_TIP -> {
                mSelf?.findViewById<LiveTopFloatView>(R.id.liveTopFloatView)?.show(customMsg)
            }

            //房间顶部飘屏：守护信息
            CustomMsgType.GUARDIAN -> {
                mSelf?.findViewById<LiveTopFloatView>(R.id.liveTopFloatView)?.show(customMsg)
            }
            //房间顶部飘动效果：情侣信息播报
            CustomMsgType.SWEETHEART -> {
                // meToSelf is true when the current user is on stage in this room.
                var meToSelf = room?.getStageMember(mCurrentMember?.id) != null
                var appear = customMsg?.relation_members?.isCurrentRoom(room?.room_id) ?: false
                if (appear) {
                    mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showSweetheartsEffect(
                            customMsg.relation_members
                    )
                }
                // The top float banner is marked for showing only when the couple effect did not
                // already play in this room and the user is not on stage.
                mSelf?.findViewById<LiveTopFloatView>(R.id.liveTopFloatView)?.show(customMsg, !appear && !meToSelf)

            }
            //红包
            CustomMsgType.RED_PACKET -> {
                val rosePacketDetail = customMsg.red_packet

                if (rosePacketDetail != null && mContext != null) {
                    Logger2.d(
                            TAG,
                            "incomingChatRoomMsg :: RED_PACKET -> my id = " + mCurrentMember?.id + ", send packet member id = " + rosePacketDetail.member?.id + ", my member id = " + mCurrentMember?.member_id
                    )
                    room?.red_packet = rosePacketDetail
                    mSelf?.findViewById<RosePacketDetailButton>(R.id.rosePacketDetailButton)
                            ?.initView(mContext!!, rosePacketDetail, isSevenAngel)
                    // The sender never gets their own packet popup.
                    if (rosePacketDetail.member != null && mCurrentMember?.id != rosePacketDetail.member?.id) {
                        // Without a member id, "0" is passed to the visibility check.
                        if (rosePacketDetail.canShowRosePacketView(mCurrentMember?.member_id ?: "0")) {
                            mSelf?.findViewById<RosePacketView>(R.id.rosePacketView)
                                    ?.showView(mContext!!, rosePacketDetail)
                        }
                    }
                }

            }
            //红包手气
            CustomMsgType.RED_PACKET_LUCK -> {
                mSelf?.findViewById<LuckAtRosePacketView>(R.id.luckAtRosePacketView)?.showView(customMsg.red_packet)
                if (mContext != null) {
                    mSelf?.findViewById<RosePacketDetailButton>(R.id.rosePacketDetailButton)
                            ?.initView(mContext!!, customMsg.red_packet, isSevenAngel)
                }
            }

            //更新单个麦位的贡献信息
            CustomMsgType.LIVE_SINGLE_CONTRIBUTION -> {
                customMsg?.live_contribution?.let {
                    val index = it.seat
                    // videoItems is keyed by seat number as a string. The honey-love and reset
                    // branches below read it with the same key form.
                    videoItems.put(index.toString(), customMsg.live_contribution!!)
                    updateContribution(index, customMsg.live_contribution)
                }
            }
            //守护天使
            CustomMsgType.GUARDIAN_ANGEL -> {
                mSelf?.findViewById<LiveTopFloatView>(R.id.liveTopFloatView)?.show(customMsg, false)
                var appear = room?.room_id == customMsg?.relation_members?.scene_id
                if (appear) {
                    mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showGuardianAngelEffect(
                            customMsg.relation_members
                    )
                }
            }
            //入场特效
            CustomMsgType.SPECIAL_EFFECT -> {
                Logger2.d(
                        "GravitaionPresenter",
                        "enter banner, content = " + GsonHelper.gson().toJson(
                                customMsg
                        )
                )

                val attractionLevel =
                        customMsg.special_effect.special_effect?.rank ?: 0
                val attractionName =
                        customMsg.special_effect.special_effect?.rank_name
                val gravityLevel =
                        customMsg.special_effect?.gravity_level ?: 0
                // A gravity level of 20 or more wins over any attraction rank and always uses the
                // guardian angel entrance. Rank 0 with low gravity falls back to that same view.
                if (gravityLevel >= 20) {
                    mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)
                            ?.setView(customMsg.special_effect, "page_live_love_room")
                    mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.setRoomId(room?.room_id)
                } else if (attractionLevel > 0) {

                    val beanAttraction =
                            AttractionBean(
                                    AttractionRankBean.numToEnum(
                                            attractionLevel
                                    ), attractionName
                            )
                    val member = customMsg.special_effect.member
                    if (member != null) {
                        // This overwrites the nickname on the message's own member object with
                        // rank name, nickname cut by limitStringLen to 4, and the entry text.
                        // Example: "Star Alexandra" becomes "Star " plus the 4-limited form,
                        // followed by "进入直播间".
                        member.nickname = "${
                            customMsg.special_effect.special_effect?.rank_name
                        } ${AttractionEffectBean.limitStringLen(member.nickname, 4)} 进入直播间"
                    }
                    var attraction = AttractionEffectBean(
                            AttractionCategory.ENTER,
                            member,
                            beanAttraction
                    )
                    val upgradeEffectGift = attractionGift(attraction)
                    Logger2.d("GravitaionPresenter", "attraction effect , svgaPath = " + upgradeEffectGift?.customSvgaFilePath)
                    mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showCustomSuperEffect(
                            upgradeEffectGift
                    )
                } else {
                    mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)
                            ?.setView(customMsg.special_effect, "page_live_love_room")
                    mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.setRoomId(room?.room_id)
                }

            }

            //房间内被升级
            CustomMsgType.LIVE_ROOM_MEMBER_RANK_UPGRADE -> {
                Logger2.d(
                        "GravitaionPresenter",
                        "attraction upgrade , content = " + GsonHelper.gson().toJson(
                                customMsg
                        )
                )
                val rankNew = customMsg.live_room_member_rank
                val beanAttraction = AttractionBean(AttractionRankBean.numToEnum(rankNew.rank), "")
                // The upgrade effect is drawn from a fresh V2Member that carries only the rank
                // name and avatar.
                var member = V2Member()
                member.nickname = rankNew.rank_name
                member.avatar_url = rankNew.avatar
                var attractionIM = AttractionEffectBean(AttractionCategory.UPGRADE, member, beanAttraction)
                val upgradeEffectGift = attractionGift(attractionIM)
                mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showCustomSuperEffect(
                        upgradeEffectGift
                )
            }
            //视频房信息更新（观众才更新房间信息）
            CustomMsgType.VIDEO_ROOM_CDN -> {
                // Only audience members take room data from this message. Anyone holding another
                // RTC role keeps their current room state.
                val b = agoraManager?.role == RtcRole.AUDIENCE
                customMsg?.room?.also {
                    if (b) {
                        setAudioRoom(it)
                        refreshStage()

                    }
                }
            }
            //减卡提示
            CustomMsgType.REDUCE_CARD -> {
                if (!TextUtils2.isEmptyText(customMsg.content)) {
                    ToastUtils.show(customMsg.content)
                }
            }
            //赠送的礼物个数达到某一档时，飘屏提醒
            CustomMsgType.CONTINUE_GIFTS_POP -> {
                val upgradeEffectGift = GiftLevels.getEffectGift(customMsg, mContext)
                if (upgradeEffectGift != null) {
                    mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showCustomSuperEffect(
                            upgradeEffectGift
                    )
                }
            }
            //房间连线人员变化
            CustomMsgType.ROOM_LIVING_MEMBERS -> {
                customMsg.room?.also {
                    // Only living_members is copied into the local room. Then the video items are
                    // fetched again and the room is re-applied.
                    room?.living_members = it.living_members
                    fetchVideoItemInfo()
                    setAudioRoom(room)
                }
            }
            //房间摄像头权限更新
            CustomMsgType.ROOM_CAMERAS_TYPE -> {
                customMsg.room?.also {
                    // Only can_camera is copied, so the rest of the local room stays as it is.
                    room?.can_camera = it.can_camera
                    setAudioRoom(room)
                }
            }
            //房间蜜爱变化
            CustomMsgType.ROOM_HONEY_LOVE_CHANGE -> {
                customMsg?.rose_count?.forEach() {
                    mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.setPkStart(true)
                    mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.refreshHeartWithGroup(
                            it.group,
                            it.pk_rose_group_total
                    )
                    // A seat of -1 carries only group totals, so no seat contribution is updated
                    // for it.
                    if (it.seat != -1) {
                        val tLiveContribution = videoItems[it.seat.toString()]
                        if (tLiveContribution != null) {
                            tLiveContribution?.rose_count = it.pk_rose_member_total
                        }
                        // This is called even when no entry exists for the seat, so
                        // updateContribution then receives null.
                        updateContribution(it.seat, videoItems[it.seat.toString()])
                    }
                }
                var start_at = customMsg.start_at
                // The PK timer starts only for a positive start_at. A zero or missing start leaves
                // pkStartTime and the countdown unchanged.
                if (start_at > 0) {
                    pkStartTime = start_at
                    countTimerHoneyLove(start_at);
                }
            }
            //延迟播放蜜爱获胜动画
            CustomMsgType.HONEY_LOVE_FLOWER_CONTRIBUTION -> {
                // The win animation runs through handler with a 3000 ms delay, so it plays after
                // the PK-end effect.
                handler.debounce(object : Runnable {
                    override fun run() {
                        showHoneyLoveWinSvga(customMsg?.female?.avatar_url, customMsg?.male?.avatar_url)
                    }
                }, 3000)
            }
            //蜜爱PK结束，3秒后重置贡献榜
            CustomMsgType.HONEY_LOVE_SPECIAL -> {
                //蜜爱PK 结束
                mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.pkEnd(customMsg.group)
                //清空贡献榜
                handler.debounce(object : Runnable {
                    override fun run() {
                        try {
                            var iterator = videoItems.entries.iterator()
                            while (iterator.hasNext()) {
                                val entry = iterator.next()
                                val key = entry.key
                                val value = entry.value
                                // Seat "0" keeps its rose count. Every other seat is reset to 0. A
                                // key that is not numeric throws at toInt, and the catch below
                                // ends the loop quietly, which leaves later seats unreset.
                                if (key.toInt() != 0) {
                                    value.rose_count = 0
                                    updateContribution(key.toInt(), value)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }, 3000)
            }

            //房间禁言信息更新
            CustomMsgType.ROOM_SPEAKS_TYPE -> {
                customMsg.room?.also {
                    this.room?.can_speak = it.can_speak
                    // The message's room is replaced with the local room, which now holds the new
                    // can_speak value. That way showMicSwitchEffect works on the full local state
                    // rather than the partial payload.
                    customMsg.room = room
                    showMicSwitchEffect(customMsg)
                }
            }
            //视频房排行榜本周/本月周排行榜更新
            CustomMsgType.VIDEO_ROOM_RANKING_UPDATE -> {
                // The week and month ranking exists only in VIDEO and SEVEN_BLIND_DATE modes. In
                // other modes the update is ignored.
                if (room?.isCurrentMode(Room.Mode.VIDEO) == true || room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true) {
                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                            ?.findViewById<DayAndWeekListView>(R.id.day_and_week)?.updateWeekAndMonthIn7Room(customMsg)
                }
            }

            //切歌
            CustomMsgType.CUT_SONG -> {
                cutSong(customMsg)
            }

            //停止放歌
            CustomMsgType.STOP_SONG -> {
                liveActivityPresenter?.stop(null)
            }
            //贵族图标更新
            CustomMsgType.ROOM_NOBEL -> {
                nobelIcon(customMsg)
            }
            //重力值提示
            CustomMsgType.GRAVITY_UP_TOAST-> {
                // desc replaces content, so the chat bubble shows the gravity text.
                customMsg?.content = customMsg?.desc
                msg.data = customMsg
                queueManager?.enqueue(msg)
            }
            //盲盒礼物的中奖飘屏
            CustomMsgType.BLIND_GIFT_BROADCAST -> {
                 // The blind box progress is updated before the per-message banners are queued.
                 mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
                    ?.binding?.sendGiftsView?.setBlindBoxProgress(customMsg.current_progress, false, false)
                customMsg?.blind_box_messages?.forEach() {
                    // Each entry is flagged as a blind box before being handed to the cross view,
                    // so it renders in blind-box style.
                    it?.blindBox = true
                    mSelf?.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)
                            ?.setView(it, room?.id,
                                    room?.getSensorsTitle(room!!.mode))
                }
            }
            //抽奖飘屏
            CustomMsgType.LOTTER_BOX_GIFT_SPREAD -> {

                if (room != null && !TextUtils2.isEmptyText(room!!.id)) {
                    var item = BlindBoxImBean()
                    item?.content = customMsg.content
                    item?.is_rotary = true
                    item?.button_title = customMsg.button_title
                    item?.bg_image = customMsg.bg_image
                    item?.lotteries_type = customMsg.lotteries_type
                    item?.sensors_content = customMsg.sensors_content
                    // The parameters are appended after "?", so h5_url is expected to carry no
                    // query of its own. Example: base "/x" gives
                    // "/x?cupid_id=..&room_id=..&sence=..".
                    item?.h5_url = customMsg.h5_url + "?cupid_id=" +
                            room?.presenter?.id + "&room_id=" + room?.room_id + "&sence=" + LuckyBoxDialog.getSceneName(
                            LuckyBoxDialog.getRoomSceneType(
                                    room
                            )
                    )
                    mSelf?.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)
                            ?.setView(item, room?.id, room?.getSensorsTitle(room!!.mode))

                }
            }
            //盲盒礼物收益消息
            CustomMsgType.BLIND_GIFT_PROFIT -> {
                msg.data = customMsg
                queueManager?.enqueue(msg)
            }
            //聊天通知
            CustomMsgType.CHAT_NOTIFICATION -> {
                msg.data = customMsg
                queueManager?.enqueue(msg)
            }

            else -> {}
        }
        return result
    }

    private fun dotTimeStageChange(room: Room?) {
        AppMethodBeat.i(269208)
        room?.let {
            // The presenter is excluded from stage-duration tracking.
            if (!isMePresenter) {
                val stageIds = room.getStageAllMemberIds()
                val newIds = stageIds.toString()
                // Tracking restarts only when the set of stage members changes; the same member
                // ids produce the same string and nothing is sent.
                if (ids != newIds) {
                    // 先发埋点
                    sensorsStatEnd(this.room)
                    ids = newIds
                    // 再开新的
                    sensorsStatStart()
                }
            }
        }
        AppMethodBeat.o(269208)
    }

    private fun enterRoom(chatRoomId: String?) {
        AppMethodBeat.i(269209)
        // The join is skipped when the context is no longer valid or the fragment is being
        // released, so no callbacks can act on a torn-down view.
        if (mContext.isContextValid() && !releaseFragment) {
            LiveRoomLauncher.joinChatRoom(chatRoomId,
                object : DataCallback<ChatRoomJoinResult> {

                    override fun onSuccess(param: ChatRoomJoinResult) {
                        AppMethodBeat.i(268917)

                        //多人位群聊房，加入im房间需要上报成功
                        room?.apply {
                            // Only multi-video rooms report the online count after the IM join
                            // succeeds; other room modes skip it.
                            if (isMoreVideoMode()) {
                                LiveRoomLauncher.reportRoomOnlineCount(
                                    1, chat_room_id, room_id, 0
                                )
                            }
                        }

                        SensorsTracker.trackerInstance.trackRoomEnter(
                            room?.getdotPage(), room?.room_id,
                            room?.expId, room?.recom_id, room?.enter_live_room_is_pupup,
                            (mExtension as? VideoRoomExt)?.liveShareExtras?.from
                        )
                        Logger2.info(TAG, "加入聊天室成功：me id = ${mCurrentMember?.id}, chat room id = ${room?.chat_room_id}")

                        mContext?.apply {
                            AudioReport.getInstance(this).reportSuccess(
                                AudioReport.Type.AUDIO_ROOM,
                                AudioReport.Channel.NIM
                            )
                        }

                        // The header and room info are refreshed only after the IM join succeeds,
                        // so they reflect a room the user is actually in.
                        refreshHeader()
                        fetchRoomInfo(true)
                        AppMethodBeat.o(268917)
                    }

                    override fun onFailed(code: Int) {
                        AppMethodBeat.i(268916)
                        Logger2.info(TAG, "加入聊天室失败：$code")
                        val errorMsg = LiveRoomLauncher.getErrorMessage(code)

                        mContext?.apply {
                            AudioReport.getInstance(this).reportError(
                                AudioReport.Type.AUDIO_ROOM,
                                AudioReport.Channel.NIM,
                                errorMsg
                            )
                        }
                        // If mContext is null, the string template yields the text "null" followed
                        // by the error message.
                        showErrorLayoutMsg(
                            mContext?.getString(com.obrovan.yueai.R.string.live_join_chat_failed) + errorMsg,
                            code
                        )
                        // The apply entry is hidden after a failed join because the user is not in
                        // the chat room.
                        mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE

                        SensorsTracker.trackerInstance.trackRoomEnter(
                            room?.getdotPage(),
                            room?.room_id, room?.expId, room?.recom_id,
                            room?.enter_live_room_is_pupup,
                            (mExtension as? VideoRoomExt)?.liveShareExtras?.from,
                            false,
                            EnterRoomFailReason.JOIN_CHAT_ROOM_FAIL.value
                        )

                        AppMethodBeat.o(268916)
                    }

                    override fun onException(exception: Throwable?) {
                        AppMethodBeat.i(268915)
                        Logger2.info(TAG, "加入聊天室异常：${exception?.message}")

                        mContext?.apply {
                            AudioReport.getInstance(this).reportError(
                                AudioReport.Type.AUDIO_ROOM,
                                AudioReport.Channel.NIM,
                                "message:${exception?.message}"
                            )
                        }
                        showErrorLayoutMsg(
                            mContext?.getString(
                                com.obrovan.yueai.R.string.live_join_chat_exception,
                                exception?.message.toString()
                            ) ?: ""
                        )
                        // Hidden here as well, since an exception also leaves the user outside the
                        // chat room.
                        mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE

                        Analytics.getInstance().trackEvent(
                            "nim_monitor",
                            "enter_room_code",
                            "-1",
                            {
                                // Missing values are sent as empty strings so the event always
                                // carries all three keys.
                                this["msg"] = exception?.message ?: ""
                                this["room_id"] = room?.room_id ?: ""
                                this["scene"] = AudioReport.Channel.NIM.toString()
                            })

                        SensorsTracker.trackerInstance.trackRoomEnter(
                            room?.getdotPage(),
                            room?.room_id, room?.expId, room?.recom_id,
                            room?.enter_live_room_is_pupup,
                            (mExtension as? VideoRoomExt)?.liveShareExtras?.from,
                            false,
                            EnterRoomFailReason.JOIN_CHAT_ROOM_FAIL.value
                        )

                        AppMethodBeat.o(268915)
                    }
                })
            // This logs as soon as the query is issued, before any callback runs, so it does not
            // mean the join has finished.
            Logger2.info(TAG, "结束加入聊天室：chat room id = ${room?.chat_room_id}")
        }
        AppMethodBeat.o(269209)
    }

    private fun exitChatRoom() {
        AppMethodBeat.i(269210)
        room?.apply {
            Logger2.warn(TAG, "exitChatRoom :: handler and room is not null!")
            // 广播通知聊天室成员离开房间
            val msg = CustomMsg(CustomMsgType.EXIT_CHAT_ROOM)
            msg.account = mCurrentMember?.id
            // The admin flag is read from the current member's cached record, not from
            // mCurrentMember.
            msg.isAdmin = ExtCurrentMember.mine(mContext).is_room_admin
            msg.content = "${mCurrentMember?.nickname}${msg.msgType.description}"
            sendChatRoomCustomMsg(null, msg, false,
                object : DataCallback<Unit> {

                    override fun onSuccess(param: Unit) {
                        AppMethodBeat.i(268923)
                        Logger2.debug(TAG, "exitChatRoom :: callback success")
                        // The callback can arrive after the activity is already finishing or
                        // destroyed; finish is only called while it is still alive.
                        if (activity?.isDestroyed != true && activity?.isFinishing != true) {
                            // The broadcast succeeded, so the pending 500 ms fallback is cancelled
                            // before finishing, and finish is not called a second time.
                            handler.removeCallbacks(exitRunnable)
                            activity?.finish()
                        }
                        AppMethodBeat.o(268923)
                    }

                    override fun onException(e: Throwable?) {
                        AppMethodBeat.i(268920)
                        Logger2.debug(TAG, "exitChatRoom :: callback exception")
                        AppMethodBeat.o(268920)
                    }

                    override fun onFailed(code: Int) {
                        AppMethodBeat.i(268921)
                        Logger2.debug(TAG, "exitChatRoom :: callback failed")
                        AppMethodBeat.o(268921)
                    }
                })
            // Fallback exit: if the leave broadcast does not report success within 500 ms,
            // exitRunnable still finishes the activity, so a failed or lost send never leaves the
            // user stuck in the room.
            handler.debounce(exitRunnable, 500)
        } ?: run {
            Logger2.warn(TAG, "exitChatRoom :: handler or room is null!")
            activity?.finish()
        }
        AppMethodBeat.o(269210)
    }

    private fun fetchHoneyLoveHeart() {
        AppMethodBeat.i(269211)
        room?.run {
            // Heart data is fetched only in honey-love video mode.
            if (isHoneyLoveVideoMode()) {
                ApiClient.getService()
                    .getHoneyLoveGroups(room?.room_id)
                    .enqueue(object : Callback<List<HoneyLoveGroup>> {
                        // Request failures are ignored and the heart view keeps its last state.
                        override fun onFailure(
                            call: Call<List<HoneyLoveGroup>>,
                            t: Throwable
                        ) {
                            AppMethodBeat.i(268925)

                            AppMethodBeat.o(268925)
                        }

                        override fun onResponse(
                            call: Call<List<HoneyLoveGroup>>,
                            response: Response<List<HoneyLoveGroup>>?
                        ) {
                            AppMethodBeat.i(268926)
                            // The response can arrive after the fragment has left; it is dropped
                            // when the context is no longer valid.
                            if (!mContext.isContextValid()) {
                                AppMethodBeat.o(268926)
                                return
                            }
                            if (response != null && response.isSuccessful) {
                                // Each group updates the heart view separately; an empty or null
                                // body leaves the view unchanged.
                                response.body()?.forEach {
                                    mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)
                                        ?.refreshHeartWithGroup(
                                            it.group,
                                            it.pk_rose_group_total
                                        )
                                }
                            }
                            AppMethodBeat.o(268926)
                        }
                    })
            }
        }
        AppMethodBeat.o(269211)
    }

    /**
     * Fetches the room and, when joinChannel is true, sets up the side view, entry message, RTC
     * join and contributions; when false it only refreshes room state and shows failures as
     * toasts.
     */
    private fun fetchRoomInfo(joinChannel: Boolean, fetchFromFollowUser: Boolean? = true) {
        AppMethodBeat.i(269213)
        Logger2.debug(TAG, "fetchRoomInfo :: joinChannel = $joinChannel")
        var anchorMemberId = ""
        var shareMemberId = ""
        var joinRoomSource = ""
        // A null fetchFromFollowUser counts as false, so the share extras stay empty strings and
        // the entry message check below treats the source as absent.
        val isFollowUserSource = fetchFromFollowUser == true

        if (isFollowUserSource) {
            val extension = this.mExtension as? VideoRoomExt
            val shareExtras = extension?.liveShareExtras
            anchorMemberId = shareExtras?.anchor_member ?: ""
            shareMemberId = shareExtras?.share_member ?: ""
            joinRoomSource = shareExtras?.join_room_source ?: ""
        }

        // The second argument is true only when joining the channel from the follow-user path, so
        // a plain refresh with joinChannel false never reports a channel join.
        ApiClient.getInstance()
                .enterRoom(
                        this.room?.room_id,
                        joinChannel && fetchFromFollowUser == true,
                        System.currentTimeMillis() / 1000,
                        this.fetchRoomSource,
                        this.room?.seven_angel_record_id ?: 0,
                        shareMemberId,
                        anchorMemberId,
                        joinRoomSource
                )
                .enqueue(object : Callback<Room> {
                    override fun onFailure(call: Call<Room>, t: Throwable) {
                        AppMethodBeat.i(268927)

                        // On a join the side view is still built so the error layout has its
                        // frame; on a refresh only a toast with the throwable message is shown.
                        if (joinChannel) {
                            initSideView()
                            showErrorLayoutMsg("${this@SevensRoomFragment.mContext?.getString(com.obrovan.yueai.R.string.fetch_room_exception)}", 0)
                        } else {
                            ToastUtils.show(this@SevensRoomFragment.mContext?.getString(com.obrovan.yueai.R.string.fetch_room_exception) + '\n' + t.message)
                        }
                        trackEnterLiveRoomFail(false, EnterFailReason.NETWORK_ERROR)

                        AppMethodBeat.o(268927)
                    }

                    override fun onResponse(call: Call<Room>, response: Response<Room>?) {
                        AppMethodBeat.i(268928)

                        // A null response and an unsuccessful one both end here; only the
                        // unsuccessful one has an error body to parse and show, while both are
                        // tracked as network errors.
                        if (response == null || !response.isSuccessful) {
                            if (response != null) {
                                if (joinChannel) {
                                    initSideView()
                                }
                                showErrorLayoutMsg(this@SevensRoomFragment.mContext?.getString(com.obrovan.yueai.R.string.live_video_join_failed)
                                        + ApiClient.parseError(this@SevensRoomFragment.mContext, response), 0)
                                trackEnterLiveRoomFail(false, EnterFailReason.NETWORK_ERROR)
                            } else {
                                trackEnterLiveRoomFail(false, EnterFailReason.NETWORK_ERROR)
                            }
                            AppMethodBeat.o(268928)
                            return
                        }

                        val fetchedRoom = response.body()
                        // A body that arrives after the fragment is released is dropped here, so
                        // no views or RTC state are touched on a torn-down fragment; that case
                        // falls through to the fetch-error message.
                        if (fetchedRoom != null && !this@SevensRoomFragment.releaseFragment) {
                            // The mode is read before setAudioRoom replaces the room, because the
                            // comparison below needs the mode from before this response.
                            val oldMode = getRoom()?.mode
                            setAudioRoom(fetchedRoom)

                            if (joinChannel) {
                                initSideView()
                            }
                            // The room is closed out when it is no longer live, or when its mode
                            // differs from the one held before this fetch; a null old mode (first
                            // fetch) skips the mode check.
                            if (joinChannel && (getRoom()?.isLive() != true || (oldMode != null && getRoom()?.checkMode(oldMode) != true))) {
                                stopLive()
                                trackEnterLiveRoomFail(false, EnterFailReason.LIVE_ROOM_CLOSE)
                                showErrorLayoutMsg("相亲结束")
                                AppMethodBeat.o(268928)
                                return
                            }

                            roomExtend()

                            val currentMember = mCurrentMember
                            if (currentMember != null) {
                                // The admin flag is copied from the new room before the member is
                                // saved, so the stored member matches this room's admin state.
                                currentMember.is_room_admin = getRoom()?.isAdmin() ?: false
                            }

                            ExtCurrentMember.save(mContext, mCurrentMember)

                            if (joinChannel) {
                                val mine = ExtCurrentMember.mine(PopupGuard.getTopActivity())

                                // Announce the entry when there is no join source, or when the sharer (not the anchor) enters
                                if (TextUtils2.isEmptyText(joinRoomSource)
                                    || ((mine.member_id ?: "") == shareMemberId
                                        && !TextUtils.equals(shareMemberId, anchorMemberId))
                                ) {
                                    this@SevensRoomFragment.broadCastEnterExitMsg(CustomMsgType.ENTER_CHAT_ROOM, this@SevensRoomFragment.mCurrentMember?.id
                                            ?: "", null)
                                    // The source is cleared once the entry message goes out, so a
                                    // later check in this callback does not see it and announce
                                    // again.
                                    joinRoomSource = ""
                                }
                                val manager = this@SevensRoomFragment.agoraManager
                                if (manager != null) {
                                    // KTV audio mode is set before the join so the channel starts
                                    // with the right profile.
                                    manager.setAudioKtvMode(getRoom()?.withKTV() == true)
                                }
                                // The token, push URL and channel id are saved on the RTC service
                                // ahead of the join, whether or not the join happens in this
                                // callback.
                                this@SevensRoomFragment.agoraManager?.saveData(getRoom()?.access_token, getRoom()?.push_url, getRoom()?.channel_id)

                                LiveRoomActionPresenter.getInstance().fetchRoomContribution(this@SevensRoomFragment.mContext, getRoom()?.room_id, this@SevensRoomFragment.DEFAULT_CONTRIBUTION_LIST_COUNT, 1, this@SevensRoomFragment.roomContributionCallBack)

                                if (mExtension is VideoRoomExt) {
                                    val message = (mExtension as VideoRoomExt).customMsg?.relation_members
                                    val view = this@SevensRoomFragment.mSelf
                                    if (view != null) {
                                        view.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showSweetheartsEffect(message)
                                    }
                                }

                                // The encoder config comes from the room's server bean and is
                                // applied to the picture before the join that uses it.
                                val videoEncoderConfig = VideoEncoderConfig.fromServerBean(getRoom()?.rtc_server)
                                this@SevensRoomFragment.setPictureConfig(videoEncoderConfig)

                                if (getRoom()?.isMoreVideoMode() == true) {
                                    if (getRoom()?.isHoneyLoveVideoMode() == true) {
                                        // The start time is kept on the fragment as well as passed
                                        // to the timer; a missing value becomes 0.
                                        this@SevensRoomFragment.pkStartTime = getRoom()?.pk_start ?: 0L
                                        this@SevensRoomFragment.countTimerHoneyLove(getRoom()?.pk_start ?: 0L)
                                    }

                                    val cdnRoom = getRoom()
                                    // A null room, or a member who does not pull over CDN, joins
                                    // the RTC channel directly; CDN viewers skip the join but
                                    // still load video items.
                                    if (cdnRoom == null ||
                                        !cdnRoom.useCDNPull(this@SevensRoomFragment.mCurrentMember?.id, getRoom()?.presenter?.member_id)
                                    ) {
                                        // Parameters are reset before every join so settings from
                                        // a previous channel do not carry into this one.
                                        this@SevensRoomFragment.agoraManager!!.resetAgoraManagerParams()
                                        this@SevensRoomFragment.agoraManager?.joinChannel(getRoom()!!.access_token, getRoom()!!.push_url, getRoom()!!.channel_id,
                                                getRoom()!!.getAgoraRole(this@SevensRoomFragment.mCurrentMember?.id), videoEncoderConfig)
                                    }

                                    fetchVideoItemInfo()
                                    this@SevensRoomFragment.enableFUnity()
                                } else {
                                    this@SevensRoomFragment.agoraManager!!.resetAgoraManagerParams()
                                    this@SevensRoomFragment.agoraManager?.joinChannel(getRoom()!!.access_token, getRoom()!!.push_url, getRoom()!!.channel_id,
                                            getRoom()!!.getAgoraRole(this@SevensRoomFragment.mCurrentMember?.id), videoEncoderConfig)
                                }

                                // Auto-apply runs only in audio blind date mode when the room says
                                // a request is pending.
                                if (getRoom()?.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) == true && this@SevensRoomFragment.getRoom()?.is_request == true) {
                                    this@SevensRoomFragment.applyAudioBlindDate()
                                }

                                this@SevensRoomFragment.liveActivityPresenter?.room = this@SevensRoomFragment.getRoom()
                            }

                            // The apply button is first shown for every mode except honey-love
                            // video, then hidden if the member already holds a living seat, and
                            // hidden again for non-presenters once the room is not processing;
                            // this order lets the last rule win.
                            if (getRoom()?.isHoneyLoveVideoMode() != true) {
                                this@SevensRoomFragment.mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.VISIBLE
                            }

                            if (getRoom()?.getLivingMemberById(this@SevensRoomFragment.mCurrentMember?.id ?: "") != null) {
                                this@SevensRoomFragment.mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE
                            }

                            // When the room is not processing, the audience count is marked for
                            // sync and the header refreshed.
                            if (!fetchedRoom.is_processing) {
                                this@SevensRoomFragment.audienceNeedSyncOnlineNumber = true
                                this@SevensRoomFragment.refreshHeader()
                                if (!this@SevensRoomFragment.isMePresenter) {
                                    this@SevensRoomFragment.mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE
                                }
                            }

                            // The room is stored as JSON under the "live_room" key with a
                            // committing write, so the value is on disk before this callback
                            // returns.
                            PrefUtils.saveStringCommit(this@SevensRoomFragment.mContext, "live_room", Gson().toJson(getRoom()))

                            AppMethodBeat.o(268928)
                            return
                        }
                        // Reached when the body is null or the fragment was released; a join shows
                        // the error layout, a refresh only a toast.
                        if (joinChannel) {
                            this@SevensRoomFragment.showErrorLayoutMsg(this@SevensRoomFragment.mContext?.getString(com.obrovan.yueai.R.string.fetch_room_error) ?: "", 0)
                        } else {
                            ToastUtils.show(this@SevensRoomFragment.mContext?.getString(com.obrovan.yueai.R.string.fetch_room_error))
                        }
                        trackEnterLiveRoomFail(false, EnterFailReason.NETWORK_ERROR)
                        AppMethodBeat.o(268928)
                    }
                })
        AppMethodBeat.o(269213)
    }

    /**
     * Loads per-member contributions for video modes and replaces the whole map, then refreshes
     * hearts and the stage; failures leave the old map in place.
     */
    private fun fetchVideoItemInfo() {
        AppMethodBeat.i(269214)
        ApiClient.getInstance().getRoomContributions(this.room?.room_id).enqueue(object : Callback<HashMap<String, LiveContribution>> {
            override fun onFailure(call: Call<HashMap<String, LiveContribution>>, t: Throwable) {
                AppMethodBeat.i(268929)
                AppMethodBeat.o(268929)
            }

            override fun onResponse(call: Call<HashMap<String, LiveContribution>>, response: Response<HashMap<String, LiveContribution>>?) {
                AppMethodBeat.i(268930)
                if (response != null && response.isSuccessful) {
                    this@SevensRoomFragment.videoItems.clear()
                    // The map is cleared before putAll, so members missing from the new response
                    // do not keep stale entries.
                    this@SevensRoomFragment.videoItems.putAll(response.body()!!)
                    this@SevensRoomFragment.fetchHoneyLoveHeart()
                    this@SevensRoomFragment.refreshStage()
                }
                AppMethodBeat.o(268930)
            }
        })
        AppMethodBeat.o(269214)
    }

    private fun generateSensorsTitle(): String {
        // SWEET_HEART and AUDIO_BLIND_DATE share one title. A null room or an unlisted mode yields
        // an empty title.
        val title = when {
            room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true -> {
                "七人交友直播间"
            }
            room?.isCurrentMode(Room.Mode.VIDEO) == true -> {
                "七人天使直播间"
            }
            room?.isCurrentMode(Room.Mode.SWEET_HEART) == true -> {
                "五人语音直播间"
            }
            room?.isCurrentMode(Room.Mode.SEVEN_PEOPLE_TRAIN) == true -> {
                "七人徒弟培训场"
            }
            room?.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) == true -> {
                "五人语音直播间"
            }
            room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true -> {
                "七人蜜恋场"
            }
            else -> ""
        }

        return title
    }

    // 获取初始礼物列表信息
    private fun getGiftsInfo() {
        Logger2.d(TAG, "getGiftsInfo :: me id = ${mCurrentMember?.id}, sceneType = $sceneType")

        val isSingleGift = ConfigFlags.isSingleRoseEnabled()

        // 单玫瑰开启时，特效已展示 5 次及以上才为 true
        val shouldHidePopup = if (isSingleGift) {
            val loveTimes = PrefUtils.getIntDefault(mContext, "single_rose_effect_counts", 0)
            loveTimes >= 5
        } else {
            true
        }

        GiftManager.getGifts(
            shouldHidePopup,
            sceneType.value, "",
            0, "", ""
        ) {
            // A null response is ignored, so the previous gift list and single rose button stay as
            // they were.
            it?.let {
                mGiftResponse = it

                // 更新送礼面板单玫瑰显示
                initSingleRoseBtn()
            }
        }
    }

    private fun getNotice(): LiveMessageAdapter.NoticeBean? {
        val notice = LiveMessageAdapter.NoticeBean()
        val configurationModel = PrefUtils.getConfigurationModel(mContext)
        // A null configuration, null list or empty list all return null, so callers get no notice
        // at all.
        if (configurationModel?.configurationAdded?.room_notice.isNullOrEmpty()) {
            return null
        }

        val roomNoticeList = configurationModel?.configurationAdded?.room_notice
        notice.liveNotice = roomNoticeList?.firstOrNull()
        // 第二条公告
        var recommend = roomNoticeList?.getOrNull(1)
        if (recommend != null && room?.isHoneyLoveVideoMode() == true && recommend.contains("语音相亲")) {
            // 语音相亲替换为蜜恋交友
            recommend = recommend.replace("语音相亲", "蜜恋交友")
        }
        notice.audioNotice = recommend

        // This runs after the honey love replacement, so a non-blank v3 text overrides the
        // replaced text. Blank v3 values keep the preference notice.
        if (room?.isCurrentMode(Room.Mode.VIDEO) == true) {
            // 视频模式优先使用 v3 配置的公告文案
            val messagesVideo = v3Configuration?.sevent_live_room_notice?.sevent_one_notice
            if (!messagesVideo.isNullOrBlank()) {
                notice.liveNotice = messagesVideo
            }
            val messagesAudio = v3Configuration?.sevent_live_room_notice?.sevent_two_notice
            if (!messagesAudio.isNullOrBlank()) {
                notice.audioNotice = messagesAudio
            }
        }

        // Only honey love video mode changes colour and background; other modes keep the
        // NoticeBean defaults.
        if (room?.isHoneyLoveVideoMode() == true) {
            notice.textColor = Color.parseColor("#90ECFF")
            notice.backgroundRes = com.obrovan.yueai.R.drawable.daltavia_img_live_chat_item_bg2
        }

        return notice
    }

    private fun getRoomMode(): LiveGroupModel {
        // Branch order matters only where modes overlap. HONEY_LOVE and SEVEN_BLIND_DATE share one
        // group type, and unknown or null rooms map to OTHER.
        return when {
            room?.isCurrentMode(Room.Mode.VIDEO) == true -> {
                LiveGroupModel.SEVEN_SWEET_HEART
            }
            room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true -> {
                LiveGroupModel.SEVEN_BLIND_DATE_TYPE
            }
            room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true -> {
                LiveGroupModel.SEVEN_BLIND_DATE_TYPE
            }
            room?.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) == true -> {
                LiveGroupModel.AUDIO_BLIND_DATE_TYPE
            }
            else -> LiveGroupModel.OTHER
        }
    }

    private val screenCapture: ScreenCapture?
        get() {
            try {
                // Only an AppCompatActivity context creates a capture; any other context returns
                // the previous value, null on first use.
                if (mContext is AppCompatActivity) {
                    // Each access builds a new ScreenCapture and overwrites mScreenCapture, so
                    // callers should read this property once and keep the result.
                    mScreenCapture = ScreenCapture.newInstance((mContext as AppCompatActivity))
                    // codec is set inside the query callback, so it may still be null or hold an
                    // earlier value when this getter returns.
                    CodecQuery.queryCodecs("video/avc") { infos ->
                        for (info in infos) {
                            Logger2.d(TAG, "getScreenCapture :: info name = ${info.name}")
                        }
                        if (!infos.isNullOrEmpty()) {
                            // The first codec reported for "video/avc" is taken; an empty or null
                            // list shows a toast and leaves codec unchanged.
                            val info = infos[0]
                            codec = info.name
                            Logger2.d(TAG, "getScreenCapture :: codec = $codec")
                        } else {
                            ToastUtils.show("该手机不支持")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return mScreenCapture
        }

    private fun getShouldShowNoNameAuthDialog(): Boolean {
        // Both the force flag and the pending flag must be true for the dialog to show.
        return isForceRealNameAuth() && shouldShowNoNameAuthDialog
    }

    private fun goZhimaAuth() {
        // An already verified user only gets a toast; no auth flow starts and local video is left
        // on.
        if (isRealNameAuthed) {
            ToastUtils.show("已认证")
            return
        }

        // 人脸验证
        val configurationModel = PrefUtils.getConfigurationModel(context)
        // The face flag defaults to true when the configuration or its field is missing. The
        // result comes back to this fragment under request code 217.
        RealNameAuthHelper.startAuth(
            context,
            AuthType.RP_BIO_ONLY,
            configurationModel?.realname_face ?: true,
            requestCode = 217,
            fragment = this
        )

        // 关闭本地视频
        agoraManager?.enableLocalVideo(false)
    }

    private fun gravityLeve(textMsg: CustomMsg?) {
        // A null message or a level of 0 or less shows nothing, and an invalid context also skips
        // the dialog.
        if ((textMsg?.level ?: 0) > 0) {
            if (ActivityStateUtils.isContextValid(mContext)) {
                GravityLevelDialog(textMsg?.level, SensorsTracker.getCurrentPage()).let {
                    it.show(childFragmentManager, "GravityLevelDialog")
                }
            }
        }
    }

    private fun hideChatBubble(room: Room?, textMsg: CustomMsg?) {
        val size = room?.living_members?.size ?: 0
        // Returns early when nobody is on stage, the sender account is empty, or the view is not
        // yet set, so the later mSelf!! cannot throw here.
        if (size == 0 || TextUtils2.isEmptyText(textMsg?.account) || mSelf == null) {
            return
        }

        // 发消息的嘉宾在 2 号位，隐藏第一个气泡
        val firstGuest = room?.getCurrentBlindGuest("2")
        if (firstGuest != null && textMsg?.account == firstGuest.id) {
            showHideAnimation(
                null,
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.layoutBubble1),
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble1),
                0L
            )
            return
        }

        // 3 号位，第二个气泡
        val secondGuest = room?.getCurrentBlindGuest("3")
        if (secondGuest != null && textMsg?.account == secondGuest.id) {
            showHideAnimation(
                null,
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.layoutBubble2),
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble2),
                0L
            )
            return
        }

        // 4 号位，第三个气泡
        val thirdGuest = room?.getCurrentBlindGuest("4")
        if (thirdGuest != null && textMsg?.account == thirdGuest.id) {
            showHideAnimation(
                null,
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.layoutBubble3),
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble3),
                0L
            )
            return
        }
    }

    private fun hideStageView() {
        // Each lookup is null-safe, so views missing from the layout are skipped.
        mSelf?.findViewById<View>(R.id.header)?.visibility = View.GONE
        mSelf?.findViewById<LinearLayout>(R.id.vip_chat)?.visibility = View.GONE
        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.visibility = View.GONE
        mSelf?.findViewById<View>(R.id.dynamic)?.visibility = View.GONE
        mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE
        mSelf?.findViewById<RosePacketDetailButton>(R.id.rosePacketDetailButton)?.visibility = View.GONE
    }

    private fun initChatBubble(message: ChatBubbleMessage<CustomMsg>) {
        AppMethodBeat.i(269235)
        // Nothing is drawn or hidden unless the room has living members, is not in multi-video
        // mode, and the view has been created; mSelf!! below relies on that null check.
        if (room?.living_members?.isNotEmpty() == true) {
            if (room?.isMoreVideoMode == true) {
                // 多人视频模式下不需要显示
            } else {
                if (mSelf == null) {
                    // 页面没有初始化，不需要显示
                } else {
                    var video1 = ""
                    var video2 = ""
                    var video3 = ""
                    // Seats "2", "3" and "4" map to bubble slots 1, 2 and 3. A missing guest or id
                    // leaves the slot as an empty string, which both skips it in the matching
                    // below and marks it for hiding.
                    room?.getCurrentBlindGuest("2")?.id?.let { video1 = it }
                    room?.getCurrentBlindGuest("3")?.id?.let { video2 = it }
                    room?.getCurrentBlindGuest("4")?.id?.let { video3 = it }
                    // 视频嘉宾1
                    if (!TextUtils2.isEmptyText(video1) && video1 == message.getAccount()) {
                        // If this guest's bubble is already visible, the call goes through
                        // showHideAnimation with the new message rather than showChatBubble; only
                        // a hidden bubble is shown directly.
                        if (mSelf!!.findViewById<View>(R.id.stage).findViewById<RelativeLayout>(R.id.layoutBubble1).visibility == View.VISIBLE) {
                            showHideAnimation(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble1), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble1), 0)
                        } else {
                            showChatBubble(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble1), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble1))
                        }
                    } else if (!TextUtils2.isEmptyText(video2) && video2 == message.getAccount()) {
                        // 视频嘉宾2
                        if (mSelf!!.findViewById<View>(R.id.stage).findViewById<RelativeLayout>(R.id.layoutBubble2).visibility == View.VISIBLE) {
                            showHideAnimation(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble2), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble2), 0)
                        } else {
                            showChatBubble(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble2), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble2))
                        }
                    } else if (!TextUtils2.isEmptyText(video3) && video3 == message.getAccount()) {
                        // 视频嘉宾3
                        if (mSelf!!.findViewById<View>(R.id.stage).findViewById<RelativeLayout>(R.id.layoutBubble3).visibility == View.VISIBLE) {
                            showHideAnimation(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble3), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble3), 0)
                        } else {
                            showChatBubble(message, mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.layoutBubble3), mSelf!!.findViewById<View>(R.id.stage)
                                    .findViewById(R.id.textBubble3))
                        }
                    }
                    // Runs after the matching branch above, whatever its result: any slot whose
                    // guest id is empty has its bubble hidden, passing null as the message, so a
                    // bubble never stays up for a seat that has emptied.
                    if (TextUtils2.isEmptyText(video1)) {
                        // 视频嘉宾1
                        showHideAnimation(null, mSelf!!.findViewById<View>(R.id.stage)
                                .findViewById(R.id.layoutBubble1), mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble1), 0)
                    }
                    if (TextUtils2.isEmptyText(video2)) {
                        // 视频嘉宾2
                        showHideAnimation(null, mSelf!!.findViewById<View>(R.id.stage)
                                .findViewById(R.id.layoutBubble2), mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble2), 0)
                    }
                    if (TextUtils2.isEmptyText(video3)) {
                        // 视频嘉宾3
                        showHideAnimation(null, mSelf!!.findViewById<View>(R.id.stage)
                                .findViewById(R.id.layoutBubble3), mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble3), 0)
                    }
                }
            }
        }
        AppMethodBeat.o(269235)
    }

    private fun initChatView(vipBar: VipBarrageView, avatar: String?, nickname: String?, message: ChatBubbleMessage<CustomMsg>) {
        AppMethodBeat.i(269236)
        // Both lookups go through vipBar.view with safe calls, so a bar without a view is skipped
        // silently.
        ImageLoader.getInstance().loadCircleUrl(mContext, vipBar.view?.findViewById<ImageView>(R.id.vip_avatar),
                avatar, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        // With no nickname the bubble shows the bare content; otherwise it shows "nickname:"
        // followed by two spaces and the content.
        vipBar.view?.findViewById<TextView>(R.id.chat_content)?.text = if (TextUtils2.isEmptyText(nickname)) {
            message.content
        } else {
            "$nickname:  ${message.content}"
        }
        // The colour is picked at random from the color array on every call; nextInt throws if
        // that array is empty.
        mContext?.let { context ->
            vipBar.view?.findViewById<TextView>(R.id.chat_content)?.setTextColor(
                    ContextCompat.getColor(context, color[random.nextInt(color.size)]))
        }
        AppMethodBeat.o(269236)
    }

    private fun initDynamic() {
        AppMethodBeat.i(269237)
        // The notice, when present, is added before the adapter is built, so it sits at the head
        // of the message list.
        getNotice()?.let { msgList.add(it) }
        // isMePresenter is read here only once; the adapter keeps the value it had at construction
        // time.
        dynamicMsgAdapter = SevensLiveMessageAdapter(mContext, msgList, isMePresenter, 200, object : LiveMsgAdapterCallback<String> {

            override fun onNoReturnGiftBtnClick(view: View?, member: String) {
                AppMethodBeat.i(268937)
                showDetailDialog(member)
                AppMethodBeat.o(268937)
            }

            override fun onReturnGiftBtnClick(target: LiveMember?) {
                AppMethodBeat.i(268938)
                // The member is converted before tracking so the same id feeds the sensors role
                // suffix and the gift dialog; a null target gives a null member and a null id.
                val member = target?.toV2Member()
                ActionEventTracker.record(ActionEventTracker.ActionType.BOTTOM_GIFT_BOX.value)
                SensorsTracker.trackerInstance.let { it.trackClick(it.currentPageTitle(), "礼物") }
                showSendGiftDialog(member)
                // The event name is the gift box value joined with the role string for this member
                // in the current room.
                ActionTracker.instance.track(ActionTracker.EventName.BOTTOM_GIFT_BOX.value + getRoom()?.getSensorsRole(member?.id))
                Logger2.d(TAG, "initDynamic::onReturnGiftBtnClick ,target_nickname = ${member?.nickname}")
                AppMethodBeat.o(268938)
            }

            override fun onUpgradeSingleTeamInfo() {

            }
        })
        // Both calls look up the list inside the dynamic container; if the view is not created
        // yet, both are skipped and the list has no adapter.
        mSelf?.findViewById<View>(R.id.dynamic)?.findViewById<CustomListView>(R.id.msgList)?.adapter = dynamicMsgAdapter
        mSelf?.findViewById<View>(R.id.dynamic)?.findViewById<CustomListView>(R.id.msgList)?.setRequestDisallowIntercept(false)
        //颜色调整
        if (room?.isHoneyLoveVideoMode == true) {
            dynamicMsgAdapter?.run {
                endplainspan = com.obrovan.yueai.R.drawable.daltavia_img_live_chat_item_bg2
                setPlainColor("#ffffff")
                setHighlightColor("#ffffff")
                setTextColor("#FFD664")
                setAccentColor("#90ECFF")
            }
        }
        AppMethodBeat.o(269237)
    }

    private fun initFirstBuyRose() {
        AppMethodBeat.i(269238)
        val lastChangeAir = AppContextProvider.getPreferences().getString("first_change_air ")
        val changeAirCount = AppContextProvider.getPreferences().getLong("first_change_air_data")
        val config = ConfigManager.getProductConfig()
        val v3Configuration3 = this.v3Configuration
        // Order of preference: first-pay button banner, new first-pay banner, lottery box, lottery setting
        if (v3Configuration3?.first_pay_button_banner?.isGroup(this.v3Configuration?.first_pay_button_banner?.group, this.mContext) == true
            && !TextUtils2.isEmptyText(this.v3Configuration?.first_pay_button_banner?.first_pay_air)
            && !GiftUtils.isFirstPayHidden() && !DateUtils.isToday(lastChangeAir)
        ) {
            showFirstChangePop(this.v3Configuration?.first_pay_button_banner?.first_pay_air)
        } else if (!TextUtils2.isEmptyText(config?.first_pay_v2?.pay_banner)
            && !TextUtils.isEmpty(config?.first_pay_v2?.screen_pay_banner)
            && !GiftUtils.isFirstPayHidden() && !DateUtils.isToday(lastChangeAir)
        ) {
            showFirstChangePop(config?.first_pay_v2?.first_pay_air)
        } else {
            val lotteriesBoxSetting = this.v3Configuration?.lotteries_box_setting
            if (lotteriesBoxSetting != null && lotteriesBoxSetting.open() && !DateUtils.isToday(lastChangeAir)) {
                // The lotteries box pop is limited by a stored count: at 5 or more it is skipped
                // silently, and the lower lottery-setting branch is not tried instead.
                if (changeAirCount < 5L) {
                    showFirstChangePop(this.v3Configuration?.lotteries_box_setting?.air_text, true)
                }
            } else {
                val v3Configuration4 = this.v3Configuration
                if (v3Configuration4 != null) {
                    val lotteries_setting = v3Configuration4.lotteries_setting
                    if (lotteries_setting != null && lotteries_setting.valid(this.mContext) && !DateUtils.isToday(lastChangeAir)) {
                        // Unlike the other branches, the pop here is shown asynchronously;
                        // success, failure and error all end in showFirstChangePop, so a failed
                        // fetch still shows the configured air text.
                        PeachRoomHelper.LotteryApi.fetchLuckieBox(this.mContext, object : app.relation.config.ApiCallback<LuckieBoxData>() {
                            override fun onFailure(e: Throwable?) {
                                AppMethodBeat.i(268940)
                                super.onFailure(e)
                                showFirstChangePop(v3Configuration?.lotteries_setting?.air_text)
                                AppMethodBeat.o(268940)
                            }

                            override fun onError(response: Response2<*>) {
                                AppMethodBeat.i(268939)
                                super.onError(response)
                                showFirstChangePop(v3Configuration?.lotteries_setting?.air_text)
                                AppMethodBeat.o(268939)
                            }

                            override fun onSuccess(data: LuckieBoxData?) {
                                AppMethodBeat.i(268941)
                                super.onSuccess(data)
                                // A first_lottery value of exactly 1 replaces the configured
                                // lotteries_setting air text with a fixed string; any other value,
                                // or null data, keeps the configured text.
                                val airText = if (data?.first_lottery == 1) {
                                    "\u9996\u62bd\u5fc5\u8d5a"
                                } else {
                                    v3Configuration?.lotteries_setting?.air_text
                                }
                                showFirstChangePop(airText)
                                AppMethodBeat.o(268941)
                            }
                        })
                    }
                }
            }
        }
        // The first-buy-rose guide is skipped entirely in honey-love video mode, after the pop
        // logic above has already run.
        val room2 = this.room
        if (room2 != null && room2.isHoneyLoveVideoMode()) {
            AppMethodBeat.o(269238)
            return
        }
        val context = this.mContext
        val customSVGAImageView = this.mSelf?.findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)
        val giftView = this.mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.getGiftView()
        val firstBuyRoseManager = FirstBuyRoseManager(context, this.TAG, customSVGAImageView, giftView, object : FirstBuyRoseManager.OnShowGuideListener {
            override fun onShowGuide() {
                AppMethodBeat.i(268943)
                // While the guide animation shows, the gift button is hidden with INVISIBLE rather
                // than GONE, keeping its space in the input bar.
                mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.getGiftView()?.visibility = View.INVISIBLE
                mSelf?.findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)?.visibility = View.VISIBLE
                AppMethodBeat.o(268943)
            }
        })
        this.buyRoseManager = firstBuyRoseManager
        // prepare runs before the stage checker is attached and start runs after it, so the
        // checker is in place before the manager begins.
        firstBuyRoseManager.prepare()
        val firstBuyRoseManager2 = this.buyRoseManager
        firstBuyRoseManager2?.setStageChecker(object : FirstBuyRoseManager.StageChecker {
            override fun isOnStage(): Boolean {
                AppMethodBeat.i(268944)
                // Re-reads the room on every call rather than capturing it, so stage status
                // follows the current room; with no room the member counts as off stage.
                val currentRoom = getRoom()
                val memberOnStage = if (currentRoom != null) {
                    currentRoom.isMemberOnStage(mCurrentMember?.id)
                } else {
                    false
                }
                AppMethodBeat.o(268944)
                return memberOnStage
            }
        })
        val firstBuyRoseManager3 = this.buyRoseManager
        firstBuyRoseManager3?.start()
        val customSVGAImageView2 = this.mSelf?.findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)
        // Tapping the guide opens the gift panel first, so the popup fetched next is expected to
        // exist when the buy-rose click is forwarded.
        customSVGAImageView2?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // The NBS enter/exit calls bracket the handler body, and the Sensors tracking call
                // runs last, after the handler.
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(268946)
                openGiftPanel()
                giftBoxPopup?.handleBuyRoseGuideClick()
                AppMethodBeat.o(268946)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(269238)
    }

    private fun initFooter() {
        mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.run {
            // The gift view is set up only once the room is known. A missing room_id is passed as
            // an empty string.
            room?.let {
                setViewTypeWithInitData(SendGiftsView.PageType.LIVE_ROOM, this@SevensRoomFragment.sceneType, it.room_id ?: "")
            }
        }
        mSelf?.findViewById<TextView>(R.id.textMusic)?.setOnClickListener { checkMusicPermission() }
        mSelf?.findViewById<ImageView>(R.id.image_music)?.setOnClickListener { checkMusicPermission() }

        // Honey-love mode swaps in its own controls. The laughter, applause, apply-entrance and
        // start buttons appear only for the presenter, and the apply button is hidden for
        // everyone.
        if (room?.isHoneyLoveVideoMode() == true) {
            mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.let { rtmpView ->
                (rtmpView.layoutParams as? RelativeLayout.LayoutParams)?.run {
                    // In this mode the stream view's bottom edge is pinned to the bottom of the
                    // seat list.
                    addRule(RelativeLayout.ALIGN_BOTTOM, R.id.layout_recycler)
                }
            }
            mSelf?.findViewById<ImageView>(R.id.image_laughter)?.setOnClickListener {
                agoraManager?.playEffect(10002, "/assets/laughter.mp3", 0, true)
            }
            // These sound-effect buttons are visible only to the presenter. Listeners are still
            // set for everyone, but hidden views cannot be tapped.
            mSelf?.findViewById<ImageView>(R.id.image_laughter)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE
            mSelf?.findViewById<ImageView>(R.id.image_applause)?.setOnClickListener {
                agoraManager?.playEffect(10003, "/assets/applause.mp3", 0, true)
            }
            mSelf?.findViewById<ImageView>(R.id.image_applause)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE
            mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.run {
                giftLayout?.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_circle_translucent3)
                singleRoseLayout?.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_circle_translucent3)
                findViewById<RelativeLayout>(R.id.layout_applyed_entrance)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE
            }
            mSelf?.findViewById<StateLinearLayout>(R.id.layout_start_honey_love)?.visibility = if (isMePresenter) View.VISIBLE else View.GONE

            // This notice shows only for the presenter and only while the flag is unset. The flag
            // is committed before the notice is hidden, so it appears once per stored preferences
            // even if the view goes away early.
            if (!PrefUtils.getBooleanDefault(mContext, "show_honey_love_start_notice", false) && isMePresenter) {
                mSelf?.findViewById<LinearLayout>(R.id.layout_start_honey_love_notice)?.visibility = View.VISIBLE
                PrefUtils.saveBooleanCommit(mContext, "show_honey_love_start_notice", true)
                // The notice hides itself 5000 ms after it appears.
                handler.debounce(Runnable {
                    mSelf?.findViewById<LinearLayout>(R.id.layout_start_honey_love_notice)?.visibility = View.GONE
                }, 5000)
            }

            mSelf?.findViewById<StateLinearLayout>(R.id.layout_start_honey_love)?.setOnClickListener {
                val text = mSelf?.findViewById<TextView>(R.id.text_start_honey_love)?.text?.toString()
                // The action depends on the visible label. A label other than "开始", such as the
                // one shown while the timer runs, makes the click do nothing, so the countdown
                // cannot be started twice from the button.
                if (text == "开始") {
                    liveActivityPresenter?.startCountdown(mContext, getRoom(), 1) { duration ->
                        if (duration > 0) {
                            mSelf?.findViewById<ImageView>(R.id.image_start_honey_love)?.visibility = View.GONE
                            countTimerHoneyLove(duration)
                            mSelf?.findViewById<LinearLayout>(R.id.layout_start_honey_love_notice)?.visibility = View.GONE
                        }
                    }
                }
            }
            mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE

        } else {
            mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.run {
                // Outside honey-love mode the red-packet entry is shown instead.
                redPackView?.visibility = View.VISIBLE
            }
        }

        // Sharing is bound for non-presenters in video mode, and for everyone in seven blind-date
        // mode whatever their role.
        if ((!isMePresenter && room?.mode == Room.Mode.VIDEO.value) || room?.mode == Room.Mode.SEVEN_BLIND_DATE.value) {
            ShareEntranceHelper.bindShareLayout(
                mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.shareLayout, room
            )
        }

        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.setClickListener(object : RoomMsgInputView.ClickListener {

            override fun onBackClick() {
                onBackPressed(true)
            }

            override fun onMsgInputClick() {
                // 送礼面板显示时不弹出输入框
                if (mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView?.visibility == View.VISIBLE) {
                    return
                }
                // An empty target means the typed message is not aimed at a particular member.
                targetSendMsgId = ""
                startEditMsg()
            }

            override fun onGiftClick() {
                openGiftPanel()
                // The gift panel opens first, then any gift-box popup is removed so the two do not
                // overlap.
                giftBoxPopup?.removePopupView()
                FirstPayVBean.showFirstDialog(context, mCurrentMember)
            }

            override fun onRedPacketClick() {
                ActionTracker.instance.track(ActionTracker.EventName.CLICK_RED_BAG.keyName)
                SensorsTracker.trackerInstance.trackClick(SensorsTracker.trackerInstance.currentPage, "红包")
                // With no active red packet the id falls back to "0". The room type is MORE_VIDEO
                // only when the room reports that mode, and AUDIO_ROOM otherwise.
                mContext?.let { context ->
                    mSelf?.findViewById<CreateRosePacketView>(R.id.createRosePacketView)?.showView(context, getRoom()?.room_id, if (getRoom()?.isMoreVideoMode() == true) CreateRosePacketView.RoomType.MORE_VIDEO else CreateRosePacketView.RoomType.AUDIO_ROOM, getRoom()?.red_packet?.id ?: "0", sendRosePacketListener)
                }
            }

            override fun onHoneyLoveClick() {
                showHoneyLoveApplyDialog()
                mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.findViewById<StateTextView>(R.id.text_applyed_entrance_notice)?.visibility = View.GONE
            }

            override fun onToolsClick() {
                context?.let { context ->
                    SevenRoomToolsDialog(context, getRoom(), isAngelFinish) { action ->
                        when (action) {
                            SevenRoomToolsDialog.BTN_ACCOUNT_ANGEL -> {
                                // This flag is passed into the next tools dialog, so the dialog
                                // reflects the completed angel action.
                                isAngelFinish = true
                            }
                            SevenRoomToolsDialog.BTN_KTV -> {
                                val ktvDialogFragment = mContext?.let {
                                    // Only the presenter opens the song list with the default song
                                    // mode; everyone else passes an empty mode.
                                    KTVSongDialogFragment(it, getRoom()?.room_id, if (isMePresenter) SongMode.defaultSongMode.value else "", 0, null)
                                }
                                ktvDialogFragment?.show((mContext as FragmentActivity).supportFragmentManager, "ktvSongDialog")
                            }
                            SevenRoomToolsDialog.BTN_SHARE -> {
                                LiveShareBottomDialogFragment.open(
                                    this@SevensRoomFragment.context,
                                    LiveSharePayload(getRoom())
                                )
                            }
                        }
                    }.show(childFragmentManager, "SevenRoomToolsDialog")
                }

            }

            override fun onSingleRoseClick() {
                ActionTracker.instance.track(ActionTracker.EventName.BOTTOM_SINGLE_ROSE.keyName)
                ActionEventTracker.track(ActionType.BOTTOM_1_ROSE.value)
                SensorsTracker.trackerInstance.trackClick(SensorsTracker.trackerInstance.currentPage, "玫瑰")
                // The recipient is chosen in this order: an explicitly selected gift target first,
                // then blind guest "1", then the presenter. It can still be null if none of these
                // exist.
                var currentMember = getRoom()?.getCurrentBlindGuest("1")
                if (currentSendGiftMember != null) {
                    currentMember = currentSendGiftMember
                } else {
                    if (currentMember == null) {
                        currentMember = getRoom()?.presenter
                    }
                }
                // Nothing is sent until the gift response holds a rose. A single tap before the
                // gifts load is ignored.
                if (mGiftResponse?.rose != null) {
                    // The event name is the base key with the recipient's role appended, so each
                    // role is counted separately.
                    ActionTracker.instance.track(ActionTracker.EventName.BOTTOM_SINGLE_ROSE.keyName + getRoom()?.getSensorsRole(currentMember?.id))
                    LiveRoomActionPresenter.getInstance().sendRoseWithConfirm(mContext, getRoom(), currentMember, mGiftResponse!!.rose, sceneType, GiftSendCallback(currentMember?.id
                            ?: "", mGiftResponse!!.rose))
                }
            }

            override fun onShareClick() {
                LiveShareBottomDialogFragment.open(
                    this@SevensRoomFragment.context,
                    LiveSharePayload(getRoom())
                )
            }
        })
    }

    /**
     * Builds the header: audience avatar strip, hidden audience count, close button, the throttled
     * online-number refresh, and the honey love video adjustments.
     */
    private fun initHeader() {
        AppMethodBeat.i(269240)
        // Without a context no adapter is created, so audienceHorAdapter stays null and the later
        // moreResID assignment is skipped.
        if (!(mContext == null)) {
            // The adapter is given contributionList, while the "more" cell opens audienceList, so
            // the strip and the full list can hold different members.
            audienceHorAdapter = LiveHeaderAudienceAdapter(
                mContext, contributionList,
                object : LiveHeaderAudienceAdapter.AudienceClickListener {
                    override fun onClick(uid: String?) {
                        AppMethodBeat.i(268965)
                        // An empty uid marks the "more" cell of the strip, which opens the full
                        // audience list; any other uid is a real member and opens that member's
                        // detail dialog.
                        if (TextUtils2.isEmptyText(uid)) {
                            showCurrentAudience(audienceList)
                            val trackerInstance = SensorsTracker.trackerInstance
                            trackerInstance.trackClick(trackerInstance.currentPageTitle(), "更多")
                        } else {
                            showDetailDialog(uid)
                            val trackerInstance2 = SensorsTracker.trackerInstance
                            trackerInstance2.trackClick(trackerInstance2.currentPageTitle(), "直播间在线头像栏")
                            trackerInstance2.trackEvent(
                                "mutual_click_template",
                                SensorsModel.build().mutual_click_type("点击")
                                    .mutual_object_type("member")
                                    .element_content("当前观众头像")
                                    .mutual_click_refer_page(trackerInstance2.referPage())
                                    .mutual_object_ID(uid)
                                    .mutual_object_status("online")
                            )
                        }
                        AppMethodBeat.o(268965)
                    }
                }
            )
            if (mSelf != null && mSelf!!.findViewById<View?>(R.id.header) != null) {
                val audienceList: GridView? =
                    mSelf!!.findViewById<View?>(R.id.header)?.findViewById(R.id.audienceList) as GridView?
                audienceList?.adapter = audienceHorAdapter
            }
        }
        if (mSelf != null && mSelf!!.findViewById<View?>(R.id.header) != null) {
            val txtAudienceNum: TextView? =
                mSelf!!.findViewById<View?>(R.id.header)?.findViewById(R.id.txtAudienceNum) as TextView?
            txtAudienceNum?.visibility = View.INVISIBLE
        }
        if (mSelf != null && mSelf!!.findViewById<View?>(R.id.header) != null) {
            val ivRoomClose: ImageView? =
                mSelf!!.findViewById<View?>(R.id.header)?.findViewById(R.id.iv_room_close) as ImageView?
            ivRoomClose?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(268966)
                    onBackPressed(true)
                    AppMethodBeat.o(268966)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
        // The online-number runnable runs through the debounce handler's throttle with
        // TIME_LIMIT_ONLINE_NUMBER as the window, so repeated header setups do not refresh the
        // count more often than that window allows.
        handler.throttle(
            onlineNumberRunnable,
            TIME_LIMIT_ONLINE_NUMBER.toLong()
        )

        // Honey love video mode: own "more" icon, video background and a lower header
        val room = room
        // The local copy of room keeps the mode check and the changes below working on one Room
        // even if the property is replaced meanwhile.
        if (room != null && room.isHoneyLoveVideoMode()) {
            if (audienceHorAdapter != null) {
                audienceHorAdapter!!.moreResID = com.obrovan.yueai.R.drawable.icon_honey_love_more_audience
            }
            val videoBg =
                mSelf?.findViewById<View?>(R.id.video_bg) as VideoBackgroundView?
            videoBg?.visibility = View.VISIBLE
            val header = mSelf?.findViewById<View?>(R.id.header)
            val headerLayoutParams =
                header?.layoutParams as? RelativeLayout.LayoutParams
            // Moves the header down by 30dp, converted to pixels for the current screen density;
            // this only takes effect if the header's parent is a RelativeLayout, because the safe
            // cast otherwise yields null.
            headerLayoutParams?.topMargin = DensityUtils.dp2px(30f)
        }
        AppMethodBeat.o(269240)
    }

    /**
     * Sets up the mic apply entry: a tap reports the click with the room's title, page, room id,
     * experiment id and recommendation id, then opens the apply list.
     */
    private fun initMicApply() {
        AppMethodBeat.i(269241)
        if (!(mSelf == null)) {
            val miApply: View? = mSelf!!.findViewById(R.id.miApply)
            if (miApply != null) {
                // NoDoubleClickListener(1000) ignores repeat taps within the given window, so a
                // quick double tap does not open two apply dialogs.
                miApply.setOnClickListener(object : NoDoubleClickListener(1000) {
                    override fun onNoDoubleClick(v: View?) {
                        AppMethodBeat.i(268967)
                        val trackerInstance = SensorsTracker.trackerInstance
                        val room = room
                        // All tracking fields are read from one snapshot of room, so the values
                        // sent belong to the same room even if the property changes while the
                        // click is handled.
                        val title = room?.let { it.getSensorsTitle(room!!.mode) }
                        val room1 = room
                        val pageName = room1?.let { it.getdotPage() }
                        val room2 = room
                        val roomId = room2?.room_id
                        val room3 = room
                        val expId = room3?.expId
                        val room4 = room
                        trackerInstance.trackApplyMicClick(title, pageName, roomId, expId, room4?.recom_id)
                        showListDialog(LiveApplyListDialog.ListType.LIST_APPLY)
                        AppMethodBeat.o(268967)
                    }
                })
            }
        }
        AppMethodBeat.o(269241)
    }

    /**
     * Wires the side drawer: the button opens it, the drawer listener follows its state, and taps
     * in the side list close it.
     */
    private fun initSideView() {
        AppMethodBeat.i(269242)
        if (!(mSelf == null)) {
            // findViewById results here are used without null checks, so the layout must contain
            // these three ids or this throws.
            mSelf!!.findViewById<ImageView>(R.id.seven_live_drawer_bt)
                .setOnClickListener(
                    SideViewMoreClickListener(mSelf!!, this)
                )
            mSelf!!.findViewById<CustomDrawerLayout>(R.id.seven_live_drawer_layout)
                .addDrawerListener(SideDrawerListener(mSelf!!, this))
            mSelf!!.findViewById<SideVideoListViewV2>(R.id.seven_live_side_view)
                .setOnClickViewListener(DrawerCloseListener(mSelf!!))
            mSelf!!.findViewById<SideVideoListViewV2>(R.id.seven_live_side_view)
                .build(room?.let { SevenRoomConverter.convert(it) } ?: BaseLiveRoom())
            // Drawer button visibility is checked only after the side list is built, so the check
            // sees the list's current content.
            checkDrawerButtonVisibility()
        }
        AppMethodBeat.o(269242)
    }

    /**
     * Nothing happens unless the gift response has a rose; the icon falls back to the built-in
     * rose drawable while loading or on failure.
     */
    private fun initSingleRoseBtn() {
        AppMethodBeat.i(269243)
        if (mGiftResponse?.rose != null) {
            ImageLoader.getInstance().loadUrlWithPlaceholder(
                mContext,
                if (mSelf == null) null else mSelf!!.findViewById<RoomMsgInputView?>(R.id.roomMsgInputView)
                    ?.singleRoseView,
                if (mGiftResponse == null) null else mGiftResponse!!.rose?.icon_url,
                com.obrovan.yueai.R.drawable.icon_rose
            )
            // The rose animation starts only when rose_count is above zero; a missing count is
            // treated as zero.
            if ((mGiftResponse?.rose_count ?: 0) > 0) {
                mSelf?.findViewById<RoomMsgInputView?>(R.id.roomMsgInputView)?.startSingleRoseAnim()
            }
        }
        AppMethodBeat.o(269243)
    }

    /**
     * Sets up the five stage seats. Tapping a seat opens the member's detail dialog when the
     * current user is the presenter, and otherwise tracks the tap and opens the gift dialog for
     * that member. A second pass installs the mic switch callback on each seat's avatar view.
     */
    private fun initStage() {
        AppMethodBeat.i(269244)
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewPresenter: View? = viewStage.findViewById(R.id.presenter)
                if (viewPresenter != null) {
                    viewPresenter.setOnClickListener(object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(268973)
                            if (isMePresenter) {
                                val ownId = if (room == null) null else room!!.presenter?.id
                                showDetailDialog(ownId)
                            } else {
                                // Taps on the presenter seat are tracked with the "红娘" suffix, and
                                // taps on guest seats with "嘉宾".
                                PageTracker.track(PageEvent.VIDEO_VIEW_CLICK.eventName() + "红娘")
                                ActionEventTracker.track(
                                    ActionType.VIDEO_FRAME_CLICK.actionName()
                                )
                                showSendGiftDialog(if (room == null) null else room!!.presenter)
                            }
                            // Only the presenter and main guest seats refetch room info after a
                            // tap; the three guest seats do not.
                            fetchRoomInfo(false)
                            AppMethodBeat.o(268973)
                        }
                    })
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewMainGuest: View? = viewStage.findViewById(R.id.mainGuest)
                if (viewMainGuest != null) {
                    viewMainGuest.setOnClickListener(object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(268974)
                            // Seats map to blind guest keys: mainGuest is "1", guest1 is "2",
                            // guest2 is "3", guest3 is "4".
                            val member =
                                room?.let { it.getCurrentBlindGuest("1") }
                            if (isMePresenter) {
                                // An empty seat gives a null member, so a null id or a null member
                                // reaches the dialog.
                                showDetailDialog(if (member == null) null else member.id)
                            } else {
                                PageTracker.track(PageEvent.VIDEO_VIEW_CLICK.eventName() + "嘉宾")
                                ActionEventTracker.track(
                                    ActionType.VIDEO_FRAME_CLICK.actionName()
                                )
                                showSendGiftDialog(member)
                            }
                            fetchRoomInfo(false)
                            AppMethodBeat.o(268974)
                        }
                    })
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest1: View? = viewStage.findViewById(R.id.guest1)
                if (viewGuest1 != null) {
                    viewGuest1.setOnClickListener(object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(268975)
                            val member =
                                room?.let { it.getCurrentBlindGuest("2") }
                            if (isMePresenter) {
                                showDetailDialog(if (member == null) null else member.id)
                            } else {
                                PageTracker.track(PageEvent.VIDEO_VIEW_CLICK.eventName() + "嘉宾")
                                ActionEventTracker.track(
                                    ActionType.VIDEO_FRAME_CLICK.actionName()
                                )
                                showSendGiftDialog(member)
                            }
                            AppMethodBeat.o(268975)
                        }
                    })
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest2: View? = viewStage.findViewById(R.id.guest2)
                if (viewGuest2 != null) {
                    viewGuest2.setOnClickListener(object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(268976)
                            val member =
                                room?.let { it.getCurrentBlindGuest("3") }
                            if (isMePresenter) {
                                showDetailDialog(
                                    if (member == null) null else member.id
                                )
                            } else {
                                PageTracker.track(PageEvent.VIDEO_VIEW_CLICK.eventName() + "嘉宾")
                                ActionEventTracker.track(
                                    ActionType.VIDEO_FRAME_CLICK.actionName()
                                )
                                showSendGiftDialog(member)
                            }
                            AppMethodBeat.o(268976)
                        }
                    })
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest3: View? = viewStage.findViewById(R.id.guest3)
                if (viewGuest3 != null) {
                    viewGuest3.setOnClickListener(object : NoDoubleClickListener(1000) {
                        override fun onNoDoubleClick(v: View?) {
                            AppMethodBeat.i(268977)
                            val member =
                                room?.let { it.getCurrentBlindGuest("4") }
                            if (isMePresenter) {
                                showDetailDialog(
                                    if (member == null) null else member.id
                                )
                            } else {
                                PageTracker.track(PageEvent.VIDEO_VIEW_CLICK.eventName() + "嘉宾")
                                ActionEventTracker.track(
                                    ActionType.VIDEO_FRAME_CLICK.actionName()
                                )
                                showSendGiftDialog(member)
                            }
                            AppMethodBeat.o(268977)
                        }
                    })
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                // The same presenter view gets both a click listener and a button callback, so it
                // must be a LiveAvatarView; any other view type makes the typed lookup fail.
                val viewPresenter: LiveAvatarView? = viewStage.findViewById(R.id.presenter)
                if (viewPresenter != null) {
                    // Each seat receives its own MicSwitchListener; they hold no state, so all
                    // seats broadcast the same way.
                    viewPresenter.setOnClickButtonListener(MicSwitchListener())
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewMainGuest: LiveAvatarView? = viewStage.findViewById(R.id.mainGuest)
                if (viewMainGuest != null) {
                    viewMainGuest.setOnClickButtonListener(MicSwitchListener())
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest1: LiveAvatarView? = viewStage.findViewById(R.id.guest1)
                if (viewGuest1 != null) {
                    viewGuest1.setOnClickButtonListener(MicSwitchListener())
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest2: LiveAvatarView? = viewStage.findViewById(R.id.guest2)
                if (viewGuest2 != null) {
                    viewGuest2.setOnClickButtonListener(MicSwitchListener())
                }
            }
        }
        if (!(mSelf == null)) {
            val viewStage: View? = mSelf!!.findViewById(R.id.stage)
            if (viewStage != null) {
                val viewGuest3: LiveAvatarView? = viewStage.findViewById(R.id.guest3)
                if (viewGuest3 != null) {
                    viewGuest3.setOnClickButtonListener(MicSwitchListener())
                }
            }
        }
        AppMethodBeat.o(269244)
    }

    private fun initView() {
        var isPresenter = false
        if (!StringUtils.isEmpty(room?.room_id)) {
            if (room?.presenter != null) {
                val chatRoomId = room?.chat_room_id
                // Kicked out within the last three hours
                if (KickoutEvent.isMeKickedOut(mContext, chatRoomId, 3 * 3600L * 1000L)) {
                    ToastUtils.show("你已被管理员踢出房间")
                    // Live is stopped before the error layout is shown, and the early return skips
                    // every init step below, so no queue, listener or child fragment is set up for
                    // a kicked member.
                    stopLive()
                    val kickedOutMsg : String = mContext?.getString(com.obrovan.yueai.R.string.live_group_toast_kicked_out) ?: ""
                    showErrorLayoutMsg(kickedOutMsg)
                    trackEnterLiveRoomFail(false, EnterRoomFailReason.KICKED_OUT)
                    return
                }
                SensorsTracker.trackerInstance.startEventTimer("android_from_click_to_cdn_first_frame")
                mSelf?.findViewById<RelativeLayout>(R.id.layout_live)?.setPadding(0, DensityUtils.getStatusBarHeight(mContext), 0, 0)
                mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live)?.setPadding(0, DensityUtils.getStatusBarHeight(mContext), 0, 0)
                val currentMember = mCurrentMember
                // isPresenter stays false when the current member or its id is missing, so an
                // unknown member is never treated as presenter.
                if (currentMember?.id != null) {
                    val presenterId = room?.presenter?.id
                    isPresenter = presenterId == currentMember.id
                }

                isMePresenter = isPresenter
                val builder = StringBuilder()
                        .append("initView :: room mode = ")
                builder.append(room?.mode)
                Logger2.debug(TAG, builder.toString())
                // The RTC manager is created before the honey-love video background URLs are
                // pushed to it; with agoraManager still null those calls would do nothing.
                initAgoraManager()
                if (isMePresenter) {
                    val liveRoom = room
                    if (liveRoom != null && liveRoom.isHoneyLoveVideoMode()) {
                        agoraManager?.setSevenVideoBgUrl(AppConfigCache.instance.getSevenVideoBgUrl())
                        agoraManager?.setSevenVideoBreakBgUrl(AppConfigCache.instance.getSevenVideoBreakBgUrl())
                    }
                }

                val ktvRoom = room
                // Any room whose showKtvMode() is true switches to the angel theme, and the
                // presenter gets the input tools row, which otherwise keeps its layout visibility.
                if (ktvRoom != null && ktvRoom.showKtvMode()) {
                    isSevenAngel = true
                    mSelf?.findViewById<ImageView>(R.id.bg)?.setImageResource(com.obrovan.yueai.R.drawable.icon_live_seven_angel_bg)
                    mSelf?.findViewById<View>(R.id.miApply)?.setBackgroundResource(com.obrovan.yueai.R.drawable.bg_angel_seven_room_apply_mic_shape)
                    val reportDesViews = arrayOfNulls<View>(1)
                    reportDesViews[0] = mSelf?.findViewById<TextView>(R.id.tv_report_des)
                    setViewBgTint(reportDesViews, "#FF694B5A")
                    val reportBgViews = arrayOfNulls<View>(1)
                    reportBgViews[0] = mSelf?.findViewById<View>(R.id.view_report_bg)
                    setViewBgTint(reportBgViews, "#33000000")
                    if (isMePresenter) {
                        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.getToolsLayout()?.setVisibility(View.VISIBLE)
                    }
                }

                exitMessage = ChatBubbleMessage()
                exitMessage!!.data = CustomMsg()
                exitMessage!!.msgType = ChatBubbleMessage.MsgType.CUSTOM

                // The queue gets the blank custom exitMessage built just above, so exitMessage
                // must be assigned before this line.
                queueManager = MessageQueueManager(mContext, handler, exitMessage);
                queueManager?.setListener(object : MessageQueueManager.Listener<Any> {
                    override fun onMessage(msg: Any?) {
                        // Only ChatBubbleMessage items reach addMessage; anything else from the
                        // queue is dropped. The generic type is erased at runtime, so the
                        // CustomMsg cast is not checked.
                        if (msg is ChatBubbleMessage<*>) {
                            @Suppress("UNCHECKED_CAST")
                            addMessage(msg as ChatBubbleMessage<CustomMsg>)
                        }
                    }
                })
                queueManager?.start();
                setSoftInput()
                apiGetApplyList(null)
                getGiftsInfo()
                initHeader()
                initStage()
                initDynamic()
                initMicApply()
                initFooter()
                // startLive runs only after header, stage, dynamic, mic-apply and footer are
                // initialised.
                startLive()
                getOrReportSessionId("", "join")
                mSelf?.findViewById<LiveSOSView>(R.id.sosView)?.setListener(object : LiveSOSView.KickOutListener<Any?> {
                    override fun onRoomKicked(data: Any?) {
                        if (data == null) return
                        if (data is Room) {
                            setAudioRoom(data)
                        }
                    }
                })

                mSelf?.findViewById<ConstraintLayout>(R.id.clayout_report)?.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(view: View) {
                        screenCapture(captureListener)
                    }
                })

                setStageViewByMode()
                val context = mContext
                if (context != null) {
                    sevenBlindDateReceiveModule = SevenBlindDateReceiveModule(context, object : SevenBlindDateReceiveModule.Listener {
                        override fun onReceive(room: Room?, gift: Gift?, content: String?) {
                            if (room != null) {
                                val currentRoom = this@SevensRoomFragment.getRoom()
                                // A blind-date receive event for any other room_id is ignored, so
                                // effects from another room never show on this stage.
                                if (room.room_id == currentRoom?.room_id) {
                                    val msg = CustomMsg()
                                    msg.account = this@SevensRoomFragment.mCurrentMember?.id
                                    // The effect message carries the apply-mic amount as text and
                                    // the current member's id as account.
                                    msg.content = this@SevensRoomFragment.applyMicAmount.toString()
                                    msg.room = room
                                    this@SevensRoomFragment.showStageOnEffect(msg)
                                }
                            }
                        }
                    })
                }

                // This fragment registers itself for break-rule callbacks only when the room has a
                // room_id and a presenter.
                agoraManager?.registerBreakRuleListener(this)

                finishVideoManager = FinishVideoManager(handler)
                finishVideoManager!!.setCallback(object : FinishVideoManager.Callback {
                    override fun run() {
                        exitChatRoom()
                    }
                })
                val config = PrefUtils.getConfigurationModel(mContext)
                // The config is read twice. isForceRealNameAuth is false when the config is null,
                // and the no-name-auth dialog flag falls back to false the same way.
                isForceRealNameAuth = config != null && config.isForceHideNoIdCard
                val config1 = PrefUtils.getConfigurationModel(mContext)
                shouldShowNoNameAuthDialog = config1?.isForceHideNoIdCard ?: false
                // Only VerifyStatus.PASS counts as real-name authed; any other status, or no
                // member, gives false.
                isRealNameAuthed = mCurrentMember?.zhima_auth == VerifyStatus.PASS
                liveActivityPresenter = LiveActivityPresenter(this, mContext)
                initFirstBuyRose()
                LiveRoomSharePopTask(this).schedulePop(this.room)
                initWreathDue()
                initWreathReplace()
                // The successful path ends here. Falling through below means the room has an id
                // but no presenter.
                return
            }

            // A room without a presenter, or without a room_id, is handled the same way: stop live
            // and show the generic enter-failure message.
            stopLive()
            val enterFailMsg : String = mContext?.getString(com.obrovan.yueai.R.string.live_group_enter_fail_loading2) ?: ""
            showErrorLayoutMsg(enterFailMsg)
        } else {
            stopLive()
            val enterFailMsg : String = mContext?.getString(com.obrovan.yueai.R.string.live_group_enter_fail_loading2) ?: ""
            showErrorLayoutMsg(enterFailMsg)
        }

    }

    private fun initVipChat(data: ChatBubbleMessage<CustomMsg>?) {

        if (data?.data != null) {
            // VIP barrage is skipped entirely in more-video mode.
            if (room?.isMoreVideoMode() != true) {

                val extension = data.extension
                var nickname = ""
                var avatar = ""
                var isVip = false
                if (extension != null) {
                    // The flag is set only when the extension has type == "vip". nickname and
                    // avatar are cast to String, so a non-String value there throws
                    // ClassCastException.
                    for (entry in extension.entries) {
                        val key = entry.key
                        val value = entry.value
                        if ("type" == key && "vip" == value) {
                            isVip = true
                        }
                        if ("nickname" == key) {
                            nickname = value as String
                        }
                        if ("avatar" == key) {
                            avatar = value as String
                        }
                    }
                }

                if (!isVip) {
                    return
                }

                val childCount = mSelf?.findViewById<LinearLayout>(R.id.vip_chat)?.childCount ?: 0
                // Reuse an idle barrage view before adding a new one
                if (childCount > 0) {
                    var index = 0
                    while (index < childCount) {
                        val barrageView = mSelf?.findViewById<LinearLayout>(R.id.vip_chat)?.getChildAt(index) as? VipBarrageView
                        if (barrageView != null) {
                            val chatLayout = barrageView.view?.findViewById<LinearLayout>(R.id.chat_layout)
                            if (chatLayout != null && chatLayout.visibility == View.INVISIBLE) {
                                initChatView(barrageView, avatar, nickname, data)
                                barrageView.showBarrageAnimation()
                                return
                            }
                        }

                        ++index
                    }
                }

                val context = this.mContext
                if (context != null) {
                    val barrageView = VipBarrageView(context)
                    this.initChatView(barrageView, avatar, nickname, data)
                    // The new view starts INVISIBLE like a reused idle one, and
                    // showBarrageAnimation is expected to reveal it.
                    barrageView.view?.findViewById<LinearLayout>(R.id.chat_layout)?.setVisibility(View.INVISIBLE)
                    mSelf?.findViewById<LinearLayout>(R.id.vip_chat)?.addView(barrageView)
                    barrageView.showBarrageAnimation()
                }
            }
        }
    }

    private fun initWreathDue() {
        // commitNowAllowingStateLoss adds the fragment synchronously and does not throw if state
        // is already saved; the fragment could then be lost on restore.
        getChildFragmentManager().beginTransaction().add(MemberBrandExceedTimeFragment(), "MemberBrandExceedTimeFragment").commitNowAllowingStateLoss()
    }

    private fun initWreathReplace() {
        this.getChildFragmentManager().beginTransaction().add(MemberBrandReplaceTipFragment(), "MemberBrandReplaceTipFragment").commitNowAllowingStateLoss()
    }

    private fun isForceRealNameAuth() : Boolean {
        val room = this.room
        // The force flag applies only in SEVEN_BLIND_DATE or VIDEO mode. Every other mode, or a
        // null room, returns false.
        if (room != null && room.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) || room != null && room.isCurrentMode(Room.Mode.VIDEO)) {
            return this.isForceRealNameAuth
        }

        return false
    }

    private fun isShowManageDialog() : Boolean {
        // Presenter or room admin may open the manage dialog.
        if (this.isMePresenter || ExtCurrentMember.mine(this.mContext).is_room_admin) {
            return true
        }

        return false
    }

    private fun joinChatRoom() {
        val chatRoomId = this.room?.chat_room_id
        // Without a chat_room_id nothing is joined, and only a log line is written.
        if (TextUtils2.isEmptyText(chatRoomId)) {
            Logger2.info(this.TAG, "加入聊天室失败：room is null")
        } else {
            mSelf?.findViewById<RelativeLayout>(R.id.layout_live)?.setVisibility(View.GONE)
            mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live)?.setVisibility(View.GONE)

            val builder = StringBuilder()
            builder.append("开始加入聊天室：")
            builder.append(this.room?.chat_room_id)
            Logger2.info(this.TAG, builder.toString())
            val context = mContext
            if (context != null) {
                LiveTrackerHelper.tracker.forContext(context).track(LiveTrackerHelper.RoomType.AUDIO_ROOM, LiveTrackerHelper.ImType.NIM)
            }

            // The true argument to isImReady is passed as shown. If IM is not ready, a login is
            // attempted first.
            if (ImHelper.isImReady(true)) {
                Logger2.verbose(TAG, "开始加入聊天室 nim status :" + ImHelper.getImStatus())
                this.enterRoom(chatRoomId)
            } else {
                // enterRoom is called on success, failure and exception alike, so entering the
                // room never waits on a successful IM login.
                ImHelper.loginIm(false, object : DataCallback<ImLoginBean> {
                    override fun onSuccess(param: ImLoginBean) {
                        enterRoom(chatRoomId)
                    }

                    override fun onFailed(errorCode: Int) {
                        enterRoom(chatRoomId)
                    }

                    override fun onException(e: Throwable?) {
                        enterRoom(chatRoomId)
                    }
                })
            }

        }
    }

    private fun leaveChatRoom() {
        if (room?.isMoreVideoMode == true) {
            // Room online count is reported only in more-video mode, before the exit message is
            // sent.
            LiveRoomLauncher.reportRoomOnlineCount(
                1, room?.chat_room_id, room?.room_id, 1
            )
        }
        room?.let {
            // With no current member, the exit message carries an empty id.
            broadCastEnterExitMsg(CustomMsgType.EXIT_CHAT_ROOM, mCurrentMember?.id ?: "", null)
            LiveRoomLauncher.setImAccountType(room?.chat_room_id)
        }
    }

    // 加载奖励中心
    private fun loadAwardCenter() {
        if (!isSevenAngel) return

        ApiClient.getInstance().getChallengeDetail(room?.room_id, "seven_angle").enqueue(object : ApiCallback<ResponseWrapper<ChallengeDetail>>(context) {
            override fun onIResult(
                body: ResponseWrapper<ChallengeDetail>?,
                code: ApiResult?,
                httpCode: Int
            ): Boolean {
                // Returning false marks the result as handled; any non-success code or null body
                // returns true.
                if (httpCode == ApiCode.SUCCESS_CODE.code && body != null) {
                    val data = body.data

                    var challengeUrl = data?.challenge_award_center

                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                        ?.setAwardCenter(
                            data?.isChallengeBegan(), challengeUrl
                        )
                    return false
                }
                return true
            }

        })
    }

    /**
     * @param members 加载PK特效的麦位
     * @param effectId 特效 ID
     * @param effectName 特效文件名称
     */
    private fun loadPkEffect(members: List<String>, effectId: Int, effectName: String) {
        // Shadows the parameter so the Tencent preprocessor's file extension can be swapped in
        // before the asset path is resolved.
        var effectName = effectName
        val preprocessor = CameraConfig.getCurrentProcessor()
        // A Tencent preprocessor gets the ".bd" variant of a ".bundle" effect, so "pk.bundle"
        // becomes "pk.bd"; other preprocessors keep the name as given.
        if (preprocessor?.getName() == Preprocessor.TENCENT_PREPROCESSOR.value && effectName.endsWith(
                ".bundle"
            )
        ) {
            effectName = effectName.replace(".bundle", ".bd")
        }

        var filePath = AssetPaths.getEffectFilePath(effectName)
        Logger2.d(TAG, "loadPkEffect :: effectId = $effectId  effectName = $effectName  filePath = $filePath")
        // The empty-name check comes after the path lookup and log, so an empty name is still
        // logged but never loaded.
        if (TextUtils2.isEmptyText(effectName)) return
        members.forEach { member ->
            if (room?.getStageMemberSeat(mCurrentMember?.id).toString() == member) {
                val effectResult = CameraConfig.getCurrentProcessor()?.loadFaceItem(effectId, filePath)
                Logger2.i(TAG, "loadPkEffect loadFaceItem code = ${effectResult?.first}")
            }
        }
    }

    /**
     * 贵族标签
     */
    private fun nobelIcon(customMsg: CustomMsg?) {
        // Runs 200 ms later on the UI handler rather than at once; an empty message id ends the
        // task without touching the room.
        handler.postDelayed(Runnable {
            if (TextUtils2.isEmptyText(customMsg?.id)) return@Runnable
            // 找出台上嘉宾
            var member = getRoom()?.getGuestStageMember(customMsg?.id)
            if (member != null) {
                member.noble_name = customMsg?.nobel
                // 更新贡献榜 nobel_name 字段
                var seat = getRoom()!!.getStageMemberSeat(customMsg?.id)
                // Only seats below 7 refresh the contribution view; a larger seat number is
                // ignored.
                if (seat < 7) {
                    updateContribution(seat, videoItems?.get(seat.toString()))

                }
            }
        }, 200)
    }

    private fun notifyContributionList(list: List<RoomContribution>?) {
        // Both lists are rebuilt from scratch, so contributionList and contributionIds stay
        // index-aligned across calls.
        contributionList.clear()
        contributionIds.clear()
        if (list != null && !list.isEmpty()) {
            for (contribution in list) {

                contributionList.add(contribution.conversionChatRoomMember())
                contributionIds.add(contribution.member.member_id)
            }
        }
        // 添加默认贡献榜单个数
        if (contributionList.size < DEFAULT_CONTRIBUTION_LIST_COUNT) {
            if (audienceList.size > 0) {
                // 遍历观众列表，加入合适数量
                for (member in audienceList) {
                    // The id list grows inside the loop, so an account repeated in audienceList is
                    // added once. A null account is stored as "".
                    if (contributionIds.size == 0 || !contributionIds.contains(member.account)
                    ) { // 用户 ID 不在贡献列表中
                        contributionList.add(member)
                        contributionIds.add(member.account ?: "")
                    }
                }
            }
        }
        // 通知观众列表更新
        notifyAudienceListChanged()
    }

    /**
     * 7v7视频数据改变，更新该用户座位的view。
     *
     * @param memberId 刷新该用户所在座位的数据
     */
    private fun notifyVideoItemSetChanged(memberId: String?) {
        Logger2.d(
            TAG,
            "notifyVideoItemSetChanged :: memberId = $memberId, room mode = ${room?.mode}"
        )
        // Only more-video mode tracks per-seat video state; other modes log and return.
        room?.run {
            if (isMoreVideoMode) {
                val seat = getStageMemberSeat(memberId)
                Logger2.d(TAG, "notifyVideoItemSetChanged :: seat = $seat")
                // videoItems is keyed by the seat number as a string, e.g. seat 3 maps to "3". An
                // entry is created on first use and its first-frame flag is set either way.
                if (seat < 7) {
                    if (videoItems?.containsKey(seat.toString()) == true) {
                        Logger2.d(
                            TAG, "notifyVideoItemSetChanged :: video items contains key seat!"
                        )
                        videoItems?.get(seat.toString())?.firstVideoFrameShowed = true
                    } else {
                        Logger2.d(
                            TAG, "notifyVideoItemSetChanged :: video items not contains key seat!"
                        )
                        videoItems?.put(seat.toString(), LiveContribution().apply {
                            this.firstVideoFrameShowed = true
                        })
                    }
                }
                // updateContribution runs even when seat is 7 or more; in that case the lookup
                // uses a key never written above.
                updateContribution(seat, videoItems?.get(seat.toString()))
            }
        }
    }

    private fun onJoinChannelSuccess() {
        // The RTC join callback may arrive off the main thread, so all view and state changes are
        // posted to the UI thread.
        activity?.runOnUiThread {

            agoraManager?.resetHeadSet()
            // Marked joined before refreshStage so the stage refresh sees the joined channel.
            agoraManager?.setChannelJoined(true)
            mContext?.let {
                LiveMonitor.getInstance(it).record(LiveMonitor.Scene.AUDIO_ROOM, LiveMonitor.RtcType.AGORA)
            }
            hideErrorLayoutMsg()
            isLiveInited = true
            Logger2.i(TAG, "onJoinChannelSuccess :: $isMePresenter")
            mSelf?.findViewById<View>(R.id.stage)?.findViewById<AgoraNetView>(R.id.txtNetwork)
                ?.visibility = View.VISIBLE
            refreshStage()

            val currentRoom = getRoom()
            // The rose packet shows at most once per room. The flag is set after the check whether
            // or not the view was shown, so a later rejoin never shows it again.
            if (currentRoom != null && !currentRoom.showed_rose_packet_enter) {
                val redPacket = getRoom()?.red_packet
                if (redPacket != null && redPacket.canShowRosePacketView(
                        mCurrentMember?.member_id ?: "0"
                    ) && mContext != null
                ) {
                    mSelf?.findViewById<RosePacketView>(R.id.rosePacketView)
                        ?.showView(mContext!!, getRoom()?.red_packet)
                }
            }
            getRoom()?.showed_rose_packet_enter = true
        }
    }

    // 打开礼物面板
    private fun openGiftPanel() {
        ActionEventTracker.track(ActionEventTracker.ActionType.BOTTOM_GIFT_BOX.value)
        val sensorsEventCenter = SensorsTracker
        sensorsEventCenter.trackClick(sensorsEventCenter.getCurrentPage(), "礼物")
        // The default target is the guest from getCurrentBlindGuest("1"), then the presenter, then
        // null.
        val mCurMemDefGiftTarget = room?.getCurrentBlindGuest("1") ?: if (room?.presenter != null) {
            room?.presenter
        } else {
            null
        }
        // An earlier chosen recipient takes priority over the default.
        val member =
            currentSendGiftMember ?: mCurMemDefGiftTarget // 默认当前送礼对象是1号麦位嘉宾（没有的话，则是主播）
        showSendGiftDialog(member)
        ActionTracker.track(
            ActionTracker.EventName.BOTTOM_GIFT_BOX.value + room?.getSensorsRole(
                member?.id
            )
        )
        // The default is saved only when no recipient was chosen, so later opens keep the same
        // target.
        if (currentSendGiftMember == null) currentSendGiftMember = mCurMemDefGiftTarget
    }

    private fun openGiftView(
        member: V2Member?, giftMode: SendGiftsView.GiftMode? = null
    ) {
        val sceneType = this.sceneType
        // Honey-love mode overrides the scene type used for gift effects.
        val gameScene: SceneType = if (room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true) {
            SceneType.HONEY_LOVE
        } else {
            sceneType
        }
        val isOnStage: Boolean =
            if (room != null && room?.isMePresenter(member?.id) == true || room != null && room?.isMemberOnStage(
                    member?.id
                ) == true
            ) {
                true
            } else {
                false
            }

        // 7v7 用群发功能
        memberArrayList.clear()
        room?.presenter?.toMember()?.let {
            memberArrayList.add(it)
        }
        room?.living_members?.forEach {
            memberArrayList.add(it.value.member.toMember())
        }

        mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
            ?.sendGift(isOnStage, member, memberArrayList, getAudioRoom(), gameScene, true,
                sendGiftListener, giftMode
            )
        hasOpenGiftView = true //是否以打开礼物面板

        // Keeps the first-buy rose prompt from showing while the gift panel is open.
        buyRoseManager?.setCanShow(
            false
        )
    }

    private fun playCDNStream(fromAgora: Boolean, mRoom: Room?) {
        if (mRoom != null && mRoom.isLive()) {
            // First-frame flags are reset before switching to CDN, so both video views wait for a
            // new first frame.
            mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.notifyFirstFrameLoaded(false)
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.notifyFirstFrameLoaded(false)
            Logger2.d(TAG, "playCDNStream :: room status = ${mRoom.status}")

            // 隐藏所有的连麦顿布局
            hideStageView()

            // 如果最近是麦上位播放连麦流
            if (fromAgora) {
                agoraTocdn = false
                // 显示遮罩
                showErrorLayoutMsg("下麦中，请稍候.")
                Logger2.d(TAG, "playCDNStream :: latestly is mic speaker!")
            }
            setCdnType(mRoom.pull_url)
            mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.play(mRoom.pull_url, rtmpPullListener)
        } else {
            clearCDNStream()
        }
    }

    private fun refreshEnableLocalVideo() {
        if (room?.isMoreVideoMode() == true) {

            // In honey-love mode, local video is enabled only for members allowed to use the
            // camera. Otherwise it is left unchanged rather than turned off. Other multi-video
            // modes always enable it.
            if (room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true) {
                if (room?.memberCanCamera(mCurrentMember?.id) == true) {
                    agoraManager?.enableLocalVideo(true)
                }
            } else {
                agoraManager?.enableLocalVideo(true)
            }

        } else {
            agoraManager?.enableLocalVideo(false)
        }
    }

    private fun refreshHeader() {
        // Throttling caps how often the online count and member list are refreshed, each by its
        // own time limit.
        handler.throttle(onlineNumberRunnable, TIME_LIMIT_ONLINE_NUMBER)
        handler.throttle(onlineMembersRunnable, TIME_LIMIT_ONLINE_MEMBER)
    }

    /**
     * 刷新pk特效
     */
    private fun refreshPkEffect() {
        if (room?.showKtvMode() == true) {
            // 先移除三种 pk 特效
            CameraConfig.getCurrentProcessor()?.let { it.removeEffect(FIRST_EFFECT_ID) }
            CameraConfig.getCurrentProcessor()?.let { it.removeEffect(LAST_EFFECT_ID) }
            CameraConfig.getCurrentProcessor()?.let { it.removeEffect(ZERO_EFFECT_ID) }

            // This check comes after the removal, so the presenter's preprocessor is always
            // cleared and nothing new is loaded for the presenter.
            if (isMePresenter) {
                return
            }
            // Effects are computed only when the current member is on stage. Otherwise the block
            // does not run and only the removals above apply.
            val localVideoView = room?.getStageMember(mCurrentMember?.id)
            localVideoView?.run {
                var max = 0
                var maxCacheList = ArrayList<String>()
                var min = -1
                var minCacheList = ArrayList<String>()
                // Ranks on-stage guests by rose_count for the PK effects. Key "0" is skipped and
                // so are keys with no current stage member, so the presenter and guests who have
                // left never get an effect.
                for ((key, value) in videoItems) {
                    // 首先得过滤掉主持人
                    if (key != "0") {
                        // 还需要判断，剩余的是否是麦上有的人
                        if (room?.getStageMemberWithSeat(key) == null) continue

                        // 当前值等于最大值
                        if (value.rose_count == max) {
                            max = value.rose_count
                            maxCacheList.add(key)
                        } else if (value.rose_count > max) {
                            max = value.rose_count
                            maxCacheList.clear()
                            maxCacheList.add(key)
                        }
                        // 当前值等于最小值
                        if (min == -1) {
                            min = value.rose_count
                        }
                        if (value.rose_count == min) {
                            min = value.rose_count
                            minCacheList.add(key)
                        } else if (value.rose_count < min) {
                            min = value.rose_count
                            minCacheList.clear()
                            minCacheList.add(key)
                        }
                    }
                }

                Logger2.d(TAG, "updateContribution  max  :: max = $max" + "  maxList = $maxCacheList")
                Logger2.d(TAG, "updateContribution  min  :: min = $min" + "  minList = $minCacheList")
                // max equals min when every counted guest has the same count, or when no guest was
                // counted. With none, max is 0 and min stays -1, so this branch is skipped.
                if (max == min) {
                    if (max == 0) {
                        // 全都是 0 人气值
                        loadPkEffect(
                            maxCacheList,
                            ZERO_EFFECT_ID, ZERO_EFFECT
                        )
                    } else {
                        // With equal non-zero counts, FIRST is applied only when exactly one guest
                        // is counted. Two or more tied guests get no effect.
                        if (maxCacheList.size == 1 && minCacheList.size == 1) {
                            loadPkEffect(
                                maxCacheList,
                                FIRST_EFFECT_ID, FIRST_EFFECT
                            )
                        }
                    }
                } else {
                    // 需要移除其他特效，进行空特效的设置
                    if (maxCacheList.size == 1) {
                        loadPkEffect(
                            maxCacheList,
                            FIRST_EFFECT_ID, FIRST_EFFECT
                        )
                    }
                    // A minimum of 0 gets the zero effect instead of LAST. Example: counts 3,0
                    // give FIRST to the 3 and ZERO to the 0.
                    if (min == 0) {
                        loadPkEffect(
                            minCacheList,
                            ZERO_EFFECT_ID, ZERO_EFFECT
                        )
                    } else {
                        loadPkEffect(
                            minCacheList,
                            LAST_EFFECT_ID, LAST_EFFECT
                        )
                    }

                }
            }
        }
    }

    private fun registerImObserver() {
        ImManager.run {
            addOnlineObserver(onlineObserver)
            addPrivateMsgObserver(CustomMsg::class.java, privateImObserver)
            addRoomMsgObserver(CustomMsg::class.java, chatRoomImObserver)
            // With no current member id the kick-out observer is registered under an empty id.
            addKickOutObserver(mCurrentMember?.id ?: "", kickOutObserver)
        }
    }

    private fun retryJoinChannel(code: Int?) {
        // Only one retry runs per failure streak. The flag stays set until a join reports code 0,
        // so repeated non-zero codes do not loop.
        if (code != 0 && !retryJoinChannel) {
            Logger2.w(TAG, "retryJoinChannel ::   code = $code")
            retryJoinChannel = true
            agoraManager?.leaveChannel()
            agoraManager?.resetAgoraManagerParams()
            // 控制重新初始化 Agora 的方法
            val reinitAgora = code?.absoluteValue == 17 || code?.absoluteValue == 5
            if (reinitAgora) {
                RtcService.destroy("sevens_room_retry_join(code=$code)")
            }
            // The 300 ms delay lets leaveChannel and destroy run before the manager is rebuilt and
            // the room info is fetched again.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (reinitAgora) {
                        initAgoraManager()
                    }
                    fetchRoomInfo(true, false)
                }
            }, 300)
        }
        // A successful join re-arms the retry for the next failure.
        if (code == 0) {
            retryJoinChannel = false
        }
    }

    private fun roomExtend() {
        ApiClient.getApi()
            .getRoomExtendInfo(room?.room_id, room?.getStageAllMemberIds()).enqueue(object :
                retrofit2.Callback<VideoRoomBaseExtendBean?> {
                override fun onFailure(
                    call: retrofit2.Call<VideoRoomBaseExtendBean?>,
                    t: Throwable
                ) {
                }

                override fun onResponse(
                    call: retrofit2.Call<VideoRoomBaseExtendBean?>,
                    response: Response<VideoRoomBaseExtendBean?>
                ) {
                    // The response is ignored once the context is no longer valid, so no view is
                    // touched after the fragment is gone.
                    if (ContextUtils.isValid(mContext)) {
                        if (response.isSuccessful) {
                            val videoRoomBaseExtendBean: VideoRoomBaseExtendBean? = response.body()
                            videoRoomBaseExtendBean?.nobel_map?.run {
                                for ((key, value) in this) {
                                    // The presenter's entry is keyed "0" in videoItems, so a
                                    // noble-name change for the presenter refreshes seat 0.
                                    if (room?.presenter?.id == key) {
                                        room?.presenter?.noble_name = value
                                        updateContribution(
                                            0,
                                            videoItems["0"]
                                        )
                                    }

                                    if (room?.getGuestStageMember(key) != null) {
                                        room?.getGuestStageMember(key)?.noble_name = value
                                        val stageMemberSeat = room!!.getStageMemberSeat(key)
                                        // Only seats below 7 are refreshed, matching the
                                        // seven-seat room. Contribution items are keyed by the
                                        // seat number as a string.
                                        if (stageMemberSeat < 7) {
                                            updateContribution(stageMemberSeat, videoItems["$stageMemberSeat"])
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun scrollToBottom() {
        mSelf?.findViewById<View>(R.id.dynamic)?.findViewById<CustomListView>(R.id.msgList)
            ?.scrollToPosition(msgList.size - 1)
    }

    private fun sendChatRoomCustomMsg(
        extendInfo: ExtendInfo?,
        msg: CustomMsg?,
        isLocalMsg: Boolean,
        responseCallback: DataCallback<Unit>?
    ): ChatBubbleMessage<CustomMsg>? {
        return mContext?.let {
            LiveRoomActionPresenter.getInstance().sendCustomMessage(
                extendInfo,
                it,
                audioRoom,
                msg,
                isLocalMsg,
                responseCallback
            )
        }
    }

    private fun sendEnterExitMsg(
        type: CustomMsgType,
        msgFrom: String,
        msgTo: String?,
        extendInfo: ExtendInfo?
    ) {
        val customMsg = CustomMsg(type)
        val currentMember = ExtCurrentMember.mine(mContext)
        customMsg.account = msgFrom
        customMsg.toAccount = msgTo
        customMsg.isAdmin = currentMember.is_room_admin
        val dotApiModel = DotApiModel()
            .page(room?.getdotPage())
            .recom_id(room?.recom_id)
        // The member-info request is logged with the room's page and recommendation id before the
        // call is made.
        ApiDotRecorder.getInstance().record("/members/info", dotApiModel)
        ApiClient.getApi()
            .getMemberInfo(currentMember.id, "room", room?.room_id, "gravity")
            .enqueue(object : retrofit2.Callback<V2Member?> {
                override fun onResponse(call: retrofit2.Call<V2Member?>?, response: Response<V2Member?>?) {
                    if (response != null) {
                        if (response.isSuccessful) {
                            val v2Member: V2Member? = response.body()
                            // The message text is the nickname followed by the type's description.
                            // It is built only after the member info returns, so nothing is sent
                            // if the request fails.
                            customMsg.content = "${v2Member?.nickname}${customMsg.msgType?.description}"
                            // The message is broadcast to the room only when the noble VIP
                            // preference is off. The local enter effect still plays either way.
                            if (!AppContextProvider.getInstance().getBoolean(
                                    "pref_key_show_noble_vip",
                                    false
                                )
                            ) {
                                sendChatRoomCustomMsg(extendInfo, customMsg, false, null)
                            }
                            if (customMsg.msgType == CustomMsgType.ENTER_CHAT_ROOM) {
                                showEnterEffect(customMsg)
                            }
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<V2Member?>?, t: Throwable?) {

                }
            })
    }

    private fun sendNameplateGift(giftRecord: GiftConsumeRecord.ConsumeGift?, customMsg: CustomMsg?) {
        mContext?.run {
            NamePlate.sendNameplateGift(this, giftRecord, customMsg) {
                mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
                    ?.showCustomSuperEffect(it)
            }
        }
    }

    private fun sensorsStatEnd(mRoom: Room?) {
        val stayDuration = SensorsTracker.getStayDuration("七人交友直播间")
        // watch_live is tracked only when a stay was measured and the room is known.
        if (mRoom != null && stayDuration > 0) {
            SensorsTracker.trackEvent(
                "watch_live", SensorsModel.build().room_type(mRoom.getdotPage())
                    .title(mRoom.getDotTitle())
                    .room_ID(mRoom.room_id)
                    .hongniang_ID(mRoom.presenter?.id)
                    .guest_list(mRoom.getStageAllMemberIds())
                    .user_role_in_room(mRoom.getRoleInVideoRoom())
                    .exp_id(mRoom.expId ?: "")
                    .watch_live_recomid_id(mRoom.recom_id ?: "")
                    .first_frame_duration(mRoom.first_frame_duration.toInt())
                    .stay_duration(stayDuration.toInt())
            )
        }
    }

    private fun sensorsStatStart() {
        AppMethodBeat.i(269306)
        SensorsTracker.trackerInstance.startPageStat("七人交友直播间")
        AppMethodBeat.o(269306)
    }

    private fun setAudioRoom(room: Room?) {
        AppMethodBeat.i(269307)
        room?.let {
            it.transBlindDateListToLivingMembers()
            this.room?.let { r2 ->
                if (r2.red_packet != null) {
                    it.red_packet = r2.red_packet
                }
                if (r2.showed_rose_packet_enter) {
                    it.showed_rose_packet_enter = true
                }
                // Only the red packet and the rose-packet-entered flag carry over when the room id
                // changes; every later field merge is skipped, and so are the seat diff, stage
                // refresh and tracking below.
                if (r2.room_id != it.room_id) {
                    AppMethodBeat.o(269307)
                    return
                }
                if (!TextUtils2.isEmptyObject(this.room?.decorate)) {
                    it.decorate = this.room?.decorate
                }
                if (!TextUtils2.isEmptyText(this.room?.blind_date_name)) {
                    it.blind_date_name = this.room?.blind_date_name
                }
                // 存在七天使ID的用旧的
                if (this.room == null || this.room?.seven_angel_record_id != 0) {
                    it.seven_angel_record_id = this.room?.seven_angel_record_id ?: 0
                }
                if (TextUtils2.isEmptyText(it.recom_id) && !TextUtils2.isEmptyText(this.room?.recom_id)) {
                    it.recom_id = this.room?.recom_id
                }
                if (TextUtils2.isEmptyText(it.presenter?.noble_name)) {
                    it.presenter?.noble_name = this.room?.presenter?.noble_name
                }
                // Seats whose member arrives without a noble name take it from the same seat of
                // the previous room, even if a different member sat there.
                it.living_members.forEach { (seat, livingMember) ->
                    if (TextUtils2.isEmptyText(livingMember?.member?.noble_name) && livingMember?.member != null) {
                        livingMember.member?.noble_name = this.room?.living_members?.get(seat)?.member?.noble_name
                    }
                }
                if (it.rtc_server == null && this.room?.rtc_server != null) {
                    it.rtc_server = this.room?.rtc_server
                }
            }
            // The stage-time hook sees the merged room before it becomes the current one.
            dotTimeStageChange(it)
            // The previous room must be captured before replacement because the seat diff compares
            // against it.
            val oldRoom = this.room
            this.room = it
            // The map with more seats drives the diff so a seat present on only one side is still
            // visited; for example, going from 3 to 4 seated members walks the new map, while
            // going from 4 to 3 walks the old one.
            var compareSize = it.living_members?.size ?: 0
            // With equal sizes the old map is walked, so a seat filled only in the new map is not
            // reported here.
            if (compareSize > (oldRoom?.living_members?.size ?: 0)) {
                it.living_members?.forEach { (seat, livingMember) ->
                    Logger2.d(TAG, "onSeatMemberChanged ::  有嘉宾    seat = $seat livingMember = ${livingMember?.member?.id}  old = ${oldRoom?.living_members?.get(seat)?.member?.id}")
                    // A seat is reported only when the member id differs; a null member on both
                    // sides counts as unchanged.
                    if (oldRoom?.living_members?.get(seat)?.member?.id != livingMember.member?.id) {
                        onSeatMemberChanged(
                            seat,
                            oldRoom?.living_members?.get(seat),
                            livingMember
                        )
                    }
                }
            } else {
                oldRoom?.let { old ->
                    old.living_members?.forEach { (seat, livingMember) ->
                        Logger2.d(TAG, "onSeatMemberChanged ::  无嘉宾   seat = $seat  livingMember = ${it.living_members?.get(seat)?.member?.id}   old = ${livingMember?.member?.id}")
                        if (it.living_members?.get(seat)?.member?.id != livingMember.member?.id) {
                            onSeatMemberChanged(
                                seat,
                                livingMember,
                                it.living_members?.get(seat)
                            )
                        }
                    }
                }
            }

            mContext?.let {
                mSelf?.findViewById<RosePacketDetailButton>(R.id.rosePacketDetailButton)?.initView(
                    it, this.room?.red_packet, isSevenAngel)
            }
        }
        // These run even for a null room, using whatever room is currently held.
        PageTracker.record(this.room?.getdotPage())
        setPlayBackgroundObserver(room)
        refreshStage()
        AppMethodBeat.o(269307)
    }

    private fun setByteDanceProcessor() {
        AppMethodBeat.i(269308)
        // Beauty settings are applied only while the fragment is live and the bundle is available,
        // and only when the remote seven-video config enables the processor.
        if (!releaseFragment && FaceunityBundleManager.isAvailable()) {
            v3Configuration?.rtc_collect_picture_config?.seven_video?.run {
                if (this.bytedance_processor) {
                    // Male members get lower strengths on the gender-dependent fields; for example
                    // 0.1 against 0.35, 0.3, 0.15 and 0.5.
                    val shared = BeautyModel(
                        "",
                        0.0,
                        false,
                        0.6,
                        0.0,
                        0.3,
                        0,
                        0.0,
                        if (mCurrentMember?.isMale() == true) 0.1 else 0.35,
                        0.0,
                        0.0,
                        if (mCurrentMember?.isMale() == true) 0.1 else 0.3,
                        whiteTeethFlag = false,
                        microMassgeStrength = 0.7,
                        handSomeStrength = 0.0,
                        humanStrengthen = if (mCurrentMember?.isMale() == true) 0.1 else 0.15,
                        realTimeWapAssistantStrength = 0.0,
                        adjustHairStrength = 0.0,
                        microLeanStrength = 0.0,
                        matteStrength = if (mCurrentMember?.isMale() == true) 0.1 else 0.5,
                        compoundStrength = if (mCurrentMember?.isMale() == true) 0.0 else 0.5,
                        buildInFilterFlag = true
                    )
                    Logger2.d(TAG, " ProcessorService.getSharedProcessor() = " + CameraConfig.preprocessor())
                    // The second argument is passed as false; the preprocessor may be absent, in
                    // which case nothing is applied.
                    CameraConfig.preprocessor()?.beautyProcessor()?.applyBeauty(shared, false)
                }
            }
        }
        AppMethodBeat.o(269308)
    }

    private fun setCdnType(url:String?){
        AppMethodBeat.i(269309)
        // Hosts containing "ali" or "qiniu" map to those names; otherwise the text before the
        // first dot is used, for example "cdn.example.com" gives "cdn".
        cdnType = when {
            url?.contains("ali") == true-> {
                "ali"
            }
            url?.contains("qiniu") == true->{
                "qiniu"
            }
            else -> {
                // For a non-empty url with no dot, indexOf returns -1 and substring throws.
                url?.substring(0,url.indexOf("."))?:""
            }
        }
        // An empty url leaves the host and scheme fields at their previous values.
        if(TextUtils2.isEmptyText(url)) {
            AppMethodBeat.o(269309)
            return
        }
        // The string template turns a null host into the text "null".
        apmCdnType = "${url?.let { Uri.parse(it) }?.host}"
        schemeType = "${url?.let { Uri.parse(it) }?.scheme}"
        Logger2.log(TAG,"setCdnType :: $apmCdnType ,schemeType :: $schemeType")
        AppMethodBeat.o(269309)
    }

    private fun setInviteMemberNotNameAuthWaterMark() {
        AppMethodBeat.i(269310)
        if (isForceRealNameAuth()) {
            room?.let {
                // The watermark is set only for the current member sitting on stage without
                // real-name auth.
                if (it.isMemberOnStage(mCurrentMember?.id) && !isRealNameAuthed) { // 嘉宾显示水印
                    agoraManager?.setNoNameAuth( AuthInfo.MODE_7_ROOM, LoginState.getInstance().currentMember?.avatar_url?: "")
                    isShowingNoNameAuthWaterMark = true
                    // The dialog is shown until the user answers it once; every callback clears
                    // the flag so it is not shown again.
                    if (shouldShowNoNameAuthDialog && ActivityStateUtils.isContextValid(mContext)) {
                        // One dialog instance is created lazily and reused on later calls.
                        if (videoRoomRealNameAuthDialog == null) {
                            videoRoomRealNameAuthDialog = VideoRoomRealNameAuthDialog(mContext!!, object : VideoRoomRealNameAuthDialog.Callback2 {
                                override fun onCancel() {
                                    AppMethodBeat.i(269053)
                                    shouldShowNoNameAuthDialog = false
                                    AppMethodBeat.o(269053)
                                }

                                override fun onAudioContinue() {
                                    AppMethodBeat.i(269054)
                                    shouldShowNoNameAuthDialog = false
                                    AppMethodBeat.o(269054)
                                }

                                override fun onRealNameAuth() {
                                    AppMethodBeat.i(269055)
                                    shouldShowNoNameAuthDialog = false
                                    goZhimaAuth()
                                    AppMethodBeat.o(269055)
                                }
                            })
                        }
                        videoRoomRealNameAuthDialog?.show()
                    }
                }
            }
        }
        AppMethodBeat.o(269310)
    }

    private fun setPictureConfig(config: VideoEncoderConfig) {
        AppMethodBeat.i(269312)
        config.run {
            // Remote width and height override the 1280x720 default independently.
            pictureWidth = v3Configuration?.rtc_collect_picture_config?.seven_video?.width
                ?: 1280
            pictureHeight = v3Configuration?.rtc_collect_picture_config?.seven_video?.height
                ?: 720
        }
        AppMethodBeat.o(269312)
    }

    private fun setPlayBackgroundObserver(room: Room?) {
        AppMethodBeat.i(269313)
        // The observer is built once, and only when an RTC service and a room exist; later calls
        // just push the new room into the existing enable.
        if (playBackgroundObserver == null) {
            agoraManager?.run {
                sevenEnable = room?.run { SevenRoomEnable(this, ExtCurrentMember.mine(mContext)) }
                playBackgroundObserver = sevenEnable?.let { sevenEnable ->
                    LivePlayBackgroundObserver(
                        RtcPlayBackgroundHelper(this),
                        PlayerWrapper(mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.rtmpPlayer),
                        sevenEnable
                    )
                }
                // Registering with the fragment lifecycle lets the observer react to foreground
                // and background changes.
                playBackgroundObserver?.let { lifecycle.addObserver(it) }
            }
        } else {
            room?.run {
                sevenEnable?.updateRoom(this)
            }
        }
        AppMethodBeat.o(269313)
    }

    /**
     * 处理房间列表是否可滑动
     */
    internal fun setRoomListScrollable(enable: Boolean) {
        AppMethodBeat.i(269315)
        // Scrolling follows the request only when the current member is not on stage and the room
        // is in video mode; otherwise scrolling is always disabled.
        if (room?.let { it.getStageMember(mCurrentMember?.id) } == null && room?.isCurrentMode(Room.Mode.VIDEO) == true) {
            EventBusManager.post(EventIntercept(enable))
        } else {
            EventBusManager.post(EventIntercept(false))
        }
        AppMethodBeat.o(269315)
    }

    /**
     * 监听软键盘弹出与收起，调整消息区域的布局
     */
    private fun setSoftInput() {
        AppMethodBeat.i(269318)
        // Posted so the observer is attached after the view has been laid out and has a height;
        // the runnable runs later and dereferences mSelf with !!, so it must still be set then.
        mSelf?.findViewById<View>(R.id.dynamic)?.post(object : Runnable {
            @Transient
            var nbsRunnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                nbsRunnableInspect?.preRunMethod()
                AppMethodBeat.i(269058)
                // The SoftInputUtil instance is reused across calls, but observe is invoked again
                // on every call.
                if (softInputUtil == null) {
                    softInputUtil = SoftInputUtil()
                }
                softInputUtil?.observe(
                    mSelf!!.findViewById<View>(R.id.dynamic),
                    object : SoftInputUtil.KeyboardListener {
                        override fun onKeyboardChange(show: Boolean, screenHeight: Int, keyboardHeight: Int) {
                            AppMethodBeat.i(269056)
                            if (show) {

                                mSelf?.findViewById<View>(R.id.dynamic)
                                    ?.findViewById<LinearLayout>(R.id.bannerPager_LL)?.visibility = View.GONE
                                mSelf?.findViewById<View>(R.id.dynamic)?.let {
                                    // The list is padded from the top so that only the bottom band
                                    // stays visible above the keyboard: a 600px-high area on a 2x
                                    // screen pads 600 - 382 = 218px, and a negative result when
                                    // the area is shorter than 191dp.
                                    val h = it.height - DensityUtils.dp2px(115.5f + 75.5f)
                                    it.findViewById<CustomListView>(R.id.msgList)?.setPadding(0, h, 0, 0)
                                }
                                // Any exception thrown while refreshing the adapter is swallowed
                                // so the keyboard layout change still completes.
                                try {
                                    dynamicMsgAdapter?.notifyDataSetChanged()
                                } catch (e: Exception) {
                                }
                                mSelf?.findViewById<View>(R.id.dynamic)
                                    ?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_live_keyboard_bg)


                                mSelf?.findViewById<View>(R.id.dynamic)?.let {
                                    // Subtracts from the current offset rather than setting it, so
                                    // a second "show" callback without a "hide" in between moves
                                    // the area up twice; the hide branch resets it to 0.
                                    it.translationY =
                                        it.translationY - (keyboardHeight + DensityUtils.dp2px(52f))
                                }
                                mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.let { it.translationY =
                                    (DensityUtils.getScreenHeight(mContext) - (screenHeight + DensityUtils.dp2px(191f) + DensityUtils.dp2px(54f)) - it.y)
                                }
                            } else {

                                // The banner stays hidden after the keyboard closes while the room
                                // is in honey-love video mode.
                                if (getRoom()?.isHoneyLoveVideoMode() != true) {
                                    mSelf?.findViewById<View>(R.id.dynamic)
                                        ?.findViewById<LinearLayout>(R.id.bannerPager_LL)?.visibility = View.VISIBLE
                                }
                                mSelf?.findViewById<View>(R.id.dynamic)
                                    ?.findViewById<CustomListView>(R.id.msgList)?.setPadding(0, 0, 0, 0)
                                mContext?.resources?.getColor(com.obrovan.yueai.R.color.transparent)?.let {
                                    mSelf?.findViewById<View>(R.id.dynamic)?.setBackgroundColor(it)
                                }
                                mSelf?.findViewById<View>(R.id.dynamic)?.translationY = 0f
                                mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.translationY = 0f
                            }
                            AppMethodBeat.o(269056)
                        }
                    })
                AppMethodBeat.o(269058)
                nbsRunnableInspect?.sufRunMethod()
            }
        })
        AppMethodBeat.o(269318)
    }

    /**
     * 根据房间模式切换舞台与视频布局
     */
    private fun setStageViewByMode() {
        AppMethodBeat.i(269319)
        // More-video mode hides the audience count and the stage and shows exactly one of the two
        // video views; with a null room neither branch runs and visibility is left unchanged.
        if (room?.isMoreVideoMode() == true) {
            mSelf?.findViewById<View>(R.id.header)
                ?.findViewById<LinearLayout>(R.id.audienceNumberLayout)?.visibility = View.GONE
            mSelf?.findViewById<View>(R.id.stage)?.visibility = View.GONE
            if (room?.isHoneyLoveVideoMode() == true) {
                mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.visibility = View.VISIBLE
            } else {
                mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.visibility = View.VISIBLE
            }
        } else if (room != null) {
            mSelf?.findViewById<View>(R.id.header)
                ?.findViewById<LinearLayout>(R.id.audienceNumberLayout)?.visibility = View.VISIBLE
            mSelf?.findViewById<View>(R.id.stage)?.visibility = View.VISIBLE
            mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.visibility = View.GONE
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.visibility = View.GONE
        }
        AppMethodBeat.o(269319)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unparsable colorStr, before any view
     * is tinted; null entries in views are skipped.
     */
    private fun setViewBgTint(views: Array<View?>, colorStr: String) {
        AppMethodBeat.i(269320)
        for (v in views) {
            // DARKEN keeps, per channel, the darker of the background and the tint color.
            v?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorStr))
            v?.backgroundTintMode = PorterDuff.Mode.DARKEN
        }
        AppMethodBeat.o(269320)
    }

    /**
     * 弹出聊天泡泡
     */
    private fun showChatBubble(
        msgEntity: ChatBubbleMessage<CustomMsg>?,
        bubbleLayout: RelativeLayout,
        bubbleText: TextView
    ) {
        AppMethodBeat.i(269322)
        val translateIn = AnimationUtils.loadAnimation(mContext, com.obrovan.yueai.R.anim.daltavia_bubble_in_anim)
        translateIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(269061)
                AppMethodBeat.o(269061)
            }

            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(269062)
                AppMethodBeat.o(269062)
            }

            // Content longer than 18 characters is cut to its first 18; null content sets null
            // text. The bubble is hidden again through showHideAnimation after 3000 ms.
            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(269063)
                var content = msgEntity?.content
                val length = content?.length ?: 0
                if (length > 18) {
                    content = content?.substring(0, 18)
                }
                bubbleText.text = content
                bubbleLayout.visibility = View.VISIBLE
                showHideAnimation(null, bubbleLayout, bubbleText, 3 * 1000L)
                AppMethodBeat.o(269063)
            }
        })
        // Clearing first lets a new bubble restart the entry animation even while a previous one
        // is still running.
        bubbleLayout.clearAnimation()
        bubbleLayout.startAnimation(translateIn)
        AppMethodBeat.o(269322)
    }

    private fun showCurrentAudience(connectUsers: List<ImChatRoomMember>) {
        AppMethodBeat.i(269323)
        // While the audience dialog is already showing, a new call is ignored instead of opening a
        // second one.
        if (liveAudienceListDialog != null && liveAudienceListDialog!!.isShowing) {
            AppMethodBeat.o(269323)
            return
        }
        liveAudienceListDialog =
            LiveAudienceListDialog(mContext, LiveAudienceListDialog.DialogType.LIST_MORE, getAudioRoom())
        // setList is called after show, so the dialog is already visible when the list is filled.
        liveAudienceListDialog?.show()
        liveAudienceListDialog?.setList(
            "当前观众",
            connectUsers,
            DialogRecyclerAdapter.ListType.APPLY_LIST
        )
        AppMethodBeat.o(269323)
    }

    private fun showDrawerButtonAnim() {
        AppMethodBeat.i(269325)
        // The drawer button animation runs at most once per install; the flag is written only when
        // the button view is found, so it is retried while the view is absent.
        if (mContext == null || AppContextProvider.getPreferences().readBoolean("showed_seven_drawer_button_anim")) {
            AppMethodBeat.o(269325)
            return
        }
        mSelf?.findViewById<ImageView>(R.id.seven_live_drawer_bt)?.let {
            it.startAnimation(
                AnimationUtils.loadAnimation(
                    mContext,
                    com.obrovan.yueai.R.anim.pk_side_translate_left_out_anim
                )
            )
            AppContextProvider.getPreferences().put("showed_seven_drawer_button_anim", true)
        }
        AppMethodBeat.o(269325)
    }

    private fun showExitDialog(imagePath: String) {
        AppMethodBeat.i(269329)
        // Only one report confirmation dialog is shown at a time.
        if (alarmDialog != null && alarmDialog != null && (alarmDialog as Dialog).isShowing) {
            AppMethodBeat.o(269329)
            return
        }
        // mContext must be an Activity; the cast throws otherwise, including when mContext is
        // null.
        alarmDialog = CustomTextHintDialog(mContext as Activity)
            .setTitleText("确认提交举报吗？")
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {

                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(269075)
                    AppMethodBeat.o(269075)
                }

                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(269076)
                    // Only the positive button submits the report; the negative button does
                    // nothing beyond the dialog's own handling.
                    alarmWithImage(imagePath)
                    AppMethodBeat.o(269076)
                }
            })
        if (alarmDialog != null) {
            alarmDialog!!.show()
        }
        AppMethodBeat.o(269329)
    }

    /**
     * 文本不为空时延迟展示弹窗
     */
    private fun showFirstChangePop(text: String?, showLong: Boolean = false) {
        AppMethodBeat.i(269332)
        // Empty text schedules nothing. Debouncing means a later call within the delay replaces
        // the pending one; the delay is 60000 ms with showLong and 2000 ms otherwise.
        if (!TextUtils2.isEmptyText(text)) {
            handler.debounce(FirstChangePopRunnable(this, text, showLong), if (showLong) 1000 * 60L else 1000 * 2L)
        }
        AppMethodBeat.o(269332)
    }

	private fun showGiftReturnDialog(msg: CustomMsg) {
		AppMethodBeat.i(269334)
		// A gift return is offered only while the room is in video mode. Otherwise nothing is
		// tracked or shown.
		room?.takeIf { it.isCurrentMode(Room.Mode.VIDEO) }?.let {
			ActionEventTracker.track(ActionEventTracker.ActionType.PRESENTER_GIFT_RETURN.value)
			LiveGiftReturnDialog.newInstance(GiftMsgMapper.map(msg)).apply {
				show(this@SevensRoomFragment.childFragmentManager, LiveGiftReturnDialog::class.java.simpleName)
				// The sent gift goes to the member picked in the dialog. The room id doubles as
				// the sku id and recom_id as the content id, and missing values become empty
				// strings.
				onClickSendGift = { member, gift ->
					AppMethodBeat.i(269081)
					sendGiftviewModel.sendGift(
						id = gift.id ?: 0,
						memberId = member?.id.orEmpty(),
						source = GiftSourceHelper.buildSource(SendGiftsView.PageType.LIVE_ROOM, null),
						skuId = this@SevensRoomFragment.room?.room_id.orEmpty(),
						count = gift.count,
						"",
						0,
						0,
						contentId = this@SevensRoomFragment.room?.recom_id.orEmpty(),
						pageType = "page_live_video_room",
						price = gift.price,
						name = gift.name.orEmpty()
					)
					AppMethodBeat.o(269081)
				}
			}
			AppMethodBeat.o(269334)
			// This early return keeps AppMethodBeat.o to one call per invocation on the video
			// path.
			return
		}
		AppMethodBeat.o(269334)
	}

	private fun showHoneyLoveApplyDialog() {
		AppMethodBeat.i(269336)
		// A null dialog counts as not showing, so a new dialog is built only when none is visible.
		// Repeated taps never stack copies.
		if (!(honeyLoveApplyListDialog?.isShowing ?: false)) {
			honeyLoveApplyListDialog = mContext?.let { context ->
				HoneyLoveApplyListDialog(context, audioRoom, object : ButtonCallBack<Room, Any> {
					override fun onMicSwitch(
						buttonAction: ButtonAction,
						param1: Room?,
						param2: Any?,
						id: Int
					) {
						AppMethodBeat.i(269087)
						// The dialog hands back the updated room in param1, and it replaces
						// audioRoom. A null param1 clears it.
						setAudioRoom(param1)
						AppMethodBeat.o(269087)
					}
				})
			}
			honeyLoveApplyListDialog?.show()
		}
		AppMethodBeat.o(269336)
	}

	private fun showManageDialog(memberId: String?, member: V2Member?) {
		AppMethodBeat.i(269340)
		// While a detail dialog is visible, further requests are ignored. The handler keeps the
		// memberId so its actions target this member.
		if (!(liveMemberDetailDialog?.isDialogShowing ?: false)) {
			val memberActionHandler = MemberActionHandler().apply {
				this.memberId = memberId
			}
			liveMemberDetailDialog = LiveMemberDetailDialog()
			liveMemberDetailDialog?.setCallBack(memberActionHandler)
			liveMemberDetailDialog?.arguments = LiveMemberDetailDialog.buildArguments(audioRoom, true)
			liveMemberDetailDialog?.setMember(memberId, "page_live_love_room", member)
			liveMemberDetailDialog?.setSource("seven_room")
			val giftPanelH5Bean = GiftPanelH5Bean(
				SendGiftsView.PageType.LIVE_ROOM,
				sceneType,
				this.room?.room_id ?: "",
				audioRoom
			)
			liveMemberDetailDialog?.setMGiftPanelH5Bean(giftPanelH5Bean)
			liveMemberDetailDialog?.let { dialog ->
				dialog.show(childFragmentManager, "liveMemberDetailDialog")
			}
		}
		AppMethodBeat.o(269340)
	}

	private fun showMemberDetailDialog(memberId: String?, member: V2Member?) {
		AppMethodBeat.i(269341)
		// isAdded is checked first because childFragmentManager may only be used while the
		// fragment is attached.
		if (isAdded && !(liveMemberDetailDialog?.isDialogShowing ?: false)) {
			liveMemberDetailDialog = LiveMemberDetailDialog()
			liveMemberDetailDialog?.arguments =
				LiveMemberDetailDialog.buildArguments(audioRoom, false, sceneType)
			val memberActionHandler = MemberActionHandler().apply {
				this.memberId = memberId
			}
			liveMemberDetailDialog?.setCallBack(memberActionHandler)
			liveMemberDetailDialog?.setMember(memberId, "page_live_love_room", member)
			liveMemberDetailDialog?.setSource("seven_room")
			val giftPanelH5Bean = GiftPanelH5Bean(
				SendGiftsView.PageType.LIVE_ROOM,
				sceneType,
				room?.room_id.orEmpty(),
				audioRoom
			)
			liveMemberDetailDialog?.setMGiftPanelH5Bean(giftPanelH5Bean)
			liveMemberDetailDialog?.let { dialog ->
				dialog.show(childFragmentManager, "liveDetailDialog")
			}
		}
		AppMethodBeat.o(269341)
	}

	private fun showMusicDialog() {
		AppMethodBeat.i(269343)
		// The music dialog is built once and reused. Its listener switches the textMusic label
		// between the playing and accompaniment texts.
		if (musicDialog == null) {
			musicDialog = MusicDialog(mContext, agoraManager, object : MusicDialog.PlayMusicListener {
				override fun onPlay() {
					AppMethodBeat.i(269090)
					mSelf?.findViewById<TextView>(R.id.textMusic)?.text = "播放中"
					AppMethodBeat.o(269090)
				}

				override fun onStop() {
					AppMethodBeat.i(269091)
					mSelf?.findViewById<TextView>(R.id.textMusic)?.text = "伴奏"
					AppMethodBeat.o(269091)
				}
			})
		}
		// musicDialog was assigned just above when it was null, so it is non-null here.
		musicDialog!!.show()
		AppMethodBeat.o(269343)
	}

	private fun showReceiveGiftReturnAnim(msg: CustomMsg) {
		AppMethodBeat.i(269345)
		// The banner fragment is added only once. commitNow makes it attached before the animation
		// call below. Allowing state loss avoids an exception when this runs after the state is
		// saved.
		if (giftReturnFragment == null) {
			giftReturnFragment = LiveGiftReturnFragment()
			childFragmentManager
					.beginTransaction()
					.add(R.id.contain_gift_return, giftReturnFragment!!, "contain_gift_return")
					.commitNowAllowingStateLoss()
		}
		giftReturnFragment?.showGiftReturnBannerAnim(
			GiftEffectBean(
				msg.title,
				msg.gift?.name ?: "",
				msg.gift.count.toString(),
				msg.gift.icon_url,
				msg.member?.avatar_url ?: ""
			)
		)
		AppMethodBeat.o(269345)
	}

	private fun showSendGiftDialog(member: V2Member?) {
		AppMethodBeat.i(269348)
		member?.let {
			// The gift target is remembered only when the panel actually opens, which needs a
			// room.
			if (room != null) {
				openGiftView(it)
				currentSendGiftMember = it
			}
		}
		AppMethodBeat.o(269348)
	}

	private fun showStageView() {
		AppMethodBeat.i(269355)
		mSelf?.findViewById<View?>(R.id.header)?.visibility = View.VISIBLE
		if (room?.isHoneyLoveVideoMode() == true) {
			mSelf?.findViewById<HoneyLoveVideoView?>(R.id.honeyLoveVideoView)?.visibility = View.VISIBLE
		} else {
			// A guest who is already on a seat does not need the apply button
			val isOnSeat = if (!isMePresenter) {
				room?.let { room ->
					room.getLivingMemberById(mCurrentMember?.id.orEmpty())
				} != null
			} else {
				false
			}
			if (isOnSeat) {
				mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE
			} else {
				mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.VISIBLE
			}
			mSelf?.findViewById<MoreGuestVideoView?>(R.id.moreGuestVideoView)?.visibility = View.VISIBLE
		}
		mSelf?.findViewById<LinearLayout?>(R.id.vip_chat)?.visibility = View.VISIBLE
		mSelf?.findViewById<RoomMsgInputView?>(R.id.roomMsgInputView)?.visibility = View.VISIBLE
		mSelf?.findViewById<View?>(R.id.dynamic)?.visibility = View.VISIBLE
		mSelf?.findViewById<RosePacketDetailButton?>(R.id.rosePacketDetailButton)?.visibility = View.VISIBLE
		AppMethodBeat.o(269355)
	}

	private fun skipVideoPartRoom(roomId: String?) {
		AppMethodBeat.i(269357)
		LiveRoomLauncher.fetchVideoRoomInfo(mContext, roomId, 1, "", "推荐", "", 0, "", object : LiveRoomLauncher.RoomInfoCallback {
				override fun onRoomInfoLoaded(response: Response<VideoRoom>?) {
					AppMethodBeat.i(269096)
					val room: VideoRoom? =
						response?.let { it.body() } ?: null
					// The other live screens are stopped and finished before the new video room
					// starts, and this chat room is left last. Two rooms never run at once. A null
					// body does nothing.
					room?.let {
						LiveRoomLauncher.stopVideoLive(mContext)
						LiveRoomLauncher.exitSmallTeamChat(mContext)
						LiveRoomLauncher.stopLoveVideo(mContext)
						LiveRoomLauncher.finishLiveRoomActivity(mContext)
						LiveRoomLauncher.finishBaseLiveRoom(mContext)
						LiveRoomLauncher.finishStrictVideo(mContext)
						LiveRoomLauncher.startVideoRoom(mContext, it, VideoRoomExt.build())
						exitChatRoom()
					}
					AppMethodBeat.o(269096)
				}
				override fun onRoomInfoFailed(response: Response<VideoRoom>?) {
					AppMethodBeat.i(269094)
					// Failed responses and exceptions are reported through ApiClient. The room is
					// not left in either case.
					ApiClient.handleErrorResponse(context, roomId, response, true)
					AppMethodBeat.o(269094)
				}
				override fun onRoomInfoException(e: Throwable?) {
					AppMethodBeat.i(269095)
					ApiClient.handleError(context, "请求失败", e)
					AppMethodBeat.o(269095)
				}
			})
			AppMethodBeat.o(269357)
	}

	private fun startEditMsg() {
		AppMethodBeat.i(269359)
		val intent = Intent(mContext, EditTextActivity::class.java).apply {
			// An empty draft falls back to the text saved under input_edit_text. The result is
			// kept in editContent for the next edit.
			if (TextUtils2.isEmptyText(editContent)) {
				editContent =
					(PrefUtils.getString(mContext, "input_edit_text") ?: "")
			}
			putExtra("oldMsg", editContent)
		}
		// Request code 209 is started from the activity, so the result arrives there and not in
		// this fragment. The input bar is hidden while the editor is open.
		activity?.startActivityForResult(intent, 209)
		mSelf?.findViewById<RoomMsgInputView?>(R.id.roomMsgInputView)?.visibility = View.GONE
		AppMethodBeat.o(269359)
	}

	private fun startFinishTimer() {
		AppMethodBeat.i(269360)
		// The finish timer runs only for the presenter, and only once a room is loaded.
		if ((room != null) && isMePresenter) {
			finishVideoManager?.start()
		}
		AppMethodBeat.o(269360)
	}

    private fun startPushStreamTimer() {
        AppMethodBeat.i(269362)
        // Only the presenter pushes the stream, so no timer is created for anyone else.
        if (!isMePresenter) {
            AppMethodBeat.o(269362)
            return
        }
        // 间隔10秒重复调用一次推流方法, 用于更改rtmp推拉流状态
        publishStreamTimer = PushStreamTimer.Builder(handler).setInterval(10000).setTask(object : PushStreamTimer.Task() {
            override fun run() {
                AppMethodBeat.i(269104)
                // Each tick checks isMePresenter again, because the role can change while the
                // timer is running. When it does, the timer stops itself instead of relying on an
                // outside stop.
                if (!isMePresenter) {
                    publishStreamTimer?.stop()
                    AppMethodBeat.o(269104)
                    return
                }

                agoraManager?.retryPushToCDN()
                Logger2.info(TAG, "10秒调用一次推流 -> rtmp推拉流状态改变 :: ")
                AppMethodBeat.o(269104)
            }
        }).build()

        publishStreamTimer?.start()
        AppMethodBeat.o(269362)
    }

    private fun trackEnterLiveRoomFail(isRtcConnected: Boolean, api: ApiResult? = null) {
        AppMethodBeat.i(269366)
        SensorsTracker.trackerInstance.trackEnterFail(
            room?.getdotPage(),
            room?.room_id,
            room?.expId,
            room?.recom_id,
            room?.enter_live_room_is_pupup,
            (mExtension as? VideoRoomExt)?.liveShareExtras?.from,
            isRtcConnected,
            api?.code
        )
        AppMethodBeat.o(269366)
    }

    private fun unRegisterImObserver() {
        AppMethodBeat.i(269367)
        // This removes the same four observers that registration adds. All four lateinit observers
        // must be initialised before this runs, or it throws.
        with(ImManager.instance) {
            removePrivateImObserver(privateImObserver)
            removeChatRoomImObserver(chatRoomImObserver)
            removeOnlineObserver(onlineObserver)
            removeKickOutObserver(kickOutObserver)
        }
        AppMethodBeat.o(269367)
    }

    private fun updateContribution(status: Int, contribution: LiveContribution?) {
        AppMethodBeat.i(269368)
        // Nothing is refreshed while there is no RTC service. Both the more-guest view and the
        // honey love view receive the same contribution data, and whichever view exists in the
        // layout is the one that updates.
        agoraManager?.let { rtcService ->
            refreshPkEffect()

            mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.updateContribution(status, room, contribution, rtcService, videoItemViewListener, currCdnMode)
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.updateContribution(status, room, contribution, rtcService, videoItemViewListener, currCdnMode)
        }
        AppMethodBeat.o(269368)
    }

    override fun activityFinished() {
        AppMethodBeat.i(269184)
        stopLive()
        AppMethodBeat.o(269184)
    }

    /**
     * The error text is shown and isLiveInited is cleared before stopLive. Once the live has
     * ended, a tap on the loading layout finishes the activity.
     */
    fun afterLiveEnd() {
        AppMethodBeat.i(269186)
        showErrorLayoutMsg("相亲结束，点击退出")
        isLiveInited = false
        stopLive()

        mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.apply {
            setOnClickListener {
                AppMethodBeat.i(268806)
                activity?.finish()
                AppMethodBeat.o(268806)
            }
        }
        // 礼物返还弹窗
        returnGiftWinPresenter?.release()
        AppMethodBeat.o(269186)
    }

    /**
     * 相亲连麦 - 申请上麦
     */
    fun applyAudioBlindDate() {
        AppMethodBeat.i(269190)
        LiveRoomActionPresenter.getInstance()
            .applyForMic(mContext, room, object : LiveRoomActionPresenter.MicApplyListener {
                override fun onGiftReady(gift: Gift?, gift_id: String?) {
                    AppMethodBeat.i(268872)
                    // The rose effect is only broadcast when the gift id is not empty, and the
                    // non-null assertion relies on that check.
                    if (!TextUtils2.isEmptyText(gift_id)) showRosesEffect(broadCastSendGift(null, gift, gift_id!!))
                    AppMethodBeat.o(268872)
                }

                override fun onApplyMicState(type: ButtonAction?) {
                    AppMethodBeat.i(268871)
                    apiGetApplyList(type)
                    AppMethodBeat.o(268871)
                }
            })
        AppMethodBeat.o(269190)
    }

    fun broadCastEnterExitMsg(msgType: CustomMsgType, account: String, toAccount: String?) {
        AppMethodBeat.i(269191)

        LiveRoomActionPresenter.getInstance()
            .fetchExtendInfo(
                mContext,
                room?.room_id,
                null,
                object : LiveRoomActionPresenter.ValueCallback2<ExtendInfo> {
                    override fun onResult(data: ExtendInfo?) {
                        AppMethodBeat.i(268873)
                        sendEnterExitMsg(msgType, account, toAccount, data)
                        AppMethodBeat.o(268873)
                    }
                },
                getRoomMode()?.getAdSource()
            )

        AppMethodBeat.o(269191)
    }

    /**
     * 广播上下麦消息
     *
     * @param memberId 用户id
     * @param micSwitchValue 上麦值（0-下麦；1-上麦）
     */
    fun broadCastMicSwitchMsg(memberId: String, micSwitchValue: Int) {
        AppMethodBeat.i(269193)

        // The broadcast needs both a room and a context, and does nothing when either one is
        // missing.
        if (room == null) {
            AppMethodBeat.o(269193)
            return
        }

        if (mContext == null) {
            AppMethodBeat.o(269193)
            return
        }

        // micSwitchValue 0 maps to NEW_MIC_OFF, and any other value, not only 1, maps to
        // NEW_MIC_ON.
        val customMsg: CustomMsg = CustomMsg(
            if (micSwitchValue == 0) CustomMsgType.NEW_MIC_OFF else CustomMsgType.NEW_MIC_ON
        )
        customMsg.account = memberId
        customMsg.toAccount = memberId
        // The connecting state is shown optimistically for mic-on. Both onError and onCancel
        // revert it, so a failed or cancelled request never leaves it showing.
        if (micSwitchValue == 1) {
            toggleShowMicConnect(customMsg.account, true)
        }
        Analytics.getTracker().track(
            "/action/switch_mic",
            SwitchMicTrackCallback(memberId, micSwitchValue)
        )
        LiveRoomActionPresenter.getInstance().openMic(
            mContext, room, customMsg, micSwitchValue,
            object : LiveRoomActionPresenter.RoomCallback<Room> {
                override fun onSuccess(data: Room?) {
                    AppMethodBeat.i(268882)
                    setAudioRoom(data)
                    AppMethodBeat.o(268882)
                }

                override fun onError(): Boolean {
                    AppMethodBeat.i(268880)
                    toggleShowMicConnect(customMsg.account, false)
                    AppMethodBeat.o(268880)
                    // Returning false from onError leaves error handling to the presenter's
                    // default.
                    return false
                }

                override fun onCancel() {
                    AppMethodBeat.i(268879)
                    toggleShowMicConnect(customMsg.account, false)
                    AppMethodBeat.o(268879)
                }
            })
        AppMethodBeat.o(269193)
    }

    fun broadCastNoSpeaking(customMsg: CustomMsg) {
        AppMethodBeat.i(269194)

        GagDialog(mContext, object : GagDialog.GagDurationCallback {
            override fun onDurationSelected(seconds: Int) {
                AppMethodBeat.i(268883)
                broadCastGag(customMsg.account, seconds)
                AppMethodBeat.o(268883)
            }
        }).show()
        AppMethodBeat.o(269194)
    }

    /**
     * 广播房间同步消息
     */
    fun broadCastRoomSync() {
        AppMethodBeat.i(269195)
        if(room!=null){
            // The message carries the current room snapshot to all viewers. A success toast and
            // effect follow only after the send succeeds.
            val msg = CustomMsg(CustomMsgType.ROOM_SYNC).apply {
                room = this@SevensRoomFragment.room
            }
            LiveRoomActionPresenter.getInstance().sendCustomMessage(null, context, room, msg, true, object : DataCallback<Unit> {
                override fun onSuccess(param: Unit) {
                    AppMethodBeat.i(268887)
                    ToastUtils.show("已同步给所有观众")
                    showRoomSyncEffect(getRoom())
                    AppMethodBeat.o(268887)
                }
                override fun onException(error: Throwable?) {
                    AppMethodBeat.i(268885)
                    super.onException(error)
                    AppMethodBeat.o(268885)
                }
                override fun onFailed(code: Int) {}
            })

        }
        AppMethodBeat.o(269195)
    }

    /**
     * This method only builds the message and does not send it. The sender is the current member,
     * the target is targetMemberId, and the admin flag is read fresh from the stored member.
     */
    fun broadCastSendGift(giftConsumeRecord: GiftConsumeRecord?, gift: Gift?, targetMemberId: String): CustomMsg {
        AppMethodBeat.i(269196)
        val customMsg = CustomMsg(CustomMsgType.SEND_GIFT_ROSE)
            .apply {
                this@apply.giftConsumeRecord = giftConsumeRecord
                this@apply.gift = gift
                this@apply.account = mCurrentMember?.id
                this@apply.toAccount = targetMemberId
                isAdmin =
                    ExtCurrentMember.mine(mContext).is_room_admin
            }

        AppMethodBeat.o(269196)
        return customMsg
    }

    fun broadCastStageOffMsg(memberId: String) {
        AppMethodBeat.i(269197)

        // Without a context the stage-off request is skipped entirely.
        mContext?.let {
            LiveRoomActionPresenter.getInstance().leaveMic(it, getAudioRoom(), memberId, object : LiveRoomActionPresenter.RoomCallback<Room> {
                override fun onSuccess(data: Room?) {
                    AppMethodBeat.i(268888)
                    setAudioRoom(data)
                    AppMethodBeat.o(268888)
                }

                override fun onError(): Boolean {
                    return false
                }

                override fun onCancel() {}
            })
        }
        AppMethodBeat.o(269197)
    }

    override fun buyRoseSuccess() {
        AppMethodBeat.i(269199)
        super<DialogEventListener>.buyRoseSuccess()
        AppMethodBeat.o(269199)
    }

    /**
     * 蜜爱倒计时
     */
    fun countTimerHoneyLove(startAt: Long) {
        AppMethodBeat.i(269204)
        val text = mSelf?.findViewById<TextView>(R.id.text_start_honey_love)?.text?.toString()
        // The countdown only starts while the label still reads "开始". A running countdown
        // overwrites that label, so a second call during a session returns here instead of
        // restarting the clock.
        if (text != "开始") {
            AppMethodBeat.o(269204)
            return
        }

        val currTime = CoreModuleInit.currentServerTime() // 当前服务器时间
        // Remaining time is the session end minus server time: startAt is in seconds and the
        // session lasts 600000 ms (10 minutes). For example, startAt = 1000 and currTime =
        // 1000300000 give 1000000000 + 600000 - 1000300000 = 300000 ms, or 5 minutes. Server time
        // is used so every client counts down to the same end.
        val duration = startAt * 1000 + 600000 - currTime // 剩余时长

        Logger2.debug(TAG, "countTimerHoneyLove :: startAt = ${startAt * 1000}  currTime  = $currTime duration = $duration")
        // 计时器
        honeyLoveTimer?.cancel()
        // Any earlier controller is cancelled first, so two countdowns never write to the same
        // label at once.
        honeyLoveTimer = MoreGuestVideoView.CountDownController(duration, 1000, { millisUntilFinished ->
            AppMethodBeat.i(268893)

            // Minutes come from whole seconds, so 299999 ms gives 299 s and shows as 04:59.
            // Nothing wraps at 60, so a remaining time above an hour shows as minutes beyond 59.
            val minutes = TimeUnit.SECONDS.toMinutes(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
            // Modulo 60 keeps only the seconds within the current minute. The extra modulo 3600
            // does not change the result.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 3600 % 60
            val time = (if (minutes < 10) "0" else "") + minutes.toString() + ":" +
                    (if (seconds < 10) "0" else "") + seconds

            mSelf?.findViewById<TextView>(R.id.text_start_honey_love)?.text = time

            // 刷新倒计时面板
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.refreshClock(time, false)

            // 隐藏点击图标
            mSelf?.findViewById<ImageView>(R.id.image_start_honey_love)?.visibility = View.GONE
            AppMethodBeat.o(268893)
        }, {
            AppMethodBeat.i(268898)
            // The finish callback resets the label to "开始", which lets the next
            // countTimerHoneyLove call through the guard again.
            mSelf?.findViewById<TextView>(R.id.text_start_honey_love)?.text = "开始"
            if (isMePresenter) {
                mSelf?.findViewById<ImageView>(R.id.image_start_honey_love)?.visibility = View.VISIBLE
            }

            // 刷新倒计时面板
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.refreshClock("", true)

            // Viewers only start the next session when they are on stage. The presenter always
            // starts it.
            if (!isMePresenter) {
                val room = getRoom() ?: run {
                    AppMethodBeat.o(268898)
                    return@CountDownController
                }

                if (!room.isMemberOnStage(mCurrentMember?.id)) {
                    AppMethodBeat.o(268898)
                    return@CountDownController
                }
            }

            // When the countdown ends, the next honey love session starts with mode 2 and the
            // stored pkStartTime.
            liveActivityPresenter?.startHoneyLoveSession(mContext, getRoom(), 2, pkStartTime) { }

            AppMethodBeat.o(268898)
        }).apply {
            start()
        }
        AppMethodBeat.o(269204)
    }

    val audioRoom: Room?
        get() = room

    override fun getLiveRoom(): Any? {
        return room
    }

    fun getOrReportSessionId(account_id: String?, status: String) {
        AppMethodBeat.i(269220)
        // The presenter never reports a session, and no request is sent for them.
        if (isMePresenter) {
            AppMethodBeat.o(269220)
            return
        }
        // Any mode other than video (3) or honey_love (5) is reported as 4, including a null room
        // or mode.
        val live_type =
                when (room?.mode) {
                    "video" -> 3
                    "honey_love" -> 5
                    "seven_blind_date" -> 4
                    else -> 4
                }
        ApiClient.getApiService().reportLiveSession(room?.room_id, account_id, status, room?.recom_id,
                live_type, room?.presenter?.id, "").enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                AppMethodBeat.i(268933)
                AppMethodBeat.o(268933)
            }

            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                AppMethodBeat.i(268934)
                if (response.isSuccessful()) {
                    val data = response.body()
                    // session_id is only stored from a "join" report with a non-empty id. Failures
                    // and other statuses leave the previous value unchanged.
                    if (!TextUtils2.isEmptyText(data?.session_id) && status == "join") {
                        session_id = response.body()?.session_id ?: ""
                    }
                }
                AppMethodBeat.o(268934)
            }

        })

        AppMethodBeat.o(269220)
    }

    fun getSendGiftListener(): SendGiftsView.SendGiftListener? = sendGiftListener

    fun getSevenBlindDateAcceptDialog(): CustomAcceptDialog? {
        AppMethodBeat.i(269226)
        val dialog = sevenBlindDateReceiveModule?.getAcceptDialog()
        AppMethodBeat.o(269226)
        return dialog
    }

    // 隐藏 "正在加载" loading 界面
    fun hideErrorLayoutMsg() {
        AppMethodBeat.i(269232)
        mSelf?.findViewById<RelativeLayout>(R.id.layout_live)?.visibility = View.VISIBLE
        mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live)?.visibility = View.VISIBLE
        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.visibility = View.VISIBLE
        mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.visibility = View.GONE
        mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
        // The first-buy rose prompt may show only while the gift panel has not been opened.
        buyRoseManager?.setCanShow(!hasOpenGiftView)
        AppMethodBeat.o(269232)
    }

    fun initAgoraManager() {
        AppMethodBeat.i(269234)
        val appContext = AppContext.getContext()
        agoraManager = RtcService.getInstance(appContext, audioRoom?.rtc_server?.which ?: "")

        // A channel joined earlier on the shared service instance is left first, so the mode and
        // event handler set below apply to a fresh join.
        if (agoraManager != null && agoraManager!!.isJoinChannelInvoked()) {
            agoraManager?.leaveChannel()
        }
        val processorType = "faceunity"
        agoraManager?.setProcessorType(processorType)

        Logger2.i(TAG, "initView :: processorType = $processorType")
        // room must be non-null here, or the !! throws. More-video rooms use the audio-video item
        // mode, and all others use audio-only live mode.
        agoraManager?.setLiveMode(if (room!!.isMoreVideoMode()) LiveMode.AUDIO_VIDEO_ITEM else LiveMode.AUDIO_LIVE)
        // Unregistering before registering keeps agoraHandler registered once, even when this
        // method runs more than once for the same instance.
        agoraManager?.unRegisterEventHandler(agoraHandler)
        agoraManager?.registerEventHandler(agoraHandler)
        AppMethodBeat.o(269234)
    }

    /**
     * 接收跳转 礼物面板 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpSendGiftView(view: EventOpenGiftView) {
        AppMethodBeat.i(269253)
        Logger2.d(TAG, "jumpToLuckieBox::luckieBoxEvent=$view")
        if (ActivityUtils.isValidContext(mContext)) {
            openGiftPanel()
            // The lucky-box popup is removed after the gift panel opens, so the two do not stay on
            // screen together.
            giftBoxPopup?.removePopupView()
        }
        AppMethodBeat.o(269253)
    }

    /**
     * 接收跳转幸运盒子事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpToLuckieBox(box: EventOpenLuckieBox) {
        AppMethodBeat.i(269254)
        Logger2.d(TAG, "jumpToLuckieBox::luckieBoxEvent=$box")
        // Events arriving after the context is no longer valid are ignored, so no dialog is
        // attached to a finished activity.
        if (ActivityUtils.isValidContext(mContext)) {
            mContext?.let {
                val type = LuckyBoxDialog.getRoomSceneType(room)
                // This cast assumes mContext is an AppCompatActivity. Any other context type
                // throws ClassCastException.
                LuckyBoxDialog(it, type).show((mContext as AppCompatActivity).supportFragmentManager,
                        "LuckyBoxDialog"
                )
            }
        }
        AppMethodBeat.o(269254)
    }

    /**
     * 具体离开房间的逻辑
     */
    fun leaveAudioCallRoom(leaveType: Int) {
        AppMethodBeat.i(269255)
        // Ending a mic session re-enables the no-name auth dialog before the role changes.
        if (leaveType == LEAVE_INT_END_LM) {
            shouldShowNoNameAuthDialog = true
        }
        // The encoder config is built from the current room's rtc_server and applied before any
        // role change, so a new role starts with the server's picture settings.
        val config = VideoEncoderConfig.fromServerBean(
                audioRoom?.rtc_server
        )
        setPictureConfig(config)
        // A leaveType matching none of the three codes only applies the picture config and changes
        // no role or channel.
        when (leaveType) {
            LEAVE_INT_JOIN_LM -> {
                //加入大麦克通话
                agoraManager?.changeRole(RtcRole.MIC_SPEAKER, config)
            }
            LEAVE_INT_END_LM -> {
                //结束大麦克通话
                agoraManager?.changeRole(RtcRole.AUDIENCE, config)
            }
            LEAVE_INT_END_LIVE -> {
                //结束整个直播间
                agoraManager?.leaveChannel()
            }
        }
        AppMethodBeat.o(269255)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyAudienceListChanged() {
        AppMethodBeat.i(269260)
        audienceHorAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(269260)
    }

    // 点击返回键，关闭礼物面板或退出房间
    override fun onBackPressed(isForced: Boolean) {
        AppMethodBeat.i(269263)
        val layoutGiftView = mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
        // An open gift panel takes priority: the press only hides it and returns before any packet
        // or exit handling runs.
        if (layoutGiftView?.sendGiftsView?.visibility == View.VISIBLE) {
            mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView?.hide()
            AppMethodBeat.o(269263)
            return
        }
        // Each hideView() call is made in order and the second is skipped once the first returns
        // something other than true. The empty branch swallows the back press whenever either view
        // reports it did not hide, so neither closing the room nor the exit toast happens then.
        if (mSelf?.findViewById<CreateRosePacketView>(R.id.createRosePacketView)?.hideView() != true
                || mSelf?.findViewById<LuckAtRosePacketView>(R.id.luckAtRosePacketView)?.hideView() != true
        ) {

        }
        // 玫瑰红包控件显示中，不处理
        else if (mSelf?.findViewById<RosePacketView>(R.id.rosePacketView)?.visibility == View.VISIBLE) {

        } else if (mSelf?.findViewById<ImageView>(R.id.seven_live_drawer_bt)?.visibility == View.VISIBLE
                && !isForced
                && System.currentTimeMillis() - mBackPressedMillis > 2000) {
            ToastUtils.show("再按一次退出房间")
            mBackPressedMillis = System.currentTimeMillis()
            // The right drawer is opened only when its lock mode is unlocked, so a locked drawer
            // still shows the toast without sliding open.
            if (mSelf?.findViewById<CustomDrawerLayout?>(R.id.seven_live_drawer_layout)?.getDrawerLockMode(Gravity.RIGHT) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                mSelf?.findViewById<CustomDrawerLayout?>(R.id.seven_live_drawer_layout)?.openDrawer(Gravity.RIGHT)
            }
        } else {
            exitChatRoom()
            SensorsTracker.trackExitRoom()
            SensorsTracker.trackClick("退出按钮")
        }
        AppMethodBeat.o(269263)
    }

    override fun onBreakRuleStateChange(isShowEnableBreakRule: Boolean) {
        AppMethodBeat.i(269264)
        // Break-rule state is pushed to both video views only while the activity is alive. An
        // exception from either view is caught and printed, so a failure in the first one skips
        // the second.
        if (ActivityStateUtils.isActivityAlive(mContext)) {
            try {
                mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.breakRule =
                        isShowEnableBreakRule
                (mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView))?.breakRule = isShowEnableBreakRule
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        AppMethodBeat.o(269264)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ArouterHelper.inject(this, SevensRoomFragment::class.java)
        // Keeps the screen on while the room is open.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mContext = activity
        mCurrentMember = ExtCurrentMember.mine(mContext)
        v3Configuration = PrefUtils.getV3Configuration(mContext)
        SceneProvider.setScene(SceneProvider.currentScene())
        // Registration here is paired with the unregister in onDestroy; the @Subscribe handlers
        // below receive events only between the two.
        EventBusManager.register(this)
        arguments?.let { bundle ->
            val baseRoom = bundle.getSerializable(BaseLiveRoomActivity.getLiveRoomKey()) as? BaseLiveRoom
            if (baseRoom != null) {
                room = RoomConverter.toSevensRoom(baseRoom)
            }
            bundle.getSerializable("live_room_ext")?.let { mExtension = it }
            // recom_id is copied only when the extension is a VideoRoomExt and a room was built
            // from the arguments; otherwise room stays null and this is skipped.
            if (mExtension is VideoRoomExt) {
                room?.recom_id = (mExtension as? VideoRoomExt)?.getRecomId()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept in mSelf, so a second onCreateView returns the same view and
        // skips the refresh, initView and the temperature task.
        if (mSelf == null) {
            mSelf = inflater.inflate(2131427718, container, false)
            // When the room has no presenter its data is incomplete, so the view is built only
            // after a refresh returns; an unsuccessful refresh still calls initView with the room
            // as it was.
            if (room?.presenter == null) {
                // 房间信息不完整时先拉取，再初始化视图
                SevenRoomConverter.refreshRoom(mContext, room) { success: Boolean, result: Any? ->
                    if (releaseFragment) return@refreshRoom
                    if (success && result is Room) {
                        room = result
                    }
                    initView()
                }
            } else {
                initView()
            }
            // The temperature task is started only in multi-video mode and is tied to the fragment
            // lifecycle.
            if (room?.isMoreVideoMode() == true) {
                VideoTemperatureTask.start(room?.room_id, RoomType.SEVENS_ROOM.name, lifecycle, ::getLiveRoom)
            }
        }
        return mSelf
    }

    override fun onDestroy() {
        SceneProvider.setScene(null)
        SensorsTracker.timerOf("agora_first_frame")
        SensorsTracker.timerOf("android_from_click_to_cdn_first_frame")
        CameraConfig.getCurrentProcessor()?.release()
        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.removeCallbacks()
        // The stored first-frame time is written onto the room before sensorsStatEnd reads the
        // room.
        room?.first_frame_duration = cdnEndtime
        sensorsStatEnd(room)
        mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.stopGiftEffect()
        getOrReportSessionId(session_id, "leave")
        finishVideoManager?.release()
        // The admin flag is cleared and the member saved, so the stored member no longer marks
        // this user as a room admin after leaving.
        mCurrentMember?.is_room_admin = false
        ExtCurrentMember.save(mContext, mCurrentMember)
        honeyLoveTimer?.cancel()
        honeyLoveTimer = null
        LiveRoomActionPresenter.getInstance()?.clearDialogs()
        foldGiftMsgUtil.clear()
        clearCDNStream()
        // Draft input text and the mic-apply flag are reset with commit writes, so the next room
        // starts empty.
        PrefUtils.saveStringCommit(mContext, "input_edit_text", "")
        PrefUtils.saveBooleanCommit(mContext, "apply_mic", false)
        // Only the presenter reports the online count and closes the room; other members leave
        // without closing it.
        if (isMePresenter) {
            room?.let { apiSyncRoomOnlineNumber(it.online_num, true) }
        }
        if (isMePresenter) liveActivityPresenter?.closeRoom(
            room,
            SongMode.current(),
            if (isMePresenter) "close" else ""
        )
        mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.destroy()
        mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.destroy()
        // The RTC handler is removed before the event bus unregisters, so no RTC callback reaches
        // this fragment after teardown starts.
        agoraManager?.unRegisterEventHandler(agoraHandler)
        EventBusManager.unregister(this)
        queueManager?.clear()
        softInputUtil?.release()
        super.onDestroy()
        // Only seven-person blind-date and video modes post a room-exit event; every other mode
        // only logs.
        if (room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true || room?.isCurrentMode(Room.Mode.VIDEO) == true) {
            EventBusManager.post(EventVideoRoomExit())
        } else {
            Logger2.log(TAG, "onDestroy :: room type is ${room?.mode} not count for exit")
        }
        buyRoseManager?.release()
        // Passing null removes every pending callback and message on the handler, so none run
        // after destroy.
        handler.removeCallbacksAndMessages(null)
        mScreenCapture?.release()
        mScreenCapture = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftPanel(event: ShowGiftPanelBean) {
        //展示礼物面板
        openGiftView(event.mMember, event.mGiftModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5OpenGiftView(view: EventH5OpenGiftView?) {
        // A gift dialog opened from H5 always targets the room presenter, which may be null.
        showSendGiftDialog(room?.presenter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5SendGiftSet(event: EventSendGiftH5) {
        mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.apply {
            sendGiftsView?.run {
                // The fragment's listener is set on the send view before the H5 gift request is
                // handed over, so the send result comes back here.
                setSendGiftListener(this@SevensRoomFragment.sendGiftListener)
                onH5SendGiftSet(event.gift, event.isBatchSend == true, event.member, event.isRedPacket == true)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onNewMsg(chatMessage: ChatMessage?) {
        super.onNewMsg(chatMessage)
    }

    override fun onPause() {
        super.onPause()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(mContext)
        SensorsTracker.trackPageView(SensorsTracker.timerOf("多人直播间"))
        // Leaving the foreground starts the finish timer.
        startFinishTimer()
    }

    override fun onRealNameAuthed() {
        super.onRealNameAuthed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the record-audio request is handled here; every other request code goes to screen
        // capture.
        if (requestCode == PERMISSION_REQ_ID_RECORD_AUDIO) {
            // An empty result array, as when the request is interrupted, counts as denied: live
            // stops and the error layout shows.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLive()
            } else {
                ToastUtils.show("no permission for " + Manifest.permission.RECORD_AUDIO)
                stopLive()
                showErrorLayoutMsg("未设置语音权限")
            }
        } else {
            mScreenCapture?.handlePermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            SevensRoomFragment::class.java.name,
            "com.daltavia.ui.live.audio.seven.SevensRoomFragment"
        )
        AppMethodBeat.i(269279)
        super.onResume()
        SourceTracker.apply {
            setTitle(room?.getDotTitle())
            setSource(SourceTracker.PageType.ROOM.value())
        }
        PageTracker.record(room?.getdotPage())
        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.firstPay(object :
            RoomMsgInputView.FirstPayListener {
            override fun onGiftBannerClick() {
                AppMethodBeat.i(269006)
                SensorsTracker.trackEventWithRoom(
                    "直播间_1分钱特惠大礼包",
                    null,
                    getRoom()?.room_id,
                    SensorsTracker.currentPage
                )
                AppMethodBeat.o(269006)
            }

            override fun onLuckyBoxClick() {
                AppMethodBeat.i(269004)
                SensorsTracker.trackClick("幸运宝箱")
                if (ActivityStateUtils.isContextAvailable(mContext)) {
                    val args = LuckyBoxDialog.getRoomSceneType(getRoom())
                    LuckyBoxDialog(mContext!!, args).show(childFragmentManager, "LuckyBoxDialog")
                }
                AppMethodBeat.o(269004)
            }

            override fun onFirstGiftClick() {
                AppMethodBeat.i(269005)
                SensorsTracker.trackEvent(SensorsTracker.currentPage, "首充礼包")
                AppMethodBeat.o(269005)
            }

            override fun onRefresh() {
            }

            override fun onCloseClick() {
            }

            override fun onPageChanged() {
            }

            override fun onFirstPayShown() {
                AppMethodBeat.i(269003)
                SensorsTracker
                    .trackEvent(SensorsTracker.currentPage, "直播间_1分钱特惠大礼包")
                AppMethodBeat.o(269003)
            }
        })
        // The banner list is not shown in honey-love video mode; a null room still shows it.
        if (room?.isHoneyLoveVideoMode() != true) {
            showBannerList()
        }
        SensorsTracker.setPageTitle(generateSensorsTitle())
        SensorsTracker.setPageName("多人直播间")
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(mContext)
        Logger2.d(
            TAG,
            "onResume :: layoutLoading visibility = ${mSelf?.findViewById<RelativeLayout>(
                R.id.layout_loading
            )?.visibility}"
        )
        // The input bar is shown only once the loading layer is gone, so it never appears over a
        // room that is still loading; a missing view counts as not visible.
        if (!(mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.visibility == View.VISIBLE)) {
            mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.visibility = View.VISIBLE
        }
        // The first resume after creation only sets the flag; every later resume is treated as a
        // return to the room and runs the re-entry work below.
        if (!isPostDot) {
            isPostDot = true
        } else {
            // enter room stats
            sensorsStatStart()
            finishVideoManager?.onRoomResume()

            // Re-check the real-name status while it has not passed yet
            if (!isRealNameAuthed) {
                // The member is fetched again only while real-name status has not passed, so a
                // member already known to be verified costs no request on resume.
                MemberApi.getMember(PopupGuard.appContext, object : MemberApi.MemberCallback {
                    override fun onMemberLoaded(member: V2Member?) {
                        AppMethodBeat.i(269007)
                        isRealNameAuthed = member?.zhima_auth == VerifyStatus.PASS
                        if (isRealNameAuthed) {
                            // Throttled so a burst of resumes or auth events refreshes the stage
                            // at most once per TIME_LIMIT_STAGE.
                            handler.throttle(refreshStageRunnable, TIME_LIMIT_STAGE)
                        }
                        AppMethodBeat.o(269007)
                    }
                })
            }

            AuthStatusHelper.setStatus(AuthStatusHelper.RESUME_STATUS)

            v3Configuration?.let {
                if (it.backgroundStopVideo() && ScreenBroadcastReceiver.isScreenStateHandled()) {
                    if (room?.isMoreVideoMode() == true) {
                        val isShowCamera = (room?.getStageMember(mCurrentMember?.id) != null)
                        if (isShowCamera) {
                            // In honey-love mode a stage member may still be barred from the
                            // camera, so the restart is limited to members allowed to use it;
                            // other multi-video modes restart for any stage member.
                            if (room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true) {
                                if (room?.memberCanCamera(mCurrentMember?.id) == true) {
                                    // Turning local video off and on again restarts the camera
                                    // capture after the screen state was handled while in the
                                    // background; both calls are needed, one alone would leave the
                                    // state unchanged.
                                    agoraManager?.enableLocalVideo(false)
                                    agoraManager?.enableLocalVideo(true)
                                }
                            } else {
                                agoraManager?.enableLocalVideo(false)
                                agoraManager?.enableLocalVideo(true)
                            }
                        }
                    }
                }
            }
            // The screen state is reset after the check so the same background event does not
            // trigger another camera restart on the next resume.
            ScreenBroadcastReceiver.state = ScreenBroadcastReceiver.defaultState
            getPayGiftSuccess()
        }
        AppMethodBeat.o(269279)
        NBSFragmentSession.fragmentSessionResumeEnd(
            SevensRoomFragment::class.java.name,
            "com.daltavia.ui.live.audio.seven.SevensRoomFragment"
        );
        FragmentTrackHelper.trackFragmentResume(this@SevensRoomFragment)

    }

    /**
     * Re-opens the gift dialog when a pending flag is set.
     */
    private fun getPayGiftSuccess() {
        val giftPendingState = GiftPendingState
        // The pending flag is cleared before the dialog is reopened, so one pending state reopens
        // it only once even if resume runs again.
        if (giftPendingState.isPending()) {
            giftPendingState.setPending(false)
            mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.binding?.sendGiftsView?.setDialogKeepGiving(
                context
            )
        }
    }

    fun onSeatMemberChanged(
        seat: String,
        oldLivingMember: LivingMember?,
        livingMember: LivingMember?
    ) {
        AppMethodBeat.i(269280)
        Logger2.d(
            TAG,
            "onSeatMemberChanged :: seat = $seat  livingMember = ${livingMember?.member?.id}" +
                "  oldLivingMember = ${oldLivingMember?.member?.id} me = ${mCurrentMember?.id}"
        )
        // A member now in the seat means someone went up; only when that member is the current
        // user does the presenter treat it as the user's own mic-up.
        if (null != livingMember?.member) {
            if (mCurrentMember?.id == livingMember.member?.id) {
                liveActivityPresenter?.onSelfUpMic(room)
            }
        } else if (mCurrentMember?.id == oldLivingMember?.member?.id) {
            // Music stops and the program is cleared only when the user was the singer in sing
            // mode, so another singer's song keeps playing.
            if (liveActivityPresenter?.getKtvProgram()?.isSinger(mCurrentMember?.id) == true && liveActivityPresenter?.getKtvProgram()?.mode == SongMode.getSingMode()) {
                agoraManager?.stopMusic()
                liveActivityPresenter?.updateKtvProgram(room, SongMode.getSingMode(), "")
            }
            mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setKTVWindowVisibility(View.GONE)

            //下麦后-去掉所有美颜美型。
            CameraConfig.getCurrentProcessor()?.removeEffect(FIRST_EFFECT_ID)
            // All three effect ids are cleared so no beauty or face-shape effect stays on the
            // camera after leaving the seat.
            CameraConfig.getCurrentProcessor()?.removeEffect(LAST_EFFECT_ID)
            CameraConfig.getCurrentProcessor()?.removeEffect(ZERO_EFFECT_ID)
        }
        // Runs on every seat change, whether or not the current user is involved.
        refreshPkEffect()
        AppMethodBeat.o(269280)
    }

    override fun onStop() {
        AppMethodBeat.i(269282)
        super.onStop()
        // The break-rule listener is removed in onStop, so break-rule callbacks are not received
        // while the fragment is stopped.
        agoraManager?.unRegisterBreakRuleListener(this)
        AppMethodBeat.o(269282)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun realNameAuthedEvent(authed: EventUserRealNameAuthed?) {
        AppMethodBeat.i(269287)
        // The flag is set before the throttled refresh so a following resume skips the member
        // re-check.
        isRealNameAuthed = true
        // The watermark is cleared as soon as authentication arrives, without waiting for a member
        // reload.
        agoraManager?.clearWatermark()
        handler.throttle(refreshStageRunnable, TIME_LIMIT_STAGE)
        AppMethodBeat.o(269287)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventAbPost: EventABPost?) {
        AppMethodBeat.i(269288)
        Logger2.d(
            TAG,
            "receiveAppBusMessage :: root = ${mSelf?.findViewById<RelativeLayout>(
                R.id.liveBaseLayout
            )}, eventAbPost = $eventAbPost"
        )
        // Without the root layout there is nowhere to attach the notification view, so the event
        // is dropped.
        if (null == mSelf?.findViewById<RelativeLayout>(R.id.liveBaseLayout) || null == eventAbPost) {
            AppMethodBeat.o(269288)
            return
        }
        val topActivity = AppUtils.getTopActivity(mContext)
        topActivity.let {
            // Notifications are shown only while a live-room activity is on top, so no view is
            // added under a different screen.
            if (it is BaseLiveRoomActivity) {
                // The queue view is created and attached once; later events reuse it instead of
                // adding more views to the layout.
                if (null == topNotificationQueueView) {
                    topNotificationQueueView = mContext?.let { TopNotificationQueueView(it) }
                    val layoutParams =
                        android.widget.LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The top margin equals the status bar height so the notification sits
                            // below the status bar.
                            setMargins(0, PrefUtils.getStatusBarHeight(mContext), 0, 0)
                        }
                    topNotificationQueueView?.layoutParams = layoutParams
                    mSelf?.findViewById<RelativeLayout>(R.id.liveBaseLayout)
                        ?.addView(topNotificationQueueView)
                }
                // The returned view replaces the stored one, so whatever the manager hands back is
                // the view used for later events.
                topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(
                    mContext,
                    eventAbPost,
                    topNotificationQueueView,
                    mSelf?.findViewById<RelativeLayout>(R.id.liveBaseLayout)
                )
            }
        }
        AppMethodBeat.o(269288)
    }

    override fun refreshKtvView() {
        // KTV state is shown only when the current member holds a stage seat and the room is in
        // KTV mode; every other case just hides the KTV window.
        if (room?.getStageMember(mCurrentMember?.id) != null && room?.showKtvMode() == true) {
            Logger2.d(TAG, "refreshKtvLyricView :: liveVideoManager?.ktvProgram = ${liveActivityPresenter?.ktvProgram}")
            val ktvProgram = liveActivityPresenter?.ktvProgram
            // The program is bound to the current room before use so the lyric view and music
            // playback read the latest room state.
            ktvProgram?.room = room
            if (ktvProgram != null) {
                when (ktvProgram.mode) {
                    SongMode.lyricMode() -> {
                        mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setView(ktvProgram, agoraManager)
                    }
                    SongMode.musicMode() -> {
                        if (mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.getKTVWindowVisibility() == true) {
                            mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setKTVWindowVisibility(View.GONE)
                        }
                        // Only the presenter plays the accompaniment through the RTC service, so
                        // listeners do not start a second copy of the music.
                        if (isMePresenter) {
                            val ktvPath = MusicFileManager.getMusicFile(
                                    ktvProgram.ktv?.program?.voice_music,
                                    MusicFileManager.MUSIC_DIR,
                                    ktvProgram.ktv?.program?.musicId,
                                    MusicFileManager.defaultSuffix()
                            )
                            // A missing or zero-length file is skipped rather than handed to the
                            // player, so playback never starts on an incomplete download.
                            if (ktvPath.exists() && ktvPath.length() > 0) {
                                agoraManager?.playMusic(ktvPath.absolutePath)
                            }
                        }
                    }
                }
            } else {
                // With no program left, the lyric view is cleared and hidden, and the presenter
                // stops any music still playing.
                mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.clean(true)
                mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setKTVWindowVisibility(View.GONE)
                if (isMePresenter) {
                    this.agoraManager?.stopMusic()
                }
            }
        } else {
            mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setKTVWindowVisibility(View.GONE)
        }
    }

    fun refreshLyricView(curPosition: Int) {
        mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setLyricPosition(curPosition)
    }

    /**
     * 刷新申请麦位数量
     */
    fun refreshMicApply(customMsg: CustomMsg?) {
        if (customMsg != null) {
            try {
                // A non-numeric count is caught and the previous applyMicAmount is kept, so the
                // label below still shows the last valid value.
                applyMicAmount = customMsg.content.toInt()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Zero or a negative count shows the default prompt instead of a people count, e.g. 3
        // shows "3人".
        if (applyMicAmount <= 0) {
            mSelf?.findViewById<View>(R.id.miApply)?.findViewById<TextView>(R.id.txtApplyNum)?.text = "上台发言"
        } else {
            mSelf?.findViewById<View>(R.id.miApply)?.findViewById<TextView>(R.id.txtApplyNum)?.text = "${applyMicAmount}人"
        }
        val applyMic = PrefUtils.getBooleanDefault(mContext, "apply_mic", false)
        // Label priority: the presenter always sees the mic list, then a stored pending
        // application, and only then the apply prompt.
        mSelf?.findViewById<View>(R.id.miApply)?.findViewById<TextView>(R.id.txtApplyState)?.text = if (isMePresenter) {
            "连麦列表"
        } else if (applyMic) {
            "已申请"
        } else {
            if (mCurrentMember?.sex == 0) {
                val model = PrefUtils.getConfigurationModel(mContext)
                // A missing configuration is treated as a cost of 0, which selects the
                // free-application text.
                if ((model?.getApplyRoseCountWithRoomMode(room) ?: 0) == 0) {
                    "\u514d\u8d39\u7533\u8bf7"
                } else {
                    "\u7533\u8bf7\u8fde\u9ea6"
                }
            } else {
                "\u7533\u8bf7\u8fde\u9ea6"
            }
        }
    }

    /**
     * 刷新麦位
     */
    fun refreshStage() {
        setStageViewByMode()
        // Stage views and stage states are throttled separately, so bursts of refreshStage calls
        // do not redraw the seats on every call.
        handler.throttle(refreshStageRunnable, TIME_LIMIT_STAGE)
        handler.throttle(refreshStageStatesRunnable, TIME_LIMIT_STAGE_STATE)
        // Outside honey-love video mode, music marked as playing is stopped and the button text
        // reset once the member can no longer speak.
        if (room?.isHoneyLoveVideoMode() != true
                && room?.memberCanSpeak(mCurrentMember?.id ?: "") != true && mSelf?.findViewById<TextView>(R.id.textMusic)?.text.toString() == "播放中") {
            mSelf?.findViewById<TextView>(R.id.textMusic)?.text = "伴奏"
            agoraManager?.stopMusic()
        }
        // The accompaniment button appears only for members who can speak in a KTV room that is
        // not currently showing the KTV view.
        mSelf?.findViewById<TextView>(R.id.textMusic)?.visibility = if (room?.memberCanSpeak(mCurrentMember?.id ?: "") == true && room?.withKTV() == true && room?.showKtvMode() != true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // In honey-love video mode, music is stopped for anyone who cannot speak; this line
        // requires mCurrentMember to be non-null.
        if (room?.isHoneyLoveVideoMode() == true
                && room?.memberCanSpeak(mCurrentMember!!.id ?: "") != true) {
            agoraManager?.stopMusic()
        }
        mSelf?.findViewById<ImageView>(R.id.image_music)?.visibility = if (isMePresenter && room?.isHoneyLoveVideoMode() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mSelf?.findViewById<ConstraintLayout>(R.id.clayout_report)?.visibility = if (isMePresenter) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mSelf?.findViewById<RelativeLayout>(R.id.layout_live_operation)?.visibility = if (room?.isHoneyLoveVideoMode() == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live)?.visibility = if (room?.isHoneyLoveVideoMode() == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The video compositing layout follows the sorted stage uids, so it is rebuilt whenever
        // the stage is refreshed; a null list throws here.
        room?.let { room ->
            agoraManager?.setVideoCompositingLayout(room.getSortedStageUids()!!)
        }
        // The holiday decoration image is loaded only when a decoration value exists and the
        // fragment view is available.
        if (!TextUtils2.isEmptyText(room?.decorate) && mSelf != null) {
            ImageLoader.getInstance().loadUrl(mContext,
                    mSelf!!.findViewById<ImageView>(R.id.image_holiday),
                    room?.decorate)
        }

        checkDrawerButtonVisibility()
        setRoomListScrollable(true)
        loadAwardCenter()
    }

    override fun releaseFragment() {
        // This only sets a flag; it does not tear down any views or listeners.
        releaseFragment = true
    }

    fun screenCapture(listener: ScreenCapture.ScreenCaptureListener?) {
        // A cached capture instance is reused; otherwise one is requested, and when none is
        // returned nothing is captured.
        val screenCapture = mScreenCapture ?: this.screenCapture
        screenCapture?.let {
            it.setCaptureListener(listener)
            it.setSavePath("${LogUploader.getInstance().appDir}screen_capture/", "image_screen.png")
            // The capture directory is created with a no-media marker before capture starts, so
            // the saved screenshot can be written there.
            FileUtil.createNoMediaDir("${LogUploader.getInstance().appDir}screen_capture/")
            it.startCapture()
            Logger2.d(TAG, "screenCapture ::")
        }
    }

    fun showBannerList() {
        AppMethodBeat.i(269321)
        // Banners are fetched only in VIDEO or SEVEN_BLIND_DATE mode; a null room counts as
        // neither mode and returns early.
        if (this.room?.isCurrentMode(Room.Mode.VIDEO) != true && this.room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) != true) {
            AppMethodBeat.o(269321)
            return
        }
        ApiClient.getInstance().getVideoBanners()
            .enqueue(object : Callback<VideoBannerModel?> {
                // The banner callback returns after the request is in flight, so it checks the
                // context again before touching views; a failed request leaves the banner
                // visibility as it was.
                override fun onResponse(
                    call: Call<VideoBannerModel?>,
                    response: Response<VideoBannerModel?>
                ) {
                    AppMethodBeat.i(269060)
                    if (!ActivityUtils.isValid(mContext)) {
                        AppMethodBeat.o(269060)
                        return
                    }
                    if (response.isSuccessful) {
                        val videoBannerModel = response.body()
                        // An empty or missing data list hides the pager rather than keeping stale
                        // items. The list is cleared and refilled in place because the same
                        // instance is handed to setView.
                        if (!videoBannerModel?.data.isNullOrEmpty()) {
                            mBannerModelList.clear()
                            mBannerModelList.addAll(videoBannerModel!!.data!!)
                            mSelf?.findViewById<View>(R.id.dynamic)
                                ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                                ?.visibility = View.VISIBLE
                            // setView runs before setAutoPlay and setBannerHeight, so auto-play
                            // and height apply to the items just loaded. If the context is gone,
                            // only visibility changes.
                            mContext?.let { context ->
                                mSelf?.findViewById<View>(R.id.dynamic)
                                    ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                                    ?.setView(
                                        context,
                                        mBannerModelList,
                                        5f,
                                        DensityUtils.dp2px(4f),
                                        "七人轮播banner"
                                    )
                            }
                            mSelf?.findViewById<View>(R.id.dynamic)
                                ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                                ?.setAutoPlay()
                            mSelf?.findViewById<View>(R.id.dynamic)
                                ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                                ?.setBannerHeight(45f)
                        } else {
                            mSelf?.findViewById<View>(R.id.dynamic)
                                ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                                ?.visibility = View.GONE
                        }
                    } else {
                        mSelf?.findViewById<View>(R.id.dynamic)
                            ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                            ?.visibility = View.GONE
                        ApiClient.handleErrorResponse(mContext, response)
                    }
                    AppMethodBeat.o(269060)
                }

                override fun onFailure(call: Call<VideoBannerModel?>, t: Throwable) {
                    AppMethodBeat.i(269059)
                    ApiClient.handleFailure(mContext, "请求失败", t)
                    AppMethodBeat.o(269059)
                }
            })
        AppMethodBeat.o(269321)
    }

    /**
     * 展示详情弹窗
     */
    fun showDetailDialog(memberId: String?) {
        AppMethodBeat.i(269324)
        // A null or empty member id exits before any tracking or request, so no dot is recorded
        // for it.
        if (TextUtils2.isEmptyText(memberId)) {
            AppMethodBeat.o(269324)
            return
        }
        SensorsTracker
            .trackDialog(
                "资料卡", memberId, room?.room_id,
                room?.let { it.getdotPage() })
        ModuleNavigator.getInstance().recordApiDot(
            "/members/info",
            DotApiModel().page(room?.let { it.getdotPage() }).recom_id(room?.recom_id)
        )
        // The source argument is "room" only when a room exists, otherwise "default"; a null room
        // id is passed as is.
        ApiClient.getInstance().getMemberInfo(
            memberId,
            if (room == null) "default" else "room",
            room?.room_id,
            "gravity",
            1
        )
            .enqueue(object : Callback<V2Member?> {
                override fun onResponse(call: Call<V2Member?>, response: Response<V2Member?>) {
                    AppMethodBeat.i(269065)
                    if (!ActivityUtils.isValid(mContext)) {
                        AppMethodBeat.o(269065)
                        return
                    }
                    if (response.isSuccessful) {
                        val v2Member = response.body()
                        if (v2Member != null) {
                            // Managers get the manage dialog and everyone else gets the plain
                            // detail card. A null body shows neither. The !! on memberId holds
                            // because blank ids return early above.
                            if (isShowManageDialog()) {
                                showManageDialog(memberId!!, v2Member)
                            } else {
                                showMemberDetailDialog(memberId!!, v2Member)
                            }
                        }
                    } else {
                        ApiClient.handleErrorResponse(mContext, response)
                    }
                    AppMethodBeat.o(269065)
                }

                override fun onFailure(call: Call<V2Member?>, t: Throwable) {
                    AppMethodBeat.i(269064)
                    if (!ActivityUtils.isValid(mContext)) {
                        AppMethodBeat.o(269064)
                        return
                    }
                    ApiClient.handleFailure(mContext, "请求失败", t)
                    AppMethodBeat.o(269064)
                }
            })
        AppMethodBeat.o(269324)
    }

    override fun showEnterEffect(customMsg: CustomMsg?) {
        AppMethodBeat.i(269326)
        refreshHeader()
        // A member entering who is on stage triggers a stage refresh. If this user is presenter
        // and the entrant is someone else, a mic-on (0) message is broadcast for that seat.
        if (customMsg?.account != null && room != null) {
            if (room?.let { it.getStageAllMemberIds() }?.contains(customMsg.account) == true) {
                if (isMePresenter && customMsg.account != mCurrentMember?.id) {
                    broadCastMicSwitchMsg(customMsg.account, 0)
                }
                refreshStage()
            }
        }
        // When a non-presenter sees the presenter come back, the pending live-end countdown
        // started in showExitEffect is cancelled.
        if (!isMePresenter && customMsg?.account != null && customMsg.account == room?.presenter?.id) {
            handler.removeCallbacks(liveEndRunnable)
        }
        AppMethodBeat.o(269326)
    }

    fun showErrorLayoutMsg(msg: String) {
        AppMethodBeat.i(269327)
        mSelf?.findViewById<RelativeLayout>(R.id.layout_live)?.visibility = View.GONE
        mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live)?.visibility = View.GONE
        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.visibility = View.GONE
        mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.visibility = View.VISIBLE
        mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
        mSelf?.findViewById<TextView>(R.id.txtLoading)?.text = msg
        mSelf?.findViewById<CreateRosePacketView>(R.id.createRosePacketView)?.hideView()
        mSelf?.findViewById<RosePacketView>(R.id.rosePacketView)?.hideView()
        mSelf?.findViewById<LuckAtRosePacketView>(R.id.luckAtRosePacketView)?.hideView()
        // The loading layout was just made VISIBLE, so this always reports the room as not visible
        // to the first-buy manager.
        buyRoseManager?.setRoomVisible(mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.visibility == View.GONE)
        AppMethodBeat.o(269327)
    }

    //展示离开特效 房主离开开启倒计时
    override fun showExitEffect(customMsg: CustomMsg?) {
        AppMethodBeat.i(269330)
        // The presenter leaving starts the live-end countdown for viewers only. Earlier callbacks
        // are removed first so repeated exits restart the timer instead of stacking runnables, and
        // it fires TIME_OUT_LIVE_END ms after the latest exit.
        if (customMsg?.account != null && customMsg?.account == room?.presenter?.id && !isMePresenter) {
            handler.removeCallbacks(liveEndRunnable)
            handler.postDelayed(liveEndRunnable, TIME_OUT_LIVE_END)
            refreshStage()
        }
        refreshHeader()
        // This second on-stage check can call refreshStage again when the presenter is also listed
        // as a stage member.
        if (customMsg?.account != null && room != null) {
            if (room?.let { it.getStageAllMemberIds() }?.contains(customMsg.account) == true) {
                refreshStage()
            }
        }
        AppMethodBeat.o(269330)
    }

    //显示Box弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGiftBoxPopup(bubbleInfo: GiftsPanelNotifyBean.BubbleInfo?) {
        AppMethodBeat.i(269333)
        Logger2.log(TAG, "showGiftBoxPopup :: bubbleInfo = $bubbleInfo")
        // A popup is built only when the bubble has an id, non-empty content and a context;
        // otherwise any earlier popup stays referenced.
        if (bubbleInfo?.id != null && !TextUtils2.isEmptyText(bubbleInfo.content) && mContext != null) {
            giftBoxPopup = GiftBoxPopup(
                mContext!!,
                mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live),
                bubbleInfo
            )
            giftBoxPopup?.addListener(object : GiftBoxPopup.PopupVisibilityListener {
                override fun onVisibilityChanged(visible: Boolean) {
                    AppMethodBeat.i(269080)
                    // Gift box visibility is forwarded so the first-buy manager can coordinate
                    // with the popup.
                    buyRoseManager?.setGiftBoxVisible(visible)
                    AppMethodBeat.o(269080)
                }
            })
            giftBoxPopup?.also {
                // The popup is registered as a lifecycle observer so it can follow the fragment's
                // lifecycle.
                lifecycle.addObserver(it)
                // The display type is 3 or 4 in honey-love video mode, split by whether this user
                // is presenter; every other mode uses 1.
                if (room?.isHoneyLoveVideoMode() == true) {
                    it.showPopup(bubbleInfo, if (isMePresenter) 3 else 4)
                } else {
                    it.showPopup(bubbleInfo, 1)
                }
            }
        }
        AppMethodBeat.o(269333)
    }

    /**
     * daltavia_bubble_out_anim 淡出动画
     */
    fun showHideAnimation(
        msgInfo: ChatBubbleMessage<CustomMsg>?,
        bubbleLayout: RelativeLayout,
        contentText: TextView,
        offTime: Long
    ) {
        AppMethodBeat.i(269335)
        // A bubble already GONE is not animated again, and a queued msgInfo is not shown from here
        // in that case.
        if (bubbleLayout.visibility == View.GONE) {
            AppMethodBeat.o(269335)
            return
        }
        val outAnimation = AnimationUtils.loadAnimation(mContext, com.obrovan.yueai.R.anim.daltavia_bubble_out_anim)
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(269084)
                AppMethodBeat.o(269084)
            }

            // After fading out, the text is cleared and the layout hidden before any queued
            // message is shown, so the next bubble starts from an empty view.
            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(269083)
                contentText.text = ""
                bubbleLayout.visibility = View.GONE
                msgInfo?.also {
                    showChatBubble(msgInfo, bubbleLayout, contentText)
                }
                AppMethodBeat.o(269083)
            }

            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(269085)
                AppMethodBeat.o(269085)
            }

        })
        // offTime delays the fade; zero or negative starts it at once.
        if (offTime > 0) {
            outAnimation.startOffset = offTime
        }
        // Clearing first cancels any running in or out animation so two listeners do not both fire
        // onAnimationEnd.
        bubbleLayout.clearAnimation()
        bubbleLayout.startAnimation(outAnimation)
        AppMethodBeat.o(269335)
    }

    // 展示svga
    fun showHoneyLoveWinSvga(allianceUrl: String?, experienceUrl: String?) {
        AppMethodBeat.i(269337)
        val customSvgaFilePath = EffectPathResolver.getFilePath("honey_love_win.svga")
        // Without a resolved local svga file, no effect is played.
        if (!TextUtils2.isEmptyText(customSvgaFilePath)) {
            val femaleUrl = AvatarUrlHelper.formatUrl(allianceUrl)
            val maleUrl = AvatarUrlHelper.formatUrl(experienceUrl)
            val giftBean = Gift()
            Logger2.info(
                TAG,
                "showHoneyLoveWinSvga :: femaleUrl = $femaleUrl  maleUrl = $maleUrl"
            )
            giftBean.customSvgaFilePath = customSvgaFilePath
            val dynamicKeyList = ArrayList<String>()
            val dynamicUrlList = ArrayList<String>()
            // Keys and URLs are added in pairs so index i of one list matches index i of the
            // other. An empty avatar drops both its key and URL, leaving that slot with the file's
            // default image.
            if (!TextUtils2.isEmptyText(maleUrl)) {
                dynamicKeyList.add("img_38741")
                maleUrl?.let { dynamicUrlList.add(it) }
            }
            if (!TextUtils2.isEmptyText(femaleUrl)) {
                dynamicKeyList.add("img_38743")
                femaleUrl?.let { dynamicUrlList.add(it) }
            }
            giftBean.dynamicImageKeyList = dynamicKeyList.toTypedArray()
            giftBean.dynamicImageUrlList = dynamicUrlList.toTypedArray()
            mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
                ?.showCustomSuperEffect(
                    giftBean
                )
        }
        AppMethodBeat.o(269337)
    }

    override fun showKickOutEffect(msg: CustomMsg?) {//被踢
        //被踢目标为当前用户，停止直播并展示提示语
        if (!isMePresenter) {
            // A presenter is never stopped by a kick-out message. Otherwise only a kick naming me
            // ends the live and shows the kicked-out text.
            if (msg?.account != null && mCurrentMember?.id == msg.account) {
                stopLive()
                showErrorLayoutMsg(mContext?.getString(com.obrovan.yueai.R.string.live_group_toast_kicked_out) ?: "")
            }
        }
        // The room update happens after the kick check, for every member.
        if (msg?.room != null) {
            setAudioRoom(msg.room)
        }
    }

    fun showListDialog(type: LiveApplyListDialog.DialogType) {//展示申请列表
        // Avoid stacking a second dialog while one is already showing.
        if (liveApplyListDialog != null && liveApplyListDialog?.isShowing == true) {
            return
        }
        var mType = type
        var listType = DialogRecyclerAdapter.AdapterType.APPLY_LIST
        // The presenter always gets the radio list for picking guests, whatever type the caller
        // passed in.
        if (isMePresenter) {
            mType = LiveApplyListDialog.DialogType.LIST_RADIO
            listType = DialogRecyclerAdapter.AdapterType.SELECT_GUESTS
        }
        liveApplyListDialog = LiveApplyListDialog(mContext, mType, object : ButtonCallBack<Any?, Any?> {
            override fun onClick(action: ButtonAction, first: Any?, second: Any?, count: Int) {
                // The callback adopts the count and room reported by the dialog, then reloads the
                // list for the action taken.
                applyMicAmount = count
                refreshMicApply(CustomMsg(applyMicAmount.toString()))
                setAudioRoom(first as Room?)
                apiGetApplyList(action)
            }
        }, getAudioRoom())
        liveApplyListDialog?.show()
        liveApplyListDialog?.setApplyMembers(this, "等待连线", listType)
    }

    override fun showMicSwitchEffect(msg: CustomMsg?) {
        //上麦/下麦
        //房间内消息
        //变更房间数据
        Logger2.d(TAG, "showMicSwitchEffect :: account = " + msg?.account)
        if (msg?.room != null) {
            setAudioRoom(msg.room)
        }
        if (!isMePresenter) {
            // The presenter never reacts here. For anyone else, only a message whose account
            // matches the current member changes the audio state.
            if (mCurrentMember?.id == msg?.account) {
                //麦位可说话，离开当前房间，加入声网房间
                Logger2.d(TAG, "showMicSwitchEffect :: the account is me, can peak = " + room?.let { it.memberCanSpeak(mCurrentMember?.id ?: "") })
                if (room != null && room!!.memberCanSpeak(mCurrentMember?.id ?: "")) {
                    leaveAudioCallRoom(LEAVE_INT_JOIN_LM)
                    return
                }
                //自己被下麦，我的人设置为不可说话
                leaveAudioCallRoom(LEAVE_INT_JOIN_LM)
                agoraManager?.muteLocalAudioStream(true)
            }
        }
    }

    override fun showNoSpeakingEffect(msg: CustomMsg?) {//禁言
        //房间内消息
        if (msg?.account != null && msg.account == mCurrentMember?.id) {
            ToastUtils.showToast("您已被管理员禁言$BANNED_TIME_STR")
        }
    }

    override fun showRoomSyncEffect(room: Room?) {//房间同步
        //房间内消息
        //变更房间数据
        //刷新头像
        if (room != null) {
            setAudioRoom(room)
            refreshHeader()
            refreshStage()
            if (!isMePresenter) {
                //麦位可说话，离开当前房间，加入声网房间
                if (room.getLivingMemberById(mCurrentMember?.id ?: "") != null) {
                    leaveAudioCallRoom(LEAVE_INT_JOIN_LM)
                    if (!room.memberCanSpeak(mCurrentMember?.id ?: "")) {
                        agoraManager?.muteLocalAudioStream(true)
                    }
                } else {
                    leaveAudioCallRoom(LEAVE_INT_END_LM)
                }
            }
        }
    }

    override fun showRosesEffect(msg: CustomMsg?) {//送玫瑰
        //房间内消息
        val stageV2: BaseGiftSendAndEffectView? = mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
        stageV2?.showGiftEffect(msg, true)
    }

    override fun showSevenApprenticeTestDialog(masterName: String, masterId: String, testName: String, type: Int) {
        // Bail out when the context is gone, because the dialog below is built from mContext!! and
        // would throw on a null context or fail on a finished activity.
        if (ActivityStateUtils.isContextAlive(mContext).not()) return
        CustomTextHintDialog(mContext!!).setTitleText(mContext?.getString(com.obrovan.yueai.R.string.apprentice_test_matchmaker_confirm, masterName, testName) ?: "")
                .setOnClickListener(SevensRoomDialogClickListener(masterId, type))
                .show()
    }

    override fun showSevenBlindDateAcceptDialog(sevenInviteMessage: SevenInviteMessage) {
        Logger2.d(TAG, "showSevenBlindDateAcceptDialog :: sevenInviteMessage = $sevenInviteMessage")
        sevenBlindDateReceiveModule?.showInviteDialog(sevenInviteMessage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSingleTeamDialog(gift: EventSendSingleTeamGift?) {//单人赠送全麦房间
        // Empty or null gift messages produce no toast.
        if (!TextUtils.isEmpty(gift?.msg)) {
            ToastUtils.showMessage(gift?.msg)
        }
    }

    override fun showSpeakingsEffect(msg: CustomMsg?) {//播放讲话声效
        if (mSelf == null) {
            return
        }
        // Rooms with mic animation route the effect to MoreGuestVideoView and stop. Multi-video
        // mode rooms without it show nothing.
        if (room != null && room!!.isSupportMicAnim()) {
            val moreGuestVideoView: View? = mSelf?.findViewById(R.id.moreGuestVideoView)
            (moreGuestVideoView as? MoreGuestVideoView)?.showSpeakEffect(msg)
            return
        }
        if (room != null && room?.isMoreVideoMode() == true) return
        // Five fixed seats, presenter first, are matched by their view tag against each speaking
        // id. Seats with no tag are skipped.
        val stageV2List: MutableList<LiveAvatarView?> = ArrayList()
        stageV2List.add(mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.presenter))
        stageV2List.add(mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.mainGuest))
        stageV2List.add(mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.guest1))
        stageV2List.add(mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.guest2))
        stageV2List.add(mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.guest3))
        for (stageV2 in stageV2List) {
            if (stageV2?.tag == null || msg == null) continue
            for (speaking in msg.speakings) {
                if (speaking.equals(stageV2.tag.toString())) {
                    //男性播放男音
                    val member = room?.let { it.getStageMember(speaking) }
                    // The female effect is the fallback whenever the stage member cannot be found.
                    val effect = if (room != null && member != null && member.isMale()) {
                        "audio_presenter_male_speaking.svga"
                    } else {
                        "audio_presenter_female_speaking.svga"
                    }
                    stageV2.showSpeakingEffect(effect)
                }
            }
        }
    }

    override fun showStageOffEffect(message: ChatBubbleMessage<CustomMsg>, msg: CustomMsg?) {
        //下麦
        //房间内消息
        //变更房间数据
        if (!isMePresenter) {
            if (mCurrentMember?.id == msg?.account) {
                leaveAudioCallRoom(LEAVE_INT_END_LM)
                // In honey-love video mode, someone leaving the stage does not get the apply
                // button back or have the "apply_mic" flag reset.
                if ((room?.isHoneyLoveVideoMode() != true)) {
                    mSelf?.findViewById<View?>(R.id.miApply)?.visibility = View.VISIBLE
                    PrefUtils.saveBooleanCommit(mContext, "apply_mic", false)
                }
            }
            // This runs while room still holds the state from before this message, because
            // setAudioRoom is called only after it.
            hideChatBubble(room, msg)
        }
        if (msg?.room != null) {
            setAudioRoom(msg.room)
        }
        // The bubble is built after the room update, so it reflects the new stage.
        initChatBubble(message)
    }

    override fun showStageOnEffect(msg: CustomMsg?) {//上麦
        //房间内消息
        //变更房间数据
        //刷新申请上麦人数
        //刷新右侧麦位
        if (msg?.room != null) {
            setAudioRoom(msg.room)
        }
        if (!isMePresenter) {
            if (room != null && room!!.getLivingMemberById(mCurrentMember?.id ?: "") != null) {
                //麦位可说话，离开当前房间，加入声网房间
                Logger2.d(TAG, "showStageOnEffect :: I am a living member!")
                // The join or mute applies only when the message is about me. Another member going
                // on stage leaves my audio as it is, though miApply is still hidden below.
                if (mCurrentMember?.id == msg?.account && room != null && room!!.memberCanSpeak(mCurrentMember?.id ?: "")) {
                    Logger2.d(TAG, "showStageOnEffect :: I can speak!")
                    leaveAudioCallRoom(LEAVE_INT_JOIN_LM)
                } else if (mCurrentMember?.id == msg?.account && room != null && room!!.memberCanSpeak(mCurrentMember?.id
                                ?: "").not()) {
                    Logger2.d(TAG, "showStageOnEffect :: I can not speak!")
                    leaveAudioCallRoom(LEAVE_INT_JOIN_LM)
                    agoraManager?.muteLocalAudioStream(true)
                }
                // Any living member, whether or not they are the subject of the message, loses the
                // apply button, and the "apply_mic" flag is reset synchronously by the commit.
                mSelf?.findViewById<View?>(R.id.miApply)?.visibility = View.GONE
                PrefUtils.saveBooleanCommit(mContext, "apply_mic", false)
            } else {
                Logger2.d(TAG, "showStageOnEffect :: I am not a living member!")
                leaveAudioCallRoom(LEAVE_INT_END_LM)
            }
        }
        //刷新申请上麦人数
        refreshMicApply(CustomMsg((applyMicAmount - 1).toString()))
        refreshStage()
        if (room != null && room!!.isSupportMicAnim()) {
            val chooseEffectView = mSelf?.findViewById<GiftSendAndEffectView?>(R.id.giftSendAndEffectView)
            chooseEffectView?.let { v -> GiftEffectUtils.showChallengeGift(v, msg?.room?.challenge_gift_detail) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun skipPartyRoomWithCheck(check: EventSkipPartyRoomWithCheck?) {
        // 当前用户已在麦上或是主持人时不跳转
        if (room != null && room!!.isMemberOnStage(ExtCurrentMember.mine(AppContext.getContext()).id) || room != null && room!!.isMePresenter(ExtCurrentMember.mine(AppContext.getContext()).id)) {
            return
        }
        // A null event or a null video room id silently does nothing.
        check?.videoRoomId?.let { roomId -> skipVideoPartRoom(roomId) }
    }



    fun enableFUnity() {
    }

    override fun startActivityBackResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(269358)
        Logger2.d(
            TAG,
            "startActivityBackResult :: " + "requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data
        )

        // Once the fragment has been released, every result is dropped here, before any view
        // lookup or network call can run against torn-down state.
        if (releaseFragment) {
            // fragment 被释放
            AppMethodBeat.o(269358)
            return
        }

        // Request 206 with RESULT_OK reopens the rose packet panel, but only when it is not
        // already visible, so a repeated result never calls showView twice; the scene type follows
        // the room mode, and a missing red packet id is passed as "0".
        if (requestCode == 206 && resultCode == Activity.RESULT_OK) {
            // 支付完成后打开红包打赏界面
            if (mSelf?.findViewById<CreateRosePacketView>(R.id.createRosePacketView)?.visibility != View.VISIBLE) {
                if (mContext != null) {
                    mSelf?.findViewById<CreateRosePacketView>(R.id.createRosePacketView)?.apply {
                        val room = room
                        val type = if (room?.isMoreVideoMode() == true) CreateRosePacketView.SceneType.MORE_VIDEO else CreateRosePacketView.SceneType.AUDIO_ROOM
                        showView(mContext!!, room?.room_id, type, room?.red_packet?.id
                            ?: "0", sendRosePacketListener)
                    }
                }
            }
        } else if (requestCode == 209 && resultCode == 303) {
            mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.visibility = View.VISIBLE
            if (data == null) {
                AppMethodBeat.o(269358)
                return
            }
            Logger2.d(TAG, "startActivityBackResult :: " + data.getStringExtra("content"))
            val newMsg = data.getStringExtra("newMsg")
            // The returned draft is kept in editContent even when it is not sent, so a null extra
            // resets the draft to an empty string.
            editContent = newMsg ?: ""
            val sendMsg = data.getBooleanExtra("send", false)
            if (!sendMsg) {
                AppMethodBeat.o(269358)
                return
            }
            // The message is sent only after the extended info comes back with non-empty content
            // and a room still exists; otherwise nothing is sent and no event is tracked.
            LiveRoomActionPresenter.getInstance().fetchExtendInfo(context, room?.room_id ?: "0", newMsg, object : LiveRoomActionPresenter.ValueCallback2<ExtendInfo> {
                override fun onResult(extendInfo: ExtendInfo?) {
                    AppMethodBeat.i(269102)
                    if (TextUtils2.isEmptyText(extendInfo?.content).not() && getRoom() != null) {
                        val liveMsg = ChatBubbleMessage<Any>()
                        liveMsg.setMessageType(ChatBubbleMessage.MessageType.TEXT)
                        liveMsg.content = extendInfo?.content
                        liveMsg.senderId = mCurrentMember?.id
                        liveMsg.extra = LiveRoomActionPresenter.getInstance().buildExtendMap(context, extendInfo)
                        ChatRoomMessageSender.sendMessage(mCurrentMember?.id, 2, getRoom()?.chat_room_id, 0, extendInfo?.toJson(), extendInfo?.content ?: null,
                            object : DataCallback<Unit> {
                                override fun onSuccess(param: Unit) {
                                    AppMethodBeat.i(269101)
                                    // On success the bubble takes the local draft text instead of
                                    // the server content, the saved input is cleared with a
                                    // synchronous commit, and editContent is reset only after
                                    // tracking, so the tracked content is the text that was sent.
                                    liveMsg.content = editContent
                                    PrefUtils.saveStringCommit(context, "input_edit_text", "")
                                    SensorsTracker.track(
                                        "send_message",
                                        SensorsModel.build()
                                            .message_content_type("text")
                                            .send_message_success(true)
                                            .target_room_ID(getRoom()?.room_id)
                                            .recom_id(getRoom()?.recom_id)
                                            .message_content_type("text")
                                            .send_message_content(editContent)
                                            .target_ID(targetSendMsgId)
                                            .room_type(getRoom()?.getDotTitle())
                                    )
                                    editContent = ""
                                    AppMethodBeat.o(269101)
                                }

                                override fun onException(e: Throwable?) {
                                    AppMethodBeat.i(269098)
                                    ToastUtils.show("发送失败:" + e)
                                    AppMethodBeat.o(269098)
                                }

                                override fun onFailed(errCode: Int) {
                                    AppMethodBeat.i(269099)
                                    ToastUtils.show(LiveRoomLauncher.getErrorMessage(errCode))
                                    // A 408 failure also shows the offline hint;
                                    // showErrorLayoutMsg throttles that path, so repeated 408s
                                    // within ten seconds are folded together.
                                    if (errCode == 408) {
                                        showErrorLayoutMsg("您可能已离线\n" + LiveRoomLauncher.getErrorMessage(errCode), errCode)
                                    }
                                    SensorsTracker.track(
                                        "send_message", SensorsModel.build()
                                            .message_content_type("text")
                                            .send_message_success(false)
                                            .target_room_ID(getRoom()?.room_id)
                                            .message_content_type("text")
                                            .send_message_content(editContent)
                                            .target_ID(targetSendMsgId)
                                            .send_messgae_fail_reason(errCode.toString())
                                            .room_type(getRoom()?.getDotTitle())
                                    )
                                    AppMethodBeat.o(269099)
                                }
                            })
                    }
                    AppMethodBeat.o(269102)
                }
            }, getRoomMode()?.getModeValue())

        } else if (requestCode == 217) {
            // 实名认证返回后，如果本人在麦上则重新开启本地视频
            if (isForceRealNameAuth()) {
                room?.let {
                    if (it.isMemberOnStage(mCurrentMember?.id)) {
                        agoraManager?.enableLocalVideo(true)
                    }
                }
            }
        } else {
            // Any other request code goes to screen capture, which also receives failed results
            // for the codes above, such as 206 without RESULT_OK.
            mScreenCapture?.onActivityResult(requestCode, resultCode, data)
        }
        AppMethodBeat.o(269358)
    }

    fun startLive() {
        AppMethodBeat.i(269361)
        // Unregistering before registering keeps a restarted live session from holding two IM
        // observers, since startLive also runs after an IM re-login.
        unRegisterImObserver()
        registerImObserver()
        mSelf?.findViewById<View>(R.id.stage)?.findViewById<AgoraNetView>(R.id.txtNetwork)?.visibility = View.GONE
        mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.resetItemVideo()
        mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.resetItemVideo()
        joinChatRoom()
        AppMethodBeat.o(269361)
    }

    /**
     * Teardown stops media and streams first, then leaves the call room and the chat room, and
     * drops every pending handler message before IM observers are removed, so no queued callback
     * touches a stopped session.
     */
    override fun stopLive() {
        AppMethodBeat.i(269363)
        agoraManager?.stopMusic()
        clearCDNStream()
        mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.clearBaseView()
        mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.clearBaseView()
        leaveAudioCallRoom(LEAVE_INT_END_LIVE)
        leaveChatRoom()
        handler.removeCallbacksAndMessages(null)
        unRegisterImObserver()
        mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.stopAnimation()
        AppMethodBeat.o(269363)
    }

    /**
     * The label is hidden first, so a false flag always leaves it hidden.
     */
    open fun toggleShowMicConnect(memberId: String, bool: Boolean) {
        AppMethodBeat.i(269364)
        mSelf?.findViewById<View>(R.id.stage)?.findViewById<TextView>(R.id.txtMicConnect)?.visibility = View.GONE
        if (bool) {
            mSelf?.findViewById<View>(R.id.stage)?.findViewById<TextView>(R.id.txtMicConnect)?.text = "开始连麦"
            // A locally cached member, if one is returned, sets the name at once; the callback may
            // overwrite it later with fetched data. A failed lookup keeps the text "开始连麦".
            val recentData = LiveRoomLauncher.findRecentMember(memberId, true, object : DataCallback<V2Member> {
                override fun onSuccess(param: V2Member) {
                    AppMethodBeat.i(269107)
                    mSelf?.findViewById<View>(R.id.stage)?.findViewById<TextView>(R.id.txtMicConnect)?.text = "与" + param.nickname + "连麦中"
                    AppMethodBeat.o(269107)
                }

                override fun onFailed(errCode: Int) {}
            })
            recentData?.apply {
                mSelf?.findViewById<View>(R.id.stage)?.findViewById<TextView>(R.id.txtMicConnect)?.text = "与" + recentData.nickname + "连麦中"
            }
            mSelf?.findViewById<View>(R.id.stage)?.findViewById<TextView>(R.id.txtMicConnect)?.visibility = View.VISIBLE
        }
        AppMethodBeat.o(269364)
    }

    /**
     * Delivered on the main thread; it is ignored when the context is no longer valid, so the
     * managers and views are only touched while the host is alive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyRoseSuccess(event: EventBuyRoseSuccess) {
        AppMethodBeat.i(269200)
        if (ActivityUtils.isContextValid(mContext)) {
            buyRoseManager?.onBuyRoseSuccess()
            buyRoseManager?.refreshView()
            mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.hideTopBanner()
        }
        AppMethodBeat.o(269200)
    }

    private fun showErrorLayoutMsg(message: String, code: Int) {
        AppMethodBeat.i(269328)
        // 408 特殊处理
        if (408 == code) {
            handler.throttle(showError408Runnable, 10_000L)
            AppMethodBeat.o(269328)
            return
        }

        showErrorLayoutMsg(message)

        // Code 1000 stops the live session and turns the loading layout into a retry button; the
        // listener removes itself on the first click, so only one re-login can be in flight.
        if (1000 == code) {
            // 停止直播，点击重试后重新登录 IM 并开始直播
            stopLive()
            // NoDoubleClickListener(1000) also ignores taps that come too quickly, before the
            // listener is removed.
            mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.setOnClickListener(object : NoDoubleClickListener(1000) {
                override fun onNoDoubleClick(view: View?) {
                    AppMethodBeat.i(269074)
                    mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.setOnClickListener(null)
                    mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.VISIBLE
                    LiveRoomLauncher.loginIm(true, object : DataCallback<ImLoginBean> {
                        // A successful IM login restarts the session through startLive, which
                        // registers the observers again and rejoins the chat room.
                        override fun onSuccess(param: ImLoginBean) {
                            AppMethodBeat.i(269072)
                            startLive()
                            AppMethodBeat.o(269072)
                        }

                        // On failure or exception only the spinner is hidden; the retry listener
                        // is not put back.
                        override fun onFailed(errCode: Int) {
                            AppMethodBeat.i(269071)
                            mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
                            AppMethodBeat.o(269071)
                        }

                        override fun onException(e: Throwable?) {
                            AppMethodBeat.i(269070)
                            mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
                            AppMethodBeat.o(269070)
                        }
                    })
                    AppMethodBeat.o(269074)
                }
            })
        }
        AppMethodBeat.o(269328)
    }

    override fun apiLeaveLiveRoom() {}

    override fun onDestroyView() {
        AppMethodBeat.i(269269)
        super.onDestroyView()
        AppMethodBeat.o(269269)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    fun setGravitationRank(bean: GravitationRankBean?) {
    }

    /** The RTC channel's events. */
    inner class AgoraHandler : EventHandler {
        override fun onAudioMixingStateChanged(state: Int, reason: Int) {
            val room = getRoom()
            if (room != null && room.showKtvMode()) {
                val musicDuration = agoraManager?.getAudioMixingDuration()
                val musicCurrDuration = agoraManager?.getAudioMixingCurrentPosition()
                // In KTV mode, 710, 711 and 713 are handled as playing, paused and stopped,
                // matching the log text; reason 723 on stop ends the current singer's song or
                // chorus on the server.
                if (state == 710) {
                    Logger2.debug(TAG, "onAudioMixingStateChanged-音乐文件正常播放 :: musicDuration = $musicDuration, musicCurrDuration = $musicCurrDuration")
                    agoraManager?.setIsPlayAudioMixing(true)
                } else if (state == 711) {
                    Logger2.debug(TAG, "onAudioMixingStateChanged-音乐文件暂停播放 :: musicDuration = $musicDuration, musicCurrDuration = $musicCurrDuration")
                    agoraManager?.setIsPlayAudioMixing(false)
                } else if (state == 713) {
                    Logger2.debug(TAG, "onAudioMixingStateChanged-音乐文件停止播放 :: musicDuration = $musicDuration, musicCurrDuration = $musicCurrDuration")
                    if (reason == 723) {
                        val mode = liveActivityPresenter?.ktvProgram?.mode
                        if (mode == SongMode.singMode) {
                            val program = liveActivityPresenter?.ktvProgram
                            if (program != null && program.isSinger(mCurrentMember?.id)) {
                                liveActivityPresenter?.stopSing(getRoom(), SongMode.singMode, "")
                            }
                        } else if (mode == SongMode.chorusMode) {
                            val program = liveActivityPresenter?.ktvProgram
                            if (program != null && program.isSinger(mCurrentMember?.id)) {
                                liveActivityPresenter?.stopChorus(getRoom(), SongMode.chorusMode, "", getRoom()?.presenter?.id)
                            }
                        }
                        agoraManager?.setIsPlayAudioMixing(false)
                    } else {
                        agoraManager?.setIsPlayAudioMixing(false)
                    }
                }
            } else if (state == 713) {
                val musicCurrDuration = agoraManager?.getAudioMixingCurrentPosition()
                Logger2.debug(TAG, "onAudioMixingStateChanged-音乐文件停止播放 :: musicCurrDuration = $musicCurrDuration")
                // Outside KTV, a stop with a positive playback position resets the music label.
                if ((musicCurrDuration ?: 0) > 0) {
                    mSelf?.findViewById<TextView>(R.id.textMusic)?.text = "伴奏"
                }
            }
        }

        override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {
            super.onStreamMessage(uid, streamId, data)
            var position = -1
            if (data != null) {
                // The packet carries a lyric position; -1 is passed on when no data came with it.
                position = CommonUtils2.toInt(data)
            }
            AsyncExecutor.post(Runnable {
                refreshLyricView(position)
            })
            Logger2.debug(TAG, "在 5 秒内按照顺序收到了对方发送的数据包-onStreamMessage :: uid = $uid, streamId = $streamId, position = $position")
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            activity?.runOnUiThread {
                val account = MemberIdConverter.decode(uid.toString(), MemberIdConverter.Type.MEMBER)
                // When the presenter goes offline, a viewer gets TIME_OUT_LIVE_END (20 s) for the
                // presenter to come back; onUserJoined and the stage-state check cancel
                // liveEndRunnable when the presenter returns.
                if (account == getRoom()?.presenter?.id && !isMePresenter) {
                    handler.removeCallbacks(liveEndRunnable)
                    handler.postDelayed(liveEndRunnable, TIME_OUT_LIVE_END)
                    leaveAudioCallRoom(LEAVE_INT_END_LM)
                    if (ActivityUtils.isValid(mContext)) {
                        ToastUtils.show("主持人离开，相亲即将结束")
                    }
                    return@runOnUiThread
                }
                // The presenter closes the mic of any stage member who drops out of the channel,
                // so the seat state others see stays in step with the channel.
                if (isMePresenter && account != mCurrentMember?.id) {
                    val stageAllMemberIds = getRoom()?.getStageAllMemberIds()
                    if (stageAllMemberIds != null && stageAllMemberIds.contains(account)) {
                        broadCastMicSwitchMsg(account, 0)
                    }
                }
                refreshStage()
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            activity?.runOnUiThread {
                val account = MemberIdConverter.decode(uid.toString(), MemberIdConverter.Type.MEMBER)
                if (account == getRoom()?.presenter?.id) {
                    handler.removeCallbacks(liveEndRunnable)
                }
                if (getRoom()?.isMoreVideoMode() == true) {
                    val stageMemberSeat = getRoom()!!.getStageMemberSeat(account)
                    Logger2.debug(TAG, "onUserJoined :: seat = $stageMemberSeat")
                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                        ?.resetItemVideoWithSeat(stageMemberSeat)
                    mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)
                        ?.resetItemVideoWithSeat(stageMemberSeat)
                }
                refreshStage()
                toggleShowMicConnect(account, false)
            }
        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            activity?.runOnUiThread {
                if (isMePresenter) {
                    return@runOnUiThread
                }
                if (oldRole == AgoraRole.AUDIENCE.value && newRole == AgoraRole.MIC_SPEAKER.value) {
                    val ext = mExtension as? VideoRoomExt
                    ConnectMicTracker.trackConnectMicFrom(mContext, null, getRoom(), null, "", ext?.liveShareExtras?.from ?: "")
                }
            }
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            this@SevensRoomFragment.onJoinChannelSuccess()
        }

        override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
            // Only non-zero frozen rates are reported; a null stats object is still reported, as
            // the string "null".
            if (stats != null && stats.frozenRate == 0) {
                return
            }
            Analytics.apm().report("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString()) { }
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            if (uid == 0) {
                activity?.runOnUiThread {
                    mSelf?.findViewById<View>(R.id.stage)?.findViewById<AgoraNetView>(R.id.txtNetwork)
                        ?.onNetQuality(txQuality, rxQuality)
                }
            }
        }

        override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
            val frameRate = stats?.rendererOutputFrameRate ?: 0
            if (frameRate > 0) {
                (Analytics.getService(getRoom()?.room_id) as RoomTracker?)?.update { listener: TrackingEventListener? ->
                    listener?.onRemoteVideoStats(stats)
                }
            }
            if (stats != null && stats.frozenRate == 0) {
                return
            }
            Analytics.apm().report("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString()) { }
        }

        override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            activity?.runOnUiThread {
                if (getRoom()?.isBlockSpeakEffect() == true) {
                    return@runOnUiThread
                }
                if (speakers != null) {
                    val msg = CustomMsg(CustomMsgType.SPEAKINGS)
                    msg.account = mCurrentMember?.id
                    for (info in speakers) {
                        val uid = info.uid
                        // uid 0 stands for the local user. Volume 30 is the speaking threshold,
                        // and the effect is throttled to one update per TIME_LIMIT_SPEAKING_STATE
                        // (200 ms).
                        val id = if (uid == 0) {
                            mCurrentMember?.id
                        } else {
                            MemberIdConverter.decode(uid.toString(), MemberIdConverter.Type.MEMBER)
                        }
                        if (info.volume >= 30) {
                            msg.speakings.add(id)
                        }
                    }
                    // The effect fires only when at least one person is at or above the threshold,
                    // and speakings may include the local id when uid is 0.
                    if (msg.speakings.size > 0 && System.currentTimeMillis() - LAST_SYNC_TIME_SPEAKING_SATE > TIME_LIMIT_SPEAKING_STATE) {
                        LAST_SYNC_TIME_SPEAKING_SATE = System.currentTimeMillis()
                        showSpeakingsEffect(msg)
                        mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.showSpeakingsEffect(msg)
                    }
                }
            }
        }

        override fun onError(err: Int) {
            val errorMsg = AgoraErrorUtil.getErrorMsg(err)
            Logger2.error(TAG, "onError :: errorMsg = $errorMsg, err = $err")
            activity?.runOnUiThread {
                // Error 18 is ignored without a toast or report; 17 is treated as a join that
                // already succeeded rather than as a failure.
                if (err == 18) {
                    return@runOnUiThread
                }
                if (err != 17) {
                    if (!TextUtils2.isEmpty(errorMsg)) {
                        ToastUtils.show(errorMsg)
                    }
                } else {
                    this@SevensRoomFragment.onJoinChannelSuccess()
                }
                mContext?.let {
                    ErrorReporter.getInstance(it).report(ErrorReporter.Scene.VIDEO_ROOM, ErrorReporter.Type.AGORA, "$err:$errorMsg")
                }
            }
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            activity?.runOnUiThread {
                Logger2.info(TAG, "本地视频第一帧已显示-onFirstLocalVideoFrame ::")
                notifyVideoItemSetChanged(mCurrentMember!!.id ?: "")
                setByteDanceProcessor()
            }
        }

        override fun onStreamPublished(url: String?, error: Int) {
            activity?.runOnUiThread {
                // On error codes 10 or 154 the push stream is removed.
                if (error == 10 || error == 154) {
                    agoraManager?.removePushStream()
                }
            }
            val state = if (error == 19) "rtmp 语音房间 -> 现在正在推流"
            else if (error != 1 && error != 151) "rtmp 语音房间 -> 推拉流"
            else "rtmp 语音房间 -> 推拉流失败"
            Logger2.info(TAG, "$state onStreamUnpublished :: 状态 -> $error")
        }

        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            Logger2.warn(TAG, "onLeaveChannel::")
            activity?.runOnUiThread {
                mSelf?.findViewById<View>(R.id.stage)?.findViewById<AgoraNetView>(R.id.txtNetwork)
                    ?.visibility = View.GONE
            }
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            activity?.runOnUiThread {
                Logger2.info(TAG, "远程视频第一帧已显示-onFirstRemoteVideoFrame :: uid = $uid")
                val memberId = MemberIdConverter.decode(uid.toString(), MemberIdConverter.Type.MEMBER)
                notifyVideoItemSetChanged(memberId)
                val time = SensorsTracker.endTimer("agora_first_frame")
                Analytics.apm().report("agora_monitor", "first_frame_rtc_time", time.toString()) { }
            }
        }

        override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {
            Logger2.info(TAG, "rtmp推拉流状态改变 :: $url    $state      $errCode")
        }

        override fun onStreamUnpublished(url: String?) {
            val retryRunnable = Runnable {
                agoraManager?.setVideoCompositingLayout(getRoom()?.getSortedStageUids() ?: IntArray(0))
                agoraManager?.retryPushToCDN()
            }
            // 按 uid 末位取推流重试的延迟秒数
            val delaySeconds = v3Configuration?.push_cdn_delay_time
                ?.get("" + "${ExtCurrentMember.uid()}".last()) ?: 0
            handler.postDelayed(retryRunnable, delaySeconds * 1000L)
        }

        override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
            if ((stats?.sentFrameRate ?: 0) > 0) {
                (Analytics.getService(getRoom()?.room_id) as RoomTracker?)?.update { listener: TrackingEventListener? ->
                    listener?.onLocalVideoStats(stats)
                }
            }
        }

        override fun onAudioQuality(uid: Int, quality: Int, delay: Short, lost: Short) {
            if (isMePresenter && getRoom() != null) {
                activity?.runOnUiThread {
                    mSelf?.findViewById<LiveSOSView>(R.id.sosView)?.checking(uid, getRoom())
                }
            }
        }
    }

    /**
     * 成员卡片交互，触发业务动作监听
     */
    inner class MemberActionHandler : ButtonCallBack<Any, Any> {

        @set:JvmName("assignMemberId") var memberId: String? = null
        private var member: V2Member? = null

        override fun onButtonAction(
            type: ButtonAction,
            extra: Any?,
            target: Any?,
            index: Int,
        ) {
            AppMethodBeat.i(268796)
            // A V2Member target refreshes the cached member and id; any other target keeps the
            // values from an earlier call or from setMemberId, so memberId may be stale or null
            // here.
            if (target is V2Member) {
                this.member = target
                this.memberId = target.id
            }
            // The message starts as NEW_STAGE_ON and each branch may overwrite msgType; only the
            // mute branch hands this object on, the OFF_MIC branch sends by id alone.
            val customMsg = CustomMsg(CustomMsgType.NEW_STAGE_ON)
            // Set before the branch so every message built below carries the member id resolved
            // above, which may still be null.
            customMsg.account = memberId
            when (type) {
                // 下麦
                ButtonAction.OFF_MIC -> {
                    // Guards the non-null assertion on the next lines; with no id the user only
                    // sees a toast and nothing is broadcast.
                    if (!TextUtils2.isEmptyText(memberId)) {
                        customMsg.msgType = CustomMsgType.NEW_STAGE_OFF
                        broadCastStageOffMsg(memberId!!)
                    } else {
                        ToastUtils.showToast("未获取到用户id")
                    }
                }
                // 禁言
                ButtonAction.MUTE_BY_REMOTE -> {
                    customMsg.msgType = CustomMsgType.NO_SPEAKING
                    // Index 1 takes the gag path with a 0 flag instead of the NO_SPEAKING custom
                    // message built above.
                    if (index == 1) {
                        broadCastGag(memberId, 0)
                    } else {
                        broadCastNoSpeaking(customMsg)
                    }
                }
                // 送礼物
                ButtonAction.GIFT -> {
                    showSendGiftDialog(member)
                }
                // @TA
                ButtonAction.INPUT -> {
                    if (target != null && target is V2Member) {
                        if (!TextUtils2.isEmptyText(target.nickname)) {
                            // Appends to any existing draft; if editContent is still null the
                            // string starts with the literal text "null".
                            editContent = editContent + " @ " + target.nickname + " "
                            // A missing id becomes an empty string, so targetSendMsgId is never
                            // null after an @ action.
                            targetSendMsgId = target.id ?: ""
                            startEditMsg()

                            SensorsTracker.trackMutualClick(
                                "mutual_click_template",
                                SensorsModel.build()
                                    .mutual_click_type("@TA").mutual_object_type("member")
                                    .mutual_click_refer_page(SensorsTracker.currentPageName())
                                    .element_content(
                                        if (getRoom()?.getStageMemberSeat(member?.id) == 0) {
                                            "@TA_主持人资料卡"
                                        } else {
                                            "@TA_" + getRoom()?.getStageMemberSeat(member?.id) + "号嘉宾资料卡"
                                        }
                                    )
                                    .mutual_object_ID(member?.id)
                                    .mutual_object_status(member?.onlineState)
                            )
                        }
                    }
                }
                // 同步房间信息
                ButtonAction.SYNC -> {
                    broadCastRoomSync()
                }
                // 管理员
                ButtonAction.MANAGER -> {
                    // Both checks are needed: the role decides the message type and the member
                    // supplies id and nickname.
                    if (extra is RoomRole && target is V2Member) {
                        broadSetAdminMsg(
                            target.id ?: "",
                            target.nickname ?: "",
                            if (extra.status == RoomRole.Status.NORMAL) {
                                CustomMsgType.SET_ADMIN
                            } else {
                                CustomMsgType.CANCEL_ADMIN
                            }
                        )
                    }
                }
                // 守护榜
                ButtonAction.VIEW_BADGES_LEVEL -> {
                    // Navigation is skipped without a room or context, but the click below is
                    // still tracked.
                    if (getRoom() != null && mContext != null) {
                        PageRouter.gotoGiftGivingDetail(
                            mContext!!,
                            memberId,
                            ConversationType.Audio.value(),
                            getRoom()?.room_id,
                            getRoom()?.recom_id
                        )
                    }
                    SensorsTracker.trackMutualClick(
                        "mutual_click_template",
                        SensorsModel.build()
                            .mutual_click_type("点击").mutual_object_type("member")
                            .element_content(
                                if (getRoom()?.getStageMemberSeat(memberId) == 0) {
                                    "守护榜_主持人资料卡"
                                } else {
                                    "守护榜_" + getRoom()?.getStageMemberSeat(memberId) + "号嘉宾资料卡"
                                }
                            )
                            .mutual_object_ID(member?.id)
                            .mutual_object_status(member?.onlineState)
                    )
                }
                // 举报
                ButtonAction.REPORT -> {
                    AppUtils.jumpToReportCenter(mContext, member, "2", getRoom()?.room_id)
                    // The report jump runs even with a null member; only the tracking event needs
                    // a member.
                    if (member != null) {
                        SensorsTracker.trackMutualClick(
                            "mutual_click_template",
                            SensorsModel.build()
                                .mutual_click_type("举报").mutual_object_type("member")
                                .element_content(
                                    if (getRoom()?.getStageMemberSeat(member?.id) == 0) {
                                        "举报_主持人资料卡"
                                    } else {
                                        "举报_" + getRoom()?.getStageMemberSeat(member?.id) + "号嘉宾资料卡"
                                    }
                                )
                                .mutual_object_ID(member?.id)
                                .mutual_object_status(member?.onlineState)
                        )
                    }
                }
                // 发消息
                ButtonAction.CHAT -> {
                    SensorsTracker.trackMutualClick(
                        "mutual_click_template",
                        SensorsModel.build()
                            .mutual_click_type("点击").mutual_object_type("member")
                            .element_content(
                                if (getRoom()?.getStageMemberSeat(memberId) == 0) {
                                    "发消息_主持人资料卡"
                                } else {
                                    "发消息_" + getRoom()?.getStageMemberSeat(memberId) + "号嘉宾资料卡"
                                }
                            )
                            .mutual_object_ID(member?.id)
                            .mutual_object_status(member?.onlineState)
                    )
                }
                ButtonAction.ADD_FRIEND -> {
                    ActionTracker.trackEvent(
                        ActionTracker.EventName
                            .INFO_CARD_GIFT_FRIEND.value() + getRoom()?.getSensorsRole(
                            member?.id
                        )
                    )
                    ActionEventTracker.track(ActionEventTracker.ActionType.INFO_CARD_ADD_FRIEND.value())
                    openGiftView(member)
                    // Stored after opening the panel so later gift results can be tied back to
                    // this member.
                    currentSendGiftMember = member

                    SensorsTracker.trackMutualClick(
                        "mutual_click_template",
                        SensorsModel.build()
                            .title(getRoom()?.getDotTitle())
                            .mutual_click_refer_page(SensorsTracker.currentPageName())
                            .mutual_click_is_success(true)
                            .mutual_object_type("member")
                            .mutual_object_ID(member?.id)
                            .mutual_object_status(member?.onlineState)
                    )

                    SensorsTracker.trackMutualClick(
                        "mutual_click_template",
                        SensorsModel.build()
                            .mutual_click_type("点击").mutual_object_type("member")
                            .element_content(
                                if (getRoom()?.getStageMemberSeat(member?.id) == 0) {
                                    "送礼物加好友_主持人资料卡"
                                } else {
                                    "送礼物加好友_" + getRoom()?.getStageMemberSeat(member?.id) + "号嘉宾资料卡"
                                }
                            )
                            .mutual_object_ID(member?.id)
                            .mutual_object_status(member?.onlineState)
                    )
                }
                ButtonAction.GIFT_WALL -> {
                    // Same as ADD_FRIEND but the panel opens in avatar mode.
                    openGiftView(member, giftMode = SendGiftsView.GiftMode.AVATAR)
                    currentSendGiftMember = member
                }
                ButtonAction.GIFT_BOX -> {
                    val giftPanelH5Bean = GiftPanelH5Bean(
                        SendGiftsView.PageType.LIVE_ROOM, sceneType,
                        getRoom()?.room_id ?: "", getAudioRoom()
                    )
                    val pageUrl = SkinUrlBuilder.buildPageUrl(giftPanelH5Bean.mSceneViewType.pageName, null)
                    val sceneUrl = SkinUrlBuilder.buildSceneUrl(
                        giftPanelH5Bean.mSceneViewType.pageName, giftPanelH5Bean.mBoxCategory
                    )
                    val sceneName = SkinUrlBuilder.buildSceneName(
                        giftPanelH5Bean.scene
                    )
                    // The category parameter is URL-encoded as UTF-8 because it is placed into a
                    // query string; the page and scene parts are passed as built.
                    val situtationType = URLEncoder.encode(
                        SkinUrlBuilder.buildCategoryParam(giftPanelH5Bean.mBoxCategory), "utf-8"
                    )
                    // Null parts become empty strings so the URL builder always gets non-null
                    // values.
                    val url = PageRouter.buildSkinH5Url(
                        pageUrl ?: "",
                        giftPanelH5Bean.mSceneId,
                        sceneUrl ?: "",
                        sceneName ?: "",
                        situtationType
                    )

                    // No page opens when the builder returns null.
                    url?.let {
                        PageRouter.openGiftPanelH5(context, it, -1, bean = giftPanelH5Bean)
                    }
                }
                else -> {

                }
            }
            AppMethodBeat.o(268796)
        }

        /**
         * Lets the caller set the target id before any action whose target is not a V2Member.
         */
        fun setMemberId(memberId: String) {
            AppMethodBeat.i(268797)
            this.memberId = memberId
            AppMethodBeat.o(268797)
        }
    }

    /**
     * * 发送礼物
     */
    inner class GiftSendCallback(targetId: String, gift: Gift) :
        RequestCallback2<Any?> {
        private val targetId: String
        private val gift: Gift

        /**
         * Errors are ignored here; onFinish still restores the loading views.
         */
        override fun onError(error: String) {
            AppMethodBeat.i(268802)
            AppMethodBeat.o(268802)
        }

        override fun onStart() {
            AppMethodBeat.i(268803)
            // The loading label is hidden while the progress spinner shows, and onFinish reverses
            // both.
            mSelf?.findViewById<TextView>(R.id.txtLoading)?.visibility = View.GONE
            mSelf?.findViewById<Loading>(R.id.progressBar)?.show()
            AppMethodBeat.o(268803)
        }

        override fun onSuccess(response: Any?) {
            AppMethodBeat.i(268805)
            // The response is cast without a type check; a null response is passed on as a null
            // record.
            onGiftConsumed(response as GiftConsumeRecord?)
            AppMethodBeat.o(268805)
        }

        override fun onFinish() {
            AppMethodBeat.i(268801)
            mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.visibility = View.GONE
            mSelf?.findViewById<TextView>(R.id.txtLoading)?.visibility = View.VISIBLE
            mSelf?.findViewById<Loading>(R.id.progressBar)?.hide()
            AppMethodBeat.o(268801)
        }

        fun onGiftConsumed(consumeRecord: GiftConsumeRecord?) {
            AppMethodBeat.i(268804)
            val msg = broadCastSendGift(consumeRecord, gift, targetId)
            showRosesEffect(msg)
            // Counts one repeat click so the input view can update its repeat-gift state.
            mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.repeatClickGift(1)
            AppMethodBeat.o(268804)
        }

        init {
            AppMethodBeat.i(268800)
            this.targetId = targetId
            this.gift = gift
            AppMethodBeat.o(268800)
        }
    }

    /**
     * Session start is reported before super.onStart and the end after it, so the measured span
     * covers the base class start.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(SevensRoomFragment::class.java.name, "com.daltavia.ui.live.audio.seven.SevensRoomFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(SevensRoomFragment::class.java.name, "com.daltavia.ui.live.audio.seven.SevensRoomFragment")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SevensRoomFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
