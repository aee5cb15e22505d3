/*
 * Lists members as rows with a circular avatar, a nickname and an age line that adds the
 * occupation when one is present. Tapping the avatar opens the member's detail page through
 * `PageRouter`. Rows are read by position from `members`, which can be replaced through the public
 * property. The `showInvite` constructor argument is neither stored nor read by any shown code.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.me.bean.V2Member
import app.core.base.image.loader.ImageLoader
import app.util.PageRouter
import me.daltavia.databinding.InviteMeItemBinding

class InviteMeAdapter(
    var context: Context,
    var members: List<V2Member>?,
    showInvite: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always returns the `context` passed to the constructor, and only the avatar click uses it.
     */
    val mContext: Context
        get() = context

    private fun bindItem(holder: ItemHolder, pos: Int) {
        holder.binding.apply {
            // If the list is null, binding stops here and the row's views are left as they were.
            val pkMember = members?.get(pos) ?: return

            ImageLoader.loadAvatar(ivAvatar, pkMember.avatar_url, circle = true)
            tvTitle.text = pkMember.nickname
            // `TextUtils.isEmpty` treats a null occupation and an empty one alike. For example,
            // age 30 with occupation "" gives "30岁", and with "Teacher" it gives "30岁 | Teacher".
            tvAge.text = "${pkMember.age}岁" + if (TextUtils.isEmpty(pkMember.occupation)) {
                ""
            } else {
                " | ${pkMember.occupation}"
            }
            ivAvatar.setOnClickListener {
                // This uses the four-argument form of `gotoMemberDetail`, and the id is read at
                // tap time from the current list.
                PageRouter.gotoMemberDetail(mContext, members?.get(pos)?.id, null, null)
            }
        }
    }

    private fun createItemHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(InviteMeItemBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount() = members?.size ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    inner class ItemHolder(val binding: InviteMeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
