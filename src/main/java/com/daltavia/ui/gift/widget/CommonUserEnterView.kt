/*
 * Queues room-entry notices for ranked members and shows them one at a time on a sliding banner.
 * setView appends each message. The first message in an empty queue starts the slide-in, and later
 * arrivals only repaint the banner. Each slide-in posts a hide four seconds after it ends. The
 * hide, or a tap on the close icon, runs the slide-out, which drops the queue head and slides in
 * the next message. The shared Handler carries the hide and loop tasks, and stopAnimation detaches
 * it.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.os.Handler
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.video.bean.VideoRoom
import me.daltavia.R
import com.obrovan.yueai.R as YueaiR

class CommonUserEnterView : RelativeLayout {
    private var mContext: Context? = null
    private var view: View? = null

    /**
     * Forwarded to PageRouter.gotoMemberDetail when the banner is tapped.
     */
    private var statPage: String? = null

    val TAG = CommonUserEnterView::class.java.simpleName
    private var videoRoom: VideoRoom? = null
    /**
     * FIFO of pending notices. Index 0 is the one whose slide-in and slide-out are running, and it
     * is removed only when its slide-out ends.
     */
    private val commonUserEnterMessages = ArrayList<CustomMsg>()
    /**
     * Created with no Looper argument, so tasks run on the thread that built the view. Calls
     * through ?. become no-ops once stopAnimation sets this to null.
     */
    private var mHandler: Handler? = Handler()
    private val hideItemRunnable = HideItemRunnable()
    private val loopAnimationRunnable = LoopAnimationRunnable()

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
    }

    /**
     * Fills the inflated layout from one message. It assumes setView has already inflated view,
     * since view!! would throw otherwise.
     */
    private fun setData(commonUserMessage: CustomMsg) {
        // A rank of 0 returns before anything is tracked or drawn, so the banner keeps whatever
        // content it showed last.
        commonUserMessage.member.member_rank.let {
            if (it == 0) {
                return
            }
        }
        // Without a room, empty strings are sent instead of the room id and page.
        SensorsTracker.trackerInstance.track(
            "红娘端消息提醒",
            null,
            if (videoRoom != null) videoRoom?.room_id else "",
            if (videoRoom != null) videoRoom?.getdotPage() else ""
        )
        ImageLoader.getInstance().loadCircleUrl(
            mContext,
            view!!.findViewById<ImageView>(R.id.iv_enter_user_avatar),
            commonUserMessage.member!!.avatar_url,
            YueaiR.drawable.daltavia_img_avatar_bg
        )
        if (commonUserMessage.member?.is_vip == true) {
            view!!.findViewById<ImageView>(R.id.iv_vip).visibility = View.VISIBLE
        } else {
            view!!.findViewById<ImageView>(R.id.iv_vip).visibility = View.GONE
        }
        // Rank 1 and rank 2 each get their own bracketed prefix. Any other nonzero rank shows the
        // nickname with no prefix.
        var tag = ""
        when (commonUserMessage.member.member_rank) {
            1 -> {
                tag = "【新用户】"
            }
            2 -> {
                tag = "【单身团好友】"
            }
            else -> {
            }
        }
        var userName = commonUserMessage.member.nickname
        // The nickname is concatenated into the HTML unescaped inside a yellow font tag, followed
        // by the fixed entered-the-room text.
        view!!.findViewById<TextView>(R.id.tv_notification_content).text = Html.fromHtml(
            tag + "<font color='#FEDB43'>" +
                    userName + "</font>进入了房间"
        )
        // A manual close cancels the pending timed hide first, so the slide-out and queue advance
        // happen only once for this notice.
        view!!.findViewById<ImageView>(R.id.iv_notification_close).setOnClickListener {
            view!!.findViewById<RelativeLayout>(R.id.baseLayout).visibility = View.GONE
            mHandler?.removeCallbacks(hideItemRunnable)
            startExitAnimation(commonUserMessage)

        }

        // Tapping anywhere on the view opens the member's detail page, but only while the hosting
        // activity is alive.
        setOnClickListener {
            if (ActivityUtils.isActivityAlive(mContext)) {
                PageRouter.gotoMemberDetail(
                    mContext,
                    commonUserMessage.member!!.id,
                    statPage,
                    null,
                    commonUserMessage.member
                )
            }
        }
    }

    /**
     * 设置房间内循环滚动动画
     */
    private fun setLoopAnimation(start: Boolean) {
        Logger2.debug(TAG, "setLoopAnimation :: start = $start")
        // The Handler is recreated here if stopAnimation has nulled it.
        if (mHandler == null) {
            mHandler = Handler()
        }
        if (start) {
            mHandler!!.post(loopAnimationRunnable)
        } else {
            // Stopping also clears the layout's running animation, so any slide-in or loop in
            // progress is cancelled.
            mHandler!!.removeCallbacks(loopAnimationRunnable)
            // 停止成员任务队列中循环任务并且清理动画
            view!!.findViewById<RelativeLayout>(R.id.baseLayout)
                .clearAnimation()
            Logger2.debug(TAG, "setLoopAnimation :: anim image clear animation!")
        }
    }

    private fun startEnterAnimation() {
        // An empty queue ends the chain; the last slide-out has already hidden baseLayout.
        if (commonUserEnterMessages.isNullOrEmpty() || !ActivityUtils.isActivityAlive(mContext)) {
            return
        }
        // The banner always shows the queue head. Example: A, B and C arrive quickly. A slides in,
        // then B and C each repaint the banner, so C is visible. When A's slide-out ends, A is
        // dropped and B slides in.
        val msg = commonUserEnterMessages[0]
        setData(msg)
        visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(
            mContext,
            YueaiR.anim.live_rose_effect_left_in_mini
        )
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view!!.findViewById<RelativeLayout>(R.id.baseLayout).visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The four-second display period starts when the slide-in finishes, not when it
                // starts.
                mHandler?.postDelayed(hideItemRunnable, 4000)
            }
        })
        view!!.findViewById<RelativeLayout>(R.id.baseLayout).startAnimation(animation)
    }

    /**
     * msg is not read in the body. Both the close icon and the timed hide reach this same path.
     */
    private fun startExitAnimation(msg: CustomMsg? = null) {
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return
        }
        val animation = AnimationUtils.loadAnimation(
            mContext,
            YueaiR.anim.mi_right_out
        )
        // This overrides whatever duration the loaded animation resource defines.
        animation.duration = 400
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Logger2.debug(TAG, "startExitAnimation -> onAnimationStart ::")
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                Logger2.debug(TAG, "startExitAnimation -> onAnimationEnd ::")
                // Drops any hide still queued, so only the hide queued by startEnterAnimation
                // times the next notice.
                mHandler?.removeCallbacks(hideItemRunnable)
                // The guard keeps removeAt from throwing if the queue was already emptied.
                if (commonUserEnterMessages.isNotEmpty()) {
                    commonUserEnterMessages.removeAt(0)
                }
                // Cancels any queued loop task and any animation still on baseLayout before the
                // next slide-in starts.
                setLoopAnimation(false)
                startEnterAnimation()
            }
        })
        view!!.findViewById<RelativeLayout>(R.id.baseLayout).startAnimation(animation)
    }

    /**
     * The call is ignored while the activity is dead, and the stored context, page and room are
     * not replaced.
     */
    fun setView(mContext: Context?, videoRoom: VideoRoom, msg: CustomMsg?, statPage: String?) {
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return
        }
        this.mContext = mContext
        this.statPage = statPage
        this.videoRoom = videoRoom

        msg?.let {
            // Messages without a member or type are neither queued nor shown.
            if (it.member == null || it.msgType == null) {
                return
            }
            // The layout is inflated into this view only once, on the first accepted message.
            if (view == null) {
                view = View.inflate(mContext, R.layout.layout_common_user_enter, this)
            }
            visibility = View.VISIBLE
            // A size of 1 means nothing was showing, so the slide-in runs. Larger sizes mean a
            // notice is already on screen, and only its content is swapped for the newest message.
            commonUserEnterMessages.add(msg)
            // 1.如果只有1条消息则执行入场动画
            if (commonUserEnterMessages.size == 1) {
                startEnterAnimation()
            } else {
                // 2.多条消息时展示最新一条消息
                setData(commonUserEnterMessages[commonUserEnterMessages.size - 1])
            }
        }
    }

    /**
     * Runs from the four-second delayed post. The visibility check skips the exit when the close
     * icon has already hidden baseLayout.
     */
    private inner class HideItemRunnable : Runnable {
        override fun run() {
            if (view!!.findViewById<RelativeLayout>(R.id.baseLayout).visibility
                == View.VISIBLE
            ) {
                view!!.findViewById<RelativeLayout>(R.id.baseLayout)
                    .visibility = View.GONE
                startExitAnimation()
            }
        }
    }

    /**
     * 隐藏Item之后循环滚动的Runnable
     */
    private inner class LoopAnimationRunnable : Runnable {
        /**
         * Each post plays the loop animation once; nothing in this listener reposts it.
         */
        override fun run() {
            if (!ActivityUtils.isActivityAlive(mContext)) {
                return
            }
            val animation = AnimationUtils.loadAnimation(
                mContext,
                YueaiR.anim.role_enter_loop_trans_anim
            )
            animation.setAnimationListener(LoopAnimationListener())
            view!!.findViewById<RelativeLayout>(R.id.baseLayout)
                .startAnimation(animation)
        }

        private inner class LoopAnimationListener : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Logger2.debug(TAG, "loopAnimationRunnable -> onAnimationStart ::")
                view!!.findViewById<RelativeLayout>(R.id.baseLayout)
                    .visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                Logger2.debug(TAG, "loopAnimationRunnable -> onAnimationEnd ::")
            }

            override fun onAnimationRepeat(animation: Animation) {}
        }
    }

    /**
     * Only the loop task is removed here. Nulling mHandler makes later posts and removals through
     * ?. do nothing until setLoopAnimation creates a new one.
     */
    fun stopAnimation() {
        if (view != null) {
            view!!.findViewById<RelativeLayout>(R.id.baseLayout).clearAnimation()
        }
        mHandler?.let {
            it.removeCallbacks(loopAnimationRunnable)
            mHandler = null
        }
    }

}
