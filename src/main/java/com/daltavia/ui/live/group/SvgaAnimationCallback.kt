/*
 * Effect callback for the custom SVGA view that ignores errors and does nothing on success apart
 * from the trace markers.
 */
package com.daltavia.ui.live.group

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomSVGAImageView

class SvgaAnimationCallback :CustomSVGAImageView.EffectCallback{
    override fun onError(error: String?) {
    }

    override fun onSuccess(view: CustomSVGAImageView) {
        AppMethodBeat.i(274981)
        AppMethodBeat.o(274981)
    }

}
