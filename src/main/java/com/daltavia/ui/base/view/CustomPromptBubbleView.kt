/*
 * Shows a speech-bubble prompt made of a text view and a triangle arrow, inflated into this
 * ConstraintLayout, with the arrow placed around the text by rewriting both children's constraint
 * layout params. Construction reads the styled attributes once to set the text, its look and the
 * arrow's color, size and seat. The chainable setters change the same two child views later.
 * Showing and hiding either switch visibility at once or run an animation the caller passes in,
 * which the factory methods can build. An animated show may start a countdown that runs the
 * animated hide, and the visibility listener hears only about animated transitions, when their
 * animation ends.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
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

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

import app.media.file.DensityUtils
import app.core.util.Logger2

/**
 * Every constructor runs init, so the child views exist and the attributes are applied before any
 * setter can be called.
 */
class CustomPromptBubbleView : ConstraintLayout {
    /**
     * Called with true when an animated show finishes and with false when an animated hide
     * finishes; showView and hideView never call it.
     */
    interface VisibilityListener {
        fun onVisibilityChanged(isShow: Boolean)
    }
    private val TAG: String = CustomPromptBubbleView::class.java.simpleName
    /**
     * Inflating with this view as the root attaches the layout's children here and returns this
     * view, so the findViewById lookups below search the bubble's own children.
     */
    private var view: View? = null
    private var listener: VisibilityListener? = null
    /**
     * Pending auto-hide countdown from showViewWithAnim; null until the first auto-hide is
     * scheduled, and cancelled by hideViewWithAnim, and by hideView or showView when they change
     * visibility.
     */
    private var mTimer: CountDownTimer? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(263912)
        init(null, 0)
        AppMethodBeat.o(263912)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(263913)
        init(attrs, 0)
        AppMethodBeat.o(263913)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        AppMethodBeat.i(263914)
        init(attrs, defStyle)
        AppMethodBeat.o(263914)
    }

    /**
     * Applies each styled attribute only when it is present or non-default, so anything the XML
     * leaves out keeps the value from the inflated layout.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(263924)
        view = inflate(context, R.layout.layout_1314_custom_prompt_buble, this)
        // Attributes are read by index from the returned array, so these indices must match the
        // order of entries in the styleable.
        val bubbleProperties = context.obtainStyledAttributes(attrs, me.daltavia.R.styleable.CustomPromptBubbleView, defStyle, 0)
        // A missing background attribute gives null, and the content keeps its layout background.
        val contentBackground: Drawable? = bubbleProperties.getDrawable(6)
        if (contentBackground != null) {
            view?.findViewById<TextView?>(me.daltavia.R.id.tv_prompt_bubble_content)?.background = contentBackground
        }
        val contentText: CharSequence? = bubbleProperties.getText(7)
        if (contentText != null) {
            view?.findViewById<TextView?>(me.daltavia.R.id.tv_prompt_bubble_content)?.text = contentText
        }
        // Read as a plain float, not a dimension, and the TextView textSize property treats it as
        // SP; 0 or less leaves the layout's size.
        val contentTextSize: Float = bubbleProperties.getFloat(9, 0f)
        if (contentTextSize > 0) {
            view?.findViewById<TextView?>(me.daltavia.R.id.tv_prompt_bubble_content)?.textSize = contentTextSize
        }
        // 0 is used as "not set", so a fully transparent color given here is ignored.
        val contentTextColor: Int = bubbleProperties.getColor(8, 0)
        if (contentTextColor != 0) {
            view?.findViewById<TextView?>(me.daltavia.R.id.tv_prompt_bubble_content)?.setTextColor(contentTextColor)
        }
        // Same rule for the arrow: a 0 color leaves the TriangleView's own paint color.
        val cbArrowColor: Int = bubbleProperties.getColor(0, 0)
        Logger2.d(TAG, "init :: cbArrowColor = $cbArrowColor, bubbleArrow = ${view?.findViewById<TriangleView?>(me.daltavia.R.id.v_prompt_bubble_arrow)}")
        if (cbArrowColor != 0) {
            view?.findViewById<TriangleView?>(me.daltavia.R.id.v_prompt_bubble_arrow)?.setPaintColor(cbArrowColor)
        }
        // Arrow width and height
        setArrowSize(bubbleProperties.getDimension(5, 0f).toInt(), bubbleProperties.getDimension(1, 0f).toInt())
        // Arrow seat, margin and whether it is centered
        setArrowSeat(bubbleProperties.getInt(3, 1), bubbleProperties.getDimension(2, 0f).toInt(), bubbleProperties.getBoolean(4, false))
        // Redraws the arrow after its color and direction may have changed above.
        invalidateArrow()
        // Recycled only after every read, since the array must not be used once recycled.
        bubbleProperties.recycle()
        AppMethodBeat.o(263924)
    }

    /**
     * Loads a fresh instance from the resource on each call, so each caller gets its own listener
     * slot.
     */
    fun createAlphaHideAnimation(): Animation {
        AppMethodBeat.i(263917)
        val animation = AnimationUtils.loadAnimation(context, R.anim.daltavia_anim_1314_fade_out)
        AppMethodBeat.o(263917)
        return animation
    }

    /**
     * Pivots are fractions of this view's size, e.g. 0.5f and 1f scale from the bottom centre.
     */
    fun createScaleShowAnimation(fromX: Float, toX: Float, fromY: Float, toY: Float, pivotX: Float, pivotY: Float): Animation {
        AppMethodBeat.i(263918)
        // false lets each child keep its own settings, so the fade ends at 300 ms while the scale
        // runs on to 400 ms.
        val animationSet = AnimationSet(false)
        val scaleAnimation = ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY).apply {
            duration = 400
        }
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 300
        }
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        AppMethodBeat.o(263918)
        return animationSet
    }

    /**
     * Bounces the view 15 dp upward and back as a show effect.
     */
    fun createTranslateShowAnimation(): Animation {
        AppMethodBeat.i(263919)
        val translateDistance = DensityUtils.dp2pxFloat(15f)
        Logger2.d(TAG, "createTranslateShowAnimation :: toYDelta = $translateDistance")
        // repeatCount 5 means six runs of 500 ms (3000 ms in all) alternating up and down; the
        // sixth run goes down, so the view ends at its start offset.
        val animation = TranslateAnimation(0f, 0f, 0f, -translateDistance).apply {
            duration = 500L
            repeatCount = 5
            repeatMode = Animation.REVERSE
        }
        AppMethodBeat.o(263919)
        return animation
    }

    /**
     * Bounces the view downward by a fraction of its height, or by a fixed dp distance when that
     * fraction gives 0.
     */
    fun createVerticalTranslateShowAnimation(heightRatio: Float, defaultYDelta: Float): Animation {
        AppMethodBeat.i(263920)
        Logger2.d(TAG, "createVerticalTranslateShowAnimation :: height = $height, heightRatio = $heightRatio, defaultYDelta = $defaultYDelta")
        // height is 0 before the first layout, so the fallback below is taken then; e.g. height
        // 200 px with ratio 0.1 gives 20 px.
        var resultYDelta: Float = height * heightRatio
        if (resultYDelta == 0f) {
            // A defaultYDelta of 0 means "use 15 dp"; otherwise it is taken as dp, unlike the
            // pixel product above.
            resultYDelta = if (defaultYDelta == 0f) {
                DensityUtils.dp2pxFloat(15f)
            } else {
                DensityUtils.dp2pxFloat(defaultYDelta)
            }
        }
        Logger2.d(TAG, "createVerticalTranslateShowAnimation :: toYDelta = $resultYDelta")
        // A positive delta moves the view down; the repeat pattern matches
        // createTranslateShowAnimation, ending back at the start offset after six runs.
        val animation = TranslateAnimation(0f, 0f, 0f, resultYDelta).apply {
            duration = 500L
            repeatCount = 5
            repeatMode = Animation.REVERSE
        }
        AppMethodBeat.o(263920)
        return animation
    }

    /**
     * Returns the content TextView itself, so callers can change it beyond what the setters offer.
     */
    fun getContentText(): TextView? {
        AppMethodBeat.i(263921)
        val contentView = view?.findViewById<TextView>(me.daltavia.R.id.tv_prompt_bubble_content)
        AppMethodBeat.o(263921)
        return contentView
    }

    /**
     * Acts only when VISIBLE: an INVISIBLE or GONE bubble is left alone and the timer keeps
     * running.
     */
    fun hideView() {
        AppMethodBeat.i(263922)
        if (visibility == View.VISIBLE) {
            mTimer?.cancel()
            // Stops any running show or bounce animation so it cannot keep drawing the view after
            // it is gone.
            clearAnimation()
            visibility = View.GONE
        }
        AppMethodBeat.o(263922)
    }

    /**
     * The countdown is cancelled on every call, even when the bubble is not visible, so a pending
     * auto-hide never fires after a manual hide.
     */
    fun hideViewWithAnim(hideAnim: Animation?) {
        AppMethodBeat.i(263923)
        mTimer?.cancel()
        Logger2.d(TAG, "hideViewWithAnim :: visibility = $visibility")
        // Without an animation, or when not visible, it falls back to hideView, which does not
        // notify the listener.
        if (visibility == View.VISIBLE && hideAnim != null) {
            clearAnimation()
            // Setting the listener replaces any earlier one on this Animation, so reusing one
            // instance keeps only the latest callback.
            hideAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    AppMethodBeat.i(263909)
                    // Visibility becomes GONE only after the animation ends, so the view stays
                    // visible while it plays.
                    visibility = View.GONE
                    listener?.onVisibilityChanged(false)
                    AppMethodBeat.o(263909)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            startAnimation(hideAnim)
        } else {
            hideView()
        }
        AppMethodBeat.o(263923)
    }

    /**
     * Returns this so it can end a chain of arrow setters.
     */
    fun invalidateArrow(): CustomPromptBubbleView {
        AppMethodBeat.i(263925)
        view?.findViewById<TriangleView?>(me.daltavia.R.id.v_prompt_bubble_arrow)?.invalidate()
        AppMethodBeat.o(263925)
        return this
    }

    /**
     * Takes a color int, unlike setContentTextColor, which takes a color resource id.
     */
    fun setArrowColor(@ColorInt color: Int): CustomPromptBubbleView {
        AppMethodBeat.i(263926)
        view?.findViewById<TriangleView?>(me.daltavia.R.id.v_prompt_bubble_arrow)?.setPaintColor(color)
        AppMethodBeat.o(263926)
        return this
    }

    /**
     * Seats 0/1 put the arrow above the content, 2/3 below it, 4 to its left and 5 to its right;
     * the resulting arrow direction is 0, 1, 2 or 3 respectively.
     */
    fun setArrowSeat(seat: Int, marginWithSeat: Int, inMiddle: Boolean): CustomPromptBubbleView {
        AppMethodBeat.i(263927)
        Logger2.d(TAG, "setArrowSeat :: seat = $seat, marginWithSeat = $marginWithSeat, inMiddle = $inMiddle")
        // Stays 0 for any seat outside 0 to 5, and then no constraints are changed.
        var arrowDirection: Int = 0
        val bubbleContent = view?.findViewById<TextView?>(me.daltavia.R.id.tv_prompt_bubble_content)
        val bubbleContentLayout: ConstraintLayout.LayoutParams? = bubbleContent?.layoutParams as? ConstraintLayout.LayoutParams
        val bubbleArrow = view?.findViewById<TriangleView?>(me.daltavia.R.id.v_prompt_bubble_arrow)
        val bubbleArrowLayout: ConstraintLayout.LayoutParams? = bubbleArrow?.layoutParams as? ConstraintLayout.LayoutParams
        when (seat) {
            // Arrow is pinned to the parent top and the content is placed below it.
            0, 1 -> {
                arrowDirection = 0
                bubbleContentLayout?.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                bubbleContentLayout?.topToBottom = me.daltavia.R.id.v_prompt_bubble_arrow
                bubbleContentLayout?.topToTop = ConstraintLayout.LayoutParams.UNSET
                bubbleArrowLayout?.topToBottom = ConstraintLayout.LayoutParams.UNSET
                bubbleArrowLayout?.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // Constraining both sides to the content with no margins centres the arrow
                // horizontally on the content.
                if (inMiddle) {
                    bubbleArrowLayout?.leftToLeft = me.daltavia.R.id.tv_prompt_bubble_content
                    bubbleArrowLayout?.rightToRight = me.daltavia.R.id.tv_prompt_bubble_content
                    bubbleArrowLayout?.marginStart = 0
                    bubbleArrowLayout?.marginEnd = 0
                } else {
                    // Seat 0 measures the margin from the content's left edge, seat 1 from its
                    // right edge.
                    if (seat == 0) {
                        bubbleArrowLayout?.leftToLeft = me.daltavia.R.id.tv_prompt_bubble_content
                        bubbleArrowLayout?.rightToRight = ConstraintLayout.LayoutParams.UNSET
                        bubbleArrowLayout?.marginStart = marginWithSeat
                        bubbleArrowLayout?.marginEnd = 0
                    } else {
                        bubbleArrowLayout?.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                        bubbleArrowLayout?.rightToRight = me.daltavia.R.id.tv_prompt_bubble_content
                        bubbleArrowLayout?.marginStart = 0
                        bubbleArrowLayout?.marginEnd = marginWithSeat
                    }
                }
            }
            // Content is pinned to the parent top and the arrow hangs below it, using the same
            // left or right rule as seats 0 and 1.
            2, 3 -> {
                arrowDirection = 1
                bubbleContentLayout?.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                bubbleContentLayout?.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bubbleArrowLayout?.topToTop = ConstraintLayout.LayoutParams.UNSET
                bubbleArrowLayout?.topToBottom = me.daltavia.R.id.tv_prompt_bubble_content
                if (inMiddle) {
                    bubbleArrowLayout?.leftToLeft = me.daltavia.R.id.tv_prompt_bubble_content
                    bubbleArrowLayout?.rightToRight = me.daltavia.R.id.tv_prompt_bubble_content
                    bubbleArrowLayout?.marginStart = 0
                    bubbleArrowLayout?.marginEnd = 0
                } else {
                    if (seat == 2) {
                        bubbleArrowLayout?.leftToLeft = me.daltavia.R.id.tv_prompt_bubble_content
                        bubbleArrowLayout?.rightToRight = ConstraintLayout.LayoutParams.UNSET
                        bubbleArrowLayout?.marginStart = marginWithSeat
                        bubbleArrowLayout?.marginEnd = 0
                    } else {
                        bubbleArrowLayout?.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                        bubbleArrowLayout?.rightToRight = me.daltavia.R.id.tv_prompt_bubble_content
                        bubbleArrowLayout?.marginStart = 0
                        bubbleArrowLayout?.marginEnd = marginWithSeat
                    }
                }
            }
            // Arrow is pinned to the parent's left edge and the content is placed to its right,
            // both aligned to the content's top.
            4 -> {
                arrowDirection = 2
                bubbleContentLayout?.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                bubbleContentLayout?.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bubbleContentLayout?.leftToRight = me.daltavia.R.id.v_prompt_bubble_arrow
                bubbleArrowLayout?.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                bubbleArrowLayout?.rightToRight = ConstraintLayout.LayoutParams.UNSET
                bubbleArrowLayout?.topToBottom = ConstraintLayout.LayoutParams.UNSET
                bubbleArrowLayout?.topToTop = me.daltavia.R.id.tv_prompt_bubble_content
                bubbleArrowLayout?.marginStart = 0
                if (inMiddle) {
                    // Constraining top and bottom to the content centres the arrow vertically on
                    // it.
                    bubbleArrowLayout?.bottomToBottom = me.daltavia.R.id.tv_prompt_bubble_content
                } else {
                    // Without centring, marginWithSeat pushes the arrow down from the content's
                    // top.
                    bubbleArrowLayout?.topMargin = marginWithSeat
                }
            }
            // Content stays at the parent's top left and the arrow is placed just right of it.
            5 -> {
                arrowDirection = 3
                bubbleContentLayout?.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                bubbleContentLayout?.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bubbleArrowLayout?.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                bubbleArrowLayout?.rightToRight = ConstraintLayout.LayoutParams.UNSET
                bubbleArrowLayout?.topToBottom = ConstraintLayout.LayoutParams.UNSET
                bubbleArrowLayout?.topToTop = me.daltavia.R.id.tv_prompt_bubble_content
                bubbleArrowLayout?.leftToRight = me.daltavia.R.id.tv_prompt_bubble_content
                bubbleArrowLayout?.marginStart = 0
                if (inMiddle) {
                    bubbleArrowLayout?.bottomToBottom = me.daltavia.R.id.tv_prompt_bubble_content
                } else {
                    bubbleArrowLayout?.topMargin = marginWithSeat
                }
            }
        }
        // The params above were changed in place; this requests a new layout pass so they take
        // effect.
        bubbleArrow?.requestLayout()
        Logger2.d(TAG, "setArrowSeat :: arrowDirection = $arrowDirection")
        view?.findViewById<TriangleView?>(me.daltavia.R.id.v_prompt_bubble_arrow)?.setDirection(arrowDirection)
        AppMethodBeat.o(263927)
        return this
    }

    fun setArrowSize(width: Int, height: Int): CustomPromptBubbleView {
        AppMethodBeat.i(263928)
        // Both sizes must be positive pixels; otherwise the current size is kept, so init's 0
        // defaults leave the layout's size.
        if (width > 0 && height > 0) {
            view?.findViewById<TriangleView?>(me.daltavia.R.id.v_prompt_bubble_arrow)?.layoutParams?.width = width
            view?.findViewById<TriangleView?>(me.daltavia.R.id.v_prompt_bubble_arrow)?.layoutParams?.height = height
            view?.findViewById<TriangleView?>(me.daltavia.R.id.v_prompt_bubble_arrow)?.requestLayout()
        }
        AppMethodBeat.o(263928)
        return this
    }

    fun setContentBackground(@DrawableRes backgroundRes: Int): CustomPromptBubbleView {
        AppMethodBeat.i(263929)
        view?.findViewById<TextView?>(me.daltavia.R.id.tv_prompt_bubble_content)?.setBackgroundResource(backgroundRes)
        AppMethodBeat.o(263929)
        return this
    }

    fun setContentText(text: String?): CustomPromptBubbleView {
        AppMethodBeat.i(263930)
        view?.findViewById<TextView?>(me.daltavia.R.id.tv_prompt_bubble_content)?.text = text
        AppMethodBeat.o(263930)
        return this
    }

    /**
     * Resolved through ContextCompat, so it takes a color resource id, not a color int.
     */
    fun setContentTextColor(@ColorRes colorRes: Int): CustomPromptBubbleView {
        AppMethodBeat.i(263931)
        view?.findViewById<TextView?>(me.daltavia.R.id.tv_prompt_bubble_content)?.setTextColor(ContextCompat.getColor(context, colorRes))
        AppMethodBeat.o(263931)
        return this
    }

    fun setContentTextSize(size: Float): CustomPromptBubbleView {
        AppMethodBeat.i(263932)
        // Size is always in SP here.
        view?.findViewById<TextView?>(me.daltavia.R.id.tv_prompt_bubble_content)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        AppMethodBeat.o(263932)
        return this
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    fun setCustomPromptBubbleViewListener(listener: VisibilityListener) {
        AppMethodBeat.i(263933)
        this.listener = listener
        AppMethodBeat.o(263933)
    }

    fun showView() {
        AppMethodBeat.i(263934)
        // Acts only when GONE, so an INVISIBLE bubble stays invisible and its timer keeps running.
        if (visibility == View.GONE) {
            mTimer?.cancel()
            clearAnimation()
            visibility = View.VISIBLE
        }
        AppMethodBeat.o(263934)
    }

    fun showViewWithAnim(showAnim: Animation?) {
        AppMethodBeat.i(263935)
        // Passes no hide animation and 0 ms, so no auto-hide is scheduled.
        showViewWithAnim(showAnim, null, 0)
        AppMethodBeat.o(263935)
    }

    fun showViewWithAnim(showAnim: Animation?, hideAnim: Animation?, hideMillis: Long) {
        AppMethodBeat.i(263936)
        Logger2.d(TAG, "showViewWithAnim :: visibility = $visibility, hideMillis = $hideMillis")
        // Runs only when not VISIBLE and an animation is given; otherwise nothing happens and no
        // timer starts.
        if (visibility != View.VISIBLE && showAnim != null) {
            // Made visible before starting, since an animation on a hidden view would not be
            // drawn.
            visibility = View.VISIBLE
            clearAnimation()
            showAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    AppMethodBeat.i(263910)
                    listener?.onVisibilityChanged(true)
                    AppMethodBeat.o(263910)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            startAnimation(showAnim)
            // Auto-hide needs both a positive delay and a hide animation; the delay counts from
            // the start of the show animation, e.g. 3000 ms hides about 3 s after show even if the
            // show is still running.
            if (hideMillis > 0 && hideAnim != null) {
                // A timer left from an earlier show is cancelled so only one auto-hide is ever
                // pending.
                mTimer?.cancel()
                // The 1000 ms tick interval only drives the empty onTick; only onFinish matters.
                mTimer = object : CountDownTimer(hideMillis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        AppMethodBeat.i(263911)
                        // Goes through hideViewWithAnim, which also cancels this finished timer
                        // and notifies the listener when the hide animation ends.
                        hideViewWithAnim(hideAnim)
                        AppMethodBeat.o(263911)
                    }
                }
                mTimer?.start()
            }
        }
        AppMethodBeat.o(263936)
    }
}
