/*
 * Runnable that dismisses the PKExpressionFavorDialog held in a Ref.ObjectRef. The element is read
 * and cast at run time, not at construction, so a later assignment is honored.
 */
package com.daltavia.ui.live.pk_live

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.dialog.PKExpressionFavorDialog
import kotlin.jvm.internal.Ref

@NBSInstrumented
class DismissExpressionFavorRunnable(private val dialogRef: Ref.ObjectRef<*>) : Runnable {

    override fun run() {

        AppMethodBeat.i(278384)

        (dialogRef.element as PKExpressionFavorDialog).dismiss()

        AppMethodBeat.o(278384)
    }
}
