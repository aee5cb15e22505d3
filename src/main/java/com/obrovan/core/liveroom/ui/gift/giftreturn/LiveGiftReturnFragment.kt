/*
 * Shows a banner that slides in from the right edge with the sender's avatar, gift icon, title and
 * gift count, then hides it after a delay. The binding exists only between onCreateView and
 * onDestroyView, so showGiftReturnBannerAnim must be called inside that span. The hide runnable is
 * posted on the title view and is removed before the binding is cleared.
 */
package com.obrovan.core.liveroom.ui.gift.giftreturn

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obrovan.core.live.base.databinding.LiveGiftReturnBannerBinding
import app.media.file.DensityUtils
import platform.shared.core.common.display.DisplayUtils
import app.core.base.image.loader.ImageLoader
import shared.widget.gift.effect.banner.anim.model.bean.GiftEffectBean

/**
 * 回赠弹窗
 */
class LiveGiftReturnFragment: Fragment() {
    private val TAG = LiveGiftReturnFragment::class.java.simpleName

    private var _binding: LiveGiftReturnBannerBinding? = null
    /**
     * Reads _binding null-safely, so it does nothing if it runs after onDestroyView has cleared
     * the binding.
     */
    private val hideBannerRunnable = Runnable {
        _binding?.layoutReturnGift?.visibility = View.GONE
    }
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: LiveGiftReturnBannerBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LiveGiftReturnBannerBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    fun showGiftReturnBannerAnim(bean: GiftEffectBean) {
        binding.textTitle.text = bean.title
        // For example, giftName "Rose" and count 3 give "送你 Rose x 3".
        binding.textDesc.text = "送你 ${bean.giftName} x ${bean.count}"
        ImageLoader.load(binding.imageAvatar, bean.avatar, 0, true)
        ImageLoader.load(binding.imageGiftIcon, bean.giftIcon, 0, true)

        val layout = binding.layoutReturnGift
        layout.visibility = View.VISIBLE
        // Slide the banner in from the right screen edge
        val animator = ObjectAnimator.ofFloat(binding.layoutReturnGift, "x",
            DisplayUtils.screenWidth.toFloat(), (DisplayUtils.screenWidth - DensityUtils.dp2px(226)).toFloat()
        )
        // The banner stops 226 dp left of the screen width; on a 1080 px screen at density 3 it
        // ends at x = 1080 - 678 = 402.
        animator.duration = 500
        animator.start()
        // Hides the banner 5000 ms after the latest call; a pending hide from an earlier call
        // is removed first.
        binding.textTitle.removeCallbacks(hideBannerRunnable)
        binding.textTitle.postDelayed(hideBannerRunnable, 5000)

    }
    private  fun showReturnGiftDialog(title: String, content: String, action: String){
    }
    override fun onDestroyView() {
        // Runs before _binding is nulled, because removeCallbacks needs the still-attached title
        // view.
        _binding?.textTitle?.removeCallbacks(hideBannerRunnable)
        super.onDestroyView()
        _binding = null
    }

}
