package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each RTC member list of its [RtcMemberListFlow] downstream in mic order (by mic id).
 */
class RtcMemberListFlowCollector(
    private val downstream: FlowCollector<List<RtcMember>>,
    private val flow: RtcMemberListFlow
) : FlowCollector<List<RtcMember>> {
    override suspend fun emit(value: List<RtcMember>) {
        downstream.emit(value.sortedWith(MicIdComparator()))
    }
}
