package com.daltavia.ui.live.business.singleteam

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import kotlinx.coroutines.flow.FlowCollector

class LiveRoomCollectorCallback(val collector: LiveRoomCollector) :
    FlowCollector<LiveRoom?> {

    override suspend fun emit(value: LiveRoom?) {
        // A null room is ignored, so the previous room stays in the view model.
        value?.let {
            collector.parent.fragment.viewModel.setLiveRoom(it)
            collector.parent.fragment.viewModel.setOldRoomId(collector.parent.fragment.oldRoomId)
            // Runs after the room and old room id are set so the team info load can use them.
            collector.parent.fragment.viewModel.loadSingleTeamInfo()
        }
    }
}
