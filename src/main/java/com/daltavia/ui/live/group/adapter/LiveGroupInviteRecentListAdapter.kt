/*
 * Shows a checkable list of V2Member rows, each with an avatar, an online dot, a nickname and a
 * checkbox. createHolder inflates the row layout and bindItem fills it from members[position],
 * taking the check state from the member's own is_checked. A checkbox toggle is only passed on as
 * the position and new state to the listener registered with setOnItemClickListener. The adapter
 * never changes is_checked itself, so a rebind shows whatever value the list's owner has stored.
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
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R.id

/**
 * @msg 聚会邀请 最近列表
 */
class LiveGroupInviteRecentListAdapter(mContext: Context, members: List<V2Member>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        AppMethodBeat.i(275331)
    }

    private val context = mContext
    /**
     * Held as the caller's list, so count and binding follow whatever that list contains at call
     * time.
     */
    private val members: List<V2Member> = members
    /**
     * Must be set through setOnItemClickListener before any checkbox can be toggled, because the
     * callback dereferences it with !!.
     */
    private var onItemClickListener: OnItemCheckListener? = null

    init {
        AppMethodBeat.o(275331)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(275332)
        val size = members.size
        AppMethodBeat.o(275332)
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(275333)
        // Safe to cast because createHolder, the only factory, always builds this adapter's
        // MyViewHolder.
        bindItem(holder as LiveGroupInviteRecentListAdapter.MyViewHolder, position)
        AppMethodBeat.o(275333)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(275335)
        val createHolder = createHolder(parent, viewType)
        AppMethodBeat.o(275335)
        return createHolder
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            AppMethodBeat.i(275329)
        }

        val view: View = view

        init {
            AppMethodBeat.o(275329)
        }
    }

    fun bindItem(holder: LiveGroupInviteRecentListAdapter.MyViewHolder, position: Int) {
        AppMethodBeat.i(275334)
        // Clears the listener left on a recycled row so that setChecked below cannot report the
        // row's previous position.
        holder.view.findViewById<CheckBox>(id.cb_item_select_invite_friends_list).setOnCheckedChangeListener(null)
        val member = members[position]
        ImageLoader.getInstance().loadCircleUrlFromView(holder.view.findViewById<ImageView>(id.iv_item_head_invite_friends_list), member.avatar_url, R.drawable.daltavia_img_avatar_bg)
        // Only online == 1 makes the dot visible, and every other value hides it with GONE.
        holder.view.findViewById<View>(id.v_online_status).setVisibility(if (member.online == 1) View.VISIBLE else View.GONE)
        holder.view.findViewById<TextView>(id.tv_item_name_invite_friends_list).setText(member.nickname)
        // The check state comes from the member object itself, so the owner must update is_checked
        // for a toggle to survive scrolling.
        holder.view.findViewById<CheckBox>(id.cb_item_select_invite_friends_list).setChecked(member.`is_checked`)
        holder.view.findViewById<CheckBox>(id.cb_item_select_invite_friends_list).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: CompoundButton, ischeck: Boolean) {
                AppMethodBeat.i(275330)
                // position is fixed when the row is bound, so toggling the first row always
                // reports 0.
                onItemClickListener!!.onItemCheck(position, ischeck)
                AppMethodBeat.o(275330)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        })
        AppMethodBeat.o(275334)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): LiveGroupInviteRecentListAdapter.MyViewHolder {
        AppMethodBeat.i(275336)
        // invite list item layout
        val MyViewHolder = MyViewHolder(LayoutInflater.from(context).inflate(2131428010, parent, false))
        AppMethodBeat.o(275336)
        return MyViewHolder
    }

    /**
     * Each call overwrites the previous listener.
     */
    fun setOnItemClickListener(itemClickListener: OnItemCheckListener) {
        AppMethodBeat.i(275337)
        onItemClickListener = itemClickListener
        AppMethodBeat.o(275337)
    }

    /**
     * Unlike a fun interface, this plain interface needs an object expression in Kotlin rather
     * than a lambda.
     */
    interface OnItemCheckListener {
        fun onItemCheck(position: Int, ischeck: Boolean)
    }
}
