/*
 * Receives on-stage flags and applies them on the main thread, adjusting room scrolling and the
 * close and minify icons.
 */
package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.common.feature.log.LogManager

/**
 * 监听麦上状态变化, 影响滑动和最小化
 */
class OnStageStateEmitter(val fragment: LiveRoomFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        AppMethodBeat.i(59880)
        LogManager.getLogger().v(fragment.TAG, "currentMemberOnStageState :: onChange : state = $value")
        withContext(Dispatchers.Main) {
            // Inverted: true (on stage) disables scrolling, false re-enables it.
            fragment.setScrollRoom(!value)
            fragment.updateCloseAndMinifyIcon(value)
        }
        AppMethodBeat.o(59880)
    }
}
