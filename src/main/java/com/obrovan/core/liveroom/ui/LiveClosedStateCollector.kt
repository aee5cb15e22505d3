/*
 * Turns each integer from the view model's onlineCountFlow into a live-closed screen action. The
 * action is chosen by the emitted value.
 */
package com.obrovan.core.liveroom.ui

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.collect

class LiveClosedStateCollector(private val initBlock: LiveRoomInitBlock) {
    suspend fun start() {
        AppMethodBeat.i(59786);
        initBlock.fragment.viewModel.onlineCountFlow.collect {
            AppMethodBeat.i(59783);
            // For example, 1 hides liveClosedLayout, 2 adds the closed fragment and 3 finishes the
            // host activity. Any other value, such as 0, passes through with no effect.
            when (it) {
                1 -> {
                    initBlock.fragment.binding.liveClosedLayout.visibility = View.GONE
                }
                2 -> {
                    initBlock.fragment.addLiveClosedFragment()
                }
                3 -> {
                    // activity is null once the fragment is detached, and then nothing is
                    // finished.
                    initBlock.fragment.activity?.finish()
                }
            }
            AppMethodBeat.o(59783);
        }
        AppMethodBeat.o(59786);
    }
}
