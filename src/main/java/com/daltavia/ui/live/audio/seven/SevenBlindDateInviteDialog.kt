/*
 * Shows a bottom dialog that lists the online members of chat room chatRoomId, each with a check
 * box, and invites the checked ones. The member list is read once, when the dialog is constructed.
 * Ticking or unticking a box adds or removes that member's account in a shared set. Dismissing the
 * dialog sends a single invite request for the whole set, and a failed request shows a toast.
 */
package com.daltavia.ui.live.audio.seven

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import app.core.base.toast.ToastUtils
import app.network.api.ApiClient
import app.network.api.inviteToSevenBlindDate
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.model.net.ApiResult
import lib.core.service.im.ImManager
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The presenter's invitation to the seven-seat blind date: the members now in chat room
 * [chatRoomId], each with a check box; sending invites the checked ones.
 */
class SevenBlindDateInviteDialog(context: Context?, private val chatRoomId: String?) :
    Dialog(context!!, R.style.BottomLivingDialog) {

    class ItemHolder(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * This is a snapshot taken at construction, so members who join later are not listed; a null
     * member list from ImManager becomes an empty list.
     */
    private val members: List<ImChatRoomMember> = ImManager.getRoomMembers(chatRoomId).orEmpty().filter { it.isOnline }
    /**
     * Holds the accounts of the checked members; as a set, a repeated check of the same account is
     * stored only once.
     */
    private val checked = HashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_rest_dialog_member_list)
        findViewById<TextView>(R.id.live_rest_list_title)?.text = context.getString(R.string.live_rest_invite_title)
        findViewById<View>(R.id.live_rest_list_empty)?.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
        val list = findViewById<RecyclerView>(R.id.live_rest_list) ?: return
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<ItemHolder>() {
            override fun getItemCount(): Int = members.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
                ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_view_video_invite, parent, false))

            override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                val member = members[position]
                holder.v.findViewById<TextView>(R.id.tv_item_view_invite_nickname)?.text = member.nick ?: ""
                ImageLoader.loadCircleImage(holder.v.findViewById<ImageView>(R.id.iv_item_view_invite_avater), member.avatar)
                val box = holder.v.findViewById<CheckBox>(R.id.cb_item_view_invite_select)
                // The listener is detached before isChecked is set, because a recycled holder
                // still carries the previous member's listener, which would otherwise add or
                // remove that member's account.
                box.setOnCheckedChangeListener(null)
                box.isChecked = member.account in checked
                box.setOnCheckedChangeListener { _, isChecked ->
                    val id = member.account ?: return@setOnCheckedChangeListener
                    if (isChecked) checked.add(id) else checked.remove(id)
                }
                holder.v.setOnClickListener(SevenBlindDateInviteDialogInitItemListener(holder))
            }
        }
        // Every kind of dismissal, such as back, an outside tap or a call to dismiss(), sends the
        // invite, but only when at least one box is checked.
        setOnDismissListener { if (checked.isNotEmpty()) invite() }
    }

    private fun invite() {
        // The set is copied and then cleared, so a later dismissal sends nothing again; for
        // example, {a, b} becomes ids [a, b] and leaves the set empty.
        val ids = checked.toList()
        checked.clear()
        ApiClient.getApi().inviteToSevenBlindDate(chatRoomId, ids).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                // Only an HTTP error status shows the toast; the ApiResult body of a successful
                // response is not checked.
                if (!response.isSuccessful) ToastUtils.show(context.getString(R.string.live_rest_invite_failed))
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                ToastUtils.show(context.getString(R.string.live_rest_invite_failed))
            }
        })
    }
}
