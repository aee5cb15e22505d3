/*
 * Gives every RecyclerView item the same fixed spacing on each side. The values are set through
 * the public fields or all at once by the size constructor, and getItemOffsets copies them onto
 * each child's offset rect.
 */
package com.daltavia.core.uikit.view.recycleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat

class UiKitGridDividerItemDecoration : RecyclerView.ItemDecoration {
    @JvmField
    var left = 0
    @JvmField
    var right = 0
    @JvmField
    var top = 0
    @JvmField
    var bottom = 0


    constructor()


    /**
     * Neighbours add their offsets together, so a size of 8 leaves a gap of 16 between adjacent
     * items.
     */
    constructor(size: Int) : this() {
        this.left = size
        this.right = size
        this.top = size
        this.bottom = size
    }

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        AppMethodBeat.i(260773)
        // The base call runs first, so the four assignments below replace whatever it set.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top
        AppMethodBeat.o(260773)
    }

}
