/*
 * RecyclerView adapter for the rows of a popup menu. It creates one row type, shows each entry's
 * title, and hides the divider on the last row. A tapped row calls the optional listener with its
 * position and entry, then dismisses the PopupWindow. The listener can be set at any time, because
 * each click reads the field when it happens.
 */
package com.daltavia.business.moment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.bean.PopupMenuEntry
import java.util.ArrayList

class PopupMenuListAdapter(
    private val context: Context,
    val entries: ArrayList<PopupMenuEntry>?,
    val popupWindow: PopupWindow?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Optional; with no listener set, a tap still dismisses the popup.
     */
    private var listener: PopupMenuListener? = null

    override fun getItemCount(): Int {
        AppMethodBeat.i(253817)
        // A null list gives zero rows, so bindMenuItem is never called on it.
        val size = entries?.size ?: 0
        AppMethodBeat.o(253817)
        return size
    }

    fun setOnItemClickListener(listener: PopupMenuListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(253818)
        // The cast holds because onCreateViewHolder only ever builds MenuViewHolder.
        bindMenuItem(holder as MenuViewHolder, position)
        AppMethodBeat.o(253818)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(253820)
        // viewType is ignored; every row uses the same layout.
        val viewHolder = createMenuHolder(parent, viewType)
        AppMethodBeat.o(253820)
        return viewHolder
    }

    fun bindMenuItem(holder: MenuViewHolder, position: Int) {
        AppMethodBeat.i(253819)
        holder.textMenu.text = entries?.get(position)?.title
        // With 3 entries, position 2 equals size minus 1 and hides its divider, while positions 0
        // and 1 show theirs.
        holder.bottomLine.visibility = if (position == entries?.size?.minus(1)) View.GONE else View.VISIBLE
        // The click handler keeps the position it was bound with and passes that position to the
        // listener.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(253815)
                // The listener runs before dismiss, so it can still use the popup's state.
                listener?.onItemClick(position, entries?.get(position))
                popupWindow?.dismiss()
                AppMethodBeat.o(253815)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
        AppMethodBeat.o(253819)
    }

    /**
     * The layout is inflated against parent without attaching it, so it gets the parent's layout
     * params and RecyclerView adds it later.
     */
    fun createMenuHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        AppMethodBeat.i(253821)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_common_popup_menu, parent, false)
        val viewHolder = MenuViewHolder(view)
        AppMethodBeat.o(253821)
        return viewHolder
    }

    /**
     * Looks up the text and divider views once per row, so binding a row needs no more view
     * lookups.
     */
    class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textMenu: TextView
        val bottomLine: View

        init {
            AppMethodBeat.i(253814)
            textMenu = itemView.findViewById(R.id.text_menu)
            bottomLine = itemView.findViewById(R.id.bottom_line)
            AppMethodBeat.o(253814)
        }
    }

    interface PopupMenuListener {
        fun onItemClick(position: Int, entry: PopupMenuEntry?)
    }
}
