/*
 * Applies fixed padding on all four sides of every grid item, set either per side, as one value
 * for all sides, or as horizontal and vertical pairs.
 */
package com.daltavia.ui.gift.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格布局间距
 */
class GridDividerItemDecoration() : RecyclerView.ItemDecoration() {
    var leftOffset = 0
    var rightOffset = 0
    var topOffset = 0
    var bottomOffset = 0

    constructor(left: Int, right: Int, top: Int, bottom: Int) : this() {
        leftOffset = left
        rightOffset = right
        topOffset = top
        bottomOffset = bottom
    }

    constructor(offset: Int) : this() {
        leftOffset = offset
        rightOffset = offset
        topOffset = offset
        bottomOffset = offset
    }

    constructor(horizontalOffset: Int, verticalOffset: Int) : this() {
        leftOffset = horizontalOffset
        rightOffset = horizontalOffset
        topOffset = verticalOffset
        bottomOffset = verticalOffset
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets the same offsets whatever its position, so neighbours add up: a
        // horizontal offset of 8 gives 16 between items and 8 at each outer edge.
        outRect.left = leftOffset
        outRect.right = rightOffset
        outRect.bottom = bottomOffset
        outRect.top = topOffset
    }
}
