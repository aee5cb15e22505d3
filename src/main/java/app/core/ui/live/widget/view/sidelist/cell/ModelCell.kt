package app.core.ui.live.widget.view.sidelist.cell

import android.view.View
import android.view.ViewGroup
import com.daltavia.ui.live.video.widget.view.sideListView.TypeViewHolder

/** One row of a side list: its own view, which shows the item of type [D] it is bound to. */
interface ModelCell<D> {
    /** The row's view. */
    fun getView(): View

    /** Shows [data] in the row's view. */
    fun bind(data: D)

    /** The holder of this cell's row for a list [parent]; the row is the cell's own view. */
    fun createViewHolder(parent: ViewGroup): TypeViewHolder<D> = TypeViewHolder(this)
}
