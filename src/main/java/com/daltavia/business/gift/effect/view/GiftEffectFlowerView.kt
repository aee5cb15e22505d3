/*
 * Makes a stream of images fall down this layout. setData picks the images, falling duration,
 * spawn interval and size ratio, and reads the screen size. showEffect then starts a handler loop
 * that adds one scaled image every rateMillis at a random x, with a horizontal drift whose
 * direction alternates. When an image's animation ends, its ImageView is hidden and pooled in
 * imageViews for the next spawn. stopEffect clears the running animations and detaches every
 * child.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.gift.common.bean.EffectBaseBean
import com.daltavia.business.gift.common.bean.EffectFlowerBean
import com.daltavia.business.gift.effect.R
import java.util.Random

class GiftEffectFlowerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GiftBaseEffect(context, attrs, defStyleAttr) {
    /**
     * Source images for the spawn loop; if this is empty when showEffect runs, no loop is started.
     */
    private var drawables = ArrayList<Drawable>()
    private val random = Random()
    /**
     * ImageViews whose animation has finished; the spawn loop reuses them before creating new
     * ones.
     */
    private val imageViews = mutableListOf<ImageView>()
    private var lp: FrameLayout.LayoutParams? = null
    /**
     * Chooses the sway-and-rotate set over the plain fall; nothing shown here sets it to true.
     */
    private var isAnimationSet = false
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Defaults for the fall time and the spawn interval; setData replaces each only with a
     * positive value.
     */
    private var durationMillis: Long = 3000
    private var rateMillis: Long = 80
    /**
     * Scale applied to each drawable's intrinsic size.
     */
    private var sizeRatio = 0.8f
    private val resIds = intArrayOf(
        R.drawable.gift_img_effect_flower1,
        R.drawable.gift_img_effect_flower2, R.drawable.gift_img_effect_flower3,
        R.drawable.gift_img_effect_flower4, R.drawable.gift_img_effect_flower5,
        R.drawable.gift_img_effect_flower6)

    /**
     * Flipped after every spawn so successive images drift in alternating directions.
     */
    private var transLeft = true

    private fun addViewAndStartAnimation() {
        AppMethodBeat.i(251087)
        if (drawables.size == 0) {
            AppMethodBeat.o(251087)
            return
        }

        // The first run happens at once; each run then re-posts itself every rateMillis, so
        // spawning continues until the callback is removed from mHandler.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                AppMethodBeat.i(251082)
                val drawable = drawables[random.nextInt(drawables.size)]
                // Adding 0.5 before truncating rounds to the nearest pixel: an intrinsic width of
                // 101 at ratio 0.8 gives 80.8 + 0.5 = 81.3, which becomes 81.
                val width = (drawable.intrinsicWidth * sizeRatio + 0.5f).toInt()
                val height = (drawable.intrinsicHeight * sizeRatio + 0.5f).toInt()
                lp = FrameLayout.LayoutParams(width, height)
                // A pooled view is still a child of this layout, so removeView detaches it first;
                // otherwise the addView below would fail because the view already has a parent.
                var image: ImageView = if (imageViews != null && imageViews.size > 0) {
                    imageViews.removeAt(0).apply {
                        removeView(this)
                    }
                } else {
                    ImageView(context)
                }
                image.apply {
                    setImageDrawable(drawable)
                    layoutParams = lp
                    // Stays hidden until the listener's onAnimationStart makes it visible.
                    visibility = View.INVISIBLE
                }
                addView(image)
                val animation = if (isAnimationSet) {
                    getAnimationSet(width, height)
                } else {
                    getTranslateAnimation(width, height)
                }
                animation.setAnimationListener(ImageViewAnimationListener(image))
                image.startAnimation(animation)
                mHandler.postDelayed(this, rateMillis)
                AppMethodBeat.o(251082)
            }
        }, 0L)
        AppMethodBeat.o(251087)
    }

    private fun getAnimationSet(width: Int, height: Int): AnimationSet {
        AppMethodBeat.i(251088)
        // nextInt needs a positive bound, so the scaled image must be narrower than the screen.
        // The start x falls anywhere from 0 up to screenWidth - width - 1.
        val currX = random.nextInt((screenWidth - width)).toFloat()
        // On a left turn the image drifts one width to the left if there is room, otherwise one
        // width to the right. With width 80, currX 300 gives toX 220, and currX 50 gives 130. On a
        // right turn it always drifts one width to the right.
        val toX: Float = if (transLeft) {
            if (currX > width) {
                currX - width
            } else {
                width + currX
            }
        } else {
            width + currX
        }
        transLeft = !transLeft

        // The fall runs from one image height above the top to one height below screenHeight, so
        // the image enters and leaves fully off screen.
        val translateAnimation = TranslateAnimation(
            currX, toX, -height.toFloat(), (
                screenHeight + height).toFloat())
        translateAnimation.duration = durationMillis

        // Passing false lets each child animation keep its own interpolator.
        val animationSet = AnimationSet(false)

        // Sideways sway: the start and end offsets are each random in -17..17 px, and the sway
        // reverses every 2 s with no limit.
        val flipper = TranslateAnimation(random.nextInt(35).toFloat() - 17, (random.nextInt(35) - 17).toFloat(), 0f, 0f)
        flipper.duration = 2000
        flipper.repeatCount = Animation.INFINITE
        flipper.repeatMode = Animation.REVERSE

        // Tilt between random angles in -7..7 degrees, pivoting at (50, 50) px, reversing every 2
        // s.
        val rotate = RotateAnimation(random.nextInt(15).toFloat() - 7, (random.nextInt(15) - 7).toFloat(), 50f, 50f)
        rotate.duration = 2000
        rotate.repeatCount = Animation.INFINITE
        rotate.repeatMode = Animation.REVERSE

        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(flipper)
        animationSet.addAnimation(rotate)

        AppMethodBeat.o(251088)
        return animationSet
    }

    private fun getTranslateAnimation(width: Int, height: Int): TranslateAnimation {
        AppMethodBeat.i(251089)
        val currX = random.nextInt((screenWidth - width)).toFloat()
        val toX: Float = if (transLeft) {
            if (currX > width) {
                currX - width
            } else {
                width + currX
            }
        } else {
            width + currX
        }
        transLeft = !transLeft

        val translateAnimation = TranslateAnimation(
            currX, toX, -height.toFloat(), (
                screenHeight + height).toFloat().toFloat()
        )
        translateAnimation.duration = durationMillis

        AppMethodBeat.o(251089)
        return translateAnimation
    }

    override fun <T : EffectBaseBean> setData(bean: T) {
        AppMethodBeat.i(251090)
        // Any bean that is not an EffectFlowerBean is replaced by a default EffectFlowerBean.
        var data = bean as? EffectFlowerBean ?: EffectFlowerBean()
        setParamsAndDrawble(
            data.drawableArr, data.durationMillis,
            data.rateMillis, data.sizeRatio)
        AppMethodBeat.o(251090)
    }

    private fun setParamsAndDrawble(drawables: Array<Drawable>?, durationMillis: Long, rateMillis: Long, sizeRatio: Float) {
        AppMethodBeat.i(251091)
        // With no usable images supplied, the six bundled flower images are loaded. Otherwise the
        // supplied array replaces the current list.
        if (drawables == null || drawables.size == 0) {
            val arrayLen = resIds.size
            for (i in 0 until arrayLen) {
                // From API 21, the drawables are resolved against the context's theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this.drawables.add(
                        resources.getDrawable(
                            resIds[i],
                            context.theme
                        )
                    )
                } else {
                    this.drawables.add(resources.getDrawable(resIds[i]))
                }
            }
        } else {
            this.drawables.clear()
            this.drawables.addAll(drawables)
        }
        if (durationMillis > 0) {
            this.durationMillis = durationMillis
        }
        if (rateMillis > 0) {
            this.rateMillis = rateMillis
        }
        if (sizeRatio > 0) this.sizeRatio = sizeRatio

        // The screen size sets the range of start x positions and the fall distance.
        resources.displayMetrics.apply {
            screenWidth = widthPixels
            screenHeight = heightPixels
        }
        AppMethodBeat.o(251091)
    }

    override fun showEffect() {
        AppMethodBeat.i(251092)
        super.showEffect()
        addViewAndStartAnimation()
        AppMethodBeat.o(251092)
    }

    override fun stopEffect() {
        AppMethodBeat.i(251093)
        super.stopEffect()
        // Stops each child's animation and then detaches all children.
        val imageViewCount = childCount
        for (i in 0 until imageViewCount) {
            getChildAt(i).clearAnimation()
        }
        removeAllViews()
        AppMethodBeat.o(251093)
    }

    inner class ImageViewAnimationListener(val imageView: ImageView) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) {
            AppMethodBeat.i(251081)
            imageView.visibility = View.VISIBLE
            AppMethodBeat.o(251081)
        }

        override fun onAnimationRepeat(animation: Animation) {
            AppMethodBeat.i(251080)
            AppMethodBeat.o(251080)
        }

        /**
         * The view is hidden and returned to the pool; it stays attached until the spawn loop
         * reuses it.
         */
        override fun onAnimationEnd(animation: Animation) {
            AppMethodBeat.i(251079)
            imageView.apply {
                clearAnimation()
                visibility = View.INVISIBLE
            }
            this@GiftEffectFlowerView.imageViews.add(imageView)
            AppMethodBeat.o(251079)
        }
    }
}
