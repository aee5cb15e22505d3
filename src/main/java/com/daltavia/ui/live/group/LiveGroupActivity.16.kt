package com.daltavia.ui.live.group

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.CustomLiveInputView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.live.group.view.LiveGroupKTVView
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.ui.message.event.EventNotifyList
import com.daltavia.ui.message.view.RelationInviteDialog
import com.daltavia.ui.pay.bean.ProductConfig
import com.daltavia.view.common.Loading
import app.core.base.utils.text.StringUtils
import app.modules.base.utils.activity.ActivityUtil
import app.core.base.track.PageTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.track.SourceTracker
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.ui.gift.GiftKeepGivingState
import app.core.ui.live.effect.challenge.ChallengeEffectHelper
import app.core.ui.live.blessed.event.BlessedBagEvent
import app.base.feature.live.group.contract.LiveGroupCallback
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.di.AppUtils
import app.media.file.TextUtils2
import app.relation.config.RelationConfigProvider
import app.core.util.Logger2
import app.util.PrefUtils

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {

    private var context: Context? = null
    private var currentMember: CurrentMember? = null
    private var v3Config: V3Configuration? = null
    private var firstPayConfig: ProductConfig? = null
    private var relationInviteDialog: RelationInviteDialog? = null
    private var liveGroupManager: LiveGroupManager? = null
    private var chatListInitHeight: Int = 0
    private var topNotificationQueueView: TopNotificationQueueView? = null
    private var giftBoxPopup: GiftBoxPopup? = null
    private var isPostDot = false
    private var isError = false

    companion object {
        private val TAG = LiveGroupActivity::class.java.simpleName
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LiveGroupActivity::class.java.name)
        AppMethodBeat.i(275105)
        super.onResume()
        Logger2.d(TAG, "onResume ::")
        val bundleExtras = intent
        val smallTeamID = bundleExtras?.getStringExtra("small_team_id")
        val liveGroupEditView = findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout)
        val llEmojiLayout = liveGroupEditView.findViewById<LinearLayout>(R.id.ll_group_emoji_layout)
        // Challenge details are refetched only while the emoji panel is hidden, so resuming with
        // the panel open skips the request.
        if (llEmojiLayout.visibility != View.VISIBLE) {
            // An id passed in the launching intent wins; when it is empty the id already held by
            // the base class is used.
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
                        // The id is read from the manager's current holder at exposure time, not
                        // when the listener was created, so it follows a room switch.
                        val smallTeamId = liveGroupManager?.getSmallTeamHolder()?.smallTeam?.small_team_id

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

                    intent.putExtra(
                        "url",
                        v3Config?.lotteries_box_setting?.h5_url + "?cupid_id=" +
                                liveGroupManager?.getSmallTeamHolder()?.smallTeam?.member?.id +
                                "&room_id=" + smallTeamId +
                                "&sence=" + LuckyBoxDialog.getLotteryBoxScene(8)
                    )
                    // The nullable context field is used here, so if it was never assigned the
                    // page is not opened and nothing is reported.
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
        // The first onResume only sets the flag. Every later resume, such as coming back from
        // another screen, leaves the group chat and, if continuous gifting was on, turns it off
        // and tells the send view about it.
        if (!isPostDot) {
            isPostDot = true
        } else {
            liveGroupManager?.exitGroupChat()
            val giftKeepGivingState = GiftKeepGivingState
            // The state is cleared before the view is told, so the view reads keep-giving as
            // already false.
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
        AppMethodBeat.i(275108)
        // Events that arrive before the layout is inflated, or that carry no payload, are dropped.
        if (findViewById<ConstraintLayout>(R.id.baseLayout) != null && eventABPost != null) {
            // A banner is shown only while this screen is on top, so it never draws over another
            // activity.
            if (AppUtils.getTopActivity(this) is LiveGroupActivity) {
                // The queue view is created and attached lazily, once per activity. The status bar
                // height goes into its top padding so banners sit below the bar.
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
                // The helper may hand back a different instance, so the field is reassigned to
                // keep later events working on that one.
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
        AppMethodBeat.i(275109)
        findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).setLyricPosition(time)
        AppMethodBeat.o(275109)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendBlessedBagGiftEvent(blessedBagEvent: BlessedBagEvent) {
        AppMethodBeat.i(275110)
        val gift = blessedBagEvent.giftId
        if (gift != null) {
            // Nothing is shown when the event carries no gift id; the built message may still be
            // null if the manager is absent.
            showGiftEffect(liveGroupManager?.buildSendGiftMsg(gift, blessedBagEvent.gift, null))
        }
        AppMethodBeat.o(275110)
    }

    /**
     * 神策专用埋点
     */
    fun sensorsClick(clickName: String?) {
        AppMethodBeat.i(275112)
        SensorsTracker.trackerInstance.trackSmallTeamClick(
            small_team_situation_type(),
            liveGroupManager?.getSmallTeamHolder()?.smallTeam?.small_team_id,
            clickName
        )
        AppMethodBeat.o(275112)
    }

    fun setGiftBoxPopup(giftBoxPopup: GiftBoxPopup?) {
        this.giftBoxPopup = giftBoxPopup
    }

    override fun setGiftButtonSVGA(showNormalIcon: Boolean) {
        AppMethodBeat.i(275113)
        Logger2.d(TAG, "setGiftButtonSVGA :: showNormalIcon = $showNormalIcon")
        // The normal icon and the buy-rose SVGA guide are mutually exclusive, so each branch shows
        // one and hides the other.
        if (showNormalIcon) {
            findViewById<CustomLiveInputView>(R.id.customLiveInputView).giftIcon?.visibility =
                View.VISIBLE
            val buyRoseGuideSVGAImageView =
                findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)
            buyRoseGuideSVGAImageView.visibility = View.GONE
            liveGroupManager?.firstBuyRoseManager?.refresh()
        } else {
            // The guide replaces the icon only while the input bar is visible, so a hidden bar
            // never brings the animation up.
            if (findViewById<CustomLiveInputView>(R.id.customLiveInputView).visibility == View.VISIBLE) {
                findViewById<CustomLiveInputView>(R.id.customLiveInputView).giftIcon?.visibility =
                    View.INVISIBLE
                val buyRoseGuideSVGAImageView =
                    findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)
                buyRoseGuideSVGAImageView.visibility = View.VISIBLE
                liveGroupManager?.firstBuyRoseManager?.refresh()
                // Refresh runs before hide, so the manager updates its state but its own view
                // stays hidden while the SVGA guide is up.
                liveGroupManager?.firstBuyRoseManager?.hide()
            }
        }
        AppMethodBeat.o(275113)
    }

    override fun setLoadingText(text: String?, isError: Boolean): TextView {
        AppMethodBeat.i(275114)
        // The error flag is stored even when no text is shown, so a later check sees the most
        // recent call.
        this.isError = isError
        if (!TextUtils2.isEmptyText(text)) {
            findViewById<TextView>(R.id.loadingText).apply {
                this.text = text
                visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView>(R.id.loadingText).visibility = View.GONE
        }
        // The first-buy-rose manager is enabled only when no loading text is shown and the room is
        // not active. When the manager is null the elvis operator falls back to true, so only the
        // text visibility decides.
        liveGroupManager?.firstBuyRoseManager?.setAvailable(
            findViewById<TextView>(R.id.loadingText).visibility == View.GONE && liveGroupManager?.isRoomActive?.not()
                ?: true
        )
        // A message saying the team does not exist or was dissolved removes the small-team
        // conversation and asks message lists to reload, so the stale entry goes away.
        if (text != null && (text.contains("不存在") || text.contains("已解散"))) {
            MessageManager.deleteConversationByType("small_team")
            EventBusManager.post(EventNotifyList())
        }
        // While the activity is finishing the click listener is removed, so a tap cannot start a
        // retry on a closing screen.
        if (ActivityUtil.isActivityFinishing(this)) {
            findViewById<TextView>(R.id.loadingText).setOnClickListener(null)
        }
        val textView = findViewById<TextView>(R.id.loadingText)
        AppMethodBeat.o(275114)
        return textView
    }

    override fun setLoadingVisibility(visibility: Int) {
        AppMethodBeat.i(275115)
        findViewById<Loading>(R.id.loading).visibility = visibility
        AppMethodBeat.o(275115)
    }

    fun setRelationInviteDialog(relationInviteDialog: RelationInviteDialog?) {
        this.relationInviteDialog = relationInviteDialog
    }

    fun setShatListInitHeight() {
        AppMethodBeat.i(275119)
        // This reads the current measured height, which is 0 if called before layout has run.
        chatListInitHeight = findViewById<RelativeLayout>(R.id.rl_group_chat_layout).height
        AppMethodBeat.o(275119)
    }

    override fun setStatusBarColor(team: SmallTeam?) {
        AppMethodBeat.i(275121)
        AppMethodBeat.o(275121)
    }

    override fun showChallengeGiftEffect(msg: CustomMsg) {
        AppMethodBeat.i(275124)
        findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)?.let {
            ChallengeEffectHelper.show(
                it,
                msg.smallTeam?.challenge_gift_detail
            )
        }
        AppMethodBeat.o(275124)
    }

    override fun showCustomSuperEffect(gift: Gift?) {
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
        AppMethodBeat.i(275129)
        // The welcome bubble is built only when both member ids are present, the current member_id
        // is set, and at least one relation exists; otherwise nothing is added to the chat.
        if (!StringUtils.isEmptyString(msg.member.id) && !StringUtils.isEmptyString(currentMember?.id) && msg.ext.relations != null && msg.ext.relations.size > 0 && !StringUtils.isEmptyString(
                currentMember?.member_id
            )
        ) {
            val bubbleMessage = RelationConfigProvider.buildRelationWelcomeMsg(
                msg.ext.relations, currentMember?.member_id ?: "", msg.member
            )
            // A null result from the provider means the relation has no bubble, so the chat list
            // is left as it is.
            if (bubbleMessage != null) notifyChatListChanged(bubbleMessage)
        }
        AppMethodBeat.o(275129)
    }

}
