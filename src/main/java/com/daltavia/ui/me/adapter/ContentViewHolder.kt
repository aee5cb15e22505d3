/*
 * Holds a row view and looks up its nested RecyclerView once, in the constructor, so binders can
 * reach it through recyclerView.
 */
package com.daltavia.ui.me.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat

class ContentViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
    var recyclerView: RecyclerView
    init {
        AppMethodBeat.i(290582)
        recyclerView = itemView.findViewById(2131234840)
        AppMethodBeat.o(290582)
    }
}
