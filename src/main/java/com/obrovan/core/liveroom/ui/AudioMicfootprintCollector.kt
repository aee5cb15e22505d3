/*
 * Forwards each pair emitted by the view model's fromWhoIdGenderChannel to the fragment's
 * handleAudioMicfootprints. Each call runs on the main thread.
 */
package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class AudioMicfootprintCollector(private val initBlock: LiveRoomInitBlock) {
    suspend fun start() {
        AppMethodBeat.i(59805);
        initBlock.fragment.viewModel.fromWhoIdGenderChannel.collect {
            AppMethodBeat.i(59802);
            // withContext suspends the collector until the main-thread call returns, so pairs are
            // handled one at a time in emission order.
            withContext(Dispatchers.Main) {
                AppMethodBeat.i(59801);
                initBlock.fragment.handleAudioMicfootprints(it.first, it.second)
                AppMethodBeat.o(59801);
            }
            AppMethodBeat.o(59802);
        }
        // collect suspends start for as long as the flow is active, so this closing trace mark
        // runs only once the flow completes.
        AppMethodBeat.o(59805);
    }
}
