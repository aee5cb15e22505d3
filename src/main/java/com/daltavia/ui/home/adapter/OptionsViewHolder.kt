/*
 * Keeps one item's option text, icon and row container, each found once at creation.
 * ReportCenterOptionsAdapter binds through these fields instead of searching the view on every
 * bind.
 */
package com.daltavia.ui.home.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

class OptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val optionText: CheckedTextView = itemView.findViewById(R.id.tv_option)
    val avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    val layout: RelativeLayout = itemView.findViewById(R.id.rv_layout)
}
