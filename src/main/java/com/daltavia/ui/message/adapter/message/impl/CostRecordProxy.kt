/*
 * Measures how long RecyclerView takes to create and to bind message view holders, and adds each
 * elapsed time into the shared CostRecorder object until that object reports isFinished. Each
 * Before hook stores a start time in a field, and the matching After hook subtracts it. Calls must
 * therefore come in Before/After pairs, with no other Before of the same kind in between. On the
 * first holder created while the recorder asks for it, a one-shot global-layout listener sets
 * CostRecorder.isLayoutDone when that item is first laid out.
 */
package com.daltavia.ui.message.adapter.message.impl

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat
import app.common.feature.message.adapter.base.RecyclerCostListener
import app.common.feature.message.cost.CostRecorder

class CostRecordProxy : RecyclerCostListener {

    /**
     * Wall-clock millis stored by onCreateViewHolderBefore and read by onCreateViewHolderAfter;
     * one field serves every create pair in turn, and bindStartTime below does the same for binds.
     */
    private var createStartTime: Long = 0
    private var bindStartTime: Long = 0

    override fun onBindViewHolderBefore(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(294315)
        bindStartTime = System.currentTimeMillis()
        AppMethodBeat.o(294315)
    }

    override fun onBindViewHolderAfter(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(294314)
        // Example: Before at 1000 ms and After at 1012 ms add 12 to bindCost. Once isFinished is
        // true, the time is still measured but is not added.
        val cost = System.currentTimeMillis() - bindStartTime
        val costRecorder = CostRecorder
        if (!costRecorder.isFinished) {
            costRecorder.bindCost += cost
        }
        AppMethodBeat.o(294314)
    }

    override fun onCreateViewHolderAfter(parent: ViewGroup, viewType: Int, viewHolder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(294316)
        val cost = System.currentTimeMillis() - createStartTime
        val costRecorder = CostRecorder
        if (!costRecorder.isFinished) {
            costRecorder.createCost += cost
            //检测屏幕布局完成时长
            if (costRecorder.isNeedsLayoutListener) {
                // The listener is attached to this holder's itemView only, so the flag tracks when
                // that view first takes part in a layout pass.
                viewHolder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        AppMethodBeat.i(294312)
                        Logger2.d("CostHelper", "onGlobalLayout")
                        CostRecorder.isLayoutDone = true
                        // Removing itself on the first callback means a single layout pass sets
                        // isLayoutDone, and the listener does not fire again.
                        viewHolder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        AppMethodBeat.o(294312)
                    }
                })
                // Cleared right after registering, so later holders add no further listeners.
                costRecorder.isNeedsLayoutListener = false
            }
        }
        AppMethodBeat.o(294316)
    }

    override fun onCreateViewHolderBefore(parent: ViewGroup, viewType: Int) {
        AppMethodBeat.i(294317)
        createStartTime = System.currentTimeMillis()
        AppMethodBeat.o(294317)
    }

    init {
        AppMethodBeat.i(294313)
        AppMethodBeat.o(294313)
    }
}
