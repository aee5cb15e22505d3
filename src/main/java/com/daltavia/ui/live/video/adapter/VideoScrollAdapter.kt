/*
 * Supplies one card per VideoRoom entry, each inflated from layout_video_card, to a RecyclerView.
 * Creation and binding follow the same path as the other adapters: onCreateViewHolder delegates to
 * createItemViewHolder, and onBindViewHolder delegates to bindItem with a cast holder.
 */
package com.daltavia.ui.live.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom

import me.daltavia.R

/**
 * Both the list and its elements are nullable. A null list gives zero items, and a null entry
 * still takes up a position.
 */
class VideoScrollAdapter(private val videoRooms: List<VideoRoom?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView) {
        init {
            AppMethodBeat.i(283377)
            AppMethodBeat.o(283377)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(283378)
        val size = videoRooms?.size ?: 0
        AppMethodBeat.o(283378)
        return size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(283381)
        val createItemViewHolder = createItemViewHolder(parent, viewType)
        AppMethodBeat.o(283381)
        return createItemViewHolder
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        AppMethodBeat.i(283382)
        // The card is inflated against the parent with attachToRoot false, so the RecyclerView
        // attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_video_card, parent, false)
        val viewHolder=ViewHolder(view)
        AppMethodBeat.o(283382)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(283379)
        // The cast holds because createItemViewHolder only creates this ViewHolder type.
        bindItem(holder as ViewHolder, position)
        AppMethodBeat.o(283379)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        AppMethodBeat.i(283380)

        AppMethodBeat.o(283380)
    }
}
