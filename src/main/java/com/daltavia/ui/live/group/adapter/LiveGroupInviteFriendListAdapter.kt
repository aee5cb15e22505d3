/*
 * Shows a checkable list built from FollowMember entries, one row per entry. onCreateViewHolder
 * inflates the row layout through createHolder, and onBindViewHolder fills the row through
 * bindItem with the avatar, an online dot, the nickname and the stored is_checked state. Toggling
 * a row's checkbox only passes the position and the new state to the listener set with
 * setOnItemClickListener. The adapter never writes is_checked back, so the code that owns the list
 * must update it if a check is to survive rebinding.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.FollowMember
import me.daltavia.R.id

class LiveGroupInviteFriendListAdapter(mContext: Context, mFriendListEntities: MutableList<FollowMember>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        AppMethodBeat.i(275322)
    }

    private val context = mContext
    /**
     * This is the same list object the caller passed in, and both the item count and every bind
     * read it directly.
     */
    private val friendList: MutableList<FollowMember> = mFriendListEntities
    /**
     * Stays null until setOnItemClickListener is called, and it must be set before any checkbox
     * can be toggled because the callback dereferences it with !!.
     */
    private var onItemClickListener: OnItemCheckListener? = null

    init {
        AppMethodBeat.o(275322)
    }

    fun getItemCheckListener(): OnItemCheckListener? = onItemClickListener

    override fun getItemCount(): Int {
        AppMethodBeat.i(275323)
        val size = friendList.size
        AppMethodBeat.o(275323)
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(275324)
        // The cast holds because createHolder is this adapter's only holder factory and it returns
        // a MyViewHolder.
        bindItem(holder as MyViewHolder, position)
        AppMethodBeat.o(275324)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(275326)
        val createHolder = createHolder(parent, viewType)
        AppMethodBeat.o(275326)
        return createHolder
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            AppMethodBeat.i(275320)
        }

        val view: View = view

        init {
            AppMethodBeat.o(275320)
        }
    }

    fun bindItem(holder: MyViewHolder, position: Int) {
        AppMethodBeat.i(275325)
        // The listener is detached first because a recycled row still carries the listener from
        // its previous position. Without this, setChecked below would report that old position.
        holder.view.findViewById<CheckBox>(id.cb_item_select_invite_friends_list).setOnCheckedChangeListener(null)
        val member = friendList[position].member
        // Each FollowMember must carry a non-null member, or !! throws here.
        ImageLoader.getInstance().loadCircleUrlFromView(holder.view.findViewById<ImageView>(id.iv_item_head_invite_friends_list), member!!.avatar_url, R.drawable.daltavia_img_avatar_bg)
        // The dot shows only when online equals 1. Any other value, such as 0 or 2, hides it with
        // GONE, which also frees its space.
        holder.view.findViewById<View>(id.v_online_status).setVisibility(if (member.online == 1) View.VISIBLE else View.GONE)
        holder.view.findViewById<TextView>(id.tv_item_name_invite_friends_list).setText(member.nickname)
        holder.view.findViewById<CheckBox>(id.cb_item_select_invite_friends_list).setChecked(friendList[position].`is_checked`)
        holder.view.findViewById<CheckBox>(id.cb_item_select_invite_friends_list).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: CompoundButton, ischeck: Boolean) {
                AppMethodBeat.i(275321)
                // position is the value captured at bind time, so toggling the third row reports
                // 2.
                getItemCheckListener()!!.onItemCheck(position, ischeck)
                AppMethodBeat.o(275321)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        })
        AppMethodBeat.o(275325)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        AppMethodBeat.i(275327)
        // invite list item layout
        val MyViewHolder = MyViewHolder(LayoutInflater.from(context).inflate(2131428010, parent, false))
        AppMethodBeat.o(275327)
        return MyViewHolder
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnItemClickListener(itemClickListener: OnItemCheckListener) {
        AppMethodBeat.i(275328)
        onItemClickListener = itemClickListener
        AppMethodBeat.o(275328)
    }

    /**
     * Receives the adapter position and the checkbox's new state. Because it is a fun interface,
     * callers can pass a lambda.
     */
    fun interface OnItemCheckListener {
        fun onItemCheck(position: Int, ischeck: Boolean)
    }
}
