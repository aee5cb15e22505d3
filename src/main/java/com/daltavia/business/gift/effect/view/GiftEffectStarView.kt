/*
 * Shows a group of five star images, each started on one of three animation resources, and hides
 * the group when the effect stops. It extends GiftBaseEffect rather than GiftBaseEffectCommon and
 * queues no stop of its own. Both showEffect and stopEffect call the base class first.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.gift.effect.R
import com.daltavia.business.gift.effect.databinding.GiftSuper666StarBinding

class GiftEffectStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftBaseEffect(context, attrs, defStyleAttr) {
    private var _binding: GiftSuper666StarBinding? = null
    /**
     * Asserts non-null; it relies on the init block having inflated the layout.
     */
    private val binding: GiftSuper666StarBinding
        get() {
            AppMethodBeat.i(251172)
            return _binding!!.apply {
                AppMethodBeat.o(251172)
            }
        }

    init {
        AppMethodBeat.i(251170)
        _binding = GiftSuper666StarBinding.inflate(LayoutInflater.from(context), this, true)
        AppMethodBeat.o(251170)
    }

    override fun showEffect() {
        AppMethodBeat.i(251173)
        super.showEffect()
        // The group is made visible before the animations start; star1 and star2 share one
        // resource and star3 and star4 another, so each pair moves alike.
        binding.starLayout.visibility = VISIBLE
        binding.star0Image.startAnimation(AnimationUtils.loadAnimation(context, R.anim.gift_super_car_star))
        binding.star1Image.startAnimation(AnimationUtils.loadAnimation(context, R.anim.gift_super_car_star3))
        binding.star2Image.startAnimation(AnimationUtils.loadAnimation(context, R.anim.gift_super_car_star3))
        binding.star3Image.startAnimation(AnimationUtils.loadAnimation(context, R.anim.gift_super_car_star2))
        binding.star4Image.startAnimation(AnimationUtils.loadAnimation(context, R.anim.gift_super_car_star2))

        AppMethodBeat.o(251173)
    }

    override fun stopEffect() {
        AppMethodBeat.i(251174)
        super.stopEffect()
        // Only the group's visibility is changed here.
        binding.starLayout.visibility = GONE
        AppMethodBeat.o(251174)
    }
}
