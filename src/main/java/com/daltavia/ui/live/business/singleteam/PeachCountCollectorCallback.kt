/*
 * Passes every peach count value, null included, to the fragment so it can switch its peach UI.
 */
package com.daltavia.ui.live.business.singleteam

import com.daltavia.ui.me.bean.SingleTeamPeachCountBean
import kotlinx.coroutines.flow.FlowCollector

class PeachCountCollectorCallback(val collector: PeachCountCollector) :
    FlowCollector<SingleTeamPeachCountBean?> {
    override suspend fun emit(value: SingleTeamPeachCountBean?) {
        collector.fragment.onSwitchPeachUIStatus(value)
    }
}
