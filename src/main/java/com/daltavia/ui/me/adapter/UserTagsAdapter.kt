/*
 * Lays out a user-tag screen as title rows and content rows taken from one list, where each
 * entry's type picks the row kind. Title rows show a group's name with its selected and maximum
 * counts. Content rows host a nested, wrapping tag grid built from the entry's own tags. A tap in
 * any nested grid calls the view model's refreshTags.
 */
package com.daltavia.ui.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.daltavia.ui.me.viewmodel.usertags.UserTagsViewModel

import app.media.ui.me.tags.bean.TagBean2

import me.daltavia.R

class UserTagsAdapter(val viewModel: UserTagsViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tags: List<TagBean2>? = null
    /**
     * Captured from the parent on the first onCreateViewHolder call and used to build the flexbox
     * layout manager in onBindViewHolder.
     */
    private var context: Context? = null

    override fun getItemCount(): Int {
        return tags?.size ?: 0
    }

    /**
     * Returns the entry's type for positions inside the list, -1 when that type is null, and the
     * base adapter's value otherwise. onBindViewHolder only fills rows of type 1 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        tags?.let {
            if (position < 0 || it.size <= position) {
                return super.getItemViewType(position)
            }
            if (position < it.size) {
                return it[position].type ?: -1
            }
        }
        return super.getItemViewType(position)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type: Int = getItemViewType(position)
        val tag: TagBean2? = tags?.get(position)
        if (type == 1 && holder is TitleViewHolder) {
            // With name "Sports", selectedCount 2 and maxCount 5, the title reads "Sports（2/5）". A
            // missing count shows as 0.
            holder.titleView?.text = "${tag?.name}（${tag?.selectedCount ?: 0}/${tag?.maxCount ?: 0}）"
        } else if (type == 2 && holder is ContentViewHolder) {
            // Each bind builds a new row-wrapping layout manager and a new nested adapter, so the
            // grid shows this entry's tags list.
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            holder.recyclerView?.apply {
                layoutManager = flexboxLayoutManager
                adapter = UserTagsContentAdapter().also {
                    it.tags = tag?.tags
                    it.listener = {
                        viewModel.refreshTags()
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches build the same holders: type 2 gets the content layout and any other type
        // gets the title layout.
        return if (context == null) {
            context = viewGroup.context
            if (viewType == 2) {
                val view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.me_tag_content_layout, viewGroup, false)
                ContentViewHolder(view)
            } else {
                val view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.me_tag_title_layout, viewGroup, false)
                TitleViewHolder(view)
            }
        } else {
            if (viewType == 2) {
                val view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.me_tag_content_layout, viewGroup, false)
                ContentViewHolder(view)
            } else {
                val view = LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.me_tag_title_layout, viewGroup, false)
                TitleViewHolder(view)
            }
        }
    }
}
