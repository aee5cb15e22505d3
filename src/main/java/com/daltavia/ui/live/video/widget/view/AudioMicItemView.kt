/*
 * Inflates the mic-seat item layout into this RelativeLayout and plays a one-shot speaking
 * animation on its svga_speaking child. Each constructor inflates the same layout and keeps its
 * root in mView, so either effect method works right after construction. showSpeakEffect takes an
 * effect by name and showSpeakEffectWithPath takes a file path. Otherwise the two follow the same
 * steps: they ignore null or blank input and leave an animation that is already running untouched,
 * so repeated calls while someone keeps talking do not restart it.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomSVGAImageView
import me.daltavia.R

class AudioMicItemView : RelativeLayout {
    private val TAG = AudioMicItemView::class.java.simpleName
    /**
     * Holds the inflated root that both effect methods search for svga_speaking. It is public and
     * mutable, and if it is set to null every lookup through it yields null, so the effect methods
     * then do nothing.
     */
    var mView: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(286332)
        if (mView == null) {
            mView = View.inflate(context, R.layout.item_audio_mic, this)
        }
        AppMethodBeat.o(286332)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(286333)
        if (mView == null) {
            mView = View.inflate(context, R.layout.item_audio_mic, this)
        }
        AppMethodBeat.o(286333)
    }

    fun showSpeakEffect(fileName: String? = null) {
        AppMethodBeat.i(286337)
        // Null, empty or whitespace-only names return without touching the view.
        if (fileName.isNullOrBlank()) {
        } else {
            val svgaView = mView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)
            // an effect that is already playing is left running
            if (mView != null && svgaView != null && svgaView.isAnimating) {
            } else {
                // Before a new play, any earlier effect is stopped, the loop count is set to 1 and
                // the view is made visible. Example: a first call starts the animation, a second
                // call while it is still animating does nothing, and a third call after it ends
                // plays it once more.
                mView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.stopEffect()
                mView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.setmLoops(1)
                mView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.visibility = View.VISIBLE
                mView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.showEffect(fileName)
            }
        }
        AppMethodBeat.o(286337)
    }

    fun showSpeakEffectWithPath(filePath: String? = null) {
        AppMethodBeat.i(286339)
        if (filePath.isNullOrBlank()) {
        } else {
            val svgaView = mView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)
            // an effect that is already playing is left running
            if (mView != null && svgaView != null && svgaView.isAnimating) {
            } else {
                mView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.stopEffect()
                mView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.setmLoops(1)
                mView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.visibility = View.VISIBLE
                // No callback is passed, so a failed load is not reported to the caller.
                mView?.findViewById<CustomSVGAImageView>(R.id.svga_speaking)?.showEffectWithPath(filePath, null)
            }
        }
        AppMethodBeat.o(286339)
    }
}
