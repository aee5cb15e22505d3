/*
 * Forwards each ApplyConfig from the collected flow to the fragment's apply-mic handler, reached
 * through the observer's outer block.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import kotlinx.coroutines.flow.FlowCollector

class ApplyMicCollector(private val observer: ApplyMicObserver) : FlowCollector<ApplyConfig> {
    override suspend fun emit(value: ApplyConfig) {
        observer.outer.fragment.handleApplyMicMsg(value)
    }
}
