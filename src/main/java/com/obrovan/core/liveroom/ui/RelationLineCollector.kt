/*
 * Collects relation line messages from the view model's channel and hands each one to an emitter
 * that updates the fragment in the given scope.
 */
package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.CoroutineScope

class RelationLineCollector(val fragment: LiveRoomFragment) {
    /**
     * 监听订阅关系连线数据
     */
    suspend fun collect(scope: CoroutineScope) {
        AppMethodBeat.i(59722)
        fragment.viewModel.relationLineChannel.collect(RelationLineEmitter(fragment, scope))
        AppMethodBeat.o(59722)
    }
}
