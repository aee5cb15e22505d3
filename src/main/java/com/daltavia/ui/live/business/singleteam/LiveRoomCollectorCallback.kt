/*
 * Feeds each non-null live room into the single-team view model and then asks it for the single
 * team.
 */
package com.daltavia.ui.live.business.singleteam

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import kotlinx.coroutines.flow.FlowCollector

class LiveRoomCollectorCallback(val collector: LiveRoomCollector) :
    FlowCollector<LiveRoom?> {

    override suspend fun emit(value: LiveRoom?) {
        // Null rooms are ignored; the room and room id are set first so getSingleTeam runs with
        // both in place.
        value?.let {
            collector.fragment.viewModel.setLiveRoom(it)
            collector.fragment.viewModel.setRoomId(collector.fragment.getOldRoomId())
            collector.fragment.viewModel.getSingleTeam()
        }
    }
}
