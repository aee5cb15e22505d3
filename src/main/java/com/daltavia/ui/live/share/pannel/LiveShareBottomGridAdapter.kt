/*
 * Binds share entries into a grid and forwards taps to an ItemClickListener. The dialog fills
 * items before attaching the adapter; nothing here calls notify methods, so later changes to the
 * list do not redraw on their own. Each row shows its title with a top compound icon sized to
 * iconSize and gets a click listener. Rows are blanked when they are recycled.
 */
package com.daltavia.ui.live.share.pannel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * iconSize is in pixels and is applied as both the width and the height of the icon bounds.
 */
class LiveShareBottomGridAdapter(
        private val iconSize: Int,
        val listener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<LiveShareBottomDialogFragment.ShareItem>()

    override fun getItemCount(): Int {
        AppMethodBeat.i(280804)
        val size = items.size
        AppMethodBeat.o(280804)
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(280805)
        // The cast holds because onCreateViewHolder creates only LiveShareBottomViewHolder
        // instances.
        bindItem(holder as LiveShareBottomViewHolder, position)
        AppMethodBeat.o(280805)
    }

    private fun bindItem(holder: LiveShareBottomViewHolder, position: Int) {
        AppMethodBeat.i(280806)
        val item = items[position]
        // When the row has no title view, only the click listener is set.
        holder.titleView?.let { titleView ->
            titleView.text = item.title
            ResourcesCompat.getDrawable(titleView.resources, item.iconRes, null)?.let {
                // setCompoundDrawablesRelative draws using the drawable's own bounds, so without
                // setBounds the icon would have no size.
                it.setBounds(0, 0, iconSize, iconSize)
                titleView.setCompoundDrawablesRelative(null, it, null, null)
            }
        }
        // The lambda captures the item and position at bind time and passes them back unchanged.
        holder.itemView.setOnClickListener {
            AppMethodBeat.i(280802)
            listener?.onItemClick(holder, item, position)
            AppMethodBeat.o(280802)
        }
        AppMethodBeat.o(280806)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(280807)
        val holder = inflateViewHolder(parent, viewType)
        AppMethodBeat.o(280807)
        return holder
    }

    private fun inflateViewHolder(parent: ViewGroup, viewType: Int): LiveShareBottomViewHolder {
        AppMethodBeat.i(280808)
        LayoutInflater.from(parent.context).inflate(R.layout.daltavia_item_list_share_room, parent, false).let {
            val holder = LiveShareBottomViewHolder(it)
            AppMethodBeat.o(280808)
            return holder
        }
    }

    /**
     * Text and icon are cleared when the row is recycled so a reused holder shows nothing stale
     * before it is rebound; a row that only detaches comes back without a rebind and keeps them.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        AppMethodBeat.i(280809)
        clearHolder(holder as LiveShareBottomViewHolder)
        AppMethodBeat.o(280809)
    }

    private fun clearHolder(holder: LiveShareBottomViewHolder) {
        AppMethodBeat.i(280810)
        // The superclass recycle call is made here rather than in onViewRecycled.
        super.onViewRecycled(holder)
        holder.titleView?.let { titleView ->
            titleView.text = ""
            titleView.setCompoundDrawablesRelative(null, null, null, null)
        }
        AppMethodBeat.o(280810)
    }

    /**
     * Implemented by LiveShareBottomDialogFragment, which dispatches on item.itemId.
     */
    interface ItemClickListener {
        fun onItemClick(holder: RecyclerView.ViewHolder, item: LiveShareBottomDialogFragment.ShareItem, position: Int)
    }
}
