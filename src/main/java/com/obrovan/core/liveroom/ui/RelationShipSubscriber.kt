/*
 * Refreshes the relationship display on each emission from the female-changed flow. It ignores the
 * emitted pair and reads the current members from the view model.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlinx.coroutines.flow.FlowCollector

internal class RelationShipSubscriber(private val liveRoomFragment: LiveRoomFragment) :
    FlowCollector<Pair<RtcMember?, RtcMember?>> {
    override suspend fun emit(value: Pair<RtcMember?, RtcMember?>) {
        liveRoomFragment.refreshRelationShip(
            liveRoomFragment.viewModel.presenterInfo,
            liveRoomFragment.viewModel.maleMember,
            liveRoomFragment.viewModel.currentRtcMember
        )
    }

}
