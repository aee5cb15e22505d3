package com.daltavia.ui.abtest.sayhello.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R

/** The say-hello page's grid: each member's round avatar and nickname. */
class SayHelloAvatarAdapter(private val context: Context?, private var members: List<V2Member>) :
    RecyclerView.Adapter<SayHelloAvatarAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.iv_say_hello_avatar)
        val nickname: TextView = view.findViewById(R.id.tv_say_hello_nickname)
    }

    /** Shows [list] instead (the page hands it the same list it refilled). */
    fun setMembers(list: List<V2Member>) {
        members = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_say_hello_avatar, parent, false))

    override fun getItemCount() = members.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val member = members[position]
        holder.nickname.text = member.nickname
        ImageLoader.loadImage(holder.avatar, member.avatar_url, isCircle = true)
    }
}
