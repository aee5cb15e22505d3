/*
 * Acts as a flow collector that displays each emitted string through MessageUtil.
 */
package com.obrovan.core.liveroom.ui.guide.expression

import com.tencent.matrix.trace.core.AppMethodBeat

import com.app.core.common.toast.MessageUtil

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each collected message to the user.
 */
internal class ExpressionFavorMessageCollector : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The matching i and o calls with one number bracket this work for Matrix method tracing.
        AppMethodBeat.i(61200)
        MessageUtil.showMessage(value)
        AppMethodBeat.o(61200)
    }
}
