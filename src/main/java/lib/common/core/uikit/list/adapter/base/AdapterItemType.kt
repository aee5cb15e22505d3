package lib.common.core.uikit.list.adapter.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One row kind of a multi-type RecyclerView adapter, holding that row's data. The adapter asks it
 * for the row view ([getItemView], else [itemLayoutRes] inflated) and binds through
 * [bindViewHolder]; the ViewHolder class comes from the subclass's second type argument.
 */
abstract class AdapterItemType<T, VH : RecyclerView.ViewHolder>(private var value: Any?) {

    private var adapter: RecyclerView.Adapter<*>? = null

    /** This row's data. */
    @Suppress("UNCHECKED_CAST")
    fun getData(): T? = value as T?

    fun data(): T? = getData()

    /** Gives this row new [data]; the adapter shows it on its next bind. */
    fun update(data: T?) {
        value = data
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        this.adapter = adapter
    }

    fun getAdapter(): RecyclerView.Adapter<*>? = adapter

    /** Columns this row spans in a grid; 1 by default. */
    open val spanSize: Int get() = 1

    /** The layout the adapter inflates when [getItemView] gives no view; -1 when there is none. */
    open val itemLayoutRes: Int get() = getLayoutId()

    open fun getLayoutId(): Int = layoutId()

    open fun layoutId(): Int = -1

    /** A ready row view, or null to inflate [itemLayoutRes]. */
    open fun getItemView(parent: ViewGroup): View? = onCreateView(parent)

    open fun onCreateView(parent: ViewGroup): View? = null

    open fun bindViewHolder(holder: VH, position: Int) {
        onBindData(holder, position)
    }

    open fun onBindData(holder: VH, position: Int) {
        onBindView(holder, position)
    }

    open fun onBindView(holder: VH, position: Int) {}

    open fun onViewAttachedToWindow(holder: VH) {}

    open fun onViewDetachedFromWindow(holder: VH) {}

    /** Redraws this row through its adapter. */
    fun notifyItemChanged(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    /** Redraws the rows of its adapter (this one with its data as it stands). */
    fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }
}
