/*
 * Forwards each upstream list of RTC members downstream, keeping only those whose micType is
 * "audio" in their original order; an input with no such member still yields an empty list.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.FlowCollector

internal class AudioMicStageCollector(private val downstream: FlowCollector<List<RtcMember>>) : FlowCollector<List<RtcMember>> {
    override suspend fun emit(value: List<RtcMember>) {
        AppMethodBeat.i(60105);
        val audioMembers = value.filter { it.micType == "audio" };
        downstream.emit(audioMembers);
        AppMethodBeat.o(60105);
    }
}
