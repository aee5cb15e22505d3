/*
 * Function object that takes an SdkOptions and sets its value to an empty string, with invoke
 * handing the work to a private helper.
 */
package com.daltavia.core.uikit.component

import com.tencent.matrix.trace.core.AppMethodBeat

import base.kit.service.api.config.SdkOptions

object ResetStringAction : (SdkOptions) -> Unit {
    override fun invoke(options: SdkOptions) {
        AppMethodBeat.i(258998)
        resetValue(options)
        AppMethodBeat.o(258998)
    }

    private fun resetValue(options: SdkOptions) {
        AppMethodBeat.i(258997)
        options.setValue("")
        AppMethodBeat.o(258997)
    }
}
