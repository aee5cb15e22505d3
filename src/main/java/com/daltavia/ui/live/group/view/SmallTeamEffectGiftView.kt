/*
 * Container that inflates a layout holding two SmallTeamCustomSVGAView children, one for frame
 * effects and one for normal effects. Callers use the accessors to reach them and then call
 * setData before attaching them.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class SmallTeamEffectGiftView : FrameLayout {

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(277209)
        View.inflate(getContext(), R.layout.daltavia_view_effect_gift, this)
        AppMethodBeat.o(277209)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(277210)
        View.inflate(getContext(), R.layout.daltavia_view_effect_gift, this)
        AppMethodBeat.o(277210)
    }

    /**
     * Looks the child up on every call; the non-null return type means the layout must contain
     * this id, or the call fails.
     */
    fun frameSvgaView(): SmallTeamCustomSVGAView {
        AppMethodBeat.i(277213)
        val view = findViewById<SmallTeamCustomSVGAView>(R.id.frameSvgaImageView)
        AppMethodBeat.o(277213)
        return view
    }

    fun normalSvgaView(): SmallTeamCustomSVGAView {
        AppMethodBeat.i(277214)
        val view = findViewById<SmallTeamCustomSVGAView>(R.id.normalSVGAImageView)
        AppMethodBeat.o(277214)
        return view
    }
}
