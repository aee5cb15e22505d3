/*
 * Runnable that hides the same rl_one_gif layout as FirstChangeGifCloseListener, with an NBS
 * inspector wrapped around each run.
 */
package com.daltavia.ui.live.audio.seven

import android.view.View
import android.widget.RelativeLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

@NBSInstrumented
class FirstChangeGifHideRunnable(private val pop: FirstChangePopRunnable) : Runnable {
    public override fun run() {
        trace?.preRunMethod()
        AppMethodBeat.i(269078)
        pop.fragment.mSelf?.findViewById<RelativeLayout>(R.id.rl_one_gif)?.visibility = View.GONE
        AppMethodBeat.o(269078)
        trace?.sufRunMethod()
    }

    /**
     * Marked transient so the inspector is left out if the runnable is serialized; the ?. calls in
     * run still work when it is null.
     */
    @Transient
    var trace: NBSRunnableInspect? = NBSRunnableInspect()
}
