/*
 * Builds a prompt bubble from an inflated layout with a content box, its text, a bottom button and
 * an arrow view, and lets callers restyle it and show or hide it with animations. Construction
 * inflates the layout, applies styled attributes, then sizes and places the arrow through
 * setArrowSize and setArrowSeat, which rewrite the ConstraintLayout constraints of the content box
 * and arrow. Setters return the view itself so they can be chained, and invalidateArrow follows a
 * seat change. A timed showViewWithAnim stores and posts a delayed animated hide in hideRunnable,
 * and showView, hideView and hideViewWithAnim remove it again; the listener hears about animated
 * transitions.
 */
package com.daltavia.ui.base.view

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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.media.file.DensityUtils
import app.core.util.Logger2

import me.daltavia.R

/**
 * 自定义的提示气泡控件
 * 包含气泡内容区域背景、文字说明、底部按钮和箭头。
 */
class CustomPromptBubbleView2 : ConstraintLayout {

    private val TAG = CustomPromptBubbleView2::class.java.simpleName

    /**
     * View.inflate with a non-null root adds the layout's children to this view and returns the
     * root, so this holds the bubble itself and every findViewById below searches its inflated
     * children.
     */
    private var view: View? = null

    /**
     * Each constructor forwards to init, so the layout is inflated and attributes applied
     * whichever way the view is created; the one-argument form passes null attributes, leaving the
     * layout defaults.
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

    /**
     * 初始化
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflation must come first: every attribute below is applied to children that exist only
        // after this call.
        view = View.inflate(context, R.layout.daltavia_view_custom_prompt_bubble2, this)

        // Load attributes (indices into the CustomPromptBubbleView styleable)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomPromptBubbleView, defStyle, 0)
        // Background, text, size and color are applied only when present or non-default, so an
        // attribute that is left out keeps whatever the layout file sets.
        val contentBackground = a.getDrawable(6)
        if (contentBackground != null) {
            view?.findViewById<LinearLayout>(R.id.ll_prompt_bubble_content)?.background = contentBackground
        }
        val contentText = a.getText(7)
        if (contentText != null) {
            view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.text = contentText
        }
        // The size is read as a plain float and assigned through textSize, which takes scaled
        // pixels; 0 or a negative value means unset and is skipped.
        val contentTextSize = a.getFloat(9, 0.0f)
        if (contentTextSize > 0) {
            view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.textSize = contentTextSize
        }
        // A color of 0 counts as unset, so a fully transparent black set in XML is ignored here,
        // and the arrow color below follows the same rule.
        val contentTextColor = a.getColor(8, 0)
        if (contentTextColor != 0) {
            view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.setTextColor(contentTextColor)
        }
        val arrowColor = a.getColor(0, 0)
        Logger2.d(TAG, "init :: cbArrowColor = $arrowColor, bubbleArrow = ${view?.findViewById<TriangleView>(R.id.v_prompt_bubble_arrow)}")
        if (arrowColor != 0) {
            view?.findViewById<TriangleView>(R.id.v_prompt_bubble_arrow)?.setPaintColor(arrowColor)
        }
        // Dimensions arrive in pixels and are truncated to Int; setArrowSize ignores them unless
        // both are positive, so the default 0 keeps the layout's arrow size.
        val arrowWidth = a.getDimension(5, 0.0f).toInt()
        val arrowHeight = a.getDimension(1, 0.0f).toInt()
        setArrowSize(arrowWidth, arrowHeight)
        // The seat defaults to 1 and the margin to 0, so without attributes the arrow sits above
        // the content, right-aligned with no offset.
        val arrowSeat = a.getInt(3, 1)
        val seatMargin = a.getDimension(2, 0.0f).toInt()
        val seatInMiddle = a.getBoolean(4, false)
        setArrowSeat(arrowSeat, seatMargin, seatInMiddle)
        // The arrow is redrawn after its direction is set by setArrowSeat, and the typed array is
        // recycled only after every read.
        invalidateArrow()
        a.recycle()
    }

    /**
     * 默认透明度渐隐动画创建
     *
     * @return Animation 返回一个动画,
     */
    fun createAlphaHideAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, com.obrovan.yueai.R.anim.daltavia_anim_1314_fade_out)
    }

    /**
     * 放缩和透明度渐显动画创建
     *
     * @return Animation 返回一个动画,
     */
    fun createScaleShowAnimation(fromX: Float, toX: Float, fromY: Float, toY: Float, pivotX: Float, pivotY: Float): Animation {
        // Passing false lets each child keep its own interpolator; the set's length is that of the
        // longer 400 ms scale, so the fade-in ends 100 ms before the scale does.
        val animationSet = AnimationSet(false)
        // Pivots are fractions of the bubble's own size, e.g. from 0 to 1 with pivots 0.5 and 1.0
        // grows the bubble out of its bottom centre.
        val scaleAnimation = ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY).apply {
            duration = 400
        }
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 300
        }
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        return animationSet
    }

    /**
     * 垂直方向向上往返跳动动画创建
     *
     * @return Animation 返回一个动画
     */
    fun createTranslateShowAnimation(): Animation {
        // The offset is the value DensityUtils.dpToPx returns for 15; it is negated below so the
        // bubble moves upward.
        val toYDelta = DensityUtils.dpToPx(15.0f)
        Logger2.d(TAG, "createTranslateShowAnimation :: toYDelta = $toYDelta")
        // repeatCount 5 in REVERSE mode gives six 500 ms passes, 3 s in all; the sixth pass runs
        // backward, so the bubble ends where it started.
        return TranslateAnimation(0.0f, 0.0f, 0.0f, -1 * toYDelta.toFloat()).apply {
            duration = 500
            repeatCount = 5
            repeatMode = Animation.REVERSE
        }
    }

    /**
     * 垂直方向往返跳动动画创建
     *
     * @param heightRatio 自定义高度比率
     * @param defaultYDelta 默认的上下跳动距离 dp
     * @return Animation 返回一个动画
     */
    fun createVerticalTranslateShowAnimation(heightRatio: Float, defaultYDelta: Float): Animation {
        Logger2.d(TAG, "createVerticalTranslateShowAnimation :: height = $height, heightRatio = $heightRatio, defaultYDelta = $defaultYDelta")
        // Height is 0 before the first layout, so the ratio alone cannot give a distance then.
        // Example: height 200 px and ratio 0.1 give 20 px; ratio 0 or an unmeasured view falls
        // back to defaultYDelta, or to 15 when that is also 0, both passed through dpToPx.
        var toYDelta = height * heightRatio
        if (toYDelta == 0.0f) {
            toYDelta = if (defaultYDelta == 0.0f) {
                DensityUtils.dpToPx(15.0f).toFloat()
            } else {
                DensityUtils.dpToPx(defaultYDelta).toFloat()
            }
        }
        Logger2.d(TAG, "createVerticalTranslateShowAnimation :: toYDelta = $toYDelta")
        // A positive delta moves the bubble down, unlike createTranslateShowAnimation; the same
        // six-pass repeat brings it back to rest.
        return TranslateAnimation(0.0f, 0.0f, 0.0f, toYDelta).apply {
            duration = 500
            repeatCount = 5
            repeatMode = Animation.REVERSE
        }
    }

    fun getBottomButton(): TextView? = view?.findViewById(R.id.tv_prompt_bubble_bottom_button)

    fun getContentText(): TextView? = view?.findViewById(R.id.tv_prompt_bubble_content)

    /**
     * 隐藏气泡，如果可见的话
     */
    fun hideView() {
        // Does nothing unless visible, so INVISIBLE is left alone; a pending timed hide and any
        // running animation are dropped before the bubble is set to GONE.
        if (visibility == View.VISIBLE) {
            removeCallbacks(hideRunnable)
            clearAnimation()
            visibility = View.GONE
        }
    }

    /**
     * 隐藏气泡，隐藏状态或者动画为空的话直接执行隐藏动作
     */
    fun hideViewWithAnim(hideAnim: Animation?) {
        // The pending hide is cancelled in every case, so a manual hide is not followed by a
        // second one from the timer.
        removeCallbacks(hideRunnable)
        Logger2.d(TAG, "hideViewWithAnim :: visibility = $visibility")
        // Only a visible bubble with an animation fades out; otherwise the call falls back to
        // hideView, which hides without notifying the listener.
        if (visibility == View.VISIBLE && hideAnim != null) {
            clearAnimation()
            hideAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                // GONE is set only when the animation ends, so the bubble stays visible and laid
                // out while it plays, and the listener is told after that.
                override fun onAnimationEnd(animation: Animation?) {
                    visibility = View.GONE
                    listener?.onVisibilityChanged(false)
                }
            })
            startAnimation(hideAnim)
        } else {
            hideView()
        }
    }

    /**
     * 触发箭头更新，绑定seat后执行
     */
    fun invalidateArrow(): CustomPromptBubbleView2 {
        view?.findViewById<TriangleView>(R.id.v_prompt_bubble_arrow)?.invalidate()
        return this
    }

    /**
     * 设置箭头颜色
     */
    fun setArrowColor(@ColorInt color: Int): CustomPromptBubbleView2 {
        view?.findViewById<TriangleView>(R.id.v_prompt_bubble_arrow)?.setPaintColor(color)
        return this
    }

    /**
     * 设置箭头所在位置
     * @param seat 位置：0、1 箭头在上方，2、3 箭头在下方，4 箭头在左侧，5 箭头在右侧
     * @param marginWithSeat 与seat的距离
     * @param inMiddle 是否居中
     */
    fun setArrowSeat(seat: Int, marginWithSeat: Int, inMiddle: Boolean): CustomPromptBubbleView2 {
        // Left at 0 if the seat matches no branch, in which case no constraint is changed and the
        // arrow gets direction 0.
        var arrowDirection = 0
        Logger2.d(TAG, "setArrowSeat :: seat = $seat, marginWithSeat = $marginWithSeat, inMiddle = $inMiddle")
        // Both parameter objects are changed in place, and a cast that fails leaves that side
        // unchanged because every edit goes through a null-safe apply.
        val contentLayoutParams = view?.findViewById<LinearLayout>(R.id.ll_prompt_bubble_content)?.layoutParams as? LayoutParams
        val arrowLayoutParams = view?.findViewById<TriangleView>(R.id.v_prompt_bubble_arrow)?.layoutParams as? LayoutParams
        when (seat) {
            0, 1 -> {
                // 箭头在气泡上方，0 靠左，1 靠右
                contentLayoutParams?.apply {
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = R.id.v_prompt_bubble_arrow
                    // The content is hung below the arrow and the arrow pinned to the parent top;
                    // the previous opposite constraints are cleared so switching from a lower seat
                    // leaves no conflicting top anchor.
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                }
                arrowLayoutParams?.apply {
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                // Centred means both arrow edges are bound to the content edges with zero margins;
                // otherwise one edge is bound and marginWithSeat offsets the arrow from that side,
                // e.g. seat 1 with 20 px puts the arrow 20 px in from the content's right edge.
                if (inMiddle) {
                    arrowLayoutParams?.apply {
                        leftToLeft = R.id.ll_prompt_bubble_content
                        rightToRight = R.id.ll_prompt_bubble_content
                        marginStart = 0
                        marginEnd = 0
                    }
                } else {
                    if (seat == 0) {
                        arrowLayoutParams?.apply {
                            leftToLeft = R.id.ll_prompt_bubble_content
                            rightToRight = ConstraintLayout.LayoutParams.UNSET
                            marginStart = marginWithSeat
                            marginEnd = 0
                        }
                    } else {
                        arrowLayoutParams?.apply {
                            leftToLeft = ConstraintLayout.LayoutParams.UNSET
                            rightToRight = R.id.ll_prompt_bubble_content
                            marginStart = 0
                            marginEnd = marginWithSeat
                        }
                    }
                }
                arrowDirection = 0
            }
            2, 3 -> {
                // 箭头在气泡下方，2 靠左，3 靠右
                contentLayoutParams?.apply {
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                arrowLayoutParams?.apply {
                    // For seats 2 and 3 the arrow hangs below the content, and the horizontal
                    // rules match seats 0 and 1.
                    topToBottom = R.id.ll_prompt_bubble_content
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                }
                if (inMiddle) {
                    arrowLayoutParams?.apply {
                        leftToLeft = R.id.ll_prompt_bubble_content
                        rightToRight = R.id.ll_prompt_bubble_content
                        marginStart = 0
                        marginEnd = 0
                    }
                } else {
                    if (seat == 2) {
                        arrowLayoutParams?.apply {
                            leftToLeft = R.id.ll_prompt_bubble_content
                            rightToRight = ConstraintLayout.LayoutParams.UNSET
                            marginStart = marginWithSeat
                            marginEnd = 0
                        }
                    } else {
                        arrowLayoutParams?.apply {
                            leftToLeft = ConstraintLayout.LayoutParams.UNSET
                            rightToRight = R.id.ll_prompt_bubble_content
                            marginStart = 0
                            marginEnd = marginWithSeat
                        }
                    }
                }
                arrowDirection = 1
            }
            4 -> {
                // 箭头在气泡左侧
                contentLayoutParams?.apply {
                    // The content is moved right of the arrow; inMiddle ties the arrow's top and
                    // bottom to the content so it centres vertically, otherwise marginWithSeat
                    // becomes a top offset.
                    leftToLeft = ConstraintLayout.LayoutParams.UNSET
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    leftToRight = R.id.v_prompt_bubble_arrow
                }
                arrowLayoutParams?.apply {
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    topToTop = R.id.ll_prompt_bubble_content
                    marginStart = 0
                }
                if (inMiddle) {
                    arrowLayoutParams?.apply {
                        bottomToBottom = R.id.ll_prompt_bubble_content
                    }
                } else {
                    arrowLayoutParams?.apply {
                        topMargin = marginWithSeat
                    }
                }
                arrowDirection = 2
            }
            5 -> {
                // 箭头在气泡右侧
                contentLayoutParams?.apply {
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                arrowLayoutParams?.apply {
                    leftToLeft = ConstraintLayout.LayoutParams.UNSET
                    rightToRight = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    topToTop = R.id.ll_prompt_bubble_content
                    // The arrow is placed to the right of the content, and its vertical placement
                    // follows the same rules as seat 4.
                    leftToRight = R.id.ll_prompt_bubble_content
                    marginStart = 0
                }
                if (inMiddle) {
                    arrowLayoutParams?.apply {
                        bottomToBottom = R.id.ll_prompt_bubble_content
                    }
                } else {
                    arrowLayoutParams?.apply {
                        topMargin = marginWithSeat
                    }
                }
                arrowDirection = 3
            }
        }
        Logger2.d(TAG, "setArrowSeat :: arrowDirection = $arrowDirection")
        // The direction passed on is 0 for seats 0 and 1, 1 for 2 and 3, 2 for 4 and 3 for 5.
        view?.findViewById<TriangleView>(R.id.v_prompt_bubble_arrow)?.setDirection(arrowDirection)
        return this
    }


    /**
     * 设置箭头长宽大小，宽高都大于0时生效
     *
     * @param width 箭头大小，宽
     * @param height 箭头大小，高
     */
    fun setArrowSize(width: Int, height: Int): CustomPromptBubbleView2 {
        // Both sides must be positive; any other pair leaves the arrow's current size unchanged.
        if (width > 0 && height > 0) {
            view?.findViewById<TriangleView>(R.id.v_prompt_bubble_arrow)?.layoutParams?.width = width
            view?.findViewById<TriangleView>(R.id.v_prompt_bubble_arrow)?.layoutParams?.height = height
        }
        return this
    }

    /**
     * 设置文字区域背景
     */
    fun setContentBackground(@DrawableRes res: Int): CustomPromptBubbleView2 {
        view?.findViewById<LinearLayout>(R.id.ll_prompt_bubble_content)?.setBackgroundResource(res)
        return this
    }

    /**
     * 设置文字区域文本内容
     */
    fun setContentText(text: String?): CustomPromptBubbleView2 {
        view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.text = text
        return this
    }

    /**
     * 设置文字区域文本颜色
     */
    fun setContentTextColor(@ColorRes res: Int): CustomPromptBubbleView2 {
        // Takes a color resource id, not a color value, and resolves it against the current theme
        // with ContextCompat.
        view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.setTextColor(ContextCompat.getColor(context, res))
        return this
    }

    /**
     * 设置文字区域文本大小
     */
    fun setContentTextSize(size: Float): CustomPromptBubbleView2 {
        // The size is always taken in scaled pixels.
        view?.findViewById<TextView>(R.id.tv_prompt_bubble_content)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        return this
    }

    /**
     * 设置自定义提示气泡状态的监听器
     */
    fun setCustomPromptBubbleViewListener(listener: VisibilityListener) {
        // One listener is kept; a later call replaces the earlier one.
        this.listener = listener
    }

    /**
     * 显示气泡，如果不可见的话
     */
    fun showView() {
        // Only a GONE bubble is shown, so an INVISIBLE one stays invisible; no animation runs and
        // the listener is not called.
        if (visibility == View.GONE) {
            removeCallbacks(hideRunnable)
            clearAnimation()
            visibility = View.VISIBLE
        }
    }

    /**
     * 带动画显示气泡，已显示或者动画为空时不做处理
     */
    fun showViewWithAnim(showAnim: Animation?) {
        showViewWithAnim(showAnim, null, 0L)
    }

    /**
     * 带动画显示气泡，已显示或者动画为空时不做处理；hideMillis 大于0且隐藏动画不为空时，延时执行隐藏动画
     */
    fun showViewWithAnim(showAnim: Animation?, hideAnim: Animation?, hideMillis: Long) {
        Logger2.d(TAG, "showViewWithAnim :: visibility = $visibility, hideMillis = $hideMillis")
        // A bubble that is not VISIBLE is set VISIBLE before its animation starts so it is drawn
        // while animating; the listener hears true only when the show animation ends.
        if (visibility != View.VISIBLE && showAnim != null) {
            visibility = View.VISIBLE
            clearAnimation()
            showAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    listener?.onVisibilityChanged(true)
                }
            })
            startAnimation(showAnim)
            // The hide is scheduled only when both a positive delay and a hide animation are
            // given, and it is stored so the show and hide methods can cancel it.
            if (hideMillis > 0 && hideAnim != null) {
                val hideAction = Runnable {
                    hideViewWithAnim(hideAnim)
                }
                hideRunnable = hideAction
                // A detached view has no handler, so View.postDelayed queues the action until the
                // view is attached; once attached, the view's handler is used.
                if (handler == null) {
                    postDelayed(hideAction, hideMillis)
                } else {
                    handler?.postDelayed(hideAction, hideMillis)
                }
            }
        }
    }

    /**
     * 自定义提示气泡状态变化监听器
     */
    interface VisibilityListener {
        /**
         * 气泡显示隐藏状态变化回调
         *
         * @param visible 是否显示，true 显示，false 隐藏
         */
        fun onVisibilityChanged(visible: Boolean)
    }

    private var listener: VisibilityListener? = null

    /**
     * The delayed hide posted by showViewWithAnim, removed again by the show and hide methods.
     */
    private var hideRunnable: Runnable? = null

}
