/*
 * Collects the view model's RTC member lists through RtcMembersFlowCollector, which shares scope,
 * and suspends until that flow ends.
 */
package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.CoroutineScope

class RtcMembersCollector(val owner: com.obrovan.core.liveroom.ui.LiveRoomInitBlock, private val scope: CoroutineScope) {

    suspend fun collect() {
        owner.fragment.viewModel.getRtcMembersFlow().collect(RtcMembersFlowCollector(this, scope))
    }
}
