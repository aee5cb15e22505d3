/*
 * Provides a draggable floating overlay that shows the day's challenge reward and reports taps.
 * onTouchEvent captures the parent's size on each press. It then moves the view with the finger,
 * clamped inside the parent, and on release treats a short movement as a click. If edge snapping
 * is on, the release also animates the view to the nearer side. showView fills the reward texts
 * from a NewYearChallengeBean, hides the overlay when the data cannot be shown, and sends an
 * exposure event when it is shown.
 */
package com.daltavia.ui.live.video.widget.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.TextUtils2 as TextUtils
import app.util.PrefUtils
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.getPageTitle
import com.daltavia.ui.live.video.bean.NewYearChallengeBean
import com.daltavia.ui.live.video.bean.VideoRoom
import me.daltavia.R
import kotlin.math.abs

/**
 * 拖动浮层
 */
class DragFloatActionButton : RelativeLayout {
    /**
     * 父容器的高度
     */
    private var parentHeight = 0f
    /**
     * 父容器的宽度
     */
    private var parentWidth = 0f
    /**
     * 手指按下去的x坐标
     */
    private var downX = 0f
    /**
     * 手指按下去的y坐标
     */
    private var downY = 0f
    /**
     * 手指滑动时的x坐标
     */
    private var lastX = 0f
    /**
     * 手指滑动时的y坐标
     */
    private var lastY = 0f
    /**
     * 手指松开时的x坐标
     */
    private var upX = 0f
    /**
     * 手指松开时的y坐标
     */
    private var upY = 0f
    /**
     * 边缘间隙
     */
    private val margin = 18f
    /**
     * 父容器
     */
    private var parent: ViewGroup? = null

    /**
     * Read once at inflation from stored preferences, default 0. It is the lowest y a drag may
     * reach, so the view cannot slide under the status bar.
     */
    private var statusBarHeight = 0

    /**
     * 是否自动吸边
     */
    private var adsorption = false

    /**
     * 点击监听器
     */
    private var onClickListener: ClickListener? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(286452)
        init()
        AppMethodBeat.o(286452)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(286453)
        init()
        AppMethodBeat.o(286453)
    }

    private fun init() {
        AppMethodBeat.i(286457)
        inflate(context, R.layout.live_video_layout_new_year_challenge, this)
        // 获取状态栏高度
        statusBarHeight = PrefUtils.getIntDefault(context, "statusbar_height", 0)
        AppMethodBeat.o(286457)
    }

    /**
     * 移到屏幕边缘进行隐藏
     */
    private fun moveHide(rawX: Float) {
        AppMethodBeat.i(286458)
        // Chooses the side from the finger's screen x against half the parent width. The right
        // branch animates by a delta that ends at parentWidth - width - margin: with parentWidth
        // 1080, width 200, x 700 and margin 18, xBy is 162 and the view stops at 862. The left
        // branch animates straight to x = margin.
        if (rawX >= parentWidth / 2) { //移动到右边
            animate()
                .setInterpolator(DecelerateInterpolator())
                .setDuration(500)
                .xBy(parentWidth - width - x - margin)
                .start()
        } else { //移动到左边
            val animator = ObjectAnimator.ofFloat(this, "x", x, margin)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 500
            animator.start()
        }
        AppMethodBeat.o(286458)
    }

    /**
     * 隐藏按钮
     */
    fun hideView() {
        AppMethodBeat.i(286456)
        visibility = View.GONE
        AppMethodBeat.o(286456)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        AppMethodBeat.i(286459)
        val nowX = event?.rawX ?: 0f
        val nowY = event?.rawY ?: 0f
        // The raw coordinates above fall back to 0 only for a null event, which is handed to the
        // superclass here anyway.
        if (event == null) return super.onTouchEvent(event).also { AppMethodBeat.o(286459) }
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_MOVE -> {
                // Adds the finger's movement since the previous event to the current position, so
                // the view keeps its offset from the finger rather than jumping its corner under
                // it.
                var disX = nowX - lastX
                var disY = nowY - lastY
                var desX = x + disX
                var desY = y + disY
                //处理边界问题
                if (desX < margin) { // 最小为间距
                    desX = margin
                } else if (desX > parentWidth - width - margin) {
                    desX = parentWidth - width - margin
                }
                if (desY < statusBarHeight) { //状态栏
                    desY = statusBarHeight.toFloat()
                } else if (desY > parentHeight - this.height) {
                    desY = parentHeight - this.height
                }
                x = desX
                y = desY
                lastX = nowX
                lastY = nowY
            }
            MotionEvent.ACTION_DOWN -> {
                val group: ViewParent = getParent()
                lastX = nowX
                downX = lastX
                lastY = nowY
                downY = lastY
                // downX/downY keep the press point for the click test on release, while
                // lastX/lastY are advanced on every move.
                if (group != null) { // 按下的时候 记录自身位置 因为手指按下的位置就是该控件的初始位置，因为我们是跟随手指移动，而手指的坐标系也是以手机屏幕原点建立的 所以不再需要其他坐标系转换
                    // 不允许父容器 拦截 触屏时间
                    group.requestDisallowInterceptTouchEvent(true)
                    parent = group as ViewGroup
                    if (parent == null) return super.onTouchEvent(event).also { AppMethodBeat.o(286459) }
                    // The parent size is read again on each press, so a parent resized between
                    // drags still bounds the next drag.
                    parentHeight =
                        (if (parent != null)
                            parent?.height?.toFloat()
                        else
                            null) ?: 0f
                    parentWidth =
                        (if (parent != null)
                            parent?.width?.toFloat()
                        else
                            null) ?: 0f
                }
            }
            MotionEvent.ACTION_UP -> {
                upX = event.rawX
                upY = event.rawY
                // Takes the larger of the horizontal and vertical travel from press to release.
                // Example: press at (100, 200) and release at (105, 208) gives max(5, 8) = 8,
                // which is at most 10, so it counts as a click.
                val distance = kotlin.math.max(
                    abs(abs(upX) - abs(downX)),
                    abs(abs(upY) - abs(downY))
                )
                if (distance <= 10) {
                    onClickListener?.onClick()
                }
                // Snapping runs after the click test, so a tap on a snapping button both fires the
                // listener and slides the view to the nearer edge.
                if (adsorption) moveHide(nowX)
            }
        }
        AppMethodBeat.o(286459)
        // Returning true for every non-null event keeps the move and up events coming to this view
        // after the press.
        return true
    }

    /**
     * 是否自动吸边
     */
    fun setAdsorption(canAdsorption: Boolean): DragFloatActionButton {
        adsorption = canAdsorption
        return this
    }

    /**
     * 设置点击事件
     */
    fun setDragFloatOnClickListener(onClickListener: ClickListener?): DragFloatActionButton {
        this.onClickListener = onClickListener
        return this
    }

    fun showView(bean: NewYearChallengeBean, room: VideoRoom?) {
        AppMethodBeat.i(286460)
        // No next reward means there is nothing to show, so the overlay is removed from layout.
        if (TextUtils.isEmptyText(bean.next_reward)) {
            visibility = View.GONE
            AppMethodBeat.o(286460)
            return
        }
        visibility = View.VISIBLE

        // Equal next and current rewards mark the challenge as finished, and no number is parsed
        // in that case.
        if (bean.next_reward == bean.now_reward)
            findViewById<TextView>(R.id.tv_reward_content)?.text = "已完成\n今日挑战"
        else {
            val nextReward = bean.next_reward
            // A next reward that does not parse as a number hides the overlay instead of showing a
            // broken target.
            val revenue = nextReward?.toFloatOrNull()
            if (revenue == null) {
                visibility = View.GONE
                AppMethodBeat.o(286460)
                return
            }

            // The income target shown is the next reward times ten, rounded: "8.8" gives 88.
            val text = "今日三方收入≥${Math.round(revenue * 10)}元"

            findViewById<TextView>(R.id.tv_reward_content)?.text = text
        }
        findViewById<TextView>(R.id.tv_reward)?.text = "奖励${bean.next_reward}元"
        // Only reached when the overlay is visible, so exposure is logged once per successful
        // showView. It is skipped silently if no TrackApi is registered.
        ServiceLocator.get(TrackApi::class.java)
            ?.track(
                EventMessage("Live_specific_element_expose")
                    .put("Live_specific_element_expose_name", "新春挑战运营位")
                    .put("\$title", room?.getPageTitle())
            )
        AppMethodBeat.o(286460)
    }

    interface ClickListener {
        // 点击事件
        fun onClick()
    }
}
