/*
 * Shows the traffic-card bubble for each invalid flow-card matching event. It uses the same
 * fragment method as the countdown collector.
 */
package com.obrovan.core.liveroom.ui

import app.core.base.utils.text.StringUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.collect

class InvalidFlowCardCollector(private val initBlock: LiveRoomInitBlock) {
    suspend fun start() {
        AppMethodBeat.i(59794);
        initBlock.fragment.viewModel.invalidFlowCardMatchingFlow().collect {
            AppMethodBeat.i(59791);
            // There is no show flag here, so a non-empty bubble_desc alone decides whether the
            // bubble appears.
            if (!StringUtils.isEmpty(it.bubble_desc)) {
                initBlock.fragment.showGetTrafficCardBubble(it.bubble_desc)
            }
            AppMethodBeat.o(59791);
        }
        AppMethodBeat.o(59794);
    }
}
