/*
 * Shows a CellBinder's data list in a RecyclerView. Each row is a TypeViewHolder around a
 * ModelCell made by holderFactory, and is bound to the item at its position. Clicks go to
 * clickHandler together with the binder's owner. The three lateinit properties must all be
 * assigned before the adapter is attached or a row is clicked; otherwise access throws
 * UninitializedPropertyAccessException. The view type is ignored, so every row uses the same kind
 * of cell.
 */
package com.daltavia.ui.live.video.widget.view.sideListView

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.ui.live.widget.view.sidelist.cell.CellBinder
import app.core.ui.live.widget.view.sidelist.cell.ModelCell

class TypeViewAdapter<T, D> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count is read from the binder's list on every call, so the adapter must be notified
     * whenever that list changes.
     */
    override fun getItemCount() : Int {
        AppMethodBeat.i(287994)
        val count = cellBinder.getDataList().size
        AppMethodBeat.o(287994)
        return count
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        AppMethodBeat.i(287998)
        val vh = createHolder(viewGroup, viewType)
        AppMethodBeat.o(287998)
        return vh
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(287996)
        // This cast holds because onCreateViewHolder only ever returns a TypeViewHolder.
        bindItem(viewHolder as TypeViewHolder<D>, position)
        AppMethodBeat.o(287996)
    }
    
    
    /**
     * vt is unused, because every holder comes from the same factory.
     */
    fun createHolder(parent: ViewGroup, vt: Int) : TypeViewHolder<D> {
        AppMethodBeat.i(287999)
        val holder = holderFactory().createViewHolder(parent)
        AppMethodBeat.o(287999)
        return holder
    }
    
    fun bindItem(holder: TypeViewHolder<D>, position: Int) {
        AppMethodBeat.i(287997)
        val item = cellBinder.getDataList()[position]
        holder.modelCell.bind(item)
        // Each bind sets a new listener, which replaces the one from the view's previous position.
        holder.itemView.setOnClickListener(ClickListener(position, holder))
        AppMethodBeat.o(287997)
    }
    
    
    lateinit var holderFactory: () -> ModelCell<D>
    
    lateinit var cellBinder: CellBinder<T, D>
    
    lateinit var clickHandler: (T, D, View) -> Unit
    
    /**
     * Keeps the position from bind time and looks the item up again at click time, instead of
     * keeping the item itself.
     */
    @NBSInstrumented
    private inner class ClickListener(private val position: Int, internal val holder: TypeViewHolder<D>) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v)
            AppMethodBeat.i(287991)
            clickHandler(cellBinder.getOwner(), cellBinder.getDataList()[position], v)
            AppMethodBeat.o(287991)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
