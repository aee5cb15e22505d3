/*
 * Click handler that hides the first effect-gift guide text on the task's activity; the ?. call
 * skips the change if that view is not found.
 */
package com.daltavia.ui.live.group

import android.view.View
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

@NBSInstrumented
class PopTxtClickListener(
    private val task: PopTxtTask
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppMethodBeat.i(274982)
        task.activity.findViewById<TextView>(R.id.tvEffectGiftGuideFirst)?.visibility = View.GONE
        AppMethodBeat.o(274982)
    }
}
