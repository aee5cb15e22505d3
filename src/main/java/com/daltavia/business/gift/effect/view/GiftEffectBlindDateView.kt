/*
 * Plays the blind-date gift effect, and only when mData is set. It shows favorLayout and starts a
 * handler loop that adds a batch of ten rose hearts to it every 1.5 seconds. It also starts the
 * big-heart animation on giftW0. A separate callback on the same mHandler calls stopEffect five
 * seconds after the effect starts.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.gift.effect.R
import com.daltavia.business.gift.effect.databinding.GiftSuperEffect200Binding
import java.util.concurrent.TimeUnit

class GiftEffectBlindDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GiftBaseEffectCommon(context, attrs, defStyleAttr) {

    /**
     * Assigned in init by inflating the layout into this view, so it is set before any other
     * method can read it.
     */
    private lateinit var _binding: GiftSuperEffect200Binding
    private val binding get() = _binding

    init {
        AppMethodBeat.i(251072)
        _binding = GiftSuperEffect200Binding.inflate(LayoutInflater.from(context), this, true)
        AppMethodBeat.o(251072)
    }

    override fun showEffect() {
        AppMethodBeat.i(251076)
        // With no data it returns before super.showEffect, so nothing is shown and no callbacks
        // are posted.
        if (mData == null) {
            AppMethodBeat.o(251076)
            return
        }
        super.showEffect()

        binding.favorLayout.apply {
            visibility = View.VISIBLE
            mHandler.post(object : Runnable {
                override fun run() {
                    AppMethodBeat.i(251070)
                    // Ten hearts per batch: i % 3 picks rose1 only for i = 1, 4 and 7, so each
                    // batch holds 7 rose2 and 3 rose1.
                    for (i in 0..9) {
                        val heart = when (i % 3) {
                            0 -> R.drawable.gift_super_gift_200_rose2
                            1 -> R.drawable.gift_super_gift_200_rose1
                            2 -> R.drawable.gift_super_gift_200_rose2
                            else -> R.drawable.gift_super_gift_200_rose2
                        }.let { this@GiftEffectBlindDateView.getDrawable(it) }
                        // A drawable that resolves to null is skipped, so a batch can hold fewer
                        // than ten hearts.
                        if (heart != null) {
                            binding.favorLayout.addHeart(heart, 0.46f, 1)
                        }
                    }
                    // Re-posts this same Runnable, so batches keep coming every 1500 ms until it
                    // is removed from mHandler.
                    mHandler.postDelayed(this, 500 * 3L)
                    AppMethodBeat.o(251070)
                }
            })
            binding.giftW0.startAnimation(AnimationUtils.loadAnimation(this@GiftEffectBlindDateView.context, R.anim.gift_super_gift_520_big_heart))
        }

        // Posted independently of the heart loop; after 5000 ms it ends the effect through
        // stopEffect.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                AppMethodBeat.i(251071)
                stopEffect()
                AppMethodBeat.o(251071)
            }
        }, TimeUnit.SECONDS.toMillis(5))
        AppMethodBeat.o(251076)
    }

    override fun stopEffect() {
        AppMethodBeat.i(251077)
        super.stopEffect()
        AppMethodBeat.o(251077)
    }
}
