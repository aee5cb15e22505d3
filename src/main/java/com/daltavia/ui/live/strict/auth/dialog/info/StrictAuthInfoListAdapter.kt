/*
 * Shows a list of StrictAuthInfoItem rows in two layouts. Each item's itemType() picks the view
 * type: type 2 builds an editable remark row, and every other value builds the standard info row.
 * Binding is handed to the holder through InfoItemBindable, so the items decide what each row
 * shows.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.core.ui.live.strict.auth.dialog.info.bean.StrictAuthInfoItem
import app.core.ui.live.strict.auth.dialog.info.binder.InfoItemBindable
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.strict.auth.dialog.info.holder.InfoItemViewHolder
import com.daltavia.ui.live.strict.auth.dialog.info.holder.RemarkInfoItemViewHolder
import me.daltavia.R

class StrictAuthInfoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        AppMethodBeat.i(281092)
    }

    /**
     * Callers fill and change this list directly. Nothing in the adapter calls a notify method, so
     * RecyclerView sees changes only after the caller notifies it.
     */
    val items: MutableList<StrictAuthInfoItem> = ArrayList()

    init {
        AppMethodBeat.o(281092)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(281093)
        val itemCount = items.size
        AppMethodBeat.o(281093)
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        AppMethodBeat.i(281094)
        val viewType = items[position].itemType()
        AppMethodBeat.o(281094)
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(281095)
        // Both holder types built below implement InfoItemBindable, so every row created here is
        // bound; any other holder would be left as it is.
        if (holder is InfoItemBindable) {
            holder.onBind(items[position], position)
        }
        AppMethodBeat.o(281095)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(281096)
        val holder: RecyclerView.ViewHolder
        // View type 2 is the editable remark row
        if (viewType == 2) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.daltavia_layout_strict_auth_info_remark, parent, false)
            holder = RemarkInfoItemViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.daltavia_layout_strict_auth_info_list, parent, false)
            holder = InfoItemViewHolder(view)
        }
        AppMethodBeat.o(281096)
        return holder
    }
}
