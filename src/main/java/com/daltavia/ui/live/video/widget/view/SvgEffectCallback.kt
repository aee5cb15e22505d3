/*
 * Toggles a static fallback image based on how an SVGA effect ends: an error makes the image
 * visible and a successful load hides it. A null image leaves both callbacks doing nothing.
 */
package com.daltavia.ui.live.video.widget.view

import android.view.View
import android.widget.ImageView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomSVGAImageView

class SvgEffectCallback(private val imageView: ImageView?) : CustomSVGAImageView.EffectCallback {
    override fun onError(error: String?) {
        AppMethodBeat.i(287147)
        if (imageView != null) {
            imageView.visibility = View.VISIBLE
        }
        AppMethodBeat.o(287147)
    }

    override fun onSuccess(view: CustomSVGAImageView) {
        AppMethodBeat.i(287148)
        if (imageView != null) {
            imageView.visibility = View.GONE
        }
        AppMethodBeat.o(287148)
    }
}
