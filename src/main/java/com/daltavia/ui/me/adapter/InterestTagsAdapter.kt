/*
 * Shows a list of interest tags in a RecyclerView. Each item shows the tag name, with a
 * white-on-selected or dark-on-normal style taken from the tag's selected flag. The showDelete
 * constructor flag sets the mode for the whole adapter: it either shows the delete icon and sends
 * taps to onTagRemove, or hides the icon and sends taps to onTagClick. A null tags list gives zero
 * items.
 */
package com.daltavia.ui.me.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.InterestTag

class InterestTagsAdapter(private val context: Context, val tags: ArrayList<InterestTag>?, private val showDelete: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setListener is called, and taps on items are ignored while it is null.
     */
    private var listener: OnTagClickListener? = null

    class InterestTagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.text_interest_tag)
        val deleteIcon: ImageView = itemView.findViewById(2131232423)
    }

    private fun bindTagHolder(holder: InterestTagHolder, position: Int) {
        // If the entry at this position is null, the text is set to null and the item shows as
        // empty.
        holder.textView.text = tags?.takeIf { it[position] != null }?.get(position)?.tag_name
        // The value is compared with true, so a null tag or a null selected flag falls through to
        // the normal style.
        if (tags?.get(position)?.selected == true) {
            holder.itemView.setBackgroundResource(R.drawable.bg_interest_tag_selected)
            holder.textView.setTextColor(Color.WHITE)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_interest_tag_normal)
            holder.textView.setTextColor(Color.parseColor("#303030"))
        }
        holder.itemView.setOnClickListener {
            val size = tags?.size ?: 0
            // The position is captured when the item is bound. If the list shrinks before a tap,
            // for example a bound position of 4 with a size of 3, the tap is dropped.
            if (position in 0 until size) {
                // With the delete icons shown (the editor's list), a tap removes the tag.
                if (showDelete) listener?.onTagRemove(position, tags?.get(position))
                else listener?.onTagClick(position, tags?.get(position))
            }
        }
        // This is set on every bind, so the delete icon always follows the adapter's mode.
        holder.deleteIcon.visibility = if (showDelete) View.VISIBLE else View.GONE
    }

    private fun createTagHolder(parent: ViewGroup, viewType: Int): InterestTagHolder {
        val itemView = LayoutInflater.from(context).inflate(2131427816, parent, false)
        return InterestTagHolder(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createTagHolder(parent, viewType)

    override fun getItemCount(): Int = tags?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindTagHolder(holder as InterestTagHolder, position)

    interface OnTagClickListener {
        // Both callbacks have empty default bodies, so a listener overrides only the callback it
        // needs.
        fun onTagClick(position: Int, tag: InterestTag?) {}

        fun onTagRemove(position: Int, tag: InterestTag?) {}
    }

    fun setListener(listener: OnTagClickListener?) {
        this.listener = listener
    }
}
