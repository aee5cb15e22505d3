/*
 * Implements a constraint-layout prompt bubble that pairs a text content view with a triangle
 * arrow view, both inflated from one layout. Construction reads styled attributes for the text,
 * colors, arrow size and arrow seat, then repositions the arrow by rewriting both children's
 * constraints. The show and hide methods switch visibility around caller-supplied animations and
 * report completed transitions to an optional listener. A delayed auto-hide is posted through the
 * view's handler, and every show or hide entry point first clears pending handler callbacks so
 * that an earlier scheduled hide cannot fire later.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.daltavia.core.uikit.R

import app.media.file.DensityUtils
import lib.base.logger.manager.LoggerManager

/**
 * 提示气泡视图
 */
class UiKitPromptBubbleView : ConstraintLayout {

    private val TAG = UiKitPromptBubbleView::class.java.simpleName
    /**
     * Result of inflating with this view as root, so it is this bubble itself; every child lookup
     * goes through it and quietly does nothing while it is null.
     */
    private var view: View? = null
    /**
     * Receives true when a show animation ends and false when an animated hide ends; the plain
     * showView and hideView never call it.
     */
    private var listener: PromptBubbleListener? = null

    /**
     * Each constructor delegates to init with whatever attributes and default style it received,
     * so all three build the same child hierarchy.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflation has to come first, because every attribute below is applied to children found
        // inside the inflated layout.
        this.view = View.inflate(context, R.layout.uikit_view_prompt_bubble, this)
        // Load attributes
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UiKitPromptBubbleView,
            defStyle,
            0
        )
        // Drawable and text are applied only when the attribute is present, leaving the layout's
        // own values otherwise.
        typedArray.getDrawable(R.styleable.UiKitPromptBubbleView_uikit_cbBackground)?.let { draw ->
            view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.background = draw
        }
        typedArray.getText(R.styleable.UiKitPromptBubbleView_uikit_cbText)?.let { text ->
            view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.text = text
        }
        // 0 is the "not set" sentinel, so only positive sizes are applied; the textSize property
        // treats the value as sp.
        typedArray.getFloat(R.styleable.UiKitPromptBubbleView_uikit_cbTextSize, 0f).let { textSize ->
            if (textSize > 0) {
                view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.textSize = textSize
            }
        }
        // A color of 0 is treated as unset, so a fully transparent color cannot be chosen through
        // this attribute.
        typedArray.getColor(R.styleable.UiKitPromptBubbleView_uikit_cbTextColor, 0).let { textColor ->
            if (textColor != 0) {
                view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.setTextColor(textColor)
            }
        }
        typedArray.getColor(R.styleable.UiKitPromptBubbleView_uikit_cbArrowColor, 0).let { arrowColor ->
            LoggerManager.getLogger().i(
                TAG,
                "init :: cbArrowColor = $arrowColor, bubbleArrow = ${view?.findViewById<UiKitTriangleView>(R.id.v_prompt_bubble_arrow)}"
            )
            // The same 0-as-unset rule applies to the arrow color.
            if (arrowColor != 0) {
                view?.findViewById<UiKitTriangleView>(R.id.v_prompt_bubble_arrow)?.setPaintColor(arrowColor)
            }
        }
        // Dimensions are truncated to whole pixels; setArrowSize ignores the pair unless both are
        // positive, so setting only one attribute has no effect.
        setArrowSize(
            typedArray.getDimension(R.styleable.UiKitPromptBubbleView_uikit_cbArrowWidth, 0f).toInt(),
            typedArray.getDimension(R.styleable.UiKitPromptBubbleView_uikit_cbArrowHeight, 0f).toInt()
        )
        // The seat defaults to 1 (arrow above the content, toward the right) when the attribute is
        // absent.
        setArrowSeat(
            typedArray.getInt(R.styleable.UiKitPromptBubbleView_uikit_cbArrowSeat, 1),
            typedArray.getDimension(R.styleable.UiKitPromptBubbleView_uikit_cbArrowMarginWithSeat, 0f).toInt(),
            typedArray.getBoolean(R.styleable.UiKitPromptBubbleView_uikit_cbArrowSeatInMiddle, false)
        )
        // Redraws the arrow after its color and direction may have changed.
        invalidateArrow()
        // The typed array is recycled only after every attribute has been read; reading from it
        // afterwards is not allowed.
        typedArray.recycle()
    }

    /**
     * 加载淡出动画
     */
    fun createAlphaHideAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.uikit_fade_out)
    }

    /**
     * 通过代码创建一个可放大缩小的弹入动画
     */
    fun createScaleShowAnimation(
        startX: Float,
        endX: Float,
        startY: Float,
        endY: Float,
        pivotXValue: Float,
        pivotYValue: Float
    ): Animation {
        // Passing false lets each child keep its own timing, so the 300 ms fade finishes before
        // the 400 ms scale does.
        val animationSet = AnimationSet(false)
        // Pivots are fractions of the view's own size; for example, pivot (0.5, 1.0) grows the
        // bubble from its bottom center.
        val animation =
            ScaleAnimation(
                startX, endX, startY, endY,
                Animation.RELATIVE_TO_SELF, pivotXValue,
                Animation.RELATIVE_TO_SELF, pivotYValue
            )
        animation.duration = 400
        val scale = AlphaAnimation(0f, 1f)
        scale.duration = 300
        animationSet.addAnimation(animation)
        animationSet.addAnimation(scale)
        return animationSet
    }

    /**
     * y轴方向上向上位移15dp再返回，往返重复5次，每次500ms，x轴不动
     */
    fun createTranslateShowAnimation(): Animation {
        // dpToPx turns the 15 dp into pixels, and the negative delta below moves the view upward.
        val toYDelta = DensityUtils.dpToPx(15).toFloat()
        LoggerManager.getLogger().i(TAG, "createTranslateShowAnimation :: toYDelta = $toYDelta")
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, -toYDelta)
        translateAnimation.duration = 500L
        // With 5 repeats in REVERSE mode the motion plays six legs (out, back, out, back, out,
        // back), about 3000 ms in total, and finishes at the starting position.
        translateAnimation.repeatCount = 5
        translateAnimation.repeatMode = Animation.REVERSE
        return translateAnimation
    }

    /**
     * y轴方向上位移组件高度乘以heightRatio的距离再返回，往返重复5次，每次500ms，x轴不动
     * 高度为0时改用defaultYDelta(dp)，它也为0时位移15
     */
    fun createVerticalTranslateShowAnimation(heightRatio: Float, defaultYDelta: Float): Animation {
        LoggerManager.getLogger().i(
            TAG,
            "createVerticalTranslateShowAnimation :: height = $height, heightRatio = $heightRatio, defaultYDelta = $defaultYDelta"
        )
        // Reads the current measured height, so it is 0 before layout; for example, height 120 and
        // ratio 0.5 give a 60 px downward shift.
        var toYDelta = height * heightRatio
        if (toYDelta == 0f) {
            // Fallback order: defaultYDelta converted from dp, then a raw 15 that is used without
            // dp conversion.
            toYDelta = if (defaultYDelta == 0f) {
                15f
            } else {
                DensityUtils.dpToPx(defaultYDelta).toFloat()
            }
        }
        LoggerManager.getLogger().i(TAG, "createVerticalTranslateShowAnimation :: toYDelta = $toYDelta")
        // A positive delta moves the view downward, the reverse of createTranslateShowAnimation.
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, toYDelta)
        translateAnimation.duration = 500L
        translateAnimation.repeatCount = 5
        translateAnimation.repeatMode = Animation.REVERSE
        return translateAnimation
    }

    /**
     * 获取内容文本
     */
    fun getContentText(): TextView? {
        return view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)
    }

    /**
     * 隐藏视图
     */
    fun hideView() {
        // Acts only from VISIBLE, so a call on an INVISIBLE or already GONE view changes nothing.
        if (visibility == View.VISIBLE) {
            // Drops any delayed hide that showViewWithAnim posted before the view is hidden.
            handler?.removeCallbacksAndMessages(null)
            clearAnimation()
            visibility = View.GONE
        }
    }

    /**
     * 以动画隐藏视图，动画为空或视图不可见时直接隐藏
     */
    fun hideViewWithAnim(hideAnim: Animation?) {
        // Pending callbacks are cancelled before the visibility check, so a scheduled hide is
        // dropped even when no animation runs.
        handler?.removeCallbacksAndMessages(null)
        LoggerManager.getLogger().i(TAG, "hideViewWithAnim :: visibility = $visibility")
        // The view stays VISIBLE while the hide animation plays; GONE is set in onAnimationEnd so
        // the fade-out can be seen.
        if (visibility == View.VISIBLE && hideAnim != null) {
            clearAnimation()
            hideAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    visibility = View.GONE
                    listener?.onVisibilityChanged(false)
                }

                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            startAnimation(hideAnim)
        } else {
            // With no animation, or when not VISIBLE, this falls back to the immediate hide, which
            // does not notify the listener.
            hideView()
        }
    }

    /**
     * 更新箭头
     */
    fun invalidateArrow(): UiKitPromptBubbleView {
        view?.findViewById<UiKitTriangleView>(R.id.v_prompt_bubble_arrow)?.invalidate()
        return this
    }

    /**
     * 设置箭头颜色
     */
    fun setArrowColor(@ColorInt color: Int): UiKitPromptBubbleView {
        view?.findViewById<UiKitTriangleView>(R.id.v_prompt_bubble_arrow)?.setPaintColor(color)
        return this
    }

    /**
     * 设置箭头方位
     *  @param position 0、1：箭头在内容上方（靠左、靠右）；2、3：箭头在内容下方（靠左、靠右）；4：箭头在左侧；5：箭头在右侧
     *  @param marginWithSeat 箭头对应方位和内容两者间距离
     *  @param inMiddle 箭头是否居中
     */
    fun setArrowSeat(position: Int, marginWithSeat: Int, inMiddle: Boolean): UiKitPromptBubbleView {
        LoggerManager.getLogger().i(
            TAG,
            "setArrowSeat :: seat = $position, marginWithSeat = $marginWithSeat, inMiddle = $inMiddle"
        )
        // Safe casts leave these null if a child's params are not constraint-layout params; every
        // assignment below is then skipped.
        val contentLayoutParams =
            view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.layoutParams as? LayoutParams
        val arrowLayoutParams =
            view?.findViewById<UiKitTriangleView>(R.id.v_prompt_bubble_arrow)?.layoutParams as? LayoutParams
        // Direction code handed to the triangle view: 0 for seats 0–1, 1 for 2–3, 2 for 4, 3 for
        // 5; an unknown seat keeps 0 and leaves the constraints unchanged.
        var arrowDirection = 0
        when (position) {
            // Arrow pinned to the parent top with the content chained beneath it; stale top
            // constraints from another seat are cleared with UNSET.
            0, 1 -> {
                // content
                contentLayoutParams?.leftToLeft = LayoutParams.PARENT_ID
                contentLayoutParams?.topToBottom = R.id.v_prompt_bubble_arrow
                contentLayoutParams?.topToTop = LayoutParams.UNSET
                // arrow
                arrowLayoutParams?.topToBottom = LayoutParams.UNSET
                arrowLayoutParams?.topToTop = LayoutParams.PARENT_ID
                // Constraining both edges to the content centers the arrow horizontally, and both
                // margins are zeroed so an old offset does not skew it.
                if (inMiddle) {
                    arrowLayoutParams?.leftToLeft = R.id.tv_prompt_bubble_content
                    arrowLayoutParams?.rightToRight = R.id.tv_prompt_bubble_content
                    arrowLayoutParams?.marginStart = 0
                    arrowLayoutParams?.marginEnd = 0
                } else {
                    // Seat 0 measures marginWithSeat from the content's left edge, seat 1 from its
                    // right edge; the unused side is UNSET.
                    if (position == 0) {
                        arrowLayoutParams?.leftToLeft = R.id.tv_prompt_bubble_content
                        arrowLayoutParams?.rightToRight = LayoutParams.UNSET
                        arrowLayoutParams?.marginStart = marginWithSeat
                        arrowLayoutParams?.marginEnd = 0
                    } else {
                        arrowLayoutParams?.leftToLeft = LayoutParams.UNSET
                        arrowLayoutParams?.rightToRight = R.id.tv_prompt_bubble_content
                        arrowLayoutParams?.marginStart = 0
                        arrowLayoutParams?.marginEnd = marginWithSeat
                    }
                }
                arrowDirection = 0
            }
            // Content pinned to the parent top with the arrow placed below it, using the same
            // left, right and center rules as seats 0 and 1.
            2, 3 -> {
                // content
                contentLayoutParams?.leftToLeft = LayoutParams.PARENT_ID
                contentLayoutParams?.topToTop = LayoutParams.PARENT_ID
                // arrow
                arrowLayoutParams?.topToBottom = R.id.tv_prompt_bubble_content
                arrowLayoutParams?.topToTop = LayoutParams.UNSET
                if (inMiddle) {
                    arrowLayoutParams?.leftToLeft = R.id.tv_prompt_bubble_content
                    arrowLayoutParams?.rightToRight = R.id.tv_prompt_bubble_content
                    arrowLayoutParams?.marginStart = 0
                    arrowLayoutParams?.marginEnd = 0
                } else {
                    if (position == 2) {
                        arrowLayoutParams?.leftToLeft = R.id.tv_prompt_bubble_content
                        arrowLayoutParams?.rightToRight = LayoutParams.UNSET
                        arrowLayoutParams?.marginStart = marginWithSeat
                        arrowLayoutParams?.marginEnd = 0
                    } else {
                        arrowLayoutParams?.leftToLeft = LayoutParams.UNSET
                        arrowLayoutParams?.rightToRight = R.id.tv_prompt_bubble_content
                        arrowLayoutParams?.marginStart = 0
                        arrowLayoutParams?.marginEnd = marginWithSeat
                    }
                }
                arrowDirection = 1
            }
            // Arrow pinned to the parent's left and the content placed to its right; vertically
            // the arrow lines up with the content's top.
            4 -> {
                // content
                contentLayoutParams?.leftToLeft = LayoutParams.UNSET
                contentLayoutParams?.topToTop = LayoutParams.PARENT_ID
                contentLayoutParams?.leftToRight = R.id.v_prompt_bubble_arrow
                // arrow
                arrowLayoutParams?.leftToLeft = LayoutParams.PARENT_ID
                arrowLayoutParams?.rightToRight = LayoutParams.UNSET
                arrowLayoutParams?.topToBottom = LayoutParams.UNSET
                arrowLayoutParams?.topToTop = R.id.tv_prompt_bubble_content
                arrowLayoutParams?.marginStart = 0
                // Adding a bottom constraint centers the arrow vertically on the content;
                // otherwise marginWithSeat becomes its top offset.
                if (inMiddle) {
                    arrowLayoutParams?.bottomToBottom = R.id.tv_prompt_bubble_content
                } else {
                    arrowLayoutParams?.topMargin = marginWithSeat
                }
                arrowDirection = 2
            }
            // Content pinned to the parent's top-left and the arrow placed to its right, with the
            // same vertical centering or offset as seat 4.
            5 -> {
                // content
                contentLayoutParams?.leftToLeft = LayoutParams.PARENT_ID
                contentLayoutParams?.topToTop = LayoutParams.PARENT_ID
                // arrow
                arrowLayoutParams?.leftToLeft = LayoutParams.UNSET
                arrowLayoutParams?.rightToRight = LayoutParams.UNSET
                arrowLayoutParams?.topToBottom = LayoutParams.UNSET
                arrowLayoutParams?.topToTop = R.id.tv_prompt_bubble_content
                arrowLayoutParams?.leftToRight = R.id.tv_prompt_bubble_content
                arrowLayoutParams?.marginStart = 0
                if (inMiddle) {
                    arrowLayoutParams?.bottomToBottom = R.id.tv_prompt_bubble_content
                } else {
                    arrowLayoutParams?.topMargin = marginWithSeat
                }
                arrowDirection = 3
            }
            else -> {}
        }
        LoggerManager.getLogger().i(TAG, "setArrowSeat :: arrowDirection = $arrowDirection")
        view?.findViewById<UiKitTriangleView>(R.id.v_prompt_bubble_arrow)?.setDirection(arrowDirection)
        return this
    }

    /**
     * 设置箭头宽高
     */
    fun setArrowSize(width: Int, height: Int): UiKitPromptBubbleView {
        // Both sizes must be positive; otherwise the layout's arrow size is kept.
        if (width > 0 && height > 0) {
            view?.findViewById<UiKitTriangleView>(R.id.v_prompt_bubble_arrow)?.layoutParams?.width = width
            view?.findViewById<UiKitTriangleView>(R.id.v_prompt_bubble_arrow)?.layoutParams?.height = height
        }
        return this
    }

    /**
     * 设置内容背景
     */
    fun setContentBackground(@DrawableRes resourceID: Int): UiKitPromptBubbleView {
        view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.setBackgroundResource(resourceID)
        return this
    }

    /**
     * 设置内容文本
     */
    fun setContentText(text: kotlin.String?): UiKitPromptBubbleView {
        view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.text = text
        return this
    }

    /**
     * 设置内容颜色
     */
    fun setContentTextColor(@ColorRes color: Int): UiKitPromptBubbleView {
        // Takes a color resource ID and resolves it against the current theme, unlike
        // setArrowColor, which takes a color value.
        view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
        return this
    }

    /**
     * 设置内容文字大小
     */
    fun setContentTextSize(size: Float): UiKitPromptBubbleView {
        // Size is taken in sp, matching how init applies the attribute size.
        view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            size
        )
        return this
    }

    /**
     * 设置自定义气泡显示监听
     */
    fun setCustomPromptBubbleViewListener(listener: PromptBubbleListener) {
        // Replaces any earlier listener, since only one is kept.
        this.listener = listener
    }

    /**
     * 显示视图
     */
    fun showView() {
        // Acts only from GONE; an INVISIBLE view is left unchanged.
        if (visibility == View.GONE) {
            handler?.removeCallbacksAndMessages(null)
            clearAnimation()
            visibility = View.VISIBLE
        }
    }

    /**
     * 以动画显示视图
     */
    fun showViewWithAnim(showAnim: Animation?) {
        showViewWithAnim(showAnim, null, 0L)
    }

    /**
     * 以动画显示视图，hideMillis大于0且hideAnim不为空时延时以hideAnim隐藏
     */
    fun showViewWithAnim(showAnim: Animation?, hideAnim: Animation?, hideMillis: Long) {
        LoggerManager.getLogger().i(
            TAG,
            "showViewWithAnim :: visibility = $visibility, hideMillis = $hideMillis"
        )
        // A null show animation means nothing is shown at all, and an already visible bubble is
        // not re-animated or rescheduled.
        if (visibility == View.VISIBLE || showAnim == null) {
            return
        }
        // Visibility is set before the animation starts so the animated frames are drawn.
        visibility = View.VISIBLE
        clearAnimation()
        showAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                listener?.onVisibilityChanged(true)
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // The auto-hide below is scheduled right after the show starts, so hideMillis is counted
        // from the start of the show animation, not its end.
        startAnimation(showAnim)
        // An auto-hide needs both a positive delay and a hide animation; without them the bubble
        // stays up until hidden by hand.
        if (hideMillis <= 0 || hideAnim == null) {
            return
        }
        // When the view is not attached its handler is null, so View.postDelayed queues the hide
        // until attachment; otherwise the hide goes straight to the handler, where a later show or
        // hide call can cancel it.
        if (handler == null) {
            postDelayed({
                hideViewWithAnim(hideAnim)
            }, hideMillis)
        } else {
            handler?.postDelayed({
                hideViewWithAnim(hideAnim)
            }, hideMillis)
        }
    }

    /**
     * 提示气泡视图事件监听
     */
    interface PromptBubbleListener {
        /**
         * 视图可见状态改变回调
         */
        fun onVisibilityChanged(visible: Boolean)
    }
}
