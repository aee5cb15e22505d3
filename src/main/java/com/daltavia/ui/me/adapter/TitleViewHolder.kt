/*
 * Keeps a row's title text view, looked up once when the row view is built.
 */
package com.daltavia.ui.me.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.daltavia.R

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView? = itemView.findViewById(R.id.title_text_view)
}
