package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 监听更新关系图片标志
 */
class RelationImageCollector(val fragment: LiveRoomFragment) {
    suspend fun collect() {
        AppMethodBeat.i(59726)
        // Suspends until the j1 flow completes.
        fragment.viewModel.j1().collect(RelationImageUpdater(fragment))
        AppMethodBeat.o(59726)
    }
}
