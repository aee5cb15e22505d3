/*
 * Shows a KTV song queue as RecyclerView rows: an order number or a singing animation, the song
 * name, the singer's nickname and avatar, and top/delete buttons. Button visibility depends on the
 * row position, the viewer's role in the SmallTeam, and whether the viewer is the song's singer.
 * Taps on the buttons pass the position and the KtvSong to SongActionListener. When no listener is
 * set, the taps are ignored.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.LiveVideoSvgView
import app.util.ImageLoader
import com.obrovan.yueai.R as AppR
import me.daltavia.R

class LiveGroupSelectedSongAdapter(
    private val context: Context, private val songs: ArrayList<KtvSong>,
    private val smallTeam: SmallTeam?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: SongActionListener? = null

    interface SongActionListener {
        fun onSongTop(position: Int, ktvSong: KtvSong)
        fun onSongDelete(position: Int, ktvSong: KtvSong)
    }

    /**
     * Read once, when the adapter is created. Its id is compared with each song's singer id to
     * colour the nickname and allow deletion.
     */
    var currentMember: CurrentMember? = ExtCurrentMember.mine(context)

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    private fun bindItem(holder: MyViewHolder, position: Int) {
        val ktvSong = songs[position]
        // The top button can appear only from the third row on. For example, position 2 with a
        // leader or sub-leader viewer shows it, while rows 0 and 1 never do.
        if (position > 1) {
            if (smallTeam?.checkRole(SmallTeam.LEADER) == true) {
                holder. view.findViewById<ImageView>(R.id.image_top).visibility = View.VISIBLE
            } else if (smallTeam?.checkRole(SmallTeam.SUB_LEADER) == true) {
                holder.view.findViewById<ImageView>(R.id.image_top).visibility = View.VISIBLE
            } else {
                holder.view.findViewById<ImageView>(R.id.image_top).visibility = View.GONE
            }
        } else {
            holder.view.findViewById<ImageView>(R.id.image_top).visibility = View.GONE
        }
        // The click handler is set even when the button is hidden. It captures the position and
        // song from this bind.
        holder.view.findViewById<ImageView>(R.id.image_top).setOnClickListener {
            listener?.onSongTop(position, ktvSong)
        }


        // Row 0 is never deletable. A later row is deletable by its own singer, a leader or a
        // sub-leader. When both currentMember and the singer are null, the ids compare equal.
        if (position > 0 && currentMember?.id == ktvSong.getSinger()?.id) {
            holder.view.findViewById<ImageView>(R.id.image_delete).visibility = View.VISIBLE
        } else if (position > 0 && (smallTeam?.checkRole(SmallTeam.LEADER) == true)) {
            holder.view.findViewById<ImageView>(R.id.image_delete).visibility = View.VISIBLE
        } else if (position > 0 && (smallTeam?.checkRole(SmallTeam.SUB_LEADER) == true)) {
            holder.view.findViewById<ImageView>(R.id.image_delete).visibility = View.VISIBLE
        } else {
            holder.view.findViewById<ImageView>(R.id.image_delete).visibility = View.GONE
        }
        holder.view.findViewById<ImageView>(R.id.image_delete).setOnClickListener {
            listener?.onSongDelete(position, ktvSong)
        }

        // A missing name or nickname is shown as empty text.
        holder.view.findViewById<TextView>(R.id.text_song_name).text = ktvSong.getName()?.toString() ?: ""
        holder.view.findViewById<TextView>(R.id.text_nickname).text =
            ktvSong.getSinger()?.nickname?.toString() ?: ""

        // The viewer's own songs get the "sing" colour. All other songs get the singer colour.
        if (currentMember?.id == ktvSong.getSinger()?.id) {
            holder.view.findViewById<TextView>(R.id.text_nickname)
                .setTextColor(ContextCompat.getColor(context, AppR.color.live_group_ktv_sing))
        } else {
            holder.view.findViewById<TextView>(R.id.text_nickname)
                .setTextColor(ContextCompat.getColor(context, AppR.color.live_group_ktv_song_singer))
        }

        // Positions are shown 1-based, so row 0 reads "1".
        holder.view.findViewById<TextView>(R.id.text_order).text = (position + 1).toString()

        // Only the first row, and only while its status equals SINGING's value, swaps the number
        // for the animation.
        if (position == 0 && ktvSong.getStatus() == KtvSong.SongStatus.SINGING.value) {
            holder.view.findViewById<TextView>(R.id.text_order).text = ""
            holder.view.findViewById<LiveVideoSvgView>(R.id.svgaImageView).visibility = View.VISIBLE
            holder.view.findViewById<LiveVideoSvgView>(R.id.svgaImageView).setSvg("singing.svga")
        } else {
            // The animation view is hidden here and made visible again when the first row is singing.
            holder.view.findViewById<LiveVideoSvgView>(R.id.svgaImageView).visibility = View.GONE
        }

        // When the singer or avatar is missing, an empty URL is passed together with the default
        // avatar drawable.
        ImageLoader.getInstance().loadCircleUrl(
            context, holder.view.findViewById(R.id.image_avatar),
            ktvSong.getSinger()?.avatar_url?.toString() ?: "", AppR.drawable.daltavia_img_avatar_bg
        )
    }

    override fun getItemCount(): Int = songs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MyViewHolder, position)
    }

    /**
     * Every row inflates the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(2131428007, viewGroup, false)
        return MyViewHolder(view)
    }
}
