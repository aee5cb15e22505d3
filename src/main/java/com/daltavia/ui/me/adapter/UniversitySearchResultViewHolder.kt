/*
 * Caches the name text view of a university search row, looked up once when the row view is built.
 */
package com.daltavia.ui.me.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.daltavia.R

class UniversitySearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val nameView: TextView? = itemView.findViewById(R.id.tv_university_name)

}
