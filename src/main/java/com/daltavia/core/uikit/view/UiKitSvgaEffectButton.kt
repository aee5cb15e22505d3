/*
 * Builds a tap-triggered effect button: a RelativeLayout that inflates a layout holding a
 * background container, a static icon and an SVGA overlay. It sizes these from XML attributes or
 * chainable setters. setView stores the before and after icons, the optional asset name and the
 * animation flag, then installs the click handler. A tap with an asset name plays the SVGA through
 * svgaAnimationCallback, which hides the icon once loading succeeds and calls
 * showAfterScaleAnimation on finish or error. Without an asset name, the tap goes straight to
 * showAfterScaleAnimation. The listener hears onClickButton and onEffectEnd, and the shared
 * mHandler schedules the delayed steps.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.opensource.svgaplayer.SVGACallback
import com.daltavia.core.uikit.R
import app.core.util.Logger2

/**
 * 项目中的特效按钮, 支持自定义布局(背景/宽高/图标等)
 *
 * 调用方式 :
 *     mBinding.customSvgaEffectButton.let {
 *             it.setButtonBackground(com.daltavia.core.uikit.R.drawable.uikit_svga_button_gift)
 *                 .setButtonIcon(com.daltavia.core.uikit.R.drawable.icon_cta_gift)
 *                 .setButtonSize(SIZE, SIZE)
 *                 .setButtonBgSize(SIZE, SIZE_WITH_BG)
 *                 .setButtonIconSize(SIZE_WITH_BG / 2, SIZE_WITH_BG / 2)
 *                 .setView(
 *                 --> 是否已点赞, 已点赞时初次展示的也是特效结束后的图片
 *                     false,
 *                 --> 初次布局展示的图片
 *                     R.drawable.icon_cta_like_normal,
 *                 --> 特效结束后展示的图片, 无状态切换的传同一个即可
 *                     R.drawable.icon_heart,
 *                 --> svg 名字, 无状态切换的不传
 *                     "effect_button_like.svga",
 *                 --> 是否需要动画, 显示最终图片时播放 ScaleAnimation, 无状态切换的也不需要
 *                     true
 *             )
 *
 *             it.setEffectButtonListener(object : UiKitSvgaEffectButton.EffectListener {
 *                 override fun onClickButton(view: View) {
 *                     Logger2.getLogger().i("tag", "EffectListener -> onClickButton ::")
 *                 }
 *
 *                 override fun onEffectEnd() {
 *                     Logger2.getLogger().i("tag", "EffectListener -> onEffectEnd ::")
 *                 }
 *             })
 *         }
 *     }
 *
 */
class UiKitSvgaEffectButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val TAG = UiKitSvgaEffectButton::class.java.simpleName
    private var listener: EffectListener? = null
    /**
     * Holds what inflate returns. With this button passed as the root, that is the button itself,
     * so every findViewById below searches the inflated children.
     */
    private var view: View? = null
    /**
     * Icon shown at rest. After setView with isLauded true it equals afterIcon, so the button
     * starts in its final look.
     */
    private var beforeIcon = 0
    /**
     * Icon shown once the effect ends. Zero makes showAfterScaleAnimation restore beforeIcon
     * instead.
     */
    private var afterIcon = 0
    /**
     * Created on the constructing thread, normally the main thread. It runs both the delayed icon
     * hide and the delayed onClickButton report, and clearing it in showEffect cancels both.
     */
    private val mHandler = Handler()
    private var assetsName: String? = null
    private var withAfterAnim = false

    init {
        view = inflate(context, R.layout.uikit_view_svga_button, this)
        // Reads the custom attributes from XML. Every dimension defaults to 0, which means not
        // set, and each size pair is applied only when both values are positive.
        val attributeSet = context.obtainStyledAttributes(
                attrs,
                R.styleable.UiKitSvgaEffectButton,
                defStyle,
                0
        )

        var buttonWidth = 0f
        val buttonBackgroundDrawable: Drawable? =
            attributeSet.getDrawable(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_background)
        if (null != buttonBackgroundDrawable) {
            view!!.findViewById<RelativeLayout>(R.id.imageLayout).background =
                buttonBackgroundDrawable
        }
        val buttonIcon: Drawable? =
            attributeSet.getDrawable(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_icon)
        if (null != buttonIcon) {
            view!!.findViewById<ImageView>(R.id.imageView).setImageDrawable(buttonIcon)
        }
        val buttonIconWidth = attributeSet.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_icon_width, 0F)
        val buttonIconHeight = attributeSet.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_icon_height, 0F)
        if(buttonIconWidth > 0 && buttonIconHeight > 0) {
            view!!.findViewById<ImageView>(R.id.imageView).layoutParams.width = buttonIconWidth.toInt()
            view!!.findViewById<ImageView>(R.id.imageView).layoutParams.height = buttonIconHeight.toInt()
        }

        var buttonBgWidth = attributeSet.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_bg_width, 0F)
        var buttonBgHeight = attributeSet.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_bg_height, 0F)
        // Clamps the background so it is never smaller than the icon. For example, an icon of
        // 40x40 and a background of 30x50 yield a background of 40x50. The clamp only runs when
        // both background values are set.
        if(buttonBgWidth > 0 && buttonBgHeight > 0) {
            // 背景不小于图标
            if(buttonBgWidth < buttonIconWidth) buttonBgWidth = buttonIconWidth
            if(buttonBgHeight < buttonIconHeight) buttonBgHeight = buttonIconHeight
            view!!.findViewById<RelativeLayout>(R.id.imageLayout).layoutParams.width = buttonBgWidth.toInt()
            view!!.findViewById<RelativeLayout>(R.id.imageLayout).layoutParams.height = buttonBgHeight.toInt()
        }

        buttonWidth = attributeSet.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_width, 0F)
        var buttonHeight = attributeSet.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_height, 0F)
        // Clamps the outer button so it is never smaller than the background, possibly already
        // widened above. An unset background leaves its values at 0, so it never forces growth
        // here.
        if(buttonWidth > 0 && buttonHeight > 0) {
            // 按钮不小于背景
            if(buttonWidth < buttonBgWidth) buttonWidth = buttonBgWidth
            if(buttonHeight < buttonBgHeight) buttonHeight = buttonBgHeight
            view!!.findViewById<RelativeLayout>(R.id.baseLayout).layoutParams.width = buttonWidth.toInt()
            view!!.findViewById<RelativeLayout>(R.id.baseLayout).layoutParams.height = buttonHeight.toInt()
        }
        Logger2.getLogger().i(TAG, "init :: buttonBackgroundDrawable = $buttonBackgroundDrawable, buttonIcon = $buttonIcon, " +
                "buttonWidth = $buttonWidth, buttonHeight = $buttonHeight, " +
                "buttonIconWidth = $buttonIconWidth, buttonIconHeight = $buttonIconHeight")
        // Returns the TypedArray to the shared pool. No attribute may be read after this call.
        attributeSet.recycle()
    }

    /**
     * Callback for the owner of the button. onClickButton reports the tap, immediately or after
     * clickBackMillis, and onEffectEnd fires once the final icon is shown or its scale animation
     * ends.
     */
    interface EffectListener {
        fun onClickButton(view: View)
        fun onEffectEnd()
    }

    /**
     * 传入svga的资源文件名, 即可播放对应的特效
     * @param assetsName: svga资源名
     * @param callback: 返回播放状态
     */
    fun showEffect(
            assetsName: String,
            callback: UiKitSVGAImageView.EffectCallback
    ) {
        Logger2.getLogger().i(TAG, "showEffect :: assetsName = $assetsName")
        // Shows the SVGA overlay and stops any running effect before starting the new one, so
        // repeated taps restart the effect instead of stacking it.
        view!!.findViewById<UiKitSVGAImageView>(R.id.customSVGAImageView).run {
            visibility = View.VISIBLE
            this.stopEffect()
            this.showEffect(assetsName, callback)
            // Clears every pending post on mHandler, including an icon hide queued by an earlier
            // onSuccess. As a result, rapid repeated taps deliver only the latest onClickButton,
            // 900 ms after the last tap by default.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.postDelayed({
                listener?.onClickButton(this@UiKitSvgaEffectButton)
            }, clickBackMillis)
        }
    }

    /**
     * 传入svga的资源文件名, 即可播放对应的特效
     * @param assetsName: svga资源名
     */
    fun showEffect(
            assetsName: String
    ) {
        Logger2.getLogger().i(TAG, "showEffect :: assetsName = $assetsName")
        // Unlike the overload above, this one always uses the internal callback and queues no
        // onClickButton report. The effect still ends in showAfterScaleAnimation.
        view!!.findViewById<UiKitSVGAImageView>(R.id.customSVGAImageView).run {
            visibility = View.VISIBLE
            this.stopEffect()
            this.showEffect(assetsName, svgaAnimationCallback)
        }
    }

    /**
     * 可设置主动隐藏 imageView 的时间
     */
    var hideBeforeIconMillis: Long = 0

    /**
     * 可设置一些延迟触发动作的时间
     */
    var clickBackMillis: Long = 900

    /**
     * Internal callback for the SVGA view. Success hides the static icon and hooks the finish
     * event, and both finish and error lead to showAfterScaleAnimation, so the button always
     * reaches its end state.
     */
    private val svgaAnimationCallback = object : UiKitSVGAImageView.EffectCallback {
        override fun onSuccess(view: UiKitSVGAImageView) {
            Logger2.getLogger().i(TAG, "SVGAAnimationCallback -> onSuccess ::")
            // The icon is hidden with INVISIBLE rather than GONE, so it keeps its space in the
            // layout while the SVGA plays over it.
            mHandler.postDelayed({
                this@UiKitSvgaEffectButton.view!!.findViewById<ImageView>(R.id.imageView).run {
                    visibility = View.INVISIBLE
                }
            }, hideBeforeIconMillis)

            view.run {
                // The finish hook is attached only after a successful load. Pause, repeat and step
                // events are ignored.
                this.setCallback(object : SVGACallback {
                    override fun onFinished() {
                        Logger2.getLogger().i(TAG, "SVGAAnimationCallback -> onFinished ::")
                        showAfterScaleAnimation()
                    }

                    override fun onPause() {

                    }

                    override fun onRepeat() {

                    }

                    override fun onStep(frame: Int, percentage: Double) {

                    }
                })
            }
        }

        override fun onError() {
            Logger2.getLogger().i(TAG, "SimpleSVGAAnimationCallback -> onError ::")
            showAfterScaleAnimation()
        }

    }

    var showAfterIconMillis: Long = 900

    /**
     * 隐藏 svga, 显示特效结束后的图标, 需要时以 ScaleAnimation 形式显示
     * 触发条件: 1. 没有 svga 资源名, 2. svga 播放结束, 3. svga 播放失败
     */
    private fun showAfterScaleAnimation() {
        Logger2.getLogger().i(TAG, "showAfterScaleAnimation :: afterIcon = $afterIcon, withAfterAnim = $withAfterAnim")
        // Stops the effect and removes the overlay from layout before any icon is shown, whichever
        // of the three triggers led here.
        view!!.findViewById<UiKitSVGAImageView>(R.id.customSVGAImageView).run {
            this.stopEffect()
            this.visibility = View.GONE
        }
        // No after-icon means no state change. The rest icon is restored and shown, and the effect
        // ends at once.
        if(afterIcon == 0){
            view!!.findViewById<ImageView>(R.id.imageView).run {
                setImageResource(beforeIcon)
                visibility = View.VISIBLE
            }
            listener?.onEffectEnd()

        }else{
            view!!.findViewById<ImageView>(R.id.imageView).run {
                setImageResource(afterIcon)
                // The return exits showAfterScaleAnimation itself, because run is inline. The
                // after-icon appears immediately without animating.
                if(!withAfterAnim) {
                    visibility = View.VISIBLE
                    listener?.onEffectEnd()
                    return
                }
                // Kept invisible until the animation starts, so the full-size icon does not flash
                // before scaling from zero.
                visibility = View.INVISIBLE
                // 创建缩放动画
                val animation = ScaleAnimation(
                    0F, 1F,
                    0F, 1F,
                    Animation.RELATIVE_TO_SELF, 0.5F,
                    Animation.RELATIVE_TO_SELF, 0.5F
                )
                animation.duration = 200
                animation.setAnimationListener(object: Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) {
                        Logger2.getLogger().i(TAG, "showAfterScaleAnimation :: onAnimationStart ::")
                        this@UiKitSvgaEffectButton.view!!.findViewById<ImageView>(R.id.imageView).run {
                            visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        Logger2.getLogger().i(TAG, "showAfterScaleAnimation :: onAnimationEnd ::")
                        listener?.onEffectEnd()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                })
                // Cancels any scale animation still running from an earlier tap, so the new one
                // starts from zero.
                clearAnimation()
                startAnimation(animation)
                Logger2.getLogger().i(TAG, "showAfterScaleAnimation :: start scale animation!")
            }
        }
    }

    /**
     * Looked up on each access. It returns the same static icon view that the setters change.
     */
    val customImageView: ImageView
        get() = view!!.findViewById(R.id.imageView)

    val customSVGAImageView: UiKitSVGAImageView
        get() = view!!.findViewById(R.id.customSVGAImageView)

    /**
     * The chainable setters each return this and change only the inflated child views. Size
     * setters ignore a pair unless both values are positive, and they do not apply the clamping
     * done in init.
     */
    fun setButtonBackground(
            @DrawableRes backgroundRes: Int
    ): UiKitSvgaEffectButton {
        view!!.findViewById<RelativeLayout>(R.id.imageLayout).setBackgroundResource(backgroundRes)
        return this
    }

    fun setButtonBgSize(
            width: Int,
            height: Int
    ): UiKitSvgaEffectButton {
        if(width > 0 && height > 0) {
            view!!.findViewById<RelativeLayout>(R.id.imageLayout).run {
                this.layoutParams.width = width
                this.layoutParams.height = height
            }
        }
        return this
    }

    fun setButtonIcon(
            @DrawableRes iconRes: Int
    ): UiKitSvgaEffectButton {
        view!!.findViewById<ImageView>(R.id.imageView).run {
            this.setImageResource(iconRes)
        }
        return this
    }

    fun setButtonIconSize(
            width: Int,
            height: Int
    ): UiKitSvgaEffectButton {
        if(width > 0 && height > 0) {
            view!!.findViewById<ImageView>(R.id.imageView).run {
                this.layoutParams.width = width
                this.layoutParams.height = height
            }
        }
        return this
    }

    /**
     * Shows afterIcon when isPraised is true, otherwise beforeIcon. After setView with isLauded
     * true both fields hold afterIcon, so both branches show the same image.
     */
    fun setButtonIconWithPraise(isPraised: Boolean) {
        view!!.findViewById<ImageView>(R.id.imageView).run {
            this.setImageResource(if(isPraised) afterIcon else beforeIcon)
        }
    }

    fun setButtonSize(
            width: Int,
            height: Int
    ): UiKitSvgaEffectButton {
        if(width > 0 && height > 0) {
            view!!.findViewById<RelativeLayout>(R.id.baseLayout).run {
                this.layoutParams.width = width
                this.layoutParams.height = height
            }
        }
        return this
    }

    fun setEffectButtonListener(listener: EffectListener) {
        this.listener = listener
    }

    /**
     * 创建一个初始视图, 根据特定 svga 资源提供下视图
     */
    @JvmOverloads
    fun setView(
            isLauded: Boolean,
            @DrawableRes beforeIcon: Int,
            @DrawableRes afterIcon: Int,
            assetsName: String? = null,
            withAfterAnim: Boolean = false
    ) {
        Logger2.getLogger().i(TAG, "setView :: isLauded = $isLauded, beforeIcon = $beforeIcon, afterIcon = $afterIcon, " +
                "assetsName = $assetsName, withAfterAnim = $withAfterAnim")
        this.assetsName = assetsName
        // An already lauded button gets afterIcon for both states. A later effect then ends on the
        // same image, and the scale animation still plays when withAfterAnim is set.
        if(!isLauded) {
            this.beforeIcon = beforeIcon
            this.afterIcon = afterIcon
        }else{
            this.beforeIcon = afterIcon
            this.afterIcon = afterIcon
        }
        this.withAfterAnim = withAfterAnim
        view!!.findViewById<ImageView>(R.id.imageView).run {
            this.setImageResource(this@UiKitSvgaEffectButton.beforeIcon)
            visibility = View.VISIBLE
        }

        setOnClickListener {
            // An empty or null asset name skips the SVGA entirely. In that path
            // showAfterScaleAnimation runs first and onClickButton is reported at once, so without
            // animation onEffectEnd reaches the listener before onClickButton.
            if (!TextUtils.isEmpty(this.assetsName)) {
                Logger2.getLogger().i(TAG, "setView :: onClick : display svga asset = ${this.assetsName}")
                // The SVGA path reports onClickButton only after clickBackMillis, through the
                // callback-taking showEffect.
                showEffect(this.assetsName!!, svgaAnimationCallback)
            } else {
                Logger2.getLogger().i(TAG, "setView :: onClick : display scale animation")
                showAfterScaleAnimation()
                listener?.onClickButton(this)
            }
        }
    }
}
