/*
 * Holds a list row's checkable option text, avatar image and RelativeLayout container, found once
 * when the holder is built; a row missing any of these ids throws at construction.
 */
package com.obrovan.core.liveroom.ui.guide.comment

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.R

class OptionsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    val optionText = itemView.findViewById<CheckedTextView>(R.id.tv_option)!!
    val avatar = itemView.findViewById<ImageView>(R.id.iv_avatar)!!
    val optionLayout = itemView.findViewById<RelativeLayout>(R.id.rv_layout)!!
}
