/*
 * Draws and drives the control layer of a PK live room: top bar, bottom bar, chat list and input,
 * gift panel and effects, boost-cupid panels, error layout and stop view. Presenters and listeners
 * arrive through setPresenter and setListener and call back through the PkLiveView methods. Every
 * room-dependent step reads the room afresh from liveManager via getVideoRoom, so nothing
 * room-related works until a LiveRoomPresenter is supplied. Chat-room and IM custom messages are
 * routed by type to effect views, and each change to input, panels or mic state ends in
 * refreshScrollVideoRoom, which posts EventIntercept to allow or block scrolling between rooms.
 * Delayed guides and the flash-chat countdown run on mHandler and are removed in onDestroy.
 */
package com.daltavia.ui.live.pk_live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.FirstPayVBean
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.model.live.custom.BlindBoxImBean
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.EventSendGiftH5
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.GuardianAngelEnterView
import com.daltavia.ui.gift.widget.LuckyBoxGiftCrossView
import com.daltavia.ui.gift.widget.MysteryBoxCrossView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.base.model.GiftLevels
import com.daltavia.ui.live.base.view.LiveTopFloatView
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.love_video.event.EventGravityGif
import com.daltavia.ui.live.pk_live.bean.PKRoomAnnouncementBean
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import com.daltavia.ui.live.pk_live.bean.PkLiveStopInfo
import com.daltavia.ui.live.pk_live.dialog.PKExpressionFavorDialog
import com.daltavia.ui.live.pk_live.dialog.PkJoinTeamGuideDialog
import com.daltavia.ui.live.pk_live.dialog.PkLIveSetAnnouncementDialog
import com.daltavia.ui.live.pk_live.dialog.PkLiveToolsDialog
import com.daltavia.ui.live.pk_live.dialog.PkMagicExpressionDialog
import com.daltavia.ui.live.pk_live.event.EventApplyingMicCount
import com.daltavia.ui.live.pk_live.view.PKLiveInputEditView
import com.daltavia.ui.live.pk_live.view.PkLiveBottomView
import com.daltavia.ui.live.pk_live.view.PkLiveRoomMsgInputView
import com.daltavia.ui.live.pk_live.view.PkLiveStopView
import com.daltavia.ui.live.pk_live.view.PkLiveTopView
import com.daltavia.ui.live.share.pannel.LiveShareBottomDialogFragment
import com.daltavia.ui.live.strict.StrictVideo1V1Activity
import com.daltavia.ui.live.video.bean.BlindBoxBean
import com.daltavia.ui.live.video.bean.BoostCupidBestBean
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean
import com.daltavia.ui.live.video.bean.BoostCupidGiftItem
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.events.EventIntercept
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidDetailView
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidEntryView
import com.daltavia.ui.live.video.widget.view.FriendsDialog
import com.daltavia.ui.live.video.widget.view.GravityLevelDialog
import com.daltavia.ui.live.video.widget.view.LiveVideoChatView
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.MessageDialogUI
import com.daltavia.view.common.Loading
import app.core.realname.RealNameAuthHelper
import core.module.base.pubsub.event.subscriber.Subscriber
import app.core.base.sensors.SensorsTracker
import app.core.base.track.SourceTracker as SensorsPageTracker
import app.core.base.track.ActionTracker.EventName as SensorsSource
import app.base.core.common.utils.ActivityStateUtils
import app.modules.base.utils.activity.ActivityUtil
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import common.modules.base.utils.thread.MainThreadHelper
import core.module.common.account.auth.VerifyStatus
import app.module.framework.auth.type.AuthType
import modules.shared.base.common.model.LiveGroupModel as RoomSourceType
import app.media.file.NumberUtils
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.core.message.model.chat.ChatBubbleMessage as ImMessage
import app.di.PopupGuard as ContextHolder
import core.module.listener.ChatItemClickListener
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import core.module.ui.gift.GiftKeepGivingState
import app.common.feature.gift.model.SceneType
import lib.base.logger.manager.LoggerManager as LiveModule
import app.module.live.room.common.gift.GiftEffectUtils as GiftUtilsAlias
import app.core.feature.live.room.config.ConfigFlags.GiftUtils as RechargeState
import core.module.ui.live.pk.PkLiveMsgTypeSwitch
import core.module.ui.live.pk.contract.PkLiveBridge
import app.core.ui.live.pk.view.PkLiveOperationListener as PkLiveOperateListener
import core.module.ui.live.pk.contract.PkLiveView
import core.module.ui.live.pk.event.EventFlashChat
import app.core.ui.live.pk.utils.LiveRoomUtils
import core.module.ui.live.pk.helper.RoomNavigatorPlaceholder
import app.extlib.download.RoomNavigator.LiveRoomRouter
import core.module.ui.live.pk.presenter.LiveMsgPresenter
import app.live.pkrtc.LiveRoomPresenter
import app.live.pkrtc.PkLiveAgoraPresenter as PkAgoraPresenter
import app.core.ui.live.pk.exit.PkLiveExitPresenter
import app.core.ui.live.pk.presenter.PkLiveImPresenter
import app.core.ui.live.pk.presenter.PkLiveInfoCardPresenter
import app.core.ui.live.pk.presenter.PkLiveRequestMicPresenter as RequestMicPresenter
import core.module.ui.live.pk.repository.PkAnnouncementRepository
import core.module.ui.live.pk.repository.PkGuideRepository
import app.core.ui.live.share.panel.model.PkLiveShareInfo as PkLiveShareData
import app.common.live.ui.boost.singleteam.model.OnReadEnvelopeListener as BoostCupidEntryCallback
import app.base.feature.live.video.boost.manager.BoostManager
import app.live.singleteam2.BoostRole
import base.module.ui.live.video.friends.repo.VideoFriendsLivesService as VideoFriendsService
import app.core.module.live.widget.listener.ActivityFinishListener
import app.core.main.message.model.ChatMessage
import common.core.feature.message.registry.ShadowRegistry
import app.common.feature.message.manager.ConversationHelper
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements PkLiveView for presenter callbacks, PkLiveBridge and ChatItemClickListener for
 * actions coming from child views, and Subscriber<ChatMessage> so new conversation messages can
 * light the red dot on the input bar. All views are looked up on the root view kept in self.
 */
@NBSInstrumented
class PkLiveOperateFragment : Fragment(), PkLiveView, ChatItemClickListener<String>, PkLiveBridge,
    Subscriber<ChatMessage> {
    /**
     * Public JVM field for the NBS tracing agent; nothing in this class reads or writes it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Loaded in init from ExtCurrentMember.mine and reloaded after a successful real-name result;
     * its id is what every presenter, manager, owner and on-mic check in this class compares
     * against.
     */
    private var currentMember: CurrentMember? = null
    /**
     * Opaque value stored by setExtension and passed unchanged to PkLiveTopView.refreshView and
     * BoostCupidEntryView.setView; this class never inspects it.
     */
    private var extension: Any? = null
    /**
     * Keeps the latest flash-chat countdown runnable so onDestroy can remove it from mHandler;
     * each new countdown replaces the reference.
     */
    private var flashChatRunnable: Runnable? = null
    /**
     * Replaced by a new FriendsDialog on every conversation click; onSubscribe reads it so the red
     * dot is not lit while that dialog is open.
     */
    private var friendsDialog: FriendsDialog? = null
    /**
     * One-shot flag for setBottomViewDivider: once set, later refreshStage calls skip the divider
     * computation.
     */
    private var hasInitBottomViewDivider = false
    /**
     * Written only by showSlideView; while true, refreshScrollVideoRoom posts
     * EventIntercept(false) whatever it is asked.
     */
    private var isShowSlideView = false
    /**
     * Set by setPresenter; getVideoRoom reads the room from its roomState, and stop, leave-mic,
     * exit, rejoin and magic-emoji sends go through it.
     */
    var liveManager: LiveRoomPresenter? = null
    /**
     * Created once, lazily, in initMsgWithEditView with this fragment as its view; released in
     * onDestroy.
     */
    internal var liveMsgPresenter: LiveMsgPresenter? = null
    /**
     * Replaced by a new chat view on each initMsgWithEditView call; addChatMessage scrolls its
     * list to the position the presenter reports.
     */
    internal var liveVideoChatView: LiveVideoChatView? = null
    private var mAgoraPresenter: PkAgoraPresenter? = null
    /**
     * Built in init with the member, the top bar ImageView that also triggers onClickExit, the
     * boost detail view, the gift panel and the input view.
     */
    private var mExitPresenter: PkLiveExitPresenter? = null
    /**
     * Used for the IM login on both error-layout retry paths.
     */
    private var mIMPresenter: PkLiveImPresenter? = null
    /**
     * Built on first request and reused; stays null if no activity was attached at that time, so
     * the next request tries again.
     */
    private var mMagicExpressionDialog: PkMagicExpressionDialog? = null
    /**
     * Message list handed over through setPresenter; initMsgWithEditView replays it into the new
     * chat view once and then clears it to null.
     */
    private var mMessageListInFloat: ArrayList<Any>? = null
    private var mMode: String? = null
    /**
     * Set by setListener; receives the exit click and is passed to the top and bottom views so
     * their buttons report back to the same listener.
     */
    private var onClickListener: PkLiveOperateListener? = null
    private var pkLiveRequestMicPresenter: RequestMicPresenter? = null
    /**
     * Handles the no-return-gift button coming from the chat items.
     */
    private var pkliveInfoCardPresenter: PkLiveInfoCardPresenter? = null
    /**
     * Root view inflated once in onCreateView and kept across view recreation; almost every lookup
     * goes through it with a safe call, so view work is skipped before inflation.
     */
    internal var self: View? = null
    /**
     * Supplied by setListener and passed into the gift panel, the H5 gift path and the boost
     * detail board.
     */
    private var sendGiftListener: SendGiftsView.SendGiftListener? = null
    /**
     * Read once in init; supplies the red envelope switch, the two guide delays and the magic
     * emoji list, each handled as absent when null.
     */
    private var v3Configuration: V3Configuration? = null
    internal val TAG: String = PkLiveOperateFragment::class.java.simpleName
    /**
     * Request code for the real-name flow started in preCheckAuth; onActivityResult reacts only to
     * this code together with RESULT_OK.
     */
    val AUTH_REQUEST_CODE = 20001
    /**
     * Handed to the BoostCupidEntryView in initView so the entry view works with this instance.
     */
    private var boostManager = BoostManager()
    private val videoFriendsService = VideoFriendsService()
    /**
     * Main-looper handler for the delayed guides, their ten-second auto-dismiss and the flash-chat
     * countdown; onDestroy removes the two guide runnables and the countdown.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Latches to false the first time initMsgWithEditView finds a floating message list to replay,
     * and the welcome notice is not shown again after that. Example: a first call with no list
     * keeps it true and shows the notice; a call with three replayed messages sets it false for
     * good.
     */
    private var mNeedShowNotice = true
    /**
     * Passed to the see-board targets of the boost detail board, not to the submit board: a scroll
     * conflict inside the board turns room scrolling off, and its end asks refreshScrollVideoRoom
     * to allow it again, which still checks mic, input and slide state.
     */
    private var boostDetailScrollConflict: BoostCupidDetailView.OnScrollConflictListener =
        object : BoostCupidDetailView.OnScrollConflictListener {
            override fun onScrollConflict(conflict: Boolean) {
                AppMethodBeat.i(278335)
                refreshScrollVideoRoom(!conflict)
                AppMethodBeat.o(278335)
            }
        }

    // Offers the single-team guide to audience members after a configured delay
    private val syncNimLoginRunnable: Runnable = object : Runnable {
        @Transient
        val nbsInspect: NBSRunnableInspect? = NBSRunnableInspect()

        // Each exit path, the early return included, closes its AppMethodBeat.o and NBS
        // sufRunMethod before leaving, so the tracing pairs stay balanced.
        override fun run() {
            nbsInspect?.preRunMethod()
            AppMethodBeat.i(278394)
            val videoRoom = getVideoRoom()
            // The role is null when there is no room; only "audience" goes on, so presenters,
            // members with any other role and a missing room end here with no guide.
            val role = if (videoRoom != null) LiveRoomUtils.getRole(videoRoom, currentMember?.id) else null
            if (role == "audience") {
                // Without a presenter member id there is no team to query, so the runnable
                // returns.
                if (TextUtils.isEmpty(getVideoRoom()?.member?.id)) {
                    AppMethodBeat.o(278394)
                    nbsInspect?.sufRunMethod()
                    return
                }
                // The server reply decides the rest: the guide appears only for audience members
                // who are not yet in the presenter's single group.
                PkGuideRepository().getSingleTeamInfo(
                    currentMember?.id,
                    getVideoRoom()?.room_id,
                    getVideoRoom()?.member?.id,
                    "y"
                ) { info: SingleTeamInfo ->
                    AppMethodBeat.i(278392)
                    if (info.inSingleGroup()) {
                        AppMethodBeat.o(278392)
                        return@getSingleTeamInfo
                    }
                    // Type "1" marks the join-team guide; the reply itself is ignored and the
                    // dialog is shown whenever the callback runs.
                    PkGuideRepository().requestGuidance(
                        getVideoRoom()?.mode,
                        "1",
                        getVideoRoom()?.room_id
                    ) { _: ApiResult? ->
                        AppMethodBeat.i(278390)
                        // The fragment may have lost its activity during the two requests; then
                        // nothing is shown.
                        val activity = activity
                        if (activity != null) {
                            val guideDialog = PkJoinTeamGuideDialog(
                                activity,
                                getVideoRoom(),
                                v3Configuration,
                                object : PkJoinTeamGuideDialog.JoinSingleTeamListener {
                                    override fun joinSingleTeam() {
                                        AppMethodBeat.i(278388)
                                        // Joining goes through the top view; the guide is then
                                        // found by its tag and dismissed, so the tag here must
                                        // match the one used in show.
                                        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.joinSingleTeam()
                                        val fragment = childFragmentManager.findFragmentByTag("PkJoinTeamGuideDialog")
                                        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
                                        AppMethodBeat.o(278388)
                                    }
                                })
                            // Shown in the child fragment manager under the tag the join callback
                            // looks for.
                            guideDialog.show(childFragmentManager, "PkJoinTeamGuideDialog")
                            // The guide closes itself after ten seconds
                            mHandler.postDelayed({ guideDialog.dismissAllowingStateLoss() }, 10000L)
                        }
                        AppMethodBeat.o(278390)
                    }
                    AppMethodBeat.o(278392)
                }
            }
            AppMethodBeat.o(278394)
            nbsInspect?.sufRunMethod()
        }
    }

    // Offers the expression favor dialog after a configured delay
    private var syncExpressionRunnable: Runnable = object : Runnable {
        @Transient
        val nbsInspect: NBSRunnableInspect? = NBSRunnableInspect()

        override fun run() {
            nbsInspect?.preRunMethod()
            AppMethodBeat.i(278387)
            // Same guard as the join-team guide: no presenter id, no request.
            if (TextUtils.isEmpty(getVideoRoom()?.member?.id)) {
                AppMethodBeat.o(278387)
                nbsInspect?.sufRunMethod()
                return
            }
            // Type "2" marks the send-gift guide; unlike the join-team guide there is no role
            // check, so presenters and audience alike can get it.
            PkGuideRepository().requestGuidance(
                getVideoRoom()?.mode,
                "2",
                getVideoRoom()?.room_id
            ) { _: ApiResult? ->
                AppMethodBeat.i(278385)
                // A detached fragment shows nothing when the reply arrives.
                val activity = activity
                if (activity != null) {
                    val favorDialog = PKExpressionFavorDialog(activity, getVideoRoom(), v3Configuration, currentMember)
                    favorDialog.show(childFragmentManager, "PKExpressionFavorDialog")
                    // The dialog closes itself after ten seconds
                    mHandler.postDelayed({ favorDialog.dismissAllowingStateLoss() }, 10000L)
                }
                AppMethodBeat.o(278385)
            }
            AppMethodBeat.o(278387)
            nbsInspect?.sufRunMethod()
        }
    }
    /**
     * Public list that showSendGifMemberList clears and refills before every gift panel opening;
     * the same list object is then passed to sendGift.
     */
    val memberArrayList = ArrayList<Member>()

    /**
     * Plays the largest boost-cupid effect as a custom super effect. Nothing happens unless the
     * red envelope config exists with red_envelope_open set, the bean is non-null and the effect
     * path resolves to a non-empty string. The effect uses a Gift built only from the bean's
     * fake_gift_id, member and target.
     */
    private fun boostCupidBestAssistant(bean: BoostCupidBestBean?) {
        AppMethodBeat.i(278402)
        val redEnvelopeConfig = v3Configuration?.red_envelope_config
        if (redEnvelopeConfig != null && redEnvelopeConfig.red_envelope_open) {
            if (bean != null) {
                val svgaPath = EffectPathResolver.getSvgaPath("boost_cupid_biggest.svga")
                if (!TextUtils.isEmpty(svgaPath)) {
                    val gift = Gift()
                    gift.gift_id = bean.fake_gift_id
                    gift.member = bean.member
                    gift.target = bean.target
                    gift.customSvgaFilePath = svgaPath
                    self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showCustomSuperEffect(gift)
                }
            }
        }
        AppMethodBeat.o(278402)
    }

    /**
     * Rebinds the boost-cupid entry in the top bar when a board-change message arrives, again only
     * while red envelopes are switched on. The entry gets a minimal VideoRoom holding just the
     * room id and the presenter id as member_id, plus the current boost role and extension.
     */
    private fun boostCupidBoardChange(detailBean: BoostCupidDetailBean?) {
        AppMethodBeat.i(278403)
        val redEnvelopeConfig = v3Configuration?.red_envelope_config
        if (redEnvelopeConfig != null && redEnvelopeConfig.red_envelope_open) {
            val room = VideoRoom()
            room.room_id = getVideoRoom()?.room_id
            val member = LiveMember()
            member.member_id = getVideoRoom()?.member?.id
            room.member = member
            self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)
                ?.findViewById<BoostCupidEntryView>(2131231074)
                ?.setView(getBoostRole(), extension, room, object : BoostCupidEntryCallback {
                    override fun onReadEnvelope(bean: BoostCupidDetailBean?, data: Any?) {
                        AppMethodBeat.i(278334)
                        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.showRedEnvelopeView(bean, data)
                        // Fills a missing room id on the envelope from the board message; null and
                        // zero both count as missing. Example: bean.live_room_id 0 and
                        // detailBean.live_room_id 88 give 88; with detailBean null it stays 0.
                        if ((bean?.live_room_id ?: 0L) == 0L && bean != null) {
                            bean.live_room_id = detailBean?.live_room_id ?: 0L
                        }
                        self?.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView)
                            ?.updateDetailViewAfterHelpAssistant(detailBean)
                        AppMethodBeat.o(278334)
                    }
                })
        }
        AppMethodBeat.o(278403)
    }

    /**
     * Matcher when the current member is the room's presenter, User otherwise, including when no
     * room is loaded.
     */
    private fun getBoostRole(): BoostRole {
        AppMethodBeat.i(278410)
        val role = if (isMePresenter()) BoostRole.Matcher else BoostRole.User
        AppMethodBeat.o(278410)
        return role
    }

    /**
     * Falls back to PK_VIDEO_ROOM when no room is loaded or the helper returns no scene.
     */
    private fun getGiftSceneType(): SceneType {
        AppMethodBeat.i(278412)
        val videoRoom = getVideoRoom()
        val sceneType = (if (videoRoom != null) LiveRoomUtils.getGiftScene(videoRoom) else null)
            ?: SceneType.PK_VIDEO_ROOM
        AppMethodBeat.o(278412)
        return sceneType
    }

    /**
     * Opens the level-up dialog only for a positive level; a null message or level counts as zero
     * and does nothing.
     */
    private fun getGravityUp(msg: CustomMsg?) {
        AppMethodBeat.i(278413)
        if ((msg?.level ?: 0) > 0) {
            val dialog = GravityLevelDialog(msg?.level, "pk\u623f\u95f4")
            dialog.show(childFragmentManager, "GravityLevelDialog")
        }
        AppMethodBeat.o(278413)
    }

    /**
     * Copies the four gravity fields into a bean and updates the gift panel's level bar; the false
     * flag is passed through as given.
     */
    private fun getGravityUpProgress(msg: CustomMsg) {
        AppMethodBeat.i(278414)
        val bean = GravityInfoBean()
        bean.gravity = msg.gravity
        bean.level = msg.level
        bean.percent = msg.percent
        bean.left = msg.left
        self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView?.setGravityLevel(bean, false)
        AppMethodBeat.o(278414)
    }

    /**
     * Opens the boost-cupid detail board in mini-bar mode with a slim copy of the room: id, recom
     * id, presenter id and avatar, numeric mode. With submit true only the presenter gets the
     * submit board; anyone else gets no board. With submit false the presenter sees the matcher
     * board and others the user board, both with the scroll-conflict listener.
     */
    private fun gotoBoostCupidDetailView(submit: Boolean) {
        AppMethodBeat.i(278417)
        val boostRole = getBoostRole()
        val videoRoom = getVideoRoom()
        val room = VideoRoom()
        room.room_id = videoRoom?.room_id
        room.recom_id = videoRoom?.recom_id
        val member = LiveMember()
        member.member_id = videoRoom?.member?.id
        member.avatar_url = videoRoom?.member?.avatar_url
        room.member = member
        // The mode string is parsed with 110 passed as the fallback value.
        room.mode = NumberUtils.parseInt(videoRoom?.mode, 110)
        if (submit) {
            if (isMePresenter()) {
                self?.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView)?.setView(
                    BoostCupidDetailView.DetailTarget.SubmitBoard, room, boostRole, sendGiftListener, null,
                    BoostCupidDetailView.LaunchMode.MiniBar
                )
            }
        } else if (isMePresenter()) {
            self?.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView)?.setView(
                BoostCupidDetailView.DetailTarget.MatcherSeeBoard, room, boostRole, sendGiftListener,
                boostDetailScrollConflict, BoostCupidDetailView.LaunchMode.MiniBar
            )
        } else {
            self?.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView)?.setView(
                BoostCupidDetailView.DetailTarget.UserSeeBoard, room, boostRole, sendGiftListener,
                boostDetailScrollConflict, BoostCupidDetailView.LaunchMode.MiniBar
            )
        }
        // Passing false makes refreshScrollVideoRoom post EventIntercept(false) in both of its
        // branches, so room scrolling is off even when no board was opened.
        refreshScrollVideoRoom(false)
        AppMethodBeat.o(278417)
    }

    /**
     * Runs once from onCreateView right after inflation, since it looks views up on self. It loads
     * the member and configuration first so initView and initListener can use them, then builds
     * the exit presenter.
     */
    private fun init() {
        AppMethodBeat.i(278421)
        currentMember = ExtCurrentMember.mine(ContextHolder.getAppContext())
        v3Configuration = ConfigManager.v3Configuration
        val self = self
        if (self != null) {
            // This is the same ImageView that initListener wires to onClickExit.
            val exitButton = self.findViewById<PkLiveTopView>(R.id.presenterOperateView).findViewById<ImageView>(2131230987)
            mExitPresenter = PkLiveExitPresenter(
                self.context,
                currentMember,
                exitButton,
                self.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView),
                self.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView).sendGiftsView,
                self.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)
            )
        }
        AppMethodBeat.o(278421)
    }

    /**
     * Binds the bottom input bar to the room and routes each of its buttons. onGiftClick uses the
     * room passed in at bind time, while the other actions read the current room through
     * getVideoRoom.
     */
    private fun initBottomInputView(room: PkLiveRoom?) {
        AppMethodBeat.i(278422)
        self?.findViewById<PkLiveRoomMsgInputView>(R.id.msgInput)
            ?.initMsgInput(room, null, null, object : PkLiveRoomMsgInputView.ActionListener {
                override fun onEmojiClick() {
                    AppMethodBeat.i(278338)
                    // Mode 2 opens the input view on its emoji panel; room scrolling is then
                    // turned off.
                    self?.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)?.showKeyboardViewWithModel(2)
                    refreshScrollVideoRoom(false)
                    AppMethodBeat.o(278338)
                }

                override fun onGiftClick() {
                    AppMethodBeat.i(278339)
                    // The gift target is the room's member when it has an id, otherwise the owner
                    // member.
                    val member = if (!TextUtils.isEmpty(room?.member?.id)) room?.member else room?.owner_member
                    openPanelWithClickBottomGiftIcon(member)
                    // The first-pay dialog check runs after the panel opens, on every gift click.
                    FirstPayVBean.showFirstDialog(context, currentMember)
                    AppMethodBeat.o(278339)
                }

                override fun onEditClick() {
                    AppMethodBeat.i(278337)
                    // An empty text opens the keyboard with no delay.
                    clickEditChatMsg("")
                    AppMethodBeat.o(278337)
                }

                override fun onToolsClick() {
                    AppMethodBeat.i(278343)
                    val context = context
                    if (context != null) {
                        val toolsDialog = PkLiveToolsDialog(context, getVideoRoom(), liveManager, childFragmentManager)
                        toolsDialog.show(childFragmentManager, "PkLiveToolsDialog")
                    }
                    AppMethodBeat.o(278343)
                }

                override fun onMagicEmojiClick() {
                    AppMethodBeat.i(278340)
                    showMagicExpressionDialog()
                    AppMethodBeat.o(278340)
                }

                override fun onGiftSent(targetId: String?, record: GiftConsumeRecord?, gift: Gift?) {
                    AppMethodBeat.i(278344)
                    if (targetId != null) {
                        showGiftEffect(targetId, record, gift)
                    }
                    AppMethodBeat.o(278344)
                }

                override fun onShareClick() {
                    AppMethodBeat.i(278342)
                    // Presenters always share; audience in multi-mic rooms share only when
                    // LiveRoomRouter.checkCanShare allows it.
                    if (!isMePresenter()) {
                        val videoRoom = getVideoRoom()
                        if (videoRoom != null && LiveRoomUtils.isMultiMicRoom(videoRoom) &&
                            !LiveRoomRouter.checkCanShare(context)
                        ) {
                            AppMethodBeat.o(278342)
                            return
                        }
                    }
                    LiveShareBottomDialogFragment.show(context, PkLiveShareData(getVideoRoom()))
                    AppMethodBeat.o(278342)
                }

                override fun onConversationClick() {
                    AppMethodBeat.i(278341)
                    // A new dialog per click. in_live_mic tells whether the member holds a mic;
                    // the recommend tab is asked for only for members with the gong_hui permission
                    // in mode "111".
                    friendsDialog = FriendsDialog()
                    friendsDialog?.let { dialog ->
                        val bundle = Bundle()
                        val videoRoom = getVideoRoom()
                        val inLiveMic = videoRoom != null && LiveRoomUtils.isInLiveMic(videoRoom, currentMember?.id)
                        bundle.putBoolean("in_live_mic", inLiveMic)
                        var showRecommend = false
                        val permission = currentMember?.permission
                        if (permission != null && permission.gong_hui && getVideoRoom()?.mode == "111") {
                            showRecommend = true
                        }
                        bundle.putBoolean("show_recommend_fragment", showRecommend)
                        bundle.putString("sensor_time_name", "PK\u76f4\u64ad\u95f4")
                        dialog.arguments = bundle
                    }
                    friendsDialog?.show(childFragmentManager, "FriendsDialog")
                    // The red dot is hidden once the dialog is shown; onSubscribe turns it on
                    // again for later messages only while this dialog is not showing.
                    self?.findViewById<PkLiveRoomMsgInputView>(R.id.msgInput)?.getConversationRedDot()?.visibility = View.GONE
                    AppMethodBeat.o(278341)
                }
            })
        AppMethodBeat.o(278422)
    }

    /**
     * Sets up the pop-up text input: sending text hides the keyboard and re-enables room
     * scrolling, and mWordMaxCount is set to 40 on the returned view. The cover view hides itself
     * and the input on tap.
     */
    private fun initEditInputView() {
        AppMethodBeat.i(278423)
        self?.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)?.let { view ->
            view.bindingEmojiChooseView(true).setOnClickViewListener(object : PKLiveInputEditView.OnInputListener {
                override fun onTextSend(content: String?) {
                    view.hideKeyboardView()
                    refreshScrollVideoRoom(true)
                }
            }).mWordMaxCount = 40
        }
        self?.findViewById<View>(R.id.live_pk_gone_input_view)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(278355)
                self?.findViewById<View>(R.id.live_pk_gone_input_view)?.visibility = View.GONE
                self?.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)?.hideKeyboardView()
                refreshScrollVideoRoom(true)
                AppMethodBeat.o(278355)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(278423)
    }

    /**
     * Walks top view, its binding, the boost entry view and its binding down to the hope-number
     * text; any missing step yields null and the callers' safe calls then do nothing.
     */
    private fun hopeNumView(): TextView? {
        return self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.binding
            ?.findViewById<BoostCupidEntryView>(R.id.boostCupidEntryView)?.binding?.hopeNum
    }

    /**
     * Wires the top bar's exit ImageView and the boost-cupid entry callbacks; runs once from
     * onCreateView.
     */
    private fun initListener() {
        AppMethodBeat.i(278425)
        // The click goes to onClickListener, so exit does nothing until setListener has provided
        // one.
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.findViewById<ImageView>(2131230987)
            ?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(278356)
                    onClickListener?.onClickExit()
                    AppMethodBeat.o(278356)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)
            ?.setBoostCupidListener(object : BoostCupidEntryView.BoostCupidClickListener {
                override fun onGiftItemClick(item: BoostCupidGiftItem) {
                    AppMethodBeat.i(278359)
                    // Holds exactly when need_gift_count is 0; then the fixed text is shown at 8sp
                    // in the normal face.
                    if (item.gift_count - item.need_gift_count == item.gift_count) {
                        hopeNumView()?.text = "\u8fbe\u6210"
                        hopeNumView()?.setTextSize(8.0f)
                        hopeNumView()?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    } else {
                        // Otherwise shows "difference/total" in bold 10sp with the difference
                        // tinted. Example: gift_count 10 and need_gift_count 3 give "7/10" with
                        // the span over the first character; 12 and 1 give "11/12" with the span
                        // over two characters.
                        val builder = SpannableStringBuilder(
                            "${item.gift_count - item.need_gift_count}/${item.gift_count}"
                        )
                        val activity = activity
                        // Without an activity the colour cannot be resolved and the text is shown
                        // untinted.
                        if (activity != null) {
                            builder.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(activity, com.obrovan.yueai.R.color.color_FEDB43)
                                ),
                                0,
                                (item.gift_count - item.need_gift_count).toString().length,
                                34
                            )
                        }
                        hopeNumView()?.text = builder
                        hopeNumView()?.setTextSize(10.0f)
                        hopeNumView()?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    }
                    AppMethodBeat.o(278359)
                }

                override fun onSetBoostClick() {
                    AppMethodBeat.i(278360)
                    // Setting a boost opens the submit board; the red envelope opens the viewing
                    // board for the current role.
                    gotoBoostCupidDetailView(true)
                    AppMethodBeat.o(278360)
                }

                override fun onRedEnvelopeClick() {
                    AppMethodBeat.i(278358)
                    gotoBoostCupidDetailView(false)
                    AppMethodBeat.o(278358)
                }
            })
        AppMethodBeat.o(278425)
    }

    /**
     * Returns true and offers the real-name dialog when the member's zhima_auth is not PASS;
     * returns false when it is, so callers go on only on false. With no context the dialog is
     * skipped but true is still returned.
     */
    internal fun preCheckAuth(): Boolean {
        AppMethodBeat.i(278451)
        if (ExtCurrentMember.mine(context).zhima_auth != VerifyStatus.PASS) {
            val context = context
            val dialog = if (context != null) CustomTextHintDialog(context) else null
            dialog?.setTitleText("\u6e29\u99a8\u63d0\u793a")
            dialog?.setContentText("\u4e3a\u4fdd\u8bc1\u4fe1\u606f\u771f\u5b9e\uff0c\u8bf7\u5b8c\u6210\u300c\u5b9e\u540d\u8ba4\u8bc1\u300d")
            dialog?.setSingleBtText("\u7acb\u5373\u8ba4\u8bc1")
                ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    // Nothing runs when the dialog is declined.
                    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                        AppMethodBeat.i(278372)
                        AppMethodBeat.o(278372)
                    }

                    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                        AppMethodBeat.i(278373)
                        // Starts the bio-only auth flow with this fragment as the result target,
                        // so onActivityResult receives AUTH_REQUEST_CODE.
                        RealNameAuthHelper.startAuth(
                            this@PkLiveOperateFragment.context,
                            AuthType.RP_BIO_ONLY,
                            false,
                            requestCode = AUTH_REQUEST_CODE,
                            fragment = this@PkLiveOperateFragment
                        )
                        AppMethodBeat.o(278373)
                    }
                })?.show()
            AppMethodBeat.o(278451)
            return true
        }
        AppMethodBeat.o(278451)
        return false
    }

    /**
     * Picks the error layout background: audio rooms first, then video hall rooms, and the video
     * background for every other case, a null room included.
     */
    private fun setBackground(room: PkLiveRoom?) {
        AppMethodBeat.i(278462)
        val background = if (room != null && LiveRoomUtils.isAudioRoom(room)) {
            com.obrovan.yueai.R.drawable.icon_pk_audio_live_bg
        } else if (room != null && LiveRoomUtils.isVideoHallRoom(room)) {
            com.obrovan.yueai.R.drawable.icon_pk_live_video_hall_bg
        } else {
            com.obrovan.yueai.R.drawable.icon_pk_video_live_bg
        }
        self?.findViewById<RelativeLayout>(R.id.rl_load_layout)?.setBackgroundResource(background)
        AppMethodBeat.o(278462)
    }

    // Places the bottom divider right below the video area of the current room layout
    private fun setBottomViewDivider(): Boolean? {
        AppMethodBeat.i(278463)
        // Posted so the computation runs after layout, when the root view has its width.
        val posted = view?.post(object : Runnable {
            @Transient
            val nbsInspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                nbsInspect?.preRunMethod()
                AppMethodBeat.i(278374)
                // The flag is set before any work, so even if the root view is gone the
                // computation is not tried again; isAdded keeps a detached fragment from touching
                // views.
                if (!hasInitBottomViewDivider && isAdded) {
                    hasInitBottomViewDivider = true
                    val rootView = view
                    if (rootView != null) {
                        var width = rootView.width
                        val videoRoom = getVideoRoom()
                        var top = 0
                        // 48dp is added for rooms where needsExtraTopSpace holds, on top of
                        // whichever branch below applies.
                        val extraTop = if (videoRoom != null && LiveRoomUtils.needsExtraTopSpace(videoRoom)) {
                            DensityUtils.dp2px(48)
                        } else {
                            0
                        }
                        val videoRoom1 = getVideoRoom()
                        // From here width becomes the height of the video area. Video hall rooms
                        // use the full root width with the hall top margin.
                        if (videoRoom1 != null && LiveRoomUtils.isVideoHallRoom(videoRoom1)) {
                            top = PkLiveFragment.getVideoHallTopMargin()
                        } else {
                            val videoRoom2 = getVideoRoom()
                            if (videoRoom2 != null && LiveRoomUtils.isVideoRoom(videoRoom2)) {
                                top = PkLiveFragment.getPkVideoTopMargin()
                                // Two video columns: root width 1080 gives 540, then 540 / 0.75 =
                                // 720.
                                width = (width / 2 / 0.75).toInt()
                            } else {
                                val videoRoom3 = getVideoRoom()
                                if (videoRoom3 == null || !LiveRoomUtils.isAudioRoom(videoRoom3)) {
                                    val videoRoom4 = getVideoRoom()
                                    if (videoRoom4 != null && LiveRoomUtils.isMultiMicRoom(videoRoom4)) {
                                        val seatsTop = PkLiveFragment.getPkAudioTopMargin() + DensityUtils.dp2px(46) +
                                            DensityUtils.dp2px(46)
                                        // Multi-mic rooms sit below the audio top margin plus two
                                        // 46dp rows and a 30dp gap.
                                        top = DensityUtils.dp2px(30) + seatsTop
                                        // Integer division comes first, so 1080 gives 270 and then
                                        // 1080 again, and 1081 also gives 1080.
                                        width = (width / 4 / 1.0 * 4).toInt()
                                    } else {
                                        // Any other non-audio room gets no video height, so the
                                        // margin is only the extra top space.
                                        width = 0
                                    }
                                } else {
                                    // Audio rooms: root width 1080 gives 540, and 540 /
                                    // 1.1111111640930176 is just under 486, which truncates to
                                    // 485.
                                    top = PkLiveFragment.getPkAudioTopMargin()
                                    width = (width / 2 / 1.1111111640930176).toInt()
                                }
                            }
                        }
                        val params = self?.findViewById<View>(R.id.view_bottom_divider)?.layoutParams as? ViewGroup.MarginLayoutParams
                        // The final margin is top plus height plus extraTop; a video room at width
                        // 1080 gets the video top margin + 720 + 0.
                        params?.topMargin = top + width + extraTop
                    }
                }
                AppMethodBeat.o(278374)
                nbsInspect?.sufRunMethod()
            }
        })
        AppMethodBeat.o(278463)
        // Returns View.post's result, or null when the fragment has no view yet.
        return posted
    }

    /**
     * Opens the magic-expression dialog while the context is valid and the dialog is not already
     * showing. The dialog is built once and reused; picking an emoji dismisses it and sends the
     * emoji through liveManager.
     */
    private fun showMagicExpressionDialog() {
        AppMethodBeat.i(278476)
        if (ActivityStateUtils.isValid(context)) {
            val current = mMagicExpressionDialog
            if (current == null || !current.isShowing) {
                if (mMagicExpressionDialog == null) {
                    val activity = activity
                    var dialog: PkMagicExpressionDialog? = null
                    if (activity != null) {
                        val expressionDialog = PkMagicExpressionDialog(
                            activity,
                            v3Configuration?.masked_magic_emoji?.emoji_list
                        )
                        expressionDialog.setonEmojiClickLister { emoji ->
                            expressionDialog.dismiss()
                            liveManager?.sendMagicEmoji(emoji)
                        }
                        dialog = expressionDialog
                    }
                    mMagicExpressionDialog = dialog
                }
                mMagicExpressionDialog?.show()
            }
        }
        AppMethodBeat.o(278476)
    }

    /**
     * Rebuilds memberArrayList from the room's live members, ordered by member_id descending;
     * toMap keeps that order. Members the helper marks as excluded gift targets and entries whose
     * conversion yields null are skipped, and with no room the list ends empty.
     */
    private fun showSendGifMemberList() {
        AppMethodBeat.i(278481)
        memberArrayList.clear()
        val sortedMembers = getVideoRoom()?.live_members?.toList()
            ?.sortedWith(compareByDescending<Pair<String, V2Member>> { it.second.member_id })
            ?.toMap()
        if (sortedMembers != null) {
            for (entry in sortedMembers.entries) {
                val videoRoom = getVideoRoom()
                if (videoRoom != null && LiveRoomUtils.isExcludedGiftTarget(videoRoom, entry.value?.id)) {
                    continue
                }
                entry.value?.toMember()?.let { memberArrayList.add(it) }
            }
        }
        AppMethodBeat.o(278481)
    }

    /**
     * Logs the mode and the root view, then hands the mode to the input view.
     */
    private fun updateInputMode(mode: String?) {
        AppMethodBeat.i(278486)
        LiveModule.getLogger().i(TAG, "updateInputMode :: mode=$mode , self=$self")
        self?.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)?.updateInputMode(mode)
        AppMethodBeat.o(278486)
    }

    /**
     * Null messages are dropped; otherwise the presenter adds the message and reports the position
     * the chat list scrolls to.
     */
    override fun addChatMessage(message: ImMessage<CustomMsg>?) {
        AppMethodBeat.i(278401)
        if (message != null) {
            liveMsgPresenter?.addMessage(message) { position: Int ->
                AppMethodBeat.i(278332)
                liveVideoChatView?.binding?.msgLayout?.msgList?.scrollToPosition(position)
                AppMethodBeat.o(278332)
            }
        }
        AppMethodBeat.o(278401)
    }

    /**
     * Switches the UI to audio hall mode: resets the top bar's day and week values, hides the
     * boost entry and rebinds the input bar to the passed room. The banner gets the presenter id
     * from the current room state but the passed room, and the input mode comes from the passed
     * room.
     */
    override fun changeToAudioHallMode(room: PkLiveRoom?) {
        AppMethodBeat.i(278404)
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.resetDayAndWeek()
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.hideBoostCupidEntryView()
        self?.findViewById<PkLiveRoomMsgInputView>(R.id.msgInput)?.setVideoRoom(room)
        self?.findViewById<PkLiveBottomView>(R.id.bottom_view)?.let { view ->
            val videoRoom = getVideoRoom()
            view.refreshBanner(if (videoRoom != null) LiveRoomUtils.getPresenterId(videoRoom) else null, room)
        }
        updateInputMode(room?.mode)
        AppMethodBeat.o(278404)
    }

    /**
     * A non-empty text waits 100 ms before the keyboard opens in mode 0 with that text; an empty
     * or null text opens at once. Either way room scrolling is turned off once it opens.
     */
    override fun clickEditChatMsg(text: String?) {
        AppMethodBeat.i(278405)
        val delay = if (StringUtils.isEmpty(text)) 0L else 100L
        self?.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)?.let { view ->
            view.postDelayed({
                view.showKeyboardViewWithModel(0, text)
                refreshScrollVideoRoom(false)
            }, delay)
        }
        AppMethodBeat.o(278405)
    }

    override fun clickUpdateGolden() {
        AppMethodBeat.i(278406)
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.clickUpdateGolden()
        AppMethodBeat.o(278406)
    }

    /**
     * Handles chat-room custom messages. The inherited default and the top bar always see the
     * message; in multi-mic rooms handling stops there. In other rooms the message type, looked up
     * by ordinal in chatRoomMsgTypes, leads to one effect or state update.
     */
    override fun doChatRoomMsg(customMsg: CustomMsg, message: ImMessage<CustomMsg>) {
        AppMethodBeat.i(278407)
        super.doChatRoomMsg(customMsg, message)
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.doChatRoomMsg(customMsg, message)
        val videoRoom = getVideoRoom()
        if (videoRoom != null && LiveRoomUtils.isMultiMicRoom(videoRoom)) {
            AppMethodBeat.o(278407)
            return
        }
        val msgType = customMsg.msgType
        if (msgType != null) {
            // Case numbers follow the compiled message type table
            when (PkLiveMsgTypeSwitch.chatRoomMsgTypes[msgType.ordinal]) {
                1 -> showTopEffect(customMsg)
                2 -> showTopEffect(customMsg)
                3 -> {
                    val videoRoom1 = getVideoRoom()
                    val onMic = if (videoRoom1 != null) LiveRoomUtils.getMemberOnMic(videoRoom1, currentMember?.id) else null
                    // Passes replace as true only when the current member is not on a mic.
                    showTopEffect(customMsg, onMic == null)
                }
                4 -> showTopEffect(customMsg, false)
                5 -> showGuardenEnterView(customMsg)
                6 -> {
                    val gift = customMsg.giftConsumeRecord?.gift
                    // Only gifts with gift_type 4 start the mystery box banner.
                    if (gift != null && gift.gift_type == 4) {
                        showMysteryBoxCrossView(customMsg)
                    }
                }
                7 -> showLuckyBoxCrossView(customMsg)
                8 -> {
                    // GiftLevels decides whether the message maps to a super effect; null means
                    // none is played.
                    val effectGift = GiftLevels.getEffectGift(customMsg, activity)
                    if (effectGift != null) {
                        showCustomSuperGiftEffect(effectGift)
                    }
                }
                9 -> boostCupidBoardChange(customMsg.boost_detail)
                10 -> boostCupidBestAssistant(customMsg.best_boost_detail)
                11 -> refreshPresenterGiftsCount(customMsg.count)
                12 -> {
                    // Wraps the custom message in a new CUSTOM ImMessage for the current room so
                    // it enters the chat list like any other message.
                    val chatMessage = ImMessage<CustomMsg>()
                    chatMessage.roomId = getVideoRoom()?.room_id
                    chatMessage.msgType = ImMessage.MsgType.CUSTOM
                    chatMessage.data = customMsg
                    addChatMessage(chatMessage)
                }
                13 -> showBlindBoxProgress(customMsg)
                14 -> showRotaryBoxCrossView(customMsg)
                15, 16 -> {
                    // Both types show the challenge gift detail from the message's pk_room.
                    self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.let { view ->
                        GiftUtilsAlias.showChallengeGift(view, customMsg.pk_room?.challenge_gift_detail)
                    }
                }
                else -> {
                }
            }
        }
        AppMethodBeat.o(278407)
    }

    /**
     * Handles IM custom messages: the top bar always sees them, then imMsgTypes maps type 1 to the
     * gravity progress bar and 2 to the level-up dialog; other types stop there.
     */
    override fun doImMsg(customMsg: CustomMsg, message: ImMessage<CustomMsg>) {
        AppMethodBeat.i(278408)
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.doImMsg(customMsg, message)
        val msgType = customMsg.msgType
        if (msgType != null) {
            when (PkLiveMsgTypeSwitch.imMsgTypes[msgType.ordinal]) {
                1 -> getGravityUpProgress(customMsg)
                2 -> getGravityUp(customMsg)
                else -> {
                }
            }
        }
        AppMethodBeat.o(278408)
    }

    /**
     * Reopens the keep-giving dialog when a gravity event arrives, only while a live room activity
     * is on top and the keep-giving flag is pending. The flag is cleared first so onResume does
     * not serve the same request again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventGif(event: EventGravityGif) {
        AppMethodBeat.i(278409)
        if (ContextHolder.getTopActivity() is BaseLiveRoomActivity) {
            if (GiftKeepGivingState.isPending()) {
                GiftKeepGivingState.setPending(false)
                self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView
                    ?.setDialogKeepGiving(context)
            }
        }
        AppMethodBeat.o(278409)
    }

    /**
     * Null before initMsgWithEditView has created the presenter.
     */
    override fun getChatMessages(): ArrayList<Any>? {
        AppMethodBeat.i(278411)
        val messages = liveMsgPresenter?.messages
        AppMethodBeat.o(278411)
        return messages
    }

    /**
     * Null when the top view is missing or reports no team.
     */
    override fun getSingleTeam(): SingleTeamInfo? {
        AppMethodBeat.i(278415)
        val singleTeam = self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.getSingleTeam()
        AppMethodBeat.o(278415)
        return singleTeam
    }

    /**
     * Reads the room afresh on each call; null until setPresenter supplies a LiveRoomPresenter or
     * while its state holds no room.
     */
    fun getVideoRoom(): PkLiveRoom? {
        AppMethodBeat.i(278416)
        val room = liveManager?.roomState?.getRoom()
        AppMethodBeat.o(278416)
        return room
    }

    /**
     * Hides the error layout and its loading spinner together.
     */
    override fun hideErrorMsgLayout() {
        AppMethodBeat.i(278418)
        self?.findViewById<RelativeLayout>(R.id.rl_load_layout)?.visibility = View.GONE
        self?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
        AppMethodBeat.o(278418)
    }

    /**
     * Hides the input and asks for room scrolling again, subject to the checks in
     * refreshScrollVideoRoom.
     */
    override fun hideKeyboardView() {
        AppMethodBeat.i(278419)
        self?.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)?.hideKeyboardView()
        refreshScrollVideoRoom(true)
        AppMethodBeat.o(278419)
    }

    override fun hindRelationApply() {
        AppMethodBeat.i(278420)
        self?.findViewById<PkLiveBottomView>(R.id.bottom_view)?.hindRelationApply()
        AppMethodBeat.o(278420)
    }

    /**
     * Schedules the join-team guide and the send-gift guide; multi-mic rooms get neither. restart
     * removes only the pending join-team runnable before reposting; the send-gift runnable is
     * posted in both cases. Delays come in seconds from the configuration, 60 and 180 when absent;
     * delay_seconds 30 gives 30000 ms.
     */
    override fun initJoinTeamGuide(room: PkLiveRoom?, restart: Boolean) {
        AppMethodBeat.i(278424)
        val videoRoom = getVideoRoom()
        if (videoRoom != null && LiveRoomUtils.isMultiMicRoom(videoRoom)) {
            AppMethodBeat.o(278424)
            return
        }
        if (restart) {
            mHandler.removeCallbacks(syncNimLoginRunnable)
        }
        val joinTeamDelay = v3Configuration?.pk_join_team_guidance?.delay_seconds ?: 60L
        mHandler.postDelayed(syncNimLoginRunnable, joinTeamDelay * 1000)
        val sendGiftDelay = v3Configuration?.pk_send_gift_guidance?.delay_seconds ?: 180L
        mHandler.postDelayed(syncExpressionRunnable, sendGiftDelay * 1000)
        AppMethodBeat.o(278424)
    }

    /**
     * Builds a new chat view and returns it, or null when the fragment is not added. The presenter
     * is created once, but its adapter is rebuilt for each view with the presenter flag. When a
     * notice is due, the welcome part is left out in multi-mic rooms and the room notice is passed
     * either way.
     */
    override fun initMsgWithEditView(): LiveVideoChatView? {
        AppMethodBeat.i(278426)
        if (!isAdded) {
            AppMethodBeat.o(278426)
            return null
        }
        val chatView = LiveVideoChatView(context)
        liveVideoChatView = chatView
        val params = chatView.binding?.msgLayout?.root?.layoutParams as? RelativeLayout.LayoutParams
        params?.setMargins(0, 0, 0, DensityUtils.dp2px(47))
        if (liveMsgPresenter == null) {
            liveMsgPresenter = LiveMsgPresenter(context, this)
        }
        if (mNeedShowNotice) {
            // Stays true only while no message list has been handed over.
            mNeedShowNotice = mMessageListInFloat.isNullOrEmpty()
        }
        if (mNeedShowNotice) {
            liveMsgPresenter?.let { presenter ->
                val videoRoom = getVideoRoom()
                val welcome = if (videoRoom == null || !LiveRoomUtils.isMultiMicRoom(videoRoom)) {
                    liveMsgPresenter?.getWelcomeNotice()
                } else {
                    null
                }
                presenter.showNotice(welcome, getVideoRoom()?.notice)
            }
        }
        liveVideoChatView?.binding?.msgLayout?.msgList?.adapter = liveMsgPresenter?.createAdapter(isMePresenter())
        liveVideoChatView?.binding?.msgLayout?.msgList?.setRequestDisallowIntercept(false)
        // A handed-over list is replayed once and then cleared, and only then are the edit and
        // bottom inputs wired to this view.
        if (!mMessageListInFloat.isNullOrEmpty()) {
            liveMsgPresenter?.addMessages(mMessageListInFloat) { position: Int ->
                AppMethodBeat.i(278361)
                liveVideoChatView?.binding?.msgLayout?.msgList?.scrollToPosition(position)
                AppMethodBeat.o(278361)
            }
        }
        mMessageListInFloat = null
        initEditInputView()
        initBottomInputView(getVideoRoom())
        val view = liveVideoChatView
        AppMethodBeat.o(278426)
        return view
    }

    /**
     * Chooses the gift panel page type the same way as setBackground: audio, then video hall, else
     * video, a null room included.
     */
    override fun initSendGiftView(room: PkLiveRoom?) {
        AppMethodBeat.i(278427)
        val pageType = if (room != null && LiveRoomUtils.isAudioRoom(room)) {
            SendGiftsView.PageType.PK_AUDIO_ROOM
        } else if (room != null && LiveRoomUtils.isVideoHallRoom(room)) {
            SendGiftsView.PageType.PK_VIDEO_HALL_ROOM
        } else {
            SendGiftsView.PageType.PK_VIDEO_ROOM
        }
        self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
            ?.setViewTypeWithInitData(pageType, getGiftSceneType(), room?.room_id)
        AppMethodBeat.o(278427)
    }

    /**
     * Runs once from onCreateView. Sets a first divider margin for the two-column video layout,
     * hands the boost manager and child fragment manager to the top bar, sets up the gift panel
     * and input mode for the room known at this point, and asks for room scrolling to be allowed.
     */
    fun initView() {
        AppMethodBeat.i(278428)
        resources.displayMetrics
        view?.post(object : Runnable {
            @Transient
            val nbsInspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                nbsInspect?.preRunMethod()
                AppMethodBeat.i(278363)
                val rootView = view
                if (rootView != null) {
                    val width = rootView.width
                    if (width != 0) {
                        // Width 1080 gives 540 and 540 / 0.75 = 720, so the divider sits 720 px
                        // plus the video top margin down; a zero width is skipped.
                        // setBottomViewDivider later replaces this value once.
                        val videoHeight = ((width / 2.0f).toInt() / 0.75).toInt()
                        val params = self?.findViewById<View>(R.id.view_bottom_divider)?.layoutParams as? ViewGroup.MarginLayoutParams
                        params?.topMargin = videoHeight + PkLiveFragment.getPkVideoTopMargin()
                    }
                }
                AppMethodBeat.o(278363)
                nbsInspect?.sufRunMethod()
            }
        })
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.findViewById<BoostCupidEntryView>(2131231074)
            ?.boostManager = boostManager
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.childFragmentManager = childFragmentManager
        initSendGiftView(getVideoRoom())
        refreshScrollVideoRoom(true)
        updateInputMode(getVideoRoom()?.mode)
        AppMethodBeat.o(278428)
    }

    /**
     * Registers the online-number callback; each update goes to the top bar.
     */
    override fun initializeOnce() {
        AppMethodBeat.i(278429)
        liveManager?.setOnlineNumListener { list: ArrayList<String>, count: Int ->
            AppMethodBeat.i(278365)
            self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.refreshStrictOnlineNum(list, count)
            AppMethodBeat.o(278365)
        }
        AppMethodBeat.o(278429)
    }

    /**
     * True only when a room is loaded, its presenter id is not empty and it equals the current
     * member's id; a null member gives false.
     */
    fun isMePresenter(): Boolean {
        AppMethodBeat.i(278430)
        val videoRoom = getVideoRoom()
        val result = if (!TextUtils.isEmpty(if (videoRoom != null) LiveRoomUtils.getPresenterId(videoRoom) else null)) {
            val videoRoom1 = getVideoRoom()
            val presenterId = if (videoRoom1 != null) LiveRoomUtils.getPresenterId(videoRoom1) else null
            presenterId == currentMember?.id
        } else {
            false
        }
        AppMethodBeat.o(278430)
        return result
    }

    /**
     * True only when the stop view exists and is visible.
     */
    override fun isShowingStopLive(): Boolean {
        AppMethodBeat.i(278431)
        val stopView = self?.findViewById<PkLiveStopView>(R.id.stop_live_view)
        val showing = stopView != null && stopView.visibility == View.VISIBLE
        AppMethodBeat.o(278431)
        return showing
    }

    override fun liveVideoChatView(): LiveVideoChatView? {
        return liveVideoChatView
    }

    /**
     * After a successful real-name result the stored member is read again twice, after 500 ms and
     * after 5000 ms, giving two chances to pick up the new auth state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(278432)
        super.onActivityResult(requestCode, resultCode, data)
        LiveModule.getLogger().i(TAG, "onActivityResult :: requestCode=$requestCode,resultCode=$resultCode")
        if (resultCode == Activity.RESULT_OK && requestCode == AUTH_REQUEST_CODE) {
            LiveModule.getLogger().i(TAG, "onActivityResult :: refresh member info.....")
            // The context is captured here, so both delayed reads use it even if the fragment
            // detaches meanwhile.
            val context = context
            if (context != null) {
                // Member info is read again after the verification result arrives
                MainThreadHelper.postDelayed(500L) { currentMember = ExtCurrentMember.mine(context) }
                MainThreadHelper.postDelayed(5000L) { currentMember = ExtCurrentMember.mine(context) }
            }
        }
        AppMethodBeat.o(278432)
    }

    /**
     * Loads the announcement and picks the view by permission. Managers and owners get the edit
     * dialog with the current title and text; everyone else gets a read-only popup anchored at the
     * announcement view.
     */
    override fun onAnnouncement() {
        AppMethodBeat.i(278433)
        PkAnnouncementRepository().getAnnouncement(
            getVideoRoom()?.live_id,
            getVideoRoom()?.room_id
        ) { bean: PKRoomAnnouncementBean? ->
            AppMethodBeat.i(278370)
            val videoRoom = getVideoRoom()
            // Null for a manager, so the owner check is only made for non-managers.
            val videoRoom1 = if (videoRoom != null && LiveRoomUtils.isRoomManager(videoRoom, currentMember?.id)) {
                null
            } else {
                getVideoRoom()
            }
            val canEdit = (videoRoom != null && LiveRoomUtils.isRoomManager(videoRoom, currentMember?.id)) ||
                (videoRoom1 != null && LiveRoomUtils.isRoomOwner(videoRoom1, currentMember?.id))
            if (canEdit) {
                if (context != null) {
                    PkLIveSetAnnouncementDialog(getVideoRoom(), bean?.title, bean?.text)
                        .show(childFragmentManager, "PkLIveSetAnnouncementDialog")
                }
            } else {
                val anchorView = self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)
                    ?.findViewById<StateTextView>(R.id.ll_pk_announcement)
                RoomNavigatorPlaceholder().showAnnouncement(
                    context,
                    anchorView,
                    if (TextUtils.isEmpty(bean?.title)) "\u623f\u95f4\u516c\u544a" else bean?.title,
                    bean?.text
                )
            }
            AppMethodBeat.o(278370)
        }
        AppMethodBeat.o(278433)
    }

    /**
     * Closes the topmost layer and returns false when it did, true when nothing was open. The
     * boost detail view is checked first, then the gift panel, then the text input.
     */
    override fun onBackPressed(force: Boolean): Boolean {
        AppMethodBeat.i(278434)
        val detailView = self?.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView)
        if (detailView != null && detailView.visibility == View.VISIBLE) {
            val status = self?.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView)?.status()
            // During gift selection, back returns to the submit board instead of closing it.
            if (status == BoostCupidDetailView.DetailTarget.SelectGift) {
                self?.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView)?.showBoostCupidSubmitBoard()
                AppMethodBeat.o(278434)
                return false
            }
            // Otherwise the board's visibility callback is told it is closing; this method does
            // not change its visibility itself.
            self?.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView)?.onBoostCupidDetailVisibility
                ?.onVisibilityChanged(false)
            AppMethodBeat.o(278434)
            return false
        }
        val sendGiftsView = self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView
        if (sendGiftsView != null && sendGiftsView.visibility == View.VISIBLE) {
            self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView?.visibility = View.GONE
            AppMethodBeat.o(278434)
            return false
        }
        var result = true
        val inputView = self?.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)
        // Only the input branch also asks for room scrolling again.
        if (inputView != null && inputView.visibility == View.VISIBLE) {
            self?.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)?.visibility = View.GONE
            refreshScrollVideoRoom(true)
            result = false
        }
        AppMethodBeat.o(278434)
        return result
    }

    override fun onClickMagicEmoji() {
        AppMethodBeat.i(278435)
        showMagicExpressionDialog()
        AppMethodBeat.o(278435)
    }

    /**
     * Refreshes the member list, then opens the panel; the first argument is true when the target
     * holds a mic.
     */
    override fun onClickOpenGiftView(member: V2Member?, fromBottom: Boolean, giftMode: SendGiftsView.GiftMode?) {
        AppMethodBeat.i(278436)
        showSendGifMemberList()
        self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.let { view ->
            val videoRoom = getVideoRoom()
            val onMic = if (videoRoom != null) LiveRoomUtils.getMemberOnMic(videoRoom, member?.id) else null
            view.sendGift(
                onMic != null, member, memberArrayList, getVideoRoom(), getGiftSceneType(), true,
                sendGiftListener, giftMode
            )
        }
        AppMethodBeat.o(278436)
    }

    override fun onClickSaveEmoji(emoji: String?) {
        AppMethodBeat.i(278437)
        self?.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)?.saveEmoji(emoji)
        AppMethodBeat.o(278437)
    }

    /**
     * Inflates once: when the view is recreated the kept root view is returned and none of the
     * setup runs again. The EventBus and message-channel registrations made here are undone in
     * onDestroy, and init runs first so member and configuration are loaded before initView and
     * initListener.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            PkLiveOperateFragment::class.java.name,
            "com.daltavia.ui.live.pk_live.PkLiveOperateFragment",
            container
        )
        AppMethodBeat.i(278438)
        if (self == null) {
            self = inflater.inflate(2131427711, container, false)
            EventBusManager.register(this)
            init()
            initView()
            initListener()
            ShadowRegistry.subscribe("message", this)
        }
        val view = self
        AppMethodBeat.o(278438)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            PkLiveOperateFragment::class.java.name,
            "com.daltavia.ui.live.pk_live.PkLiveOperateFragment"
        )
        return view
    }

    /**
     * Removes both guide runnables and any countdown from mHandler, releases the message presenter
     * and the boost entry, stops gift effects and unregisters from EventBus and the message
     * channel.
     */
    override fun onDestroy() {
        AppMethodBeat.i(278439)
        super.onDestroy()
        mHandler.removeCallbacks(syncExpressionRunnable)
        mHandler.removeCallbacks(syncNimLoginRunnable)
        val flashChatRunnable = flashChatRunnable
        if (flashChatRunnable != null) {
            mHandler.removeCallbacks(flashChatRunnable)
        }
        liveMsgPresenter?.release()
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.findViewById<BoostCupidEntryView>(2131231074)
            ?.release()
        self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.stopGiftEffect()
        EventBusManager.unregister(this)
        ShadowRegistry.unsubscribe("message", this)
        AppMethodBeat.o(278439)
    }

    /**
     * Forwards a gift chosen on an H5 page to the gift panel inside the effect view, attaching
     * sendGiftListener first; a null isRedPacket counts as false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5SendGiftSet(event: EventSendGiftH5) {
        AppMethodBeat.i(278441)
        self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
            ?.findViewById<GiftSendAndEffectView>(2131232046)
            ?.findViewById<SendGiftsView>(2131235346)
            ?.let { view ->
                view.sendGiftListener = sendGiftListener
                view.onH5SendGiftSet(event.gift, event.isBatchSend, event.member, event.isRedPacket == true)
            }
        AppMethodBeat.o(278441)
    }

    override fun onNoReturnGiftBtnClick(view: View?, data: String?) {
        AppMethodBeat.i(278443)
        pkliveInfoCardPresenter?.onNoReturnGiftClick(getVideoRoom(), data)
        AppMethodBeat.o(278443)
    }

    /**
     * presenterId and mode are not used; only the input bar's tools and room are refreshed.
     */
    override fun onPresenterChanged(room: PkLiveRoom?, presenterId: String?, mode: String?) {
        AppMethodBeat.i(278444)
        self?.findViewById<PkLiveRoomMsgInputView>(R.id.msgInput)?.refreshTools(room)
        self?.findViewById<PkLiveRoomMsgInputView>(R.id.msgInput)?.setVideoRoom(room)
        AppMethodBeat.o(278444)
    }

    /**
     * Refreshes banner and first-pay state on every resume and serves a pending keep-giving
     * request, clearing the flag first as eventGif does.
     */
    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            PkLiveOperateFragment::class.java.name,
            "com.daltavia.ui.live.pk_live.PkLiveOperateFragment"
        )
        AppMethodBeat.i(278445)
        super.onResume()
        self?.findViewById<PkLiveBottomView>(R.id.bottom_view)?.let { view ->
            val videoRoom = getVideoRoom()
            view.refreshBanner(if (videoRoom != null) LiveRoomUtils.getPresenterId(videoRoom) else null, getVideoRoom())
        }
        self?.findViewById<PkLiveRoomMsgInputView>(R.id.msgInput)?.refreshFirstPay(this, getVideoRoom(), null)
        if (GiftKeepGivingState.isPending()) {
            GiftKeepGivingState.setPending(false)
            self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView
                ?.setDialogKeepGiving(context)
        }
        AppMethodBeat.o(278445)
        NBSFragmentSession.fragmentSessionResumeEnd(
            PkLiveOperateFragment::class.java.name,
            "com.daltavia.ui.live.pk_live.PkLiveOperateFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Records the action, opens the gift panel on the given member, then records the click.
     */
    override fun onReturnGiftBtnClick(member: LiveMember?) {
        AppMethodBeat.i(278446)
        ActionEventTracker.track(ActionType.COMMON_SCREEN_GIFT.getValue())
        openPanelWithClickBottomGiftIcon(member?.toV2Member())
        SensorsTracker.trackClickEvent("\u56deTA\u793c\u7269\u6309\u94ae")
        AppMethodBeat.o(278446)
    }

    /**
     * Lights the conversation red dot for messages ConversationHelper does not ignore, unless the
     * message dialog screen is on top or the friends dialog is showing; a dialog never opened
     * counts as not showing.
     */
    override fun onSubscribe(data: ChatMessage) {
        AppMethodBeat.i(278447)
        if (!ConversationHelper.shouldIgnore(data) && ContextHolder.getTopActivity() !is MessageDialogUI) {
            val dialog = friendsDialog
            if (dialog == null || dialog.dialog?.isShowing != true) {
                self?.findViewById<PkLiveRoomMsgInputView>(R.id.msgInput)?.getConversationRedDot()?.visibility = View.VISIBLE
            }
        }
        AppMethodBeat.o(278447)
    }

    override fun onUpgradeSingleTeamInfo() {
        AppMethodBeat.i(278449)
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.onClickUpgradeSingleTeam(2)
        AppMethodBeat.o(278449)
    }

    /**
     * Records the gift-box source and click events, with an extra event when the member has not
     * recharged, then opens the panel from the bottom bar with giftMode left at its declared
     * default.
     */
    override fun openPanelWithClickBottomGiftIcon(member: V2Member?) {
        AppMethodBeat.i(278450)
        SensorsPageTracker.setSource(SensorsSource.BOTTOM_GIFT_BOX.getValue() + "\u7ea2\u5a18")
        if (!RechargeState.hasRecharged()) {
            SensorsTracker.trackClickEvent("\u672a\u5145\u503c\u793c\u7269icon")
        }
        onClickOpenGiftView(member, true)
        SensorsTracker.trackClickEvent("\u793c\u7269")
        SensorsTracker.track(
            "mutual_click_template",
            SensorsModel.build().mutual_click_type("\u70b9\u51fb").mutual_object_type("member")
                .mutual_click_refer_page(SensorsTracker.getCurrentPage())
                .element_content("\u793c\u7269\u76d2\u5b50_\u76f4\u64ad\u5ba4\u5e95\u90e8")
                .mutual_object_ID(member?.member_id)
                .mutual_object_status(member?.onlineState)
        )
        AppMethodBeat.o(278450)
    }

    /**
     * Main-thread event; passes the applying-mic count to the top bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveApplyingMicCountEvent(event: EventApplyingMicCount) {
        AppMethodBeat.i(278452)
        showRowWheat(event.count)
        AppMethodBeat.o(278452)
    }

    /**
     * Shows the presenter's wreath from the brand found under the presenter id in the map; a null
     * map, missing presenter or missing brand hides it.
     */
    override fun refreshAvatarGiftEffect(map: HashMap<String, V2Member>?) {
        AppMethodBeat.i(278454)
        var brand: MemberBrand? = null
        if (map != null) {
            val presenterId = getVideoRoom()?.member?.id
            brand = presenterId?.let { map[it] }?.brand
        }
        if (brand != null) {
            self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.showWreath(brand.svga_name, brand.decorate)
        } else {
            self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.hidWreath()
        }
        AppMethodBeat.o(278454)
    }

    /**
     * Refreshes the top bar with the room, extension, presenter and manager flags, the click
     * listener and this fragment as bridge.
     */
    override fun refreshManager() {
        AppMethodBeat.i(278455)
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.let { view ->
            val videoRoom = getVideoRoom()
            val extension = extension
            val mePresenter = isMePresenter()
            val videoRoom1 = getVideoRoom()
            val isManager = if (videoRoom1 != null) LiveRoomUtils.isRoomManager(videoRoom1, currentMember?.id) else null
            view.refreshView(videoRoom, extension, mePresenter, isManager, onClickListener, this)
        }
        AppMethodBeat.o(278455)
    }

    /**
     * Null statuses are ignored; whether the room is a team PK is passed as a flag.
     */
    override fun refreshPkStatus(status: PkLiveStatus?) {
        AppMethodBeat.i(278456)
        if (status != null) {
            self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.let { view ->
                val videoRoom = getVideoRoom()
                view.updatePkScore(status, videoRoom != null && LiveRoomUtils.isTeamPk(videoRoom))
            }
        }
        AppMethodBeat.o(278456)
    }

    /**
     * The count is formatted by LiveRoomRouter and followed by a fixed suffix.
     */
    override fun refreshPresenterGiftsCount(count: Int) {
        AppMethodBeat.i(278457)
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.findViewById<TextView>(2131234127)
            ?.text = LiveRoomRouter.formatCount(count) + "\u73ab\u7470"
        AppMethodBeat.o(278457)
    }

    /**
     * requestMicMode is not used; only the presenter flag and status reach the button.
     */
    override fun refreshRequestStatus(status: Int, requestMicMode: String) {
        AppMethodBeat.i(278458)
        self?.findViewById<PkLiveBottomView>(R.id.bottom_view)?.refreshRequestMicBtn(isMePresenter(), status)
        AppMethodBeat.o(278458)
    }

    /**
     * The member counts as in the video room when it holds a mic; the input and boost detail views
     * count only while visible.
     */
    override fun refreshScrollVideoRoom(scroll: Boolean) {
        AppMethodBeat.i(278459)
        val videoRoom = getVideoRoom()
        val onMic = if (videoRoom != null) LiveRoomUtils.getMemberOnMic(videoRoom, currentMember?.id) else null
        val inVideoRoom = onMic != null
        val inputView = self?.findViewById<PKLiveInputEditView>(R.id.live_pk_input_ll)
        val inEditInputView = inputView != null && inputView.visibility == View.VISIBLE
        val detailView = self?.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView)
        val inBoostCupidView = detailView != null && detailView.visibility == View.VISIBLE
        Logger2.d(
            TAG,
            "refreshScrollVideoRoom scroll = " + scroll + " inVideoRoom = " + inVideoRoom + "  inEditInputView = " +
                inEditInputView + "   inBoostCupidView = " + inBoostCupidView + " isShowSlideView = " + isShowSlideView
        )
        // Scrolling between rooms follows scroll only when the member is off the mic and no input,
        // boost panel or slide view is open. Otherwise scrolling is always turned off.
        if (!inVideoRoom && !inEditInputView && !inBoostCupidView && !isShowSlideView) {
            EventBusManager.post(EventIntercept(scroll))
        } else {
            EventBusManager.post(EventIntercept(false))
        }
        AppMethodBeat.o(278459)
    }

    /**
     * Full refresh after a stage change: boost role, the same top bar refresh as refreshManager,
     * bottom bar, input binding, then the one-time divider placement.
     */
    override fun refreshStage() {
        AppMethodBeat.i(278460)
        self?.findViewById<BoostCupidDetailView>(R.id.boostCupidDetailView)?.setRole(getBoostRole())
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.let { view ->
            val videoRoom = getVideoRoom()
            val extension = extension
            val mePresenter = isMePresenter()
            val videoRoom1 = getVideoRoom()
            val isManager = if (videoRoom1 != null) LiveRoomUtils.isRoomManager(videoRoom1, currentMember?.id) else null
            view.refreshView(videoRoom, extension, mePresenter, isManager, onClickListener, this)
        }
        self?.findViewById<PkLiveBottomView>(R.id.bottom_view)?.refreshView(getVideoRoom(), isMePresenter(), onClickListener)
        self?.findViewById<PkLiveRoomMsgInputView>(R.id.msgInput)?.bindRoom(getVideoRoom())
        setBottomViewDivider()
        AppMethodBeat.o(278460)
    }

    /**
     * Forwards the all-mic-off state with the room and presenter flag to the bottom bar's request
     * button.
     */
    override fun refreshStrictRequestStatus(isAllMicOff: Boolean) {
        AppMethodBeat.i(278461)
        self?.findViewById<PkLiveBottomView>(R.id.bottom_view)
            ?.refreshStrictRequestBtn(getVideoRoom(), isMePresenter(), isAllMicOff, onClickListener)
        AppMethodBeat.o(278461)
    }

    /**
     * Takes effect on the next refreshManager, refreshStage or board change.
     */
    override fun setExtension(extension: Any?) {
        this.extension = extension
    }

    /**
     * Makes the error layout a retry button with 1000 ms between accepted taps. A tap shows the
     * spinner, syncs the IM login and forces a room refresh; when it returns the retry listener is
     * removed and the presenter is told the room was refreshed.
     */
    override fun setLayoutListener() {
        AppMethodBeat.i(278464)
        self?.findViewById<RelativeLayout>(R.id.rl_load_layout)?.setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(278377)
                // Nothing happens when the activity is no longer valid.
                if (ActivityUtil.isValid(activity)) {
                    self?.findViewById<Loading>(R.id.progressBar)?.visibility = View.VISIBLE
                    mIMPresenter?.syncLogin()
                    val manager = liveManager
                    if (manager != null) {
                        val room = liveManager?.roomState?.getRoom()
                        manager.refreshRoomInfo(room, true, from = "setLayoutListener") { _: PkLiveRoom? ->
                            AppMethodBeat.i(278375)
                            self?.findViewById<RelativeLayout>(R.id.rl_load_layout)?.setOnClickListener(null)
                            liveManager?.onRoomRefreshed(true)
                            AppMethodBeat.o(278375)
                        }
                    }
                }
                AppMethodBeat.o(278377)
            }
        })
        AppMethodBeat.o(278464)
    }

    /**
     * Stores listeners by type; unknown types are ignored and a later item of the same type
     * replaces an earlier one. Returns this for chaining.
     */
    override fun <T> setListener(vararg t: T): PkLiveView {
        AppMethodBeat.i(278465)
        for (item in t) {
            if (item is PkLiveOperateListener) {
                onClickListener = item
            } else if (item is SendGiftsView.SendGiftListener) {
                sendGiftListener = item
            }
        }
        AppMethodBeat.o(278465)
        return this
    }

    /**
     * Stores presenters by type in the same way. Any ArrayList is taken as the floating message
     * list for initMsgWithEditView, whatever its element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> setPresenter(vararg t: T): PkLiveView {
        AppMethodBeat.i(278466)
        for (item in t) {
            if (item is PkLiveInfoCardPresenter) {
                pkliveInfoCardPresenter = item
            } else if (item is RequestMicPresenter) {
                pkLiveRequestMicPresenter = item
            } else if (item is LiveRoomPresenter) {
                liveManager = item
            } else if (item is PkAgoraPresenter) {
                mAgoraPresenter = item
            } else if (item is PkLiveImPresenter) {
                mIMPresenter = item
            } else if (item is ArrayList<*>) {
                mMessageListInFloat = item as ArrayList<Any>
            }
        }
        AppMethodBeat.o(278466)
        return this
    }

    /**
     * Requires a loaded room with a room id. Updates the gift panel's blind-box progress, then
     * marks each blind-box message as a blind box and shows it in the lucky box banner.
     */
    fun showBlindBoxProgress(msg: CustomMsg?) {
        AppMethodBeat.i(278467)
        if (getVideoRoom() != null && !TextUtils.isEmpty(getVideoRoom()?.room_id)) {
            if (msg != null) {
                val currentProgress = msg.current_progress
                self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView
                    ?.setBlindBoxProgress(currentProgress, false, false)
            }
            msg?.blind_box_messages?.forEach { bean: BlindBoxImBean ->
                bean.blindBox = true
                self?.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)
                    ?.setView(bean, getVideoRoom()?.room_id, LiveRoomUtils.getLuckyBoxScene(getVideoRoom()))
            }
        }
        AppMethodBeat.o(278467)
    }

    /**
     * Null gifts are dropped.
     */
    override fun showCustomSuperGiftEffect(gift: Gift?) {
        AppMethodBeat.i(278468)
        if (gift != null) {
            self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showCustomSuperEffect(gift)
        }
        AppMethodBeat.o(278468)
    }

    /**
     * Shows the error layout with a background for the room type and hides the spinner; a null
     * message shows as the text "null", since toString on a null String? returns that.
     */
    override fun showErrorMsgLayout(errorMsg: String?) {
        AppMethodBeat.i(278469)
        setBackground(getVideoRoom())
        self?.findViewById<RelativeLayout>(R.id.rl_load_layout)?.visibility = View.VISIBLE
        self?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
        self?.findViewById<TextView>(R.id.load_text)?.text = errorMsg.toString()
        AppMethodBeat.o(278469)
    }

    // Counts down from three, then leaves this room and opens the flash chat room
    @Subscribe
    fun showFlashChatTimer(event: EventFlashChat) {
        // Without a threadMode this runs on the thread that posts the event; the countdown itself
        // runs on the main looper through mHandler.
        AppMethodBeat.i(278471)
        val timerLayout = self?.findViewById<StateLinearLayout>(R.id.layout_flash_chat_timer)
        // A second event while the timer is visible is ignored.
        if (timerLayout != null && timerLayout.visibility == View.VISIBLE) {
            AppMethodBeat.o(278471)
            return
        }
        var countDown = 3
        self?.findViewById<StateLinearLayout>(R.id.layout_flash_chat_timer)?.visibility = View.VISIBLE
        val runnable = object : Runnable {
            @Transient
            val nbsInspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                nbsInspect?.preRunMethod()
                AppMethodBeat.i(278381)
                self?.findViewById<TextView>(R.id.text_flash_chat_timer)?.text = countDown.toString()
                // Shows 3, 2, 1, then 0, one second apart: after 0 the decrement reaches -1 and
                // the exit runs at once.
                if (--countDown > -1) {
                    mHandler.postDelayed(this, 1000L)
                } else {
                    // Steps in order: stop the live, leave the mic if held, exit the room, open
                    // the 1v1 room with this room's ids as source, finish the live room activity,
                    // hide the timer.
                    liveManager?.stopLive()
                    val videoRoom = getVideoRoom()
                    if (videoRoom != null && LiveRoomUtils.getMemberOnMic(videoRoom, currentMember?.id) != null) {
                        liveManager?.leaveMic(currentMember?.id)
                    }
                    liveManager?.exitRoom(getVideoRoom())
                    val room = event.room
                    // Without an event room this room is still left and the activity finished, but
                    // no new room opens.
                    if (room != null) {
                        StrictVideo1V1Activity.start(
                            context,
                            room,
                            null,
                            RoomSourceType.STRICT_VIDEO_FLASH_ROOM,
                            getVideoRoom()?.room_id,
                            getVideoRoom()?.live_id
                        )
                    }
                    LiveRoomLauncher.finishLiveRoomActivity(context)
                    self?.findViewById<StateLinearLayout>(R.id.layout_flash_chat_timer)?.visibility = View.GONE
                }
                AppMethodBeat.o(278381)
                nbsInspect?.sufRunMethod()
            }
        }
        flashChatRunnable = runnable
        // Starts at once, so the first run shows 3 with no delay.
        mHandler.post(runnable)
        AppMethodBeat.o(278471)
    }

    override fun showGiftEffect(msg: CustomMsg?, needAnimation: Boolean) {
        AppMethodBeat.i(278472)
        if (msg != null) {
            self?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showGiftEffect(msg, needAnimation)
        }
        AppMethodBeat.o(278472)
    }

    /**
     * Sets the guardian entry view with the message's special effect and the room's scene, then
     * the room id.
     */
    fun showGuardenEnterView(msg: CustomMsg?) {
        AppMethodBeat.i(278474)
        self?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.let { view ->
            val videoRoom = getVideoRoom()
            view.setView(msg?.special_effect, if (videoRoom != null) LiveRoomUtils.getGuardianScene(videoRoom) else null)
        }
        self?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.setRoomId(getVideoRoom()?.room_id)
        AppMethodBeat.o(278474)
    }

    /**
     * Requires a room with an id; only the message content reaches the banner.
     */
    fun showLuckyBoxCrossView(msg: CustomMsg?) {
        AppMethodBeat.i(278475)
        if (getVideoRoom() != null && !TextUtils.isEmpty(getVideoRoom()?.room_id)) {
            if (msg != null) {
                val bean = BlindBoxImBean()
                bean.content = msg.content
                self?.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)
                    ?.setView(bean, getVideoRoom()?.room_id, LiveRoomUtils.getLuckyBoxScene(getVideoRoom()))
            }
        }
        AppMethodBeat.o(278475)
    }

    /**
     * Shows the mystery box banner for boxes from another scene. The member counts as audience
     * when not presenter and not on a mic. Messages with no scene id, or whose scene id equals
     * this room's id, are skipped; room "100" with scene "100" is skipped, scene "200" is shown.
     */
    fun showMysteryBoxCrossView(msg: CustomMsg?) {
        AppMethodBeat.i(278477)
        Logger2.log(TAG, "showMysteryBoxCrossView::customMsg=$msg")
        if (getVideoRoom() != null && !TextUtils.isEmpty(getVideoRoom()?.room_id)) {
            val isAudience = if (!isMePresenter()) {
                val videoRoom = getVideoRoom()
                val member = if (videoRoom != null) LiveRoomUtils.getMemberOnMic(videoRoom, currentMember?.id) else null
                member == null
            } else {
                false
            }
            val giftBlindBox = BlindBoxBean.getGiftBlindBox(msg?.giftConsumeRecord?.gift?.ext)
            if (TextUtils.isEmpty(giftBlindBox?.scene_id)) {
                AppMethodBeat.o(278477)
                return
            }
            if (getVideoRoom()!!.room_id == giftBlindBox?.scene_id) {
                AppMethodBeat.o(278477)
                return
            }
            self?.findViewById<MysteryBoxCrossView>(R.id.mysteryboxcrossview)?.setView(msg, isAudience)
        }
        AppMethodBeat.o(278477)
    }

    override fun showRelationBindDialog(relationBean: BosomFriendBean) {
        AppMethodBeat.i(278478)
        self?.findViewById<PkLiveBottomView>(R.id.bottom_view)?.showRelationApply(relationBean)
        AppMethodBeat.o(278478)
    }

    /**
     * Builds a rotary box banner from the message and appends presenter id, room id and scene name
     * to its H5 link. Example: h5_url "base", presenter 7 and room 9 give
     * "base?cupid_id=7&room_id=9&sence=" plus the scene name; a null h5_url appended through
     * StringBuilder starts the link with "null".
     */
    fun showRotaryBoxCrossView(msg: CustomMsg?) {
        AppMethodBeat.i(278479)
        if (getVideoRoom() != null && !TextUtils.isEmpty(getVideoRoom()?.room_id)) {
            if (msg != null) {
                val bean = BlindBoxImBean()
                bean.content = msg.content
                bean.is_rotary = true
                bean.button_title = msg.button_title
                bean.bg_image = msg.bg_image
                bean.sensors_content = msg.sensors_content
                bean.lotteries_type = msg.lotteries_type
                bean.h5_url = msg.h5_url
                bean.h5_url = StringBuilder().append(bean.h5_url).append("?cupid_id=")
                    .append(getVideoRoom()?.member?.id).append("&room_id=")
                    .append(getVideoRoom()?.room_id).append("&sence=")
                    .append(LuckyBoxDialog.getSceneName(LuckyBoxDialog.getPkSceneType(getVideoRoom())))
                    .toString()
                self?.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)
                    ?.setView(bean, getVideoRoom()?.room_id, LiveRoomUtils.getLuckyBoxScene(getVideoRoom()))
            }
        }
        AppMethodBeat.o(278479)
    }

    override fun showRowWheat(count: Int) {
        AppMethodBeat.i(278480)
        self?.findViewById<PkLiveTopView>(R.id.presenterOperateView)?.upDateRowRoom(count)
        AppMethodBeat.o(278480)
    }

    /**
     * Stores the flag and asks for the opposite scroll state: showing turns scrolling off, hiding
     * asks to turn it on.
     */
    override fun showSlideView(isShowSlideView: Boolean) {
        AppMethodBeat.i(278482)
        this.isShowSlideView = isShowSlideView
        refreshScrollVideoRoom(!isShowSlideView)
        AppMethodBeat.o(278482)
    }

    /**
     * Hands the stop info, room, child fragment manager and finish listener to the stop view.
     */
    override fun showStopLiveView(info: PkLiveStopInfo?, listener: ActivityFinishListener?) {
        AppMethodBeat.i(278483)
        self?.findViewById<PkLiveStopView>(R.id.stop_live_view)
            ?.showStopLiveInfo(context, getVideoRoom(), info, childFragmentManager, listener)
        AppMethodBeat.o(278483)
    }

    /**
     * replace defaults to false; null messages are dropped.
     */
    fun showTopEffect(msg: CustomMsg?, replace: Boolean = false) {
        AppMethodBeat.i(278485)
        if (msg != null) {
            self?.findViewById<LiveTopFloatView>(R.id.liveTopFloatView)?.show(msg, replace)
        }
        AppMethodBeat.o(278485)
    }

    /**
     * Shows a locally built effect for a gift the current member just sent to targetId; an empty
     * target does nothing, and tenRose is set only when the gift's flag is true.
     */
    override fun showGiftEffect(targetId: String, giftConsumeRecord: GiftConsumeRecord?, gift: Gift?) {
        AppMethodBeat.i(278473)
        if (TextUtils.isEmpty(targetId)) {
            AppMethodBeat.o(278473)
            return
        }
        val msg = CustomMsg(CustomMsgType.SEND_GIFT_ROSE)
        msg.giftConsumeRecord = giftConsumeRecord
        msg.gift = gift
        msg.account = currentMember?.id
        msg.toAccount = targetId
        if (gift != null && gift.isTenRose == true) {
            msg.tenRose = true
        }
        Logger2.log(TAG, "showGiftEffect :: customMsg.tenRose = " + msg.tenRose)
        showGiftEffect(msg, true)
        AppMethodBeat.o(278473)
    }

    /**
     * Only code 1000 acts: it stops the live and turns the error layout into a one-shot retry. A
     * tap removes the listener, shows the spinner and logs in to IM; success rejoins through
     * liveManager, failure only hides the spinner and leaves no retry listener.
     */
    override fun showErrorMsgLayout(errorMsg: String?, code: Int) {
        AppMethodBeat.i(278470)
        if (1000 == code) {
            Logger2.d(TAG, "showErrorMsgLayout :: stopLive ::")
            liveManager?.stopLive()
            self?.findViewById<RelativeLayout>(R.id.rl_load_layout)?.setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(view: View?) {
                    AppMethodBeat.i(278380)
                    self?.findViewById<RelativeLayout>(R.id.rl_load_layout)?.setOnClickListener(null)
                    self?.findViewById<Loading>(R.id.progressBar)?.visibility = View.VISIBLE
                    mIMPresenter?.login { success: Boolean ->
                        AppMethodBeat.i(278379)
                        if (success) {
                            liveManager?.rejoin()
                        } else {
                            self?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
                        }
                        AppMethodBeat.o(278379)
                    }
                    AppMethodBeat.o(278380)
                }
            })
        }
        AppMethodBeat.o(278470)
    }

    override fun onClickSendGifInfo(list: ArrayList<Member>?) {
    }

    /**
     * These lifecycle overrides only add tracing calls around the superclass calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(PkLiveOperateFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(PkLiveOperateFragment::class.java.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(PkLiveOperateFragment::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            PkLiveOperateFragment::class.java.name,
            "com.daltavia.ui.live.pk_live.PkLiveOperateFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            PkLiveOperateFragment::class.java.name,
            "com.daltavia.ui.live.pk_live.PkLiveOperateFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, PkLiveOperateFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
