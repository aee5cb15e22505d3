/*
 * Links the loading of a CustomSVGAImageView effect to CustomSVGAEffectButton. On success it
 * posts, on the button's handler, the hiding of the button's icon after hideBeforeIconMillis, and
 * it registers an SVGACallback whose onFinished calls showAfterScaleAnimation. On error it calls
 * showAfterScaleAnimation at once, so the button leaves the effect state in both cases.
 */
package com.daltavia.view.common

import android.view.View
import android.widget.ImageView
import app.core.util.Logger2
import com.opensource.svgaplayer.SVGACallback
import com.daltavia.ui.base.view.CustomSVGAImageView
import me.daltavia.R

internal class SvgaAnimationCallback(private val button: CustomSVGAEffectButton)
    : CustomSVGAImageView.EffectCallback {

    override fun onSuccess(view: CustomSVGAImageView) {
        Logger2.d(button.TAG, "SVGAAnimationCallback -> onSuccess ::")
        button.mHandler.postDelayed(object : Runnable {
            override fun run() {
                val customImageView = button.view!!.findViewById<View>(R.id.imageView) as ImageView
                customImageView.visibility = View.INVISIBLE
            }
        }, button.hideBeforeIconMillis)


        // Replaces any callback already set on the effect view; only onFinished acts.
        view.setCallback(object : SVGACallback {
            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onFinished() {
                Logger2.d(button.TAG, "SVGAAnimationCallback -> onFinished ::")
                button.showAfterScaleAnimation()
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })
    }

    override fun onError(message: String?) {
        Logger2.d(button.TAG, "SimpleSVGAAnimationCallback -> onError ::")
        button.showAfterScaleAnimation()
    }
}
