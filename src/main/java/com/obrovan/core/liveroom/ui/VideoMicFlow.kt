/*
 * Exposes the member-list flow as a Boolean flow by wrapping each downstream collector in a
 * VideoMicFilterCollector. Each collect starts a new collection of the upstream flow.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VideoMicFlow(
        private val flow: Flow<List<RtcMember>>,
        val coroutine: StartRoomCoroutine
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(VideoMicFilterCollector(collector, this))
    }
}
