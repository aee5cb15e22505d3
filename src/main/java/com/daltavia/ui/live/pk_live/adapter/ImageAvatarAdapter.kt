/*
 * Shows members as circular avatars, and tapping one opens that member's detail page through
 * `PageRouter`. Both `context` and `members` are assigned from outside after construction, and the
 * row count follows `members`, so nothing is shown until a list is set. `context` is used both to
 * inflate rows and to navigate.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.me.bean.V2Member
import app.core.base.image.loader.ImageLoader
import app.util.PageRouter
import me.daltavia.databinding.ImgeAvatarItemBinding

class ImageAvatarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    var members: List<V2Member>? = null

    private fun bindItem(holder: ItemHolder, pos: Int) {
        holder.binding.apply {
            ImageLoader.loadAvatar(imageAvatar, members?.get(pos)?.avatar_url, circle = true)
            // The member id is read from the current list at tap time, using the position captured
            // when the row was bound.
            imageAvatar.setOnClickListener {
                PageRouter.gotoMemberDetail(mContext, members?.get(pos)?.id, null)
            }
        }
    }

    /**
     * Returns the same value as `context`, and only navigation reads it.
     */
    val mContext: Context?
        get() = context

    private fun createItemHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(ImgeAvatarItemBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * With no list assigned, the adapter reports zero rows.
     */
    override fun getItemCount() = members?.size ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    inner class ItemHolder(val binding: ImgeAvatarItemBinding) : RecyclerView.ViewHolder(binding.root)
}
