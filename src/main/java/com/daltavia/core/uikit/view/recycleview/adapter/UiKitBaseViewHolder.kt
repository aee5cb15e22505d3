package com.daltavia.core.uikit.view.recycleview.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The uikit lists' view holder: its item view and the context the list runs in. */
open class UiKitBaseViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {

    /** The view with [id] inside the item. */
    fun <T : View> getView(id: Int): T? = itemView.findViewById(id)
}
