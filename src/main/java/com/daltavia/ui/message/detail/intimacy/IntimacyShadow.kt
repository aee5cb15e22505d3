/*
 * Keeps a message screen's friendship level and score and drives the title bar intimacy label, a
 * guide bubble drawn on the content overlay, and the invite-video button. onCreate registers for
 * EventBus and captures the title bar binding; onDestroy unregisters, removes the bubble and stops
 * the effect view. Only the first read receipt is fed to handleFriendshipData, which stores level
 * and score and, when cached friendships exist, refreshes that cache, shows the button and writes
 * the values to the database off the main thread. BusEvent text fills the title label only until a
 * positive score is known. Intimacy events are queued and drained one entry per main-looper post.
 */
package com.daltavia.ui.message.detail.intimacy

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.di.AppContext
import app.media.file.ActivityUtils
import lib.common.core.event.bus.EventBusHelper
import app.common.feature.log.LogManager
import app.common.feature.message.db.executor.TaskExecutor
import app.common.feature.message.detail.view.stub.EmptyViewHelper
import app.common.feature.message.helper.ConversationSync
import app.core.feature.message.utils.MessageUtils
import common.core.feature.message.event.action.ActionEvent as ActionEventHub
import app.common.feature.message.helper.intimacy.BusEvent
import app.common.feature.message.helper.intimacy.IntimacyPresenter
import app.common.feature.message.manager.ConversationHelper
import app.common.feature.message.manager.IntimacyFormatter
import app.core.base.log.Logger
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.love_video.bean.FriendshipBean
import com.daltavia.ui.message.bean.Intimacy
import com.daltavia.ui.message.bean.v2.ReadReceipt
import com.daltavia.ui.message.bean.v2.event.EventIntimacyMsg
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import java.util.Arrays
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import me.daltavia.databinding.UiPartMessageIntimacyEffectBinding
import me.daltavia.databinding.UiPartMessageInviteVideoBinding
import me.daltavia.databinding.UiPartMessageTitleBarBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself as the bubble's AnimationListener so the end of the bubble animation removes
 * the bubble.
 */
class IntimacyShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host), Animation.AnimationListener {

    internal val logTag = IntimacyShadow::class.java.simpleName

    /**
     * Recomputed on each handleFriendshipData call from whether IntimacyFormatter holds any cached
     * friendships.
     */
    private var isFriendshipCached = false
    /**
     * friendshipLevel and friendshipScore change only in handleFriendshipData; a score of 0 means
     * not yet known, which lets onReceive overwrite the title label text.
     */
    internal var friendshipLevel = 0
        private set
    internal var friendshipScore = 0
        private set
    /**
     * Set after the first read receipt is handled, so later receipts never change level or score.
     */
    private var friendshipRequested = false
    /**
     * Filled by receiveEventIntimacyMsg and emptied one entry per run by bubbleRunnable.
     */
    private var pendingIntimacyQueue: Queue<Intimacy> = ConcurrentLinkedQueue()
    /**
     * Bound to the main looper, so bubbleRunnable always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val intimacyPresenter = IntimacyPresenter()
    /**
     * Blocks a second bubble from being stacked on the overlay; cleared only in dismissBubble.
     */
    private var isBubbleShowing = false
    /**
     * Null until onCreate runs, so every reader goes through safe calls.
     */
    internal var titleBarBinding: UiPartMessageTitleBarBinding? = null
        private set
    /**
     * The stub is inflated on the first access, including the one made in onDestroy.
     */
    private val intimacyEffectBindingLazy = lazy {
        EmptyViewHelper.bindStub(activity.mBinding?.viewStubIntimacyEffect) as UiPartMessageIntimacyEffectBinding?
    }
    /**
     * Each run drains one queued intimacy entry and posts itself again while entries remain;
     * nothing else is done with the polled value here.
     */
    private val bubbleRunnable = object : Runnable {
        override fun run() {
            pendingIntimacyQueue.poll()
            if (pendingIntimacyQueue.isNotEmpty()) handler.post(this)
        }
    }
    private var bubbleView: View? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // EventBus注册
        EventBusHelper.register(this)

        titleBarBinding = activity.mBinding?.includeTitleBar

        // 绑定当前会话
        intimacyPresenter.bind(activity.mViewModel?.currentConversation())
    }

    /**
     * Unregistering first stops new events while the bubble is removed and the effect is stopped.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusHelper.unregister(this)
        dismissBubble()
        getIntimacyEffectBinding()?.layoutIntimacyEffect?.stopEffect()
    }

    @Subscribe
    fun onReceive(event: BusEvent) {
        LogManager.getLogger().i(
            logTag,
            "onReceive :: mCurrentFriendshipScore = $friendshipScore, content = ${event.getContent()}"
        )
        // 如果当前超级好友还没拿到数据，此信息先放在亲密度View中作为显示view
        if (event.mType == "action_update_intimacy" && friendshipScore <= 0) {
            LogManager.getLogger().i(logTag, "onReceive :: update intimacy content...")
            titleBarBinding?.tvIntimacy?.run {
                visibility = View.VISIBLE
                // compoundDrawablesRelative is a four-entry array (start, top, end, bottom), so
                // the test reduces to whether a start drawable is set; all four are then cleared.
                if (compoundDrawablesRelative.size > 1 && compoundDrawablesRelative[0] != null) {
                    setCompoundDrawablesRelative(null, null, null, null)
                }
                // A null content becomes an empty label rather than the text "null".
                text = event.getContent() ?: ""
                // Replaces any click listener set earlier with one that does nothing, so the
                // temporary text does not react to clicks.
                setOnClickListener { }
            }
        } else if (event.mType == "action_recover_intimacy") {
            LogManager.getLogger().i(logTag, "onReceive :: recover intimacy content...")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventIntimacyMsg(eventIntimacyMsg: EventIntimacyMsg?) {
        Logger.d(logTag, "receiveEventIntimacyMsg ::\nintimacy = ${eventIntimacyMsg?.intimacy}")
        eventIntimacyMsg?.intimacy?.let {
            pendingIntimacyQueue.offer(it)
            // 队列中只有当前一条时才开始处理
            if (pendingIntimacyQueue.size <= 1) {
                // removeCallbacks keeps at most one pending copy; e.g. two events before a run
                // give size 2, so only the first posts, and its run polls one, sees one left and
                // posts again to drain the second.
                handler.removeCallbacks(bubbleRunnable)
                handler.post(bubbleRunnable)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReadReceipt(readReceipt: ReadReceipt) {
        // System conversations skip both the hide logic and the friendship update.
        if (MessageUtils.isSystemUI(activity)) {
            LogManager.getLogger().i(logTag, "receiveReadReceipt :: isSystemUI stop...")
            return
        }
        val conversation = activity.mViewModel?.conversationLiveData()?.value?.mConversation
        val inNewUserHideView = ConversationHelper.shouldHideForNewUser(conversation)
        LogManager.getLogger().i(logTag, "receiveReadReceipt :: inNewUserHideView = $inNewUserHideView")
        // The new-user branch does not return, so friendship data is still handled below after the
        // label is hidden.
        if (inNewUserHideView) {
            LogManager.getLogger().f(
                logTag,
                "receiveReadReceipt :: inNewUserHideView = $inNewUserHideView",
                true
            )
            // Stored on the shared ConversationSync helper, so other code reading hideView sees
            // this conversation's result.
            ConversationSync.newUserHelper.hideView = inNewUserHideView
            // 隐藏亲密度UI
            titleBarBinding?.tvIntimacy?.visibility = View.GONE
        }
        // The conversation is read again from the live data, so it reflects the value at this
        // point.
        val conversation3 = activity.mViewModel?.conversationLiveData()?.value?.mConversation
        val otherSideMember: BaseMemberBean? = conversation3?.otherSideMember()
        val currentMember = ExtCurrentMember.mine(AppContext.current())
        // The flag is set after handleFriendshipData returns, so only the first receipt on the
        // main thread reaches it.
        if (!friendshipRequested) {
            // 刷新超级好友等级
            val friendshipBean = FriendshipBean().apply {
                memberId = currentMember.id
                targetId = otherSideMember?.id
                // Missing receipt values become 0; a receipt with no intimacy_score leaves
                // friendshipScore at 0, so onReceive may still replace the label.
                level = readReceipt.intimacy_level ?: 0
                score = readReceipt.intimacy_score ?: 0
            }
            handleFriendshipData(friendshipBean)
            friendshipRequested = true
        }
    }

    /**
     * Null input does nothing. With no cached friendships it only stores level and score;
     * otherwise it also refreshes the cache for the other member, shows the button and updates the
     * database.
     */
    private fun handleFriendshipData(friendshipData: FriendshipBean?) {
        Logger.d(logTag, "handleFriendshipData ::friendshipData = $friendshipData")
        if (null != friendshipData) {
            this.isFriendshipCached = !IntimacyFormatter.cachedFriendships().isNullOrEmpty()
            if (!isFriendshipCached) {
                this.friendshipLevel = friendshipData.level
                this.friendshipScore = friendshipData.score
                return
            }
            val conversation = activity.mViewModel?.conversationLiveData()?.value?.mConversation
            val conversationId = conversation?.conversationId
            val otherSideMemberId = conversation?.otherSideMember()?.id
            // The apply receiver is unused; both calls use the captured id, and the block is
            // skipped when the id is null.
            otherSideMemberId?.apply {
                // Removing before saving replaces any earlier entry for this member with the new
                // level.
                IntimacyFormatter.removeFriendship(otherSideMemberId)
                IntimacyFormatter.saveFriendshipLevel(otherSideMemberId, friendshipData.level)
            }
            this.friendshipLevel = friendshipData.level
            this.friendshipScore = friendshipData.score
            showButton()
            // conversationId, level and score are captured before the task runs on TaskExecutor,
            // so later changes to the fields do not reach the write.
            TaskExecutor.execute { db ->
                db.msgDao()
                    .updateFriendship(conversationId, friendshipData.level, friendshipData.score)
                LogManager.getLogger().i(
                    logTag,
                    " handleFriendshipData :: update database conversation friendship，conversationId = $conversationId"
                )
            }
        }
    }

    /**
     * 显示超级好友气泡
     */
    internal fun showBubble() {
        // A second call while a bubble is up only logs, so the FriendshipGuideBubbleListener
        // cannot add a duplicate.
        if (isBubbleShowing) {
            LogManager.getLogger().i(logTag, "showBubble :: showing... return")
            return
        }
        // Views added to a ViewGroupOverlay are not laid out by their parent, which is why the
        // image is measured and laid out by hand below.
        val overlay: ViewGroupOverlay? = getBubbleOverlay()
        if (overlay != null) {
            val iv = ImageView(activity)
            iv.setImageResource(R.drawable.icon_friendship_conversation_msg_bubble)
            iv.scaleType = ImageView.ScaleType.CENTER
            val ivWidth = DensityUtils.toPx(128)
            val ivHeight = DensityUtils.toPx(48)
            // EXACTLY specs make measuredWidth and measuredHeight equal the two converted sizes
            // used for centring.
            iv.measure(
                View.MeasureSpec.makeMeasureSpec(ivWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ivHeight, View.MeasureSpec.EXACTLY)
            )
            val location = IntArray(2)
            titleBarBinding?.tvIntimacy?.run {
                getLocationInWindow(location)
                val anchorWidth = width
                val ivMeasuredWidth = iv.measuredWidth
                // Centres the bubble on the anchor: with the anchor at x 300, width 100 and the
                // bubble 200 wide, left = 300 + (-100 shr 1) = 250.
                val left = location[0] + ((anchorWidth - ivMeasuredWidth) shr 1)
                val statusBarHeight = ActivityUtils.getStatusBarHeight(activity)
                // Window y includes the status bar, so it is subtracted, and half the anchor
                // height is added: y 120, status bar 60, height 40 gives top 80.
                val top = location[1] - statusBarHeight + height / 2
                val logInfo = "statusBarHeight=${statusBarHeight},location=${
                    Arrays.toString(
                        location
                    )
                },anchorWidth=${anchorWidth},anchorHeight=${height},ivWidth=${ivMeasuredWidth},ivHeight=${iv.measuredHeight}"
                LogManager.getLogger().i(logTag, logInfo)
                iv.layout(left, top, left + iv.measuredWidth, top + iv.measuredHeight)
            }
            // Passing false lets each child keep its own interpolator; offsets are counted from
            // the start of the set.
            val animationSet = AnimationSet(false)
            val inAnim =
                AnimationUtils.loadAnimation(activity, R.anim.daltavia_bubble_in_anim)
            inAnim.startOffset = 200
            inAnim.duration = 800
            inAnim.repeatCount = 1
            inAnim.repeatMode = android.view.animation.Animation.REVERSE
            animationSet.addAnimation(inAnim)
            val outAnim =
                AnimationUtils.loadAnimation(activity, R.anim.daltavia_bubble_out_anim)
            // The 4000 ms offset holds the out animation back until well after the in animation
            // has run.
            outAnim.startOffset = 4000
            animationSet.addAnimation(outAnim)
            // When the set ends, onAnimationEnd calls dismissBubble, which removes the image from
            // the overlay.
            animationSet.setAnimationListener(this)
            iv.animation = animationSet
            overlay.add(iv)
            animationSet.start()
            // Recorded only after the image is on the overlay, so dismissBubble always has a view
            // it can remove.
            bubbleView = iv
            isBubbleShowing = true
        }
    }

    /**
     * 展示底部按钮
     */
    private fun showButton() {
        LogManager.getLogger().i(logTag, "showButton :: ")
        val otherSideMember =
            activity.mViewModel?.conversationLiveData()?.value?.mConversation?.otherSideMember()
        val otherSideMemberId = otherSideMember?.id
        // 展示1V1邀请视频按钮
        if (IntimacyFormatter.isMemberType(otherSideMemberId, "video_1v1")) {
            LogManager.getLogger().i(logTag, "showButton :: 1V1 button show...")
            (EmptyViewHelper.bindStub(activity.mBinding?.viewStubInviteVideo) as UiPartMessageInviteVideoBinding?)
                ?.apply {
                    btnInviteVideo.findViewById<ImageView>(me.daltavia.R.id.ivbg)
                        ?.setImageResource(R.drawable.icon_conversation_1v1_video_btn)
                    btnInviteVideo.visibility = View.VISIBLE
                    // 邀请按钮状态
                    btnInviteVideo.findViewById<ImageView>(me.daltavia.R.id.iv_video_ic)?.setImageResource(0)
                    btnInviteVideo.findViewById<TextView>(me.daltavia.R.id.tv_invite_to_video)?.text = ""
                    btnInviteVideo.findViewById<TextView>(me.daltavia.R.id.tv_tips)?.visibility = View.GONE
                    btnInviteVideo.findViewById<TextView>(me.daltavia.R.id.tv_invite_to_video)
                        ?.setTextColor(Color.WHITE)
                    // 设置click
                    btnInviteVideo.setOnClickListener {
                        ActionEventHub.action("action_1v1_video").post()
                        SensorsTracker.trackClick("1v1视频黄色按钮")
                        val otherSideMember2 =
                            activity.mViewModel?.conversationLiveData()?.value?.mConversation?.otherSideMember()
                        val otherSideMemberId2 = otherSideMember2?.id
                        SensorsTracker.trackEvent(
                            "mutual_click_template", SensorsModel.build()
                            .mutual_click_type("点击")
                            .element_content("1v1视频黄色按钮")
                            .mutual_object_type("member")
                            .mutual_object_ID(otherSideMemberId2)
                        )
                    }
                }
        } else {
            (EmptyViewHelper.bindStub(activity.mBinding?.viewStubInviteVideo) as UiPartMessageInviteVideoBinding?)
                ?.apply {
                    btnInviteVideo.visibility = View.GONE
                }
        }
    }

    private fun getIntimacyEffectBinding(): UiPartMessageIntimacyEffectBinding? {
        return intimacyEffectBindingLazy.value
    }

    private fun getBubbleOverlay(): ViewGroupOverlay? {
        // Null when the activity has no content view, in which case showBubble adds nothing.
        return activity.findViewById<ViewGroup>(android.R.id.content)?.overlay
    }

    /**
     * Does nothing when no bubble is shown, so onDestroy, the click listener and onAnimationEnd
     * can all call it in any order.
     */
    fun dismissBubble() {
        bubbleView?.run {
            // bubbleView is cleared before the animation is cancelled, so the onAnimationEnd that
            // cancelling may call re-enters here and does nothing.
            bubbleView = null
            isBubbleShowing = false
            animation?.cancel()
            // Removing the image from the overlay is what hides the bubble; cancelling alone would
            // leave it drawn.
            getBubbleOverlay()?.remove(this)
        }
    }

    /**
     * Required by Animation.AnimationListener; only the end of the animation matters here.
     */
    override fun onAnimationStart(animation: android.view.animation.Animation?) {
    }

    override fun onAnimationRepeat(animation: android.view.animation.Animation?) {
    }

    /**
     * Runs when the set finishes and can also run on cancel; either way the bubble is removed
     * once.
     */
    override fun onAnimationEnd(animation: android.view.animation.Animation?) {
        dismissBubble()
    }

}
