/*
 * When run, opens the input view's keyboard in mode 1, prefilled with the given text, then calls
 * refreshScrollVideoRoom(false) on the fragment. Both steps run together in one posted task.
 */
package com.daltavia.ui.live.pk_live

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.view.PKLiveInputEditView

@NBSInstrumented
class KeyboardShowRunnable(
    private val view: PKLiveInputEditView,
    private val fragment: PkLiveOperateFragment,
    private val text: String,
    delayMillis: Long
) : Runnable {

    override fun run() {

        AppMethodBeat.i(278336)

        view.showKeyboardViewWithModel(1, text)

        fragment.refreshScrollVideoRoom(false)

        AppMethodBeat.o(278336)
    }

}
