/*
 * Shows a list of members, one row each with avatar, nickname, sex icon and an invite button, and
 * passes taps back to the caller through two callbacks. RecyclerView calls onCreateViewHolder,
 * which hands off to createItemHolder to inflate the row binding. onBindViewHolder casts the
 * holder and goes through bindHolder to bindItem, which reads members at the given position. The
 * list and the callbacks are public vars read at bind time, and the adapter never calls notify
 * itself. Each method is wrapped in an AppMethodBeat i/o pair that shares one id.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.databinding.PkLiveItemChangePresenterListBinding

/**
 * 更换主持人成员列表
 */
class PkLiveChangePresenterAdapter(
    var context: Context?,
    var members: List<V2Member>?,
    var inviteClickCallback: ((V2Member) -> Unit)?,
    var avatarClickCallback: ((V2Member) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the generated binding, so bindItem reaches the row's views as typed fields.
     */
    inner class ItemHolder(val binding: PkLiveItemChangePresenterListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            AppMethodBeat.i(278659)
            AppMethodBeat.o(278659)
        }
    }

    fun createItemHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        AppMethodBeat.i(278667)
        // Uses the adapter's context rather than the parent's. Passing attachToRoot false lets
        // RecyclerView attach the row itself while the parent still supplies the layout params.
        val binding =
            PkLiveItemChangePresenterListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemHolder(binding).apply {
            AppMethodBeat.o(278667)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(278666)
        return createItemHolder(group, viewType).apply {
            AppMethodBeat.o(278666)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(278662)
        // A null list counts as zero rows, so no bind runs.
        val count = members?.size ?: 0
        AppMethodBeat.o(278662)
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(278664)
        // The cast holds because onCreateViewHolder only ever returns an ItemHolder.
        bindHolder(holder as ItemHolder, position)
        AppMethodBeat.o(278664)
    }

    fun bindHolder(holder: ItemHolder, position: Int) {
        AppMethodBeat.i(278665)
        bindItem(holder, position)
        AppMethodBeat.o(278665)
    }

    fun bindItem(holder: ItemHolder, position: Int) {
        AppMethodBeat.i(278663)
        // A null element at this position makes the whole block a no-op. An index outside the list
        // throws from get.
        members?.get(position).apply {
            this@apply?.let { member ->
                ImageLoader.load(holder.binding.maskMembersItemAvatarIv, member.avatar_url, -1, true)

                // The listener captures the member from this bind, and the next bind of the holder
                // replaces it.
                holder.binding.maskMembersItemAvatarIv.setOnClickListener { view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(278660)
                    avatarClickCallback?.invoke(member)
                    AppMethodBeat.o(278660)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                // A null nickname shows as empty text.
                holder.binding.maskMembersItemNicknameTv.text = member.nickname ?: ""
                holder.binding.maskMembersItemSexIv.setImageResource(
                    if (member.isFemale()) {
                        R.drawable.icon_female_circle
                    } else {
                        R.drawable.icon_male_circle
                    }
                )

                // The label is the same for every row.
                holder.binding.maskMembersInviteMic.text = "邀请主持"
                // The tap runs through onNoDoubleClick. When inviteClickCallback is null, nothing
                // happens.
                holder.binding.maskMembersInviteMic.setOnClickListener(object :
                    NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        AppMethodBeat.i(278661)
                        inviteClickCallback?.invoke(member)
                        AppMethodBeat.o(278661)
                    }
                })
            }
        }
        AppMethodBeat.o(278663)
    }
}
