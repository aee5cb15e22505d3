/*
 * Holds a list row's checkable option text; the !! throws at construction if the row has no
 * tv_option view.
 */
package com.obrovan.core.liveroom.ui.guide.comment

import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.R

class OptionsPresenterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    val optionText = itemView.findViewById<CheckedTextView>(R.id.tv_option)!!
}
