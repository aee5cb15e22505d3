/*
 * Shows each online count in the online layout, switching to the main thread for the view updates.
 */
package com.obrovan.core.liveroom.ui

import androidx.core.view.isVisible
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class OnlineCountEmitter(val fragment: LiveRoomFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        AppMethodBeat.i(59873)
        //主线程更新
        if (value > 0 && fragment.viewModel.isAudioStageMode()) {
            withContext(Dispatchers.Main) {
                fragment.binding.layoutOnline.isVisible = true
                fragment.binding.textOnline.text = value.toString()
            }
        }
        AppMethodBeat.o(59873)
    }
}
