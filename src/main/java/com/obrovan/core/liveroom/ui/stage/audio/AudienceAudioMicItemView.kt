/*
 * A RelativeLayout that inflates the audience mic item layout into itself and plays a one-off
 * speaking effect on it. showSpeakEffect starts the named SVGA effect and hides one mic image for
 * 1600 ms. That image is either the self image or the regular mic image, which is shown with its
 * background text. A delayed post on root_layout restores it.
 */
package com.obrovan.core.liveroom.ui.stage.audio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.obrovan.core.live.base.R
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.core.uikit.view.stateview.StateTextView

class AudienceAudioMicItemView : RelativeLayout {
    private val TAG: String = AudienceAudioMicItemView::class.java.simpleName

    constructor(context: Context) : super(context) {
        // The null initializer of mView runs before this body, so the check always passes and
        // inflate attaches the layout to this view.
        if (mView == null) {
            mView = inflate(context, R.layout.view_audience_audio_mic_item, this)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (mView == null) {
            mView = inflate(context, R.layout.view_audience_audio_mic_item, this)
        }
    }

    var mView: View? = null
    fun showSpeakEffect(effectName: String? = "", showManbaSpeakingText: Boolean = false) {
        val svgaImageView: UiKitSVGAImageView? = mView?.findViewById(R.id.svga_speaking)
        // A blank name, or an effect that is still animating, returns early. A call during
        // playback therefore neither restarts the effect nor touches the mic images.
        if (effectName.isNullOrBlank()) {
            return
        }
        if (svgaImageView?.isAnimating == true) {
            return
        }
        svgaImageView?.stopEffect()
        svgaImageView?.visibility = View.VISIBLE
        if (showManbaSpeakingText) {
            mView?.findViewById<ImageView>(R.id.image_audio_mic_me)?.alpha = 0f

            // The restore runs only through this post, so if root_layout is not found, the image
            // stays at alpha 0.
            mView?.findViewById<ConstraintLayout>(R.id.root_layout)
                ?.postDelayed({
                    mView?.findViewById<ImageView>(R.id.image_audio_mic_me)?.alpha = 1f
                }, 1600)
        } else {
            mView?.findViewById<StateTextView>(R.id.text_audio_mic_bg)?.visibility = View.VISIBLE
            mView?.findViewById<ImageView>(R.id.image_audio_mic)?.alpha = 0f

            mView?.findViewById<ConstraintLayout>(R.id.root_layout)
                ?.postDelayed({
                    mView?.findViewById<StateTextView>(R.id.text_audio_mic_bg)?.visibility = View.GONE
                    mView?.findViewById<ImageView>(R.id.image_audio_mic)?.alpha = 1f
                }, 1600)
        }
        svgaImageView?.showEffect(effectName)
    }
}
