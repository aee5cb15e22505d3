/*
 * Smoothly scrolls the given RecyclerView back to item 0 when run, with the scroll wrapped in
 * paired AppMethodBeat trace markers.
 */
package com.daltavia.ui.live.video

import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat

class ScrollToTopRunnable(private val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        AppMethodBeat.i(282961)
        recyclerView.smoothScrollToPosition(0)
        AppMethodBeat.o(282961)
    }
}
