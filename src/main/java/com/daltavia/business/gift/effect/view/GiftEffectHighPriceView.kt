/*
 * Plays a timed full-view effect with optional music for one gift. Once mData is present,
 * showEffect calls the base showEffect, then sets the wave images, starts the star burst and wave
 * animations, and starts the music. The gift icon spins and scales first, and a listener chains a
 * translate animation onto it when the spin ends. All timing runs on the shared mHandler: stars
 * are added every 1500 ms, the view fades out at 4600 ms, and stopRunnable is posted for 5000 ms.
 * stopEffect calls the base stopEffect, then stops and frees the MediaPlayer.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.gift.effect.R
import com.daltavia.business.gift.effect.databinding.GiftSuperEffect1314Binding
import app.core.base.utils.text.StringUtils
import app.core.common.log.Logger3
import app.core.base.image.loader.ImageLoader
import app.common.uikit.view.animation.Rotate3dAnimation
import lib.core.effect.svga.AssetPaths
import java.util.concurrent.TimeUnit

class GiftEffectHighPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftBaseEffectCommon(context, attrs, defStyleAttr) {
    /**
     * Set once in init and read only through the binding getter, which throws if it is still null.
     */
    private var _binding: GiftSuperEffect1314Binding? = null
    /**
     * Holds the player between playAudio and stopEffect, so stopEffect can stop and release it. It
     * stays null when no music was started.
     */
    private var soundPlayer: MediaPlayer? = null
    private val TAG = "GiftEffect1314"

    init {
        AppMethodBeat.i(251099)
        _binding = GiftSuperEffect1314Binding.inflate(LayoutInflater.from(context), this, true)
        AppMethodBeat.o(251099)
    }


    /**
     * Resolves the asset name to a path and returns null if that path is empty or creating the
     * player throws. MediaPlayer.create itself also returns null on failure, so callers must
     * handle null.
     */
    private fun createMediaPlayer(path: String): MediaPlayer? {
        AppMethodBeat.i(251102)
        val filePath2 = AssetPaths.getAssetPath(path)
        return try {
            if (StringUtils.isEmpty(filePath2)) {
                null
            } else {
                MediaPlayer.create(context, Uri.parse(filePath2))
            }
        } catch (e: Exception) {
            null
        } finally {
            // Runs on every return path, including the null and exception paths, so each
            // AppMethodBeat.i call is matched by an o call.
            AppMethodBeat.o(251102)
        }
    }


    private val binding get() = _binding!!

    private fun playAudio() {
        AppMethodBeat.i(251104)
        Logger3.info(TAG,"start :: forbidEffectMusic = ${mData?.getForbidEffectMusic()}")
        // Music starts only when the price expression passes and the forbid flag is not true. A
        // null mData or a null flag counts as not forbidden.
        if (mData?.getGift()?.price() ?: 0 >= 4999 && !(mData?.getForbidEffectMusic() ?: false)) {
            soundPlayer = createMediaPlayer("super_music_than_4999.mp3")
            soundPlayer?.let { it.start() }
        }
        AppMethodBeat.o(251104)
    }

    private fun setImage() {
        AppMethodBeat.i(251105)
        // A null or empty URL shows the built-in drawable. Otherwise the loader uses
        // gift_icon_default as its placeholder.
        val isNotEmptyImageUrl = !StringUtils.isEmpty(mData?.getGift()?.imageUrl())
        if (isNotEmptyImageUrl) {
            ImageLoader.load(binding.wave0Image, mData?.getGift()?.imageUrl(), R.drawable.gift_icon_default)
        } else {
            binding.wave0Image.setImageResource(R.drawable.gift_super_w0)
        }

        val giftPrice = mData?.getGift()?.price()

        // Only a null price swaps waves 3 to 5 to the purple drawables. Any other price leaves
        // those views as they were.
        when(giftPrice) {

            null -> {
                binding.wave3Image.setImageResource(R.drawable.gift_super_purple_w3)
                binding.wave4Image.setImageResource(R.drawable.gift_super_purple_w4)
                binding.wave5Image.setImageResource(R.drawable.gift_super_purple_w5)
            }
        }

        AppMethodBeat.o(251105)
    }

    private fun startAnimal() {
        AppMethodBeat.i(251107)
        binding.favorLayout.visibility = View.VISIBLE

        val translate1 = AnimationUtils.loadAnimation(context, R.anim.gift_anim_1314_fade_in)
        binding.root.startAnimation(translate1)
        startRotateWithScaleAnimation(binding.wave0Image)

        // The runnable adds 20 stars and then reposts itself, so a new batch of 20 appears every
        // 1500 ms for as long as the post stays queued.
        mHandler.post(object : Runnable {
            override fun run() {
                AppMethodBeat.i(251095)
                for (i in 0 until 20) {
                    binding.favorLayout.addHeart(getDrawable(R.drawable.gift_super_star))
                }

                mHandler.postDelayed(this, 1500)
                AppMethodBeat.o(251095)
            }
        })

        val animation1 = AnimationUtils.loadAnimation(context, R.anim.gift_super_big_arrow)
        binding.wave1Image.startAnimation(animation1)

        val animation2 = AnimationUtils.loadAnimation(context, R.anim.gift_super_big_arrow2)
        binding.wave2Image.startAnimation(animation2)

        val animation3 = AnimationUtils.loadAnimation(context, R.anim.gift_super_big_diamond)
        binding.wave4Image.startAnimation(animation3)

        val animation4 = AnimationUtils.loadAnimation(context, R.anim.gift_super_big_diamond2)
        binding.wave5Image.startAnimation(animation4)
        AppMethodBeat.o(251107)
    }

    private fun startRotateWithScaleAnimation(imageView: ImageView) {
        AppMethodBeat.i(251108)
        // Uses the declared layout width as the pivot, so it needs a fixed pixel width. For
        // example, 200 px gives a pivot of (100, 100).
        val halfWidth = imageView.layoutParams.width.toFloat() / 2
        // Turns 0 to 720 degrees, which is two full turns, in 800 ms. The scale animation runs at
        // the same time inside the set.
        val rotateAnimation = Rotate3dAnimation(
            0f, 720f,
            halfWidth, halfWidth,
            0f, Rotate3dAnimation.ROTATE_AXIS, true
        ).apply {
            duration = 800
            setAnimationListener(RotateScaleEndListener(imageView, this))
        }
        val scaleAnimation =
            AnimationUtils.loadAnimation(imageView.context, R.anim.gift_anim_scale_1314)
        // Passing false lets each child animation keep its own interpolator instead of sharing the
        // set's.
        AnimationSet(false).apply {
            addAnimation(rotateAnimation)
            addAnimation(scaleAnimation)
            imageView.startAnimation(this)
        }
        AppMethodBeat.o(251108)
    }

    /**
     * Listens only to the rotation. When it ends, the listener replaces the whole spin-and-scale
     * set with the translate animation.
     */
    private class RotateScaleEndListener(
        private val view: ImageView,
        private val rotateAnimation: Rotate3dAnimation
    ) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            AppMethodBeat.i(251096)
            // Clears the finished set before starting the translate animation, so the two never
            // stack on the icon.
            view.clearAnimation()
            rotateAnimation.release()
            val animation2 = AnimationUtils.loadAnimation(
                view.context,
                R.anim.gift_super_translate
            )
            view.startAnimation(animation2)
            AppMethodBeat.o(251096)
        }

        override fun onAnimationRepeat(animation: Animation) {
            AppMethodBeat.i(251097)
            AppMethodBeat.o(251097)
        }

        override fun onAnimationStart(animation: Animation) {
            AppMethodBeat.i(251098)
            AppMethodBeat.o(251098)
        }
    }

    override fun showEffect() {
        AppMethodBeat.i(251106)
        Logger3.info(TAG,"showEffect:: ")
        // Without gift data, nothing is drawn or scheduled, and the early exit still calls
        // AppMethodBeat.o.
        if (null == mData) {
            AppMethodBeat.o(251106)
            return
        }
        super.showEffect()
        setImage()
        startAnimal()
        playAudio()
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                AppMethodBeat.i(251094)
                binding.apply {
                    val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.gift_anim_1314_fade_out)
                    root.startAnimation(fadeOutAnimation)
                }
                AppMethodBeat.o(251094)
            }
        }, TimeUnit.SECONDS.toMillis(5) - 400)
        mHandler.postDelayed(stopRunnable, TimeUnit.SECONDS.toMillis(5))
        AppMethodBeat.o(251106)
    }

    override fun stopEffect() {
        AppMethodBeat.i(251109)
        super.stopEffect()
        // Nulls the field after release, so a second stopEffect call skips this block.
        if (null != soundPlayer) {
            soundPlayer?.stop()
            soundPlayer?.release()
            soundPlayer = null
        }
        AppMethodBeat.o(251109)
    }
}
