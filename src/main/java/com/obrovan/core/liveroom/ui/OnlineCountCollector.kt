package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat

class OnlineCountCollector(val fragment: LiveRoomFragment) {
    //在线人数
    suspend fun collect() {
        AppMethodBeat.i(59876)
        // Suspends for as long as the online count flow keeps emitting.
        fragment.viewModel.getMicCountFlow().collect(OnlineCountEmitter(fragment))
        AppMethodBeat.o(59876)
    }
}
