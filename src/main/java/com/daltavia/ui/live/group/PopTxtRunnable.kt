/*
 * Runnable that hides the same first effect-gift guide text as the click listener, so the hide can
 * be posted to run later; nothing happens if the view is missing.
 */
package com.daltavia.ui.live.group

import android.view.View
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

@NBSInstrumented
class PopTxtRunnable(
    private val task: PopTxtTask
) : Runnable {

    override fun run() {
        AppMethodBeat.i(274983)
        task.activity.findViewById<TextView>(R.id.tvEffectGiftGuideFirst)?.visibility = View.GONE
        AppMethodBeat.o(274983)
    }
}
