/*
 * Backs a RecyclerView with one transparent item view per entry in items, and null entries still
 * count as rows. The framework calls getItemCount, then onCreateViewHolder and onBindViewHolder,
 * which hand off to inflateItemHolder and bindItem. Each method is bracketed by paired
 * AppMethodBeat.i/o calls with the same id for Matrix method tracing.
 */
package com.daltavia.ui.live.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.model.BaseLiveRoom
import me.daltavia.R

class LiveRoomScrollAdapter(
    val items: List<BaseLiveRoom?>?
) :
    RecyclerView.Adapter<LiveRoomScrollAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        AppMethodBeat.i(270166)
        // A null list gives zero rows, and null elements inside the list are still counted.
        val size = items?.size ?: 0
        AppMethodBeat.o(270166)
        return size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppMethodBeat.i(270167)
        bindItem(holder, position)
        AppMethodBeat.o(270167)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        AppMethodBeat.i(270168)

        AppMethodBeat.o(270168)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        AppMethodBeat.i(270169)
        val holder = inflateItemHolder(parent, viewType)
        AppMethodBeat.o(270169)
        return holder
    }

    fun inflateItemHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        AppMethodBeat.i(270170)
        // Passing parent with attachToRoot false lets the layout params resolve against the
        // RecyclerView while leaving it to attach the view itself.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.daltavia_view_transparent, parent, false)
        val holder = ViewHolder(view)
        AppMethodBeat.o(270170)
        return holder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            AppMethodBeat.i(270165)
            AppMethodBeat.o(270165)
        }
    }
}
