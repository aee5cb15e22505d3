/*
 * Keeps a row's option text view, looked up once when the holder is created rather than on every
 * bind.
 */
package com.daltavia.ui.home.adapter

import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

class OptionsPresenterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val optionText: CheckedTextView = itemView.findViewById(R.id.tv_option)
}
