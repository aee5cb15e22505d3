/*
 * A button that plays an optional SVGA effect over its icon when clicked, then hands control back
 * through a listener. init inflates the layout into this view and sizes the base layout, the
 * background layout and the icon from XML attributes. setView, which setLaudButton and
 * setLikeButton also call, stores the before icon, the after icon, the effect name and the
 * animation flag, and installs the click listener, so clicks do nothing until one of these is
 * called. When an effect plays, SvgaAnimationCallback hides the icon and calls
 * showAfterScaleAnimation once the effect ends or fails. showAfterScaleAnimation always ends in
 * onEffectEnd, either at once or after a 200 ms scale.
 */
package com.daltavia.view.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.obrovan.yueai.R as YueaiR
import me.daltavia.R

class CustomSVGAEffectButton : RelativeLayout {
    /**
     * Internal so that SvgaAnimationCallback logs under the same tag.
     */
    internal val TAG = CustomSVGAEffectButton::class.java.simpleName

    /**
     * View.inflate with this as the root attaches the layout and returns the root, so this is the
     * button itself; every lookup below uses view!! and relies on init having run.
     */
    internal var view: View? = null
    private var listener: EffectButtonListener? = null

    private var assetsName: String? = null
    @DrawableRes
    private var beforeIcon = 0
    @DrawableRes
    private var afterIcon = 0
    private var withAfterAnim = false

    /**
     * One shared instance serves every effect started by a click and by showEffect(String).
     */
    private val svgaAnimationCallback = SvgaAnimationCallback(this)

    public var showAfterIconMillis = 900L
    /**
     * Delay in ms, counted from a successful effect load, before the icon is hidden; 0 hides it on
     * the handler's next turn.
     */
    public var hideBeforeIconMillis = 0L
    /**
     * Delay in ms from the start of an effect until onClickButton fires; with the default, a click
     * is reported 900 ms after it happens.
     */
    public var clickBackMillis = 900L

    /**
     * Bound to the looper of the thread that builds the view; internal so the callback can post to
     * it.
     */
    internal val mHandler = Handler()

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // 布局资源ID
        view = View.inflate(context, 2131428824, this)

        // defStyle is passed as the default style attribute; the array must be recycled at the end
        // of init.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomSVGAEffectButton, defStyle, 0
        )
        var buttonBackgroundDrawable: Drawable? = null
        // The background drawable goes on imageLayout only when the attribute is present;
        // otherwise the layout keeps its own background.
        typedArray.getDrawable(
            R.styleable.CustomSVGAEffectButton_buttonBackground
        ).let {
            if (it != null) {
                buttonBackgroundDrawable = it
                val customLayout = view!!.findViewById<View>(R.id.imageLayout) as RelativeLayout
                customLayout.background = it
            }
        }

        var buttonIcon: Drawable? = null
        typedArray.getDrawable(R.styleable.CustomSVGAEffectButton_buttonIcon).let {
            if (it != null) {
                buttonIcon = it
                val customImageView = view!!.findViewById<View>(R.id.imageView) as ImageView
                customImageView.setImageDrawable(it)
            }
        }

        // getDimension returns pixels; the icon is resized only when both values are positive.
        val buttonIconWidth = typedArray.getDimension(R.styleable.CustomSVGAEffectButton_buttonIconWidth, 0f)
        val buttonIconHeight =
            typedArray.getDimension(R.styleable.CustomSVGAEffectButton_buttonIconHeight, 0f)
        if (buttonIconWidth > 0 && buttonIconHeight > 0) {
            val customImageView = view!!.findViewById<View>(R.id.imageView) as ImageView
            customImageView.layoutParams.width = buttonIconWidth.toInt()
            customImageView.layoutParams.height = buttonIconHeight.toInt()
        }

        var buttonBgWidth =
            typedArray.getDimension(R.styleable.CustomSVGAEffectButton_buttonBackgroundWidth, 0f)
        var buttonBgHeight =
            typedArray.getDimension(R.styleable.CustomSVGAEffectButton_buttonBackgroundHeight, 0f)
        // The background is never smaller than the icon; for example, a 40px background with a
        // 48px icon becomes 48px. When no icon size is set, the icon values are 0 and no clamping
        // takes place.
        if (buttonBgWidth > 0 && buttonBgHeight > 0) {
            buttonBgWidth =
                if (buttonBgWidth < buttonIconWidth) buttonIconWidth else buttonBgWidth
            buttonBgHeight =
                if (buttonBgHeight < buttonIconHeight) buttonIconHeight else buttonBgHeight
            val customLayout = view!!.findViewById<View>(R.id.imageLayout) as RelativeLayout
            customLayout.layoutParams.width = buttonBgWidth.toInt()
            customLayout.layoutParams.height = buttonBgHeight.toInt()
        }

        var buttonWidth = typedArray.getDimension(R.styleable.CustomSVGAEffectButton_buttonWidth, 0f)
        var buttonHeight = typedArray.getDimension(R.styleable.CustomSVGAEffectButton_buttonHeight, 0f)
        // The outer button is never smaller than the background; for example, a 30px button with a
        // 40px background becomes 40px. The background values used here are the raw attribute
        // values when the background block was skipped.
        if (buttonWidth > 0 && buttonHeight > 0) {
            buttonWidth =
                if (buttonWidth < buttonBgWidth) buttonBgWidth else buttonWidth
            buttonHeight =
                if (buttonHeight < buttonBgHeight) buttonBgHeight else buttonHeight
            val customButton = view!!.findViewById<View>(R.id.baseLayout) as RelativeLayout
            customButton.layoutParams.width = buttonWidth.toInt()
            customButton.layoutParams.height = buttonHeight.toInt()
        }
        Logger2.d(
            TAG,
            "init :: buttonBackgroundDrawable = $buttonBackgroundDrawable, buttonIcon = $buttonIcon, " +
                    "buttonWidth = $buttonWidth, buttonHeight = $buttonHeight, buttonIconWidth = $buttonIconWidth, " +
                    "buttonIconHeight = $buttonIconHeight"
        )
        typedArray.recycle()
    }

    /**
     * 停止特效并展示后置图标的缩放动画
     */
    internal fun showAfterScaleAnimation() {
        Logger2.d(
            TAG,
            "showAfterScaleAnimation :: afterIcon = $afterIcon, withAfterAnim = $withAfterAnim"
        )
        // The effect is stopped and hidden first, so the icon is not drawn under a leftover frame.
        val customSVGAImageView = view!!.findViewById<CustomSVGAImageView>(R.id.customSVGAImageView)
        customSVGAImageView.stopEffect()
        customSVGAImageView.visibility = View.GONE

        // This is the case where there is no after icon, for example setLikeButton when already
        // followed. The icon is reset to beforeIcon and the end is reported at once.
        if (afterIcon == 0) {
            val imageView = view!!.findViewById<View>(R.id.imageView) as ImageView
            imageView.setImageResource(beforeIcon)

            val imageView2 = view!!.findViewById<View>(R.id.imageView) as ImageView
            imageView2.visibility = View.VISIBLE

            listener?.onEffectEnd()
            return
        }

        // Without the animation flag, the icon currently set is left as it is and made visible
        // again; setLaudButton always takes this branch.
        if (!withAfterAnim) {
            val imageView2 = view!!.findViewById<View>(R.id.imageView) as ImageView
            imageView2.visibility = View.VISIBLE

            listener?.onEffectEnd()
            return
        }

        val imageView3 = view!!.findViewById<View>(R.id.imageView) as ImageView
        imageView3.setImageResource(afterIcon)
        // The icon is hidden until onAnimationStart makes it visible, so it does not appear at
        // full size before the scale begins.
        imageView3.visibility = View.INVISIBLE

        // Scales from 0 to full size around the centre of the icon, taking 200 ms.
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Logger2.d(TAG, "showAfterScaleAnimation :: onAnimationStart ::")
                val imageView = view!!.findViewById<View>(R.id.imageView) as ImageView
                imageView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                Logger2.d(TAG, "showAfterScaleAnimation :: onAnimationEnd ::")
                listener?.onEffectEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        val imageViewToClear = view!!.findViewById<View>(R.id.imageView) as ImageView
        // Cancels a scale that is still running, so a quick second click restarts the animation
        // from 0.
        imageViewToClear.clearAnimation()

        val imageViewToAnimate = view!!.findViewById<View>(R.id.imageView) as ImageView
        imageViewToAnimate.startAnimation(animation)
        Logger2.d(TAG, "showAfterScaleAnimation :: start scale animation!")
    }

    /**
     * 获取自定义ImageView
     */
    val customImageView: ImageView
        get() = view!!.findViewById<View>(R.id.imageView) as ImageView

    /**
     * 获取自定义SVGAImageView
     */
    val customSVGAImageView: CustomSVGAImageView
        get() = view!!.findViewById<View>(R.id.customSVGAImageView) as CustomSVGAImageView

    /**
     * 设置按钮的背景
     *
     * @param drawable Drawable资源ID
     * @return CustomSVGAEffectButton
     */
    fun setButtonBackground(@DrawableRes drawable: Int): CustomSVGAEffectButton {
        // Like the other setters, it returns this so that calls can be chained.
        val customBackgroundLayout = view!!.findViewById<View>(R.id.imageLayout) as RelativeLayout
        customBackgroundLayout.setBackgroundResource(drawable)
        return this
    }

    /**
     * 设置按钮背景的宽高
     *
     * @return CustomSVGAEffectButton
     */
    fun setButtonBgSize(width: Int, height: Int): CustomSVGAEffectButton {
        // Values that are not positive are ignored. Unlike init, this setter does not clamp the
        // background to at least the icon size.
        if (width > 0 && height > 0) {
            val customBackgroundLayout = view!!.findViewById<View>(R.id.imageLayout) as RelativeLayout
            customBackgroundLayout.layoutParams.width = width
            customBackgroundLayout.layoutParams.height = height
        }
        return this
    }

    /**
     * 设置按钮的图标
     *
     * @param drawable Drawable资源ID
     * @return CustomSVGAEffectButton
     */
    fun setButtonIcon(@DrawableRes drawable: Int): CustomSVGAEffectButton {
        val customLayout = view!!.findViewById<View>(R.id.imageView) as ImageView
        customLayout.setImageResource(drawable)
        return this
    }

    /**
     * 设置按钮图标的宽高
     *
     * @return CustomSVGAEffectButton
     */
    fun setButtonIconSize(width: Int, height: Int): CustomSVGAEffectButton {
        if (width > 0 && height > 0) {
            val customImageView = view!!.findViewById<View>(R.id.imageView) as ImageView
            customImageView.layoutParams.width = width
            customImageView.layoutParams.height = height
        }
        return this
    }

    /**
     * 设置按钮的宽高
     *
     * @return CustomSVGAEffectButton
     */
    fun setButtonSize(width: Int, height: Int): CustomSVGAEffectButton {
        if (width > 0 && height > 0) {
            val customButton = view!!.findViewById<View>(R.id.baseLayout) as RelativeLayout
            customButton.layoutParams.width = width
            customButton.layoutParams.height = height
        }
        return this
    }

    /**
     * 设置点击按钮的回调监听
     *
     * @param listener 回调监听对象
     */
    fun setEffectButtonListener(listener: EffectButtonListener) {
        // Only one listener is kept, and a new one replaces the old.
        this.listener = listener
    }

    /**
     * 点赞
     *
     * @param isLiked 当前点赞状态
     */
    fun setLaudButton(isLiked: Boolean) {
        // Passing nulls selects the default praise drawables and no effect.
        setLaudButton(isLiked, null, null, null)
    }

    /**
     * 设置点赞按钮的样式及回调监听
     *
     * @param isLiked             是否已点赞
     * @param drawableBefore      前置Drawable
     * @param drawableAfter       后置Drawable
     * @param effectAssetsName    特效动画文件名
     */
    fun setLaudButton(isLiked: Boolean, @DrawableRes drawableBefore: Int?, @DrawableRes drawableAfter: Int?,
                      effectAssetsName: String?) {
        var drawableBefore = drawableBefore
        var drawableAfter = drawableAfter
        // A null or 0 resource falls back to the default praise icons. A liked button starts out
        // showing the after drawable.
        drawableBefore = if (drawableBefore == null || drawableBefore == 0) YueaiR.drawable.daltavia_icon_moment_praise else drawableBefore
        drawableAfter = if (drawableAfter == null || drawableAfter == 0) YueaiR.drawable.daltavia_icon_moment_praise2 else drawableAfter
        // withAfterAnim is always false here, so the after icon is never scale-animated on this
        // path.
        setView(effectAssetsName, if (isLiked) drawableAfter else drawableBefore, drawableAfter, false)
    }

    /**
     * 喜欢的样式设置
     */
    fun setLikeButton(isFollowed: Boolean) {
        setLikeButton(isFollowed, null, null)
    }

    /**
     * 设置喜欢按钮的样式及回调监听
     *
     * @param isFollowed          是否关注
     * @param drawableBefore      前置Drawable
     * @param drawableAfter       后置Drawable
     */
    fun setLikeButton(isFollowed: Boolean, @DrawableRes drawableBefore: Int?, @DrawableRes drawableAfter: Int?) {
        var drawableBefore = drawableBefore
        var drawableAfter = drawableAfter
        Logger2.d(
            TAG,
            "setLikeButton :: liked = $isFollowed"
        )

        // A null or 0 resource falls back to daltavia_img_like_n and
        // daltavia_icon_moment_send_msg.
        drawableBefore = if (drawableBefore == null || drawableBefore == 0) YueaiR.drawable.daltavia_img_like_n else drawableBefore
        drawableAfter = if (drawableAfter == null || drawableAfter == 0) YueaiR.drawable.daltavia_icon_moment_send_msg else drawableAfter

        var imageBefore: Int = drawableBefore
        var imageAfter: Int = drawableAfter

        // When followed, the after drawable becomes the resting icon and afterIcon becomes 0. For
        // example, isFollowed=false gives before=like_n, after=send_msg and the animation on,
        // while true gives before=send_msg, after=0 and the animation off.
        if (isFollowed) {
            imageBefore = drawableAfter
            imageAfter = 0
        }
        setView(null, imageBefore, imageAfter, imageAfter != 0)
    }

    /**
     * 通用样式方法
     */
    fun setView(
        effectAssetsName: String?,
        @DrawableRes drawableBefore: Int,
        @DrawableRes drawableAfter: Int,
        withAfterAnim: Boolean
    ) {
        Logger2.d(
            TAG,
            "setView :: assetsName = $effectAssetsName, beforeIcon = $drawableBefore, afterIcon = $drawableAfter, " +
                    "withAfterAnim = $withAfterAnim"
        )
        // These fields are read later by showAfterScaleAnimation when the effect or the click
        // finishes.
        assetsName = effectAssetsName
        this.beforeIcon = drawableBefore
        this.afterIcon = drawableAfter
        this.withAfterAnim = withAfterAnim

        val imageView = view!!.findViewById<View>(R.id.imageView) as ImageView
        imageView.setImageResource(drawableBefore)

        val imageView2 = view!!.findViewById<View>(R.id.imageView) as ImageView
        imageView2.visibility = View.VISIBLE

        // Replaces any earlier click listener. The lambda uses the effectAssetsName parameter
        // captured at this call.
        setOnClickListener {
            Logger2.d(
                TAG,
                "setView :: on click effect button, assetsName = $effectAssetsName"
            )
            // With an effect name, onClickButton is delayed by showEffect; without one, the after
            // state is shown and onClickButton fires straight away.
            if (!TextUtils2.isEmptyText(effectAssetsName)) {
                showEffect(effectAssetsName!!, svgaAnimationCallback)
            } else {
                showAfterScaleAnimation()
                listener?.onClickButton(this@CustomSVGAEffectButton)
            }
        }
    }

    fun showEffect(assetsName: String, callback: CustomSVGAImageView.EffectCallback) {
        Logger2.d(TAG, "showEffect :: assetsName = $assetsName")
        val svgaImageView = view!!.findViewById<CustomSVGAImageView>(R.id.customSVGAImageView)
        svgaImageView.visibility = View.VISIBLE
        // Stops any effect still playing before the new one is loaded into the same view.
        svgaImageView.stopEffect()
        svgaImageView.showEffect(assetsName, callback)

        // Clears every pending message on the handler, including an icon-hide posted by an earlier
        // onSuccess, so rapid clicks yield only one delayed onClickButton.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            listener?.onClickButton(this@CustomSVGAEffectButton)
        }, clickBackMillis)
    }

    /**
     * Plays the effect with the shared callback, but posts no delayed onClickButton.
     */
    fun showEffect(assetsName: String) {
        Logger2.d(TAG, "showEffect :: assetsName = $assetsName")
        val svgaImageView = view!!.findViewById<CustomSVGAImageView>(R.id.customSVGAImageView)
        svgaImageView.visibility = View.VISIBLE
        svgaImageView.stopEffect()
        svgaImageView.showEffect(assetsName, svgaAnimationCallback)
    }

    /**
     * onClickButton reports the click, and onEffectEnd fires when showAfterScaleAnimation
     * finishes.
     */
    interface EffectButtonListener {
        /**
         * 点击按钮后展示的回调方法
         *
         * @param view 点击的自定义View
         */
        fun onClickButton(view: View?)

        /**
         * 动画结束回调
         */
        fun onEffectEnd()
    }
}
