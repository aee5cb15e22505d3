/*
 * Shows a draggable floating badge whose image, number colour and formatted score come from the
 * relation level config for a score, and lets the user drag it inside its parent. A press records
 * the starting raw coordinates and caches the parent's size. Each move shifts the view by the
 * finger's delta, clamped to the parent bounds and kept below the status bar. Release either
 * reports a tap or, when adsorption is on, animates the view to the nearer side. The setters
 * return the same instance so they can be chained.
 */
package com.daltavia.ui.message.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.BosomFriendsDetailsBean
import app.common.feature.message.manager.IntimacyFormatter
import app.util.PrefUtils
import app.relation.config.RelationConfigProvider
import me.daltavia.R

/**
 * desc 可拖动的 svga 悬浮按钮
 */
class RelationFloatActionButton : RelativeLayout {

    /**
     * Captured on each ACTION_DOWN; its width and height bound the drag area, so both stay 0 until
     * the first press.
     */
    private var parent: ViewGroup? = null
    private var parentHeight: Float = 0f
    private var parentWidth: Float = 0f
    /**
     * Gap kept from the left and right parent edges while dragging and when snapping; it is not
     * applied to the top or bottom.
     */
    private val margin = 18f
    /**
     * Raw screen position of the previous touch event, used to turn each move into a delta rather
     * than an absolute position.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Raw positions at press and release, compared only to tell a tap from a drag.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var upX: Float = 0f
    private var upY: Float = 0f

    /**
     * When true, lifting the finger snaps the view to a side; it is off by default.
     */
    private var adsorption = false
    private var onClickListener: DragFloatClickListener? = null
    /**
     * Upper limit for dragging, read once from preferences; a missing value gives 0, so the view
     * can reach the parent's top.
     */
    private var statusBarHeight = 0

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(299024)
        init()
        AppMethodBeat.o(299024)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        AppMethodBeat.i(299025)
        init()
        AppMethodBeat.o(299025)
    }

    private fun init() {
        AppMethodBeat.i(299029)
        inflate(context, 2131428885, this)

        statusBarHeight = PrefUtils.getIntDefault(context, "statusbar_height", 0)
        AppMethodBeat.o(299029)
    }

    // 隐藏控件
    fun hideView() {
        AppMethodBeat.i(299028)
        visibility = View.GONE
        AppMethodBeat.o(299028)
    }

    /**
     * Returns true for every non-null event, so the view consumes the whole gesture, including
     * actions it ignores such as cancel.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        AppMethodBeat.i(299031)
        val rawX = event?.rawX ?: 0f
        val rawY = event?.rawY ?: 0f
        if (event == null) {
            val onTouchEvent = super.onTouchEvent(event)
            AppMethodBeat.o(299031)
            return onTouchEvent
        }
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val any = getParent()
                lastX = rawX
                downX = rawX
                lastY = rawY
                downY = rawY
                // 禁止父控件滑动拦截事件，让自己处理
                if (any != null) {
                    // Stops scrolling ancestors from taking the following move events while the
                    // view is dragged.
                    any.requestDisallowInterceptTouchEvent(true)
                    val viewGroup = any as ViewGroup? ?: run {
                        val onTouchEvent = super.onTouchEvent(event)
                        AppMethodBeat.o(299031)
                        return onTouchEvent
                    }
                    parent = viewGroup
                    parentHeight = viewGroup.height.toFloat()
                    parentWidth = parent?.width?.toFloat() ?: 0f
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // 移动时计算移动距离，根据移动距离改变View位置
                val dx = rawX - lastX
                val dy = rawY - lastY
                // The view position is relative to the parent while dx and dy are raw screen
                // deltas; for example x = 100 with the finger moving 30 right gives 130 before
                // clamping.
                var x = x + dx
                var y = y + dy
                // 检测是否到达边缘 左上右下
                x = when {
                    x < margin -> margin
                    // Example: a parent 1080 wide, a view 200 wide and margin 18 give a right
                    // limit of 862.
                    x > parentWidth - width - margin -> {
                        parentWidth - width - margin
                    }
                    else -> x
                }
                y = when {
                    // The top is held at the status bar height, while the bottom lets the view
                    // touch the parent's lower edge with no margin.
                    y < statusBarHeight -> statusBarHeight.toFloat()
                    y > parentHeight - height -> parentHeight - height
                    else -> y
                }
                setX(x)
                setY(y)
                // 记录最后一次的位置
                lastX = rawX
                lastY = rawY
            }
            MotionEvent.ACTION_UP -> {
                upX = event.rawX
                upY = event.rawY
                // Counts as a tap when both the horizontal and vertical travel are at most 10
                // pixels; a press at (200, 500) and release at (206, 508) gives max(6, 8) = 8, a
                // tap, which still falls through to the snap below.
                if (Math.abs(Math.abs(upX) - Math.abs(downX)).coerceAtLeast(Math.abs(Math.abs(upY) - Math.abs(downY))) <= 10) {
                    // 点击屏幕
                    onClickListener?.onClick()
                }
                // 处理边界粘贴
                if (adsorption) {
                    moveHide(rawX)
                }
            }
        }
        AppMethodBeat.o(299031)
        return true
    }

    // 移动到边缘
    private fun moveHide(rawX: Float) {
        // The side is chosen from the finger's raw X against half the parent width, not from the
        // view's centre.
        AppMethodBeat.i(299030)
        // 中心点
        val middle = parentWidth / 2
        // 逻辑：如果x轴坐标大于等于中点，则贴右边，小于中点贴左边
        if (rawX >= middle) {
            // Animates by the offset that leaves the margin on the right; parentWidth 1080, width
            // 200 and x 500 give xBy 362, ending at 862.
            animate().setInterpolator(DecelerateInterpolator()).setDuration(500).xBy(parentWidth - width - x - margin).start()
        } else {
            val animator = ObjectAnimator.ofFloat(this, "x", x, margin)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 500
            animator.start()
        }
        AppMethodBeat.o(299030)
    }

    // 边缘粘贴
    fun setAdsorption(adsorption: Boolean): RelationFloatActionButton {
        this.adsorption = adsorption
        return this@RelationFloatActionButton
    }

    // 点击事件
    fun setDragFloatOnClickListener(onClickListener: DragFloatClickListener?): RelationFloatActionButton {
        this.onClickListener = onClickListener
        return this@RelationFloatActionButton
    }

    fun showView(bean: BosomFriendsDetailsBean?) {
        AppMethodBeat.i(299032)
        // The view becomes visible even when no config matches the score; then the image and
        // number keep their earlier values, and a null bean uses score 0.
        visibility = View.VISIBLE
        val relationMsgLevelImgConfig = RelationConfigProvider.getRelationMsgLevelImgConfig(bean?.score
                ?: 0)

        relationMsgLevelImgConfig?.run {
            findViewById<TextView>(R.id.tv_number)?.setTextColor(levelColor)
            findViewById<ImageView>(R.id.iv_svga)?.setImageResource(relationMsgLevelImg)
            findViewById<TextView>(R.id.tv_number)?.text = IntimacyFormatter.formatScore(bean?.score ?: 0)
        }
        AppMethodBeat.o(299032)
    }

    interface DragFloatClickListener {
        fun onClick()
    }

}
