/*
 * Holds one share row's title view, found once at creation and null if the layout lacks it.
 */
package com.daltavia.ui.live.share.pannel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R

class LiveShareBottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextView? = itemView.findViewById(R.id.title)
}
