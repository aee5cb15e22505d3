/*
 * Wraps a ModelCell and uses the cell's own view as the RecyclerView item view, so an adapter can
 * rebind rows through modelCell.
 */
package com.daltavia.ui.live.video.widget.view.sideListView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.ui.live.widget.view.sidelist.cell.ModelCell

class TypeViewHolder<D>(val modelCell: ModelCell<D>) : RecyclerView.ViewHolder(modelCell.getView()) {
    init {
        AppMethodBeat.i(288000)
        AppMethodBeat.o(288000)
    }
}
