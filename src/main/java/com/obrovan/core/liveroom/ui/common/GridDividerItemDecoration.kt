/*
 * Gives every RecyclerView item fixed pixel insets, set per side through the public fields or all
 * at once by the one-value constructor, and copies them into each item's offsets at layout.
 */
package com.obrovan.core.liveroom.ui.common

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat

class GridDividerItemDecoration : RecyclerView.ItemDecoration {
    @JvmField
    var spacingLeft: Int = 0;
    @JvmField
    var spacingRight: Int = 0;
    @JvmField
    var spacingTop: Int = 0;
    @JvmField
    var spacingBottom: Int = 0;

    constructor()

    constructor(spacing: Int) : this() {
        this.spacingLeft = spacing
        spacingRight = spacing;
        spacingTop = spacing;
        spacingBottom = spacing;
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        AppMethodBeat.i(60898);
        // The base call comes first so the four assignments below override it; since neighbours'
        // insets add up, spacing 8 leaves a 16 gap between items and 8 at the outer edges.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = spacingLeft;
        outRect.right = spacingRight;
        outRect.bottom = spacingBottom;
        outRect.top = spacingTop;
        AppMethodBeat.o(60898);
    }
}
