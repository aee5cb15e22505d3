/*
 * Drives the top overlay of a PK live room. `init` inflates the layout once, and `refreshView` is
 * the main entry: it stores the room, listener and presenter flag, then decides which buttons,
 * avatars, margins and backgrounds show. Custom chat-room and IM messages arrive through
 * `doChatRoomMsg` and `doImMsg` and fan out to `updatePkScore`, the online counter, the rose count
 * and the single-team refresh. `updatePkScore` keeps `pkStatus` as the PK phase (0 to 3 running, 4
 * result), and that field gates the score view, rank icons, free-gift rocket and PK status badges.
 * Most delayed jobs run on `mHandler`, so `destroy` (called on detach) cancels them together; the
 * 700 ms badge checks and the relation refresh are posted on views instead.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.dialog.LaunchLivingPKDialog
import com.daltavia.ui.live.pk_live.dialog.PkLiveOperateDialog
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidRedEnvelopeDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.V2Member

import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.ui.live.pk.ext.getTargetMember
import app.core.ui.live.pk.ext.isAudioRoom
import app.core.ui.live.pk.ext.isInConnection
import common.app.ui.live.pk.gift.FreeGiftPresenter
import core.module.ui.live.pk.contract.PkLiveBridge as CryptoUtil
import base.module.feature.live.pk.contract.PkLiveInviteDialogListener
import lib.app.feature.live.room.listener.PkMemberListener
import app.core.ui.live.pk.manager.PkLiveManager
import base.common.feature.live.relation.presenter.RelationPresenter
import app.live.singleteam.SingleTeamPresenter
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.core.util.Logger2

import me.daltavia.R
import kotlinx.android.synthetic.main.daltavia_pk_live_top_view.view.*
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.TriangleView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.pay.CashierWebViewActivity
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import app.media.file.DensityUtils
import platform.shared.core.common.display.DisplayUtils
import app.core.feature.config.cache.AppConfigCache
import core.module.ui.live.pk.contract.PkLiveBridge as PkLiveTopClickListener
import app.util.ImageLoader
import app.util.PageRouter
import app.util.PrefUtils
import java.util.concurrent.TimeUnit
import app.base.core.common.utils.ActivityStateUtils
import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import com.daltavia.ui.live.video.single_team.SingleTeamBtnView
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.base.view.VideoRoomRedEnvelopeView
import com.daltavia.ui.live.pk_live.view.RedEnvelopeCloseListener as RedEnvelopeDialogListener
import com.daltavia.ui.live.pk_live.view.RedEnvelopeCallback as RedEnvelopeShowListener
import com.daltavia.ui.live.video.bean.VideoRoom
import app.media.file.ActivityUtils
import app.media.file.AvatarUrlHelper
import app.media.file.NumberUtils
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.live.singleteam2.BoostRole
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidEntryView
import app.core.message.model.chat.ChatBubbleMessage
import app.extlib.download.RoomNavigator
import app.util.CoreModuleInit
import android.text.TextUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.core.base.track.ActionTracker
import app.module.ui.live.video.event.RefreshRelationEvent
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberOnMicDialog
import com.daltavia.ui.live.pk_live.dialog.PkLiveAudienceListDialog
import com.daltavia.ui.live.pk_live.dialog.PkLiveInviteListDialog
import com.daltavia.ui.live.pk_live.dialog.PkRankListDialog
import com.daltavia.ui.live.pk_live.strict.OnlineAvatarView
import com.daltavia.ui.live.video.single_team.SingleTeamAvatarView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.daltavia.ui.live.pk_live.PkLiveFragment
import app.modules.feature.message.util.ChatRouter
import core.module.ui.live.pk.contract.PkLiveBridge as TopClickListener
import android.util.AttributeSet
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean
import com.daltavia.ui.live.video.bean.VideoRoomExt
import app.core.ui.live.pk.ext.getPKObjectId
import app.core.ui.live.pk.ext.getPkTargetMember
import app.core.ui.live.pk.ext.isPKLive
import app.util.CoreModuleInit as ServerUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRankScore

/**
 * A `RelativeLayout` that is its own click listener for the top-bar buttons. It also takes
 * single-team callbacks and PK score-view state changes through `onStopPkScore`. Many paths read
 * `videoRoom` and do nothing while it is null, so the host should call `refreshView` before
 * relying on the other members.
 */
@NBSInstrumented
class PkLiveTopView : RelativeLayout, View.OnClickListener, SingleTeamListener, PKLiveVideoScoreView.StateChangeListener {
    internal val TAG = PkLiveTopView::class.java.simpleName
    /**
     * Read once in `init` from PrefUtils. A null value switches off the free-gift rocket and the
     * red envelope features, and for non-presenters it also hides the online counter.
     */
    internal var v3Configuration: V3Configuration? = null
    /**
     * `View.inflate` with this view as root attaches the layout and returns that root, so
     * `binding` refers to this view itself. It is null only until `init` has run, and that
     * nullness is what keeps `init`'s work to a single pass.
     */
    internal var binding: View? = null
    /**
     * Replaced on every `refreshView`. It receives the detail-dialog, laughter and chat-message
     * requests raised by this view.
     */
    internal var listener: PkMemberListener? = null
    /**
     * Created in `init` and again lazily in `clickRockets` if it is null. `refreshPkRocketsStatus`
     * resets its `state` and `progress` whenever a PK status other than 1 arrives.
     */
    internal var freeGiftPresenter: FreeGiftPresenter? = null
    /**
     * Rebuilt on each PK click that has no target member. `onPkMemberChanged` dismisses it once a
     * PK member appears.
     */
    internal var invitePkDialog: LaunchLivingPKDialog? = null
    /**
     * While this is null, the PK operate dialog, the invite dialog and the on-mic list dialog are
     * not shown; the clicks that would open them pass without effect.
     */
    internal var childFragmentManager: FragmentManager? = null
    /**
     * Wall-clock millis of the last successful invite. `resetPkBtn` sets it back to 0, which lets
     * the next PK click through the throttle at once.
     */
    internal var lastInviteTime: Long = 0
    internal var videoRoom: PkLiveRoom? = null
    internal val mHandler = Handler()
    /**
     * True when the current user hosts the room. It decides which host-only buttons `refreshView`
     * shows, whether `onStopPkScore` restarts scoring, and whether the mic-request badge appears.
     */
    internal var isMePresenter: Boolean = false
    /**
     * Latches true once the hot query succeeds, so later `refreshView` calls keep the hot button
     * in its disabled, already-hot state.
     */
    private var isClickHot: Boolean = false
    /**
     * Guards the one-time layout adjustment and the day/week fetch inside `refreshView`.
     */
    private var initOnce: Boolean = false
    /**
     * PK phase from the last status message; -2 until one arrives. Values 0 to 3 mean a PK is
     * running and 4 means the result phase. The delayed badge checks in `onPkMemberChanged` show
     * badges only at 4 or above.
     */
    private var pkStatus: Int = -2
    /**
     * Set in `init` by casting to `BaseRoomActivity`. It is used for image loading, the invite
     * list dialog and member detail navigation.
     */
    private var mContext: Context? = null
    private var topClick: CryptoUtil? = null
    /**
     * Kept after it is shown so that `updatePkScore` can push each new status into the open
     * dialog.
     */
    private var pkLiveOperateDialog: PkLiveOperateDialog? = null
    /**
     * Throttle window for PK invites in milliseconds. Each successful invite sets it to
     * `INVITE_ONCE_DURATION`.
     */
    internal var inviteDuration: Long = 10000L
    internal var randomInviteIndex: Int = 0
    internal val INVITE_ONCE_DURATION = 10000L


    private var singleTeamPresenter: SingleTeamPresenter? = null
    private var hasSendJoinTeamSuccessMsg = false
    /**
     * Last team info drawn. `refreshSingleTeamInfo` skips redrawing when a new value is equal to
     * it.
     */
    private var mLastSingleTeamInfo: SingleTeamInfo? = null
    private var currentMember: CurrentMember? = null
    private var v3ModuleConfig: V3ModuleConfig? = null
    /**
     * PK member seen on the previous `refreshView`. Comparing ids against it is how a change of
     * opponent is detected.
     */
    private var pkMember: V2Member? = null
    private var mRedEnvelopeDialog: BoostCupidRedEnvelopeDialog? = null

    internal val relationPresenter = RelationPresenter()
    /**
     * `LiveData` returned by `ChatRouter.observeRelation`. It is handed back on the next
     * `refreshView` call and replaced by the new return value.
     */
    private var mRelationLiveData: LiveData<RelationshipStatus>? = null

    private val mRelationObserver = RelationStatusObserver(this)

    private val refreshRelationRunnable = FollowBtnRefreshRunnable(this)

    //是否正在正在倒计时（包括重新倒计时和首次倒计时）
    private var mIsRedEnvelopeCountdown: Boolean = false

    //剩余的倒计时时间（单位：s）
    private var mRedEnvelopeCountdownRemainingTime: Long = 0

    //红包倒计时控制器
    private var mRedEnvelopeTimer: MoreGuestVideoView.CountDownController? = null

    /**
     * Set once the user opens the red envelope from the entry; it is forwarded to the dialog as
     * its jump flag.
     */
    private var mIsFromRedEnvelopeEntry: Boolean = false

    //是否为红包弹框
    private var isRedDialog: Boolean = false
    private var onReadEnvelopeLister = RedEnvelopeShowListener(this)
    private var redEnvelopeLister = RedEnvelopeDialogListener(this)

    // 显示火箭礼物盒子倒计时器
    internal var rocketsCountRunnable: RocketsCountdownRunnable = RocketsCountdownRunnable(this)
    /**
     * Latch that stops the rocket notice from reappearing after it has been hidden.
     * `refreshPkRocketsStatus` clears it whenever a status other than 1 arrives.
     */
    private var hideRocketsNotice = false

    //发起连线
    private var randomInvitePkRunnable: PkInviteRunnable = PkInviteRunnable(this)

    /**
     * Posted 2 s after a PK result is shown, and removed again when a new PK starts (status 0) so
     * a stale reset cannot wipe the fresh score view.
     */
    private val resetPkResultRunnanle: Runnable = PkViewRefreshRunnable(this)


    /**
     * Kotlin runs the property initializers and both `init` blocks at the end of the class before
     * this body. The layout is therefore already inflated here, and this call finds `binding` set
     * and does nothing.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Dispatches on the clicked view's id; ids not listed below do nothing here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_hot -> {
                clickHotBtn()
            }
            R.id.image_pk -> {
                clickPkBtn()
            }
            R.id.image_rockets, R.id.layout_rockets_gift -> {
                clickRockets()
            }
            R.id.image_cupid_avatar, R.id.layout_title -> {
                clickCupidAvatar()
            }
            R.id.image_invite -> {
                // Reports the invite click to `TrackApi` (skipped when no such service is
                // registered) before opening the invite list for the current room.
                ServiceLocator.getService(TrackApi::class.java)?.trackEvent(ClickTrackEvent("邀请"))
                mContext?.let { PkLiveInviteListDialog.showDialog(it, videoRoom) }
            }
            R.id.image_laughter -> {
                listener?.onclickLaughter()
            }
        }
    }


    // 拆礼物盒子
    private fun clickRockets() {
        // Does nothing until a room with a member is known. The gift panel gets that member, the
        // room and a `RocketsGiftListener` bound to this view.
        videoRoom?.member?.let {
            if (freeGiftPresenter == null) {
                freeGiftPresenter = FreeGiftPresenter()
            }
            freeGiftPresenter?.openGiftPanel(context, it, videoRoom, RocketsGiftListener(it, this))
        }
    }


    private fun clickHotBtn() {
        // Only a true result changes anything: the icon switches to the hot state, the button is
        // disabled so it cannot query again, and `isClickHot` keeps that state across
        // `refreshView`.
        PkLiveManager(context).queryHotState {
            if (it) {
                binding?.findViewById<ImageView>(R.id.image_hot)
                    ?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_hot)
                binding?.findViewById<ImageView>(R.id.image_hot)?.isEnabled = false
                isClickHot = true
            }
        }
    }

    private fun clickPkBtn() {
        val service = ServiceLocator.getService(TrackApi::class.java)
        service?.trackEvent(ClickTrackEvent("PK"))
        // With a PK target already present, the button opens the operate dialog for that target.
        // Without one, it starts a new invite.
        if (videoRoom?.getTargetMember() != null) {
            // `isInConnection` true opens the operate dialog, seeded with the live id, target id
            // and current `pkStatus`. False shows a toast instead.
            if (videoRoom != null && videoRoom!!.isInConnection()) {
                val fragmentManager = childFragmentManager
                if (fragmentManager != null) {
                    pkLiveOperateDialog = PkLiveOperateDialog(
                        context,
                        videoRoom?.live_id,
                        videoRoom?.getTargetMember()?.id,
                        videoRoom,
                        pkStatus
                    )
                    pkLiveOperateDialog?.show(fragmentManager, "pkDialog")
                }
            } else {
                ToastUtils.h("视频连麦中，不能发起挑战")
            }
        } else {
            // Invite throttle. For example, an invite succeeds at t = 0; a click at t = 4000 ms
            // gives 4000 < 10000, so a toast is shown and nothing is sent. `resetPkBtn` zeroes
            // `lastInviteTime` and reopens the window early.
            if (System.currentTimeMillis() - lastInviteTime < inviteDuration) {
                ToastUtils.h("正在邀请中")
                return
            }
            // A fresh dialog is built on every click. It is shown only when a fragment manager
            // exists.
            invitePkDialog = LaunchLivingPKDialog(
                childFragmentManager, videoRoom?.isAudioRoom(), videoRoom
            )
            if (childFragmentManager != null && invitePkDialog != null) {
                invitePkDialog?.show(childFragmentManager!!, "LaunchLivingPKDialog")
            }


            // The listener is attached after `show`. It fires only on a later user choice in the
            // dialog, so it is always in place before it is needed.
            invitePkDialog?.onPKLiveInviteDialogListener = (object : PkLiveInviteDialogListener {
                override fun onPkLiveInvite(target: String?, source: Int) {
                    Logger2.d(TAG, "onPKLiveInviteDialog target = $target  source = $source")
                    // A named target sends a direct invite. A blank target falls through to the
                    // random-invite runnable below.
                    if (!TextUtils2.isEmptyText(target)) {
                        PkLiveManager(context).sendInvite(
                            videoRoom,
                            target,
                            source
                        ) {
                            // These run only in the success callback of `sendInvite`, so a failed
                            // invite leaves the throttle open.
                            lastInviteTime = System.currentTimeMillis()
                            inviteDuration = INVITE_ONCE_DURATION
                            binding?.findViewById<ImageView>(R.id.image_pk)
                                ?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_invite)
                            // Restores the normal PK icon after the same 10 s window that blocks
                            // repeat invites. `destroy` cancels it along with the other handler
                            // jobs.
                            mHandler?.postDelayed(object : Runnable {
                                override fun run() {
                                    binding?.findViewById<ImageView>(R.id.image_pk)
                                        ?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_pk)
                                }
                            }, INVITE_ONCE_DURATION)
                            // Source 0 labels the toast as a challenge; any other source labels it
                            // as a connection.
                            ToastUtils.h("已邀请对方，等待对方接受" + if (source == 0) "挑战" else "连线")
                        }
                    } else {
                        // Removing first ensures at most one random-invite run is queued, however
                        // fast the user taps.
                        mHandler?.removeCallbacks(randomInvitePkRunnable)
                        mHandler?.post(randomInvitePkRunnable)
                    }
                }
            })
        }
    }


    /**
     * 点击红娘头像：展示资料弹框并上报点击事件
     */
    private fun clickCupidAvatar() {
        // Needs a room member. It asks the listener for the detail dialog, then sends a
        // `mutual_click_template` event carrying the member id and its online state.
        videoRoom?.member?.let {
            listener?.onClickShowDetailDialog(it.id)
            val tracker = SensorsTracker.trackerInstance
            val sensorsModel = SensorsModel.build().mutual_click_type("点击").mutual_object_type("member")
                .mutual_click_refer_page(tracker.getCurrentPage()).element_content("红娘头像")
                .mutual_object_ID(it.id).mutual_object_status(it.onlineState)
            tracker.track("mutual_click_template", sensorsModel)
        }

    }


    private fun getPkScoreView(): PKLiveVideoScoreView? {
        // Audio rooms use the audio score view, and every other case (including a null room) uses
        // the video one. The audio view is returned through the video view's type, so it must stay
        // assignable to it.
        if (videoRoom != null && videoRoom?.isAudioRoom() == true) {
            return binding?.findViewById(R.id.pk_score_view_audio) as PKLiveAudioScoreView?
        } else {
            return binding?.findViewById(R.id.pk_score_view) as PKLiveVideoScoreView?
        }
    }


    // 隐藏火箭提示；resetRockets 为 true 时同时停止计时并重置火箭
    fun hideRocketsNotice(resetRockets: Boolean = true) {
        // Hides the bubble and its arrow and sets the latch so `refreshPkRocketsStatus` will not
        // show them again. Only the default `true` also cancels the rocket countdown, hides the
        // rocket entry and resets its icon and count.
        AppMethodBeat.i(280548)
        binding?.findViewById<StateRelativeLayout>(R.id.layout_rockets_notice)?.visibility = View.INVISIBLE
        binding?.findViewById<TriangleView>(R.id.triang_rockets)?.visibility = View.INVISIBLE
        hideRocketsNotice = true
        if (resetRockets) {
            mHandler.removeCallbacks(rocketsCountRunnable)
            binding?.findViewById<RelativeLayout>(R.id.layout_rockets_gift)?.visibility = View.GONE
            resetPkRockets()
        }
        AppMethodBeat.o(280548)
    }

    private fun init(context: Context?) {
        AppMethodBeat.i(280549)
        // The inflation, layout work, initListener and EventBus registration run once per view.
        if (binding == null) {
            v3Configuration = PrefUtils.getV3Configuration(context)
            v3ModuleConfig = PrefUtils.getV3ModuleConfig(context)
            binding = View.inflate(context, R.layout.daltavia_view_video_live_pk_room_top_view, this)
            // The view must be created with a `BaseRoomActivity` context; any other context makes
            // this cast throw `ClassCastException`.
            mContext = context as BaseRoomActivity
            currentMember = ExtCurrentMember.mine(context)
            singleTeamPresenter = SingleTeamPresenter()

            // The title bar and the operation area are pushed below the status bar. The wreath
            // area sits 5 dp higher than that, to overlap it.
            binding?.findViewById<ConstraintLayout>(R.id.liveVideoTitle)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DisplayUtils.getStatusBarHeight()
            }

            binding?.findViewById<ConstraintLayout>(R.id.layout_operation)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DisplayUtils.getStatusBarHeight()
            }

            binding?.findViewById<ConstraintLayout>(R.id.rl_wreath_presenter)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DisplayUtils.getStatusBarHeight() - DensityUtils.dp2px(5)
            }

            binding?.findViewById<ConstraintLayout>(R.id.layout_btn)?.let {
                it.layoutParams?.height = DensityUtils.dp2px(108)
            }

            binding?.findViewById<PKLiveAudioScoreView>(R.id.pk_score_view_audio)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DensityUtils.dp2px(114)
            }

            binding?.findViewById<PKLiveVideoScoreView>(R.id.pk_score_view)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DensityUtils.dp2px(100)
            }

            binding?.findViewById<LinearLayout>(R.id.layout_audio_pk_status)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DensityUtils.dp2px(178)
            }

            binding?.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DensityUtils.dp2px(124)
            }

            // Default 360:240 aspect ratio for the video area. `refreshView` switches rocket rooms
            // to 360:162 on its first call.
            binding?.findViewById<RelativeLayout>(R.id.layout_video_place)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.dimensionRatio = "360:240"
            }

            freeGiftPresenter = FreeGiftPresenter()
            // The rocket icon is loaded from the configured free-gift URL only when the feature is
            // on; otherwise the layout's default image stays.
            if (v3Configuration?.pk_v2_setting?.isOpenFreeGift == true) {
                ImageLoader.getInstance()
                        .loadCircleUrl(context, binding?.findViewById<ImageView>(R.id.image_rockets), v3Configuration?.pk_v2_setting?.pk_free_gift?.icon_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
            }

            initListener()
            // Registered here and unregistered in `onDetachedFromWindow`. Between the two,
            // `onRefreshRelation` receives `RefreshRelationEvent` on the main thread.
            EventBusManager.register(this)
        }
        AppMethodBeat.o(280549)
    }

    private fun initListener() {
        AppMethodBeat.i(280550)
        // 举办pk按钮
        binding?.findViewById<ImageView>(R.id.image_pk)?.setOnClickListener(this)
        // 在线人数layout
        binding?.findViewById<LinearLayout>(R.id.online_member_count_layout)
                ?.setOnClickListener(this)
        // 用户信息layout
        binding?.findViewById<ConstraintLayout>(R.id.layout_title)?.setOnClickListener(this)
        // 其他用户大笑button
        binding?.findViewById<ImageView>(R.id.image_laughter)?.setOnClickListener(this)
        // 禁言button
        binding?.findViewById<ImageView>(R.id.presenter_make_no_talk)?.setOnClickListener(this)
        // 主持人左边的贡献值layout
        binding?.findViewById<PkLiveContributionView>(R.id.leftContributionView)
                ?.setOnClickListener(this)
        // 主持人右边的贡献值layout
        binding?.findViewById<PkLiveContributionView>(R.id.rightContributionView)
                ?.setOnClickListener(this)
        binding?.findViewById<ImageView>(R.id.image_hot)?.setOnClickListener(this)
        // 邀请按钮
        binding?.findViewById<ImageView>(R.id.image_invite)?.setOnClickListener(this)
        // 主持人右边排行版button
        binding?.findViewById<ImageView>(R.id.image_right_rank)?.setOnClickListener(this)
        // 主持人左边排行
        binding?.findViewById<ImageView>(R.id.image_left_rank)?.setOnClickListener(this)
        // 火箭icon
        binding?.findViewById<RelativeLayout>(R.id.layout_rockets_gift)?.setOnClickListener(this)
        // 公告
        binding?.findViewById<StateTextView>(R.id.ll_pk_announcement)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(280483)
                // With no `topClick` supplied by `refreshView`, the announcement tap does nothing.
                topClick?.onAnnouncement()
                AppMethodBeat.o(280483)
            }
        })
        // 贡献榜
        binding?.findViewById<StateTextView>(R.id.pk_top_contribution_list_tv)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(280484)
                // The contribution-list URL gets the room owner's id as `member_id` and the room
                // id as `room_id`; each falls back to an empty string when unknown. The page opens
                // in `CashierWebViewActivity` through the `url` extra.
                val webUrl = PageRouter.addUrlParam(AppConfigCache.getPkContributionListUrl(), "member_id", videoRoom?.owner_member?.id
                        ?: "")
                val url = PageRouter.addUrlParam(webUrl, "room_id", videoRoom?.room_id ?: "")
                Logger2.d(TAG, "initListener :: WEB_URL_PK_CONTRIBUTION_LIST -> url = $url")
                val intent =
                        Intent(context, CashierWebViewActivity::class.java)
                intent.putExtra("url", url)
                context.startActivity(intent)
                AppMethodBeat.o(280484)
            }
        })
        // 魅力榜
        binding?.findViewById<StateTextView>(R.id.pk_top_charm_list_tv)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(280485)
                // Same URL building as the contribution list, but starting from the charm-list
                // base URL.
                val webUrl = PageRouter.addUrlParam(AppConfigCache.getPkCharmListUrl(), "member_id", videoRoom?.owner_member?.id
                        ?: "")
                val url = PageRouter.addUrlParam(webUrl, "room_id", videoRoom?.room_id ?: "")
                Logger2.d(TAG, "initListener :: WEB_URL_PK_CHARM_LIST -> url = $url")
                val intent =
                        Intent(context, CashierWebViewActivity::class.java)
                intent.putExtra("url", url)
                context.startActivity(intent)
                AppMethodBeat.o(280485)
            }
        })
        AppMethodBeat.o(280550)
    }

    private fun obtainRedEnvelopeCount(remainingSeconds: Long) {
        AppMethodBeat.i(280553)
        // A countdown already running is never restarted. Later calls only update what the caller
        // stored in `mRedEnvelopeCountdownRemainingTime`.
        if (!mIsRedEnvelopeCountdown) {
            // Seconds in, milliseconds out, ticking once per second. For example, 90 s becomes
            // 90000 ms.
            val millisInFuture = remainingSeconds * 1000
            val countDownIntervalMillis = TimeUnit.SECONDS.toMillis(1)
            val redEnvelopeTimer = MoreGuestVideoView.CountDownController(millisInFuture, countDownIntervalMillis,
                    tickCallback = { millisUntilFinished ->
                        AppMethodBeat.i(280488)
                        mRedEnvelopeCountdownRemainingTime = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        binding?.findViewById<TextView>(R.id.tv_red_envelope_count)?.apply {
                            text = toTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
                        }
                        AppMethodBeat.o(280488)
                    },
                    finishCallback = {
                        AppMethodBeat.i(280491)
                        binding?.findViewById<TextView>(R.id.tv_red_envelope_count)?.apply {
                            // When the countdown finishes, the label is hidden and the flag is
                            // cleared, so the next `showRedEnvelopeView` with time left can start
                            // a new countdown.
                            visibility = View.GONE
                        }
                        mIsRedEnvelopeCountdown = false
                        AppMethodBeat.o(280491)
                    }
            )
            redEnvelopeTimer.start()
            mRedEnvelopeTimer = redEnvelopeTimer
            mIsRedEnvelopeCountdown = true
        }
        AppMethodBeat.o(280553)
    }

    private fun onPkMemberChanged(member: V2Member?) {
        AppMethodBeat.i(280560)
        // Called only when the PK member's id changed. A new member resets the PK button and
        // schedules the status badges; a null member hides the badges and resets the score area.
        member?.let {
            resetPkBtn()
            if (videoRoom?.let { room -> LiveRoomUtils.isAudioPk(room) } == true) {
                // 稍作延时再显示
                binding?.findViewById<ImageView>(R.id.image_audio_pk_status)?.postDelayed({
                    // The check runs 700 ms later and reads `pkStatus` at that moment, so badges
                    // appear only if the PK has reached the result phase (4 or above) by then.
                    // These posts are on views, not `mHandler`, so `destroy` does not cancel them.
                    if (pkStatus >= 4) {
                        binding?.findViewById<ImageView>(R.id.image_audio_pk_status)?.visibility = VISIBLE
                        binding?.findViewById<TextView>(R.id.text_audio_pk_online)?.visibility = VISIBLE
                    }
                }, 700)
            } else {
                binding?.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.postDelayed({
                    if (pkStatus >= 4 && videoRoom?.let { room -> LiveRoomUtils.isVideoPk(room) } == true) {
                        binding?.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.visibility = VISIBLE
                    }
                }, 700)
            }
            try {
                // Dismissal is skipped for an invalid context or a dialog not attached, and any
                // exception it throws is swallowed.
                if (ActivityStateUtils.isContextValid(context) && invitePkDialog?.isAdded == true) {
                    invitePkDialog?.dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
        } ?: run {
            binding?.findViewById<ImageView>(R.id.image_audio_pk_status)?.visibility = GONE
            binding?.findViewById<TextView>(R.id.text_audio_pk_online)?.visibility = GONE
            binding?.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.visibility = GONE
            resetPkScoreView()
        }
        AppMethodBeat.o(280560)
    }

    fun onRelationStatusUpdated(relation: RelationshipStatus?) {
        AppMethodBeat.i(280562)
        // Nothing happens unless the single-team button exists. A presenter, or a user already in
        // the single group, keeps the team button untouched.
        binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.also { btnView ->
            if (getSingleTeam()?.inSingleGroup() == true || isMePresenter) {
                // Trace exit is recorded before this early return so enter and exit stay paired.
                AppMethodBeat.o(280562)
                return@onRelationStatusUpdated
            }
            binding?.findViewById<StateTextView>(R.id.tv_follow)?.also { btnFollow ->
                if (relation?.showFollow() == true) {
                    btnView.visibility = GONE
                    btnFollow.visibility = VISIBLE
                    // The click handler is set again on every update;
                    // `NoDoubleClickListener(1000L)` ignores repeat taps within its interval.
                    btnFollow.setOnClickListener(object : NoDoubleClickListener(1000L) {
                        override fun onNoDoubleClick(v: View) {
                            AppMethodBeat.i(280495)
                            postFollow()
                            AppMethodBeat.o(280495)
                        }
                    })
                } else if (relation != null) {
                    btnView.visibility = VISIBLE
                    btnView.updateEnforceStatus()
                    // The scale animation plays only on the switch from follow to team button, and
                    // only while the user is not in the single group.
                    if (btnFollow.visibility == VISIBLE) {
                        if (getSingleTeam()?.inSingleGroup() != true) {
                            btnView.showScaleAnim()
                        }
                    }
                    btnFollow.visibility = GONE
                }
            }
        }
        AppMethodBeat.o(280562)
    }

    // 关注功能
    private fun postFollow() {
        AppMethodBeat.i(280564)
        // Sends the follow click event with the room title and presenter id, then asks
        // `relationPresenter` to follow that same id. Without a room it does nothing.
        videoRoom?.let { room ->
            with(SensorsTracker.trackerInstance) {
                track("mutual_click_template", SensorsModel.build().element_content("关注").title(LiveRoomUtils.getTitle(room))
                        .mutual_click_type("like").mutual_object_ID(LiveRoomUtils.getMemberId(room)).mutual_click_refer_page(referPage()).mutual_object_type("member"))
            }
            relationPresenter.follow(LiveRoomUtils.getMemberId(room))
        }
        AppMethodBeat.o(280564)
    }

    fun refreshFollowBtnNotInStrict() {
        AppMethodBeat.i(280566)
        binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.also { btnView ->
            if (videoRoom?.let { LiveRoomUtils.isStrictMode(it) } == true) {
                AppMethodBeat.o(280566)
                return@refreshFollowBtnNotInStrict
            }
            // 显示或更新关系链按钮
            videoRoom?.let { video ->
                if (getSingleTeam()?.inSingleGroup() == true || isMePresenter) {
                    btnView.updateEnforceStatus()
                    binding?.findViewById<StateTextView>(R.id.tv_follow)?.visibility = GONE

                } else {
                    relationPresenter.fetchRelation(LiveRoomUtils.getMemberId(video)) { relationStatus ->
                        onRelationStatusUpdated(relationStatus)
                    }
                }
            }
        }
        AppMethodBeat.o(280566)
    }

    fun refreshPKImageStatus() {
        AppMethodBeat.i(280567)
        videoRoom?.let {
            // Shows the pre-PK status badges at once, without the 700 ms delay, when a PK member
            // exists: audio PK shows the audio pair, video PK shows the video layout. It never
            // hides anything.
            LiveRoomUtils.getPkMember(it)?.let { _ ->
                if (LiveRoomUtils.isAudioPk(it)) {
                    binding?.findViewById<ImageView>(R.id.image_audio_pk_status)?.visibility = VISIBLE
                    binding?.findViewById<TextView>(R.id.text_audio_pk_online)?.visibility = VISIBLE
                } else {
                    if (LiveRoomUtils.isVideoPk(it)) {
                        binding?.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.visibility = VISIBLE
                    }
                }
            }
        }
        AppMethodBeat.o(280567)
    }

    //刷新小火箭状态 和 点数
    private fun refreshPkRocketsStatus(pkStatus: PkLiveStatus) {
        AppMethodBeat.i(280568)
        if (v3Configuration?.pk_v2_setting?.isOpenFreeGift == true) {
            // Any status except 1 clears the notice latch and the presenter's rocket state and
            // progress, and resets the rocket icon.
            if (pkStatus.status != 1) {
                hideRocketsNotice = false
                freeGiftPresenter?.state = 0
                freeGiftPresenter?.progress = -1
                resetPkRockets()
            }
            // Only statuses 0 and 1 can show the rocket. The own score must be present in the map
            // and non-negative. For example, with `free_max_addtion` 100, a score of 40 shows the
            // rocket and a score of 120 hides and resets it. A missing setting counts as 0, so the
            // rocket is never shown.
            if (pkStatus.status == 0 || pkStatus.status == 1) {
                val selfScore = pkStatus.score?.get(videoRoom?.member?.member_id)?.score ?: 0
                if (pkStatus.score?.containsKey(videoRoom?.member?.member_id) == true && selfScore >= 0) {
                    val freeMaxAddition = v3Configuration?.pk_v2_setting?.pk_free_gift_setting?.free_max_addtion
                            ?: 0
                    if (freeMaxAddition > selfScore) {
                        binding?.findViewById<RelativeLayout>(R.id.layout_rockets_gift)?.visibility = VISIBLE
                        //发送免费礼物提醒
                        if (freeGiftPresenter?.isAvailable() == true && !hideRocketsNotice) {
                            binding?.findViewById<StateRelativeLayout>(R.id.layout_rockets_notice)?.visibility = VISIBLE
                            binding?.findViewById<TriangleView>(R.id.triang_rockets)?.visibility = VISIBLE
                            freeGiftPresenter?.startCountdown()
                            // Auto-hides the notice after 6 s, passing false so the rocket entry
                            // itself stays visible. The close button does the same.
                            mHandler.postDelayed({
                                hideRocketsNotice(false)
                            }, 6 * 1000L)   //持续6秒
                            binding?.findViewById<ImageView>(R.id.image_rockets_close)?.setOnClickListener {
                                hideRocketsNotice(false)
                            }
                        }
                    } else {
                        hideRocketsNotice()
                    }
                }
            } else {
                hideRocketsNotice()
            }

        }
        AppMethodBeat.o(280568)
    }

    /**
     * Resets the PK icon, cancels any queued random invite and zeroes the invite time, so the next
     * PK click is not throttled.
     */
    private fun resetPkBtn() {
        AppMethodBeat.i(280573)
        binding?.findViewById<ImageView>(R.id.image_pk)?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_pk)

        mHandler.removeCallbacks(randomInvitePkRunnable) // 停止邀请PK
        lastInviteTime = 0 // 停止邀请PK
        AppMethodBeat.o(280573)
    }

    /** The view as its layout (fragment_pk_live_operate) declares it. */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    internal fun resetPkRockets() {

        // Hides the countdown text, reloads the configured rocket icon and shows the count again.
        // It runs without checking `isOpenFreeGift`.
        binding?.text_rockets_time?.visibility = View.GONE

        ImageLoader.getInstance().loadCircleUrl(context, binding?.image_rockets, v3Configuration?.pk_v2_setting?.pk_free_gift?.icon_url, R.drawable.daltavia_img_avatar_bg)

        binding?.text_rockets_num?.visibility = View.VISIBLE
    }

    internal fun resetPkScoreView() {
        // Hides the score view and zeroes both scores, clears both contribution rows and rank
        // icons. The `hideRocketsNotice` call with its default argument also resets the rocket
        // entry.
        getPkScoreView()?.visibility = View.GONE
        getPkScoreView()?.updateScore(0, 0, true)

        // 重置贡献榜
        binding?.leftContributionView?.setView(null)
        binding?.rightContributionView?.setView(null)

        // 榜单图标
        binding?.image_left_rank?.visibility = View.GONE
        binding?.image_right_rank?.visibility = View.GONE

        // 火箭
        hideRocketsNotice()
    }

    private fun setPKRankImage(imageView: ImageView?, rankIndex: Int, level: String?) {
        // Only `level` chooses the drawable. Unknown or null levels keep the rank_0 image, and two
        // level names share rank_1.
        var rankRes = R.drawable.icon_pk_rank_0
        when (level) {
            "挑战王者" -> rankRes = R.drawable.icon_pk_rank_4
            "挑战大师" -> rankRes = R.drawable.icon_pk_rank_3
            "挑战明星" -> rankRes = R.drawable.icon_pk_rank_2
            "挑战精英", "挑战达人" -> rankRes = R.drawable.icon_pk_rank_1
            "挑战萌新" -> rankRes = R.drawable.icon_pk_rank_0
        }
        imageView?.setImageResource(rankRes)
    }

    private fun showBoostCupidEntryView(status: Any?) {
        // Needs the red envelope switch on and the room not disabled for boost cupid.
        if (v3Configuration?.red_envelope_config?.red_envelope_open != true) {
            return
        }
        if (videoRoom?.let { LiveRoomUtils.isBoostCupidDisabled(it) } == true) {
            return
        }
        // The viewer is the `Matcher` when the room member's id equals the current member's id,
        // otherwise a `User`. The entry view gets a minimal `VideoRoom` holding only the room id
        // and the member id.
        val role = if (videoRoom?.member?.id == currentMember?.id) BoostRole.Matcher else BoostRole.User
        var room = VideoRoom()
        room.room_id = videoRoom?.room_id
        var member = LiveMember()
        member.member_id = videoRoom?.member?.id
        room.member = member
        binding?.boostCupidEntryView?.setView(role, status, room, RedEnvelopeShowListener(this))
    }

    private fun showPkStartEffect() {
        // Plays only when the local effect file resolves to a non-empty path.
        val sourcePath = EffectPathResolver.getFilePath("pk_live_start.svga")
        if (!TextUtils2.isEmptyText(sourcePath)) {
            val topicIds = AvatarUrlHelper.getAvatarSize(videoRoom?.member?.avatar_url)
            val actorIds = AvatarUrlHelper.getAvatarSize(videoRoom?.let { LiveRoomUtils.getRightMember(it) }?.avatar_url)
            val gift = Gift()
            Logger2.d(TAG, "showHoneyLoveWinSvga :: leftUrl = $topicIds  rightUrl = $actorIds")
            gift.customSvgaFilePath = sourcePath
            // The three lists are filled in step, one key, one value and one type per entry, so
            // their indices line up for `showEffectWithPathTo`.
            val keyList = mutableListOf<String>()
            val valueList = mutableListOf<String>()
            val typeList = mutableListOf<Int>()
            if (!TextUtils2.isEmptyText(topicIds)) {
                keyList.add("touxiang-zuobian")
                topicIds?.also { valueList.add(it) }
                typeList.add(CustomSVGAImageView.SETUP_IMAGE_TYPE)
            }
            if (!TextUtils2.isEmptyText(actorIds)) {
                keyList.add("touxiang-youbian")
                actorIds?.also { valueList.add(it) }
                typeList.add(CustomSVGAImageView.SETUP_IMAGE_TYPE)
            }
            if (!TextUtils2.isEmptyText(topicIds)) {
                keyList.add("nicheng-zuobian")
                // Nicknames longer than 5 characters are cut to 5 plus `...`. For example,
                // `abcdefg` becomes `abcde...`. A null nickname becomes an empty string.
                val nickName = if ((videoRoom?.member?.nickname?.length ?: 0) > 5) videoRoom?.member?.nickname?.substring(0, 5) + "..." else videoRoom?.member?.nickname
                valueList.add(nickName ?: "")
                typeList.add(CustomSVGAImageView.SETUP_TEXT_TYPE)
            }
            if (!TextUtils2.isEmptyText(topicIds)) {
                keyList.add("nicheng-youbian")
                val nickName = if ((videoRoom?.let { LiveRoomUtils.getRightMember(it) }?.nickname?.length ?: 0) > 5)
                    videoRoom?.let { LiveRoomUtils.getRightMember(it) }?.nickname?.substring(0, 5) + "..." else videoRoom?.let { LiveRoomUtils.getRightMember(it) }?.nickname
                valueList.add(nickName ?: "")
                typeList.add(CustomSVGAImageView.SETUP_TEXT_TYPE)
            }
            gift.dynamicImageKeyList = keyList.toTypedArray()
            gift.dynamicImageUrlList = valueList.toTypedArray()
            binding?.custom_svga_view?.setTextSize(18.5f)
            binding?.custom_svga_view?.showEffectWithPathTo(sourcePath, keyList.toTypedArray(),
                    valueList.toTypedArray(), typeList.toIntArray(), null, null)
        }


    }

    private fun showRedEnvelopeDialog(status: VideoRoomRedEnvelopeView.RedEnvelopeType?, leftText: String?, clickJump: Boolean, endDialog: Boolean = false) {
        // Requires a type, a non-empty id text and a valid context.
        if (status == null || TextUtils2.isEmptyText(leftText) || !ActivityUtils.isContextValid(context)) {
            return
        }
        // Set before the dialog opens. `showRedEnvelopeView` checks it and will not auto-open the
        // dialog from the entry while it is true.
        isRedDialog = true
        val room = VideoRoom()
        val member = LiveMember()
        member.member_id = videoRoom?.member?.id
        member.m_id = videoRoom?.member?.member_id
        member.avatar_url = videoRoom?.member?.avatar_url
        member.nickname = videoRoom?.member?.nickname
        room.room_id = videoRoom?.room_id
        room.recom_id = videoRoom?.recom_id
        room.member = member
        room.mode = NumberUtils.parseInt(videoRoom?.mode, 110)
        // The dialog gets a copy of the room and its member built field by field, plus the
        // countdown seconds last stored by the timer or by `showRedEnvelopeView`.
        mRedEnvelopeDialog = BoostCupidRedEnvelopeDialog(context, status, leftText, room, mRedEnvelopeCountdownRemainingTime, clickJump, endDialog)
        mRedEnvelopeDialog?.setOnClickRedEnvelopeLister(RedEnvelopeDialogListener(this))

        mRedEnvelopeDialog?.show()
    }

    fun destroy() {
        // Cancels every job on `mHandler`: the invite icon reset, the random invite, the rocket
        // notice hide, the rocket countdown and the result reset. It also tears down the boost
        // cupid entry.
        mHandler.removeCallbacksAndMessages(null)
        binding?.findViewById<BoostCupidEntryView>(R.id.boostCupidEntryView)?.onDestroy()
    }

    fun doChatRoomMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {
        // A message with no type is ignored.
        when (customMsg.msgType ?: return) {
            CustomMsgType.MSG_TYPE_ONLINE_NUMBER -> {
                // Missing counts become 0.
                setOnlineAndRequestMicNumber(customMsg.audience_count?.count
                        ?: 0, customMsg.audience_count?.request ?: 0)
            }
            CustomMsgType.MSG_TYPE_LIVING -> {
                // A missing audience count becomes 1. The update only takes effect in strict mode.
                refreshStrictOnlineNum(customMsg.audience_count?.avatar_urls, customMsg.audience_count?.count
                        ?: 1)
            }
            CustomMsgType.MSG_TYPE_PK_MSG -> {
                val pkLiveStatus = customMsg.pk ?: return
                // `isPlaying` is true only for status 0, so rank scores are fetched once when a PK
                // starts rather than on every score update.
                updatePkScore(pkLiveStatus, pkLiveStatus.status == 0)
            }
            CustomMsgType.MSG_TYPE_PK_WEEK_MVP_UPDATE -> {
                val dayAndWeekView = binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)
                dayAndWeekView?.upDateWeekAndMonth(videoRoom, customMsg)
            }
            CustomMsgType.PK_LIVE_SEND_FLOWERS -> {
                // Restricted rooms keep their logo text; other rooms show the formatted rose
                // count.
                if (videoRoom?.let { LiveRoomUtils.isRestrictedRoom(it) } != true) {
                    val logoTv = binding?.findViewById<TextView>(R.id.logo)
                    logoTv?.setText("${RoomNavigator.format(customMsg.count)}玫瑰")
                }
            }
            CustomMsgType.MSG_PK_LIVE_CRIT -> {
                // Seconds left until the crit moment. `timeStamp` is in seconds and server time in
                // millis, so server time is divided by 1000. For example, `timeStamp` 1000 with
                // server time 990000 ms gives 10.
                val updateInterval = customMsg.timeStamp - CoreModuleInit.serverTimeMillis() / 1000
                getPkScoreView()?.startPkCrit(updateInterval, customMsg.content) ?: return
            }
            else -> {
            }
        }
    }

    fun doImMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {
        when (customMsg.msgType ?: return) {
            // A refused golden upgrade re-fetches the team info. A successful one resets the PK
            // button. Both toast the content only when it is non-empty.
            CustomMsgType.MSG_TYPE_UPDATE_GOLDEN_REFUSE -> {
                if (!TextUtils2.isEmptyText(customMsg.content))
                    ToastUtils.show(customMsg.content)
                getSingleTeamInfo()
            }
            CustomMsgType.MSG_TYPE_UPDATE_GOLDEN_SUCCESS_NOTICE -> {
                if (!TextUtils2.isEmptyText(customMsg.content))
                    ToastUtils.show(customMsg.content)
                resetPkBtn()
            }
            else -> {
            }
        }
    }

    fun getSingleTeam(): SingleTeamInfo? {
        return singleTeamPresenter?.getTeamInfo()
    }

    override fun getSingleTeamInfo() {
        val room = videoRoom
        // Restricted rooms never load single-team data. Otherwise this view becomes the
        // presenter's view, and the fetch results come back through the `SingleTeamListener`
        // callbacks.
        if (room != null && LiveRoomUtils.isRestrictedRoom(room)) {
            return
        }
        singleTeamPresenter?.setView(this)
        // The scene label is `PkAudioRoom` for audio rooms and `PkVideoRoom` otherwise.
        singleTeamPresenter?.setParams(context, videoRoom?.room_id, videoRoom?.let { LiveRoomUtils.getRoomScene(it) }, if (videoRoom?.let { LiveRoomUtils.isAudioRoom(it) } == true) "PkAudioRoom" else "PkVideoRoom", videoRoom?.recom_id, videoRoom?.let { LiveRoomUtils.getPkRoomCode(it) })
        singleTeamPresenter?.fetchSingleTeamInfo()
    }

    fun hidWreath() {
        // Uses non-null `findViewById`, so the layout must contain both `iv_role` and
        // `svgIv_manage`.
        val iv_role = findViewById<ImageView>(R.id.iv_role)
        iv_role.visibility = View.GONE
        val manageView = findViewById<CustomSVGAImageView>(R.id.svgIv_manage)
        manageView.visibility = View.GONE
        manageView.stopEffect()
    }

    fun hideBoostCupidEntryView() {
        binding?.findViewById<LinearLayout>(R.id.boostCupidEntryView)?.visibility = View.GONE
        binding?.findViewById<CustomSVGAImageView>(R.id.red_envelope_view)?.visibility = View.GONE
    }

    override fun clickUpdateGolden() {
        // Acts only when the room member is a matchmaker and the team info allows a paid group or
        // whitelisted room for that member. It then opens the quick-pay page with the member id
        // and a source tag.
        videoRoom?.member?.takeIf {
            it.is_matchmaker
        }?.run {
            singleTeamPresenter?.getTeamInfo()?.takeIf {
                it.isOpenPaidGroupOrInWhiteListRoom(videoRoom?.member?.id)
            }?.run {
                videoRoom?.member?.id?.let {
                    val url = AppConfigCache.baseUrl() + it + "&source=" + "PK房间:GSGroup;2;${videoRoom?.member?.member_id}"
                    Logger2.info(TAG, "clickUpdateGolden::url = $url")
                    QuickPayWebViewActivity.start(context, url)
                }
            }
        }
    }

    override fun joinSingleTeam() {
        singleTeamPresenter?.showJoinDialog()
    }

    override fun joinSingleTeamSuccess() {
        // Posts the upgrade invitation into chat at most once per view instance, and only for
        // matchmaker rooms whose team allows the paid group. The `hasSendJoinTeamSuccessMsg` flag
        // blocks repeats.
        if (!hasSendJoinTeamSuccessMsg &&
                videoRoom?.member?.is_matchmaker == true &&
                singleTeamPresenter?.getTeamInfo()?.isOpenPaidGroupOrInWhiteListRoom(videoRoom?.member?.id) == true) {
            val customMsg = CustomMsg()
            customMsg.member = videoRoom?.member
            customMsg.msgType = CustomMsgType.UPDATE_GOLDEN_SINGLE_TEAM
            // Sex 0 picks the first title and any other value the second.
            customMsg.content = (if (videoRoom?.member?.sex == 0) "月老" else "红娘") + "邀请你升级单身团"
            val msg = ChatBubbleMessage<CustomMsg>()
            msg.roomId = videoRoom?.room_id
            msg.type = ChatBubbleMessage.MessageType.CUSTOM
            msg.data = customMsg
            listener?.addMessage(msg)
            hasSendJoinTeamSuccessMsg = true
            SensorsTracker.instance.track("付费单身团_邀请")
        }
    }

    fun refreshAddFriendBtn(vid: String?) {
        val room = videoRoom ?: return
        // Only an id matching the presenter triggers a refresh, 2.5 s later. It is posted on this
        // view, so `destroy`'s handler clear does not cover it and `onDetachedFromWindow` removes
        // it explicitly.
        if (vid == LiveRoomUtils.getPresenterId(room)) {
            postDelayed(refreshRelationRunnable, 2500)
        }
    }

    override fun onClickAvatar(memberId: String?) {
        listener?.onClickShowDetailDialog(memberId)
    }

    override fun onClickUpgradeSingleTeam(followerCount: Int) {
        singleTeamPresenter?.onUpgradeClick(followerCount)
    }

    override fun onClicksingleTeamMember(memberId: String?) {
        // Ignores an empty id or an invalid context, then opens the member detail page tagged with
        // this room.
        if (TextUtils.isEmpty(memberId)) {
            return
        }
        if (!ActivityUtils.isContextValid(mContext)) {
            return
        }
        PageRouter.openMemberDetail(
            mContext,
            memberId,
            "page_pk_live_video_room",
            videoRoom?.room_id ?: "",
            true,
            videoRoom?.member?.member_id,
            videoRoom?.recom_id
        )
    }

    override fun onDetachedFromWindow() {
        // Cancels the handler jobs, removes the relation refresh posted on this view and
        // unregisters from EventBus, which pairs with the registration in `init`.
        super.onDetachedFromWindow()
        destroy()
        removeCallbacks(refreshRelationRunnable)
        EventBusManager.unregister(this)
    }

    override fun onJumpToHalfRose() {
        // Opens rose purchase only while the context is available, passing an empty room id when
        // none is known.
        if (context != null && ActivityStateUtils.isAvailable(context)) {
            ActionTracker.trackClickEvent("加入单身团")
            val roseRoomId = videoRoom?.room_id ?: ""
            PageRouter.buyRoseWithCount(context, "page_live_video_room", roseRoomId, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onRefreshRelation(event: RefreshRelationEvent) {
        joinSingleTeam()
    }

    override fun onStopPkScore(status: Int) {
        Logger2.debug(TAG, "onStopPkScore :: status = $status")
        // Statuses 0 and 1 mean the PK is still running, so a presenter restarts scoring against
        // the guest. Any other status closes the PK: contributions and ranks are cleared, the
        // score view hidden and `pkStatus` forced to 4 so the badges can show.
        if (status == 0 || status == 1) {
            if (isMePresenter) {
                val pkLiveManager = PkLiveManager(context)
                pkLiveManager.startPkScore(videoRoom?.live_id, videoRoom?.let {
                    LiveRoomUtils.getGuestMember(it)?.id
                }, 0)
            }
        } else { // PK结束
            binding?.findViewById<PkLiveContributionView>(R.id.leftContributionView)?.setView(null)
            binding?.findViewById<PkLiveContributionView>(R.id.rightContributionView)?.setView(null)
            binding?.findViewById<ImageView>(R.id.image_left_rank)?.visibility = View.GONE
            binding?.findViewById<ImageView>(R.id.image_right_rank)?.visibility = View.GONE

            getPkScoreView()?.isVisible = false
            pkStatus = 4
            binding?.findViewById<ImageView>(R.id.image_left_rank)?.isGone = true
            binding?.findViewById<ImageView>(R.id.image_right_rank)?.isGone = true
            refreshPKImageStatus()
        }
    }

    override fun refreshSingleTeamInfo(
        singleTeamInfo: SingleTeamInfo?,
        show: Boolean,
        upgradeToast: Boolean
    ) {
        // Strict mode always hides the team button and skips the rest, including the follow
        // refresh.
        if (videoRoom?.let { LiveRoomUtils.isStrictMode(it) } == true) {
            binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.isGone = true
            return
        }

        // Equality, not identity, decides whether anything changed. An equal value returns before
        // the button and avatar are redrawn and before the follow button refresh.
        if (mLastSingleTeamInfo != null && mLastSingleTeamInfo == singleTeamInfo) return
        mLastSingleTeamInfo = singleTeamInfo
        binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.isGone = false
        singleTeamInfo?.let { info ->
            binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.apply {
                refreshView(
                    singleTeamInfo = info,
                    isGold = videoRoom?.member?.is_matchmaker == true,
                    roomId = videoRoom?.room_id,
                    showJoin = show
                )
            }
        }

        // The avatar row gets the same info plus the presenter id, live room id and this view as
        // listener. Upgrade toasts are passed through.
        singleTeamInfo?.let { info ->
            binding?.findViewById<SingleTeamAvatarView>(R.id.single_team_avatar_view)
                ?.refreshView(childFragmentManager,
                    singleTeamInfo = info,
                    show = show,
                    upgradeToast = upgradeToast,
                    videoRoomId = videoRoom?.room_id,
                    videoRoomMemberId = videoRoom?.let { video -> LiveRoomUtils.getPresenterId(video) },
                    isMatchmaker = videoRoom?.member?.is_matchmaker == true,
                    roomId = videoRoom?.let { room -> LiveRoomUtils.getLiveRoomId(room) },
                    listener = this)
        }

        // 刷新直播间未进入严肃模式的关注按钮
        refreshFollowBtnNotInStrict()
    }

    fun refreshStrictOnlineNum(memberList: ArrayList<String>?, onlineNum: Int) {
        // Outside strict mode this does nothing. In strict mode it shows the avatars and count,
        // and a tap opens the on-mic list for the room's channel id.
        if (videoRoom?.let { LiveRoomUtils.isStrictMode(it) } == true) {
            binding?.findViewById<OnlineAvatarView>(R.id.online_view)?.isVisible = true
            binding?.findViewById<OnlineAvatarView>(R.id.online_view)
                ?.refreshView(memberList, onlineNum)
            binding?.findViewById<OnlineAvatarView>(R.id.online_view)?.setOnClickListener {
                childFragmentManager?.let { fragmentManager ->
                    val roomId = videoRoom?.channel_id ?: ""
                    LiveMemberOnMicDialog.newInstance("pk_room", roomId)
                        .show(fragmentManager, "LiveMemberOnMicDialog")
                }
            }
        }
    }

    fun refreshView(
            videoRoom: PkLiveRoom?,
            boostCupidInfo: Any?,
            isMePresenter: Boolean,
            needUpdateLogo: Boolean?,
            listener: PkMemberListener?,
            topClick: TopClickListener?,
    ) {
        AppMethodBeat.i(280571)
        // A null room leaves all state unchanged; trace exit is recorded before returning.
        if (videoRoom == null) {
            AppMethodBeat.o(280571)
            return
        }
        this.videoRoom = videoRoom
        this.listener = listener
        this.isMePresenter = isMePresenter
        this.topClick = topClick
        // 红娘房显示成员ID，没有则显示房间ID
        if (LiveRoomUtils.isMatchmakerRoom(videoRoom)) {
            val name = if (!TextUtils2.isEmptyText(videoRoom.member?.member_id)) {
                videoRoom.member?.member_id
            } else {
                videoRoom.room_id
            }
            binding?.findViewById<TextView>(R.id.logo)?.text = name.toString()
        }

        if (LiveRoomUtils.isMatchmakerRoom(videoRoom)) {
            // 红娘房隐藏操作区
            binding?.findViewById<ConstraintLayout>(R.id.layout_operation)?.visibility = View.GONE
        }

        // 头像（红娘头像）
        if (videoRoom.member != null) {
            ImageLoader.getInstance().loadCircleUrl(mContext, binding?.findViewById<ImageView>(R.id.image_matchmaker_avatar), videoRoom.member?.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        }

        // 昵称，超过5个字截断
        var name = videoRoom.member?.nickname
        // Matchmaker rooms use a fixed hall title. Other rooms show the nickname cut to 5
        // characters plus `...`.
        binding?.findViewById<TextView>(R.id.title)?.let { tv_nickname ->
            tv_nickname.text = if (LiveRoomUtils.isMatchmakerRoom(videoRoom)) {
                "缘选大厅  "
            } else if ((name?.length ?: 0) > 5) {
                name?.substring(0, 5) + "..."
            } else {
                name ?: ""
            }
        }
        binding?.findViewById<ConstraintLayout>(R.id.layout_title)?.visibility = View.VISIBLE

        // 单身团按钮
        getSingleTeamInfo()
        binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.setListener(this)

        // 笑声按钮，自己是主持人且非红娘房时显示
        binding?.findViewById<ImageView>(R.id.image_laughter)?.visibility = if (isMePresenter && !LiveRoomUtils.isMatchmakerRoom(videoRoom)) View.VISIBLE else View.INVISIBLE
        // 禁言
        binding?.findViewById<ImageView>(R.id.presenter_make_no_talk)?.visibility = if (isMePresenter && !LiveRoomUtils.isMatchmakerRoom(videoRoom)) View.VISIBLE else View.GONE
        // 按钮区
        binding?.findViewById<ConstraintLayout>(R.id.layout_btn)?.visibility = if (isMePresenter && !LiveRoomUtils.isMatchmakerRoom(videoRoom)) View.VISIBLE else View.INVISIBLE
        // 邀请按钮
        if (isMePresenter && !LiveRoomUtils.isMatchmakerRoom(videoRoom)) {
            binding?.findViewById<ImageView>(R.id.image_invite)?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_invite_btn)
            binding?.findViewById<ImageView>(R.id.image_invite)?.visibility = View.VISIBLE
        } else {
            binding?.findViewById<ImageView>(R.id.image_invite)?.visibility = View.INVISIBLE
        }
        // PK按钮
        binding?.findViewById<ImageView>(R.id.image_pk)?.visibility = if (isMePresenter) View.VISIBLE else View.INVISIBLE
        // 上热门按钮
        binding?.findViewById<ImageView>(R.id.image_hot)?.visibility = if (isMePresenter) View.VISIBLE else View.INVISIBLE
        // `show_top_btn` overrides the presenter rule. When true, the button shows for anyone and
        // its icon follows `isClickHot`; when false it is gone.
        if (videoRoom.show_top_btn) {
            binding?.findViewById<ImageView>(R.id.image_hot)?.visibility = View.VISIBLE
            if (!isClickHot) {
                binding?.findViewById<ImageView>(R.id.image_hot)?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_not_hot)
                binding?.findViewById<ImageView>(R.id.image_hot)?.isEnabled = true
            } else {
                binding?.findViewById<ImageView>(R.id.image_hot)?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_hot)
                binding?.findViewById<ImageView>(R.id.image_hot)?.isEnabled = false
            }
        } else {
            binding?.findViewById<ImageView>(R.id.image_hot)?.visibility = View.GONE
        }

        val mPkMember = LiveRoomUtils.getPkMember(videoRoom)

        // Only an id change triggers `onPkMemberChanged`. For example, previous opponent null and
        // new opponent with an id fires it, while two nulls or the same id do not.
        if (mPkMember?.id != pkMember?.id) {
            onPkMemberChanged(mPkMember)
        }
        pkMember = LiveRoomUtils.getPkMember(videoRoom)

        // Runs on the first `refreshView` only. Rocket rooms get a shorter 360:162 video area, a
        // fixed rockets position and 5 dp insets for the contribution and rank views. Other rooms
        // only get the video top margin. Both fetch the day and week data.
        if (!initOnce) {
            if (LiveRoomUtils.isRocketRoom(videoRoom)) {
                val layoutParamsRockets = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    topMargin = DensityUtils.dpToPx(87)
                }
                binding?.findViewById<LinearLayout>(R.id.layout_rockets)?.layoutParams = layoutParamsRockets

                (binding?.findViewById<RelativeLayout>(R.id.layout_video_place)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    dimensionRatio = "360:162"
                }
                (binding?.findViewById<RelativeLayout>(R.id.layout_video_place)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = PkLiveFragment.getPkAudioTopMargin()
                }
                (binding?.findViewById<LinearLayout>(R.id.layout_rockets)?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    topMargin = DensityUtils.dpToPx(50)
                }
                (binding?.findViewById<PkLiveContributionView>(R.id.leftContributionView)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<PkLiveContributionView>(R.id.leftContributionView)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    leftMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<PkLiveContributionView>(R.id.rightContributionView)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<PkLiveContributionView>(R.id.rightContributionView)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    rightMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<ImageView>(R.id.image_left_rank)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<ImageView>(R.id.image_left_rank)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    leftMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<ImageView>(R.id.image_right_rank)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<ImageView>(R.id.image_right_rank)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    rightMargin = DensityUtils.dpToPx(5)
                }
            } else {
                (binding?.findViewById<RelativeLayout>(R.id.layout_video_place)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = PkLiveFragment.getPkVideoTopMargin()
                }
            }
            binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)?.getWeekAndMonth(videoRoom)
            initOnce = true
        }
        //按钮背景
        if (LiveRoomUtils.isCupidBoostRoom(videoRoom) && LiveRoomUtils.getPkMember(videoRoom) == null) {
            binding?.findViewById<ConstraintLayout>(R.id.layout_btn)?.layoutParams?.height = DensityUtils.dpToPx(89)
            binding?.findViewById<BoostCupidEntryView>(R.id.boostCupidEntryView)?.binding?.layoutRedEnvelope?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_day_or_week_loop_black)
            binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_day_or_week_loop_black)
            (binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = DensityUtils.dpToPx(17)
            }
        } else {
            binding?.findViewById<ConstraintLayout>(R.id.layout_btn)?.layoutParams?.height = DensityUtils.dpToPx(108)
            binding?.findViewById<BoostCupidEntryView>(R.id.boostCupidEntryView)?.binding?.layoutRedEnvelope?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_day_or_week_loop)
            binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_day_or_week_loop)
            (binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = DensityUtils.dpToPx(10)
            }
        }


        // This runs after the presenter check above, so `permission.pk` alone decides the PK
        // button's final visibility.
        binding?.findViewById<ImageView>(R.id.image_pk)?.visibility = if (videoRoom.permission?.pk == true) View.VISIBLE else View.GONE

        showBoostCupidEntryView(boostCupidInfo)
        refreshFollowBtn(videoRoom)

        // 监听关注关系
        mRelationLiveData = ChatRouter.observeRelation(LiveRoomUtils.getRelationshipSource(videoRoom), findViewTreeLifecycleOwner(), mRelationObserver, mRelationLiveData)
        AppMethodBeat.o(280571)
    }

    /**
     * 周，日数据复位
     */
    fun resetDayAndWeek() {
        AppMethodBeat.i(280572);
        (binding?.findViewById(R.id.day_and_week) as PkLiveDayAndWeekView?)?.reset()
        AppMethodBeat.o(280572);
    }

    /**
     * 设置助力丘比特的点击事件
     */
    fun setBoostCupidListener(boostCupidEntryClick: BoostCupidEntryView.BoostCupidClickListener) {
        AppMethodBeat.i(280576);
        (binding?.findViewById(R.id.boostCupidEntryView) as BoostCupidEntryView?)?.onClickListener = boostCupidEntryClick
        AppMethodBeat.o(280576);
    }

    /**
     * 在线人数
     */
    fun setOnlineAndRequestMicNumber(onlineCount: Int, requestMicCount: Int) {
        AppMethodBeat.i(280577);
        val roomPkRoom = videoRoom
        // PK rooms leave both the online counter and the mic badge untouched.
        if (roomPkRoom != null && LiveRoomUtils.isPkRoom(roomPkRoom)) {
            AppMethodBeat.o(280577);
            return
        }

        // A negative count skips the counter block. For non-presenters the counter shows only when
        // `pk_online_open` is 1. Otherwise it is hidden, and `return@online` leaves only this
        // block, so the mic badge below still updates.
        if (onlineCount >= 0) run online@{
            if (videoRoom?.let { LiveRoomUtils.isPkRoom(it) } == true || !isMePresenter) {
                val v3Configuration = v3Configuration
                val compliantSetting = v3Configuration?.pk_compliant_setting
                // 未开启在线人数时隐藏，继续处理申请上麦人数
                if (v3Configuration == null || compliantSetting == null || compliantSetting.pk_online_open != 1) {
                    (binding?.findViewById(R.id.online_member_count_layout) as LinearLayout?)?.visibility = View.GONE
                    return@online
                }
            }
            (binding?.findViewById(R.id.online_member_count_layout) as LinearLayout?)?.visibility = View.VISIBLE
            (binding?.findViewById(R.id.online_member_count) as TextView?)?.text = onlineCount.toString()
        }

        // The mic-request badge is for presenters only and appears only with a count above 0.
        if (isMePresenter && requestMicCount > 0) {
            (binding?.findViewById(R.id.text_request_mic_counts) as StateTextView?)?.visibility = View.VISIBLE
            (binding?.findViewById(R.id.text_request_mic_counts) as StateTextView?)?.text = requestMicCount.toString()
        } else {
            (binding?.findViewById(R.id.text_request_mic_counts) as StateTextView?)?.visibility = View.GONE
        }
        AppMethodBeat.o(280577);
    }

    /**
     * 设置角色
     */
    fun setSvgaRole(imageView: ImageView?, svgaUrl: String?) {
        AppMethodBeat.i(280579);
        // An empty URL leaves the view's visibility and image as they were.
        if (!TextUtils2.isEmptyText(svgaUrl)) {
            imageView?.visibility = VISIBLE
            ImageLoader.getInstance().loadCircleUrlFromView(imageView, svgaUrl, 0)
        }
        AppMethodBeat.o(280579);
    }

    fun showRedEnvelopeView(datBean: BoostCupidDetailBean?, o: Any?) {
        AppMethodBeat.i(280584);
        // 助力丘比特功能开关
        val rootData = v3Configuration?.red_envelope_config
        // Everything is gated on the red envelope switch. An empty list stops and hides the
        // animation and countdown; otherwise the looping animation shows and the first envelope's
        // remaining time drives the countdown.
        if (rootData?.red_envelope_open == true) {
            // 是否有红包
            if (datBean?.redpackage_list.isNullOrEmpty()) {
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.stopEffect()
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.visibility = View.GONE
                (binding?.findViewById(R.id.tv_red_envelope_count) as TextView?)?.visibility = View.GONE
            } else {
                // 有红包
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.visibility = View.VISIBLE
                // 红包展示事件
                SensorsTracker.trackerInstance.track("直播间助力红包", currentMember?.id, videoRoom?.room_id, if(videoRoom != null)LiveRoomUtils.getPkRoomInfo(videoRoom!!) else null)
                // 第一个红包的剩余时间
                val remainTime = datBean?.redpackage_list?.getOrNull(0)?.redpackage_remain_time ?: 0L
                // 设置红包倒计时
                if (remainTime > 0) {
                    (binding?.findViewById(R.id.tv_red_envelope_count) as TextView?)?.visibility = View.VISIBLE
                    mRedEnvelopeCountdownRemainingTime = remainTime
                    obtainRedEnvelopeCount(remainTime)
                } else {
                    (binding?.findViewById(R.id.tv_red_envelope_count) as TextView?)?.visibility = View.GONE
                }

                // 开启一个循环播放的红包动画
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.setmLoops(-1)
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.showEffect("super_big_red_envelope.svga", null, null, null)
                (binding?.findViewById(R.id.red_envelope_view) as CustomSVGAImageView?)?.setOnClickListener {
                    AppMethodBeat.i(280517);
                    // 弹窗已显示时不重复弹出
                    if (mRedEnvelopeDialog?.isShowing == true) {
                        AppMethodBeat.o(280517);
                        return@setOnClickListener
                    }
                    SensorsTracker.trackerInstance.setPageName(SensorsTracker.trackerInstance.currentPage(), "直播间助力红包")
                    // 弹大红包窗口
                    showRedEnvelopeDialog(VideoRoomRedEnvelopeView.RedEnvelopeType.BIG, datBean?.redpackage_list?.firstOrNull()?.id, mIsFromRedEnvelopeEntry, true)
                    AppMethodBeat.o(280517);
                }
            }

            // 点击入口，显示弹窗
            if (o is VideoRoomExt) {
                // Only an entry tap passed as `VideoRoomExt`, and no dialog opened before, opens
                // the big envelope automatically. An empty list toasts instead.
                if (!isRedDialog && o.getHomeRedEnvelope().equals("点击助力红包")) {
                    mIsFromRedEnvelopeEntry = true
                    if (datBean?.redpackage_list.isNullOrEmpty()) {
                        ToastUtils.showToast("红包已抢完")
                    } else {
                        // 展示大红包
                        showRedEnvelopeDialog(VideoRoomRedEnvelopeView.RedEnvelopeType.BIG, datBean?.redpackage_list?.firstOrNull()?.id, mIsFromRedEnvelopeEntry, false)
                    }
                }
            }
        }
        AppMethodBeat.o(280584);
    }

    /**
     * svg 花环显示
     */
    fun showWreath(svgaUrl: String?, imageUrl: String?) {
        AppMethodBeat.i(280585);
        // An empty SVGA URL, or one that does not resolve to a local path, stops and hides the
        // wreath animation and falls back to the static role image.
        if (TextUtils2.isEmptyText(svgaUrl)) {
            (findViewById<CustomSVGAImageView>(R.id.svgIv_manage)).visibility = View.GONE
            (findViewById<CustomSVGAImageView>(R.id.svgIv_manage)).stopEffect()
            setSvgaRole(binding?.findViewById(R.id.iv_role) as ImageView?, imageUrl)
            AppMethodBeat.o(280585);
            return
        }
        val svgaPath = EffectPathResolver.resolveEffectPath(svgaUrl)
        if (TextUtils2.isEmptyText(svgaPath)) {
            (findViewById<CustomSVGAImageView>(R.id.svgIv_manage)).visibility = View.GONE
            (findViewById<CustomSVGAImageView>(R.id.svgIv_manage)).stopEffect()
            setSvgaRole(binding?.findViewById(R.id.iv_role) as ImageView?, imageUrl)
            AppMethodBeat.o(280585);
            return
        }

        (binding?.findViewById(R.id.svgIv_manage) as CustomSVGAImageView?)?.visibility = View.VISIBLE
        (binding?.findViewById(R.id.svgIv_manage) as CustomSVGAImageView?)?.setmLoops(-1)
        (binding?.findViewById(R.id.svgIv_manage) as CustomSVGAImageView?)?.showEffectWithPath(svgaPath, null)
        AppMethodBeat.o(280585);
    }

    /**
     * Minutes are total minutes, not wrapped at 60, and seconds are the remainder. For example,
     * 125 gives `02:05` and 3700 gives `61:40`.
     */
    fun toTime(time: Long): String {
        AppMethodBeat.i(280586);
        val minutes: Long = TimeUnit.SECONDS.toMinutes(time)
        val second = time % 3600 % 60
        val time1 = "" + (if (minutes < 10L) "0" else "") + minutes.toString() + ":" + (if (second < 10L) "0" else "") + second
        AppMethodBeat.o(280586);
        return time1
    }

    fun upDateRowRoom(rowRoom: Int) {
        AppMethodBeat.i(280587);
        (binding?.findViewById(R.id.text_request_mic_counts) as StateTextView?)?.visibility = if (rowRoom > 0) {
            (binding?.findViewById(R.id.text_request_mic_counts) as StateTextView?)?.setNormalStrokeWidth(DensityUtils.dp(3))
            View.VISIBLE
        } else
            View.GONE
        AppMethodBeat.o(280587);
    }

    /**
     * These blocks sit after every property, so all fields, `mHandler` and the runnables included,
     * are initialized before `init` runs. If they were moved above the `binding` declaration, its
     * `= null` initializer would run after inflation and erase it.
     */
    init {
        AppMethodBeat.i(280521)
    }

    init {
        init(context)
        AppMethodBeat.o(280521)
    }

    // 目前不做处理
    internal fun refreshFollowBtn(room: PkLiveRoom) {
    }

    fun updatePkScore(status: PkLiveStatus, isPlaying: Boolean) {
        AppMethodBeat.i(280589)
        val videoRoomHolder = videoRoom
        // Only a room in a PK live takes the status; otherwise badges are refreshed and the score
        // area reset. `pkStatus` and the open operate dialog are updated before anything else.
        if (videoRoomHolder != null && videoRoomHolder.isPKLive()) {
            pkLiveOperateDialog?.pkStatus = status.status
            pkStatus = status.status
            Logger2.d(TAG, "updatePkScore ：： PkLiveStatus = $status")
            val leftAvatars = status.score?.get(videoRoom?.member?.member_id)
            // Contribution rows are updated only from non-empty lists, so an empty list keeps the
            // avatars already shown.
            if (leftAvatars?.avatar_url_list?.isEmpty() == false) {
                val leftContributionView =
                    binding?.findViewById<PkLiveContributionView>(R.id.leftContributionView)
                leftContributionView?.setView(status.score?.get(videoRoom?.member?.member_id)?.avatar_url_list)
            }
            val rightAvatars = status.score?.get(videoRoom?.getPkTargetMember()?.member_id)
            if (rightAvatars?.avatar_url_list?.isEmpty() == false) {
                val rightContributionView =
                    binding?.findViewById<PkLiveContributionView>(R.id.rightContributionView)
                rightContributionView?.setView(status.score?.get(videoRoom?.getPkTargetMember()?.member_id)?.avatar_url_list)
            }

            // The crit countdown is seconds until `crit_moment.ts` by server time. A missing `ts`
            // counts as 0.
            if (status.crit_moment != null) {
                val surplusDuration = (status.crit_moment?.ts
                    ?: 0L) - (ServerUtils.serverTimeMillis() / 1000)
                getPkScoreView()?.startPkCrit(surplusDuration, status.crit_moment?.msg)
            }
            when (status.status) {
                // Running phases need a PK target. Without one, nothing below in this branch runs,
                // nor does the rank fetch.
                0, 1, 2, 3 -> {
                    if (videoRoom?.getPkTargetMember() == null) {
                        AppMethodBeat.o(280589)
                        return
                    }
                    // Status 0 starts a PK: a pending result reset is cancelled, scores and
                    // contributions are zeroed, and the start animation plays.
                    if (status.status == 0) {
                        mHandler?.removeCallbacks(resetPkResultRunnanle)
                        getPkScoreView()?.updateScore(0, 0, true)
                        binding?.let {
                            it.findViewById<PkLiveContributionView>(R.id.leftContributionView)
                                ?.setView(null)
                        }
                        binding?.let {
                            it.findViewById<PkLiveContributionView>(R.id.rightContributionView)
                                ?.setView(null)
                        }
                        showPkStartEffect()
                    }
                    // Remaining PK seconds by server time. For example, `end_ts` 1200 with server
                    // time 1080000 ms gives 120.
                    val time: Long = status.end_ts - ServerUtils.serverTimeMillis() / 1000
                    Logger2.info(
                        TAG,
                        "updatePkScore :: time = $time curr = ${ServerUtils.serverTimeMillis() / 1000} end = ${status.end_ts}"
                    )
                    getPkScoreView()?.setData(time, status.status, this)
                    getPkScoreView()?.startTimeCount()
                    getPkScoreView()?.let {
                        // A side missing from the score map is passed as -1.
                        val leftScore = status.score?.get(videoRoom?.member?.member_id)?.score ?: -1
                        val rightScore = status.score?.get(videoRoom?.getPkTargetMember()?.member_id)?.score ?: -1
                        it.updateScore(leftScore, rightScore)
                    }
                    getPkScoreView()?.visibility = View.VISIBLE
                    binding?.let {
                        it.findViewById<ImageView>(R.id.image_audio_pk_status)?.visibility =
                            View.GONE
                    }
                    binding?.let {
                        it.findViewById<TextView>(R.id.text_audio_pk_online)?.visibility =
                            View.GONE
                    }
                    binding?.let {
                        it.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.visibility =
                            View.GONE
                    }
                    // The pre-PK badges are hidden while the score view is up, and the free-gift
                    // rocket is re-evaluated for this status.
                    refreshPkRocketsStatus(status)
                }
                4 -> {
                    // A result with `show` set is displayed for 2 s before `resetPkResultRunnanle`
                    // runs. Without `show`, the view resets at once.
                    if (status.show) {
                        getPkScoreView()?.showResult()
                        mHandler?.postDelayed(resetPkResultRunnanle, 2 * 1000)
                    } else {
                        refreshPKImageStatus()
                        resetPkScoreView()
                    }
                }
                else -> {
                    refreshPKImageStatus()
                    resetPkScoreView()
                }
            }
            // Ranks are fetched for the PK object and the target as a comma-joined id pair.
            if (isPlaying) {
                PkLiveManager(context).fetchRankScores("${videoRoom?.getPKObjectId()},${videoRoom?.getPkTargetMember()?.id}") { list: List<PkLiveRankScore>? ->
                    AppMethodBeat.i(280519)
                    if (videoRoom?.getPkTargetMember() != null) {
                        // `pkStatus` is read again when the reply arrives, so ranks that land
                        // after the PK has left phases 0 to 3 are not shown. Each side's icon
                        // shows only when its member id is in the list.
                        if (videoRoom?.isPKLive() == true && (pkStatus == 1 || pkStatus == 0 || pkStatus == 2 || pkStatus == 3) && list != null) {
                            list.forEach {
                                if (it.member_id == videoRoom?.member?.member_id) {
                                    binding?.findViewById<ImageView>(R.id.image_left_rank)
                                        ?.visibility = View.VISIBLE
                                    setPKRankImage(
                                        binding?.findViewById<ImageView>(R.id.image_left_rank),
                                        it.rank_score,
                                        it.rank_desc
                                    )
                                }
                                if (it.member_id == videoRoom?.getPkTargetMember()?.member_id) {
                                    binding?.findViewById<ImageView>(R.id.image_right_rank)
                                        ?.visibility = View.VISIBLE
                                    setPKRankImage(
                                        binding?.findViewById<ImageView>(R.id.image_right_rank),
                                        it.rank_score,
                                        it.rank_desc
                                    )
                                }
                            }
                        }
                    }
                    AppMethodBeat.o(280519)
                }
            }
            AppMethodBeat.o(280589)
        } else {
            refreshPKImageStatus()
            resetPkScoreView()
            AppMethodBeat.o(280589)
        }
    }
}
