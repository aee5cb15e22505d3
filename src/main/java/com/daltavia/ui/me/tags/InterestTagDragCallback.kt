/*
 * Handles drag-to-reorder for a RecyclerView through ItemTouchHelper, with swiping turned off.
 * Each onMove step records the from and to positions, widens the range of touched rows, reorders
 * items or hands that job to moveListener, and reports the move to the adapter. When the drag
 * ends, clearView refreshes the whole touched range once and resets the range for the next drag.
 */
package com.daltavia.ui.me.tags

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.core.util.Logger2

import java.util.Collections
import kotlin.math.abs

class InterestTagDragCallback(
    var adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>?,
    private val items : ArrayList<Any>,
    private val moveListener: ((items : ArrayList<Any>, fromPosition : Int, toPosition : Int)->Unit)? = null
) : ItemTouchHelper.Callback(){

    private val tag = InterestTagDragCallback::class.java.simpleName
    private var fromPosition = 0
    private var toPosition = 0
    /**
     * rangeStart and rangeEnd start inverted, so a drag with no onMove leaves end below start and
     * clearView skips the refresh.
     */
    private var rangeStart = Int.MAX_VALUE
    private var rangeEnd = -1
    /**
     * Set to true by onMove and never set back to false within this class.
     */
    var moved = false
    var dragFlags : Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        Logger2.d(tag, "clearView :: thread${Thread.currentThread()}")
        Logger2.d(tag, "clearView :: recyclerview state${recyclerView.scrollState}, compute layout${recyclerView.isComputingLayout}")
        val start = rangeStart
        val end = rangeEnd
        rangeStart = Int.MAX_VALUE
        rangeEnd = -1
        // Posted rather than called at once, because clearView can run while RecyclerView is still
        // laying out. For example, moves 2→3, 3→4 and 4→5 give start 2 and end 5, so 4 rows
        // refresh.
        recyclerView.post {
            //拖拽停止后，更新所有受影响的item
            if (end >= start) adapter?.notifyItemRangeChanged(start, abs(end - start) + 1)
        }
    }

    /**
     * dragFlags can be narrowed by callers; swiping is disabled, so onSwiped does nothing.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        //设置可拖动的方向为四个方向
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        //拖拽item过程中,更新视图
        fromPosition = viewHolder.adapterPosition
        toPosition = target.adapterPosition
        Logger2.d(tag, "onMove :: fromPosition$fromPosition,toPosition$toPosition")
        rangeStart = minOf(rangeStart, fromPosition, toPosition)
        rangeEnd = maxOf(rangeEnd, fromPosition, toPosition)
        moved = true

        //通知外部更新 items
        moveListener?.invoke(items, fromPosition, toPosition)

        // Without a listener, adjacent swaps carry the dragged item to toPosition and shift the
        // others by one. A move from 1 to 3 swaps (1,2) and then (2,3), which matches what
        // notifyItemMoved expects.
        if (moveListener == null) {
            if (fromPosition < toPosition) { //如果默认为下拉操作
                for (i in fromPosition until toPosition) {
                    Collections.swap(items, i, i + 1)
                }
            } else {  //上拉操作
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(items, i, i - 1)
                }
            }
        }

        adapter?.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
