/*
 * Lists music tags as tiles inflated from a layout resource. Position 0 is always drawn as the
 * local-music tile, with a fixed background and a visible note icon. Every other position loads
 * its tag image from a URL, with a default placeholder. A click on a tile's container goes to the
 * listener given through setListener. That field is read when the click happens, so the listener
 * can be set or replaced after binding.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamMusicTag
import me.daltavia.R.id

/** 音乐标签适配器 */
class MusicTagAdapter(
    context: Context,
    list: ArrayList<SmallTeamMusicTag>,
    smallTeam: SmallTeam?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context // 上下文
    private val musicTags: ArrayList<SmallTeamMusicTag> // 音乐标签列表
    /**
     * Stays null until setListener is called; clicks on tiles do nothing while it is null.
     */
    private var listener: MusicTagClickListener? = null // 点击事件监听

    init {
        this.context = context
        // The caller's list is kept by reference, so later changes to it show up here once the
        // adapter is notified.
        this.musicTags = list
        ExtCurrentMember.mine(context)
    }

    override fun getItemCount(): Int {
        return musicTags.size
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return createMusicTagViewHolder(group, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MyViewHolder, position)
    }

    fun createMusicTagViewHolder(group: ViewGroup, position: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context)
                .inflate(2131428248, group, false)
        )
    }

    /**
     * Every view state is set on both branches because holders are recycled between the local tile
     * and the URL tiles.
     */
    fun bindItem(holder: MyViewHolder, position: Int) {
        val musicTag = musicTags[position]
        // update the item's view
        val textTagName = holder.contentView.findViewById<TextView>(id.text_tag_name)
        textTagName.text = musicTag.name

        // Position 0 gets the local styling whatever the tag holds; only its name comes from the
        // tag.
        if (position == 0) {
            // 第一项：本地音乐
            holder.contentView.findViewById<ImageView>(id.image_music_bg)
                .setBackgroundResource(R.drawable.live_group_local_music_tag_bg)
            // Clears any image a recycled holder loaded from a URL, so it cannot cover the local
            // background.
            holder.contentView.findViewById<ImageView>(id.image_music_bg).setImageDrawable(null)
            val imageMusicNote = holder.contentView.findViewById<ImageView>(id.image_music_note)
            imageMusicNote.visibility = View.VISIBLE
        } else {
            // Resource 0 removes the local-music background that a recycled holder from position 0
            // would still carry.
            holder.contentView.findViewById<ImageView>(id.image_music_bg).setBackgroundResource(0)
            val imageMusicNote = holder.contentView.findViewById<ImageView>(id.image_music_note)
            imageMusicNote.visibility = View.GONE

            ImageLoader.getInstance().loadUrlWithPlaceholder(
                context,
                holder.contentView.findViewById<ImageView>(id.image_music_bg),
                musicTag.image.toString(),
                R.drawable.music_tag_default_bg
            )
        }
        // The position reported is the one captured at bind time, e.g. the tile bound at 3 reports
        // 3 until it is rebound.
        holder.contentView.findViewById<RelativeLayout>(id.rl_music_tag)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener?.onMusicTagClick(position, musicTag)
                }
            })
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: View

        init {
            contentView = view
        }
    }

    interface MusicTagClickListener {
        /**
         * 音乐标签的点击监听事件
         * @param position 当前音乐标签的位置
         * @param tag 当前音乐标签
         */
        fun onMusicTagClick(position: Int, tag: SmallTeamMusicTag)
    }

    fun setListener(listener: MusicTagClickListener?) {
        this.listener = listener
    }
}
