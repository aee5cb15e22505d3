/*
 * Gives grid cells a bottom and a right gap. It turns each child's adapter position and the span
 * count into a 1-based row and column, then picks which gap to apply from the grid's orientation.
 */
package com.daltavia.core.uikit.view.recycleview.decorator

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.math.floor

class UiKitGridSpaceDecorator(
    val rightSpacing: Int = 0,
    val bottomSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Offsets are set only when the layout manager is a GridLayoutManager; any other layout
     * manager keeps the offsets that super produced.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        AppMethodBeat.i(260869)
        super.getItemOffsets(outRect, view, parent, state)

        parent.layoutManager.let {
            if (it is GridLayoutManager) {
                //计算行列索引
                val position = parent.getChildAdapterPosition(view) + 1
                if (it.orientation == GridLayoutManager.VERTICAL) {
                    //纵向滚动
                    val row = floor(((position - 1).toFloat() / it.spanCount.toFloat())).toInt() + 1//行号
                    // The modulo gives 0, not spanCount, for the last cell of a group. With
                    // spanCount 3, positions 1, 2 and 3 give columns 1, 2 and 0, so only column 2
                    // gets the right gap.
                    val column = position % it.spanCount//列号
                    //不是第一行
                    if (row > 1) {
                        outRect.bottom = bottomSpacing
                    }
                    //是否是第一列/最后一列
                    if (column > 1 && column < it.spanCount) {
                        outRect.right = rightSpacing
                    }
                } else {
                    //横向滚动
                    val row = floor(((position - 1).toFloat() / it.spanCount.toFloat())).toInt() + 1//行号
                    val column = position % it.spanCount//列号
                    //是否是顶行/底行
                    if (column > 1 && column < it.spanCount) {
                        outRect.bottom = bottomSpacing
                    }
                    //不是第一列
                    if (row > 1) {
                        // Horizontal grids use the same index math, so row counts each group of
                        // spanCount items along the scroll axis, and the right gap starts from the
                        // second group.
                        outRect.right = rightSpacing
                    }
                }
            }
        }
        AppMethodBeat.o(260869)
    }
}
