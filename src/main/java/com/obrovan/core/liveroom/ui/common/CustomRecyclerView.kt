/*
 * Controls when a RecyclerView lets its parent take over a gesture. Each down and up event asks
 * the parent not to intercept, so by default the list keeps the gesture. Only after
 * setRequestDisallowIntercept(false) do move events check whether every item already fits fully on
 * screen. In that case the gesture is released to the parent, since the list has nothing to
 * scroll.
 */
package com.obrovan.core.liveroom.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat

open class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RecyclerView(context, attrs, defStyle) {
    private val TAG = CustomRecyclerView::class.java.simpleName

    /**
     * Starts true, which skips the move check entirely until a caller sets it false.
     */
    private var requestDisallowIntercept = true
    private var mLastY = 0f

    /**
     * True only when the first fully visible position is 0 and the last equals childCount - 1.
     * With 5 children showing positions 0 to 4 fully, it returns true; with position 4 cut off, it
     * returns false. Any other layout manager gives false.
     */
    private fun isItemsAllVisible(): Boolean {
        AppMethodBeat.i(60885)
        val isTop: Boolean
        when (val layoutManager = layoutManager) {
            is LinearLayoutManager -> {
                val firstVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                isTop = firstVisibleItemPosition == 0
                        && lastVisibleItemPosition == childCount - 1
            }
            is GridLayoutManager -> {
                val firstVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                isTop = firstVisibleItemPosition == 0
                        && lastVisibleItemPosition == childCount - 1
            }
            else -> {
                isTop = false
            }
        }
        AppMethodBeat.o(60885)
        return isTop
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        AppMethodBeat.i(60884)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                super.onInterceptTouchEvent(ev)
                // Claims the gesture at its start; the parent can only get it back through the
                // move branch.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE ->
                if (!requestDisallowIntercept) {
                    if (isItemsAllVisible()) {
                        // Nothing is left to scroll, so the parent may intercept this and later
                        // moves.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            // Restores the default after the gesture ends. ACTION_CANCEL has no branch and leaves
            // the last state in place.
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(true)
        }
        mLastY = ev.y
        val handled: Boolean = super.dispatchTouchEvent(ev)
        AppMethodBeat.o(60884)
        return handled
    }

    fun setRequestDisallowIntercept(requestDisallowIntercept: Boolean) {
        this.requestDisallowIntercept = requestDisallowIntercept
    }
}
