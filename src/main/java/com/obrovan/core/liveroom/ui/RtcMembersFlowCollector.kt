/*
 * Turns each emitted member list into a StageUiUpdater run on the Main dispatcher.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RtcMembersFlowCollector(private val collector: RtcMembersCollector, private val scope: CoroutineScope) : FlowCollector<List<RtcMember>> {
    override suspend fun emit(members: List<RtcMember>) {
        // launch returns at once, so stage UI work does not hold back the flow.
        scope.launch(Dispatchers.Main) {
            StageUiUpdater(collector.owner.fragment, members).update()
        }
    }
}
