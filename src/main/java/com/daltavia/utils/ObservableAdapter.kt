package com.daltavia.utils

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that keeps track of which rows have been on screen (for exposure reports) and
 * observes a count (an unread or online number) that its rows show.
 */
abstract class ObservableAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(), Observer<Int> {
    /** Takes note of the rows the list shows now; nothing is noted unless the adapter does it. */
    open fun updateItemIds(recyclerView: RecyclerView) {}

    /** The row at [position] was on screen: its exposure is reported; none unless the adapter does it. */
    open fun trackItemExposure(position: Int?) {}

    /** The observed count changed: passed on to [update]. */
    override fun onChanged(value: Int?) {
        update(value)
    }

    /** Shows the new count; the rows show none unless the adapter does it. */
    open fun update(observer: Int?) {}
}
