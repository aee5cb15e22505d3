/*
 * Binds the queue of chosen songs for the KTV song dialog from a list the caller owns and changes.
 * Any change to that list needs a notify call before the rows show it. Row taps go only to the
 * OnItemClickListener, which gets the row's position and song. The adapter never changes the queue
 * itself.
 */
package com.daltavia.ui.live.video.ktv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.live.group.model.KtvSong
import me.daltavia.R

/**
 * The queue of chosen songs: order, name and singer. The first song is the one playing; its
 * action cuts it, which only the listener decides whether the member may do.
 */
class SongSelectedListAdapter(
    private val context: Context,
    private val songs: ArrayList<KtvSong>
) : RecyclerView.Adapter<SongSelectedListAdapter.SongHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, song: KtvSong)
    }

    private var listener: OnItemClickListener? = null
    private var sceneId: String? = null
    private var role: String? = null

    class SongHolder(view: View) : RecyclerView.ViewHolder(view) {
        val order: TextView = view.findViewById(R.id.tv_song_order)
        val name: TextView = view.findViewById(R.id.tv_song_name)
        val author: TextView = view.findViewById(R.id.tv_song_author)
        val action: TextView = view.findViewById(R.id.tv_song_action)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setSceneAndRole(sceneId: String?, role: String?) {
        this.sceneId = sceneId
        this.role = role
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = songs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongHolder =
        SongHolder(LayoutInflater.from(context).inflate(R.layout.live_video_item_ktv_song, parent, false))

    override fun onBindViewHolder(holder: SongHolder, position: Int) {
        val song = songs[position]
        // Numbering counts from 1 using the adapter position, so the first row shows "1".
        holder.order.text = (position + 1).toString()
        holder.name.text = song.name.orEmpty()
        holder.author.text = song.author.orEmpty()
        holder.action.text = if (position == 0) "切歌" else ""
        // INVISIBLE, unlike GONE, keeps the action's space so rows stay aligned, and an invisible
        // view receives no taps.
        holder.action.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        // adapterPosition is read at tap time, so it follows moves made since binding and is
        // RecyclerView.NO_POSITION (-1) while the row is being removed. The song passed is the one
        // captured at bind.
        holder.action.setOnClickListener { listener?.onItemClick(holder.adapterPosition, song) }
    }
}
