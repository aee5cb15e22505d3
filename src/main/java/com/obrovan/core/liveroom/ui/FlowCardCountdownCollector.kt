/*
 * Shows the traffic-card bubble for countdown events that ask for it and carry text.
 */
package com.obrovan.core.liveroom.ui

import app.core.base.utils.text.StringUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.collect

class FlowCardCountdownCollector(private val initBlock: LiveRoomInitBlock) {
    suspend fun start() {
        AppMethodBeat.i(59790);
        initBlock.fragment.viewModel.receiveFlowCardCountdownFlow().collect {
            AppMethodBeat.i(59787);
            // Both conditions must hold: an event with is_show_bubble true but an empty
            // bubble_desc shows nothing.
            if (it.is_show_bubble && !StringUtils.isEmpty(it.bubble_desc)) {
                initBlock.fragment.showGetTrafficCardBubble(it.bubble_desc)
            }
            AppMethodBeat.o(59787);
        }
        AppMethodBeat.o(59790);
    }
}
