/*
 * Plays a timed gift effect whose extras depend on the gift price. showEffect sets the gift image
 * and picks the car animation. For prices 200–499 it starts pink hearts, and for 500–998 a
 * repeating star stream drawn from three drawables. All scheduling goes through the shared
 * mHandler: staggered heart runnables, the star view started after 1000 ms, and stopRunnable,
 * which is reposted for 3 or 5 seconds. stopEffect calls the base stopEffect, stops the star view,
 * and empties and hides both heart layouts.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.gift.common.widget.GiftPeriscopeLayout
import com.daltavia.business.gift.effect.R
import com.daltavia.business.gift.effect.databinding.GiftSuperEffect666Binding
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import java.util.concurrent.TimeUnit

class GiftEffectLowPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftBaseEffectCommon(context, attrs, defStyleAttr) {
    private var _binding: GiftSuperEffect666Binding? = null
    /**
     * Throws if read before init assigns _binding, which happens during construction.
     */
    private val binding get() = _binding!!

    init {
        AppMethodBeat.i(251114)
        _binding = GiftSuperEffect666Binding.inflate(LayoutInflater.from(context), this, true)
        AppMethodBeat.o(251114)
    }


    /**
     * Reveals one heart that was added hidden and flies it. Even indexes use gift_super_cup_heart
     * and odd ones gift_super_cup_heart2, so neighbouring hearts alternate paths.
     */
    private class HeartFlyRunnable(
        private val lowPriceView: GiftEffectLowPriceView,
        private val layout: RelativeLayout,
        private val heart: ImageView,
        private val index: Int
    ) : Runnable {
        override fun run() {
            AppMethodBeat.i(251112)
            layout.visibility = View.VISIBLE
            heart.visibility = View.VISIBLE

            val animation =
                if (index % 2 == 0) {
                    AnimationUtils.loadAnimation(lowPriceView.context, R.anim.gift_super_cup_heart)
                } else {
                    AnimationUtils.loadAnimation(
                        lowPriceView.context,
                        R.anim.gift_super_cup_heart2
                    )
                }

            heart.startAnimation(animation)
            // Removes this heart from the layout 3000 / 2 = 1500 ms after its flight starts.
            lowPriceView.mHandler.postDelayed(HeartRemoveRunnable(this), TimeUnit.SECONDS.toMillis(3) / 2)

            AppMethodBeat.o(251112)
        }

        /**
         * Removes the heart through the fly runnable's fields, so the removal targets the same
         * layout and view that were animated.
         */
        private class HeartRemoveRunnable(private val flyRunnable: HeartFlyRunnable) : Runnable {
            override fun run() {
                AppMethodBeat.i(251111)
                flyRunnable.layout.removeView(flyRunnable.heart)
                AppMethodBeat.o(251111)
            }
        }
    }

    private fun startHeartsEffect(layout: RelativeLayout, drawableRes: Int) {
        AppMethodBeat.i(251119)
        // If there is no handler, the method exits before any heart view is added to the layout.
        if (null == mHandler) {
            AppMethodBeat.o(251119)
            return
        }
        // Adds all 20 hearts hidden right away but staggers their flights 400 ms apart, starting
        // at 800 ms. Heart 0 flies at 800 ms and heart 19 at 800 + 7600 = 8400 ms.
        for (i in 0 until 20) {
            val offset = 400 * i.toLong()
            val heart = ImageView(context).apply {
                setImageResource(drawableRes)
                visibility = View.GONE
            }
            layout.addView(heart)
            val heartFly = HeartFlyRunnable(this, layout, heart, i)
            mHandler.postDelayed(heartFly, 800 + offset)
        }
        AppMethodBeat.o(251119)
    }

    override fun showEffect() {
        AppMethodBeat.i(251118)
        if (null == mData) {
            AppMethodBeat.o(251118)
            return
        }
        super.showEffect()
        val isNotEmptyImageUrl = !StringUtils.isEmpty(mData?.getGift()?.imageUrl())
        if (isNotEmptyImageUrl) {
            ImageLoader.load(binding.car, mData?.getGift()?.imageUrl(), R.drawable.gift_icon_default)
        } else {
            binding.car.setImageResource(R.drawable.gift_img_gift_crown)
        }
        var translateAnimation =
            AnimationUtils.loadAnimation(context, R.anim.gift_super_castle_set_anim)
        // A null gift or price counts as 0, which matches neither band below, so only the car and
        // star animations play.
        val giftPrice = mData?.getGift()?.price() ?: 0
        when {

            // Inclusive 200–499: pink hearts in layoutHeart, while the car keeps the default
            // castle animation.
            200 <= giftPrice && 499 >= giftPrice -> {
                binding.layoutHeart.apply {
                    startHeartsEffect(this, R.drawable.gift_icon_heart_pink)


                }
            }

            // Inclusive 500–998: swaps to the second castle animation and streams three kinds of
            // stars into favor. Prices 499 and 500 fall in different bands.
            500 <= giftPrice && 998 >= giftPrice -> {
                translateAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.gift_super_castle_set_anim2)
                binding.favor.apply {
                    startHeartsEffect(
                        this,
                        R.drawable.gift_icon_star7,
                        R.drawable.gift_icon_star5,
                        R.drawable.gift_icon_star6
                    )
                }
            }

        }
        binding.car.startAnimation(translateAnimation)
        // Starts the star view one second after the car animation begins.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                AppMethodBeat.i(251110)
                binding.star.showEffect()
                AppMethodBeat.o(251110)
            }
        }, 1000)
        // Drops any stop that is already queued, so an earlier run cannot end this one early.
        mHandler.removeCallbacks(stopRunnable)
        val entranceTimeMills = 5L
        // Prices at or below 199, including a null price, stop after 3 s, for example 150 gives
        // 3000 ms. Every higher price stops after 5 s, for example 600 gives 5000 ms.
        val stopTimeMill = when {
            (mData?.getGift()?.price() ?: 0) <= 199 -> 3L
            else -> entranceTimeMills
        }
        mHandler.postDelayed(stopRunnable, TimeUnit.SECONDS.toMillis(stopTimeMill))
        AppMethodBeat.o(251118)
    }

    //开始星星动画
    private fun startHeartsEffect(
        layout: GiftPeriscopeLayout,
        drawable1: Int,
        drawable2: Int,
        drawable3: Int
    ) {
        AppMethodBeat.i(251120)
        // Shows the layout before the first batch, since stopEffect leaves it hidden.
        layout.visibility = View.VISIBLE
        mHandler.post(object : Runnable {
            override fun run() {
                AppMethodBeat.i(251113)
                // Cycles i % 3 across 10 drawables per pass: drawable1 for i = 0, 3, 6, 9,
                // drawable2 for 1, 4, 7, and drawable3 for 2, 5, 8. A null drawable is skipped.
                for (i in 0 until 10) {
                    val drawable =
                        when (i % 3) {
                            1 -> getDrawable(drawable2)
                            2 -> getDrawable(drawable3)
                            else -> getDrawable(drawable1)
                        }
                    if (null != drawable) {
                        layout.addHeart(drawable, 1.52f, 1)
                    }
                }
                // Reposts itself, so a batch of 10 is added every 1500 ms while the post stays
                // queued.
                mHandler.postDelayed(this, 1500)
                AppMethodBeat.o(251113)
            }
        })
        AppMethodBeat.o(251120)
    }

    override fun stopEffect() {
        AppMethodBeat.i(251121)
        super.stopEffect()
        // Clears views left over from both heart modes and hides the layouts, so the next
        // showEffect starts from empty layouts.
        binding.run {
            star.stopEffect()
            layoutHeart.removeAllViews()
            layoutHeart.visibility = View.GONE
            favor.removeAllViews()
            favor.visibility = View.GONE
        }
        AppMethodBeat.o(251121)
    }
}
