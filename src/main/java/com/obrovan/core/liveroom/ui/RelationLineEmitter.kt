/*
 * Forwards each relation line message to the fragment's handler on the main thread.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.UpdateRelationLineMsg
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 更新关系连线
 */
class RelationLineEmitter(val fragment: LiveRoomFragment, private val scope: CoroutineScope) : FlowCollector<UpdateRelationLineMsg> {
    override suspend fun emit(value: UpdateRelationLineMsg) {
        AppMethodBeat.i(59719)
        // Launching instead of using withContext lets emit return at once, so updates run in the
        // scope without holding up the collector.
        scope.launch(Dispatchers.Main) { //主线程更新
            fragment.relationLineUpdateHandler(value)
        }
        AppMethodBeat.o(59719)
    }
}
