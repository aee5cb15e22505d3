/*
 * A scroll listener that hides the given new-message label once scrolling stops with item 0 fully
 * visible. It does nothing while the label is hidden, while the list is still moving, or when the
 * layout manager is not a LinearLayoutManager.
 */
package com.daltavia.ui.message.detail.msglist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat

class NewMsgViewHandler(private val newMsgView: TextView?) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        AppMethodBeat.i(295700)
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (newMsgView?.visibility == View.VISIBLE) {
                val manager = recyclerView.layoutManager
                val firstCompletelyVisibleItem =
                    (manager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                // Neither NO_POSITION (-1) nor null equals 0, so an empty list leaves the label
                // showing.
                if (firstCompletelyVisibleItem == 0) {
                    newMsgView.visibility = View.GONE
                }
            }
        }
        AppMethodBeat.o(295700)
    }
}
