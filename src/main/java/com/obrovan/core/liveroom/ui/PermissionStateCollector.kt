package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.CoroutineScope

/**
 * This class is used to observe permission states of LiveRoom
 */
class PermissionStateCollector(val initBlock: LiveRoomInitBlock) {
    suspend fun start(scope: CoroutineScope) {
        AppMethodBeat.i(59782);
        // Suspends until the flow completes, handing each emission to a PermissionStateListener
        // built from this collector and the caller's scope.
        initBlock.fragment.viewModel.getPermissionControlState().collect(PermissionStateListener(this, scope))
        AppMethodBeat.o(59782);
    }
}
