/*
 * Refreshes the fragment's relationship display each time a collected flow emits.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlinx.coroutines.flow.FlowCollector

class RelationShipRefreshSubscriber(private val liveRoomFragment: LiveRoomFragment) :
    FlowCollector<Pair<RtcMember?, RtcMember?>> {
    /**
     * The emitted pair is ignored. The presenter, male member and current member are reread from
     * the view model at emit time.
     */
    override suspend fun emit(value: Pair<RtcMember?, RtcMember?>) {
        // 刷新角色关系展示
        liveRoomFragment.refreshRelationShip(
            liveRoomFragment.viewModel.presenterInfo,
            liveRoomFragment.viewModel.maleMember,
            liveRoomFragment.viewModel.currentRtcMember
        )
    }

}
