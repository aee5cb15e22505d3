package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 监听更新关系图片标志
 */
class RelationImageCollector(val fragment: LiveRoomFragment) {
    suspend fun collect() {
        AppMethodBeat.i(59726)
        // Suspends until the friend relationship flow completes.
        fragment.viewModel.getFriendRelationshipFlow().collect(RelationImageUpdater(fragment))
        AppMethodBeat.o(59726)
    }
}
