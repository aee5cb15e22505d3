package com.obrovan.core.liveroom.ui.side

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import com.obrovan.core.live.base.databinding.LiveItemSideFunRoomBinding
import com.obrovan.core.liveroom.ui.side.bean.SideFunRoomBean

/**
 * The side panel's rooms of the rooms that let the audience on the mic (audio, PK, seven-seat and
 * video rooms): each row shows the room's name, category, tag, its host and the online count; a
 * tap hands the row's room to the listener set with [setOnItemClick].
 */
class SideFunRoomAdapter : RecyclerView.Adapter<SideFunRoomAdapter.Holder>() {

    private val sideFunRoomList = arrayListOf<SideFunRoomBean>()
    private var onItemClick: ((SideFunRoomBean?) -> Unit)? = null

    /** The rows' rooms; callers change it and notify the adapter themselves. */
    fun getSideFunRoomList(): ArrayList<SideFunRoomBean> = sideFunRoomList

    fun setOnItemClick(listener: (SideFunRoomBean?) -> Unit) {
        onItemClick = listener
    }

    class Holder(val binding: LiveItemSideFunRoomBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LiveItemSideFunRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = sideFunRoomList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = sideFunRoomList[position]
        val binding = holder.binding
        binding.liveItemATitleTv.text = bean.room_name
        binding.liveItemATypeTv.text = bean.category_name
        binding.liveItemANicknameTv.text = bean.member?.nickname
        binding.liveItemATagTv.text = bean.tag_name
        binding.liveItemATagTv.visibility = if (bean.tag_name.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.liveItemARelationshipTv.text = bean.relation_tag
        binding.liveItemARelationshipTv.visibility = if (bean.relation_tag.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.daltaviaLoveLiveItemHotTag.text = bean.online_num.toString()
        ImageLoader.load(binding.liveItemAAvatarIv, bean.member?.avatar_url)
        binding.root.setOnClickListener { onItemClick?.invoke(bean) }
    }
}
