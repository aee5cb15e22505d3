/*
 * Flips the owning BannerTextView's ViewFlipper to its next child and reposts itself after
 * animInterval, but only while isStartAnim is true.
 */
package com.daltavia.ui.me.view

import com.tencent.matrix.trace.core.AppMethodBeat

class AnimRunnable(private val bannerTextView: BannerTextView) : Runnable {
    override fun run() {
        AppMethodBeat.i(291442)
        if (bannerTextView.isStartAnim) {
            bannerTextView.mViewFlipper?.showNext()
            bannerTextView.postDelayed(this, bannerTextView.animInterval)
        }
        AppMethodBeat.o(291442)
    }
}
