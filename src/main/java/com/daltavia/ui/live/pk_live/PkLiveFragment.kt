/*
 * Runs a PK live room screen and routes room, chat and RTC events to its child fragments.
 * onCreateView inflates the layout once, then calls init, initView and initListener in that order.
 * init builds the LiveRoomPresenter (liveManager), whose room holder owns the current PkLiveRoom,
 * and then creates or reuses the IM and RTC presenters. initView hands those presenters to the
 * operation child fragment, and refreshStageFragment swaps in a stage child fragment chosen by the
 * room's mode string. Incoming IM and chat-room messages, room updates and EventBus events are
 * forwarded to the stage and operation fragments. Every exit path, whether back press, exit
 * dialog, kick-out or minimizing to the float view, ends in finishActivity or activity.finish().
 */
package com.daltavia.ui.live.pk_live

import shared.common.live.video.room.dialog.DialogEventListener
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.core.base.common.task.TaskUtil
import app.media.file.TextUtils2 as TextUtil
import modules.shared.core.common.util.ContextUtils as ContextUtil
import app.media.file.DensityUtils as DimenUtil
import app.media.file.StatusBarUtil
import app.core.base.dot.tracker.DotTracker as DotApi
import app.core.base.media.module.MediaModule
import app.core.base.sensors.SensorsTracker as SensorsStat
import app.core.base.track.SourceTracker
import app.core.base.tools.MusicFileUtil
import app.core.feature.common.utils.ToastUtil
import app.core.data.cache.RoomDataCache
import shared.module.core.utils.density.DensityUtil
import app.core.frame.ui.SafeHandler
import app.core.message.model.chat.ChatBubbleMessage as ImMessage
import app.core.kit.live.callback.LiveRoomCallback
import app.core.module.router.ArouterHelper as RouterInjector
import app.core.module.service.ServiceLocator as Services
import app.core.analytics.sensors.event.click.ClickTrackEvent as ClickEvent
import lib.common.core.analysis.tracker.sensors.TrackApi as TrackModule
import app.core.kit.ui.state.PageStateHolder
import app.core.kit.ui.state.ToastKit
import app.core.lib.effect.AvatarEffect
import app.common.feature.log.LogManager
import app.core.base.track.SourceTracker as BoostSource
import lib.base.feature.live.blessed.event.BlessedBagEvent
import app.core.ui.live.common.callback.BaseLiveView
import app.shared.feature.live.room.model.LiveRoomType
import app.core.ui.live.pk.ext.containsMember
import app.core.ui.live.pk.ext.findStageMember
import app.core.ui.live.pk.ext.getPageTitle
import app.core.ui.live.pk.ext.getPkMember
import app.core.ui.live.pk.ext.getPresenterId
import app.core.ui.live.pk.ext.isAudioMode
import app.core.ui.live.pk.ext.isLiveMember
import app.core.ui.live.pk.ext.isLiving
import app.core.ui.live.pk.ext.isOnMic
import app.core.ui.live.pk.ext.isStrictMode
import app.core.ui.live.pk.ext.isVideoHallMode
import app.live.pkrtc.LiveRoomPresenter
import app.live.pkrtc.ModuleStarter
import app.live.pkrtc.PkLiveAgoraPresenter
import app.core.ui.live.pk.presenter.PkLiveImPresenter
import app.core.ui.live.pk.presenter.PkLiveInfoCardPresenter
import app.core.ui.live.pk.presenter.PkLiveRequestMicPresenter
import app.core.ui.live.pk.stage.config.PkStageModes
import app.core.ui.live.pk.view.PkLiveOperationListener
import app.core.ui.live.pk.view.PkLiveRoomView
import app.core.live.room.pk.listener.PkLiveStageListener
import app.core.live.room.pk.listener.PkLiveStageListener as PkLiveStageView
import app.core.ui.live.state.LiveRoomState
import base.common.feature.live.video.ktv.model.SongMode as KtvModes
import app.core.ui.msg.room.LiveRoomRecorder
import app.core.ui.web.config.WebUrls
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PrefUtils
import app.relation.config.RelationConfigProvider
import app.sdk.live.stat.reason.ExitReason
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.receiver.ScreenBroadcastReceiver
import com.daltavia.ui.base.view.CustomDrawerLayout
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.EventH5OpenGiftView
import com.daltavia.ui.gift.bean.EventOpenGiftView
import com.daltavia.ui.gift.bean.EventOpenLuckieBox
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.base.model.BaseLiveRoom
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.brand.MemberBrandExceedTimeFragment
import com.daltavia.ui.live.brand.MemberBrandReplaceTipFragment
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.monitor.VideoTemperatureTask
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import com.daltavia.ui.live.pk_live.bean.StrictLiveMembersModel
import com.daltavia.ui.live.pk_live.event.EventExitPkLive
import com.daltavia.ui.live.share.tasks.LivePkRoomSharePopTask
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.bean.ShowGiftPanelBean
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.events.EventSendSingleTeamGift
import com.daltavia.ui.live.video.ktv.view.KTVLyricView
import com.daltavia.ui.live.video.widget.view.GravityLevelDetailsDialog
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.ui.live.video.widget.view.sideListView.SideVideoListViewV2
import com.daltavia.ui.login.bean.KickoutEvent
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.view.RelationInviteDialog
import com.daltavia.utils.SoftInputUtil
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the room-view, operation, stage and dialog callback interfaces, so presenters and
 * child fragments all call back into this one object. Most overrides wrap their body in an
 * AppMethodBeat.i/o pair with the same id, and forward to pkLiveOperationFragment, stageFragment,
 * liveManager or one of the presenters. Every early return calls AppMethodBeat.o first so that
 * each pair stays matched.
 */
@NBSInstrumented
open class PkLiveFragment : Fragment(), PkLiveRoomView, PkLiveOperationListener, LiveRoomCallback, BaseLiveView,
    PkLiveStageListener, DialogEventListener {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Time of the last "press again" toast, in milliseconds. Its starting value of 0 means the
     * first back press always passes the 2000 ms check in onBackPressInner and shows the toast.
     */
    private var backPressedMillis: Long = 0
    /**
     * Holds the last mode applied by refreshStageFragment. It starts as "" so that the first real
     * mode, for example "111", rebuilds the stage. changeToAudioHallMode sets it back to "" to
     * force the next rebuild. A null mode differs from "" once, and after that null == null skips.
     */
    private var currMode: String? = ""
    var currentMember: CurrentMember? = null
    /**
     * Holds the presenter id last seen by refreshRoomExt. The starting "" differs from any real
     * presenter id, so the first refresh that has a presenter triggers onPresenterChanged.
     */
    private var currPresenterId: String? = ""
    /**
     * Holds dialogs registered through addToDialogSet. HashSet keeps repeated adds of the same
     * dialog (such as exitDialog on every show) to a single entry. dismissAllDialog empties it in
     * onDestroy.
     */
    private val dialogSet = HashSet<Dialog?>()
    private var exitDialog: CustomTextHintDialog? = null
    var extension: Any? = null
    private var firstBuyRoseManager: FirstBuyRoseManager? = null
    /**
     * Guards initializeOnce so that the RTC SDK and the first gift and background setup run only
     * on the first call.
     */
    private var hasInitOnce = false
    private var hasOpenGiftView = false
    /**
     * Main-looper handler for delayed work: the 200 ms finish in leaveVideoRoom, the channel
     * recovery in setChannelBreakTheRule and the IM reconnect for error type 408.
     * stopLiveAndResetView clears everything queued on it.
     */
    var handler: SafeHandler? = SafeHandler(Looper.getMainLooper())
    var isAttach = false
    /**
     * Created in init. Its room holder is the single source that getVideoRoom reads, so the room
     * is null until init has run past the released and kicked-out checks.
     */
    private var liveManager: LiveRoomPresenter? = null
    /**
     * Holds the previous live_members map. refreshRoomExt compares its size with the incoming map
     * and passes it to onMemebrChanged as the old state.
     */
    private var liveMembers: Map<String, V2Member>? = null
    private var mAgoraPresenter: PkLiveAgoraPresenter? = null
    var mContext: Context? = null
    private var mIMPresenter: PkLiveImPresenter? = null
    /**
     * Chat messages carried back from the float view by initPresenter. initView passes them to the
     * operation fragment so the chat history survives the return.
     */
    private val mMessageListInFloat = ArrayList<Any>()
    private var mRelationInviteDialog: RelationInviteDialog? = null
    var password: String? = null
    private var pkLiveOperationFragment: PkLiveOperateFragment? = null
    private var pkLiveRequestMicPresenter: PkLiveRequestMicPresenter? = null
    /**
     * Holds the last PK member. refreshRoomExt rejoins the room when the incoming PK member's id
     * differs from this one.
     */
    private var pkMember: V2Member? = null
    private var pkliveInfoCardPresenter: PkLiveInfoCardPresenter? = null
    /**
     * Set by releaseFragment(). When it is true, init releases ModuleStarter and returns before
     * liveManager is created, and refreshStageVideoView skips its stage work.
     */
    var releaseFragment = false
    /**
     * Root view, inflated once. A later onCreateView returns the same view and skips all setup.
     */
    var self: View? = null
    private var softInputUtil: SoftInputUtil? = null
    var source: String? = null
    val TAG = "PkLiveFragment"
    /**
     * The current stage child fragment. It is null for a null mode or for any mode other than
     * "110", "111", "113" and "120", and every stage call is then a no-op.
     */
    private var stageFragment: PkLiveStageView? = null
    private var v3Configuration: V3Configuration? = null
    /**
     * The room read from the fragment arguments in init. It is put into the room holder and
     * decides whether the entry comes back from the float view.
     */
    var videoRoomParams: PkLiveRoom? = null

    /**
     * Acts only when minimize is true. It resets the stage, empties the handler queue and hides
     * the error layout. It then saves both presenters and the chat messages into ModuleStarter
     * before finishing the activity. A non-minimize event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveExitRoomEvent(live: EventExitPkLive) {
        AppMethodBeat.i(278257)
        Logger2.i(TAG, "receiveExitRoomEvent :: minimize = " + live.minimize)
        if (live.minimize) {
            resetVideoStageItem()
            stopLiveAndResetView()
            val operationFragment = pkLiveOperationFragment
            operationFragment?.hideErrorMsgLayout()
            val agoraPresenter = mAgoraPresenter
            val imPresenter = mIMPresenter
            val operationFragment1 = pkLiveOperationFragment
            // The save must come before finish(). onDestroy compares
            // ModuleStarter.getImPresenter() with mIMPresenter, and only a presenter already saved
            // there keeps its chat-room observer registered.
            ModuleStarter.save(agoraPresenter, imPresenter, operationFragment1?.getChatMessages())
            val hostActivity = activity
            hostActivity?.finish()
        }
        AppMethodBeat.o(278257)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5OpenGiftView(eventH5OpenGiftView: EventH5OpenGiftView?) {
        // If either assist URL appears in the event URL, the same source label is recorded in both
        // trackers. The gift panel then opens for the room's member in every case. A null event or
        // an unmatched URL still opens the panel, and onClickOpenGiftView ignores a null member or
        // one with an empty id.
        AppMethodBeat.i(278244)
        Logger2.d(TAG, "onH5OpenGiftView :: url = " + (eventH5OpenGiftView?.url))
        if (eventH5OpenGiftView != null && eventH5OpenGiftView.url?.contains(WebUrls.getAssistRankUrl()) == true) {
            BoostSource.record("助力主播")
            SourceTracker.setSource("助力主播")
        } else if (eventH5OpenGiftView != null && eventH5OpenGiftView.url?.contains(WebUrls.getAssistUrl()) == true) {
            BoostSource.record("助力主播")
            SourceTracker.setSource("助力主播")
        }
        onClickOpenGiftView(getVideoRoom()?.member)
        AppMethodBeat.o(278244)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendBlessedBagGiftEvent(blessedBag: BlessedBagEvent) {
        // An event without targetId shows no effect. Otherwise it reuses the same showGiftEffect
        // path as a local gift send, with no Gift object.
        AppMethodBeat.i(278274)
        blessedBag.targetId?.let { showGiftEffect(it, blessedBag.consumeRecord, null) }
        AppMethodBeat.o(278274)
    }

    /**
     * The RTC service exposed by the Agora presenter. It is null before initPresenter runs, so
     * callers such as onclickLaughter then do nothing.
     */
    open val agoraManager: IRtcService?
        get() {
            AppMethodBeat.i(278200)
            val service = mAgoraPresenter?.getRtcService()
            AppMethodBeat.o(278200)
            return service
        }

    /**
     * Returns the host activity instead of the fragment's base context. It is null while the
     * fragment is detached.
     */
    override fun getContext(): Context? {
        AppMethodBeat.i(278202)
        val hostActivity = activity
        AppMethodBeat.o(278202)
        return hostActivity
    }

    override fun getLiveRoom(): Any? {
        AppMethodBeat.i(278203)
        val room = getVideoRoom()
        AppMethodBeat.o(278203)
        return room
    }

    override fun getSingleTeam(): SingleTeamInfo? {
        AppMethodBeat.i(278205)
        val singleTeamInfo = pkLiveOperationFragment?.getSingleTeam()
        AppMethodBeat.o(278205)
        return singleTeamInfo
    }

    /**
     * One listener shared by the info card presenter (passed in init) and the operation fragment
     * (passed in initView), so gift sends from either place reach the same callbacks.
     */
    var sendGiftListener: SendGiftsView.SendGiftListener = object : SendGiftsView.SendGiftListener {
        override fun onSendGiftEffect(targetMemberId: String, giftConsumeRecord: GiftConsumeRecord) {
            AppMethodBeat.i(278167)
            // Plays the gift effect at once and schedules the avatar effect for the same member
            // 2500 ms later.
            showGiftEffect(targetMemberId, giftConsumeRecord, null)
            AvatarEffect.show(targetMemberId, delayMillis = 2500L)
            AppMethodBeat.o(278167)
        }

        override fun onClickMember(memberId: String) {
            AppMethodBeat.i(278164)
            onClickShowDetailDialog(memberId)
            AppMethodBeat.o(278164)
        }

        override fun onShowGravityDetail(gravityInfoBean: GravityInfoBean?) {
            AppMethodBeat.i(278166)
            SensorsStat.trackClick("pk房间", "权益中心")
            context?.let {
                GravityLevelDetailsDialog(
                    it,
                    gravityInfoBean,
                    getVideoRoom()?.room_id
                ).show(childFragmentManager, "GravityLevelDetailsDialog")
            }
            AppMethodBeat.o(278166)
        }

        override fun onSendSuccess(gift: Gift?, member: Member?) {
            AppMethodBeat.i(278163)
            // Reports a /gift/ event tagged with the room's recom_id, read from the room holder at
            // the moment of the send.
            val model = DotApiModel().page("room_3xq").recom_id(liveManager?.getRoomHolder()?.getRoom()?.recom_id)
            DotApi.getInstance().send("/gift/", model)
            AppMethodBeat.o(278163)
        }
    }

    /**
     * Called when the activity finishes. It only stops the live stream through liveManager; the
     * room is not left here.
     */
    override fun activityFinished() {
        AppMethodBeat.i(278184)
        stopLive()
        AppMethodBeat.o(278184)
    }

    override fun addChatMessage(message: ImMessage<CustomMsg>?) {
        AppMethodBeat.i(278185)
        pkLiveOperationFragment?.addChatMessage(message)
        AppMethodBeat.o(278185)
    }

    /**
     * Chat room and IM messages both end in the same operation fragment list through
     * addChatMessage.
     */
    override fun addMessage(message: ImMessage<CustomMsg>?) {
        AppMethodBeat.i(278186)
        addChatMessage(message)
        AppMethodBeat.o(278186)
    }

    override fun addRelationMessage(msg: CustomMsg) {
        AppMethodBeat.i(278187)
        // All of these must be non-empty: the sender id, the current member's id and member_id,
        // and the relation list. Note that the id check and the id passed to the builder come from
        // different fields. The builder may still return null, and then nothing is added.
        if (!TextUtil.isEmpty(msg.member.id) && !TextUtil.isEmpty(
                currentMember?.id
            )
        ) {
            val relations = msg.ext.relations
            if (relations != null && relations.size > 0 && !TextUtil.isEmpty(currentMember?.member_id)) {
                val memberId = currentMember?.member_id ?: ""
                val relationMessage = RelationConfigProvider.buildRelationWelcomeMsg(
                    relations,
                    memberId, msg.member
                )
                if (relationMessage != null) {
                    addChatMessage(relationMessage)
                }
            }
        }
        AppMethodBeat.o(278187)
    }

    override fun addToDialogSet(dialog: Dialog?) {
        AppMethodBeat.i(278188)
        // The dismiss listener removes the dialog from dialogSet again, so only dialogs still
        // showing stay tracked. Setting it replaces any dismiss listener the caller had set
        // earlier.
        if (dialog != null) {
            dialogSet.add(dialog)
            dialog.setOnDismissListener { removeFromDialogSet(dialog) }
        }
        AppMethodBeat.o(278188)
    }

    override fun apiLeaveLiveRoom() {
        AppMethodBeat.i(278189)
        // Leaves the room that the room holder holds at the moment of the call.
        liveManager?.leaveLiveRoom(getVideoRoom())
        AppMethodBeat.o(278189)
    }

    open fun apiLeaveVideoRoom() {
        AppMethodBeat.i(278190)
        liveManager?.leaveLiveRoom(getVideoRoom())
        AppMethodBeat.o(278190)
    }

    /**
     * Switches the fragment to an audio hall room received in a chat-room message. Video is turned
     * off and the old room is refreshed. The room holder then moves from the old room to the new
     * one, live is stopped, the gift UI is rebuilt for the new room, and the new room is joined.
     */
    private fun changeToAudioHallMode(videoRoom: PkLiveRoom?) {
        AppMethodBeat.i(278192)
        self?.findViewById<View?>(R.id.image_side_pk)?.setVisibility(View.GONE)
        liveManager?.enableVideo(false)
        liveManager?.refreshRoom(getVideoRoom())
        checkSquareVisible(videoRoom)
        SensorsStat.setReferPage(videoRoom?.getPageTitle())
        // getVideoRoom still returns the old room here, because setRoom runs two lines later.
        // Swapping those lines would mark the new room invisible instead of the old one.
        liveManager?.getRoomHolder()?.setRoomVisible(getVideoRoom(), false)
        liveManager?.getRoomHolder()?.setRoomVisible(videoRoom, true)
        Logger2.d(
            TAG,
            "changeToAudioHallMode  :  room  " + videoRoom?.mode + "   "
        )
        liveManager?.getRoomHolder()?.setRoom(videoRoom)
        // The gift counter starts at 0 for the new room rather than carrying the old room's count.
        pkLiveOperationFragment?.refreshPresenterGiftsCount(0)
        stopLive()
        pkLiveOperationFragment?.initSendGiftView(videoRoom)
        // Clearing currMode makes the next refreshStageFragment rebuild the stage even if the new
        // mode string equals the old one.
        currMode = ""
        pkLiveOperationFragment?.changeToAudioHallMode(videoRoom)
        liveManager?.joinLiveRoom(videoRoom, false, true, from = "changeToAudioHallMode")
        AppMethodBeat.o(278192)
    }

    private fun checkSquareVisible(videoRoom: PkLiveRoom?) {
        AppMethodBeat.i(278193)
        // When the user is on stage, or the room is in strict mode, the right drawer is locked
        // with mode 1 (DrawerLayout's locked-closed) and the side square button is hidden and made
        // unclickable. Otherwise the drawer is unlocked with mode 0 and the button is shown.
        if (videoRoom?.findStageMember(ExtCurrentMember.mine(getContext()).id) != null ||
            (videoRoom != null && videoRoom.isStrictMode())
        ) {
            (self?.findViewById<View?>(R.id.drawerLayout) as CustomDrawerLayout?)?.setDrawerLockMode(1)
            self?.findViewById<View?>(R.id.image_side_pk)?.setVisibility(View.GONE)
            self?.findViewById<View?>(R.id.image_side_pk)?.setAlpha(0.0f)
            self?.findViewById<View?>(R.id.image_side_pk)?.setClickable(false)
        } else {
            (self?.findViewById<View?>(R.id.drawerLayout) as CustomDrawerLayout?)?.setDrawerLockMode(0)
            self?.findViewById<View?>(R.id.image_side_pk)?.setVisibility(View.VISIBLE)
            self?.findViewById<View?>(R.id.image_side_pk)?.setAlpha(1.0f)
            self?.findViewById<View?>(R.id.image_side_pk)?.setClickable(true)
            // The preference flag makes the slide-out hint animation run once for as long as the
            // stored preference lasts, not once per room.
            if (!PrefUtils.getBoolean(getContext(), "showed_pk_side_anim")) {
                val loadAnimation =
                    AnimationUtils.loadAnimation(
                        getContext(),
                        com.obrovan.yueai.R.anim.pk_side_translate_left_out_anim
                    )
                self?.findViewById<View?>(R.id.image_side_pk)
                    ?.startAnimation(loadAnimation)
                PrefUtils.putBoolean(
                    getContext(),
                    "showed_pk_side_anim",
                    true
                )
            }
        }
        AppMethodBeat.o(278193)
    }

    override fun clickEditChatMsg(text: String?) {
        AppMethodBeat.i(278194)
        // Edits that arrive while the fragment is not attached are dropped. onAttach and onDetach
        // keep isAttach up to date.
        if (!isAttach) {
            AppMethodBeat.o(278194)
            return
        }
        pkLiveOperationFragment?.clickEditChatMsg(text)
        AppMethodBeat.o(278194)
    }

    /**
     * 停止所有dialog(退出房间的时候调用)
     */
    private fun dismissAllDialog() {
        AppMethodBeat.i(278195)
        try {
            for (dialog in dialogSet) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss()
                }
            }
            dialogSet.clear()
        } catch (unused: Exception) {
        }
        AppMethodBeat.o(278195)
    }

    override fun doChatRoomMsg(customMsg: CustomMsg, message: ImMessage<CustomMsg>) {
        AppMethodBeat.i(278196)
        // Only the audio hall switch is handled here. Every message, that one included, then goes
        // to the stage fragment and the operation fragment. The stage reached right after a switch
        // is still the old one, because changeToAudioHallMode does not rebuild it.
        when (customMsg.msgType) {
            CustomMsgType.CHANGE_TO_AUDIO_HALL -> changeToAudioHallMode(customMsg.pk_room)
            else -> {
            }
        }
        stageFragment?.doChatRoomMsg(customMsg, message)
        pkLiveOperationFragment?.doChatRoomMsg(customMsg, message)
        AppMethodBeat.o(278196)
    }

    override fun doImMsg(customMsg: CustomMsg, message: ImMessage<CustomMsg>) {
        AppMethodBeat.i(278197)
        // IM messages reach the mic-request presenter first, then the operation fragment, then the
        // stage.
        pkLiveRequestMicPresenter?.handleImMsg(customMsg, message)
        pkLiveOperationFragment?.doImMsg(customMsg, message)
        stageFragment?.doImMsg(customMsg, message)
        AppMethodBeat.o(278197)
    }

    override fun finishActivity(force: Boolean) {
        AppMethodBeat.i(278198)
        // The stage is reset and live stopped whatever the flag. Only force = true also finishes
        // the host activity.
        resetVideoStageItem()
        liveManager?.stopLive()
        pkLiveOperationFragment?.hideErrorMsgLayout()
        if (force) {
            activity?.finish()
        }
        AppMethodBeat.o(278198)
    }

    private fun getStopLiveInfo() {
        AppMethodBeat.i(278207)
        // Always finishes the activity. refreshStageVideoView calls this whenever the room is null
        // or no longer live.
        finishActivity(true)
        AppMethodBeat.o(278207)
    }

    open fun getVideoRoom(): PkLiveRoom? {
        AppMethodBeat.i(278208)
        // Returns null until init has created liveManager, and on the released and kicked-out
        // paths.
        val room = liveManager?.getRoomHolder()?.getRoom()
        AppMethodBeat.o(278208)
        return room
    }

    override fun hideErrorMsgLayout() {
        AppMethodBeat.i(278209)
        // Restores the stage area that showErrorMsgLayout made INVISIBLE, then clears the
        // operation fragment's error view.
        self?.findViewById<View?>(R.id.frameLayout_live)?.visibility = View.VISIBLE
        pkLiveOperationFragment?.hideErrorMsgLayout()
        AppMethodBeat.o(278209)
    }

    private fun init() {
        AppMethodBeat.i(278210)
        // Registers for EventBus before any early return; onDestroy unregisters it.
        EventBusManager.register(this)
        currentMember = ExtCurrentMember.mine(mContext)
        v3Configuration = ConfigManager.v3Configuration
        // A released fragment only frees ModuleStarter's stored presenters. No room is read, and
        // no liveManager or presenters are built.
        if (isReleaseFragment()) {
            ModuleStarter.release()
            AppMethodBeat.o(278210)
            return
        }
        // If the argument is not a PkLiveRoom, it is read as a BaseLiveRoom and copied into a
        // PkLiveRoom through a JSON round trip. Any failure is swallowed and leaves
        // videoRoomParams null.
        videoRoomParams = arguments?.getSerializable(BaseLiveRoomActivity.getLiveRoomKey()) as? PkLiveRoom
        if (videoRoomParams == null) {
            try {
                val room = arguments?.getSerializable(BaseLiveRoomActivity.getLiveRoomKey()) as? BaseLiveRoom
                videoRoomParams = JsonUtil.fromJson(JsonUtil.toJson(room), PkLiveRoom::class.java)
            } catch (unused: Exception) {
            }
        }
        extension = arguments?.getSerializable("live_room_ext")
        val videoRoom = videoRoomParams
        // The main path runs when there is no room or when the user is not marked as kicked out of
        // this chat room. A kicked-out user falls through to the toast and exit below.
        if (videoRoom == null || !KickoutEvent.isMeKickedOut(
                mContext,
                videoRoom.chat_room_id,
                10800000L
            )
        ) {
            val extension = extension
            // The join-source string is chosen in this order: the extension's home red envelope,
            // then the share extras' from, then the join-source argument. A non-VideoRoomExt
            // extension goes straight to the argument.
            val homeRedEnvelope: String? = if (extension is VideoRoomExt) {
                if (!TextUtils.isEmpty(extension.getHomeRedEnvelope())) {
                    extension.getHomeRedEnvelope()
                } else {
                    if (!TextUtils.isEmpty(extension.liveShareExtras?.from)) {
                        extension.liveShareExtras?.from
                    } else {
                        arguments?.getString(BaseLiveRoomActivity.keyJoinSource())
                    }
                }
            } else {
                arguments?.getString(BaseLiveRoomActivity.keyJoinSource())
            }
            val passwordArg = arguments?.getString("live_room_ext_password")
            password = passwordArg
            // An empty password argument falls back to the VideoRoomExt password, or "" when the
            // extension is of another type.
            if (TextUtils.isEmpty(passwordArg)) {
                val extension2 = extension
                password =
                    if (extension2 is VideoRoomExt) extension2.password else ""
            }
            // liveManager has to exist before initPresenter, because both the reused and the new
            // presenters are given it.
            liveManager = LiveRoomPresenter(this, mContext, homeRedEnvelope, handler)
            liveManager?.getRoomHolder()?.setRoom(videoRoomParams)
            // True means a fresh entry. It is passed to joinLiveRoom as the second argument, while
            // a return from the float view passes false.
            val handleRoomMember = initPresenter()
            Logger2.d(TAG, "pk_float -> init :: joinRoom = $handleRoomMember")
            val videoRoomExt = extension as? VideoRoomExt
            val liveShareVideoExtras = videoRoomExt?.liveShareExtras
            // Missing share extras become empty strings, so joinLiveRoom always gets non-null
            // values for anchor, share member and join source.
            val anchorMember = liveShareVideoExtras?.anchor_member ?: ""
            val shareMember = liveShareVideoExtras?.share_member ?: ""
            val joinRoomSource = liveShareVideoExtras?.join_room_source ?: ""
            liveManager?.joinLiveRoom(
                videoRoomParams,
                handleRoomMember,
                false,
                "",
                anchorMember,
                shareMember,
                joinRoomSource,
                "onCreat"
            )
            // These presenters are built here, before initView runs, because initView and
            // refreshStageFragment hand them to the child fragments.
            pkliveInfoCardPresenter = PkLiveInfoCardPresenter(
                childFragmentManager,
                mContext,
                this,
                sendGiftListener
            )
            pkLiveRequestMicPresenter = PkLiveRequestMicPresenter(mContext, liveManager, this, this)
            val videoRoom2 = videoRoomParams
            Logger2.v(
                TAG,
                "进入房间时，onCreate周期中的房间id : " + videoRoom2?.room_id
            )
            // Initializes the room holder with its own current room, then builds the side list
            // only when a room exists.
            liveManager?.getRoomHolder()?.initRoom(getVideoRoom())
            getVideoRoom()?.let { room ->
                (self?.findViewById<View?>(R.id.sidePkListView) as SideVideoListViewV2?)?.build(room)
            }
            // The share pop-up is scheduled for every room except strict mode ones.
            if (getVideoRoom()?.isStrictMode() != true) {
                LivePkRoomSharePopTask(this).schedulePop(getVideoRoom())
            }
            // Both brand fragments are added without a view, as background children, each
            // committed at once.
            initWreathDue()
            initWreathReplace()
            AppMethodBeat.o(278210)
            return
        }
        ToastUtil.showToast("你已被管理员踢出房间")
        // Reports the exit with the kick-out reason. The join source falls back to the current
        // page name when liveManager has none.
        SensorsStat.trackExitRoom(
            getVideoRoom()?.getPageTitle(),
            getVideoRoom()?.room_id,
            getVideoRoom()?.expId,
            getVideoRoom()?.recom_id,
            SensorsStat.getCurrentPage(),
            if (!TextUtils.isEmpty(liveManager?.getJoinSource())) liveManager?.getJoinSource() else SensorsStat.getCurrentPage(),
            false,
            ExitReason.KICKED_OUT.value
        )
        ModuleStarter.release()
        finishActivity(true)
        AppMethodBeat.o(278210)
    }

    private fun initFirstBuyRoseManager() {
        AppMethodBeat.i(278211)
        // Strict mode rooms get no first-buy prompt, so firstBuyRoseManager stays null there and
        // its setCanShow calls do nothing.
        if (getVideoRoom()?.isStrictMode() == true) {
            AppMethodBeat.o(278211)
            return
        }
        firstBuyRoseManager = FirstBuyRoseManager(mContext, TAG, null, null, null)
        // The stage checker looks at the room live each time it is asked. The manager therefore
        // sees stage changes without being told.
        firstBuyRoseManager?.setStageChecker(object : FirstBuyRoseManager.StageChecker {
            override fun isOnStage(): Boolean {
                AppMethodBeat.i(278149)
                val onStage =
                    getVideoRoom()?.findStageMember(ExtCurrentMember.uid()) != null
                AppMethodBeat.o(278149)
                return onStage
            }
        })
        firstBuyRoseManager?.start()
        AppMethodBeat.o(278211)
    }

    private fun initListener() {
        AppMethodBeat.i(278212)
        // The side square button hides the keyboard, tells the operation fragment to stop its
        // scrolling room view, and opens the right drawer.
        self?.findViewById<View?>(R.id.image_side_pk)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(278153)
                Services.get(TrackModule::class.java)?.track(
                    ClickEvent(
                        "相亲广场按钮",
                        getVideoRoom()?.getPageTitle()
                    )
                )
                pkLiveOperationFragment?.hideKeyboardView()
                pkLiveOperationFragment?.refreshScrollVideoRoom(false)
                (self?.findViewById<View?>(R.id.drawerLayout) as CustomDrawerLayout?)?.openDrawer(Gravity.RIGHT)
                AppMethodBeat.o(278153)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        (self?.findViewById<View?>(R.id.drawerLayout) as CustomDrawerLayout?)?.addDrawerListener(object :
            DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}

            @SensorsDataInstrumented
            override fun onDrawerClosed(view: View) {
                AppMethodBeat.i(278154)
                // Closing and opening the drawer hide or show the side list (only when a room
                // exists) and tell the operation fragment about the slide view.
                if (getVideoRoom() != null) {
                    (self?.findViewById<View?>(R.id.sidePkListView) as SideVideoListViewV2?)?.hide()
                }
                pkLiveOperationFragment?.showSlideView(false)
                AppMethodBeat.o(278154)
                SensorsDataAutoTrackHelper.trackDrawerClosed(view)
            }

            @SensorsDataInstrumented
            override fun onDrawerOpened(view: View) {
                AppMethodBeat.i(278155)
                if (getVideoRoom() != null) {
                    (self?.findViewById<View?>(R.id.sidePkListView) as SideVideoListViewV2?)?.show()
                }
                pkLiveOperationFragment?.showSlideView(true)
                AppMethodBeat.o(278155)
                SensorsDataAutoTrackHelper.trackDrawerOpened(view)
            }

            override fun onDrawerSlide(view: View, slideOffset: Float) {
                AppMethodBeat.i(278156)
                AppMethodBeat.o(278156)
            }
        })
        (self?.findViewById<View?>(R.id.sidePkListView) as SideVideoListViewV2?)?.setOnClickViewListener(object :
            SideVideoListViewV2.OnClickViewListener {
            // A tap inside the side list closes the drawer, which then runs onDrawerClosed above.
            override fun onClickView() {
                AppMethodBeat.i(278157)
                (self?.findViewById<View?>(R.id.drawerLayout) as CustomDrawerLayout?)?.closeDrawer(Gravity.RIGHT)
                AppMethodBeat.o(278157)
            }
        })
        softInputUtil = SoftInputUtil()
        (self?.findViewById<View?>(R.id.includeLayout) as LinearLayout?)?.let { includeLayout ->
            softInputUtil?.register(
                includeLayout,
                object : SoftInputUtil.OnSoftInputListener {
                    // Moves the input bar with the soft keyboard. For example, an 800 px keyboard
                    // at density 3 gives translationY = -(800 + 21) = -821 px, animated over 50
                    // ms. The message list's top padding becomes its height minus 191 dp, so a 900
                    // px list gets 900 - 573 = 327 px.
                    override fun onSoftInputChanged(show: Boolean, screenHeight: Int, keyboardHeight: Int) {
                        AppMethodBeat.i(278151)
                        if (show) {
                            val animator = ObjectAnimator.ofFloat(
                                self?.findViewById<View?>(R.id.includeLayout), "translationY",
                                0.0f, -(keyboardHeight.toFloat() + DensityUtil.dip2px(7.0f))
                            )
                            animator.duration = 50
                            animator.start()
                            pkLiveOperationFragment?.liveVideoChatView()?.binding?.msgLayout?.msgList?.let { msgList ->
                                val topPadding = msgList.height - DensityUtil.dip2px(191.0f)
                                pkLiveOperationFragment?.liveVideoChatView()?.binding?.msgLayout?.msgList?.setPadding(
                                    0,
                                    topPadding,
                                    0,
                                    0
                                )
                            }
                            pkLiveOperationFragment?.liveVideoChatView()?.binding?.msgLayout?.root?.setBackgroundResource(
                                com.obrovan.yueai.R.drawable.shape_live_keyboard_bg
                            )
                        } else {
                            // On hide, the background goes back to transparent, the padding to
                            // zero and the bar to its resting position, undoing each change of the
                            // show branch.
                            context?.resources?.getColor(com.obrovan.yueai.R.color.transparent)?.let { color ->
                                pkLiveOperationFragment?.liveVideoChatView()?.binding?.msgLayout?.root?.setBackgroundColor(
                                    color
                                )
                            }
                            pkLiveOperationFragment?.liveVideoChatView()?.binding?.msgLayout?.msgList?.setPadding(
                                0,
                                0,
                                0,
                                0
                            )
                            self?.findViewById<View?>(R.id.includeLayout)?.translationY = 0.0f
                        }
                        AppMethodBeat.o(278151)
                    }
                })
        }
        AppMethodBeat.o(278212)
    }

    /**
     * 如果是悬浮窗返回的,就不需要再join room了
     */
    private fun initPresenter(): Boolean {
        var isFreshEntry = true
        AppMethodBeat.i(278213)
        // When the room matches the one held by the float view, the saved presenters are reused
        // and rebound to this fragment and the new liveManager. The saved messages are copied out,
        // ModuleStarter is cleared, and false is returned so that joinLiveRoom knows it is not a
        // fresh entry. Otherwise ModuleStarter is released and new presenters are built.
        if (ModuleStarter.isFromFloat(videoRoomParams?.room_id)) {
            Logger2.d(TAG, "pk_float -> initPresenter :: is from float view!")
            ModuleStarter.showFloatView(false)
            mIMPresenter = ModuleStarter.getImPresenter()
            mAgoraPresenter = ModuleStarter.getAgoraPresenter()
            mIMPresenter?.let {
                it.context = mContext
                it.view = this
                it.listener = this
                it.liveManager = liveManager
            }
            mAgoraPresenter?.let {
                it.view = this
                it.listener = this
                it.liveManager = liveManager
            }
            if (!ModuleStarter.getMessages().isNullOrEmpty()) {
                mMessageListInFloat.addAll(ModuleStarter.getMessages() ?: emptyList())
            }
            ModuleStarter.clear()
            Logger2.d(
                TAG,
                "pk_float -> initPresenter :: mMessageListInFloat size = " + mMessageListInFloat.size
            )
            isFreshEntry = false
        } else {
            ModuleStarter.release()
            mIMPresenter = PkLiveImPresenter(mContext, this, liveManager)
            mAgoraPresenter = PkLiveAgoraPresenter(this, liveManager)
        }
        AppMethodBeat.o(278213)
        return isFreshEntry
    }

    private fun initView() {
        val operationTag = "pkLiveOperationFragment"
        AppMethodBeat.i(278214)
        // The operation fragment is the fixed bottom layer. Unlike the stage fragment, it is never
        // swapped.
        pkLiveOperationFragment = PkLiveOperateFragment()
        pkLiveOperationFragment?.setExtension(extension)
        val transaction = childFragmentManager.beginTransaction()
        pkLiveOperationFragment?.let {
            transaction.add(
                R.id.frameLayout_bottom_view,
                it as Fragment,
                operationTag
            )
            transaction.commitAllowingStateLoss()
            // setPresenter runs right after the asynchronous commit, before the fragment's own
            // lifecycle starts, so the presenters and message list are in place when its views are
            // built.
            it.setPresenter(
                liveManager,
                pkliveInfoCardPresenter,
                pkLiveRequestMicPresenter,
                mAgoraPresenter,
                mMessageListInFloat
            )?.setListener(this, sendGiftListener)
        }
        val sidePkView = self?.findViewById<View?>(R.id.image_side_pk)
        val layoutParams = sidePkView?.getLayoutParams()
        val relativeParams =
            if (layoutParams is RelativeLayout.LayoutParams) layoutParams else null
        // Only applies when the button sits in a RelativeLayout. The top margin is the status bar
        // height plus 53 dp, for example 72 + 159 = 231 px at density 3.
        relativeParams?.topMargin = statusBarHeight + DimenUtil.dp2px(53)
        pkLiveRequestMicPresenter?.setMicStatus(0)
        checkSquareVisible(getVideoRoom())
        // A room with a null mode gets "111", the audio stage.
        refreshStageFragment(getVideoRoom()?.mode ?: "111")
        initFirstBuyRoseManager()
        // Stopping before starting restarts the click-to-first-frame timer from this point.
        SensorsStat.stopTiming("android_from_click_to_rtc_first_frame")
        SensorsStat.startTiming("android_from_click_to_rtc_first_frame")
        AppMethodBeat.o(278214)
    }

    private fun initWreathDue() {
        AppMethodBeat.i(278215)
        // commitNowAllowingStateLoss adds the fragment at once instead of queueing it.
        getChildFragmentManager().beginTransaction().add(
            MemberBrandExceedTimeFragment(),
            "MemberBrandExceedTimeFragment"
        ).commitNowAllowingStateLoss()
        AppMethodBeat.o(278215)
    }

    private fun initWreathReplace() {
        AppMethodBeat.i(278216)
        getChildFragmentManager().beginTransaction().add(
            MemberBrandReplaceTipFragment(),
            "MemberBrandReplaceTipFragment"
        ).commitNowAllowingStateLoss()
        AppMethodBeat.o(278216)
    }

    override fun initializeOnce(rtcType: String) {
        AppMethodBeat.i(278217)
        // Only the first call does anything. It starts the RTC SDK with the given type, sets up
        // gifts, background and gift count, and shows the team guide to non-presenters.
        if (!hasInitOnce) {
            hasInitOnce = true
            mAgoraPresenter?.initRtcSdk(rtcType)
            val videoRoom = getVideoRoom()
            pkLiveOperationFragment?.initSendGiftView(videoRoom)
            setBackground(videoRoom)
            pkLiveOperationFragment?.refreshPresenterGiftsCount(videoRoom?.rose_count ?: 0)
            if (!isMePresenter()) {
                pkLiveOperationFragment?.initJoinTeamGuide(videoRoom, false)
            }
            pkLiveOperationFragment?.initializeOnce()
            if (videoRoom != null) {
                context?.let {
                    // The room is recorded only when mode is numeric.
                    videoRoom.mode?.toIntOrNull()?.let { mode ->
                        LiveRoomRecorder.enter(it, videoRoom.room_id ?: "", mode)
                    }
                }
            }
        }
        AppMethodBeat.o(278217)
    }

    @JvmName(name = "isHomeowners")
    fun isHomeowners(): Boolean {
        AppMethodBeat.i(278218)
        // True only when the room owner's id is non-empty and equals the current member's id, so a
        // missing owner never counts as a match.
        val isOwner = !TextUtils.isEmpty(getVideoRoom()?.owner_member?.id) &&
                getVideoRoom()?.owner_member?.id == currentMember?.id
        AppMethodBeat.o(278218)
        return isOwner
    }

    @JvmName(name = "isMePresenter")
    fun isMePresenter(): Boolean {
        AppMethodBeat.i(278219)
        // Same rule as isHomeowners, but applied to the room's member, which the rest of this
        // class treats as the presenter.
        val isPresenter = !TextUtils.isEmpty(getVideoRoom()?.member?.id) &&
                getVideoRoom()?.member?.id == currentMember?.id
        AppMethodBeat.o(278219)
        return isPresenter
    }

    override fun isReleaseFragment(): Boolean {
        return releaseFragment
    }

    override fun joinAgoraChannel() {
        AppMethodBeat.i(278221)
        // The client role is worked out from the current room and the current member's id just
        // before joining.
        mAgoraPresenter?.let { it.joinChannel(it.getClientRole(getVideoRoom(), currentMember?.id)) }
        AppMethodBeat.o(278221)
    }

    override fun joinNimChatRoom(showLoading: Boolean) {
        AppMethodBeat.i(278222)
        // true performs a first join of the chat room; false rejoins it. Both need a room.
        if (showLoading) {
            getVideoRoom()?.let { mIMPresenter?.joinChatRoom(it) }
        } else {
            getVideoRoom()?.let { mIMPresenter?.rejoinChatRoom(it) }
        }
        AppMethodBeat.o(278222)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpSendGiftView(event: EventOpenGiftView?) {
        AppMethodBeat.i(278223)
        Logger2.i(TAG, "jumpToLuckieBox::luckieBoxEvent=$event")
        // Opens the gift panel only when the room has a member.
        getVideoRoom()?.member?.let { onClickOpenGiftView(it) }
        AppMethodBeat.o(278223)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpToLuckieBox(event: EventOpenLuckieBox?) {
        AppMethodBeat.i(278224)
        Logger2.i(TAG, "jumpToLuckieBox::luckieBoxEvent=$event")
        val boxType = LuckyBoxDialog.getLuckyBoxType(getVideoRoom())
        // The box type is chosen by LuckyBoxDialog from the current room. mContext is set in
        // onCreateView.
        val dialog = LuckyBoxDialog(mContext!!, boxType)
        dialog.show(childFragmentManager, "LuckyBoxDialog")
        AppMethodBeat.o(278224)
    }

    override fun leaveAgoraChannel() {
        AppMethodBeat.i(278225)
        mAgoraPresenter?.stopLive()
        AppMethodBeat.o(278225)
    }

    /**
     * 在麦上或严选房间时先下麦，再延迟关闭页面
     */
    override fun leaveVideoRoom() {
        AppMethodBeat.i(278226)
        val videoRoom = getVideoRoom()
        // Leaves the mic first when the user is on mic or the room is strict. The finish is always
        // queued 200 ms later on the handler, and a stopLiveAndResetView in between removes it.
        if ((videoRoom != null && videoRoom.isOnMic(currentMember?.id)) || getVideoRoom()?.isStrictMode() == true) {
            liveManager?.leaveMic(currentMember?.id)
        }
        handler?.runDelayed(Runnable {
            AppMethodBeat.i(278158)
            finishActivity(true)
            AppMethodBeat.o(278158)
        }, 200L)
        AppMethodBeat.o(278226)
    }

    override fun offMic(byServer: Boolean) {
        AppMethodBeat.i(278228)
        // A server or user off-mic action goes through the back handling with force = true, which
        // skips the two-press toast. byServer goes on as the operation fragment's force flag.
        onBackPressInner(true, byServer)
        AppMethodBeat.o(278228)
    }

    override fun onAttach(activity: Activity) {
        AppMethodBeat.i(278229)
        super.onAttach(activity)
        try {
            // isAttach gates clickEditChatMsg, and onDetach resets it.
            isAttach = true
        } catch (e: ClassCastException) {
            AppMethodBeat.o(278229)
            throw ClassCastException("$activity must implement LiveVideoActivtyInterface")
        }
        AppMethodBeat.o(278229)
    }

    /**
     * Returns true only when the "press again to exit" toast was shown, which onBackPressed(force)
     * uses to open the side drawer instead. force skips the two-press check and leaves at once; operationForce is
     * passed to the operation fragment's own back handling, and nothing else happens when that
     * returns false.
     */
    private fun onBackPressInner(force: Boolean = false, operationForce: Boolean = false): Boolean {
        AppMethodBeat.i(278231)
        var showedToast = false
        // Nothing happens unless the operation fragment allows the back press. After that there
        // are three cases. If the stop-live view is showing, the user leaves at once. A user who
        // is off stage and not the owner gets the two-press check. Anyone else, on stage or the
        // owner, sees the exit dialog. For example, a first press at t = 10000 with
        // backPressedMillis = 0 gives a difference of 10000, which is at least 2000, so the toast
        // shows. A second press at t = 11500 gives 1500, which is under 2000, so the user leaves.
        if (pkLiveOperationFragment?.onBackPressed(operationForce) == true) {
            if (pkLiveOperationFragment?.isShowingStopLive() == true) {
                liveManager?.leaveLiveRoom(getVideoRoom())
                finishActivity(true)
            } else if (getVideoRoom()?.findStageMember(currentMember?.id) == null && !isHomeowners()) {
                if (!force && System.currentTimeMillis() - backPressedMillis >= 2000) {
                    ToastKit.showText("再按一次退出房间")
                    backPressedMillis = System.currentTimeMillis()
                    showedToast = true
                } else {
                    liveManager?.leaveLiveRoom(getVideoRoom())
                    finishActivity(true)
                }
            } else {
                showExitDialog()
            }
        }
        AppMethodBeat.o(278231)
        return showedToast
    }

    private fun onMemebrChanged(
        map: Map<String, V2Member>?,
        map2: Map<String, V2Member>?
    ) {
        AppMethodBeat.i(278245)
        // map is the previous live-member map. If containsMember finds the user in it but the room
        // no longer lists them as a live member, the mic status goes to 0, the scrolling room view
        // returns and the media player stops. The reverse case sets status 2 and hides the
        // scrolling room view.
        if (getVideoRoom()?.containsMember(map, currentMember?.id) == true &&
            getVideoRoom()?.isLiveMember(currentMember?.id) == false
        ) {
            pkLiveRequestMicPresenter?.setMicStatus(0)
            pkLiveOperationFragment?.refreshScrollVideoRoom(true)
            MediaModule.getPlayer()?.stop()
        }
        if (getVideoRoom()?.containsMember(map, currentMember?.id) == false &&
            getVideoRoom()?.isLiveMember(currentMember?.id) == true
        ) {
            pkLiveRequestMicPresenter?.setMicStatus(2)
            pkLiveOperationFragment?.refreshScrollVideoRoom(false)
        }
        AppMethodBeat.o(278245)
    }

    private fun onPresenterChanged(
        videoRoom: PkLiveRoom?,
        oldPresenterId: String?,
        newPresenterId: String?
    ) {
        AppMethodBeat.i(278249)
        // Re-fetches the mic members and refreshes the room after the presenter changes.
        liveManager?.updateMicMembers()
        liveManager?.refreshRoom(videoRoom)
        AppMethodBeat.o(278249)
    }

    private fun refreshRoomExt(videoRoom: PkLiveRoom?) {
        AppMethodBeat.i(278265)
        // Rejoins only when the PK member's id changes and the room is not strict. While pkMember
        // is still null, any non-null PK member counts as a change.
        val roomPkMember = videoRoom?.getPkMember()
        if (videoRoom != null && roomPkMember != null && roomPkMember.id != pkMember?.id &&
            !videoRoom.isStrictMode()
        ) {
            liveManager?.joinLiveRoom(videoRoom, false, from = "refreshRoomExt")
        }
        pkMember = videoRoom?.getPkMember()
        val live_members = videoRoom?.live_members

        // 嘉宾变化了要刷新
        if (live_members?.size != liveMembers?.size) {
            liveManager?.updateMicMembers()
            onMemebrChanged(liveMembers, live_members)
        }
        liveMembers = live_members

        // 主持人发生变化了，要刷新
        val presenterId = videoRoom?.getPresenterId()
        // currPresenterId is updated only after onPresenterChanged runs, so the callback still
        // sees the old value.
        if (currPresenterId != presenterId) {
            onPresenterChanged(videoRoom, currPresenterId, presenterId)
            currPresenterId = videoRoom?.getPresenterId()
        }
        AppMethodBeat.o(278265)
    }

    private fun setBackground(pkLiveRoom: PkLiveRoom?) {
        AppMethodBeat.i(278275)
        LogManager.get().i(
            TAG,
            "setBackground :: mode = " + pkLiveRoom?.mode
        )
        // Audio mode takes the audio background and video hall mode takes the hall background.
        // Every other case, a null room included, gets the video background.
        val i = if (pkLiveRoom != null && pkLiveRoom.isAudioMode()) {
            com.obrovan.yueai.R.drawable.icon_pk_audio_live_bg
        } else if (pkLiveRoom != null && pkLiveRoom.isVideoHallMode()) {
            com.obrovan.yueai.R.drawable.icon_pk_live_video_hall_bg
        } else {
            com.obrovan.yueai.R.drawable.icon_pk_video_live_bg
        }
        (self?.findViewById<View?>(R.id.root) as ConstraintLayout?)?.setBackgroundResource(i)
        AppMethodBeat.o(278275)
    }

    private fun showRelationInviteDialog(bosomFriendBean: BosomFriendBean) {
        AppMethodBeat.i(278291)
        val context = mContext
        if (context != null) {
            // The current room's mode and id are written into the bean before the dialog reads it.
            // The dialog's action opens the bind dialog in the operation fragment.
            bosomFriendBean.room_type = getVideoRoom()?.mode
            bosomFriendBean.room_id = getVideoRoom()?.room_id
            mRelationInviteDialog = RelationInviteDialog(
                context,
                true,
                bosomFriendBean.isInvitation(),
                bosomFriendBean.target?.toMember(),
                bosomFriendBean,
                action = { _: Long ->
                    AppMethodBeat.i(278177)
                    pkLiveOperationFragment?.showRelationBindDialog(bosomFriendBean)
                    AppMethodBeat.o(278177)
                }
            )
            mRelationInviteDialog?.show()
            // Tracked so that onDestroy dismisses it together with the other dialogs.
            addToDialogSet(mRelationInviteDialog)
        }
        AppMethodBeat.o(278291)
    }

    open fun onBackPressed() {
        AppMethodBeat.i(278232)
        // The plain back press uses force = false, so the two-press toast and the exit dialog
        // apply.
        onBackPressed(false)
        AppMethodBeat.o(278232)
    }

    override fun onBreakRuleStateChange(state: Boolean) {
        AppMethodBeat.i(278234)
        // Stage updates are skipped once the context is no longer valid.
        if (ContextUtil.isValid(mContext)) {
            stageFragment?.onBreakRuleStateChange(state)
        }
        AppMethodBeat.o(278234)
    }

    override fun onClickOpenGiftView(member: V2Member?, fromBottom: Boolean, giftModel: SendGiftsView.GiftMode?) {
        AppMethodBeat.i(278235)
        // A null member or one with an empty id does nothing. A valid one also turns off the
        // first-buy prompt while the panel is open.
        if (member != null && !TextUtils.isEmpty(member.id)) {
            pkLiveOperationFragment?.hideKeyboardView()
            pkLiveOperationFragment?.onClickOpenGiftView(member, fromBottom, giftModel)
            hasOpenGiftView = true
            firstBuyRoseManager?.setCanShow(false)
            AppMethodBeat.o(278235)
            return
        }
        AppMethodBeat.o(278235)
    }

    override fun onClickShowDetailDialog(memberId: String?) {
        AppMethodBeat.i(278236)
        pkliveInfoCardPresenter?.showDetailDialog(getVideoRoom(), memberId)
        AppMethodBeat.o(278236)
    }

    /**
     * 进入房间，创建页面
     */
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.getName())
        AppMethodBeat.i(278238)
        super.onCreate(bundle)
        RouterInjector.inject(this, PkLiveFragment::class.java)
        // The keep-screen-on flag is cleared again in onDestroy.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The page state set here is cleared to null in onDestroy.
        PageStateHolder.setState(PageStateHolder.getLiveState())
        AppMethodBeat.o(278238)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.getName())
    }

    /**
     * 布局加载
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            javaClass.getName(),
            "com.daltavia.ui.live.pk_live.PkLiveFragment",
            viewGroup
        )
        AppMethodBeat.i(278239)
        // All setup runs only while self is null, so a recreated view reuses the first layout and
        // does not join again. mContext must be set before init, which reads it. init must run
        // before initView, which uses the presenters and the room.
        if (self == null) {
            self = layoutInflater.inflate(R.layout.daltavia_fragment_pk_live, viewGroup, false)
            mContext = getActivity()
            init()
            initView()
            initListener()
            // The temperature task is tied to this fragment's lifecycle and reads the room through
            // getLiveRoom each time it runs.
            VideoTemperatureTask.start(
                getVideoRoom()?.room_id, LiveRoomType.PK_ROOM.name,
                lifecycle, this::getLiveRoom
            )
        }
        val view = self
        AppMethodBeat.o(278239)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            javaClass.getName(),
            "com.daltavia.ui.live.pk_live.PkLiveFragment"
        )
        return view
    }

    override fun onDestroy() {
        AppMethodBeat.i(278240)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        PageStateHolder.setState(null)
        LiveRoomRecorder.exit()
        SensorsStat.stopTiming("agora_first_frame")
        SensorsStat.stopTiming("android_from_click_to_rtc_first_frame")
        // Teardown order: the window flag and page state go first, then timers, the RTC presenter,
        // EventBus and the keyboard listener. The room listener is detached, the room is marked
        // invisible and all tracked dialogs are dismissed before super.onDestroy.
        mAgoraPresenter?.onDestroy(this)
        EventBusManager.unregister(this)
        softInputUtil?.unregister()
        mIMPresenter?.setRoomListener(null)
        // A presenter handed to the float window keeps hearing the chat room; any other stops.
        if (ModuleStarter.getImPresenter() !== mIMPresenter) mIMPresenter?.registerObserver(false)
        liveManager?.getRoomHolder()?.setRoomVisible(getVideoRoom(), false)
        dismissAllDialog()
        super.onDestroy()
        AppMethodBeat.o(278240)
    }

    override fun onDetach() {
        AppMethodBeat.i(278242)
        super.onDetach()
        isAttach = false
        AppMethodBeat.o(278242)
    }

    /**
     * 送礼物面板
     *
     * @param giftBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftPanel(giftBean: ShowGiftPanelBean) {
        AppMethodBeat.i(278243)
        onClickOpenGiftView(giftBean.mMember, false, giftBean.mGiftModel)
        AppMethodBeat.o(278243)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.getName(), this)
        AppMethodBeat.i(278248)
        super.onPause()
        // Stops the page timer started in onResume and reports the stay time.
        SensorsStat.trackPageStay(SensorsStat.stopTiming("PK直播间"))
        AppMethodBeat.o(278248)
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            javaClass.getName(),
            "com.daltavia.ui.live.pk_live.PkLiveFragment"
        )
        AppMethodBeat.i(278251)
        super.onResume()
        // Each resume refreshes the room, marks it visible again, restarts the page timer and
        // resets the screen receiver's state.
        liveManager?.refreshRoom(getVideoRoom())
        SensorsStat.setReferPage(getVideoRoom()?.getPageTitle())
        liveManager?.getRoomHolder()?.setRoomVisible(getVideoRoom(), true)
        SensorsStat.startTiming("PK直播间")
        ScreenBroadcastReceiver.state = ScreenBroadcastReceiver.defaultState
        AppMethodBeat.o(278251)
        NBSFragmentSession.fragmentSessionResumeEnd(
            javaClass.getName(),
            "com.daltavia.ui.live.pk_live.PkLiveFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * 刷新房间信息
     *
     * @param customMsg
     */
    override fun onRoomInfoUpdate(customMsg: CustomMsg?) {
        AppMethodBeat.i(278252)
        // A message that carries a room replaces the holder's room first. The stage is refreshed
        // from the holder either way, which also finishes the activity when the room is null or
        // not live.
        customMsg?.let {
            val pkLiveRoom = customMsg.pk_room
            if (pkLiveRoom != null) {
                Logger2.v(
                    TAG,
                    "onRoomInfoUpdate 收到刷新房间信息的消息 VIDEO_ROOM = $pkLiveRoom"
                )
                liveManager?.getRoomHolder()?.updateRoom(pkLiveRoom, "onRoomInfoUpdate")
            }
        }
        val videoRoom: PkLiveRoom? = getVideoRoom()
        refreshStageVideoView(videoRoom)
        AppMethodBeat.o(278252)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(javaClass.getName(), "com.daltavia.ui.live.pk_live.PkLiveFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            javaClass.getName(),
            "com.daltavia.ui.live.pk_live.PkLiveFragment"
        )
    }

    override fun onStop() {
        AppMethodBeat.i(278254)
        super.onStop()
        AppMethodBeat.o(278254)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle)
    }

    override fun onclickLaughter() {
        AppMethodBeat.i(278255)
        // Plays the laughter asset through the RTC service. Without a service it does nothing.
        agoraManager?.playEffect(10002, "/assets/laughter.mp3", 0, true)
        AppMethodBeat.o(278255)
    }

    override fun operateAllMic(onSuccess: (Boolean) -> Unit) {
        AppMethodBeat.i(278256)
        pkLiveRequestMicPresenter?.operateAllMic(onSuccess)
        AppMethodBeat.o(278256)
    }

    override fun refreshAvatarGiftEffect(hashMap: HashMap<String?, V2Member?>?) {
        AppMethodBeat.i(278258)
        // Strict rooms skip avatar effects. Otherwise the map is cast to non-null keys and sent to
        // both fragments.
        if (getVideoRoom()?.isStrictMode() == true) {
            AppMethodBeat.o(278258)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val effects = hashMap as HashMap<String, V2Member>?
        pkLiveOperationFragment?.refreshAvatarGiftEffect(effects)
        stageFragment?.refreshAvatarEffect(effects)
        // The presenter member's brand is overwritten with the map's entry, which becomes null
        // when the map has no entry for that id.
        getVideoRoom()?.member?.let { member ->
            member.brand = hashMap?.get(getVideoRoom()?.member?.id)?.brand
        }
        AppMethodBeat.o(278258)
    }

    open fun refreshBottomView(
        videoRoom: PkLiveRoom?,
        isPresenter: Boolean
    ) {
        AppMethodBeat.i(278259)
        (self?.findViewById<View?>(R.id.includeLayout) as LinearLayout?)?.setVisibility(
            if (videoRoom != null && videoRoom.isLiving()) View.VISIBLE else View.GONE
        )
        val includeLayout = self?.findViewById<View?>(R.id.includeLayout) as LinearLayout?
        if (includeLayout != null && includeLayout.getChildCount() == 0) {
            pkLiveOperationFragment?.initMsgWithEditView()?.let { msgView ->
                (self?.findViewById<View?>(R.id.includeLayout) as LinearLayout?)?.addView(msgView)
            }
        }
        AppMethodBeat.o(278259)
    }

    override fun refreshKtvView() {
        AppMethodBeat.i(278260)
        // Only the presenter drives KTV. Everyone else just has the lyric window hidden.
        if (!isMePresenter()) {
            (self?.findViewById<View?>(R.id.cl_group_ktv_view) as KTVLyricView?)
                ?.setKTVWindowVisibility(View.GONE)
            AppMethodBeat.o(278260)
            return
        }
        Logger2.d(
            TAG,
            "refreshKtvLyricView :: liveVideoManager?.ktvProgram = " + liveManager?.ktvProgram
        )
        val program = liveManager?.ktvProgram
        // The program is pointed at the current room, converted to a video room, before the lyric
        // view reads it.
        program?.room = getVideoRoom()?.let {
            PkLiveRoom.toVideoRoom(it)
        }
        if (program != null) {
            val mode = program.mode
            // Sing mode shows lyrics bound to the RTC service. Music mode hides any lyric window
            // and plays the downloaded track when the local file exists and is not empty. No
            // program clears the view and stops the music.
            if (mode == KtvModes.getSingMode()) {
                (self?.findViewById<View?>(R.id.cl_group_ktv_view) as KTVLyricView?)?.setView(
                    program,
                    mAgoraPresenter?.getRtcService(),
                    liveManager?.getKtvListener()
                )
            } else if (mode == KtvModes.getMusicMode()) {
                val kTVLyricView = self?.findViewById<View?>(R.id.cl_group_ktv_view) as KTVLyricView?
                if (kTVLyricView != null && kTVLyricView.getKTVWindowVisibility()) {
                    (self?.findViewById<View?>(R.id.cl_group_ktv_view) as KTVLyricView?)
                        ?.setKTVWindowVisibility(View.GONE)
                }
                if (isMePresenter()) {
                    val musicFile = MusicFileUtil.getLocalFile(
                        program.ktv?.program?.voice_music,
                        MusicFileUtil.MUSIC_DIR,
                        program.ktv?.program?.musicId,
                        MusicFileUtil.getMusicSuffix()
                    )
                    if (musicFile.exists() && musicFile.length() > 0) {
                        mAgoraPresenter?.playMusic(musicFile.absolutePath)
                    }
                }
            }
        } else {
            (self?.findViewById<View?>(R.id.cl_group_ktv_view) as KTVLyricView?)?.clean(true)
            (self?.findViewById<View?>(R.id.cl_group_ktv_view) as KTVLyricView?)
                ?.setKTVWindowVisibility(View.GONE)
            if (isMePresenter()) {
                mAgoraPresenter?.stopMusic()
            }
        }
        (RoomDataCache.get(getVideoRoom()?.room_id) as LiveRoomState?)?.update { }
        AppMethodBeat.o(278260)
    }

    override fun refreshLyricView(position: Int) {
        AppMethodBeat.i(278261)
        (self?.findViewById<View?>(R.id.cl_group_ktv_view) as KTVLyricView?)?.setLyricPosition(position)
        AppMethodBeat.o(278261)
    }

    override fun refreshManagerView(list: List<V2Member>) {
        AppMethodBeat.i(278262)
        stageFragment?.refreshManager(list)
        // Passes the stored presenter id as the old id and the room's current presenter id as the
        // new id.
        pkLiveOperationFragment?.onPresenterChanged(
            getVideoRoom(),
            currPresenterId, getVideoRoom()?.getPresenterId()
        )
        pkLiveOperationFragment?.refreshManager()
        AppMethodBeat.o(278262)
    }

    override fun refreshPkStatus(pkLiveStatus: PkLiveStatus?) {
        AppMethodBeat.i(278263)
        pkLiveOperationFragment?.refreshPkStatus(pkLiveStatus)
        AppMethodBeat.o(278263)
    }

    override fun refreshRequestStatus(status: Int, requestMicMode: String) {
        AppMethodBeat.i(278264)
        pkLiveOperationFragment?.refreshRequestStatus(status, requestMicMode)
        stageFragment?.refreshRequestStatus(status, requestMicMode)
        // A change in request status may change stage membership, so the drawer lock and side
        // button are checked again.
        checkSquareVisible(getVideoRoom())
        AppMethodBeat.o(278264)
    }

    fun refreshStageFragment(mode: String?) {
        val stageTag: String
        AppMethodBeat.i(278266)
        Logger2.d(TAG, "setStageFragment :: mode = $mode  currMode = $currMode")
        // The same mode does nothing. A different one removes the old stage and picks a new one.
        // "110" and "113" both use the video stage but set different stage modes and tags. "111"
        // uses the audio stage and "120" the strict selection stage. Any other mode, or null,
        // leaves no stage and hides frameLayout_live.
        if (currMode == mode) {
            AppMethodBeat.o(278266)
            return
        }
        currMode = mode
        val beginTransaction = childFragmentManager.beginTransaction()
        // The old stage is always removed; on the unknown-mode path stageFragment is then null.
        stageFragment?.let { beginTransaction.remove(it as Fragment) }
        if (mode != null) {
            when (mode) {
                "110" -> {
                    stageFragment = PkLiveVideoStageFragment()
                    liveManager?.setStageMode(PkStageModes.video())
                    stageTag = "PkLiveVideoStageFragment"
                }
                "111" -> {
                    stageFragment = PkLiveAudioStageFragment()
                    liveManager?.setStageMode(PkStageModes.audio())
                    stageTag = "PkLiveAudioStageFragment"
                }
                "113" -> {
                    stageFragment = PkLiveVideoStageFragment()
                    liveManager?.setStageMode(PkStageModes.videoHall())
                    stageTag = "PkLiveVideoHallStageFragment"
                }
                "120" -> {
                    stageFragment = PkLiveVideoStrictSelectionFragment()
                    liveManager?.setStageMode(PkStageModes.strictSelection())
                    stageTag = "PkLiveVideoStrictSelectionFragment"
                }
                else -> {
                    stageFragment = null
                    stageTag = "PkLiveAudioHallFragment"
                }
            }
        } else {
            stageFragment = null
            stageTag = "PkLiveAudioHallFragment"
        }
        // The background and drawer state follow the room, which may have changed mode along with
        // the stage.
        setBackground(getVideoRoom())
        checkSquareVisible(getVideoRoom())
        val stage = stageFragment
        if (stage != null) {
            beginTransaction.add(
                R.id.frameLayout_live,
                stage as Fragment, stageTag
            )
            self?.findViewById<View?>(R.id.frameLayout_live)?.visibility = View.VISIBLE
            // The presenters and listener are set before the commit below, so the new stage has
            // them before its lifecycle starts.
            stageFragment?.setPresenter(
                liveManager,
                pkliveInfoCardPresenter,
                pkLiveRequestMicPresenter,
                mAgoraPresenter
            )?.setListener(this)
        } else {
            self?.findViewById<View?>(R.id.frameLayout_live)?.setVisibility(View.GONE)
        }
        beginTransaction.commitAllowingStateLoss()
        AppMethodBeat.o(278266)
    }

    /**
     * 视频房间刷新（视频画面）
     *
     * @param videoRoom
     */
    override fun refreshStageVideoView(videoRoom: PkLiveRoom?) {
        AppMethodBeat.i(278267)
        // A null or non-live room finishes the activity, but a non-null room still runs the
        // refresh below.
        if (videoRoom == null || !videoRoom.isLiving()) {
            getStopLiveInfo()
        }
        hideErrorMsgLayout()
        if (videoRoom != null && ContextUtil.isValid(mContext) && !isReleaseFragment()) {
            refreshStageFragment(videoRoom.mode)
            refreshRoomExt(videoRoom)
            refreshBottomView(videoRoom, isMePresenter())
            stageFragment?.refreshStage()
            pkLiveOperationFragment?.refreshStage()
            Logger2.d(
                TAG,
                "pk_float -> refreshStageVideoView :: mAppliedMicCountInFloat = " + mIMPresenter?.getAppliedMicCount()
            )
            // The applied-mic count and any pending PK invite kept by the IM presenter are shown
            // here. The invite is then cleared so it shows only once.
            showRowWheat(mIMPresenter?.getAppliedMicCount() ?: 0)
            mIMPresenter?.getPkInviteMsg()?.let {
                pkLiveRequestMicPresenter?.showPkInvite(
                    it.live_id,
                    it.pk_invite
                )
            }
            mIMPresenter?.setPkInviteMsg(null)
        }
        AppMethodBeat.o(278267)
    }

    override fun refreshStrictVideoMembers(strictLiveMembersModel: StrictLiveMembersModel?) {
        AppMethodBeat.i(278268)
        stageFragment?.refreshStrictVideoMembers(strictLiveMembersModel)
        pkLiveOperationFragment?.let {
            // The strict request flag is true only when the mic presenter exists and reports a
            // request in progress.
            it.refreshStrictRequestStatus(
                pkLiveRequestMicPresenter?.isStrictRequesting() == true
            )
        }
        AppMethodBeat.o(278268)
    }

    override fun registerImObserver(register: Boolean) {
        AppMethodBeat.i(278269)
        mIMPresenter?.registerObserver(register)
        AppMethodBeat.o(278269)
    }

    override fun releaseFragment() {
        // Takes effect in init, so it must be called before the view is created.
        releaseFragment = true
    }

    open fun removeFromDialogSet(dialog: Dialog?) {
        AppMethodBeat.i(278270)
        if (dialog != null && dialogSet.contains(dialog)) {
            dialogSet.remove(dialog)
        }
        AppMethodBeat.o(278270)
    }

    override fun requestMic(micMode: String, seat: String) {
        AppMethodBeat.i(278271)
        // Requests the mic on the given seat through the mic presenter, with its third argument
        // set to true.
        pkLiveRequestMicPresenter?.requestMic(micMode, seat, true)
        AppMethodBeat.o(278271)
    }

    override fun resetVideoStageItem(id: String?) {
        AppMethodBeat.i(278273)
        stageFragment?.resetVideoStageItem(id)
        AppMethodBeat.o(278273)
    }

    /**
     * 恢复初始化的状态
     */
    override fun resetVideoStageItem() {
        AppMethodBeat.i(278272)
        // Passing null resets the stage's video items back to their first state.
        stageFragment?.resetVideoStageItem(null)
        AppMethodBeat.o(278272)
    }

    override fun setChannelBreakTheRule(breaktherolemsg: BreakTheRoleMsg?) {
        AppMethodBeat.i(278276)
        // Applies the ban to the channel, then recovers the channel for the current room after
        // ban_peroid. When the message or that field is null, the delay is 2000. For example,
        // ban_peroid = 5000 recovers after 5000.
        breaktherolemsg?.let { mAgoraPresenter?.setChannelBreakTheRule(it) }
        handler?.runDelayed(
            Runnable {
                AppMethodBeat.i(278168)
                mAgoraPresenter?.recoverChannel(getVideoRoom())
                AppMethodBeat.o(278168)
            }, breaktherolemsg?.ban_peroid ?: 2000L
        )
        AppMethodBeat.o(278276)
    }

    override fun setLayoutListener() {
        AppMethodBeat.i(278277)
        pkLiveOperationFragment?.setLayoutListener()
        AppMethodBeat.o(278277)
    }

    override fun setTextLoadingVisibility(
        videoRoom: PkLiveRoom?,
        id: String?,
        visibility: Int
    ) {
        AppMethodBeat.i(278279)
        stageFragment?.setTextLoadingVisibility(videoRoom, id, visibility)
        AppMethodBeat.o(278279)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.getName())
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun showCustomSuperGiftEffect(gift: Gift?) {
        AppMethodBeat.i(278280)
        if (gift != null) {
            pkLiveOperationFragment?.showCustomSuperGiftEffect(gift)
        }
        AppMethodBeat.o(278280)
    }

    override fun showErrorMsgLayout(message: String?) {
        AppMethodBeat.i(278281)
        Logger2.d(TAG, "showErrorMsgLayout  msg = $message")
        // INVISIBLE keeps the stage's space in the layout, and hideErrorMsgLayout makes it VISIBLE
        // again.
        self?.findViewById<View?>(R.id.frameLayout_live)?.visibility = View.INVISIBLE
        pkLiveOperationFragment?.showErrorMsgLayout(message)
        firstBuyRoseManager?.setCanShow(false)
        AppMethodBeat.o(278281)
    }

    /**
     * 展示关闭直播/下麦确认弹窗
     */
    fun showExitDialog() {
        AppMethodBeat.i(278283)
        // One dialog instance is reused. A second call while it is showing returns, and otherwise
        // its title and listener are set again for the current role.
        if (exitDialog?.isShowing == true) {
            AppMethodBeat.o(278283)
            return
        }
        if (exitDialog == null) {
            exitDialog = mContext?.let { CustomTextHintDialog(it) }
        }
        val title = if (isMePresenter()) "确定关闭直播吗？" else "确定要下麦吗？"
        exitDialog
            ?.setTitleText(title)?.setPositiveText("确定")
            ?.setNegativeText("取消")
            ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(278171)
                    AppMethodBeat.o(278171)
                }

                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(278172)
                    if (isMePresenter()) {
                        // The presenter closes the live stream. After the close completes, KTV is
                        // switched back to sing mode and the activity finishes. A non-presenter
                        // leaves the mic.
                        liveManager?.closeLive(getVideoRoom()) {
                            AppMethodBeat.i(278170)
                            liveManager?.changeKtvMode(KtvModes.getSingMode(), "video_room")
                            getStopLiveInfo()
                            AppMethodBeat.o(278170)
                        }
                    } else {
                        val videoRoom = getVideoRoom()
                        if (videoRoom != null && videoRoom.isOnMic(currentMember?.id)) {
                            liveManager?.leaveMic(currentMember?.id)
                            AppMethodBeat.o(278172)
                            return
                        }
                        liveManager?.leaveMic(currentMember?.id)
                    }
                    AppMethodBeat.o(278172)
                }
            })?.show()
        addToDialogSet(exitDialog)
        AppMethodBeat.o(278283)
    }

    open fun showFamilyMicEffect(customMsg: CustomMsg) {
        AppMethodBeat.i(278284)
        // Reuses the super-gift effect with the gift carried in the message.
        pkLiveOperationFragment?.showCustomSuperGiftEffect(customMsg.gift)
        AppMethodBeat.o(278284)
    }

    override fun showGiftEffect(customMsg: CustomMsg?, needAnimation: Boolean) {
        AppMethodBeat.i(278285)
        pkLiveOperationFragment?.showGiftEffect(customMsg, needAnimation)
        AppMethodBeat.o(278285)
    }

    override fun showMagicEmoji(effect: String?, targetId: String?) {
        AppMethodBeat.i(278287)
        // Both the effect and the target must be non-empty before the stage is asked to show it.
        if (TextUtil.isEmpty(effect) || TextUtil.isEmpty(
                targetId
            )
        ) {
            AppMethodBeat.o(278287)
            return
        }
        stageFragment?.showMagicEmoji(effect, targetId)
        AppMethodBeat.o(278287)
    }

    override fun showRelationApplyDialog(bosomFriendBean: BosomFriendBean) {
        AppMethodBeat.i(278288)
        val context = mContext
        if (context != null) {
            bosomFriendBean.room_type = getVideoRoom()?.mode
            bosomFriendBean.room_id = getVideoRoom()?.room_id
            mRelationInviteDialog = RelationInviteDialog(
                context,
                true,
                bosomFriendBean.isInvitation(),
                bosomFriendBean.target?.toMember(),
                bosomFriendBean,
                action = { _: Long ->
                    AppMethodBeat.i(278173)
                    pkLiveOperationFragment?.showRelationBindDialog(bosomFriendBean)
                    AppMethodBeat.o(278173)
                }
            )
            mRelationInviteDialog?.show()
            addToDialogSet(mRelationInviteDialog)
        }
        AppMethodBeat.o(278288)
    }

    override fun showRelationBindDialog(bosomFriendBean: BosomFriendBean) {
        AppMethodBeat.i(278289)
        showRelationInviteDialog(bosomFriendBean)
        AppMethodBeat.o(278289)
    }

    override fun showRelationFeedBack(bosomFriendBean: BosomFriendBean) {
        AppMethodBeat.i(278290)
        // Any open invite dialog is closed and the apply view hidden. Status 2 shows the feedback
        // dialog after 4000 ms, and only if the context is still valid then. Other statuses show
        // it at once.
        if (mRelationInviteDialog?.isShowing == true) {
            mRelationInviteDialog?.dismiss()
        }
        pkLiveOperationFragment?.hindRelationApply()
        if (bosomFriendBean.status == 2) {
            TaskUtil.delay(4000L) {
                AppMethodBeat.i(278176)
                val context = mContext
                if (context != null && ContextUtil.isValid(context)) {
                    bosomFriendBean.room_type = getVideoRoom()?.mode
                    bosomFriendBean.room_id = getVideoRoom()?.room_id
                    RelationInviteDialog(
                        context,
                        true,
                        bosomFriendBean.isInvitation(),
                        bosomFriendBean.target?.toMember(),
                        bosomFriendBean
                    ).show()
                }
                AppMethodBeat.o(278176)
            }
        } else {
            val context = mContext
            if (context != null) {
                bosomFriendBean.room_type = getVideoRoom()?.mode
                bosomFriendBean.room_id = getVideoRoom()?.room_id
                RelationInviteDialog(
                    context, true, bosomFriendBean.isInvitation(),
                    bosomFriendBean.target?.toMember(), bosomFriendBean
                ).show()
            }
        }
        AppMethodBeat.o(278290)
    }

    open fun showRowWheat(count: Int) {
        AppMethodBeat.i(278292)
        // Forwards the count of mic applications to the operation fragment.
        pkLiveOperationFragment?.showRowWheat(count)
        AppMethodBeat.o(278292)
    }

    /**
     * 收到单身团送礼事件：提示消息并刷新黄金礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSingleTeamDialog(eventSendSingleTeamGift: EventSendSingleTeamGift?) {
        AppMethodBeat.i(278293)
        // An empty message shows no toast, but the golden gift refresh always runs.
        if (!TextUtils.isEmpty(eventSendSingleTeamGift?.msg)) {
            ToastUtil.showMessage(eventSendSingleTeamGift?.msg)
        }
        pkLiveOperationFragment?.clickUpdateGolden()
        AppMethodBeat.o(278293)
    }

    override fun showSpeakerEffect(id: String?) {
        AppMethodBeat.i(278294)
        // An empty id is ignored instead of being forwarded to the stage.
        if (!TextUtils.isEmpty(id)) {
            stageFragment?.showSpeakerEffect(id)
        }
        AppMethodBeat.o(278294)
    }

    override fun stopLive() {
        AppMethodBeat.i(278296)
        liveManager?.stopLive()
        AppMethodBeat.o(278296)
    }

    /**
     * 清空 handler 中的任务并重置舞台
     */
    override fun stopLiveAndResetView() {
        AppMethodBeat.i(278297)
        // This also cancels the queued finish from leaveVideoRoom and the channel recovery from
        // setChannelBreakTheRule.
        handler?.removeCallbacksAndMessages(null)
        stageFragment?.stopLiveAndResetView()
        AppMethodBeat.o(278297)
    }

    override fun switchMic(memberId: String?) {
        AppMethodBeat.i(278298)
        liveManager?.switchMic(memberId)
        AppMethodBeat.o(278298)
    }

    /**
     * 退出房间，进行退出逻辑
     *
     * @param z 类似于物理返回键，再点一次，有退出房间的逻辑
     */
    /** The exit button leaves the room as the back key does (asking first while on stage). */
    override fun onClickExit() {
        // Goes through onBackPressed(false), so the operation fragment is passed force = true.
        onBackPressed(false)
    }

    override fun onBackPressed(force: Boolean) {
        AppMethodBeat.i(278233)
        Logger2.d(
            TAG,
            "initListener :: onBackPressed -------------------------"
        )
        // True means the exit toast was just shown; the drawer opens only while the right drawer is
        // unlocked, which checkSquareVisible sets only when the user is off stage and the
        // room is not strict mode.
        if (onBackPressInner(force, true)) {
            val drawerLayout =
                self?.findViewById<View?>(R.id.drawerLayout) as CustomDrawerLayout?
            if (drawerLayout != null && drawerLayout.getDrawerLockMode(Gravity.RIGHT) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                (self?.findViewById<View?>(R.id.drawerLayout) as CustomDrawerLayout?)?.openDrawer(
                    Gravity.RIGHT
                )
            }
        }
        AppMethodBeat.o(278233)
    }

    override fun showGiftEffect(targetId: String, giftConsumeRecord: GiftConsumeRecord?, gift: Gift?) {
        AppMethodBeat.i(278286)
        pkLiveOperationFragment?.showGiftEffect(targetId, giftConsumeRecord, gift)
        AppMethodBeat.o(278286)
    }

    override fun showErrorMsgLayout(message: String?, type: Int) {
        AppMethodBeat.i(278282)
        // Type 408 shows no error. It schedules the IM presenter's reconnect runnable 10000 later
        // and returns. Any other type goes through the single-argument overload and then the
        // operation fragment's typed overload, so that fragment gets both calls.
        if (408 == type) {
            handler?.postDelayedSafe(mIMPresenter?.getReconnectRunnable(), 10000L)
            AppMethodBeat.o(278282)
            return
        }
        showErrorMsgLayout(message)
        pkLiveOperationFragment?.showErrorMsgLayout(message, type)
        AppMethodBeat.o(278282)
    }

    override fun showLocalNoNameAuthIv(memberId: String?) {}

    companion object {
        /**
         * These are computed once, when the class is first loaded, from the status bar height. For
         * example, a 72 px bar at density 3 gives a video margin of 372 + 72 = 444 px, an audio
         * margin of 420 + 72 = 492 px and a hall margin of 132 + 72 = 204 px.
         */
        private val statusBarHeight: Int
        private val PK_VIDEO_TOP_MARGIN: Int
        private val PK_AUDIO_TOP_MARGIN: Int
        private val VIDEO_HALL_TOP_MARGIN: Int

        @JvmName(name = "getPkAudioTopMargin")
        fun getPkAudioTopMargin(): Int {
            AppMethodBeat.i(278142)
            val i = PK_AUDIO_TOP_MARGIN
            AppMethodBeat.o(278142)
            return i
        }

        @JvmName(name = "getPkVideoTopMargin")
        fun getPkVideoTopMargin(): Int {
            AppMethodBeat.i(278143)
            val i = PK_VIDEO_TOP_MARGIN
            AppMethodBeat.o(278143)
            return i
        }

        @JvmName(name = "getStatusBarHeight")
        fun getStatusBarHeight(): Int {
            AppMethodBeat.i(278144)
            val i = statusBarHeight
            AppMethodBeat.o(278144)
            return i
        }

        fun getVideoHallTopMargin(): Int {
            AppMethodBeat.i(278145)
            val i = VIDEO_HALL_TOP_MARGIN
            AppMethodBeat.o(278145)
            return i
        }

        /**
         * Returns a fresh fragment with no arguments; the caller must set them before it is
         * attached, because init reads the room from them.
         */
        fun createInstance(): PkLiveFragment {
            AppMethodBeat.i(278146)
            val pkLiveFragment = PkLiveFragment()
            AppMethodBeat.o(278146)
            return pkLiveFragment
        }

        @JvmStatic
        fun newInstance(): PkLiveFragment {
            AppMethodBeat.i(278227)
            val createInstance = createInstance()
            AppMethodBeat.o(278227)
            return createInstance
        }

        init {
            AppMethodBeat.i(278179)
            statusBarHeight = StatusBarUtil.getStatusBarHeight()
            PK_VIDEO_TOP_MARGIN = DimenUtil.dp2px(124) + statusBarHeight
            PK_AUDIO_TOP_MARGIN = DimenUtil.dp2px(140) + statusBarHeight
            VIDEO_HALL_TOP_MARGIN = DimenUtil.dp2px(44) + statusBarHeight
            AppMethodBeat.o(278179)
        }
    }

    init {
        AppMethodBeat.i(278180)
        AppMethodBeat.o(278180)
    }
}
