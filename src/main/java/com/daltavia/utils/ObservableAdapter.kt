package com.daltavia.utils

import androidx.recyclerview.widget.RecyclerView

/** An adapter that keeps track of which rows have been on screen (for exposure reports). */
interface ObservableAdapter {
    /** Takes note of the rows the list shows now. */
    fun updateItemIds(recyclerView: RecyclerView)
}
