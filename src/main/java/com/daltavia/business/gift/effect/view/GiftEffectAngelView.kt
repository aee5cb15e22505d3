/*
 * Plays a fifteen-second guardian-angel gift effect: avatars of both members, wing, star and
 * background images, a heart-wings entrance followed by staggered star rotations, a
 * flower-particle child effect and a delayed sound. showEffect needs an EffectAngelBean set
 * through setData, refills the star pool, starts the entrance and schedules stopEffect on the main
 * handler. stopEffect clears every animation, hides the heart wings, stops the flower view and
 * releases the media player. All timed steps share mHandler, so the base stopEffect's callback
 * removal cancels pending star, sound and auto-stop posts.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.daltavia.business.gift.common.bean.EffectAngelBean
import com.daltavia.business.gift.common.bean.EffectBaseBean
import com.daltavia.business.gift.common.bean.EffectFlowerBean
import com.daltavia.business.gift.effect.R
import com.daltavia.business.gift.effect.databinding.GiftGuardianAngelSuperEffectBinding
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import lib.core.effect.svga.AssetPaths
import java.util.Random
import java.util.concurrent.TimeUnit

class GiftEffectAngelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GiftBaseEffect(context, attrs, defStyle) {

    private val mDuration = TimeUnit.SECONDS.toMillis(15).toLong()
    /**
     * Marks views whose image was already assigned, so setImage sets each resource only once for
     * this view's lifetime, even across repeated shows.
     */
    private val viewMap = HashMap<View, Boolean>()
    /**
     * Stars not yet animated in the current show; imageViewWithAnim holds those already started,
     * so stopEffect can clear them.
     */
    private val imageViews = ArrayList<ImageView>()
    private var soundPlayer: MediaPlayer? = null
    private val imageViewWithAnim = ArrayList<ImageView>()
    private val random = Random()
    private val animIds = intArrayOf(R.anim.gift_effect_star_left_rotate, R.anim.gift_effect_star_right_rotate)
    private val resIds = intArrayOf(
        R.drawable.gift_icon_guardian_angel_feather1,
        R.drawable.gift_icon_guardian_angel_feather2,
        R.drawable.daltavia_icon_guardian_angel_feather4,
        R.drawable.daltavia_icon_guardian_angel_feather3,
        R.drawable.gift_icon_guardian_angel_feather2
    )

    private val _binding: GiftGuardianAngelSuperEffectBinding = GiftGuardianAngelSuperEffectBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding get() = _binding
    private var mAngleData: EffectAngelBean? = null

    override fun <T : EffectBaseBean> setData(bean: T) {
        super.setData(bean)
        // A bean of another type leaves mAngleData null, and showEffect then returns without
        // showing anything.
        mAngleData = bean as? EffectAngelBean
    }

    private fun playAudio() {
        // Sound starts 500 ms after the show; an empty asset path skips it, and any error while
        // creating or starting the player is swallowed.
        mHandler.postDelayed({
            val path = AssetPaths.getResourcePath("guard_angel.mp3")
            if (!StringUtils.isEmpty(path)) {
                try {
                    soundPlayer = MediaPlayer.create(context, Uri.parse(path))
                    soundPlayer?.start()
                } catch (e: Exception) {
                }
            }
        }, 500)
    }

    private fun setImage(view: View?, res: Int) {
        if (view == null || res <= 0) return
        if (viewMap[view] == true) {
            return
        }
        // ImageViews get the resource as content, and other ViewGroups get it as background; a
        // view of any other type is still marked as set.
        if (view is ImageView) {
            view.setImageResource(res)
        } else if (view is ViewGroup) {
            view.setBackgroundResource(res)
        }
        viewMap[view] = true
    }

    private fun showAvastar() {
        // The member's avatar goes to the right image and the target's to the left.
        ImageLoader.loadImage(binding.rightAvatarImage, mAngleData?.memberAvatarUrl, R.drawable.gift_img_avatar_bg)
        ImageLoader.loadImage(binding.leftAvatarImage, mAngleData?.targetAvatarUrl, R.drawable.gift_img_avatar_bg)
    }

    private fun startEnterAnimation() {
        setImage(binding.leftWingsImage, R.drawable.gift_icon_guardian_angel_left_wings)
        setImage(binding.rightWingsImage, R.drawable.gift_icon_guardian_angel_right_wings)
        setImage(binding.star0Image, R.drawable.gift_icon_guardian_angel_star)
        setImage(binding.star1Image, R.drawable.gift_icon_guardian_angel_star)
        setImage(binding.star2Image, R.drawable.gift_icon_guardian_angel_star)
        setImage(binding.star3Image, R.drawable.gift_icon_guardian_angel_star)
        setImage(binding.leftBgImage, R.drawable.gift_icon_guardian_angel_left_bg)
        setImage(binding.rightBgImage, R.drawable.gift_icon_guardian_angel_right_bg)
        setImage(binding.bgLayout, R.drawable.gift_icon_guardian_angel_bg3)
        binding.rootLayout
            .apply {
                visibility = VISIBLE
            }
        val heartAnim = AnimationUtils.loadAnimation(context, R.anim.gift_effect_scale_anim2)
        heartAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Stars, flowers and wing flapping start only after the heart-wings scale
                // animation ends.
                startRandomStarAnimation(0, 0)
                val resources = resources
                // Each index is filled in the loop, so requireNoNulls below does not throw; on
                // Lollipop and later the drawables are loaded with the current theme.
                val arr = arrayOfNulls<Drawable>(resIds.size)
                for (i in resIds.indices) {
                    val resId = resIds[i]
                    if (SDK_INT >= LOLLIPOP) {
                        arr[i] = resources.getDrawable(resId, context.theme)
                    } else {
                        arr[i] = resources.getDrawable(resId)
                    }
                }
                // The flower particles cycle through the five feather drawables at half size, with
                // a 250 ms rate for 8000 ms.
                val data = EffectFlowerBean().apply {
                    drawableArr = arr.requireNoNulls()
                    isAnimationSet = true
                    durationMillis = 8000
                    rateMillis = 250
                    sizeRatio = 0.5f
                }
                binding.flowerEffectView.apply {
                    setData(data)
                    showEffect()
                }
                binding.leftWingsImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.gift_guardian_angel_wings))
                binding.rightWingsImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.gift_guardian_angel_wings2))
            }

            override fun onAnimationStart(animation: Animation) {
                binding.heartWingsLayout
                    .apply {
                        visibility = VISIBLE
                    }
            }
        })
        binding.heartWingsLayout.startAnimation(heartAnim)
    }

    /**
     * Animates four stars in a chain: each step removes a random star from the pool, so none
     * repeats, then posts the next step with a delay 100 ms longer. Because each delay counts from
     * the previous step, the stars start at 0, 100, 300 and 600 ms; depth 4 ends the chain just as
     * the four-star pool runs out.
     */
    private fun startRandomStarAnimation(depth: Int, delay: Long) {
        mHandler.postDelayed({
            if (depth < 4) {
                val r = random.nextInt(imageViews.size)
                val view = imageViews.removeAt(r)
                val anim = AnimationUtils.loadAnimation(context, animIds[random.nextInt(animIds.size)])
                view.startAnimation(anim)
                imageViewWithAnim.add(view)
                startRandomStarAnimation(depth + 1, delay + 100)
            }
        }, delay)
    }

    override fun showEffect() {
        mAngleData ?: return
        super.showEffect()
        showAvastar()
        // Both pools are reset on each show, so all four stars can be picked again.
        imageViewWithAnim.clear()
        imageViews.clear()
        imageViews.add(binding.star0Image)
        imageViews.add(binding.star1Image)
        imageViews.add(binding.star2Image)
        imageViews.add(binding.star3Image)
        startEnterAnimation()
        playAudio()
        // Auto-stop after 15000 ms unless an earlier stopEffect removes this post.
        mHandler.postDelayed({ stopEffect() }, mDuration)
    }

    override fun stopEffect() {
        super.stopEffect()
        if (imageViewWithAnim.isNotEmpty()) {
            for (view in imageViewWithAnim) {
                view.clearAnimation()
            }
        }
        binding.leftWingsImage.clearAnimation()
        binding.rightWingsImage.clearAnimation()
        binding.heartWingsLayout.clearAnimation()
        binding.heartWingsLayout
            .apply {
                visibility = GONE
            }
        binding.flowerEffectView.stopEffect()
        // The player is stopped, released and set to null, so a second stop skips it and the next
        // show creates a new player.
        soundPlayer
            ?.apply {
                stop()
                release()
                soundPlayer = null
            }
    }
}
