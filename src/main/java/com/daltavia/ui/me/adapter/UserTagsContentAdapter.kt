/*
 * Renders a group of tags as selectable chips whose background and text color show the selected
 * state. Tapping a chip flips that tag's selected flag in place and passes the tag to the
 * listener.
 */
package com.daltavia.ui.me.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R

import app.media.ui.me.tags.bean.TagBean2

class UserTagsContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tags: List<TagBean2>? = null
    /**
     * Called with the tapped tag after its flag flips. UserTagsAdapter sets it to call the view
     * model's refreshTags.
     */
    var listener: ((TagBean2) -> Unit)? = null

    override fun getItemCount(): Int {
        return tags?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindTag((viewHolder as MyViewHolder), position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createTagViewHolder(viewGroup, viewType)
    }


    fun bindTag(viewHolder: MyViewHolder, position: Int) {
        // Throws when position is past the list size; only a null list gives a null tag.
        val tag: TagBean2? = tags?.get(position)
        tag?.apply {
            viewHolder.label?.text = this.name ?: ""
            // Only an explicit true counts as selected; false or null both draw the normal chip.
            if (this.selected == true) {
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_interest_tag_selected)
                viewHolder.label?.setTextColor(Color.WHITE)
            } else {
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_interest_tag_normal)
                viewHolder.label?.setTextColor(Color.parseColor("#303030"))
            }
        }

        // A null selected flag flips to true. The row is not restyled here, so only a later bind
        // shows the new state, and the listener receives the tag after the flip.
        viewHolder.itemView.setOnClickListener {
            tag?.apply { selected = !(selected ?: false) }
            tag?.apply { listener?.invoke(this) }
        }
    }


    fun createTagViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.me_tag_item, viewGroup, false)
        return MyViewHolder(view)
    }


    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView? = itemView.findViewById(R.id.label_text_view)
    }
}
