package com.daltavia.ui.live.group

import android.content.Context
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import app.media.file.DebounceHandler
import app.common.base.permission.PermissionUtils as MicHelper
import app.common.feature.live.config.group.permission.LiveGroupEnable
import app.base.feature.live.group.contract.LiveGroupCallback
import app.common.feature.live.group.floatwindow.FloatWindow
import app.live.team.effect.LiveMusicManager
import base.common.feature.live.relation.presenter.RelationPresenter
import app.core.module.permission.PermissionManager
import app.core.module.permission.model.type.common.PermissionType
import app.core.util.Logger2 as PmLog
import app.util.PrefUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.model.config.ConfigurationAdded
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.base.view.CustomNoTitleDialog
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.base.playbackground.LivePlayBackgroundObserver
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.group.view.GroupInviteDialog
import com.daltavia.ui.live.group.view.GroupRankUpgradeDialog
import com.daltavia.ui.live.group.view.GroupRedPacketActionDialog
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupButtonsDialog
import com.daltavia.ui.live.group.view.LiveGroupHotRecommendDialog
import com.daltavia.ui.live.group.view.MicFollowHintDialog
import com.daltavia.ui.live.group.view.SmallTeamPKResultDialog
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.widget.view.LiveMemberDetailDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.view.RelationInviteDialog
import com.daltavia.ui.pay.bean.ProductConfig
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.base.sensors.SensorsTracker
import app.common.event.bus.task.guide.action.TaskEventDispatcher
import app.common.event.bus.task.guide.action.TaskEventType
import app.core.feature.config.cache.AppConfigCache
import app.common.ui.live.group.helper.EffectGuideHelper
import app.common.ui.live.group.helper.LiveGroupFloatHelper
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.group.view.CustomLiveInputView
import com.daltavia.ui.live.group.view.EnterWelcomeView
import com.daltavia.ui.live.group.view.KTVChooseView
import com.daltavia.ui.live.group.view.KTVSelectSongView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.live.group.view.LiveGroupMicView
import com.daltavia.ui.pay.CashierWebViewActivity
import me.daltavia.R
import kotlinx.android.synthetic.main.daltavia_activity_small_team.*
import com.daltavia.model.config.FirstPayVBean
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.group.model.GroupChatMessage
import com.daltavia.ui.live.group.model.GroupChatMessageBody
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.video.bean.LuckieBoxData
import app.core.base.sensors.SensorsTracker as SensorsStatUtils
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.toast.ToastUtils
import app.media.file.DateUtils
import app.core.base.utils.text.StringUtils
import app.common.feature.gift.model.SceneType
import app.core.feature.live.room.config.ConfigFlags.GiftUtils as FirstPayHelper
import app.core.base.log.Logger
import app.relation.config.ApiCallback
import app.lib.helper.api.service.LotteryApi
import retrofit2.Response
import app.network.api.getGravitationRank
import app.network.api.getMemberInfo
import android.os.Bundle
import com.daltavia.ui.live.group.fragment.LiveGroupBottomDialogFragment
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeamImpl
import com.daltavia.ui.live.group.view.LiveGroupKTVView
import com.daltavia.ui.live.group.view.LiveGroupMusicTitleView
import com.daltavia.ui.live.group.view.LiveGroupMusicView
import app.media.file.DensityUtils
import app.shared.feature.moment.utils.ScreenUtils
import androidx.constraintlayout.widget.Group
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.interfaces.NoDoubleClickListener
import app.core.base.track.ActionTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.media.file.TextUtils2
import com.obrovan.yueai.MainActivity
import com.daltavia.core.rtc.config.VideoEncoderConfig
import app.di.PopupGuard
import lib.sdk.core.rtc.role.RtcRole
import app.common.ui.live.base.background.helper.RtcPlayBackgroundHelper
import app.common.ui.live.group.helper.EffectGuideHelper as EffectGiftGuideHelper
import retrofit2.Call
import app.modules.business.moment.MomentAnalytics
import app.core.common.code.ApiCode
import app.main.base.dot.api.DotApiReporter as ApiRouterManager
import base.core.platform.analysis.event.SensorsExposeEvent
import app.core.feature.message.event.MutualClickEvent
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.GravitationRankBean
import com.daltavia.ui.live.base.model.EnterRoomTimes
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.live.group.model.SmallTeamUserInfo
import android.widget.TextView
import com.daltavia.event.EventBusManager
import lib.app.media.effect.sound.event.EffectEvent
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.group.fragment.LiveGroupMusicTagFragment
import com.daltavia.ui.live.group.model.SmallTeamMusicTag
import com.daltavia.ui.live.group.model.Song
import com.daltavia.ui.live.group.view.SingerEnterView
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.widget.view.GravityLevelDetailsDialog
import app.main.base.dot.api.DotApiReporter
import shared.live.core.room.data.bean.type.RoomType
import app.util.LiveRoomLauncher
import java.util.concurrent.TimeUnit
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import com.daltavia.ui.pay.EventBuyRoseSuccess
import app.common.monitor.track.page.action.event.TrackAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import core.module.ui.gift.GiftKeepGivingState as GiftDialogState
import app.util.ImageLoader
import com.obrovan.yueai.R as AppR
import com.daltavia.ui.gift.bean.EventOpenGiftView
import com.daltavia.ui.gift.bean.EventOpenLuckieBox
import com.daltavia.ui.gift.widget.GuardianAngelEnterView
import com.daltavia.ui.live.love_video.event.EventGravityGif
import com.daltavia.ui.live.video.EditTextActivity
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.ui.message.MessageDialogUI
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.base.core.image.loader.ImageUtils
import app.core.message.model.chat.ChatBubbleMessage
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberOnMicDialog
import com.daltavia.ui.live.group.event.EventSongsCountChanged
import com.daltavia.ui.live.group.model.ChallengeDetail
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.di.AppContext
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.base.ui.common.permission.PermissionUtils
import com.daltavia.ui.live.group.model.KaraokeMatchConfig
import com.daltavia.ui.live.group.view.PKScoreTipView
import android.app.Activity
import com.daltavia.ui.live.group.view.KtvSetupView
import app.core.event.base.track.model.ExposureTrackEvent
import android.view.WindowManager
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.framework.scene.provider.SceneProvider
import app.common.ui.gift.effect.GiftEffectCallback as DisplayGiftCallback
import app.base.feature.live.group.floating.LiveGroupStatus
import app.util.ConfigManager
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.model.ext.ExtCurrentMember.mine
import com.daltavia.ui.gift.bean.EventH5OpenGiftView
import com.daltavia.ui.gift.bean.EventSendGiftH5
import com.daltavia.ui.live.group.view.PKReadyTipView
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.ui.message.event.EventNotifyList
import com.daltavia.view.common.Loading
import app.modules.base.utils.activity.ActivityUtil
import app.core.base.track.ActionTracker as PageTracker
import app.core.base.track.SourceTracker
import core.module.ui.gift.GiftKeepGivingState
import app.module.live.room.common.gift.GiftEffectUtils as ChallengeEffectHelper
import lib.base.feature.live.blessed.event.BlessedBagEvent
import app.di.AppUtils
import app.relation.config.RelationConfigProvider
import com.daltavia.model.live.custom.BlindBoxImBean
import com.daltavia.ui.gift.bean.GiftsPanelNotifyBean
import com.daltavia.ui.gift.widget.LuckyBoxGiftCrossView
import com.daltavia.ui.live.base.view.LiveTopFloatView
import com.daltavia.ui.live.group.model.RoleEnterMessage
import com.daltavia.ui.live.video.widget.view.GravityLevelDialog
import com.daltavia.ui.webview.entity.CommonWebEntity
import com.daltavia.ui.webview.view.WebViewContentDialog
import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.shared.feature.live.room.model.LiveRoomType
import app.scheme.SchemeRouter
import android.view.KeyEvent
import android.view.MotionEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.live.base.model.LiveMusicInfo
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView
import com.daltavia.ui.live.group.event.EventSkipPartyRoomWithCheck
import com.daltavia.ui.live.video.events.EventSendSingleTeamGift
import com.daltavia.ui.login.bean.KickoutEvent
import app.common.feature.log.LogManager

/**
 * The activity keeps almost no team data of its own. Each callback reads the team again from the
 * manager's holder, so the views always show whatever the manager last stored. The
 * *BeforeInputVisible flags save which panels were visible while the input panel covers them, so
 * they can be restored when it closes.
 */
@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {

    /**
     * Double-press window in milliseconds. Within this time after the user confirms leaving the
     * mic, a second close press exits the room. It is also the delay after which clickedExitButton
     * is reset.
     */
    private val DOUBLE_BACK_MILLIS = 2000L
    /**
     * Runs delayed UI work on the main looper: hiding the welcome view, dismissing the PK result,
     * bubble text, role entry effects and the PK score hide. onDestroy clears its queue and sets
     * it to null, so every use goes through ?. and does nothing after destruction.
     */
    internal var handler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())

    /**
     * Time of the last close press that only showed the "press again" toast while
     * clickedExitButton was set. The next press is measured against it. It starts at 0, so the
     * first press after confirming always lands in the toast branch.
     */
    private var beforeBackTime: Long = 0
    /**
     * Set true when the user confirms leaving the mic in the exit dialog. A runnable resets it
     * DOUBLE_BACK_MILLIS later. While it is true, closeLiveGroupRoom treats presses as the
     * double-press exit instead of showing the dialog again.
     */
    private var clickedExitButton = false // 是否点击了退出按钮
    /**
     * Set by finish(). onDestroy checks it so exitChatRoom and the view cleanup run only once,
     * whether the page ended through finish or was destroyed some other way.
     */
    private var hasExitChatRoom = false
    /**
     * False when a cached manager that is already in the channel is reused, and true for a new
     * manager. It is passed to fetchSmallTeamRoom so the channel is joined only when needed.
     */
    private var joinChanel = true

    /**
     * One list reused across banner updates. showRoomBanner clears and refills it before handing
     * it to the banner pager.
     */
    private val mBannerModelList = ArrayList<VideoBannerModel.DataBean>()

    /**
     * Set to this in onCreate and null before that. Many calls use it with ?. or !!, so those that
     * run before onCreate are skipped or throw.
     */
    internal var context: Context? = null
    private var currentEnterTime = 0L // 进入聊天室时间
    /**
     * Holds the last isError flag passed to setLoadingText. When it is true,
     * onBackPressed(Boolean) exits the room and closes the page without any dialog.
     */
    private var isError = false

    /**
     * Created in onCreate with this activity. It is passed to the music view and to the music tag
     * fragment, so both control the same playback.
     */
    private var musicManager: LiveMusicManager? = null

    /**
     * Set by showGiftBoxPopup or setGiftBoxPopup. Opening the gift panel or tapping the rose guide
     * removes the popup it holds.
     */
    private var giftBoxPopup: GiftBoxPopup? = null //礼包弹框
    /**
     * Built once in setPlaybackgroundObserver from the team holder and the current member. It
     * stays null when currentMember is null.
     */
    private var groupEnable: LiveGroupEnable? = null

    /**
     * Created on first use and reused. Its text and listener are set again each time
     * showKsongApplyDialog runs.
     */
    private var ksongApplyDialog: CustomTextHintDialog? = null

    /**
     * Created on the first matching showInviteDialog call with the team at that moment, then
     * reused. Later calls only pass a new user.
     */
    private var inviteDialog: GroupInviteDialog? = null // 邀请上麦弹窗
    /**
     * Created on first use in showMoreButtonsDialog. Its data is set again before every show.
     */
    private var buttonsDialog: LiveGroupButtonsDialog? = null
    private var applyMicDialog: CustomNoTitleDialog? = null
    private var chooseSongHintDialog: CustomNoTitleDialog? = null //点歌上麦说明弹框
    private var micFollowHintDialog: MicFollowHintDialog? = null //上麦提示关注主播
    private var warningDialog: CustomNoTitleDialog? = null
    private var relationPresenter: RelationPresenter? = null
    private var relationInviteDialog: RelationInviteDialog? = null
    private var hotRecommendDialog: LiveGroupHotRecommendDialog? = null
    /**
     * The last relation request from showRelationBindDialog. The countdown writes the remaining
     * seconds into its countdown_length, so tapping the banner reopens the dialog with the time
     * left.
     */
    private var bosom: BosomFriendBean? = null

    private var inputMethodManager: InputMethodManager? = null
    /**
     * Value of "last_small_team_id" from the intent. When it is non-empty and not "0", jumping to
     * the PK opponent passes "0" as the own team id. Only "0" versus any other non-empty value
     * picks the tracking label in onCreate.
     */
    private var lastMySmallTeamId: String? = null

    /**
     * The manager may be shared with LiveGroupStatus and may outlive this activity when it is
     * reused. It is null until onCreate, and stays null when the intent has no team id.
     */
    var liveGroupManager: LiveGroupManager? = null

    /** The id of the team this room shows, once the manager holds it. */
    @get:JvmName("smallTeamIdValue") private val smallTeamId: String?
        get() = liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id
    /**
     * Its ktv_switch decides the music button. With 1 the button shows outside KTV mode; with any
     * other value, or null, it stays hidden.
     */
    private var configurationAdded: ConfigurationAdded? = null
    /**
     * Read from prefs in onCreate. It drives the input bar bubbles, the first-pay entry and the
     * lottery box URL in onResume.
     */
    private var v3Config: V3Configuration? = null
    /**
     * The last member picked explicitly as a gift target. openGiftBucket and showSendGiftView fall
     * back to it, and sendSingleRose passes it along with the rose.
     */
    private var currentSendGiftMember: V2Member? = null
    /**
     * Receiver of the last single rose. showMemberDetailDialogWrapper also sets it to the member
     * whose card opened, so the next bottom rose goes to that member.
     */
    private var currentSendRoseUid: String? = null
    private var groupRankUpgradeDialog: GroupRankUpgradeDialog? = null

    private var pkResultDialog: SmallTeamPKResultDialog? = null
    /**
     * Created and added to baseLayout on the first EventABPost while this page is on top. After
     * that it is replaced by whatever receiveTopNotificationMessage returns.
     */
    private var topNotificationQueueView: TopNotificationQueueView? = null

    // 首充信息
    private var firstPayConfig: ProductConfig? = null

    /**
     * Mic view height captured the first time an input panel opens, 0 until then.
     * adaptInputViewVisible resets the mic view to this height on every change, so it does not
     * jump when the keyboard shows.
     */
    private var topJoinViewInitHeight: Int = 0

    /**
     * These five flags record which panels were visible when input opened. The ktv and music title
     * flags are overwritten on every open. The other three are set only while false and are
     * cleared when they are restored, so repeated opens without a close keep the first capture.
     */
    private var ktvViewShowBeforeInputVisible = false
    private var musicTitleShowBeforeInputVisible = false
    private var viewPagerShowBeforeInputVisible = false
    private var musicFloatShowBeforeInputVisible = false
    private var actionButtonShowBeforeInputVisible = false

    /**
     * Chat area height just before the input panel opens. The keyboard math starts from it, and 0
     * means the chat height is not adjusted.
     */
    private var chatListInitHeight: Int = 0
    /**
     * Chat area height while the keyboard is up. The emoji match row takes its own height from
     * this value when it appears.
     */
    private var chatListChangedHeight: Int = 0
    private var liveMemberDetailDialog: LiveMemberDetailDialog? = null
    /**
     * The chat row of the current user's own entry message. Together with setMeEnterWelcomeNotice
     * it makes the welcome effect run once per entry; exitChatRoom resets both.
     */
    private var meEnterHolder: LiveChatListView.ItemViewHolder? = null
    private var setMeEnterWelcomeNotice = false

    /**
     * The relation banner countdown. It is disposed before a new one starts, when the banner is
     * closed, and in onDestroy.
     */
    private var mCountdownDisposable: Disposable? = null // 开麦 confirm 框倒计时计时器
    /**
     * Spins the party room avatar. The previous animator is cancelled before a new one starts, and
     * onDestroy cancels it.
     */
    private var partyAvatarAnimator: ObjectAnimator? = null

    internal var currentMember: CurrentMember? = null // 当前用户的相关信息
    /**
     * False until the first onResume. Every later resume calls exitGroupChat and brings back the
     * keep-giving gift dialog.
     */
    private var isPostDot: Boolean = false
    /**
     * Rebuilt in each showSendGiftView call from the current mic members and passed to the gift
     * panel.
     */
    private var memberArrayList = ArrayList<Member>()

    private var redPacketActionDialog: GroupRedPacketActionDialog? = null
    private var playBackgroundObserver: LivePlayBackgroundObserver? = null
    /**
     * Keeps the trump task SVGA effect to one play per activity instance.
     */
    private var showedTrumpTaskSvga: Boolean = false

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    /**
     * 申请麦位
     *
     * @param auto        是否自动处理
     * @param fromBtn     是否同时点歌
     * @param clickedMusic 是否点击了点歌
     */
    private fun applySTMic(auto: Boolean, fromBtn: Boolean, clickedMusic: Boolean) {
        // The three flags are only logged here and handed to ApplyMicPermissionCallback, which
        // acts once the RECORD_AUDIO result arrives. The callback takes them in the order
        // clickedMusic, auto, fromBtn, which differs from this method's own parameter order. The
        // log calls fromBtn "withChooseSong".
        PmLog.d(TAG, "applySTMic :: auto = $auto, withChooseSong = $fromBtn, withClickedMusic = $clickedMusic")
        val permissions = arrayOf(PermissionType.RECORD_AUDIO)
        MicHelper.prepare()
        PermissionManager.getInstance().requestPermissions(this@LiveGroupActivity, permissions, ApplyMicPermissionCallback(this@LiveGroupActivity, clickedMusic, auto, fromBtn))
    }

    /**
     * Order: an open panel consumes the press first. If the float window can show, the room closes
     * with closeLiveGroupRoom(true), which keeps the channel and shows the float. If it can't and
     * showDialog is false, nothing happens. Otherwise the permission dialog shows only when the
     * stored timestamp is not from today. For example, the first press today opens the dialog and
     * saves the time, and a second press later that day closes via closeLiveGroupRoom(false)
     * without a float.
     */
    private fun checkCanBeMinimized(goMsg: Boolean = false, showDialog: Boolean = true) {
        if (isNeedHideViews()) {
            return
        }
        if (FloatWindow.Helper.canShow(this@LiveGroupActivity)) {
            closeLiveGroupRoom(true)
            // goMsg switches the running main screen to its message tab after the room closes.
            if (goMsg) {
                setMainTabToMsg()
            }
            return
        }
        if (showDialog.not()) return
        if (PrefUtils.isNotToday(this@LiveGroupActivity, "apply_float_permission_timestamp")) {
            showPermissionDialog()
        } else {
            closeLiveGroupRoom(false)
            if (goMsg) {
                setMainTabToMsg()
            }
        }
    }

    companion object {
        val TAG: String = LiveGroupActivity::class.java.simpleName
    }

    private fun closeLiveGroupRoom(fromCloseButton: Boolean) {
        // Every early return in this class calls AppMethodBeat.o with the same id as the
        // AppMethodBeat.i on entry, so the trace markers stay paired.
        AppMethodBeat.i(275039)
        if (isNeedHideViews()) {
            AppMethodBeat.o(275039)
            return
        }

        // fromCloseButton true is the minimize path: it keeps the mic and the channel and shows
        // the float. False is the back or quit path: it leaves the mic and sends the exit message.
        val fromBackPress = !fromCloseButton
        // In KTV or music mode, being on the mic always blocks a direct exit. In other modes it is
        // checked only on the back path, so the close button never asks about the mic.
        var isInMic = false
        // ktv 模式上麦之后不能退出
        if (isKtvModeAndOnMic() || isMusicModeAndOnMic()) {
            isInMic = true
        } else if (!fromCloseButton) {
            val memberId = currentMember?.id
            isInMic = liveGroupManager?.smallTeamHolder?.smallTeam?.getSTLiveMemberWithId(memberId) != null
        }

        // Only the first visible panel in this chain is closed, and the press ends there. Callers
        // have already run isNeedHideViews, which checks the same panels in the same order.
        if (findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).sendGiftsView.visibility == View.VISIBLE) {
            findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).sendGiftsView.hide()
        } else if (findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).visibility == View.VISIBLE) {
            findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).hideView()
        } else if (findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility == View.VISIBLE) {
            findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).hideView()
        } else if (findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).visibility == View.VISIBLE) {
            findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).hide()
        } else if (isInMic) {
            // a second back press within DOUBLE_BACK_MILLIS after leaving the mic exits the room
            if (clickedExitButton) {
                // Example: the user confirms at t=0 and presses at t=500, which is more than 2000
                // ms after beforeBackTime=0, so a toast shows and beforeBackTime becomes 500. A
                // press at t=1200 falls within 2000 ms and exits. At t=2000 the flag resets, and
                // later presses show the dialog again.
                val currentTime = System.currentTimeMillis()
                if (currentTime - beforeBackTime <= DOUBLE_BACK_MILLIS) {
                    exitChatRoom(true, true)
                } else {
                    liveGroupManager?.showToastRes(com.obrovan.yueai.R.string.live_group_toast_back_group)
                    beforeBackTime = currentTime
                }
            } else {
                // Confirming only leaves the mic. The user stays in the room and the double-press
                // flag is armed for DOUBLE_BACK_MILLIS.
                val dialog = CustomTextHintDialog(this)
                dialog.setTitleText(getString(com.obrovan.yueai.R.string.live_group_dialog_exit_mic_content3)).setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                        AppMethodBeat.i(274879)
                        liveGroupManager?.exitSmallTeamMic()
                        clickedExitButton = true
                        handler?.postDelayed(object : Runnable {
                            override fun run() {
                                AppMethodBeat.i(274877)
                                clickedExitButton = false
                                AppMethodBeat.o(274877)
                            }
                        }, DOUBLE_BACK_MILLIS)
                        AppMethodBeat.o(274879)
                    }

                    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                        AppMethodBeat.i(274878)
                        AppMethodBeat.o(274878)
                    }
                }).show()
            }
        } else {
            // Not on the mic: exitChatRoom with finish false keeps the page. fromBackPress decides
            // whether the mic and channel are left. The close path hands the live manager to the
            // float window; the back path announces the exit to the chat room. The base back
            // handling then runs.
            exitChatRoom(false, fromBackPress)
            if (fromCloseButton) {
                LiveGroupFloatHelper.instance
                        .show(applicationContext, liveGroupManager)
            } else {
                liveGroupManager?.sendExitChatRoomMessage()
            }
            super.onBackPressed()
            SensorsTracker.trackerInstance.trackExitRoom()
        }

        AppMethodBeat.o(275039)
    }

    /**
     * Disposes the countdown only when it is still live, so it can be called any number of times.
     */
    private fun countdownDisposable() {
        AppMethodBeat.i(275040)
        mCountdownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        AppMethodBeat.o(275040)
    }

    /**
     * Opens the overlay permission screen for this package. If starting it throws, it falls back
     * to the app details screen. If that also throws, the failure is only logged.
     */
    private fun gotoOpenPermission() {
        AppMethodBeat.i(275050)
        try {
            val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:" + packageName)
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            } catch (e1: Exception) {
                Logger2.d(TAG, "open permission failed")
            }

        }

        AppMethodBeat.o(275050)
    }

    /** Ends the karaoke PK display: both the ready and the score views stop and hide. */
    private fun resetPkState() {
        pk_ready_view.stopTimeCount()
        pk_ready_view.visibility = View.GONE
        pk_score_view.stopTimeCount()
        pk_score_view.visibility = View.GONE
    }

    /**
     * Opens the PK rules URL in the cashier web page. It is started through the context field, so
     * nothing opens while that field is null.
     */
    internal fun gotoPkRulesH5() {
        AppMethodBeat.i(275051)
        val intent = Intent(context, CashierWebViewActivity::class.java)
        intent.putExtra("url", AppConfigCache.getPkRulesUrl())
        context?.startActivity(intent)
        AppMethodBeat.o(275051)
    }

    /**
     * Wires three controls: the apply-mic button, the relation banner and its close icon.
     */
    private fun initApplyView() {
        AppMethodBeat.i(275052)
        findViewById<LinearLayout>(R.id.applyButton).setOnClickListener {
            AppMethodBeat.i(274880)
            SensorsTracker.trackerInstance.trackClick("小队直播间", "申请上麦")
            TaskEventDispatcher.getInstance().dispatch(TaskEventType.APPLY_MIC_BUTTON_CLICK)
            sensorsClick("上麦")
            applySTMic(false, false, false)
            AppMethodBeat.o(274880)
        }

        // Tapping the banner hides it and reopens the apply dialog for the saved request. The
        // countdown keeps running, so the time carries on in bosom.
        findViewById<RelativeLayout>(R.id.rl_relation_apply)?.setOnClickListener {
            AppMethodBeat.i(274881)
            findViewById<RelativeLayout>(R.id.rl_relation_apply)?.visibility = View.GONE
            bosom?.let {
                showRelationApplyDialog(it)
            }
            AppMethodBeat.o(274881)
        }

        // Closing the banner also stops its countdown, so doOnComplete will not run later.
        findViewById<ImageView>(R.id.iv_relation_apply_close)?.setOnClickListener {
            AppMethodBeat.i(274882)
            findViewById<RelativeLayout>(R.id.rl_relation_apply)?.visibility = View.GONE
            countdownDisposable()
            AppMethodBeat.o(274882)
        }

        AppMethodBeat.o(275052)
    }

    /**
     * The chat list listener routes avatar, badge, gift and own-entry taps. The welcome view
     * listener hides the welcome banner after its animation.
     */
    private fun initChatView() {
        AppMethodBeat.i(275053)
        val chatListListener = object : LiveChatListView.ChatListListener {
            override fun onAvatarClick(accountId: String?, groupMember: V2Member?) {
                AppMethodBeat.i(274883)
                // Position 2 marks a chat avatar. The stage view passes 1 for on-mic and 0 for
                // off-mic, and the value reaches setSmallTeamInfo through the detail dialog.
                showMemberDetailDialog(accountId, 2)
                SensorsTracker.trackerInstance.trackEvent("mutual_click_template", SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.trackerInstance.getCurrentPage())
                        .mutual_object_ID(accountId)
                        .mutual_object_status(groupMember?.onlineState)
                        .element_content("观众头像")
                        .title("小队直播间"))
                AppMethodBeat.o(274883)

            }

            override fun onClickSaveEmoji(emoji: String?) {
                AppMethodBeat.i(274888)
                findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).saveEmoji(emoji)
                AppMethodBeat.o(274888)
            }

            // A tap on the chat list closes the edit panel if it is open. Otherwise, when the
            // input bar is hidden, it restores the layout as if input had closed. The KTV chooser
            // is closed either way.
            override fun onRefresh2() {
                AppMethodBeat.i(274887)
                if (findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility == View.VISIBLE) {
                    findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).hideView()
                } else if (findViewById<CustomLiveInputView>(R.id.customLiveInputView).visibility != View.VISIBLE) {
                    adaptInputViewVisible(false, false)
                }
                if (findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).visibility == View.VISIBLE) {
                    findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).hideView()
                }
                AppMethodBeat.o(274887)
            }

            override fun onMemberClick(member: V2Member?) {
                AppMethodBeat.i(274884)
                showSendGiftView(member, 0, null)
                AppMethodBeat.o(274884)
            }

            override fun onAccountClick(accountId: String?) {
                AppMethodBeat.i(274886)
                sensorsClick("喜爱等级标识")
                showHonorOrLikeRankWeb(accountId, false)
                AppMethodBeat.o(274886)
            }

            override fun onAccountClick2(accountId: String?) {
                AppMethodBeat.i(274885)
                sensorsClick("荣誉等级标识")
                showHonorOrLikeRankWeb(accountId, true)
                AppMethodBeat.o(274885)
            }

            // Called with the row for the user's own entry. The first time, its background is
            // hidden until showEnterWelcomeView makes it visible again. The welcome runs only once
            // until exitChatRoom clears the flags; onEnterWelcomeMemberChanged covers the case
            // where the member is known only later.
            override fun onItemClick(holder: LiveChatListView.ItemViewHolder) {
                AppMethodBeat.i(274889)
                Logger2.d(TAG, "initChatView :: onMeEnterRoom :: setMeEnterWelcomeNotice = $setMeEnterWelcomeNotice")
                if (meEnterHolder == null) {
                    val bgLayout = holder.view.findViewById<ConstraintLayout>(R.id.baseLayout)
                    bgLayout.visibility = View.GONE
                }
                if (!setMeEnterWelcomeNotice) {
                    val stLiveMember = findViewById<LiveGroupMicView>(R.id.liveGroupMicView).getMeEnterWelcomeMember()
                    showEnterWelcomeView(holder, stLiveMember)
                    setMeEnterWelcomeNotice = true
                }
                meEnterHolder = holder
                AppMethodBeat.o(274889)

            }
        }
        findViewById<LiveChatListView>(R.id.liveChatListView).setOnClickViewListener(chatListListener)

        findViewById<EnterWelcomeView>(R.id.enterWelcomeView).setEnterWelcomeViewListener(object : EnterWelcomeView.EnterWelcomeListener {
            override fun onStart() {}

            // Hides the welcome banner 5000 ms after its animation ends. After onDestroy the
            // handler is null, so it is hidden at once.
            override fun onEnd() {
                AppMethodBeat.i(274891)
                handler?.let {
                    handler?.postDelayed(object : Runnable {
                        override fun run() {
                            AppMethodBeat.i(274890)
                            findViewById<EnterWelcomeView>(R.id.enterWelcomeView).hideView()
                            AppMethodBeat.o(274890)
                        }
                    }, 5000)
                } ?: let {
                    findViewById<EnterWelcomeView>(R.id.enterWelcomeView).hideView()
                }
                AppMethodBeat.o(274891)

            }
        })

        AppMethodBeat.o(275053)
    }

    /**
     * Shows the gift effect guide text until the helper records that the guide was shown.
     * onGiftClick records it.
     */
    private fun initEffectGiftGuide() {
        AppMethodBeat.i(275054)
        if (!EffectGuideHelper.instance.isGuideShown()) {
            effectGuide()?.visibility = View.VISIBLE
            effectGuide()?.text = EffectGuideHelper.instance.guideText()
        }
        AppMethodBeat.o(275054)
    }

    /**
     * The rose guide SVGA behaves like the gift button: it opens the gift panel and removes the
     * gift box popup.
     */
    private fun initFirstBuyRoseGuide() {
        AppMethodBeat.i(275055)
        findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)?.setOnClickListener {
            AppMethodBeat.i(274892)
            openGiftBucket()
            giftBoxPopup?.removePopupView()
            AppMethodBeat.o(274892)
        }
        AppMethodBeat.o(275055)
    }

    /**
     * Picks at most one input bar bubble, first match wins: the first-pay group banner, then the
     * first-pay v2 text, then the lottery box, then the server-checked lottery. Each needs the
     * stored date not to be today. It then wires the input bar actions and the edit panel
     * callbacks.
     */
    private fun initInputView() {
        // 输入栏气泡提示
        var airKey = AppContextProvider.getPreferences().getString("first_change_air ")
        // Stored number for the lottery box bubble. The bubble shows only while it is below 5, and
        // then after the 60 s long delay.
        val longValue: Long = AppContextProvider.getPreferences().getLong("first_change_air_data")
        val groupConfig = v3Config?.first_pay_button_banner
        val isGroupConfig = groupConfig != null && groupConfig.isGroup(v3Config?.first_pay_button_banner?.group, context)
        if (isGroupConfig && !StringUtils.isEmpty(v3Config?.first_pay_button_banner?.first_pay_air) &&
            !FirstPayHelper.isFirstPayDone() && !DateUtils.isToday(airKey)) {
            // 首充专属小队
            showPopTxt(v3Config?.first_pay_button_banner?.first_pay_air)
        } else if (!StringUtils.isEmpty(firstPayConfig?.first_pay_v2?.first_pay_air) &&
            !FirstPayHelper.isFirstPayDone() && !DateUtils.isToday(airKey)) {
            // 首充气泡
            showPopTxt(firstPayConfig?.first_pay_v2?.first_pay_air)
        } else if (v3Config?.lotteries_box_setting?.open() == true && !DateUtils.isToday(airKey)) {
            // 宝箱抽奖气泡
            if (longValue < 5) {
                showPopTxt(v3Config?.lotteries_box_setting?.air_text, true)
            }
        } else {
            // V3配置中lotteries_setting有效时，按首抽结果展示气泡
            if (v3Config?.lotteries_setting?.valid(context) == true && !DateUtils.isToday(airKey)) {
                // A bubble is shown on every outcome. Failure and error fall back to the
                // configured air text.
                LotteryApi.requestLuckieBox(context, object : ApiCallback<LuckieBoxData>() {
                    override fun onFailure(throwable: Throwable?) {
                        super.onFailure(throwable)
                        showPopTxt(v3Config?.lotteries_setting?.air_text)
                    }

                    override fun onError(response: Response<*>) {
                        super.onError(response)
                        showPopTxt(v3Config?.lotteries_setting?.air_text)
                    }

                    override fun onSuccess(data: LuckieBoxData?) {
                        super.onSuccess(data)
                        // When the server reports first_lottery == 1, a fixed text replaces the
                        // configured one.
                        val airText: String? = if (data?.first_lottery == 1) {
                            "首抽必赚"
                        } else {
                            v3Config?.lotteries_setting?.air_text
                        }
                        showPopTxt(airText)
                    }
                })
            }
        }

        // 键盘相关
        findViewById<CustomLiveInputView>(R.id.customLiveInputView).setSceneType(SceneType.SMALL_TEAM)
        findViewById<CustomLiveInputView>(R.id.customLiveInputView).setOnClickViewListener(object : CustomLiveInputView.OnInputActionListener {
            // isMicOpen is the current state; the tap asks to flip it. Opening is refused to an
            // on-mic member who is not the singer and not the leader while a KTV song plays.
            // Closing is refused to a player in music mode. Otherwise 0 turns the mic off and 1
            // turns it on; for example, an open mic sends switchSmallTeamMic(0).
            override fun onMicClick(isMicOpen: Boolean) {
                val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
                val ktvProgram = smallTeam?.ktv?.program
                val isSinging = !StringUtils.isEmpty(ktvProgram?.id)
                val currentMemberIsSinger = smallTeam?.isSingerById(currentMember?.id)
                        ?: false
                val isLiveMember = smallTeam?.getSTLiveMemberWithId(currentMember?.id) != null
                val isLeader = smallTeam?.checkRole(SmallTeam.LEADER) ?: false
                val isPlayer = smallTeam?.isPlayerById(currentMember?.id)
                        ?: false
                Logger.info(TAG, "initInputView :: onClickMic :: isSinging = $isSinging, " +
                        "isMeSinger = $currentMemberIsSinger, isLiveMember = $isLiveMember, " +
                        "isLeader = $isLeader, isPlayer = $isPlayer")
                if (!isMicOpen && isSinging && !currentMemberIsSinger && isLiveMember && !isLeader) {
                    // 小队演唱中，无歌开麦权限，不可开麦
                    ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_limit_open_mic)
                } else if (isMicOpen && smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true && isPlayer) {
                    // 音乐模式中，player 不可闭麦
                    ToastUtils.show(com.obrovan.yueai.R.string.live_group_toast_limit_close_mic)
                } else {
                    liveGroupManager?.switchSmallTeamMic(if (isMicOpen) 0 else 1)
                }
            }

            override fun onRoseClick(gift: Gift?) {
                sendSingleRose(gift)
                SensorsStatUtils.trackClick("小队直播间", "玫瑰")
            }

            // The first gift tap marks the effect guide as done, hides it and lets the
            // first-buy-rose flow show the gift box.
            override fun onGiftClick() {
                Logger.debug(TAG, " onClickGift() :: ")
                openGiftBucket() // 打开礼物桶
                if (!EffectGuideHelper.isGuideShown()) { // 如果引导没有执行，开始执行逻辑
                    EffectGuideHelper.markGuideShown()
                    effectGuide()?.visibility = View.GONE
                    liveGroupManager?.firstBuyRoseManager?.setGiftBoxVisible(true)
                }
                giftBoxPopup?.removePopupView() // 打开礼物面板时移除宝箱提示
                FirstPayVBean.showFirstDialog(context, currentMember) // 首充弹窗
            }

            // Heights are captured before the panel opens because adaptInputViewVisible sizes the
            // chat from them. The mic view height is captured only once.
            override fun onEmojiClick() {
                chatListInitHeight = findViewById<RelativeLayout>(R.id.rl_group_chat_layout).height
                if (topJoinViewInitHeight == 0) {
                    topJoinViewInitHeight = findViewById<LiveGroupMicView>(R.id.liveGroupMicView).height
                }
                SensorsStatUtils.trackClick("小队直播间", "表情")
                liveGroupManager?.setChatRoomId("")
                findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).showView(null, LiveGroupEditView.TYPE_EMOJI)
            }

            override fun onBlankClick() {
                chatListInitHeight = findViewById<RelativeLayout>(R.id.rl_group_chat_layout).height
                if (topJoinViewInitHeight == 0) {
                    topJoinViewInitHeight = findViewById<LiveGroupMicView>(R.id.liveGroupMicView).height
                }
                liveGroupManager?.setChatRoomId("")
                findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).showView(null, LiveGroupEditView.TYPE_INPUT)
                SensorsStatUtils.trackClick("小队直播间", "评论框")
            }

            override fun onMoreClick() {
                showMoreButtonsDialog()
            }
        })

        // 设置编辑框
        findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).setView(true,
                40, object : LiveGroupEditView.OnEditListener {
            override fun onKeyboardVisibleChanged(isShowKeyboardAndMatchingEmoji: Boolean, isMatchingEmoji: Boolean) {
                adaptInputViewVisible(isShowKeyboardAndMatchingEmoji, isMatchingEmoji)
            }

            override fun onClickEmoji(url: String) {
                Logger.info(TAG, "initInputView :: onClickEmoji :: url = $url")
                liveGroupManager?.sendGroupChatMessage("image",
                        GroupChatMessageBody().apply { this.meta = GroupChatMessage().apply { this.url = url } })
            }

            override fun onSendMessage(message: String) {
                liveGroupManager?.sendTextMessage(message)
            }

            // The chat shrinks by the emoji match row height only when a keyboard-sized height is
            // known. Example: changed height 900 and row 120 give 780; hiding the row brings it
            // back to 900.
            override fun onMatchingEmojiVisible(isShow: Boolean) {
                Logger.info(TAG, "initInputView :: onMatchingEmojiVisible :: show = $isShow")
                if (isShow) {
                    if (chatListChangedHeight > 0) {
                        val emojiHeight = resources.getDimensionPixelSize(com.obrovan.yueai.R.dimen.live_group_matching_emoji_height)
                        findViewById<RelativeLayout>(R.id.rl_group_chat_layout).layoutParams.height = chatListChangedHeight - emojiHeight
                    }
                    findViewById<LiveChatListView>(R.id.liveChatListView).scrollToPosition(0, 0)
                } else {
                    if (chatListChangedHeight > 0) {
                        findViewById<RelativeLayout>(R.id.rl_group_chat_layout).layoutParams.height = chatListChangedHeight
                    }
                }
            }
        })
    }

    /**
     * Wires the KTV panel. Choosing a song needs a mic seat, so the callbacks open the song list,
     * show a hint or apply for the mic depending on the user's state.
     */
    private fun initKTVView() {
        // KTV选歌管理
        AppMethodBeat.i(275057);
        findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).setOnClickViewListener(object : LiveGroupKTVView.OnClickViewListener {

            override fun getMembers(): List<STLiveMember>? {
                AppMethodBeat.i(274907);
                // apply runs after the value is computed, so the trace end marker fires just
                // before it is returned.
                return liveGroupManager?.smallTeamHolder?.smallTeam?.getMembersList().apply {
                    AppMethodBeat.o(274907)
                }
            }

            // rl_group_ktv_and_music holds both the KTV view and the music title. Index 0 shows
            // it. Any other index hides it only when the music title is not visible either.
            override fun onVisibilityChanged(index: Int) {
                //切换KTV和音乐通知
                AppMethodBeat.i(274912);
                if (index == 0) {
                    findViewById<RelativeLayout>(R.id.rl_group_ktv_and_music).visibility = View.VISIBLE
                } else {
                    if (findViewById<LiveGroupMusicTitleView>(R.id.cl_group_music_title).visibility != View.VISIBLE) {
                        findViewById<RelativeLayout>(R.id.rl_group_ktv_and_music).visibility = View.GONE
                    }
                }
                AppMethodBeat.o(274912);
            }

            // On the mic, the song list opens on tab 0. A pending application, with status
            // CANCEL_APPLY_MIC, shows the hint with the song-request label. Otherwise the user
            // applies for the mic. liveGroupManager!! throws if the manager is null.
            override fun onClickChooseSong() {
                //点歌弹框
                AppMethodBeat.i(274908);
                val applyStatus = liveGroupManager!!.smallTeamHolder.applyStatus
                val stLiveMember = liveGroupManager?.smallTeamHolder?.smallTeam?.getSTLiveMemberWithId(currentMember?.id)
                when {
                    stLiveMember != null -> {
                        findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).open(this@LiveGroupActivity, liveGroupManager?.smallTeamHolder?.smallTeam, 0)
                    }
                    applyStatus == SmallTeamImpl.CANCEL_APPLY_MIC -> {
                        showChooseSongHintDialog(true, true)
                    }
                    else -> {
                        applySTMic(true, true, false)
                    }
                }
                AppMethodBeat.o(274908);
            }

            // Copies ktv, mode, members and can_speak into the held team before
            // notifyKTVViewChanged, so every view refreshes from the new state. A null team
            // changes nothing.
            override fun onCloseKTV(team: SmallTeam?) {
                //KTV更新通知
                AppMethodBeat.i(274909);
                team?.let {
                    liveGroupManager?.smallTeamHolder?.smallTeam?.ktv = team.ktv
                    liveGroupManager?.smallTeamHolder?.smallTeam?.mode = team.mode
                    liveGroupManager?.updateMode(team.mode)
                    liveGroupManager?.smallTeamHolder?.smallTeam?.parseMembersInfo(team.lives, 1)
                    liveGroupManager?.smallTeamHolder?.smallTeam?.can_speak = team.can_speak
                    notifyKTVViewChanged()
                }
                AppMethodBeat.o(274909);
            }

            // Same rules as onClickChooseSong, but the song list opens on tab 2 and the hint gets
            // the list label.
            override fun onClickSelectedSongs() {
                //点歌弹框
                AppMethodBeat.i(274911);
                val applyStatus = liveGroupManager!!.smallTeamHolder.applyStatus
                val stLiveMember = liveGroupManager?.smallTeamHolder?.smallTeam?.getSTLiveMemberWithId(currentMember?.id)
                when {
                    stLiveMember != null -> {
                        findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).open(this@LiveGroupActivity, liveGroupManager?.smallTeamHolder?.smallTeam, 2)
                    }
                    applyStatus == SmallTeamImpl.CANCEL_APPLY_MIC -> {
                        showChooseSongHintDialog(true, false)
                    }
                    else -> {
                        applySTMic(true, false, false)
                    }
                }
                AppMethodBeat.o(274911);
            }

            override fun onCutSong(team: SmallTeam?) {
                //切歌成功
                AppMethodBeat.i(274910);
                team?.let {
                    liveGroupManager?.smallTeamHolder?.smallTeam?.ktv = team.ktv
                    liveGroupManager?.smallTeamHolder?.smallTeam?.mode = team.mode
                    liveGroupManager?.updateMode(team.mode)
                    liveGroupManager?.smallTeamHolder?.smallTeam?.parseMembersInfo(team.lives, 1)
                    liveGroupManager?.smallTeamHolder?.smallTeam?.can_speak = team.can_speak
                    notifyKTVViewChanged()
                }
                AppMethodBeat.o(274910);
            }
        })
        // On large screens the KTV/music container is fixed at 360dp wide.
        if (ScreenUtils.isLargeScreen(this)) {
            findViewById<RelativeLayout>(R.id.rl_group_ktv_and_music)?.layoutParams?.width = DensityUtils.dpToPx(360)
        }
        AppMethodBeat.o(275057);
    }

    /**
     * Wires the music title and music views. Success callbacks copy music and mode into the held
     * team and refresh.
     */
    private fun initMusicView() {
        //音乐播放管理
        AppMethodBeat.i(275058);
        findViewById<LiveGroupMusicTitleView>(R.id.cl_group_music_title).setOnClickViewListener(object : LiveGroupMusicTitleView.OnClickViewListener {
            // Mirror of the KTV view rule: the shared container hides only when the KTV view is
            // not visible either.
            override fun onVisibilityChanged(index: Int) {
                //切换KTV和音乐通知
                AppMethodBeat.i(274913);
                if (index == 0) {
                    findViewById<RelativeLayout>(R.id.rl_group_ktv_and_music).visibility = View.VISIBLE
                } else {
                    if (findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).visibility != View.VISIBLE) {
                        findViewById<RelativeLayout>(R.id.rl_group_ktv_and_music).visibility = View.GONE
                    }
                }
                AppMethodBeat.o(274913);
            }
        })
        findViewById<LiveGroupMusicView>(R.id.cl_group_music_view).setOnClickViewListener(object : LiveGroupMusicView.MusicViewListener {
            // The uids of the stage members who are online, taken from the mic view.
            override fun getStageList(): List<String> {
                AppMethodBeat.i(274914);
                return findViewById<LiveGroupMicView>(R.id.liveGroupMicView).stageOnlineUids.apply {
                    AppMethodBeat.o(274914);
                }
            }

            override fun onCutClick() {
                //切换音乐
                AppMethodBeat.i(274915);
                startGroupMusicTagFragment(false)
                AppMethodBeat.o(274915);
            }

            // Copies only music and mode. Unlike the KTV callbacks, members and can_speak are left
            // as they were.
            override fun onInitSuccess(team: SmallTeam?) {
                //初始化成功通知
                AppMethodBeat.i(274916);
                team?.let {
                    liveGroupManager?.smallTeamHolder?.smallTeam?.music = team.music
                    liveGroupManager?.smallTeamHolder?.smallTeam?.mode = team.mode
                    liveGroupManager?.updateMode(team.mode)
                    notifyMusicViewChanged(false)
                }
                AppMethodBeat.o(274916);
            }

            override fun onCutSuccess(team: SmallTeam?) {
                //切换音乐成功通知
                AppMethodBeat.i(274917);
                team?.let {
                    liveGroupManager?.smallTeamHolder?.smallTeam?.music = team.music
                    liveGroupManager?.smallTeamHolder?.smallTeam?.mode = team.mode
                    liveGroupManager?.updateMode(team.mode)
                    notifyMusicViewChanged(false)
                }
                AppMethodBeat.o(274917);
            }
        })
        AppMethodBeat.o(275058);
    }

    /**
     * Wires the mic seat view: the apply/online list, the entry welcome, rank badges and avatars.
     */
    private fun initStageView() {
        AppMethodBeat.i(275059);
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).setOnClickViewListener(object : LiveGroupMicView.MicListener {
            // Opens the bottom sheet with the team passed as a Serializable. isApply picks the
            // "mike_apply" tab, otherwise "online".
            override fun onApplyListToggled(isApply: Boolean) {
                //显示申请或在线列表
                AppMethodBeat.i(274921);
                val dialogFragment = LiveGroupBottomDialogFragment()
                val selectItem = if (isApply) "mike_apply" else "online"
                val bundle = Bundle()
                val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
                bundle.putSerializable("small_team", smallTeam)
                bundle.putString("small_team_select_item", selectItem)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "bottom_dialog")
                AppMethodBeat.o(274921);
            }

            // Counterpart of onItemClick: whichever of the entry row and the welcome member
            // arrives second triggers the welcome, once.
            override fun onEnterWelcomeMemberChanged(member: STLiveMember) {
                //自己进入谁播放对应的入场欢迎
                AppMethodBeat.i(274918);
                if (meEnterHolder != null && !setMeEnterWelcomeNotice) {
                    showEnterWelcomeView(meEnterHolder!!, member)
                    setMeEnterWelcomeNotice = true
                }
                AppMethodBeat.o(274918);
            }

            override fun onRankIconClicked(member: V2Member?) {
                //排行标识
                AppMethodBeat.i(274920);
                showHonorOrLikeRankWeb(member?.id, false)
                sensorsClick("喜爱等级标识")
                AppMethodBeat.o(274920);
            }

            override fun onAvatarClicked(member: V2Member?, isOnMic: Boolean) {
                //头像
                AppMethodBeat.i(274919);
                showMemberDetailDialog(member?.id, if (isOnMic) 1 else 0)
                SensorsTracker.trackerInstance.apply {
                    trackEvent("mutual_click_template", SensorsModel.build()
                            .mutual_click_type("点击")
                            .mutual_object_type("member")
                            .mutual_object_ID(member?.id)
                            .mutual_click_refer_page(getReferPage())
                            .mutual_object_status(member?.onlineState)
                            .element_content(if (isOnMic) "头像_麦上" else "头像_麦下")
                            .title("小队直播间")
                    )
                }
                AppMethodBeat.o(274919);
            }

        })
        AppMethodBeat.o(275059);
    }

    /**
     * Wires the header: back, team info, music/KTV chooser and quit.
     */
    private fun initTopView() {
        AppMethodBeat.i(275060)

        // With ktv_switch null or 0 the music button group is hidden.
        if (configurationAdded?.ktv_switch ?: 0 == 0) {
            val musicButtonGroup = findViewById<Group>(R.id.musicButtonGroup)
            musicButtonGroup.visibility = View.GONE
        }

        // On the mic in KTV or music mode, back goes to closeLiveGroupRoom(false), which shows the
        // leave-mic dialog. Otherwise it takes the minimize path.
        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            AppMethodBeat.i(274922)

            // 上麦则直接关闭房间
            if (isKtvModeAndOnMic() || isMusicModeAndOnMic()) {
                closeLiveGroupRoom(false)
                AppMethodBeat.o(274922)
                return@setOnClickListener
            }
            checkCanBeMinimized()

            AppMethodBeat.o(274922)
        }

        // Opens team details with request code 218. onActivityResult reads the edited avatar and
        // name back from it.
        findViewById<LinearLayout>(R.id.joinGroupLayout).setOnClickListener {
            AppMethodBeat.i(274923)
            val smallTeamId = liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id
            if (TextUtils2.isEmptyText(smallTeamId)) {
                liveGroupManager!!.showToastRes(com.obrovan.yueai.R.string.live_group_toast_no_id)
            } else {
                val intent = Intent(context, GroupDetailActivity::class.java).apply {
                    putExtra("small_team_id", smallTeamId)
                    putExtra("small_team_name", liveGroupManager?.smallTeamHolder?.smallTeam?.nickname)
                }
                startActivityForResult(intent, 218)
            }
            SensorsTracker.trackerInstance.trackClick("小队直播间", "小队头像")
            AppMethodBeat.o(274923)
        }

        findViewById<ImageView>(R.id.musicButton).setOnClickListener {
            AppMethodBeat.i(274924)
            SensorsTracker.trackerInstance.trackClick("小队直播间", "KTV")
            findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).setView(liveGroupManager?.smallTeamHolder, true)
            AppMethodBeat.o(274924)
        }

        //退房按钮
        findViewById<ImageView>(R.id.quitButton).setOnClickListener {
            // Quit uses the back path, so it leaves the mic and announces the exit.
            AppMethodBeat.i(274925)
            closeLiveGroupRoom(false)
            AppMethodBeat.o(274925)
        }

        findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).setOnClickViewListener(
            object : KTVChooseView.KTVChooseListener {
                override fun onMusicChosen() {
                    AppMethodBeat.i(274927)
                    startGroupMusicTagFragment(false)
                    AppMethodBeat.o(274927)
                }

                // Copies only ktv and mode before the KTV refresh.
                override fun onKtvReady(team: SmallTeam?) {
                    AppMethodBeat.i(274926)
                    team?.let {
                        liveGroupManager?.smallTeamHolder?.smallTeam?.ktv = it.ktv
                        liveGroupManager?.smallTeamHolder?.smallTeam?.mode = it.mode
                        liveGroupManager?.updateMode(it.mode)
                        notifyKTVViewChanged()
                    }

                    AppMethodBeat.o(274926)
                }
            }
        )
        AppMethodBeat.o(275060)
    }

    /**
     * NoDoubleClickListener drops rapid repeat taps. Each accepted tap opens the cashier URL.
     */
    private fun initTrumpTaskView() {
        AppMethodBeat.i(275061)
        val ivTrumpTask = findViewById<ImageView>(R.id.iv_group_trump_task)
        ivTrumpTask.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(274928)
                val intent = Intent(context, CashierWebViewActivity::class.java).apply {
                    putExtra("url", AppConfigCache.getCashierUrl())
                }
                context?.startActivity(intent)
                AppMethodBeat.o(274928)
            }

        })
        AppMethodBeat.o(275061)
    }

    private fun isKtvModeAndOnMic(): Boolean {
        AppMethodBeat.i(275062)
        // ?: binds tighter than &&, so this reads (mode check or false) && on-mic. A missing team
        // gives false.
        val result = liveGroupManager?.smallTeamHolder?.smallTeam?.checkMode(SmallTeam.KTV_MODE)
            ?: false && liveGroupManager?.smallTeamHolder?.smallTeam?.getSTLiveMemberWithId(currentMember?.id) != null
        AppMethodBeat.o(275062)
        return result
    }

    private fun isMusicModeAndOnMic(): Boolean {
        AppMethodBeat.i(275063)
        val result = liveGroupManager?.smallTeamHolder?.smallTeam?.checkMode(SmallTeam.MUSIC_MODE)
            ?: false && liveGroupManager?.smallTeamHolder?.smallTeam?.getSTLiveMemberWithId(currentMember?.id) != null
        AppMethodBeat.o(275063)
        return result
    }

    // 隐藏当前显示的面板，有面板被隐藏时返回 true
    private fun isNeedHideViews(): Boolean {
        // Closes only the first visible panel in this order: gift panel, KTV chooser, edit panel,
        // song list.
        AppMethodBeat.i(275064)
        if (findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).sendGiftsView.visibility == View.VISIBLE) {
            findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).sendGiftsView.hide()
        } else if (findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).visibility == View.VISIBLE) {
            findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).hideView()
        } else if (findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility == View.VISIBLE) {
            findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).hideView()
        } else if (findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).visibility == View.VISIBLE) {
            findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).hide()
        } else {
            AppMethodBeat.o(275064)
            return false
        }
        AppMethodBeat.o(275064)
        return true
    }

    /**
     * In KTV mode the music button is hidden and the title refreshed unless the edit panel is
     * open. Leaving KTV closes the song list and shows the music button again when ktv_switch is
     * 1.
     */
    private fun notifyViewChangedWhenInKTV() {
        AppMethodBeat.i(275095)
        if (liveGroupManager?.smallTeamHolder?.smallTeam?.checkMode(SmallTeam.KTV_MODE) == true) {
            findViewById<Group>(R.id.musicButtonGroup).visibility =
                View.GONE
            // 编辑面板未显示时才更新音乐标题
            if (findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility != View.VISIBLE) {
                setMusicTitleView()
            }
        } else {
            findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).hide()
            // 退出KTV模式时，房间的配置开关如果打开，需要显示按钮
            if (configurationAdded?.ktv_switch ?: 0 == 1) {
                findViewById<Group>(R.id.musicButtonGroup).visibility =
                    View.VISIBLE
            }
        }
        AppMethodBeat.o(275095)
    }

    private fun openGiftBucket() {
        AppMethodBeat.i(275106)
        // This member is used only for the tracking event. The panel itself opens with no target,
        // and showSendGiftView falls back to the last target or the first live member.
        var member: BaseMemberBean? = currentSendGiftMember
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        if (member == null && smallTeam != null) {
            val lives = smallTeam?.lives
            if (!lives.isNullOrEmpty()) {
                member = lives!![0].member
            }
        }
        ActionTracker.instance.trackEvent(
            ActionTracker.Source.BOTTOM_GIFT_BOX.value + liveGroupManager?.smallTeamHolder?.smallTeam?.getSensorsPayEventRole(member?.id)
        )
        ActionEventTracker.track(ActionType.BOTTOM_GIFT_BOX.value)
        showSendGiftView(null, -1)
        SensorsTracker.trackerInstance.trackClick("小队直播间", "礼物")
        AppMethodBeat.o(275106)
    }

    private fun realUpdateWreath(memberId: String?, smallTeam: SmallTeam?) {
        // Refreshes a member only when its id is already in the mic or off-mic cache. It fetches
        // fresh info for that single id, writes it into the cached entry and redraws. The on-mic
        // branch also rebuilds lives from the mic map values.
        AppMethodBeat.i(275107)
        if (!StringUtils.isEmpty(memberId) && smallTeam != null) {
            //成员id在麦上的的用户缓存里
            val isInMicMap =
                smallTeam!!.micMembersMap?.keys?.contains(memberId) == true
            //成员id在麦下的用户缓存里
            val isInSeatMap =
                smallTeam!!.unmicMembersMap?.keys?.contains(memberId) == true
            //如果不存在，什么都不做
            if (isInMicMap || isInSeatMap) {
                liveGroupManager?.refreshMembers(
                    null, arrayListOf(memberId!!)
                ) { list ->
                    if (list != null && list.isNotEmpty()) {
                        val stLiveMember = list[0]
                        stLiveMember.member?.id?.let { memberId ->
                            //将最新的用户信息写入小队缓存中
                            if (smallTeam.micMembersMap.keys.contains(memberId)) {
                                smallTeam.micMembersMap.get(memberId)
                                    ?.let {
                                        it.member = stLiveMember.member
                                    }

                                smallTeam.lives = ArrayList(smallTeam.micMembersMap.values)
                                //刷新麦上的用户
                                notifyLiveMemberChanged()
                            } else if (smallTeam.unmicMembersMap.keys.contains(memberId)) {
                                smallTeam.unmicMembersMap.get(memberId)
                                    ?.let {
                                        it.member = stLiveMember.member
                                    }
                                //刷新麦下的用户
                                notifyLiveMemberChanged()
                            }
                        }

                    }
                }
            }
        }
        AppMethodBeat.o(275107)
    }

    private fun sendSingleRose(gift: Gift?) {
        AppMethodBeat.i(275111)

        // 判断 gift_id
        if ((gift?.gift_id ?: 0) <= 0) {
            liveGroupManager?.showToastRes(R.string.live_group_toast_no_gift_id)
            AppMethodBeat.o(275111)
            return
        }

        // gift_id 判断无误后，赠送给上一次的 toUid
        var toUid = currentSendRoseUid
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam

        // 上一次没点过玫瑰，默认赠送给第一机位
        if (TextUtils2.isEmptyText(toUid) && smallTeam != null) {
            if (!smallTeam.lives.isNullOrEmpty()) {
                toUid = smallTeam.lives!![0].member?.id
            }
        }

        // 判断 toUid
        if (TextUtils2.isEmptyText(toUid)) {
            liveGroupManager?.showToastRes(R.string.live_group_toast_no_gift_target)
            AppMethodBeat.o(275111)
            return
        }

        // 记录点击底部玫瑰按钮
        ActionEventTracker.track(ActionType.BOTTOM_1_ROSE.value)

        // 发送单个礼物
        liveGroupManager?.sendGift(toUid!!, gift!!, currentSendGiftMember)

        // 埋点上报
        ActionTracker.track(ActionTracker.EventName.BOTTOM_SINGLE_ROSE.value + liveGroupManager?.smallTeamHolder?.smallTeam?.getSensorsPayEventRole(toUid))

        // 记录直播间点赠一朵花的 uid
        currentSendRoseUid = toUid
        AppMethodBeat.o(275111)

    }

    /**
     * Hands the message-tab intent to the running main activity. If none is running, nothing
     * happens.
     */
    private fun setMainTabToMsg() {
        AppMethodBeat.i(275116)
        Intent().apply {
            putExtra("intent_key_push", "msg")
            ActivityUtils.findRunningActivity(MainActivity::class.java)?.intentKey(this)
        }
        AppMethodBeat.o(275116)
    }

    private fun setMusicTitleView() {
        // The title shows only for a player in music mode. Example: "Song" by "Singer" gives "Song
        // - Singer", with no suffix when the singer is empty. Local music replaces the title with
        // the formatted local string, and an empty name hides the title.
        AppMethodBeat.i(275117)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam

        // 音乐房[唱歌房] 并且 当前用户是唱歌房上麦用户
        if (smallTeam != null && smallTeam.checkMode(SmallTeam.MUSIC_MODE) && smallTeam.isPlayerById(currentMember?.id)) {
            val musicName = smallTeam.music?.name
            val musicSinger = smallTeam.music?.singer
            Logger2.d("LiveGroupMusicView", "setMusicTitleView :: musicName = $musicName, musicSinger = $musicSinger")

            if (TextUtils2.isEmptyText(musicName)) {
                cl_group_music_title.visibility = View.GONE
            } else {
                var musicTitle = musicName

                if (!TextUtils2.isEmptyText(musicSinger)) {
                    musicTitle = "$musicTitle - $musicSinger"
                }

                if (cl_group_music_view.isLocalMusic()) {
                    musicTitle = getString(R.string.live_group_music_local_title, "当前")

                }

                cl_group_music_title.setTitleText(musicTitle!!)
                cl_group_music_title.visibility = View.VISIBLE
            }
        } else {
            cl_group_music_title.visibility = View.GONE
        }
        AppMethodBeat.o(275117)
    }

    private fun setPlaybackgroundObserver() {
        // Built once. It is attached to the lifecycle only when the manager has an rtcService and
        // currentMember is set; otherwise it stays null and the next call tries again.
        AppMethodBeat.i(275118)
        if (playBackgroundObserver == null) {
            val service = liveGroupManager?.rtcService
            if (service != null) {
                groupEnable =
                    currentMember?.let { LiveGroupEnable(liveGroupManager?.smallTeamHolder, it) }

                playBackgroundObserver =
                    groupEnable?.let { LivePlayBackgroundObserver(RtcPlayBackgroundHelper(service), null, it) }

                playBackgroundObserver?.let { lifecycle.addObserver(it) }
            }
        }
        AppMethodBeat.o(275118)
    }

    /**
     * 更新本地用户推流状态
     */
    private fun setSpeakStatus() {
        // On the mic the role depends on push_url: empty gives MIC_SPEAKER, anything else PRESENT.
        // The mic button opens only for members listed in can_speak; others are muted. Off the mic
        // the user becomes an audience member, music stops, the mic button is hidden and push_url
        // is cleared. The mix layout then follows the current live uids.
        AppMethodBeat.i(275120)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        val encoderConfig = VideoEncoderConfig.from(smallTeam?.rtc_server)

        // 更新自身面板状态
        val stLiveMember = smallTeam?.getSTLiveMemberWithId(currentMember?.id)
        if (smallTeam != null && stLiveMember != null) {
            val speaker = if (TextUtils2.isEmptyText(smallTeam?.push_url)) {
                RtcRole.MIC_SPEAKER
            } else {
                RtcRole.PRESENT
            }
            // 修改身份为 炸场观众[可上麦]
            liveGroupManager!!.rtcService?.changeRole(speaker, encoderConfig)
            // 发言权限
            if (smallTeam.can_speak?.let { it.contains(currentMember!!.id) } == true) {
                customLiveInputView.setMicButton(isOpen = true, visibility = View.VISIBLE)
            } else {
                // 静音本地麦克风
                liveGroupManager!!.rtcService?.muteLocalAudioStream(true)
                customLiveInputView.setMicButton(isOpen = false, visibility = View.VISIBLE)
            }
        } else {
            // 修改身份为 观众
            liveGroupManager?.rtcService?.changeRole(RtcRole.AUDIENCE, encoderConfig)
            // 停止播放音乐
            liveGroupManager?.rtcService?.stopMusic()
            // 静音锁
            customLiveInputView.setMicButton(isOpen = false, visibility = View.INVISIBLE)
            liveGroupManager?.smallTeamHolder?.smallTeam?.push_url = ""
        }

        // 更新混音
        if (smallTeam != null) {
            liveGroupManager?.rtcService?.setVideoCompositingLayout(smallTeam.getSTLiveMemberUids())
        }
        AppMethodBeat.o(275120)
    }

    private fun setTrumpTaskButtonMargin() {
        // The trump task button and its SVGA sit 60dp from the end while the red packet bar shows,
        // and 16dp otherwise.
        AppMethodBeat.i(275122)
        val defaultMargin = DensityUtils.dpToPx(60f)
        val originMargin = DensityUtils.dpToPx(16f)
        val trumpTaskLayoutParams = iv_group_trump_task.layoutParams as RelativeLayout.LayoutParams
        val trumpTaskSvgaLayoutParams = iv_group_trump_task_svga.layoutParams as RelativeLayout.LayoutParams

        // 红包进度条展示时，将按钮左移；否则，放置在右上角
        if (ll_group_red_packet_progress.visibility == View.VISIBLE) {
            trumpTaskLayoutParams.marginEnd = defaultMargin
            trumpTaskSvgaLayoutParams.marginEnd = defaultMargin
        } else {
            trumpTaskLayoutParams.marginEnd = originMargin
            trumpTaskSvgaLayoutParams.marginEnd = originMargin
        }
        AppMethodBeat.o(275122)
    }

    private fun showApplyMicDialog() {
        // Created once. The positive button checks the apply status at click time, so a pending
        // application only shows a toast instead of a second request.
        AppMethodBeat.i(275123)
        if (applyMicDialog == null) {
            applyMicDialog = CustomNoTitleDialog(this, CustomNoTitleDialog.doubleButtonMode,
                object : CustomNoTitleDialog.NoTitleDialogListener {
                    override fun onPositiveClick() {
                        AppMethodBeat.i(274955)
                        if (liveGroupManager!!.smallTeamHolder.applyStatus == SmallTeamImpl.CANCEL_APPLY_MIC) {
                            liveGroupManager?.showToastRes(R.string.live_group_toast_applying_mic)
                        } else {
                            applySTMic(auto = false, fromBtn = false, clickedMusic = true)
                        }
                        AppMethodBeat.o(274955)
                    }

                    override fun onNegativeClick() {
                    }
                })
        }
        applyMicDialog!!.show()
        applyMicDialog!!.setContent(R.string.live_group_dialog_play_music)
        AppMethodBeat.o(275123)
    }

    /**
     * Public, so other views can show it. showSecondHint picks the second hint text. isSongRequest
     * picks the label filled into it: "点歌" for a song request, "进入列表" otherwise.
     */
    fun showChooseSongHintDialog(showSecondHint: Boolean, isSongRequest: Boolean) {
        AppMethodBeat.i(275125)
        if (chooseSongHintDialog == null) {
            chooseSongHintDialog = CustomNoTitleDialog(
                context!!, CustomNoTitleDialog.middleSingleButtonMode, object :
                    CustomNoTitleDialog.NoTitleDialogListener {
                    override fun onPositiveClick() {
                    }

                    override fun onNegativeClick() {
                    }
                })
        }
        chooseSongHintDialog!!.show()
        val status = if (isSongRequest) "点歌" else "进入列表"
        var hint = getString(R.string.live_group_dialog_choose_song_hint, status)
        if (showSecondHint) {
            hint = getString(R.string.live_group_dialog_choose_song_hint2, status)
        }
        chooseSongHintDialog!!.setContent(hint)
        AppMethodBeat.o(275125)
    }

    private fun showDialogWithCheck() {
        // Skipped for the leader, when no one is on the mic, or when the stored value equals
        // "<today>_<chat_room_id>". This method only reads that value. It offers to follow each
        // on-mic member with the LEADER role who is not the current user.
        AppMethodBeat.i(275127)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        Logger2.d("MicFollowHintDialog", "showDialogWithCheck :: role = ${smallTeam?.role}")
        if (smallTeam != null && smallTeam.checkRole(SmallTeam.LEADER)) {  // 房主不能显示关注弹窗
            AppMethodBeat.o(275127)
            return
        }
        if (smallTeam?.micMembersMap.isNullOrEmpty()) {   // 麦位上无人不能显示关注弹窗
            AppMethodBeat.o(275127)
            return
        }
        val todayShow = PrefUtils.getString(this, "mic_follow_today_show")
        Logger2.d("MicFollowHintDialog", "showDialogWithCheck :: todayShow = $todayShow")
        if ("${DateUtils.todayDate()}_${smallTeam?.chat_room_id}" == todayShow) {   // 每天每次房间只显示一次麦上人关注弹窗
            AppMethodBeat.o(275127)
            return
        }
        smallTeam?.micMembersMap?.values?.forEach {
            if (it.checkRole(
                    STLiveMember.Role.LEADER
                ) && currentMember?.id != it.member?.id
            ) {  // 麦上房主不是自己时，展示关注房主弹窗
                MicFollowHintDialog.showDialog(this, it.member, smallTeam.chat_room_id) {
                    micFollowHintDialog = it
                }
            }
        }
        AppMethodBeat.o(275127)
    }

    /**
     * 礼物元素引导
     */
    private fun showEffectGiftGuide(showOnce: Boolean) {
        // Callers pass whether input is showing. False while the guide is not done shows the
        // guide; otherwise a visible guide is hidden.
        AppMethodBeat.i(275128)
        if (!showOnce && !EffectGiftGuideHelper.hasShown()) {
            if (!EffectGiftGuideHelper.hasShown()) {
                effectGuide()?.visibility = View.VISIBLE
            }
            AppMethodBeat.o(275128)
            return
        }
        if (effectGuide()?.visibility == View.VISIBLE) {
            effectGuide()?.visibility = View.GONE
        }
        AppMethodBeat.o(275128)
    }

    private fun showEnterWelcomeView(holder: LiveChatListView.ItemViewHolder, member: STLiveMember?) {
        // Limited by EnterRoomTimes to one welcome per team every 60 s, and skipped when
        // pref_key_show_noble_vip is true. The row background is made visible at the end either
        // way, undoing the hide in onItemClick.
        AppMethodBeat.i(275130)
        val smallTeamHolder = liveGroupManager?.smallTeamHolder
        val smallTeam = smallTeamHolder?.smallTeam
        if (smallTeam != null && member?.member != null) {
            val beforeShowTime = EnterRoomTimes.getTime(context!!, smallTeam.small_team_id)
            Logger2.d(TAG, "showEnterWelcomeView :: beforeShowTime = $beforeShowTime")
            if (System.currentTimeMillis() - beforeShowTime > 60 * 1000 && !AppContextProvider.getInstance().getBoolean(
                            "pref_key_show_noble_vip", false)) {
                findViewById<LiveChatListView>(R.id.liveChatListView).setMeEnterWelcomeNotice(
                    holder,
                    member
                )
                findViewById<EnterWelcomeView>(R.id.enterWelcomeView).showView(
                    smallTeam,
                    member.member
                )
                EnterRoomTimes.putTime(
                    context!!,
                    smallTeam.small_team_id,
                    System.currentTimeMillis()
                )
            }
        }
        holder.view.findViewById<ConstraintLayout>(R.id.baseLayout).visibility = View.VISIBLE
        AppMethodBeat.o(275130)
    }

    /**
     * 显示在线荣耀榜正能量榜
     */
    private fun showHonorOrLikeRankWeb(boardId: String? = null, isHonor: Boolean) {
        // Looks up the current user's rank for this team, then opens the honor or like rank page
        // with query parameters. Example: rank 3 with 20 roses gives "?rank=3&rose_count=20".
        // Non-success codes open nothing.
        AppMethodBeat.i(275139)
        val tid = liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id
        ApiClient.getInstance().getGravitationRank(
                currentMember?.id,
                "small_team",
                tid
        ).enqueue(object : app.core.base.callback.ApiCallback<GravitationRankBean>(this@LiveGroupActivity) {
            override fun onIResult(
                    bean: GravitationRankBean?,
                    tag: ApiResult?,
                    code: Int
            ): Boolean {
                AppMethodBeat.i(274961)
                if (code == ApiCode.SUCCESS_CODE.code) {
                    var baseUrl: String = if (isHonor) AppConfigCache.getHonorRankUrl() else AppConfigCache.getLikeRankUrl() // 荣耀榜 正能量榜
                    var index: Int
                    var rose: Int
                    if (isHonor) {
                        index = bean?.honor_rank?.rank ?: 0
                        rose = bean?.honor_rank?.rose_count ?: 0
                    } else {
                        index = bean?.like_rank?.rank ?: 0
                        rose = bean?.like_rank?.rose_count ?: 0
                    }

                    val webViewIntent =
                            Intent(this@LiveGroupActivity.context, CashierWebViewActivity::class.java)
                    val params = "?rank=$index&rose_count=$rose"
                    webViewIntent.putExtra("url", "$baseUrl$params")
                    this@LiveGroupActivity.context?.startActivity(webViewIntent)
                }
                AppMethodBeat.o(274961)
                return false
            }
        })
        AppMethodBeat.o(275139)
    }

    private fun showHotRecommendDialog() {
        // Created once with the team id of that moment and reused afterwards.
        AppMethodBeat.i(275140)
        if (!ActivityUtils.isContextValid(this)) {
            AppMethodBeat.o(275140)
            return
        }
        if (hotRecommendDialog == null) {
            val tid = liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id
            hotRecommendDialog = LiveGroupHotRecommendDialog(this, tid)
        }
        hotRecommendDialog?.show()
        AppMethodBeat.o(275140)
    }

    private fun showKsongApplyDialog(userInfo: SmallTeamUserInfo?) {
        // The dialog is reused with its content and listener rebuilt. Confirming sends applyKsong
        // with the team id, and the answer comes back in notifyKsongApplyResult. The exposure is
        // tracked on every call.
        AppMethodBeat.i(275142)
        val context = this.context
        if (context == null) {
            AppMethodBeat.o(275142)
            return
        }
        if (ksongApplyDialog == null && context != null) {
            ksongApplyDialog = CustomTextHintDialog(context)
        }
        ksongApplyDialog?.setNegativeText("我再想想")?.setPositiveText("确定")
                ?.setContentText("即将代表${userInfo?.small_team_nickname}小队参加比赛，确定后本届比赛不可更改，是否确定？")
                ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                        AppMethodBeat.i(274964)
                        ksongApplyDialog?.dismiss()
                        val event = MutualClickEvent(
                                null,
                                "member",
                                "点击",
                                null,
                                "小队pk_取消报名",
                                null, null
                        )
                        event.put("mutual_click_is_success", true)
                        MomentAnalytics.track(event)
                        AppMethodBeat.o(274964)
                    }

                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        AppMethodBeat.i(274965)
                        liveGroupManager?.applyKsong(userInfo?.small_team_id?.toString())
                        AppMethodBeat.o(274965)
                    }
                })?.show()

        val exposeEvent = SensorsExposeEvent()
        exposeEvent.setContent("小队pk_报名")
        exposeEvent.setPosition("center")
        MomentAnalytics.track(exposeEvent)
        AppMethodBeat.o(275142)
    }

    private fun showMemberDetailDialog(memberId: String?, position: Int) {
        // An empty id only shows a toast. Otherwise it records the call and fetches the member
        // with gravity info. Both callbacks return early once the context is no longer valid, and
        // a successful body is passed on with !!.
        AppMethodBeat.i(275144)
        if (TextUtils2.isEmptyText(memberId)) {
            liveGroupManager?.showToastRes(com.obrovan.yueai.R.string.live_group_toast_no_uid)
            AppMethodBeat.o(275144)
            return
        }
        val apiModel = DotApiModel().page("small_team")
        ApiRouterManager.getInstance().record("/members/info", apiModel)
        ApiClient.getInstance()
            .getMemberInfo(
                memberId, "small_team",
                liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id,
                "gravity", 1
            ).enqueue(object : retrofit2.Callback<V2Member> {
                override fun onResponse(
                    call: Call<V2Member>,
                    response: Response<V2Member>
                ) {
                    AppMethodBeat.i(274967)
                    if (!ActivityUtils.isContextValid(context)) {
                        AppMethodBeat.o(274967)
                        return
                    }
                    if (response.isSuccessful) {
                        showMemberDetailDialogWrapper(memberId, position, response.body()!!)
                    } else {
                        ApiClient.showResponseError(context, response)
                    }
                    AppMethodBeat.o(274967)
                }

                override fun onFailure(
                    call: Call<V2Member>,
                    t: Throwable
                ) {
                    AppMethodBeat.i(274966)
                    if (!ActivityUtils.isContextValid(context)) {
                        AppMethodBeat.o(274966)
                        return
                    }
                    ApiClient.showRequestFailure(context, "请求失败", t)
                    AppMethodBeat.o(274966)
                }

            })
        AppMethodBeat.o(275144)
    }

    private fun showMemberDetailDialogWrapper(
            currentSendRoseUid: String?,
            position: Int,
            member: V2Member?
    ) {
        // The first parameter is the member id. A card that is already showing blocks a second
        // one. The id is stored in the currentSendRoseUid field only after the dialog shows.
        AppMethodBeat.i(275145)
        if (liveMemberDetailDialog?.isDialogShowing == true) {
            AppMethodBeat.o(275145)
            return
        }
        liveMemberDetailDialog = LiveMemberDetailDialog()
        liveMemberDetailDialog?.setMember(currentSendRoseUid, "", member)
        val pageType = SendGiftsView.PageType.SMALL_TEAM
        val sceneType = SceneType.SMALL_TEAM
        val relativeId = smallTeamId ?: ""//获取礼物面板所需要的relativeId
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        val mGiftPanelH5Bean =
                GiftPanelH5Bean(pageType, sceneType, relativeId, smallTeam)//封装所需要的bean类
        liveMemberDetailDialog?.mGiftPanelH5Bean = mGiftPanelH5Bean
        liveMemberDetailDialog?.setSmallTeamInfo(liveGroupManager?.smallTeamHolder?.smallTeam, position)
        liveMemberDetailDialog?.setOnClickSmallTeamListener(object : LiveMemberDetailDialog.OnClickSmallTeamListener {
            override fun onClickGift(member: V2Member?, from: String, giftMode: SendGiftsView.GiftMode?) {
                AppMethodBeat.i(274971)
                if (TextUtils2.isEmptyText(member?.id)) {
                    liveGroupManager?.showToastRes(com.obrovan.yueai.R.string.live_group_toast_no_uid)
                } else {
                    showSendGiftView(member, position, giftMode)
                }
                AppMethodBeat.o(274971)
            }

            override fun onClickAt(member: V2Member?) {
                AppMethodBeat.i(274969)
                // Runs 100 ms later and inserts " @nick " into the edit box. The chat height is
                // captured only when the edit panel is not already up with a known height, so the
                // keyboard-shrunk height never replaces the base one.
                findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).postDelayed(
                    object : Runnable {
                        @Transient
                        var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                        override fun run() {
                            runnableInspect?.preRunMethod()
                            AppMethodBeat.i(274968)
                            var content = ""
                            if (!TextUtils2.isEmptyText(member?.nickname)) {
                                content = " @" + member?.nickname + " "
                            }
                            if (findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility == View.VISIBLE && chatListInitHeight != 0) {

                            } else {
                                chatListInitHeight = findViewById<RelativeLayout>(
                                        R.id.rl_group_chat_layout
                                ).height
                            }
                            if (topJoinViewInitHeight == 0) {
                                topJoinViewInitHeight =
                                        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).height
                            }
                            liveGroupManager?.setAtMemberId(member?.id)
                            findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).setEditTextWithShow(
                                    content
                            )
                            AppMethodBeat.o(274968)
                            runnableInspect?.sufRunMethod()
                        }
                    },
                    100
                )
                AppMethodBeat.o(274969)
            }

            override fun onConfirmFollow(
                    member: V2Member?,
                    confirmFollow: Boolean
            ) {
                AppMethodBeat.i(274974)
                SensorsTracker.trackFollowEvent("小队直播间", "小队直播间")
                AppMethodBeat.o(274974)

            }

            override fun onClickSmallTeamInfo(team: SmallTeam) {
                AppMethodBeat.i(274972)
                AppMethodBeat.o(274972)

            }

            override fun onClickSmallTeam(team: SmallTeam) {
                AppMethodBeat.i(274970)
                AppMethodBeat.o(274970)

            }

            override fun onCancelFollow(
                    member: V2Member?,
                    cancelFollow: Boolean
            ) {
                AppMethodBeat.i(274973)
                SensorsTracker.trackFollowEvent("小队直播间", "小队直播间")
                AppMethodBeat.o(274973)

            }
        })
        liveMemberDetailDialog?.show(
            supportFragmentManager,
            "liveMemberDetailDialog"
        )
        this.currentSendRoseUid = currentSendRoseUid
        AppMethodBeat.o(275145)
    }

    private fun showMoreButtonsDialog() {
        // setData, show and then the notice flag, which is true when getNoticeRemainingMinutes is
        // above 0. The dialog is created once and reused.
        AppMethodBeat.i(275146)
        if (!ActivityUtils.isValid(this)) {
            AppMethodBeat.o(275146)
            return
        }
        if (buttonsDialog == null) {
            buttonsDialog = LiveGroupButtonsDialog(this, object : LiveGroupButtonsDialog.ButtonsClickListener {
                override fun onHotRecommendClick() {
                    AppMethodBeat.i(274975)
                    showHotRecommendDialog()
                    AppMethodBeat.o(274975)
                }

                override fun onTeamActionClick() {
                    AppMethodBeat.i(274976)
                    liveGroupManager?.notifyFriends(getSmallTeamId())
                    AppMethodBeat.o(274976)
                }

                override fun onSloganChanged(slogan: String?) {
                    AppMethodBeat.i(274977)
                    liveGroupManager?.updateSlogan(slogan)
                    val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
                    // Keep the local team's slogan in sync when it had none before
                    if (TextUtils2.isEmpty(smallTeam?.slogan) && !TextUtils2.isEmpty(slogan) && smallTeam != null) {
                        smallTeam.slogan = slogan
                    }
                    AppMethodBeat.o(274977)
                }
            })
        }
        val liveGroupButtonsDialog = buttonsDialog
        if (liveGroupButtonsDialog != null) {
            liveGroupButtonsDialog.setData(liveGroupManager?.smallTeamHolder?.smallTeam)
        }
        val liveGroupButtonsDialog2 = buttonsDialog
        if (liveGroupButtonsDialog2 != null) {
            liveGroupButtonsDialog2.show()
        }
        val noticedCount = liveGroupManager?.getNoticeRemainingMinutes() ?: 0
        val liveGroupButtonsDialog3 = buttonsDialog
        if (liveGroupButtonsDialog3 != null) {
            liveGroupButtonsDialog3.setIfNoticedMembers(noticedCount > 0)
        }
        AppMethodBeat.o(275146)
    }

    private fun showPKResultDialog(result: Int) {
        // Callers pass 0/1/2 for a round won, lost or drawn, 3/4/5 for the match, 6 for a failed
        // match and 7 for matching over. The dialog is reused with the current team.
        AppMethodBeat.i(275147)
        if (!ActivityUtils.isValid(this.context)) {
            AppMethodBeat.o(275147)
            return
        }
        if (pkResultDialog == null) {
            val context = this.context
            pkResultDialog = SmallTeamPKResultDialog(context!!)
        }
        val smallTeamPKResultDialog = pkResultDialog
        if (smallTeamPKResultDialog != null) {
            smallTeamPKResultDialog.setResult(result, liveGroupManager?.smallTeamHolder?.smallTeam)
        }
        val smallTeamPKResultDialog2 = pkResultDialog
        if (smallTeamPKResultDialog2 != null) {
            smallTeamPKResultDialog2.show()
        }
        val debounceHandler = handler
        if (debounceHandler != null) {
            // Dismiss the result dialog after three seconds
            debounceHandler.postDelayed(object : Runnable {
                @Transient
                var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    runnableInspect?.preRunMethod()
                    AppMethodBeat.i(274978)
                    pkResultDialog?.dismiss()
                    AppMethodBeat.o(274978)
                    runnableInspect?.sufRunMethod()
                }
            }, 3000L)
        }
        AppMethodBeat.o(275147)
    }

    private fun showPermissionDialog() {
        // The timestamp is saved whenever the dialog shows, whatever the user picks, so
        // checkCanBeMinimized will not offer it again the same day.
        AppMethodBeat.i(275148)
        CustomTextHintDialog(this)
            .setTitleText(getString(com.obrovan.yueai.R.string.live_group_permission_dialog_title))
            .setContentText(getString(com.obrovan.yueai.R.string.live_group_permission_dialog_content))
            .setNegativeText(getString(com.obrovan.yueai.R.string.live_group_permission_dialog_negative))
            .setPositiveText(getString(com.obrovan.yueai.R.string.live_group_permission_dialog_positive))
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(274979)
                    AppMethodBeat.o(274979)
                }

                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(274980)
                    gotoOpenPermission()
                    AppMethodBeat.o(274980)
                }
            }).show()
        PrefUtils.saveLong("apply_float_permission_timestamp", System.currentTimeMillis())
        AppMethodBeat.o(275148)
    }

    private fun showPkStartSvga(leftAvatar: String?, rightAvatar: String?, leftName: String?, rightName: String?, round: Int) {
        // Rounds 1 to 4 choose a fixed label; any other round leaves it empty. The five SVGA slots
        // are two images (the avatars) and three texts. The last text carries the round label
        // followed by a color after the comma.
        AppMethodBeat.i(275149)
        var roundText = ""
        if (round == 1) {
            roundText = "\u7b2c\u4e00\u5c40"
        } else if (round == 2) {
            roundText = "\u7b2c\u4e8c\u5c40"
        } else if (round == 3) {
            roundText = "\u7b2c\u4e09\u5c40"
        } else if (round == 4) {
            roundText = "\u7b2c\u56db\u5c40"
        }
        findViewById<CustomSVGAImageView>(R.id.svga_pk).showEffectTo(
            "live_group_pk_start.svga",
            arrayOf("touxiang1", "touxiang2", "img_72", "img_71", "img_70"),
            arrayOf(leftAvatar ?: "", rightAvatar ?: "", leftName ?: "", rightName ?: "", "$roundText,#B15D33"),
            true,
            intArrayOf(
                CustomSVGAImageView.SETUP_IMAGE_TYPE,
                CustomSVGAImageView.SETUP_IMAGE_TYPE,
                CustomSVGAImageView.SETUP_TEXT_TYPE,
                CustomSVGAImageView.SETUP_TEXT_TYPE,
                CustomSVGAImageView.SETUP_TEXT_TYPE
            ),

            SvgaAnimationCallback()
        )
        // An effect event is posted alongside the animation.
        EventBusManager.post(EffectEvent("\u5c0f\u961fpk\u78b0\u649e"))
        AppMethodBeat.o(275149)
    }

    private fun showPopTxt(text: String?, longDelay: Boolean = false) {
        // Empty text is ignored. longDelay waits 60 s, otherwise 2 s. With the handler gone after
        // onDestroy, nothing is posted.
        AppMethodBeat.i(275151)
        if (!TextUtils2.isEmpty(text)) {
            handler?.postDelayed(PopTxtTask(this, text, longDelay), if (longDelay) 60000L else 2000L)
        }
        AppMethodBeat.o(275151)
    }

    private fun showRedPacketActionDialog(): Boolean {
        // Only the leader sees it, and only on a valid activity. It returns true only when it
        // actually shows, which notifyRedPacketViewChanged uses to decide when the trump effect
        // plays.
        AppMethodBeat.i(275152)
        val smallTeam: SmallTeam? = liveGroupManager?.smallTeamHolder?.smallTeam
        Logger2.d(TAG, "showRedPacketActionDialog :: role = " + smallTeam?.role)
        if (!ActivityUtils.isValid(this) || smallTeam == null || !smallTeam.checkRole(SmallTeam.LEADER)) {
            AppMethodBeat.o(275152)
            return false
        }
        val showRedPacketDialogTime = PrefUtils.getLong(this, "show_group_packet_dialog_time", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        Logger2.d(TAG, "showRedPacketActionDialog :: showRedPacketDialogTime = $showRedPacketDialogTime, currentTimeMillis = $currentTimeMillis")
        // Shown at most once every three days
        if (currentTimeMillis - showRedPacketDialogTime <= 259200000L) {
            AppMethodBeat.o(275152)
            return false
        }
        if (redPacketActionDialog == null) {
            redPacketActionDialog = GroupRedPacketActionDialog(this)
        }
        val groupRedPacketActionDialog = redPacketActionDialog
        if (groupRedPacketActionDialog != null) {
            groupRedPacketActionDialog.show()
        }
        val groupRedPacketActionDialog2 = redPacketActionDialog
        if (groupRedPacketActionDialog2 != null) {
            groupRedPacketActionDialog2.setContent(smallTeam.chakra_bubble)
        }
        PrefUtils.putLong(this, "show_group_packet_dialog_time", currentTimeMillis)
        AppMethodBeat.o(275152)
        return true
    }

    private fun showRelationApply(bosomFriendBean: BosomFriendBean) {
        // Shows the banner with the category name and starts the countdown from the request's
        // remaining time.
        AppMethodBeat.i(275153)
        val relativeLayout = findViewById<RelativeLayout>(R.id.rl_relation_apply)
        if (relativeLayout != null) {
            relativeLayout.visibility = View.VISIBLE
        }
        val textView = findViewById<TextView>(R.id.tv_category)
        if (textView != null) {
            textView.text = bosomFriendBean.category_name + "\u9080\u8bf7"
        }
        startCountdown(bosomFriendBean.countdown_length, bosomFriendBean.isInvitation())
        AppMethodBeat.o(275153)
    }

    private fun showRelationInviteDialog(bosomFriendBean: BosomFriendBean) {
        AppMethodBeat.i(275157)
        // The dialog's callback ignores its Long argument and shows the relation banner.
        val dialog = RelationInviteDialog(
            this,
            true,
            bosomFriendBean.isInvitation(),
            bosomFriendBean.target?.toMember(),
            bosomFriendBean,
            null,
            false
        ) { _: Long ->
            AppMethodBeat.i(274989)
            showRelationApply(bosomFriendBean)
            AppMethodBeat.o(274989)
        }
        relationInviteDialog = dialog
        dialog.show()
        SensorsTracker.instance.track("\u7ed1\u631a\u53cb", null, getSmallTeamId(), "\u5c0f\u961f")
        AppMethodBeat.o(275157)
    }

    private fun showSendGiftView(target: V2Member?, memberPosition: Int, mode: SendGiftsView.GiftMode? = null) {
        // Copies activity and brand from the cached mic entry, then from the off-mic entry, onto
        // the target, so the off-mic entry wins when both exist. The target is the given member,
        // then the last target, then the first live member. The panel gets all mic members, and
        // isTargetMember tells whether the target is on the mic.
        AppMethodBeat.i(275161)
        val members = liveGroupManager?.smallTeamHolder?.smallTeam

        val micMember = members?.micMembersMap?.get(target?.id)
        if (micMember != null) {
            target?.activity = micMember.member?.activity
            target?.brand = micMember.member?.brand
        }

        val unMember = members?.unmicMembersMap?.get(target?.id)
        if (unMember != null) {
            target?.activity = unMember.member?.activity
            target?.brand = unMember.member?.brand
        }

        val targetMember = target ?: currentSendGiftMember
                ?: if (members?.lives.isNullOrEmpty()) null else members?.lives!![0].member
        // 目标对象为空，提示请选择目标对象
        if (targetMember == null) {
            liveGroupManager?.showToastRes(com.obrovan.yueai.R.string.live_group_toast_no_gift_target)
            AppMethodBeat.o(275161)
            return
        }

        findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).hideView()
        findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).hideView()

        val sceneType = SceneType.SMALL_TEAM
        val isTargetMember = members?.micMembersMap?.get(targetMember.id) != null

        memberArrayList.clear()
        val micMember1 = members?.micMembersMap
        if (micMember1 != null) {
            micMember1.forEach {
                it.value.member?.toMember()?.let { memberArrayList.add(it) }
            }
        }

        val giftSendAndEffectView: SmallTeamGiftSendAndEffectView = findViewById(R.id.giftSendAndEffectView)
        giftSendAndEffectView.sendGift(isTargetMember, targetMember, memberArrayList, members, sceneType, true, object : SendGiftsView.GiftSendListener {
            override fun onGiftSent(gift: Gift?, member: Member?) {
                AppMethodBeat.i(274992)
                val model = DotApiModel().page("small_team")
                        .recom_id(target?.recomId)
                DotApiReporter.getInstance().report("/gift/", model)
                val euView: SmallTeamGiftSendAndEffectView = findViewById(R.id.giftSendAndEffectView)
                // After each send the panel's PK round is set from getTeamLevel, or -1 without a
                // manager.
                euView.sendGiftsView.currentPKRound = liveGroupManager?.getTeamLevel() ?: -1
                AppMethodBeat.o(274992)
            }

            override fun onMemberClick(memberId: String?) {
                AppMethodBeat.i(274993)
                showMemberDetailDialog(memberId, memberPosition)
                AppMethodBeat.o(274993)
            }

            override fun onGiftEffect(s: String?, giftConsumeRecord: GiftConsumeRecord?) {
                AppMethodBeat.i(274996)
                showGiftEffect(liveGroupManager?.buildSendGiftMsg(s, giftConsumeRecord, null))
                AppMethodBeat.o(274996)
            }

            override fun onGravityClick(bean: GravityInfoBean?) {
                AppMethodBeat.i(274995)
                SensorsTracker.trackClickEvent("小队直播间", "权益中心")
                GravityLevelDetailsDialog(this@LiveGroupActivity, bean, liveGroupManager?.smallTeamHolder?.smallTeam?.chat_room_id).show(supportFragmentManager, "GravityLevelDetailsDialog")
                AppMethodBeat.o(274995)
            }
        }, mode)
        // Only an explicit target is remembered. Opening the panel without one keeps the previous
        // default.
        liveGroupManager?.setJoined(true)
        if (target != null) currentSendGiftMember = target

        // 小队直播间-礼物盒
        SensorsTracker.trackEvent("mutual_click_template",
            SensorsModel.build().mutual_click_type("点击")
                .mutual_click_refer_page(SensorsTracker.getReferPage()).mutual_object_type("member")
                .mutual_object_ID(targetMember.id)
                .mutual_object_status(targetMember.onlineState)
                .element_content("礼物盒子")
                .title("小队直播间")
        )
        AppMethodBeat.o(275161)
    }

    private fun showSingerEnterView(type: Int, nickName: String?, avatar: String?, role: String?) {
        // The view may be missing from the layout, in which case nothing shows.
        AppMethodBeat.i(275162)
        findViewById<SingerEnterView>(R.id.singerEnterView)?.show(type, nickName, avatar, role)
        AppMethodBeat.o(275162)
    }

    // 选择下麦跳转直播房，会有二次弹窗确认
    fun showSkipPartyRoomCheckDialog(to: String?) {
        AppMethodBeat.i(275164)
        CustomTextHintDialog(this).setTitleText("确定下麦并跳转直播房吗？")
            .setPositiveText("确认")
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                }

                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    skipVideoPartRoom(to)
                }
            }).show()
        AppMethodBeat.o(275164)
    }

    private fun showTrumpTaskSvgaEffect() {
        // Plays at most once per activity. Any running effect is stopped first, then the new one
        // loops 5 times.
        AppMethodBeat.i(275165)
        Logger2.d(TAG, "showTrumpTaskSvgaEffect :: showedTrumpTaskSvga = $showedTrumpTaskSvga")
        if (showedTrumpTaskSvga) {
            AppMethodBeat.o(275165)
            return
        }
        stopTrumpTaskSvgaEffect()
        findViewById<CustomSVGAImageView>(R.id.iv_group_trump_task_svga)?.setmLoops(5)
        findViewById<CustomSVGAImageView>(R.id.iv_group_trump_task_svga)?.showEffect("small_team_trump_task.svga")
        showedTrumpTaskSvga = true
        AppMethodBeat.o(275165)
    }

    private fun skipVideoPartRoom(to: String?) {
        // Only a loaded room tears down the other live screens, starts the video room and then
        // exits this room, leaving the mic and finishing. Failure and exception only report the
        // error, and the user stays here.
        AppMethodBeat.i(275168)
        LiveRoomLauncher.fetchVideoRoomInfo(this, to, 1, "", "推荐", "", 0, "", object : LiveRoomLauncher.RoomInfoCallback {
            override fun onRoomInfoLoaded(r: Response<VideoRoom>?) {
                AppMethodBeat.i(275001)
                val room = r?.body()
                if (room != null) {
                    LiveRoomLauncher.stopVideoLive(this@LiveGroupActivity)

                    LiveRoomLauncher.exitSmallTeamChat(this@LiveGroupActivity)

                    LiveRoomLauncher.stopLoveVideo(this@LiveGroupActivity)

                    LiveRoomLauncher.finishLiveRoomActivity(this@LiveGroupActivity)

                    LiveRoomLauncher.finishBaseLiveRoom(this@LiveGroupActivity)
                    LiveRoomLauncher.finishStrictVideo(this@LiveGroupActivity)
                    LiveRoomLauncher.startVideoRoom(this@LiveGroupActivity, room, VideoRoomExt.build()
                            .setFromType(context!!.resources.getString(com.obrovan.yueai.R.string.system_invite)))

                    exitChatRoom(true, true)
                }
                AppMethodBeat.o(275001)
            }

            override fun onRoomInfoFailed(r: Response<VideoRoom>?) {
                AppMethodBeat.i(274999)
                ApiClient.handleErrorResponse(context, to, r, true)
                AppMethodBeat.o(274999)
            }

            override fun onRoomInfoException(e: Throwable?) {
                AppMethodBeat.i(275000)
                ApiClient.handleRequestFailure(context, "请求失败", e)
                AppMethodBeat.o(275000)
            }
        })
        AppMethodBeat.o(275168)
    }

    private fun small_team_situation_type(): String {
        // KTV is checked first, then music, then default. The label feeds sensorsClick, and any
        // other mode gives "".
        AppMethodBeat.i(275169)
        val name = when {
            liveGroupManager?.smallTeamHolder?.smallTeam?.checkMode(SmallTeam.KTV_MODE) == true -> "KTV"
            liveGroupManager?.smallTeamHolder?.smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true -> "听歌"
            liveGroupManager?.smallTeamHolder?.smallTeam?.checkMode(SmallTeam.DEFAULT_MODE) == true -> "聊天"
            else -> ""
        }
        AppMethodBeat.o(275169)
        return name
    }

    private fun startCountdown(countdown: Long, byM: Boolean) {
        // intervalRange emits 0 to countdown-1, one per second, and the text shows countdown minus
        // the tick. Example: 30 shows 30 down to 1, then completion hides the banner. byM picks
        // the "sent" label over the "waiting" one. Errors go to an empty consumer. A countdown of
        // 0 emits nothing and hides the banner at once.
        AppMethodBeat.i(275170)
        countdownDisposable()
        mCountdownDisposable = Flowable.intervalRange(0, countdown, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (byM) findViewById<TextView>(R.id.tv_countdown)?.text = "已发出(${(countdown - it)}s)"
                else findViewById<TextView>(R.id.tv_countdown)?.text = "等你确认(${(countdown - it)}s)"

                bosom?.countdown_length = (countdown - it)
            }
            .doOnComplete {
                findViewById<RelativeLayout>(R.id.rl_relation_apply)?.visibility = View.GONE
            }
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        AppMethodBeat.o(275170)
    }

    fun startGroupMusicTagFragment(byInvite: Boolean) {
        // Without an invite, a user who is not on the mic gets the apply dialog instead. The
        // fragment is added without a container and committed allowing state loss, so it can run
        // after onSaveInstanceState.
        AppMethodBeat.i(275171)
        val mSmallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        if (!byInvite && mSmallTeam?.getSTLiveMemberWithId(currentMember?.id) == null) {
            showApplyMicDialog()
            AppMethodBeat.o(275171)
            return
        }
        val fragment = LiveGroupMusicTagFragment()
        val bundle = Bundle()
        bundle.putString("room_id", mSmallTeam?.small_team_id)
        bundle.putSerializable("room_type", RoomType.SMALL_TEAM)
        bundle.putSerializable("small_team", liveGroupManager?.smallTeamHolder?.smallTeam)
        fragment.arguments = bundle
        fragment.setMusicMamager(musicManager)
        fragment.setListener(object : LiveGroupMusicTagFragment.MusicCutListener {
            override fun onMusicCut(mSmallTeam: SmallTeam, songs: MutableList<Song>?, currentIndex: Int, mTag: SmallTeamMusicTag?, resetMode: Boolean) {
                // Copies music and mode into the held team, hands the song list to the music view,
                // then refreshes the panels.
                AppMethodBeat.i(275005)
                liveGroupManager?.smallTeamHolder?.smallTeam?.music = mSmallTeam.music
                liveGroupManager?.smallTeamHolder?.smallTeam?.mode = mSmallTeam.mode
                liveGroupManager?.updateMode(mSmallTeam.mode)
                val musicView: LiveGroupMusicView = findViewById(R.id.cl_group_music_view)
                musicView.setMusicList(songs, currentIndex, mTag, resetMode)
                notifyMusicViewChanged(false)
                AppMethodBeat.o(275005)
            }

            override fun onMaskVolumeClick() {
            }
        })
        supportFragmentManager.beginTransaction().add(fragment, "music_tags_fragment").commitAllowingStateLoss()
        AppMethodBeat.o(275171)
    }

    private fun stopTrumpTaskSvgaEffect(){
        Logger2.d(TAG, "stopTrumpTaskSvgaEffect ::")
        iv_group_trump_task_svga?.stopEffect()
    }

    /**
     * 小队房输入框展示交互相关
     */

    fun adaptInputViewVisible(show: Boolean, keyboardShow: Boolean) {
        // Returns at once when the activity is no longer alive. show hides the side panels,
        // records which were visible and shrinks the chat for the keyboard. Hiding restores those
        // panels and puts the chat height back, corrected for any KTV or title change in between.
        Logger2.d(TAG, "adaptInputViewVisible :: onInputViewVisible :: show = $show, keyboardShow = $keyboardShow, chatListInitHeight = $chatListInitHeight")
        if (!ActivityUtils.isActivityAlive(this)) return
        // The mic view height is reset on every change so it keeps its pre-keyboard size.
        if (topJoinViewInitHeight > 0) liveGroupMicView.layoutParams.height = topJoinViewInitHeight
        val chatListParams = rl_group_chat_layout.layoutParams as LinearLayout.LayoutParams
        if (show) {
            ktvViewShowBeforeInputVisible = cl_group_ktv_view.visibility == View.VISIBLE
            musicTitleShowBeforeInputVisible = cl_group_music_title.visibility == View.VISIBLE
            if (!musicFloatShowBeforeInputVisible) {
                musicFloatShowBeforeInputVisible = cl_group_music_view.visibility == View.VISIBLE
            }
            if (!actionButtonShowBeforeInputVisible) {
                actionButtonShowBeforeInputVisible = iv_h5_dialog.visibility == View.VISIBLE
            }
            if (!viewPagerShowBeforeInputVisible) {
                viewPagerShowBeforeInputVisible = bannerPagerView.visibility == View.VISIBLE
            }
            cl_group_ktv_choose.hideView()
            // While the KTV window shows, its height plus 7dp goes to the chat, because the window
            // is hidden during input.
            var ktvChangedHeight = 0
            if (ktvViewShowBeforeInputVisible) {
                ktvChangedHeight = cl_group_ktv_view.getKTVWindowHeight() + DensityUtils.dp2px(7.0f)
                cl_group_ktv_view.setKTVWindowVisibility(View.GONE)
            }
            group.visibility = View.GONE
            musicButtonGroup.visibility = View.GONE
            cl_group_music_view.visibility = View.GONE
            iv_h5_dialog.visibility = View.GONE
            bannerPagerView.visibility = View.GONE
            iv_open_challenge_team?.visibility = View.GONE
            rl_party_room_state?.visibility = View.GONE
            applyButton.visibility = View.INVISIBLE
            customLiveInputView.visibility = View.GONE
            setGiftButtonSVGA(true)
            // 调整输入弹窗与聊天列表间距
            chatListParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.live_group_chat_list_margin)
            // 按键盘高度调整聊天列表的高度
            if (chatListInitHeight > 0) {
                val topJoinViewHeight = resources.getDimensionPixelSize(R.dimen.live_group_top_join_height)
                val keyboardDefHeight = resources.getDimensionPixelSize(R.dimen.live_group_keyboard_default_height)
                val keyboardHeight = PrefUtils.getIntDefault(context, "key_board_height", keyboardDefHeight)
                Logger2.d(TAG, "adaptInputViewVisible :: onInputViewVisible :: topJoinViewHeight = $topJoinViewHeight, keyboardDefHeight = $keyboardDefHeight, keyboardHeight = $keyboardHeight")
                // Example: base 1000, keyboard 700, top join 150, no KTV gives 450.
                chatListChangedHeight = chatListInitHeight - keyboardHeight + topJoinViewHeight + ktvChangedHeight
                chatListParams.height = chatListChangedHeight
            }
        } else {
            group.visibility = View.VISIBLE
            val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
            // The music button returns only outside KTV mode with ktv_switch 1.
            if (smallTeam != null && !smallTeam.checkMode(SmallTeam.KTV_MODE) && configurationAdded?.ktv_switch == 1) {
                musicButtonGroup.visibility = View.VISIBLE
            }
            if (musicFloatShowBeforeInputVisible) {
                cl_group_music_view.visibility = View.VISIBLE
                musicFloatShowBeforeInputVisible = false
            }
            if (actionButtonShowBeforeInputVisible) {
                iv_h5_dialog.visibility = View.VISIBLE
                actionButtonShowBeforeInputVisible = false
            }
            if (viewPagerShowBeforeInputVisible) {
                bannerPagerView.visibility = View.VISIBLE
                viewPagerShowBeforeInputVisible = false
            }
            if (liveGroupManager?.challengeDetail?.isShowChallengeCenter() == true ||
                liveGroupManager?.challengeDetail?.isChallengeBegan() == true) {
                iv_open_challenge_team?.visibility = View.VISIBLE
            }
            if (liveGroupManager?.challengeDetail?.status == 1) {
                rl_party_room_state?.visibility = View.VISIBLE
            }
            if (smallTeam?.getSTLiveMemberWithId(currentMember?.id) == null) {
                applyButton.visibility = View.VISIBLE
                applyButton.isClickable = true
            }
            customLiveInputView.visibility = View.VISIBLE
            setGiftButtonSVGA(false)
            cl_group_ktv_view.setView(smallTeam, liveGroupManager?.rtcService)
            notifyMusicViewChanged()
            // 还原输入弹窗与文本框间的距离
            chatListParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.live_group_chat_list_margin2)
            // 还原聊天列表的高度，与未显示键盘时高度一致
            val ktvWindowShow = if (cl_group_ktv_view.visibility == View.VISIBLE) 1 else 0
            // Change in chat height for a KTV view that appeared or disappeared while input was
            // open. Example: base 1000 with a 200 view that was shown and is now hidden gives
            // 1200.
            val ktvWindowChangedHeight = if (ktvViewShowBeforeInputVisible && ktvWindowShow == 0) {
                cl_group_ktv_view.getKTVViewHeight()
            } else if (!ktvViewShowBeforeInputVisible && ktvWindowShow != 0) {
                -cl_group_ktv_view.getKTVViewHeight()
            } else {
                0
            }
            // Maps true to 1 and false or null to 0.
            val safeIntValue = { boolean: Boolean? -> if (true == boolean) 1 else 0 }
            val ktvMusicTitleShow = safeIntValue(cl_group_music_title.visibility == View.VISIBLE)
            val musicTitleChangedHeight = if (musicTitleShowBeforeInputVisible && ktvMusicTitleShow == 0) {
                cl_group_music_title.viewHeight
            } else if (!musicTitleShowBeforeInputVisible && ktvMusicTitleShow != 0) {
                -cl_group_music_title.viewHeight
            } else {
                0
            }
            Logger2.d(TAG, "adaptInputViewVisible :: ktvWindowChangedHeight = $ktvWindowChangedHeight, musicTitleChangedHeight = $musicTitleChangedHeight")
            chatListParams.height = chatListInitHeight + ktvWindowChangedHeight + musicTitleChangedHeight
        }
        // The gift guide is hidden while input shows and may come back when it hides.
        showEffectGiftGuide(show)
        rl_group_chat_layout.layoutParams = chatListParams
        liveChatListView.scrollToPosition(0, 0)

        // 同步软键盘显示状态
        PopupGuard.setSoftKeyboardShowing(show)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyRoseSuccess(event: EventBuyRoseSuccess) {
        if (!ActivityUtils.isActivityAlive(this)) return
        setGiftButtonSVGA(false)
        liveGroupManager?.firstBuyRoseManager?.onBuyRoseSuccess()
        liveGroupManager?.firstBuyRoseManager?.refreshView()
        giftSendAndEffectView?.hideTopBanner()
    }

    /**
     * The guide TextView that the interface callers show and hide.
     */
    override fun effectGuide(): TextView? {
        return tvEffectGiftGuide
    }

    override fun enterChatRoom(customMsg: CustomMsg?) {
        // The singer's KTV rank defaults to 0 when the message has none.
        showSingerEnterView(
            customMsg?.member?.activity?.ksong?.rank ?: 0,
            customMsg?.member?.nickname,
            customMsg?.member?.avatar_url,
            customMsg?.member?.brand?.decorate
        )
    }

    override fun enterPrivateChatRoom(team: PrivateSmallTeam?) {
        // Only a big-card private team leads to the minimize path; other cases do nothing.
        val bigCard = team?.isBigCard
        if (null != bigCard && bigCard) {
            checkCanBeMinimized(goMsg = false)
        }
    }

    fun applyMic(){
        // Runs on the UI thread and is ignored while the loading text is shown. It then follows
        // the same path as the apply button.
        runOnUiThread {
            if (loadingText != null && loadingText.visibility == View.VISIBLE) {
                return@runOnUiThread
            }
            SensorsTracker.trackerInstance.trackClickEvent("小队直播间", "申请上麦")
            ActionTracker.getInstance()
                .track(TrackAction.APPLY_MIC_BUTTON_CLICK)
            sensorsClick("上麦")
            applySTMic(false, false, false)
        }
    }

    /**
     * 处理重力转圈事件
     * @param gif
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGif(gif: EventGravityGif) {
        AppMethodBeat.i(275044)
        // Acts only while this page is on top. It consumes a pending keep-giving flag and reopens
        // that dialog.
        if (PopupGuard.topActivity is LiveGroupActivity) {
            val giftDialogState = GiftDialogState
            if (giftDialogState.isKeepGivingPending()) {
                giftDialogState.setKeepGivingPending(false)
                findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)?.let { it.getSendGiftsView()?.setDialogKeepGiving(this) }
            }
        }
        AppMethodBeat.o(275044)
    }

    /**
     * 退出房间时进行的配置，如果 finish = true 则退出房间页面
     */
    override fun exitChatRoom(finish: Boolean, exitMic: Boolean) {
        // The online count and mixing position are always handled. When exitMic is set, the user
        // leaves the mic if seated. Effects and panels stop. exitMic also unregisters observers,
        // leaves the channel, reports the remaining members and resets the room. The welcome state
        // always resets, "leave" is posted, and the page finishes only when asked and not already
        // finishing.
        AppMethodBeat.i(275045)
        Logger2.d(
            TAG,
            "exitChatRoom :: finish = $finish, exitMic = $exitMic"
        )
        val smallTeamHolder = liveGroupManager?.smallTeamHolder
        val smallTeam = if (liveGroupManager != null && smallTeamHolder != null) {
            smallTeamHolder.smallTeam
        } else null
        LiveRoomLauncher.reportRoomOnlineCount(
            2,
            smallTeam?.chat_room_id,
            smallTeam?.small_team_id,
            1
        )
        liveGroupManager?.saveOfflineMixingPosition()
        if (exitMic) {
            val stLiveMember: STLiveMember? =
                liveGroupManager?.smallTeamHolder?.smallTeam?.getSTLiveMemberWithId(currentMember?.id)
            if (stLiveMember != null) {
                liveGroupManager?.exitSmallTeamMic()
            }
        }
        findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).stopGiftEffect()
        findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView).stopAnimation()
        findViewById<EnterWelcomeView>(R.id.enterWelcomeView).hideView()
        findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).clean()
        findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).resetStreamId()
        findViewById<LiveGroupMusicView>(R.id.cl_group_music_view).clean()
        if (exitMic) {
            val manager = liveGroupManager
            if (manager != null) {
                // The room's IM observers are removed before the channel is left and the room is
                // reset; entering a room registers them again.
                manager.unregisterObservers()
            }
            liveGroupManager?.rtcService?.leaveChannel()
            val currentTeam = liveGroupManager?.smallTeamHolder?.smallTeam
            if (!TextUtils2.isEmptyText(currentTeam?.chat_room_id)) {
                LiveRoomLauncher.setImAccountType(currentTeam?.chat_room_id)
            }
            if (currentTeam != null) {
                // The current user is removed from both member lists before they are reported,
                // together with the mic view count minus one.
                val member: MutableList<String?> =
                    ArrayList(currentTeam.micMembersMap.keys)
                val i = findViewById<LiveGroupMicView>(R.id.liveGroupMicView).membersCount - 1
                if (member.contains(currentMember?.id)) {
                    member.remove(currentMember?.id)
                }
                val unMember: MutableList<String?> =
                    ArrayList(currentTeam.unmicMembersMap.keys)
                if (unMember.contains(currentMember?.id)) {
                    unMember.remove(currentMember?.id)
                }
                liveGroupManager?.reportSmallTeamMembers(
                    i,
                    member.filterNotNull(),
                    unMember.filterNotNull()
                )
            }
            liveGroupManager?.resetRoom()
        }
        meEnterHolder = null
        setMeEnterWelcomeNotice = false
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).cleanMeEnterWelcomeMember()
        findViewById<LiveChatListView>(R.id.liveChatListView).cleanMeEnterWelcomeMessage()
        val manager = liveGroupManager
        val session_id = if (manager != null) {
            val holder = manager.smallTeamHolder
            val team = holder?.smallTeam
            if (holder != null && team != null) {
                team.session_id
            } else null
        } else null
        manager?.postTeamStatus(
            session_id,
            "leave",
            liveGroupManager?.smallTeamHolder?.smallTeam
        )
        if (finish && !isFinishing) {
            finish()
        }
        AppMethodBeat.o(275045)
    }

    /**
     * 真正结束的时机，此时清空界面
     */
    override fun finish() {
        // super.finish() runs first. hasExitChatRoom then tells onDestroy to skip a second
        // cleanup. An edit-text page and a message dialog page are closed if they are running, and
        // the keyboard flag is cleared.
        AppMethodBeat.i(275046)
        super.finish()
        hasExitChatRoom = true
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).clean()
        findViewById<LiveChatListView>(R.id.liveChatListView).clean()
        findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).clean()
        PopupGuard.findRunningActivity(EditTextActivity::class.java)?.finish()
        PopupGuard.findRunningActivity(MessageDialogUI::class.java)?.finish()
        PopupGuard.setSoftKeyboardShowing(false)
        AppMethodBeat.o(275046)
    }

    fun getGiftBoxPopup(): GiftBoxPopup? {
        return giftBoxPopup
    }

    fun getGroup(): Group? {
        // Returns the team info group from the layout.
        AppMethodBeat.i(275047)
        val findViewById = findViewById<Group>(R.id.group)
        AppMethodBeat.o(275047)
        return findViewById
    }

    fun getInviteDialog(): GroupInviteDialog? {
        return inviteDialog
    }

    fun getRelationInviteDialog(): RelationInviteDialog? {
        return relationInviteDialog
    }

    /**
     * Same value as the smallTeamId property; null without a holder or team.
     */
    fun getSmallTeamId(): String? {
        AppMethodBeat.i(275048)
        val smallTeamHolder = liveGroupManager?.smallTeamHolder
        var smallTeamId: String? = null
        if (smallTeamHolder != null) {
            val smallTeam = smallTeamHolder?.smallTeam
            smallTeamId = if (smallTeamHolder != null && smallTeam != null) {
                smallTeam?.small_team_id
            } else null
        }
        AppMethodBeat.o(275048)
        return smallTeamId
    }

    override fun giftIcon(): View {
        // The !! throws when the input view has no gift icon.
        AppMethodBeat.i(275049)
        val findViewById = findViewById<CustomLiveInputView>(R.id.customLiveInputView).getGiftIcon()
        AppMethodBeat.o(275049)
        return findViewById!!
    }

    /**
     * 接收礼包弹窗
     * @param openGiftView
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpSendGiftView(openGiftView: EventOpenGiftView?) {
        // Opens the gift panel only while the context is alive.
        AppMethodBeat.i(275065)
        Logger2.log(
            TAG,
            "jumpToLuckieBox::luckieBoxEvent=$openGiftView"
        )
        if (ActivityUtils.isActivityAlive(context)) {
            openGiftBucket()
        }
        AppMethodBeat.o(275065)
    }

    /**
     * 接收幸运宝箱事件
     *
     * @param luckieBoxEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpToLuckieBox(luckieBoxEvent: EventOpenLuckieBox?) {
        // Opens the lucky box with scene value 8, the same value onResume uses for its lottery
        // entry.
        AppMethodBeat.i(275066)
        Logger2.log(
            TAG,
            "jumpToLuckieBox::luckieBoxEvent=$luckieBoxEvent"
        )
        if (ActivityUtils.isActivityAlive(context)) {
            context?.let {
                val luckyBoxDialog = LuckyBoxDialog(it, 8)
                luckyBoxDialog.show((context as AppCompatActivity).supportFragmentManager, "LuckyBoxDialog")
            }
        }
        AppMethodBeat.o(275066)
    }

    fun micView(): LiveGroupMicView? {
        AppMethodBeat.i(275067)
        val liveGroupMicView =
            findViewById<LiveGroupMicView>(R.id.liveGroupMicView)
        AppMethodBeat.o(275067)
        return liveGroupMicView
    }

    override fun notifyApplyCountsChanged(count: Int) {
        AppMethodBeat.i(275068)
        // && binds tighter than ||, so this reads (leader) || (sub leader) on a non-null team.
        // Other roles never see the count.
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        if (smallTeam != null && smallTeam.checkRole(SmallTeam.LEADER) || smallTeam != null && smallTeam.checkRole(
                SmallTeam.SUB_LEADER
            )
        ) {
            // 是队长或者小队管理员刷新麦位申请人数
            findViewById<LiveGroupMicView>(R.id.liveGroupMicView).notifyApplyCountsChanged(
                count
            )
        }
        AppMethodBeat.o(275068)
    }

    /**
     * 是否申请上麦状态
     * @param applied 已申请为true，未申请为false
     */
    fun notifyApplyMicChanged(applied: Boolean) {
        // The apply button is hidden while the emoji layout shows. Otherwise it shows only for
        // users off the mic. Applied selects the cancel label, white background, no icon and
        // status 0; not applied selects the apply label, blue background, icon and status 1. The
        // status stored in the holder is what the CANCEL_APPLY_MIC checks read.
        var stLiveMember: STLiveMember?
        AppMethodBeat.i(275069)
        Logger2.d(TAG, "notifyApplyMicChanged :: applied = $applied")
        val linearLayoutButton = findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout)
            .findViewById<LinearLayout>(R.id.ll_group_emoji_layout)
        if (linearLayoutButton.visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.applyButton).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.applyButton).isClickable = false
        } else {
            stLiveMember =
                if (liveGroupManager != null && liveGroupManager?.smallTeamHolder != null && liveGroupManager?.smallTeamHolder
                        ?.smallTeam != null
                ) {
                    liveGroupManager?.smallTeamHolder?.smallTeam
                        ?.getSTLiveMemberWithId(if (currentMember == null) null else currentMember?.id)
                } else null
            if (stLiveMember == null) {
                findViewById<LinearLayout>(R.id.applyButton).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.applyButton).isClickable = true
            } else {
                findViewById<LinearLayout>(R.id.applyButton).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.applyButton).isClickable = false
            }
        }
        var applyTextRes: Int
        var applyTextColor = AppR.color.mi_text_white_color
        var applyBackground = AppR.drawable.daltavia_selector_radius_blue
        val applyStatus: Int = if (applied) {
            applyTextRes = AppR.string.live_group_cancel_apply
            applyTextColor = AppR.color.live_group_apply_text
            applyBackground = AppR.drawable.daltavia_selector_radius_white2
            findViewById<ImageView>(R.id.applyIcon).visibility = View.GONE
            0
        } else {
            applyTextRes = AppR.string.live_group_apply_button
            findViewById<ImageView>(R.id.applyIcon).visibility = View.VISIBLE
            1
        }
        findViewById<TextView>(R.id.applyText).setText(applyTextRes)
        findViewById<TextView>(R.id.applyText).setTextColor(
            ContextCompat.getColor(
                this,
                applyTextColor
            )
        )
        findViewById<LinearLayout>(R.id.applyButton).setBackgroundResource(applyBackground)
        liveGroupManager?.smallTeamHolder?.applyStatus = applyStatus
        AppMethodBeat.o(275069)
    }

    /**
     * 设置隐藏背景
     * @param url
     * @param bitmap 设置背景图
     */
    override fun notifyBackgroundChanged(url: String?, bitmap: Bitmap?) {
        // A bitmap becomes the page background and hides iv_group_bg. A url loads into iv_group_bg
        // with a placeholder. With both null nothing changes.
        AppMethodBeat.i(275070)
        Logger2.d(
            TAG,
            "notifyBackgroundChanged :: url = " + url + ", bitmap = " + (bitmap != null)
        )
        if (bitmap != null) {
            val baseLayout = findViewById<ConstraintLayout>(R.id.baseLayout)
            baseLayout.background = BitmapDrawable(resources, bitmap)
            val background = findViewById<ImageView>(R.id.iv_group_bg)
            background.visibility = View.GONE
        } else if (url != null) {
            ImageLoader.getInstance()
                .loadUrlWithPlaceholder(
                    this,
                    findViewById<ImageView>(R.id.iv_group_bg),
                    url,
                    AppR.drawable.img_live_group_load_bg
                )
            val ivGroupBg = findViewById<ImageView>(R.id.iv_group_bg)
            ivGroupBg.visibility = View.VISIBLE
        }
        AppMethodBeat.o(275070)
    }

    override fun notifyChallengeSteamViewsChanged(detail: ChallengeDetail?) {
        // A started challenge shows the award icon and handler. Otherwise the entry icon shows
        // only when the challenge center should show. A party in live loads the avatar and starts
        // the spin; otherwise the party badge is hidden.
        detail ?: return
        if (detail.isChallengeBegan()) {
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.setImageResource(com.obrovan.yueai.R.drawable.icon_get_gift_challenge_team)
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.setOnClickListener {
                ChallengeAwardClickListener(detail, this).onClick(it)
            }
        } else {
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.visibility = if (detail.isShowChallengeCenter()) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.setImageResource(com.obrovan.yueai.R.drawable.icon_open_challenge_team)
            findViewById<ImageView>(R.id.iv_open_challenge_team)?.setOnClickListener {
                ChallengeEnterClickListener(detail, this).onClick(it)
            }
        }
        if (detail.isPartyInLive()) {
            ImageUtils.loadImage(findViewById<ImageView>(R.id.iv_party_room_avatar), detail.room_avatar_url, isCircle = true)
            findViewById<RelativeLayout>(R.id.rl_party_room_state)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_party_room_state)?.setOnClickListener {
                ChallengeRoomClickListener(detail, this).onClick(it)
            }
            //头像持续旋转
            findViewById<ImageView>(R.id.iv_party_room_avatar)?.let { view ->
                partyAvatarAnimator?.cancel()
                // 1296000 degrees over 18000000 ms is 72 degrees per second, one turn every 5
                // seconds.
                val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 1296000f)
                partyAvatarAnimator = animator
                animator.duration = 18000000L
                // The spin restarts after each 5-hour cycle. A
                // new animator is started each time a party-in-live update arrives, and the
                // previous one is cancelled first.
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                animator.start()
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_party_room_state)?.visibility = View.GONE
        }
    }

    override fun notifyChatListChanged(messageList: ChatBubbleMessage<CustomMsg>?) {
        // Null messages are dropped.
        messageList ?: return
        findViewById<LiveChatListView>(R.id.liveChatListView).notifyChatListChanged(messageList)
    }

    override fun notifyGroupHonorRankUpgrade(userId: String?, rank: Int?) {
        // The mic view always gets the new rank. Only the current user's own upgrade shows the
        // dialog, whose confirm button opens the honor rank page.
        if (!ActivityUtils.isActivityValid(this)) return
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).notifyHonorRankUpgrade(userId, rank)
        if (userId != null && userId == currentMember?.id) {
            if (groupRankUpgradeDialog == null) groupRankUpgradeDialog = GroupRankUpgradeDialog(this)
            groupRankUpgradeDialog?.setRank(rank ?: 0)
            groupRankUpgradeDialog?.show()
            groupRankUpgradeDialog?.listener = object : GroupRankUpgradeDialog.RankConfirmListener{
                override fun onRankConfirmed(rank: Int) {
                    sensorsClick("荣誉等级标识")
                    showHonorOrLikeRankWeb(currentMember?.id, true)
                }
            }
        }
    }

    override fun notifyGroupLikeRankUpgrade(userId: String?, rank: Int?) {
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).notifyLikeRankUpgrade(userId, rank)
    }

    override fun notifyJoinSTViewChanged(isRefreshList: Boolean) {
        // Returns when there is no team. A trump team's name is cut to 6 characters plus "...",
        // others to 12. Example: a 14-character name shows its first 12 and "...". ksong_apply 1
        // shows the KTV tag and tracks on every call. The join layout shows whenever the info
        // group is visible.
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam ?: return
        smallTeam.let {
            //图片加载
            if(!TextUtils2.isEmptyText(it.avatar_url)){
                ImageLoader.getInstance().loadUrlWithPlaceholder(context, findViewById<ImageView>(R.id.avatarImage), it.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
            }
            //名字设置
            var name = ""
            if (!TextUtils2.isEmptyText(it.nickname)){
                name = it.nickname!!
                if (it.checkTeamRole(SmallTeam.TRUMP_TEAM)){
                    if(name.length>6){
                        name = "${name.substring(0,6)}..."
                    }
                }else{
                    if(name.length>12){
                        name = "${name.substring(0,12)}..."
                    }
                }
            }
            findViewById<TextView>(R.id.nameText).text = name
            //组队标签
            findViewById<StateTextView>(R.id.highQualityIcon).visibility = if (it.checkTeamRole(SmallTeam.TRUMP_TEAM)) View.VISIBLE else View.GONE
            if (it.ksong_apply == 1){
                findViewById<ImageView>(R.id.iv_ktv_tag).visibility = View.VISIBLE
                SensorsTracker.track(
                        "小队贡献榜",
                        null,
                        liveGroupManager?.smallTeamHolder?.smallTeam?.chat_room_id,
                        "小队直播间"
                )
            }else{
                findViewById<ImageView>(R.id.iv_ktv_tag).visibility = View.GONE
            }

            //小队信息可见时，显示申请加入按钮
            if (findViewById<Group>(R.id.group).visibility == View.VISIBLE){
                findViewById<LinearLayout>(R.id.joinGroupLayout).visibility = View.VISIBLE
            }
        }

    }

    override fun notifyKTVSelectedCount(count: Int) {
        // An EventSongsCountChanged event is posted only while the song list is open.
        Logger2.d(TAG, "notifyKTVSelectedCount :: count = $count")
        findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).notifyKTVSelectedCount(count)
        if (findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).visibility == View.VISIBLE) EventBusManager.post(EventSongsCountChanged())
    }

    override fun notifyKTVViewChanged() {
        // While the edit panel is open, the KTV view and chat height are left alone; closing input
        // refreshes the KTV view. The KTV mode toggles run either way.
        Logger2.d(TAG, "notifyKTVViewChanged :: ll_group_edit_layout visibility = ${findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility}")
        val editView = findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout)
        if (editView.visibility != View.VISIBLE) {
            findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).setView(liveGroupManager?.smallTeamHolder?.smallTeam, liveGroupManager?.rtcService)
            findViewById<RelativeLayout>(R.id.rl_group_chat_layout).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<LiveChatListView>(R.id.liveChatListView).scrollToPosition(0, 0L)
        }
        notifyViewChangedWhenInKTV()
    }

    override fun notifyKsongApplyResult(status: String?, text: String?) {
        // "3" marks self_apply 1 and refreshes the rank view, which then reads as applied. "2" and
        // any other status are tracked as a failure. The server text is always shown.
        var mutual_click_is_success = false
        when (status) {
            "2" -> {
                mutual_click_is_success = false
            }

            "3" -> {
                mutual_click_is_success = true
                liveGroupManager?.smallTeamHolder?.smallTeam?.self_apply = 1//设置为已经申请
                notifySmallTeamRankChanged()
            }
        }
        val dataEvent = MutualClickEvent(
            mutualObjectType = "member",
            mutualClickType = "点击",
            elementContent = "小队pk_确认报名"
        )
        dataEvent.put("mutual_click_is_success", mutual_click_is_success)
        MomentAnalytics.track(dataEvent)
        ToastUtils.show(text)
    }

    override fun notifyLiveMemberChanged() {
        // The order matters for dependent views: seats, own speak state, apply button, chat, KTV
        // chooser and header first, then KTV mode, music outside music mode, and finally the
        // follow hint.
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        //连线变更
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).notifyLiveMemberChanged(smallTeam)
        //高亮设置
        setSpeakStatus()
        //申请连麦设置
        notifyApplyMicChanged(smallTeam?.requested ?: false)
        //聊天设置
        findViewById<LiveChatListView>(R.id.liveChatListView).setSmallTeam(smallTeam)
        findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).let {
            it.setView(liveGroupManager?.smallTeamHolder, false)
        }
        notifyJoinSTViewChanged(true)
        //KTV
        notifyViewChangedWhenInKTV()
        if(smallTeam == null || !smallTeam.checkMode(SmallTeam.MUSIC_MODE)){
            notifyMusicViewChanged(false)
        }
        showDialogWithCheck()
    }

    /**
     * 立即禁言
     */
    override fun notifyMakeNoTalk(stId: String, channelId: String) {
        // Shows the mute button, which opens the on-mic member dialog for this team and channel.
        findViewById<com.daltavia.core.uikit.view.stateview.StateTextView>(R.id.btn_make_no_talk)?.visibility = View.VISIBLE
        findViewById<com.daltavia.core.uikit.view.stateview.StateTextView>(R.id.btn_make_no_talk)?.setOnClickListener {
            LiveMemberOnMicDialog.newInstance("small_team", channelId, stId).show(
                supportFragmentManager, "LiveMemberOnMicDialog"
            )
        }
    }

    override fun notifyMemberListChanged(isNeedRefresh: Boolean) {
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).notifyMemberListChanged(smallTeam, isNeedRefresh)
    }

    override fun notifyMusicStateChanged(state: Int) {
        // Only state 713 is handled, the cut-song case named in its comment, and only in music
        // mode. Other states are ignored.
        Logger2.d("LiveGroupMusicView", "notifyMusicStateChanged :: state = ${state}")
        when (state) {
            713 -> {//音乐模式下切歌
                val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
                if(smallTeam != null && smallTeam.checkMode(SmallTeam.MUSIC_MODE)) findViewById<LiveGroupMusicView>(R.id.cl_group_music_view).cutSongWithMusic()
            }
        }
    }

    /**
     * 通知音乐面板更新状态
     */
    override fun notifyMusicViewChanged(justFinishBefore: Boolean) {
        // true reloads the team's music from its id. false skips everything while editing, turns
        // the mic on for a player missing from can_speak, refreshes the music view and gives the
        // chat its full height back.
        Logger2.d("LiveGroupMusicView", "notifyMusicViewChanged :: justFinishBefore = $justFinishBefore")
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        if (justFinishBefore) {
            cl_group_music_view.initSmallTeamMusic(smallTeam?.small_team_id)
        } else {
            if (ll_group_edit_layout.visibility == View.VISIBLE) {
                //编辑模式不动布局
                return
            }
            //自己在麦上但不在可发言列表中时,切换麦克风状态
            if (smallTeam?.isPlayerById(currentMember?.id) == true && smallTeam.can_speak?.contains(
                    currentMember?.id
                ) != true
            ) {
                liveGroupManager?.switchSmallTeamMic(1)
            }
            notifyMusicViewChanged()
            rl_group_chat_layout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            liveChatListView.scrollToPosition(0, 0L)
        }
    }

    override fun notifyPKMatchResult(pkState: String?) {
        // Failure and matching over show results 6 and 7 and clear the PK views. Success clears
        // them. "matching" shows the ready view. "start_count_down" and any other value do
        // nothing.
        when (pkState) {
            "matched_fail" -> {
                showPKResultDialog(6)
                resetPkState()
            }
            "matched_succ" -> {
                resetPkState()
            }
            "matching_over" -> {
                showPKResultDialog(7)
                resetPkState()
            }
            "start_count_down" -> {
            }
            "matching" -> {
                notifyPKReadyViewChanged(true)
            }
        }
    }

    override fun notifyPKReadyViewChanged(pkPage: Boolean?) {
        // Needs the permission, a karaoke config and ksong_apply 1. The ready view replaces the
        // score view, and its data is set only when pkPage is true.
        var karaokeMatchConfig: KaraokeMatchConfig? =
            liveGroupManager?.smallTeamHolder?.smallTeam?.karaoke_match_config
        var needLoadSuccess =
            liveGroupManager?.smallTeamHolder?.smallTeam?.ksong_apply == 1
        if (PermissionUtils.hasPermission(context) && karaokeMatchConfig != null && needLoadSuccess) {
            PermissionUtils.checkPermission(
                karaokeMatchConfig,
                object : PermissionUtils.Callback {
                    override fun success() {
                        pk_ready_view.visibility = View.VISIBLE
                        pk_score_view.visibility = View.GONE
                        pk_score_view.stopTimeCount()
                        pk_ready_view.setOnClickListener { gotoPkRulesH5() }
                        if (pkPage == true) pk_ready_view.setData(karaokeMatchConfig)
                        pk_ready_view.startTimeCount()
                    }
                })
        }
    }

    override fun notifyPKScoreViewChanged() {
        // The own team is red when the team id equals the red team id as text, otherwise blue.
        // runtime_status 1 counts down, 0 starts a round with the SVGA and zero scores, 2 counts
        // down in state 1, 3 shows a round result, and 4 shows the match result and hides the
        // score 3 s later. Scores and round results follow every status.
        var smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        var karaokeMatch = smallTeam?.karaoke_match
        val resultUrl: String
        val resultNickName: String
        if (PermissionUtils.hasPermission(context) && karaokeMatch != null) {
            pk_ready_view.visibility = View.GONE
            pk_ready_view.stopTimeCount()
            pk_score_view.visibility = View.VISIBLE
            var myTeam =
                if (smallTeam?.small_team_id == karaokeMatch.red_team?.id?.toString()) karaokeMatch.red_team else karaokeMatch.blue_team
            var otherTeam =
                if (smallTeam?.small_team_id == karaokeMatch.red_team?.id?.toString()) karaokeMatch.blue_team else karaokeMatch.red_team
            when (karaokeMatch.runtime_status) {
                1 -> {
                    pk_score_view.setPkState(0)
                    pk_score_view.setData(karaokeMatch.count_down_in_second ?: 0, null)
                    pk_score_view.startTimeCount()
                    liveGroupManager?.setSceneCode(karaokeMatch.round)
                }
                0 -> {
                    //回合开始
                    resultUrl = smallTeam?.avatar_url ?: ""
                    // The second avatar slot gets the other team's avatar_url.
                    resultNickName = otherTeam?.avatar_url ?: ""
                    val pkTeamName = smallTeam?.nickname ?: ""
                    val otherTeamName = otherTeam?.nickname ?: ""
                    showPkStartSvga(
                        resultUrl,
                        resultNickName,
                        pkTeamName,
                        otherTeamName,
                        karaokeMatch.round ?: 1
                    )
                    pk_score_view.setData(karaokeMatch.count_down_in_second ?: 0, null)
                    pk_score_view.updateScore(0,0)
                    pk_score_view.setPkState(0)
                    pk_score_view.startTimeCount()
                    liveGroupManager?.setSceneCode(1)
                }
                2 -> {
                    pk_score_view.updateScore(0,0)
                    pk_score_view.setData(karaokeMatch.count_down_in_second ?: 0, null)
                    pk_score_view.setPkState(1)
                    pk_score_view.startTimeCount()
                    liveGroupManager?.setSceneCode(-1)
                }
                3 -> {
                    pk_score_view.setPkState(-1)
                    if (karaokeMatch.winner_id == myTeam?.id) {
                        //我方胜利
                        showPKResultDialog(0)
                    } else if (karaokeMatch.winner_id == otherTeam?.id) {
                        //对方胜利
                        showPKResultDialog(1)
                    } else {
                        //平局
                        showPKResultDialog(2)
                    }
                    liveGroupManager?.setSceneCode(-1)
                }
                4 -> {
                    //全场结束
                    pk_score_view.stopTimeCount()
                    pk_score_view.setPkState(-1)
                    if (karaokeMatch.winner_id == myTeam?.id) {
                        //我方胜利
                        showPKResultDialog(3)
                    } else if (karaokeMatch.winner_id == otherTeam?.id) {
                        //对方胜利
                        showPKResultDialog(4)
                    } else {
                        //平局
                        showPKResultDialog(5)
                    }
                    handler?.debounce({
                        pk_score_view.visibility = View.GONE
                        resetPkState()
                    }, 3000)
                    liveGroupManager?.setSceneCode(-1)
                }
            }
            pk_score_view.updateScore(
                myTeam?.score ?: 0,
                otherTeam?.score ?: 0
            )
            pk_score_view.updateOtherTeamId(otherTeam?.id)
            // Each winner id maps to 1 for the own team, 0 for the other and 2 for anything else.
            // Example: winners [red, blue] with the own team blue give [0, 1].
            val winners = arrayListOf<Int>()
            karaokeMatch.winners?.forEach {
                when (it) {
                    myTeam?.id -> {
                        //胜利
                        winners.add(1)
                    }
                    otherTeam?.id -> {
                        //失败
                        winners.add(0)
                    }
                    else -> {
                        //平局
                        winners.add(2)
                    }
                }
            }
            pk_score_view.updateRoundResult(winners)
            pk_score_view.setOnClickViewListener(object : PKScoreTipView.OnPkClickListener {
                override fun onOtherTeamClick(teamId: Int?) {
                    // Leaves this room, mic and page, then opens the other team. When
                    // lastMySmallTeamId is non-empty and not "0", "0" is passed as the own id.
                    exitChatRoom(finish = true, exitMic = true)
                    var smallTeamId = liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id
                    if (!TextUtils2.isEmpty(lastMySmallTeamId) && lastMySmallTeamId != "0") {
                        smallTeamId = "0"
                    }
                    LiveRoomLauncher.startSmallTeamWithRecom(
                        AppContext.getContext(),
                        teamId?.toString(),
                        smallTeamId,
                        liveGroupManager?.smallTeamHolder?.smallTeam?.recom_id
                    )
                    Logger2.d(TAG, "pk_score_view onClickPkRules")
                }

                override fun onRuleClick() {
                    gotoPkRulesH5()
                    MomentAnalytics.track(ClickTrackEvent("小队pk规则"))
                    Logger2.d(TAG, "pk_score_view onClickPkRules")
                }
            })
        }
    }

    override fun notifyRedPacketViewChanged() {
        // When setView returns true and the action dialog shows now, the trump effect waits for
        // its dismiss. Otherwise it plays at once unless that dialog is showing. Each condition
        // below is true only for a non-null team with trump_task_show true.
        AppMethodBeat.i(275088)
        val smallTeamHolder = liveGroupManager?.smallTeamHolder
        val smallTeam = smallTeamHolder?.smallTeam
        val redPacketMsg = smallTeamHolder?.redPacketMsg
        Logger2.d("LiveGroupRedPacketView_2", "notifyRedPacketViewChanged :: leader_cupid = ${smallTeam?.leader_cupid}")
        if (ll_group_red_packet_progress.setView(redPacketMsg, smallTeam)) {
            setTrumpTaskButtonMargin()
            if (showRedPacketActionDialog() && smallTeam?.trump_task_show == true) {
                redPacketActionDialog?.setOnDismissListener {
                    showTrumpTaskSvgaEffect()
                }
            } else {
                if (redPacketActionDialog?.isShowing != true) {
                    if ((smallTeam?.let { smallTeam1 ->
                                smallTeam1.trump_task_show == true
                            } != null && smallTeam.trump_task_show)) {
                        showTrumpTaskSvgaEffect()
                    }
                }
            }
        } else {
            setTrumpTaskButtonMargin()
            if ((smallTeam?.let { smallTeam1 ->
                        smallTeam1.trump_task_show == true
                    } != null && smallTeam.trump_task_show)) {
                showTrumpTaskSvgaEffect()
            }
        }
        AppMethodBeat.o(275088)
    }

    override fun notifySingleMemberStatus(memberId: String?, isSpeaking: Boolean) {
        // The mic view always updates. The speak state is refreshed only when the current user is
        // the one speaking.
        AppMethodBeat.i(275089)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        liveGroupMicView.notifySingleMemberStatus(smallTeam, memberId)

        if (isSpeaking && !StringUtils.isEmpty(memberId)) {
            if (memberId == currentMember?.id) {
                setSpeakStatus()
            }
        }
        AppMethodBeat.o(275089)
    }

    override fun notifySmallTeamRankChanged() {
        // Does nothing while the rank text is empty. The exposure is tracked only when the view
        // goes from GONE to visible. Setup shows a toast once applied; otherwise it fetches the
        // user's team info and hands it to SmallTeamInfoHandler.
        AppMethodBeat.i(275090)
        val rank = liveGroupManager?.smallTeamHolder?.smallTeam?.rank
        val selfApply = liveGroupManager?.smallTeamHolder?.smallTeam?.self_apply
        val isSelfApplied = (selfApply != null && selfApply == 1)
        if (!rank?.text.isNullOrEmpty()) {
            if (ktv_setup_view?.visibility == View.GONE) {
                ktv_setup_view?.visibility = View.VISIBLE
                MomentAnalytics.track(ExposureTrackEvent("小队pk_排行榜入口"))
            }
            ktv_setup_view?.updateRankText(rank?.text ?: "未上榜")
            ktv_setup_view?.updateStateText(if (isSelfApplied) "正在参赛" else "报名参赛")
            ktv_setup_view?.setListener(object : KtvSetupView.KtvSetupListener {
                override fun onRankClick() {
                    AppMethodBeat.i(274944)
                    val intent = Intent(context, CashierWebViewActivity::class.java)
                    intent.putExtra("url", "${AppConfigCache.getRankPageUrl()}?isProvince=${rank?.is_province == true}")
                    context?.startActivity(intent)
                    MomentAnalytics.track(ClickTrackEvent("小队pk_排行榜入口"))
                    AppMethodBeat.o(274944)
                }

                override fun onSetupClick() {
                    AppMethodBeat.i(274945)
                    MomentAnalytics.track(ClickTrackEvent("小队pk_报名入口"))
                    if (isSelfApplied) {
                        ToastUtils.show("已报名")
                        AppMethodBeat.o(274945)
                        return
                    } else {
                        liveGroupManager?.fetchUserInfo(currentMember?.id, SmallTeamInfoHandler())
                    }
                    AppMethodBeat.o(274945)
                }
            })
        }
        AppMethodBeat.o(275090)
    }

    /**
     * Function object given to fetchUserInfo. A user with no team gets a toast; otherwise the
     * confirm dialog opens.
     */
    private inner class SmallTeamInfoHandler : (SmallTeamUserInfo?) -> Unit {
        private fun handleUserInfo(info: SmallTeamUserInfo?) {
            AppMethodBeat.i(274942)
            if (info == null || info.small_team_id == null) {
                ToastUtils.show("请先加入一个小队")
            } else {
                showKsongApplyDialog(info)
            }
            AppMethodBeat.o(274942)
        }

        override fun invoke(info: SmallTeamUserInfo?) {
            AppMethodBeat.i(274943)
            handleUserInfo(info)
            AppMethodBeat.o(274943)
        }
    }

    override fun notifyTitleViewChanged() {
        // The title view reads the holder's title message together with the team.
        AppMethodBeat.i(275091)
        val smallTeamHolder = liveGroupManager?.smallTeamHolder
        rl_group_title_view.setView(smallTeamHolder?.titleMsg, smallTeamHolder?.smallTeam)
        AppMethodBeat.o(275091)
    }

    override fun notifyTrumpTaskButtonChanged() {
        // Only shows the button and sets its margin; it never hides it.
        AppMethodBeat.i(275092)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        if (smallTeam?.trump_task_show == true) {
            iv_group_trump_task.visibility = View.VISIBLE
            setTrumpTaskButtonMargin()
        }
        AppMethodBeat.o(275092)
    }

    /**
     * 用户离线或者上线
     */
    override fun notifyUserOffline(userId: String?, isOffline: Boolean) {
        // Passes the online state to the KTV singer timer and the music player view.
        AppMethodBeat.i(275093)
        cl_group_ktv_view.setSingerOfflineTimer(userId, isOffline)
        cl_group_music_view.setPlayerOffline(userId, isOffline)
        AppMethodBeat.o(275093)
    }

    override fun notifyUserSpeakChanged(speakIds: ArrayList<String>) {
        AppMethodBeat.i(275094)
        liveGroupMicView.notifyUserSpeakChanged(speakIds)
        AppMethodBeat.o(275094)
    }

    override fun notifyVolumeChanged(volume: Int) {
        AppMethodBeat.i(275096)
        // Volumes outside 0 to 100 are dropped.
        if (volume !in 0..100) {
            AppMethodBeat.o(275096)
            return
        }
        customLiveInputView.setMicVolume(volume)
        AppMethodBeat.o(275096)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(275097)
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Handles only request 218 with RESULT_OK and data. Fields that changed are written
            // into the team, and the header redraws once if anything changed.
            if (resultCode == Activity.RESULT_OK && requestCode == 218) {
                val groupAvatarUrl = it.getStringExtra("group_avatar_path")
                val groupName = it.getStringExtra("group_name")
                Logger2.d(TAG, "onActivityResult :: groupName = $groupName, groupAvatarUrl = $groupAvatarUrl")
                if (!TextUtils2.isEmptyText(groupAvatarUrl) || !TextUtils2.isEmptyText(groupName)) {
                    val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
                    var isChanged = false
                    if (smallTeam?.avatar_url != groupAvatarUrl) {
                        smallTeam?.avatar_url = groupAvatarUrl
                        isChanged = true
                    }
                    if (smallTeam?.nickname != groupName) {
                        smallTeam?.nickname = groupName
                        isChanged = true
                    }
                    if (isChanged) {
                        notifyJoinSTViewChanged(true)
                    }
                }
            }
        }

        AppMethodBeat.o(275097)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // A plain back press never jumps to the message tab.
        AppMethodBeat.i(275098)
        onBackPressed(false)
        AppMethodBeat.o(275098)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the current user, the configs and the EventBus registration before the intent is
        // handled. The team id is this inside run. An empty id exits at once. Otherwise the
        // manager is reused or built, the views are wired, and the room fetch starts last.
        NBSTraceEngine.startTracing(this.javaClass.name)
        AppMethodBeat.i(275100)
        super.onCreate(savedInstanceState)
        Logger2.d(TAG, "onCreate ::")
        // Keeps the screen on while the room is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.daltavia_activity_small_team)

        //**********************Init - Start**********************
        context = this
        currentMember = mine(this) // 当前用户信息
        currentEnterTime = System.currentTimeMillis() // 进入房间时间
        v3Config = PrefUtils.getV3Configuration(context)
        firstPayConfig = ConfigManager.getFirstPayConfig()
        // Paired with the unregister in onDestroy.
        EventBusManager.register(this)
        //**********************Init - End**********************
        SceneProvider.setScene(SceneProvider.createScene())
        intent?.getStringExtra("small_team_id").run {
            val smallTeamLeader = intent?.getBooleanExtra("small_team_leader", false)
            val scene = intent?.getStringExtra("scene_type")
            val sceneMemberId = intent?.getStringExtra("scene_member_id")
            val privateSmallTeam = intent?.getSerializableExtra("private_small_team") as? PrivateSmallTeam
            val sceneRecomId = intent?.getStringExtra("scene_recom_id")
            lastMySmallTeamId = intent?.getStringExtra("last_small_team_id")

            Logger2.d(TAG, "onNewIntent: lastMySmallTeamId = $lastMySmallTeamId")
            // Tracks which red bar entry opened the room: "0" for the own team, anything else for
            // the other team.
            if (!TextUtils2.isEmptyText(lastMySmallTeamId)) {
                if ("0" == lastMySmallTeamId) {
                    val event: EventMessage = MutualClickEvent(this, "member", "点击", null, "小队红条_本小队")
                    event.put("mutual_click_is_success", true)
                    MomentAnalytics.track(event)
                } else {
                    val event: EventMessage = MutualClickEvent(this, "member", "点击", null, "小队红条_对方小队")
                    event.put("mutual_click_is_success", true)
                    MomentAnalytics.track(event)
                }
            }

            // An empty team id exits and returns, still closing the trace markers before it does.
            if (TextUtils2.isEmptyText(this)) {
                exitChatRoom(true, true)
                AsmActivityHelper.recordAtOnCreate(this@LiveGroupActivity)
                AppMethodBeat.o(275100)
                NBSAppInstrumentation.activityCreateEndIns()
                return
            }
            LiveGroupStatus.prepare()
            // Reuse the cached manager only when it still belongs to the requested team
            if (LiveGroupStatus.manager != null && LiveGroupStatus.manager?.smallTeamHolder?.smallTeam?.small_team_id == this) {
                this@LiveGroupActivity.liveGroupManager = LiveGroupStatus.manager
                this@LiveGroupActivity.liveGroupManager?.attachLiveView(this@LiveGroupActivity)
                LiveGroupStatus.reuse()
                joinChanel = false
            } else {
                LiveGroupStatus.release(false)
                this@LiveGroupActivity.liveGroupManager = LiveGroupManager(this@LiveGroupActivity, applicationContext)
                joinChanel = true
            }

            liveGroupManager?.setPrivateTeam(privateSmallTeam)
            inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

            musicManager = LiveMusicManager(this@LiveGroupActivity, this)
            configurationAdded = PrefUtils.getConfigurationModel(this@LiveGroupActivity)?.configurationAdded
            Logger2.d(TAG, "onCreate :: configurationAdded = $configurationAdded")
            // The blank view takes the status bar height when that is above 0 and not 18.
            PrefUtils.getStatusBarHeight(this@LiveGroupActivity).let {
                if (it > 0 && it != 18) {
                    findViewById<TextView>(R.id.blankView).apply {
                        layoutParams.height = it
                    }
                }
            }
            relationPresenter = RelationPresenter(this@LiveGroupActivity)

            // The init methods come after the configs and the manager are set, because
            // initInputView and setPlaybackgroundObserver read them. The room fetch comes after,
            // so its callbacks find wired views.
            initTopView()
            initTrumpTaskView()
            initKTVView()
            initStageView()
            initChatView()
            initMusicView()
            initApplyView()
            initInputView()
            initFirstBuyRoseGuide()
            initEffectGiftGuide()
            setPlaybackgroundObserver()
            liveGroupManager?.smallTeamHolder?.isLeader(smallTeamLeader)
            liveGroupManager?.fetchSmallTeamRoom(this, joinChanel, scene, sceneMemberId, sceneRecomId)
            findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).apply {
                this@LiveGroupActivity.findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).setViewTypeWithInitData(SendGiftsView.PageType.SMALL_TEAM, SceneType.SMALL_TEAM, this@run)
                this@LiveGroupActivity.findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).setSmallTeamDisplayGiftCall(object : DisplayGiftCallback {
                    override fun onStartEffect(gift: Gift?, isSelfSend: Boolean) {
                        AppMethodBeat.i(274946)
                        this@LiveGroupActivity.findViewById<LiveGroupMicView>(R.id.liveGroupMicView).startGiftEffect(gift, isSelfSend)
                        AppMethodBeat.o(274946)
                    }

                    override fun onStopEffect(gift: Gift?, isSelfSend: Boolean) {
                        AppMethodBeat.i(274947)
                        this@LiveGroupActivity.findViewById<LiveGroupMicView>(R.id.liveGroupMicView).stopGiftEffect(gift, isSelfSend)
                        AppMethodBeat.o(274947)
                    }
                })
                this@LiveGroupActivity.findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).setSendGiftCannable(object : SendGiftsView.SendGiftCannable {
                    // Gifts of category 1 or 2 may go only to members in the mic map; without a
                    // team or map they are refused with the same toast. Other categories are
                    // always allowed.
                    override fun canSend(gift: Gift?): Boolean {
                        AppMethodBeat.i(274948)
                        if (gift?.category == 2 || gift?.category == 1) {
                            val smallTeam = this@LiveGroupActivity.liveGroupManager?.smallTeamHolder?.smallTeam
                                    ?: run {
                                        ToastUtils.show("不可赠送麦下用户道具礼物", 0, -100, 0)
                                        AppMethodBeat.o(274948)
                                        return false
                                    }
                            val micMemberMap = smallTeam.micMembersMap
                                    ?: run {
                                        ToastUtils.show("不可赠送麦下用户道具礼物", 0, -100, 0)
                                        AppMethodBeat.o(274948)
                                        return false
                                    }
                            if (!micMemberMap.containsKey(gift?.target?.id)) {
                                ToastUtils.show("不可赠送麦下用户道具礼物", 0, -100, 0)
                                AppMethodBeat.o(274948)
                                return false
                            }
                        }
                        AppMethodBeat.o(274948)
                        return true
                    }
                })
            }
            // Paired with unregisterKeyboard in onDestroy.
            findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).registerKeyboard(this@LiveGroupActivity)
            PrefUtils.saveBooleanCommit(context, "small_team_readed", true)
            liveGroupManager?.clearLiveCaches()
            //麦位视图赋值礼物管理
            findViewById<LiveGroupMicView>(R.id.liveGroupMicView)?.setSmallTeamGiftSendAndEffectView(findViewById(R.id.giftSendAndEffectView))
        }
        AsmActivityHelper.recordAtOnCreate(this@LiveGroupActivity)
        AppMethodBeat.o(275100)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        // Pending handler work is dropped and the handler nulled. When finish never ran,
        // exitChatRoom leaves the mic and the views are cleaned here. Animations, timers and the
        // countdown stop.
        AppMethodBeat.i(275101)
        super.onDestroy()
        SceneProvider.setScene(null)
        liveGroupManager?.enterGroupChat()
        liveGroupManager?.releaseMixingController()
        EventBusManager.unregister(this)
        findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).unregisterKeyboard()
        findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).clean()
        handler?.removeCallbacksAndMessages(null)
        handler = null

        if (!hasExitChatRoom) {
            exitChatRoom(false, true)
            findViewById<LiveGroupMicView>(R.id.liveGroupMicView).clean()
            findViewById<LiveChatListView>(R.id.liveChatListView).clean()
            findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).clean()
        }

        PopupGuard.setSoftKeyboardShowing(false)

        liveGroupManager?.firstBuyRoseManager?.release()
        liveGroupManager?.clearHandler()
        stopTrumpTaskSvgaEffect()
        micFollowHintDialog = null
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView)?.releaseRes()
        findViewById<PKReadyTipView>(R.id.pk_ready_view)?.stopTimeCount()
        findViewById<PKScoreTipView>(R.id.pk_score_view)?.stopTimeCount()
        countdownDisposable()
        partyAvatarAnimator?.cancel()
        partyAvatarAnimator = null
        AsmActivityHelper.recordAtOnDestroy(this@LiveGroupActivity)
        AppMethodBeat.o(275101)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5OpenGiftView(event: EventH5OpenGiftView?) {
        AppMethodBeat.i(275102)
        openGiftBucket()
        AppMethodBeat.o(275102)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5SendGiftSet(event: EventSendGiftH5) {
        // Forwards the H5 gift choice to the gift panel when it exists.
        AppMethodBeat.i(275103)
        findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView?.onH5SendGiftSet(event.gift, event.isBatchSend, event.member, event.isRedPacket == true)
        AppMethodBeat.o(275103)
    }

    override fun onPause() {
        // Reports the pause and the page leave.
        AppMethodBeat.i(275104)
        super.onPause()
        Logger2.d(TAG, "onPause ::")
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
        SensorsTracker.trackPageLeave(SensorsTracker.buildPageTitle("小队直播间"))
        AsmActivityHelper.recordAtOnPause(this@LiveGroupActivity)
        AppMethodBeat.o(275104)
    }

    override fun onResume() {
        // The challenge fetch is skipped while the emoji layout is visible. The intent's team id
        // is preferred, with the manager's id as fallback. The first-pay and lottery entries are
        // wired again on each resume.
        NBSAppInstrumentation.activityResumeBeginIns(LiveGroupActivity::class.java.name)
        AppMethodBeat.i(275105)
        super.onResume()
        Logger2.d(TAG, "onResume ::")
        val bundleExtras = intent
        val smallTeamID = bundleExtras?.getStringExtra("small_team_id")
        val liveGroupEditView = findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout)
        val llEmojiLayout = liveGroupEditView.findViewById<LinearLayout>(R.id.ll_group_emoji_layout)
        if (llEmojiLayout.visibility != View.VISIBLE) {
            liveGroupManager?.fetchChallengeDetail(if (TextUtils2.isEmptyText(smallTeamID)) smallTeamId else smallTeamID)
        }
        findViewById<CustomLiveInputView>(R.id.customLiveInputView).showFirst(
            v3Config,
            firstPayConfig,
            object : CustomLiveInputView.OnFirstPayListener {
                override fun onFirstPayExposed() {
                    AppMethodBeat.i(274952)
                    SensorsTracker.trackerInstance.run {
                        val pageName = SensorsTracker.trackerInstance.currentPageName()
                        val smallTeamId = liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id

                        trackClickWithTeam("直播间_1分钱特惠大礼包", null, smallTeamId, pageName)
                    }
                    AppMethodBeat.o(274952)
                }

                override fun onFirstPayClick() {
                    AppMethodBeat.i(274949)
                    SensorsTracker.trackerInstance.run {
                        val pageName = SensorsTracker.trackerInstance.currentPageName()

                        trackClick(pageName, "直播间_1分钱特惠大礼包")
                    }
                    AppMethodBeat.o(274949)
                }

                override fun onLotteryExposed() {
                }

                override fun onLotteryClick() {
                    AppMethodBeat.i(274950)
                    val luckyBoxDialog = LuckyBoxDialog(this@LiveGroupActivity, 8)
                    luckyBoxDialog.show(supportFragmentManager, "LuckyBoxDialog")
                    SensorsTracker.trackerInstance.trackSimpleClick("幸运宝箱")
                    AppMethodBeat.o(274950)
                }

                override fun onLotteryBoxClick() {
                    AppMethodBeat.i(274951)
                    val intent = Intent(context, QuickPayWebViewActivity::class.java)

                    // The lottery box URL carries the team member id, the team id and the scene
                    // name for value 8.
                    intent.putExtra(
                        "url",
                        v3Config?.lotteries_box_setting?.h5_url + "?cupid_id=" +
                                liveGroupManager?.smallTeamHolder?.smallTeam?.member?.id +
                                "&room_id=" + smallTeamId +
                                "&sence=" + LuckyBoxDialog.getSceneName(8)
                    )
                    context?.startActivity(intent)
                    AppMethodBeat.o(274951)
                }
            })
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)
        SensorsTracker.trackerInstance.run {
            trackPageView("小队直播间")
            trackPageStart("小队直播间")
        }

        SourceTracker.run {
            addSource(SourceTracker.SourceType.SMALL_TEAM.value)
            addRoomSource(SourceTracker.SourceType.ROOM.value)
        }

        PageTracker.trackPage(PageTracker.PageName.SMALL_TEAM)

        liveGroupManager?.fetchRoomBanner(this)
        // The first resume only sets the flag. Each later one calls exitGroupChat and reopens the
        // keep-giving dialog if it was pending.
        if (!isPostDot) {
            isPostDot = true
        } else {
            liveGroupManager?.exitGroupChat()
            val giftKeepGivingState = GiftKeepGivingState
            if (giftKeepGivingState.isKeepGiving) {
                giftKeepGivingState.setKeepGiving(false)
                val sendAndEffectView =
                    findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)
                sendAndEffectView?.sendGiftsView?.setDialogKeepGiving(this)
            }
        }

        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(275105)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventABPost: EventABPost?) {
        // Needs the base layout and an event, and this page must be on top. The queue view is
        // created once with a status bar top padding.
        AppMethodBeat.i(275108)
        if (findViewById<ConstraintLayout>(R.id.baseLayout) != null && eventABPost != null) {
            if (AppUtils.getTopActivity(this) is LiveGroupActivity) {
                if (topNotificationQueueView == null) {
                    topNotificationQueueView = TopNotificationQueueView(this)
                    topNotificationQueueView?.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    val paddingTop = PrefUtils.getStatusBarHeight(this)
                    topNotificationQueueView?.setPadding(0, paddingTop, 0, 0)
                    val baseLayout = findViewById<ConstraintLayout>(R.id.baseLayout)
                    baseLayout.addView(topNotificationQueueView)
                }
                topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(
                    this,
                    eventABPost,
                    topNotificationQueueView,
                    findViewById(R.id.baseLayout)
                )
            }
        }
        AppMethodBeat.o(275108)
    }

    override fun refreshLyricView(time: Int) {
        // Moves the KTV lyrics to the given time.
        AppMethodBeat.i(275109)
        findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).setLyricPosition(time)
        AppMethodBeat.o(275109)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendBlessedBagGiftEvent(blessedBagEvent: BlessedBagEvent) {
        // Without a gift id no effect plays.
        AppMethodBeat.i(275110)
        val gift = blessedBagEvent.giftId
        if (gift != null) {
            showGiftEffect(liveGroupManager?.buildSendGiftMsg(gift, blessedBagEvent.gift, null))
        }
        AppMethodBeat.o(275110)
    }

    /**
     * 神策专用埋点
     */
    fun sensorsClick(clickName: String?) {
        // Sends the click with the mode label and team id.
        AppMethodBeat.i(275112)
        SensorsTracker.trackerInstance.trackSmallTeamClick(
            small_team_situation_type(),
            liveGroupManager?.smallTeamHolder?.smallTeam?.small_team_id,
            clickName
        )
        AppMethodBeat.o(275112)
    }

    fun setGiftBoxPopup(giftBoxPopup: GiftBoxPopup?) {
        this.giftBoxPopup = giftBoxPopup
    }

    override fun setGiftButtonSVGA(showNormalIcon: Boolean) {
        // true shows the normal gift icon and hides the rose SVGA. false swaps them only while the
        // input bar is visible, and then stops the first-buy flow from showing.
        AppMethodBeat.i(275113)
        Logger2.d(TAG, "setGiftButtonSVGA :: showNormalIcon = $showNormalIcon")
        if (showNormalIcon) {
            findViewById<CustomLiveInputView>(R.id.customLiveInputView).getGiftIcon()?.visibility =
                View.VISIBLE
            val buyRoseGuideSVGAImageView =
                findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)
            buyRoseGuideSVGAImageView.visibility = View.GONE
            liveGroupManager?.firstBuyRoseManager?.refreshView()
        } else {
            if (findViewById<CustomLiveInputView>(R.id.customLiveInputView).visibility == View.VISIBLE) {
                findViewById<CustomLiveInputView>(R.id.customLiveInputView).getGiftIcon()?.visibility =
                    View.INVISIBLE
                val buyRoseGuideSVGAImageView =
                    findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)
                buyRoseGuideSVGAImageView.visibility = View.VISIBLE
                liveGroupManager?.firstBuyRoseManager?.refreshView()
                liveGroupManager?.firstBuyRoseManager?.setCanShow(false)
            }
        }
        AppMethodBeat.o(275113)
    }

    override fun setLoadingText(text: String?, isError: Boolean): TextView {
        // Non-empty text shows the loading label. The first-buy flow may show only while the label
        // is hidden and the room is not active, with a null state counting as inactive. Text
        // saying the team is gone deletes the small_team conversations and refreshes the list. The
        // label is returned for the caller to use.
        AppMethodBeat.i(275114)
        this.isError = isError
        if (!TextUtils2.isEmptyText(text)) {
            findViewById<TextView>(R.id.loadingText).apply {
                this.text = text
                visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView>(R.id.loadingText).visibility = View.GONE
        }
        liveGroupManager?.firstBuyRoseManager?.setCanShow(
            findViewById<TextView>(R.id.loadingText).visibility == View.GONE && liveGroupManager?.isRoomActive?.not()
                ?: true
        )
        if (text != null && (text.contains("不存在") || text.contains("已解散"))) {
            MessageManager.deleteConversationByType("small_team")
            EventBusManager.post(EventNotifyList())
        }
        if (ActivityUtil.isActivityFinishing(this)) {
            findViewById<TextView>(R.id.loadingText).setOnClickListener(null)
        }
        val textView = findViewById<TextView>(R.id.loadingText)
        AppMethodBeat.o(275114)
        return textView
    }

    override fun setLoadingVisibility(visibility: Int) {
        // Sets the loading indicator's visibility.
        AppMethodBeat.i(275115)
        findViewById<Loading>(R.id.loading).visibility = visibility
        AppMethodBeat.o(275115)
    }

    fun setRelationInviteDialog(relationInviteDialog: RelationInviteDialog?) {
        this.relationInviteDialog = relationInviteDialog
    }

    fun setShatListInitHeight() {
        // Captures the current chat height as the keyboard base.
        AppMethodBeat.i(275119)
        chatListInitHeight = findViewById<RelativeLayout>(R.id.rl_group_chat_layout).height
        AppMethodBeat.o(275119)
    }

    override fun setStatusBarColor(team: SmallTeam?) {
        AppMethodBeat.i(275121)
        AppMethodBeat.o(275121)
    }

    override fun showChallengeGiftEffect(msg: CustomMsg) {
        // Plays the challenge gift effect from the message's team details.
        AppMethodBeat.i(275124)
        findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)?.let {
            ChallengeEffectHelper.showChallengeGift(
                it,
                msg.smallTeam?.challenge_gift_detail
            )
        }
        AppMethodBeat.o(275124)
    }

    override fun showCustomSuperEffect(gift: Gift?) {
        // A null gift plays nothing.
        AppMethodBeat.i(275126)
        if (gift != null) {
            val sendAndEffectView =
                findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)
            sendAndEffectView?.showCustomSuperEffect(gift)
        }
        AppMethodBeat.o(275126)
    }

    /**
     * 处理进场关系提示
     */
    override fun showEnterRelation(msg: CustomMsg) {
        // Needs both ids, a non-empty relation list and the user's member_id. The builder may
        // return null, in which case nothing is posted.
        AppMethodBeat.i(275129)
        if (!StringUtils.isEmptyString(msg.member.id) && !StringUtils.isEmptyString(currentMember?.id) && msg.ext.relations != null && msg.ext.relations.size > 0 && !StringUtils.isEmptyString(
                currentMember?.member_id
            )
        ) {
            val bubbleMessage = RelationConfigProvider.buildRelationWelcomeMsg(
                msg.ext.relations, currentMember?.member_id ?: "", msg.member
            )
            if (bubbleMessage != null) notifyChatListChanged(bubbleMessage)
        }
        AppMethodBeat.o(275129)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGiftBoxPopup(bubbleInfo: GiftsPanelNotifyBean.BubbleInfo?) {
        // Needs an id and content. Two seconds later a new popup replaces the field, observes the
        // page lifecycle and reports its visibility to the first-buy flow.
        Logger2.log(TAG, "showGiftBoxPopup :: bubbleInfo = $bubbleInfo")
        bubbleInfo?.id?.let {
            if (TextUtils2.isEmptyText(bubbleInfo.content)) {
                return
            }
            this@LiveGroupActivity.findViewById<ConstraintLayout>(R.id.baseLayout).postDelayed({
                giftBoxPopup = GiftBoxPopup(applicationContext, this@LiveGroupActivity.findViewById<ConstraintLayout>(R.id.baseLayout), bubbleInfo)
                giftBoxPopup?.addListener(object : GiftBoxPopup.PopupVisibilityListener {
                    override fun onVisibilityChanged(isShow: Boolean) {
                        liveGroupManager?.firstBuyRoseManager?.setGiftBoxVisible(isShow)
                    }
                })
                giftBoxPopup?.let {
                    this@LiveGroupActivity.lifecycle.addObserver(it)
                    it.showPopup(bubbleInfo, 2)
                }
            }, 2000)
        }
    }

    /**
     * 显示礼物特效
     */
    override fun showGiftEffect(msg: CustomMsg?) {
        // gift_type 2 marks a wreath. It is read from the consume record's gift when present, else
        // from the message's gift, and the record target's member_id is preferred over toAccount
        // for the refresh.
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        val isSingerById = smallTeam?.isSingerById(currentMember?.id)
                ?: false
        this@LiveGroupActivity.findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)
                .showGiftEffect(msg, true, isSingerById)
        val isWreath = if (msg?.giftConsumeRecord?.gift != null) {
            msg?.giftConsumeRecord?.gift?.gift_type == 2
        } else {
            msg?.gift?.gift_type == 2
        }
        if (isWreath) {
            realUpdateWreath(msg?.giftConsumeRecord?.target?.member_id ?: msg?.toAccount, smallTeam)
        }
    }

    /**
     * 显示重力等级弹框
     */
    override fun showGravityDialog(msg: CustomMsg) {
        //等级大于0级弹出
        if (msg.level > 0) {
            val gravityLevelDialog = GravityLevelDialog(msg.level, "小队直播间")
            gravityLevelDialog.show(supportFragmentManager, "GravityLevelDialog")
        }
    }

    /**
     * 显示重力等级进度
     */
    override fun showGravityDialogProgress(msg: CustomMsg) {
        // Copies the message's gravity values into the gift panel's level display.
        val gravityBean = GravityInfoBean().apply {
            gravity = msg.gravity
            level = msg.level
            percent = msg.percent
            left = msg.left
        }
        this@LiveGroupActivity.findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)?.binding?.sendGiftsView?.setGravityLevel(gravityBean, false)
    }

    /**
     * 显示重力等级
     */
    override fun showGravityLevel(msg: CustomMsg) {

    }

    /**
     * 显示守护天使效果
     */
    override fun showGuardianAngelEffect(msg: CustomMsg) {
        // Shows the guardian effect in the top float view.
        this@LiveGroupActivity.findViewById<LiveTopFloatView>(R.id.liveTopFloatView).show(msg, false)
    }

    /**
     * 显示H5活动入口
     */
    override fun showH5Dialog(body: CommonWebEntity?) {
        // Needs is_activity together with an image and a url. Layouts 0 and 1 open a web dialog, 2
        // routes the url as a scheme, and others ignore the tap. When is_activity is true but a
        // field is missing, visibility is not changed.
        if (body != null) {
            if (body.is_activity == true) {
                if (!TextUtils2.isEmptyText(body.image) && !TextUtils2.isEmptyText(body.web_url)) {
                    ImageLoader.getInstance().loadUrl(context, findViewById<ImageView>(R.id.iv_h5_dialog), body.image)
                    this@LiveGroupActivity.findViewById<ImageView>(R.id.iv_h5_dialog).setOnClickListener {
                        when (body.layout) {
                            0, 1 -> {
                                val contentDialog = WebViewContentDialog(this@LiveGroupActivity, body.web_url, body.layout, 0.0, 0.0)
                                contentDialog.show()
                            }
                            2 -> SchemeRouter(this@LiveGroupActivity).parseUri(Uri.parse(body.web_url))
                            else -> {
                            }
                        }
                    }
                    this@LiveGroupActivity.findViewById<ImageView>(R.id.iv_h5_dialog).visibility = View.VISIBLE
                }
            } else {
                this@LiveGroupActivity.findViewById<ImageView>(R.id.iv_h5_dialog).visibility = View.GONE
            }
        } else {
            this@LiveGroupActivity.findViewById<ImageView>(R.id.iv_h5_dialog).visibility = View.GONE
        }
    }

    /**
     * 显示邀请面板
     */
    override fun showInviteDialog(user: STLiveMember?) {
        // Only a user from this same team gets the dialog. It is created once and receives the new
        // user on each call.
        if (null == user || !ActivityUtils.isActivityValid(this))
            return
        val team = liveGroupManager?.smallTeamHolder?.smallTeam
        val teamId = team?.small_team_id
        if (!StringUtils.isEmpty(user.small_team_id) && user.small_team_id == teamId) {
            if (null == inviteDialog) {
                inviteDialog = GroupInviteDialog(this, liveGroupManager?.smallTeamHolder?.smallTeam, CupidInviteDialogListener())
            }
            inviteDialog?.show()
            inviteDialog?.setData(user)
        }
    }

    /**
     * 显示展示盲盒大礼的视图
     */
    override fun showLuckboxCrossView(msg: CustomMsg) {
        // Needs a team id. The message content goes into the cross view.
        val team = liveGroupManager?.smallTeamHolder?.smallTeam
        val teamId = smallTeamId
        if (!TextUtils2.isEmptyText(teamId)) {
            val blin = BlindBoxImBean()
            blin.content = msg.content
            this@LiveGroupActivity.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)?.setView(blin, teamId, team?.getSensorsRoomModel())
        }
    }

    /**
     * 显示关系申请弹框
     */
    fun showRelationApplyDialog(relationBean: BosomFriendBean) {
        // Stamps the room type and team id on the request before the dialog opens.
        relationBean.room_type = LiveRoomType.SMALL_TEAM.value()
        relationBean.room_id = smallTeamId
        val dialog = RelationInviteDialog(this, true, relationBean.isInvitation(), relationBean.target?.toMember(), relationBean, action = {
            showRelationApply(relationBean)
        })
        dialog.show()
    }

    /**
     * 关系绑定申请
     */
    override fun showRelationBindDialog(relationBean: BosomFriendBean) {
        // Saves the request so the banner can reopen it, then shows the invite dialog.
        relationBean.room_type = LiveRoomType.SMALL_TEAM.value()
        relationBean.room_id = smallTeamId
        bosom = relationBean
        showRelationInviteDialog(relationBean)
    }

    /**
     * 显示关系反馈
     */
    override fun showRelationFeedBack(relationBean: BosomFriendBean) {
        // Closes the open invite dialog and the banner. Status 2 opens the new dialog 4 s later if
        // the page is still alive; other statuses open it at once.
        if (relationInviteDialog?.isShowing == true) {
            relationInviteDialog?.dismiss()
        }
        val rlRelationApply = this@LiveGroupActivity.findViewById<RelativeLayout>(R.id.rl_relation_apply)
        rlRelationApply?.visibility = View.GONE
        if (relationBean.status == 2) {
            MainThreadHelper.postDelayed(4000L) {
                if (!ActivityStateUtils.isActivityAlive(this@LiveGroupActivity)) {
                    return@postDelayed
                }
                relationBean.room_type = LiveRoomType.SMALL_TEAM.value()
                relationBean.room_id = smallTeamId
                val dialog = RelationInviteDialog(this@LiveGroupActivity, true, relationBean.isInvitation(), relationBean.target?.toMember(), relationBean)
                dialog.show()
            }
        } else {
            relationBean.room_type = LiveRoomType.SMALL_TEAM.value()
            relationBean.room_id = smallTeamId
            val dialog = RelationInviteDialog(this, true, relationBean.isInvitation(), relationBean.target?.toMember(), relationBean)
            dialog.show()
        }
    }

    /**
     * 显示角色用户进场特效
     */
    override fun showRoleUserEnterEffect(roleEnterMessage: RoleEnterMessage?) {
        // Stealth noble entries are skipped. Others show after 1 s, and a null message is passed
        // through as is.
        if (roleEnterMessage != null && roleEnterMessage.is_noble_stealth) {
            return
        }
        handler?.postDelayed({ this@LiveGroupActivity.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView).setView(roleEnterMessage, "small_team_room") }, 1000L)
    }

    /**
     * An empty list hides the banner. While the emoji layout shows, the new banner is hidden at
     * once and its earlier visibility recorded so closing input shows it.
     */
    override fun showRoomBanner(model: VideoBannerModel) {
        AppMethodBeat.i(275159)
        if (model.data != null && (model.data?.size ?: 0) > 0) {
            findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView).setAutoPlay()
            mBannerModelList.clear()
            mBannerModelList.addAll(model.data as List<VideoBannerModel.DataBean>)
            findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView).setView(
                this,
                mBannerModelList,
                5F,
                DensityUtils.dp2px(4f),
                "小队轮播banner"
            )
            val rlEditLayout = findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout)
            val emojiLayout = rlEditLayout.findViewById<LinearLayout>(R.id.ll_group_emoji_layout)
            if (emojiLayout.visibility == View.VISIBLE) {
                viewPagerShowBeforeInputVisible = findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView).visibility == View.VISIBLE
                findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)?.visibility = View.GONE
            }
        } else {
            findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)?.visibility = View.GONE
        }
        AppMethodBeat.o(275159)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSingleTeamDialog(eventSendSingleTeamGift: EventSendSingleTeamGift?) {
        // Shows the event's message as a toast when it is non-empty.
        AppMethodBeat.i(275163)
        if (!TextUtils2.isEmptyText(eventSendSingleTeamGift?.msg)) {
            ToastUtils.showToast(eventSendSingleTeamGift?.msg)
        }
        AppMethodBeat.o(275163)
    }

    /**
     * Needs non-empty content and a live page. The dialog is created once.
     */
    override fun showWarningDialog(content: String?) {
        AppMethodBeat.i(275166)
        Logger2.d(TAG, "showWarningDialog :: content = $content")
        if (!StringUtils.isEmpty(content) && ActivityUtils.isAlive(this)) {
            if (warningDialog == null) {
                warningDialog = CustomNoTitleDialog(this, CustomNoTitleDialog.middleSingleButtonMode, null)
            }
            warningDialog?.show()
            warningDialog?.setContent(content!!)
        }
        AppMethodBeat.o(275166)
    }

    override fun setPermissionResult(yes: Boolean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun skipPartyRoomWithCheck(event: EventSkipPartyRoomWithCheck?) {
        // Users on the mic confirm first, everyone else jumps at once. A null event or room id
        // does nothing.
        AppMethodBeat.i(275167)
        val currentMember = ExtCurrentMember.mine(context)
        val self = liveGroupManager?.smallTeamHolder?.smallTeam?.getSTLiveMemberWithId(currentMember?.id)
        if (self != null) {
            event?.videoRoomId?.let { showSkipPartyRoomCheckDialog(it) }
        } else {
            event?.videoRoomId?.let { skipVideoPartRoom(it) }
        }
        AppMethodBeat.o(275167)
    }

    override fun svgaImageView(): CustomSVGAImageView {
        // Returns the rose guide SVGA view.
        AppMethodBeat.i(275173)
        val findViewById = findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)
        AppMethodBeat.o(275173)
        return findViewById
    }

    override fun upDataBlindBoxProgress(customMsg: CustomMsg) {
        // Needs a team id. Each blind box message goes to the cross view, then the panel's
        // progress updates.
        AppMethodBeat.i(275174)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        if (!TextUtils2.isEmptyText(smallTeamId)) {
            customMsg.blind_box_messages?.forEach {
                it.blindBox = true
                val luckyBoxGiftCrossView: LuckyBoxGiftCrossView?
                luckyBoxGiftCrossView = findViewById(R.id.luckyboxcrossview)
                luckyBoxGiftCrossView?.setView(it, smallTeamId, smallTeam?.getSensorsRoomModel())
            }
            val giftSendAndEffectView: GiftSendAndEffectView? = findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)
            giftSendAndEffectView?.let {
                it.sendGiftsView?.setBlindBoxProgress(customMsg.current_progress,false, false)
            }
        }
        AppMethodBeat.o(275174)
    }

    override fun upDataChatListChanged(chatMessage: ChatBubbleMessage<CustomMsg>?) {
        AppMethodBeat.i(275175)
        if (chatMessage == null) {
            AppMethodBeat.o(275175)
            return
        }
        findViewById<LiveChatListView>(R.id.liveChatListView).upDataChatListChanged(
            chatMessage
        )
        AppMethodBeat.o(275175)
    }

    override fun upDataRotaryBoxProgress(customMsg: CustomMsg) {
        // Needs a team id. The rotary message is copied into a bean, and its h5_url gets the
        // member id, team id and scene name appended.
        AppMethodBeat.i(275176)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        if (!TextUtils2.isEmptyText(smallTeamId)) {
            val blindBoxImBean = BlindBoxImBean()
            blindBoxImBean.content = customMsg.content
            blindBoxImBean.is_rotary = true
            blindBoxImBean.button_title = customMsg.button_title
            blindBoxImBean.bg_image = customMsg.bg_image
            blindBoxImBean.sensors_content = customMsg.sensors_content
            blindBoxImBean.lotteries_type = customMsg.lotteries_type
            blindBoxImBean.h5_url = customMsg.h5_url
            blindBoxImBean.h5_url = "${blindBoxImBean.h5_url}?cupid_id=${liveGroupManager?.smallTeamHolder?.smallTeam?.member?.id}" +
                    "&room_id=${smallTeamId}&sence=${LuckyBoxDialog.getSceneName(8)}"
            val luckyBoxGiftCrossView: LuckyBoxGiftCrossView?
            luckyBoxGiftCrossView = findViewById(R.id.luckyboxcrossview)
            luckyBoxGiftCrossView?.setView(blindBoxImBean, smallTeamId, smallTeam?.getSensorsRoomModel())
        }
        AppMethodBeat.o(275176)
    }

    override fun updateRelationLine(customMsg: CustomMsg) {
        // Redraws the relation line between the sender and the target.
        AppMethodBeat.i(275177)
        val member = customMsg.member
        val target = customMsg.target
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView)?.refreshRelationLine(member?.id,target?.id)
        AppMethodBeat.o(275177)
    }

    override fun updateWreath(targetId: String?) {
        // Refreshes the target's cached member info.
        AppMethodBeat.i(275178)
        LogManager.getLogger().i(TAG, "updateWreath :: targetId = $targetId")
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        realUpdateWreath(targetId, smallTeam)
        AppMethodBeat.o(275178)
    }

    fun onBackPressed(needLeaveGroup: Boolean) {
        // needLeaveGroup reaches checkCanBeMinimized as goMsg. The checks run in order: the error
        // state exits, a kicked-out non-leader closes the room, on-mic KTV or music closes it, and
        // everything else takes the minimize path.
        AppMethodBeat.i(275099)
        // isError状态，返回关闭界面
        if(isError){
            exitChatRoom(true, true)
            AppMethodBeat.o(275099)
            return
        }
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam

        // 非队长且已被踢出，直接关闭房间，不触发弹窗
        if (smallTeam != null && !smallTeam.checkRole(SmallTeam.LEADER) && KickoutEvent.isMeKickedOut(context, smallTeam.chat_room_id)) {
            closeLiveGroupRoom(false)
            AppMethodBeat.o(275099)
            return
        }

        // K歌或音乐模式，在麦位时，不触发弹窗
        if (isKtvModeAndOnMic() || isMusicModeAndOnMic()) {
            closeLiveGroupRoom(false)
            AppMethodBeat.o(275099)
            return
        }

        checkCanBeMinimized(needLeaveGroup)
        AppMethodBeat.o(275099)
    }

    private fun notifyMusicViewChanged() {
        // Refreshes the title, then rebuilds the music view from the team's current state, then
        // the KTV chooser. A missing team skips only the music view.
        AppMethodBeat.i(275083)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        setMusicTitleView()
        smallTeam?.let {
            findViewById<LiveGroupMusicView>(R.id.cl_group_music_view).setView(
                LiveMusicInfo(it.small_team_id, it.chat_room_id,
                    it.mode, it.getSTLiveMemberWithId(currentMember?.id) != null,it.music),
                RoomType.SMALL_TEAM,
                liveGroupManager?.rtcService,
                musicManager
            )
        }
        findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).setView(liveGroupManager?.smallTeamHolder, false)
        AppMethodBeat.o(275083)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The touch goes to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // NBS instrumentation wraps the restart; onStart, onStop and onWindowFocusChanged below do
        // the same for their events.
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this@LiveGroupActivity, hasFocus)
    }
}
