/*
 * Binds rows of incoming follow requests on top of FriendsListAdapter in BE_FOLLOW mode, inflating
 * its own row layout. Each row is first bound by the parent's bindItem and then gets a section
 * header and an accept button. The header text depends on whether the request is under seven days
 * old, measured against one timestamp taken when the adapter is built. Button clicks are forwarded
 * to the parent's onFollowButtonClick, so list order alone decides where the headers fall.
 */
package com.daltavia.ui.friend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.OnFriendItemListener
import app.util.CoreModuleInit
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.RelationshipButtonManager
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.adapter.FriendsListAdapter
import com.daltavia.view.common.CustomLoadingButton
import java.util.concurrent.TimeUnit
import me.daltavia.R as DaltaviaR

class NewFriendsListAdapter(
    private val context: Context,
    listener: OnFriendItemListener
) : FriendsListAdapter(
    context,
    FriendsListAdapter.AdapterType.BE_FOLLOW, listener
) {

    private val relationshipButtonManager = RelationshipButtonManager(context)

    /**
     * Captured once at construction, so every row is aged against the same instant, and that
     * instant does not advance while the adapter lives.
     */
    private val nowSeconds: Long =
        CoreModuleInit.currentTimeMillis() / 1000

    override fun bindFollowMember(
        holder: MyViewHolder,
        v2Member: V2Member?,
        position: Int,
        member: FollowMember
    ) {
        AppMethodBeat.i(265050)
        // The holder is not used here; only the parent's setFollowMemberInfo fills in the member
        // data, with its last flag set to false.
        super@NewFriendsListAdapter.setFollowMemberInfo(
            v2Member,
            position,
            member,
            false
        )
        AppMethodBeat.o(265050)
    }

    // True when the friend request was sent during the last seven days
    fun isRequestWithinWeek(member: FollowMember?): Boolean {
        AppMethodBeat.i(265048)
        // request_timestamp must be in seconds. Example: now 1,000,000 and timestamp 400,000 gives
        // 600,000, which is below 604,800, so the result is true. A null member gives false, and a
        // future timestamp gives a negative gap, which counts as true.
        val isRequest = member != null && nowSeconds - member.request_timestamp < TimeUnit.DAYS.toSeconds(7)
        AppMethodBeat.o(265048)
        return isRequest
    }

    fun updateTopDesc(
        holder: MyViewHolder,
        position: Int,
        previousFollowMember: FollowMember?,
        currentFollowMember: FollowMember?
    ) {
        AppMethodBeat.i(265051)
        // The first row always shows a header, chosen by its own age.
        if (position == 0) {
            holder.v.findViewById<TextView>(DaltaviaR.id.tv_top_desc).visibility = View.VISIBLE
            if (isRequestWithinWeek(currentFollowMember)) {
                holder.v.findViewById<TextView>(DaltaviaR.id.tv_top_desc).setText(R.string.new_friend_request_in_week)
            } else {
                holder.v.findViewById<TextView>(DaltaviaR.id.tv_top_desc).setText(R.string.new_friend_request_over_one_week)
            }
        } else if (isRequestWithinWeek(previousFollowMember) && !isRequestWithinWeek(currentFollowMember)) {
            holder.v.findViewById<TextView>(DaltaviaR.id.tv_top_desc).visibility = View.VISIBLE
            holder.v.findViewById<TextView>(DaltaviaR.id.tv_top_desc).setText(R.string.new_friend_request_over_one_week)
        } else {
            holder.v.findViewById<TextView>(DaltaviaR.id.tv_top_desc).visibility = View.GONE
        }
        AppMethodBeat.o(265051)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(265049)
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.daltavia_item_new_friend_list,
            viewGroup, false
        )
        val holder = MyViewHolder(view)
        AppMethodBeat.o(265049)
        return holder
    }

    override fun bindItem(holder: MyViewHolder, position: Int) {
        AppMethodBeat.i(265047)
        super.bindItem(holder, position)
        // The parent may bind positions past the list, such as footers; those positions get no
        // header or button setup.
        if (position < getList().size) {
            // Entries that are not FollowMember become null, and null counts as not within a week.
            val previousFollowMember = if (position == 0) null else getList()[position - 1] as? FollowMember
            val currentFollowMember = getList()[position] as? FollowMember
            updateTopDesc(holder, position, previousFollowMember, currentFollowMember)
            // The first label is shown only for a non-null member whose is_follow is false; every
            // other case gets the second label.
            holder.v.findViewById<CustomLoadingButton>(DaltaviaR.id.bt_follow_item_chat).setLoadButtonText(
                if (currentFollowMember != null && !currentFollowMember.is_follow) "同意" else "已同意"
            )
            // The listener is replaced on every bind. It captures this bind's member and position.
            holder.v.findViewById<CustomLoadingButton>(DaltaviaR.id.bt_follow_item_chat).setOnClickListener { v ->
                run {
                    onChatClick(currentFollowMember?.member, position)
                }
            }
        }
        AppMethodBeat.o(265047)
    }

    override fun isEditable(): Boolean {
        return false
    }

    private fun onChatClick(v2Member: V2Member?, position: Int) {
        AppMethodBeat.i(265046)
        onFollowButtonClick(v2Member, position)
        AppMethodBeat.o(265046)
    }
}
