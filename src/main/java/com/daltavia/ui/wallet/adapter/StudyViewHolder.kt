/*
 * Looks up the row's title TextView once when the holder is created, so binding only has to set
 * its text.
 */
package com.daltavia.ui.wallet.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class StudyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView

    init {
        AppMethodBeat.i(301096)
        titleView = itemView.findViewById(R.id.tvTitle)
        AppMethodBeat.o(301096)
    }
}
