/*
 * Adds dividerHeight pixels of empty space below every RecyclerView item; the default of 0 adds no
 * gap.
 */
package com.daltavia.ui.gift.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat

class BottomDividerItemDecoration(
    var dividerHeight: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        AppMethodBeat.i(265338)
        super.getItemOffsets(outRect, view, parent, state)
        // Only the bottom side is set, so the other sides keep the values left by super.
        outRect.bottom = dividerHeight
        AppMethodBeat.o(265338)
    }
}
