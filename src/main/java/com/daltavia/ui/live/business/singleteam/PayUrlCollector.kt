/*
 * Opens QuickPayWebViewActivity for each URL string from upgradeFlow, using the fragment's
 * context.
 */
package com.daltavia.ui.live.business.singleteam

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import kotlinx.coroutines.flow.FlowCollector

// PayUrlCollector flow
public class PayUrlCollector(private val fragment: LiveSingleTeamFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        AppMethodBeat.i(273669)
        // The context is read on every emission, not captured when the collector is built.
        QuickPayWebViewActivity.start(fragment.context, value)
        AppMethodBeat.o(273669)
    }
}
