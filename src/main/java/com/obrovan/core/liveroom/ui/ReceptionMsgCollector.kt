/*
 * Forwards each ApplyConfig from the collected flow to the fragment's reception-message handler,
 * reached through the observer's outer block.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import kotlinx.coroutines.flow.FlowCollector

class ReceptionMsgCollector(private val observer: ReceptionMsgObserver) : FlowCollector<ApplyConfig> {
    override suspend fun emit(value: ApplyConfig) {
        observer.outer.fragment.handleReceptionMsg(value)
    }
}
