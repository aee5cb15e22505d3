/*
 * Wraps the live-room flow in StageAudioFlow and feeds the resulting Boolean stage-mode values to
 * a StageModeCollector.
 */
package com.obrovan.core.liveroom.ui

class StageModeObserver(val outer: LiveRoomInitBlock) {
    suspend fun observe() {
        val stageMode: kotlinx.coroutines.flow.Flow<Boolean> = StageAudioFlow(outer.fragment.viewModel.getLiveRoomFlow())
        stageMode.collect(StageModeCollector(this))
    }

}
