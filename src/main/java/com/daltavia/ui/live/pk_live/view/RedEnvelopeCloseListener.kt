/*
 * Clears the red envelope from the top view whenever the envelope dialog reports a result; the
 * type and description are ignored.
 */
package com.daltavia.ui.live.pk_live.view

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.base.view.VideoRoomRedEnvelopeView
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidEntryView
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidRedEnvelopeDialog
import me.daltavia.R

class RedEnvelopeCloseListener(private val pkView: PkLiveTopView) : BoostCupidRedEnvelopeDialog.OnRedEnvelopeClickListener {
    override fun onRedEnvelopeResult(type: VideoRoomRedEnvelopeView.RedEnvelopeType?, desc: String?) {
        AppMethodBeat.i(280501)
        // The SVGA effect is stopped as well as hidden, and each lookup of the view is null-safe.
        pkView.binding?.findViewById<CustomSVGAImageView>(R.id.red_envelope_view)?.stopEffect()
        pkView.binding?.findViewById<CustomSVGAImageView>(R.id.red_envelope_view)?.visibility = View.GONE
        // Resets the boost-cupid entry view by passing null for all four arguments.
        pkView.binding?.findViewById<BoostCupidEntryView>(R.id.boostCupidEntryView)?.setView(null, null, null, null)
        AppMethodBeat.o(280501)
    }
}
