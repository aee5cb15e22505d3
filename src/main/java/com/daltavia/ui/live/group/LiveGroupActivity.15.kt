package com.daltavia.ui.live.group

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.modules.business.moment.MomentAnalytics
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.di.PopupGuard
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.module.data.scene.SceneProvider
import app.core.ui.gift.common.DisplayGiftCallback
import app.common.feature.gift.model.SceneType
import app.core.ui.live.relation.presenter.RelationPresenter
import app.base.feature.live.group.contract.LiveGroupCallback
import app.live.team.effect.LiveMusicManager
import app.core.ui.live.team.status.LiveGroupStatus
import app.core.ui.stats.event.MutualClickEvent
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PrefUtils
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.ConfigurationAdded
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.mine
import com.daltavia.ui.gift.bean.EventH5OpenGiftView
import com.daltavia.ui.gift.bean.EventSendGiftH5
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import com.daltavia.ui.live.group.view.KTVChooseView
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.live.group.view.LiveGroupMicView
import com.daltavia.ui.live.group.view.MicFollowHintDialog
import com.daltavia.ui.live.group.view.PKReadyTipView
import com.daltavia.ui.live.group.view.PKScoreTipView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.pay.bean.ProductConfig
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {
    companion object {
        private val TAG = LiveGroupActivity::class.java.simpleName
    }

    lateinit var context: Context
    private var currentEnterTime = 0L// 进入房间的时间
    var currentMember: CurrentMember? = null // 本地用户信息
    private var v3Config: V3Configuration? = null
    private var hasExitChatRoom = false
    @JvmField
    var handler: DebounceHandler? = null
    private var micFollowHintDialog: MicFollowHintDialog? = null
    private var inputMethodManager: InputMethodManager? = null
    private var musicManager: LiveMusicManager? = null

    private var firstPayConfig: ProductConfig? = null

    private var configurationAdded: ConfigurationAdded? = null
    private var relationPresenter: RelationPresenter? = null
    private var lastMySmallTeamId: String? = null
    private var joinChanel = true
    var liveGroupManager: LiveGroupManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        AppMethodBeat.i(275100)
        super.onCreate(savedInstanceState)
        Logger2.d(TAG, "onCreate ::")
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.daltavia_activity_small_team)

        //**********************Init - Start**********************
        context = this
        // The current member and the entry time are read once per creation, and the entry time
        // marks when this room was entered.
        currentMember = mine(this) // 当前用户信息
        currentEnterTime = System.currentTimeMillis() // 进入房间时间
        v3Config = PrefUtils.getV3Configuration(context)
        firstPayConfig = ConfigManager.getFirstPayConfig()
        // The activity registers for events here and unregisters in onDestroy, and the two calls
        // must stay paired.
        EventBusManager.register(this)
        //**********************Init - End**********************
        SceneProvider.setScene(SceneProvider.createScene())
        // Inside this run block, `this` is the small_team_id string from the intent and may be
        // null, while `this@LiveGroupActivity` is the activity. Every later use of bare `this` in
        // the block means the team id.
        intent?.getStringExtra("small_team_id").run {
            val smallTeamLeader = intent?.getBooleanExtra("small_team_leader", false)
            val scene = intent?.getStringExtra("scene_type")
            val sceneMemberId = intent?.getStringExtra("scene_member_id")
            val privateSmallTeam = intent?.getSerializableExtra("private_small_team") as? PrivateSmallTeam
            val sceneRecomId = intent?.getStringExtra("scene_recom_id")
            lastMySmallTeamId = intent?.getStringExtra("last_small_team_id")

            Logger2.d(TAG, "onNewIntent: lastMySmallTeamId = $lastMySmallTeamId")
            // The click is tracked only when a previous team id was passed. "0" is reported as a
            // click on one's own team bar, and any other id as a click on another team's bar.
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

            // A missing or empty team id leaves the room at once. The early return must repeat the
            // three instrumentation calls from the end of onCreate, or the create trace is never
            // closed.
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
                // If the cached manager is for another team or absent, it is released before a
                // fresh manager is built, and the new room must join its channel.
                LiveGroupStatus.release(false)
                this@LiveGroupActivity.liveGroupManager = LiveGroupManager(this@LiveGroupActivity, applicationContext)
                joinChanel = true
            }

            liveGroupManager?.setPrivateTeam(privateSmallTeam)
            inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

            musicManager = LiveMusicManager(this@LiveGroupActivity, this)
            configurationAdded = PrefUtils.getConfigurationModel(this@LiveGroupActivity)?.configurationAdded
            Logger2.d(TAG, "onCreate :: configurationAdded = $configurationAdded")
            PrefUtils.getStatusBarHeight(this@LiveGroupActivity).let {
                // The blank view is resized only for a positive status bar height other than 18. A
                // zero or unknown height keeps the layout default.
                if (it > 0 && it != 18) {
                    findViewById<TextView>(R.id.blankView).apply {
                        layoutParams.height = it
                    }
                }
            }
            relationPresenter = RelationPresenter(this@LiveGroupActivity)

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
            // The leader flag comes from the intent and is set before fetchSmallTeamRoom, so the
            // fetch can use it; a missing extra leaves it null.
            liveGroupManager?.smallTeamHolder?.isLeader(smallTeamLeader)
            liveGroupManager?.fetchSmallTeamRoom(this, joinChanel, scene, sceneMemberId, sceneRecomId)
            findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).apply {
                // The gift view receives the team id (this@run) so that gifts are sent in the
                // small-team scene.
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
                    override fun canSend(gift: Gift?): Boolean {
                        AppMethodBeat.i(274948)
                        // Category 1 and 2 gifts can only go to a member on a mic. If the team or
                        // its mic map is not loaded yet, the gift is refused as well, and the same
                        // toast is shown for all three cases.
                        if (gift?.category == 2 || gift?.category == 1) {
                            val smallTeam = this@LiveGroupActivity.liveGroupManager?.smallTeamHolder?.smallTeam
                                    ?: run {
                                        ToastUtils.show("不可赠送麦下用户道具礼物", 0, -100, 0)
                                        // Each early return closes the method trace itself,
                                        // because the normal close at the end of canSend is
                                        // skipped.
                                        AppMethodBeat.o(274948)
                                        return false
                                    }
                            val micMemberMap = smallTeam.micMembersMap
                                    ?: run {
                                        ToastUtils.show("不可赠送麦下用户道具礼物", 0, -100, 0)
                                        AppMethodBeat.o(274948)
                                        return false
                                    }
                            // A gift with no target has a null key here, so it is refused unless
                            // the map holds a null key.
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
            findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).registerKeyboard(this@LiveGroupActivity)
            PrefUtils.saveBooleanCommit(context, "small_team_readed", true)
            // Cached live data is cleared after every view is initialised, including when a cached
            // manager is reused.
            liveGroupManager?.clearLiveCaches()
            //麦位视图赋值礼物管理
            findViewById<LiveGroupMicView>(R.id.liveGroupMicView)?.setSmallTeamGiftSendAndEffectView(findViewById(R.id.giftSendAndEffectView))
        }
        AsmActivityHelper.recordAtOnCreate(this@LiveGroupActivity)
        AppMethodBeat.o(275100)
        NBSAppInstrumentation.activityCreateEndIns()
    }


    /**
     * Teardown runs after super.onDestroy. The scene is cleared first, and then the manager goes
     * back to group chat and releases its mixer.
     */
    override fun onDestroy() {
        AppMethodBeat.i(275101)
        super.onDestroy()
        SceneProvider.setScene(null)
        liveGroupManager?.enterGroupChat()
        liveGroupManager?.releaseMixingController()
        EventBusManager.unregister(this)
        findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).unregisterKeyboard()
        findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).clean()
        // Pending debounce callbacks are dropped so that none run on the destroyed activity.
        handler?.removeCallbacksAndMessages(null)
        handler = null

        // The room is left here only if it was not left earlier, such as through the empty-id path
        // in onCreate. This keeps exitChatRoom from running twice, and the mic, chat and KTV views
        // are cleaned only in this case.
        if (!hasExitChatRoom) {
            exitChatRoom(false, true)
            findViewById<LiveGroupMicView>(R.id.liveGroupMicView).clean()
            findViewById<LiveChatListView>(R.id.liveChatListView).clean()
            findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).clean()
        }

        // The global keyboard flag is reset so that popups elsewhere are not held back by a
        // keyboard that belonged to this room.
        PopupGuard.setSoftKeyboardShowing(false)

        liveGroupManager?.firstBuyRoseManager?.release()
        liveGroupManager?.clearHandler()
        stopTrumpTaskSvgaEffect()
        micFollowHintDialog = null
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView)?.releaseRes()
        // The PK timers are stopped so their countdowns do not keep ticking after the activity is
        // gone.
        findViewById<PKReadyTipView>(R.id.pk_ready_view)?.stopTimeCount()
        findViewById<PKScoreTipView>(R.id.pk_score_view)?.stopTimeCount()
        countdownDisposable()
        AsmActivityHelper.recordAtOnDestroy(this@LiveGroupActivity)
        AppMethodBeat.o(275101)
    }

    /**
     * The H5 page asks for the gift panel, and the event is delivered on the main thread because
     * it opens UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5OpenGiftView(event: EventH5OpenGiftView?) {
        AppMethodBeat.i(275102)
        openGiftBucket()
        AppMethodBeat.o(275102)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5SendGiftSet(event: EventSendGiftH5) {
        AppMethodBeat.i(275103)
        // The gift choice from H5 is forwarded to the send view. Nothing happens if the view or
        // its send panel is absent.
        findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)?.sendGiftsView?.onH5SendGiftSet(event.gift, event.isBatchSend, event.member, event.isRedPacket)
        AppMethodBeat.o(275103)
    }


    override fun onPause() {
        AppMethodBeat.i(275104)
        super.onPause()
        Logger2.d(TAG, "onPause ::")
        // The page-leave event is tracked on every pause, not only when the user exits, so
        // returning to the room counts as a new page visit.
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
        SensorsTracker.trackPageLeave(SensorsTracker.buildPageTitle("小队直播间"))
        AsmActivityHelper.recordAtOnPause(this@LiveGroupActivity)
        AppMethodBeat.o(275104)
    }

}
