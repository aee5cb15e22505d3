/*
 * Shows a timed gift overlay: a layout holding two avatars, wings, stars and falling feathers is
 * inflated once into this view and then animated. showEffect loads the avatars and resets the star
 * pool. It starts the enter animation, plays a sound after 500 ms and schedules stopEffect for
 * 15000 ms later. When the enter scale animation ends, its listener starts the star twinkles, the
 * feathers and the wing animations. All delayed work goes through one Handler, which stopEffect
 * clears and nulls and showEffect recreates.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.SweetheartMessage

import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.util.ImageLoader

import java.util.ArrayList
import java.util.HashMap
import java.util.Random

/**
 *描述 守护天使特效
 */
class GuardianAngelEffectView : RelativeLayout {
    /**
     * Marks views whose drawable has already been assigned, so later showEffect calls skip
     * reloading the same resources.
     */
    private val viewMap = HashMap<View, Boolean>()
    /**
     * stopEffect sets this to null, so each user of it checks for null, and showEffect creates a
     * new one.
     */
    private var mHandler: Handler? = Handler()
    private var mView: View? = null

    /**
     * Pool of the four stars that have not started twinkling in the current run; each star step
     * removes one from it.
     */
    private val imageViews = ArrayList<ImageView>()
    /**
     * Stars whose twinkle has started, kept so stopEffect can clear their animations.
     */
    private val imageViewWithAnim = ArrayList<ImageView>()
    private val random = Random()
    private val animIds = intArrayOf(
        R.anim.effect_star_left_rotate,
        R.anim.effect_star_right_rotate
    )
    /**
     * Feather drawables handed to FlowerEffectView; feather2 is listed twice, so the array has
     * five entries for four images.
     */
    private val resIds = intArrayOf(
        R.drawable.daltavia_icon_guardian_angel_feather1,
        R.drawable.daltavia_icon_guardian_angel_feather2,
        R.drawable.daltavia_icon_guardian_angel_feather4,
        R.drawable.daltavia_icon_guardian_angel_feather3,
        R.drawable.daltavia_icon_guardian_angel_feather2
    )
    private var soundPlayer: MediaPlayer? = null
    /**
     * A single instance, so removeCallbacks in showEffect can match the stop posted by an earlier
     * call.
     */
    private val stopRunnable = Runnable { stopEffect() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Only a non-null view with a positive resource id is handled; an ImageView gets a source
     * image, a ViewGroup gets a background, and any other view gets neither but is still marked as
     * done.
     */
    private fun setImage(view: View?, res: Int) {
        if (view != null && res > 0) {
            if (viewMap[view] != null && viewMap[view] as Boolean) {
                return
            }
            if (view is ImageView) {
                view.setImageResource(res)
            } else if (view is ViewGroup) {
                view.setBackgroundResource(res)
            }
            viewMap[view] = true
        }
    }

    private fun startEnterAnimation() {
        // Depends on mView having been inflated by showEffect; the non-null assertions throw
        // otherwise.
        setImage(mView!!.findViewById(me.daltavia.R.id.imageLeftWings), R.drawable.daltavia_icon_guardian_angel_left_wings)
        setImage(mView!!.findViewById(me.daltavia.R.id.imageRightWings), R.drawable.daltavia_icon_guardian_angel_right_wings)
        setImage(mView!!.findViewById(me.daltavia.R.id.Star0), R.drawable.daltavia_icon_guardian_angel_star)
        setImage(mView!!.findViewById(me.daltavia.R.id.Star1), R.drawable.daltavia_icon_guardian_angel_star)
        setImage(mView!!.findViewById(me.daltavia.R.id.Star2), R.drawable.daltavia_icon_guardian_angel_star)
        setImage(mView!!.findViewById(me.daltavia.R.id.Star3), R.drawable.daltavia_icon_guardian_angel_star)
        setImage(mView!!.findViewById(me.daltavia.R.id.imageLeftBg), R.drawable.daltavia_icon_guardian_angel_left_bg)
        setImage(mView!!.findViewById(me.daltavia.R.id.imageRightBg), R.drawable.daltavia_icon_guardian_angel_right_bg)
        setImage(mView!!.findViewById(me.daltavia.R.id.layout_bg), R.drawable.daltavia_icon_guardian_angel_bg3)
        val effectLayout: RelativeLayout = mView!!.findViewById(me.daltavia.R.id.effectLayout)
        effectLayout.visibility = View.VISIBLE
        // The listener on this scale animation chains the later stages, so stars, feathers and
        // wing flaps begin only after the enter scale finishes.
        val animation = AnimationUtils.loadAnimation(context, R.anim.effect_scale_anim2)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                val heartWingsLayout: RelativeLayout = mView!!.findViewById(me.daltavia.R.id.layout_heart_wings)
                heartWingsLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // A zero start delay makes the first star twinkle at once.
                startRandomStarAnimation(0, 0)
                val res = resources
                val drawables = arrayOfNulls<Drawable>(resIds.size)
                for (i in resIds.indices) {
                    // On API 21 and above, drawables are resolved against the context theme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        drawables[i] = res.getDrawable(resIds[i], context.theme)
                    } else {
                        drawables[i] = res.getDrawable(resIds[i])
                    }
                }

                val flowerEffectView = mView!!.findViewById<FlowerEffectView>(me.daltavia.R.id.flowerEffectView)
                flowerEffectView.showSetEffect(drawables, 8000, 250, 0.5f)

                val leftWings = mView!!.findViewById<ImageView>(me.daltavia.R.id.imageLeftWings)
                val anim = AnimationUtils.loadAnimation(context, R.anim.guardian_angel_wings)
                leftWings.startAnimation(anim)

                val rightWings = mView!!.findViewById<ImageView>(me.daltavia.R.id.imageRightWings)
                val anim2 = AnimationUtils.loadAnimation(context, R.anim.guardian_angel_wings2)
                rightWings.startAnimation(anim2)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        mView!!.findViewById<RelativeLayout>(me.daltavia.R.id.layout_heart_wings).startAnimation(animation)
    }

    /**
     * 随机产生星星的闪烁动画
     *
     * @param count number of stars already animated
     * @param startTime delay in milliseconds before the next star starts
     */
    private fun startRandomStarAnimation(count: Int, startTime: Long) {
        // After stopEffect has nulled the handler, pending star chains end here instead of posting
        // more steps.
        mHandler ?: return
        mHandler!!.postDelayed({
            // Counts 0 to 3 post at 0, 100, 200 and 300 ms, and each picks a random remaining star
            // and one of the two rotate animations. The call with count 4 runs at 400 ms and does
            // nothing, so the pool of four never shrinks to an empty bound for nextInt.
            if (count < 4) {
                val index = random.nextInt(imageViews.size)
                val imageView = imageViews.removeAt(index)
                val anim = AnimationUtils.loadAnimation(context, animIds[random.nextInt(animIds.size)])
                imageView.startAnimation(anim)
                imageViewWithAnim.add(imageView)
                startRandomStarAnimation(count + 1, startTime + 100)
            }
        }, startTime)
    }

    fun showEffect(message: SweetheartMessage?) {
        if (mView == null) {
            // Inflation happens once, and the layout is attached to this view; later calls reuse
            // the same children.
            mView = View.inflate(context, 2131428582, this)
        }
        // With a null message the layout exists but nothing is shown and no stop is scheduled.
        if (message == null) return
        ImageLoader.getInstance().loadCircleUrl(context, mView!!.findViewById(me.daltavia.R.id.imageLeftAvatar), message.target?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        ImageLoader.getInstance().loadCircleUrl(context, mView!!.findViewById(me.daltavia.R.id.imageRightAvatar), message.member?.avatar_url, R.drawable.daltavia_img_avatar_bg)

        // Clearing and refilling both lists gives each run a full pool of four stars.
        imageViewWithAnim.clear()
        imageViews.clear()

        imageViews.add(mView!!.findViewById(me.daltavia.R.id.Star0))
        imageViews.add(mView!!.findViewById(me.daltavia.R.id.Star1))
        imageViews.add(mView!!.findViewById(me.daltavia.R.id.Star2))
        imageViews.add(mView!!.findViewById(me.daltavia.R.id.Star3))

        startEnterAnimation()

        // Needed after a previous stopEffect, which nulls the handler.
        if (mHandler == null) {
            mHandler = Handler()
        }
        mHandler?.postDelayed({
            // An empty path means no sound. Any earlier player is released before a new one is
            // created, and any exception is caught, so the visual effect continues without sound.
            val soundSource = EffectPathResolver.getResourcePath("guard_angel.mp3")
            if (!TextUtils2.isEmptyText(soundSource)) {
                try {
                    soundPlayer?.release()
                    soundPlayer = MediaPlayer.create(context, Uri.parse(soundSource))
                    soundPlayer!!.start()
                } catch (e: Exception) {
                }

            }
        }, 500)

        // Every showEffect call replaces any pending stop with one 15000 ms out, and stopEffect drops every
        // pending callback on the handler, including stops and star steps from earlier calls.
        mHandler!!.removeCallbacks(stopRunnable)
        mHandler!!.postDelayed(stopRunnable, 15000)
    }

    /**
     * Runs from stopRunnable or from outside. The null checks on mView, mHandler and soundPlayer
     * let it do nothing when the effect never started.
     */
    fun stopEffect() {
        for (imageView in imageViewWithAnim) {
            imageView.clearAnimation()
        }
        mView?.let {
            it.findViewById<ImageView>(me.daltavia.R.id.imageLeftWings).clearAnimation()
            it.findViewById<ImageView>(me.daltavia.R.id.imageRightWings).clearAnimation()
            it.findViewById<RelativeLayout>(me.daltavia.R.id.layout_heart_wings).clearAnimation()
            // Reverses the visibility that startEnterAnimation set, so the next run shows these
            // layouts again.
            it.findViewById<RelativeLayout>(me.daltavia.R.id.effectLayout).visibility = View.INVISIBLE
            it.findViewById<RelativeLayout>(me.daltavia.R.id.layout_heart_wings).visibility = View.GONE
            it.findViewById<FlowerEffectView>(me.daltavia.R.id.flowerEffectView).stopEffect()

        }

        mHandler?.let {
            // This also drops a sound start that is still pending if stop comes within 500 ms of
            // showEffect.
            it.removeCallbacksAndMessages(null)
            mHandler = null
        }
        soundPlayer?.let {
            // The player is stopped, released and cleared, so the next showEffect creates a new
            // one.
            it.stop()
            it.release()
            soundPlayer = null
        }
    }
}
