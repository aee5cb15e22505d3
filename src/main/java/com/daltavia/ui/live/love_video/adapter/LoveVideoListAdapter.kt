/*
 * Shows a list of Room cards backed by the shared mutable rooms list. replaceRooms and mergeRooms
 * run incoming rooms through dedupeRooms, keyed on presenter id, and then call
 * notifyDataSetChanged so every card is rebound. onBindViewHolder passes each holder to bindItem,
 * which fills the card's views and sends avatar taps to itemClickListener with the room and its
 * position.
 */
package com.daltavia.ui.live.love_video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.audio.seven.bean.Room

import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader

import me.daltavia.databinding.ItemLoveVideoListBinding

class LoveVideoListAdapter(
    val context: Context,
    var rooms: ArrayList<Room>? = arrayListOf(),
    private val itemClickListener: ((Room?, Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ItemViewHolder(val binding: ItemLoveVideoListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            AppMethodBeat.i(277549)
            AppMethodBeat.o(277549)
        }
    }

    // 按 presenter id 去重
    fun dedupeRooms(list: List<Room>): ArrayList<Room> {
        AppMethodBeat.i(277552)
        val map = LinkedHashMap<String, Room>()
        list.forEach { room ->
            room.presenter?.id?.let { id ->
                map[id] = room
            }
        }
        val result = ArrayList(map.values)
        AppMethodBeat.o(277552)
        return result
    }

    // 合并追加并去重
    fun mergeRooms(list: List<Room>) {
        AppMethodBeat.i(277554)
        if (rooms == null) rooms = arrayListOf()
        rooms?.addAll(dedupeRooms(list))
        // merged is a new list, so clearing rooms on the next line leaves it intact; the check
        // above ensures rooms is not null here.
        val merged = dedupeRooms(rooms!!)
        rooms?.clear()
        rooms?.addAll(merged)
        notifyDataSetChanged()
        AppMethodBeat.o(277554)
    }

    // 替换全部并去重
    fun replaceRooms(list: List<Room>) {
        AppMethodBeat.i(277559)
        if (rooms == null) rooms = arrayListOf()
        rooms?.clear()
        rooms?.addAll(dedupeRooms(list))
        notifyDataSetChanged()
        AppMethodBeat.o(277559)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(277553)
        val size = rooms?.size ?: 0
        AppMethodBeat.o(277553)
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(277555)
        // The cast holds because createItemViewHolder is the only source of holders and there is a
        // single view type.
        bindItem(holder as ItemViewHolder, position)
        AppMethodBeat.o(277555)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(277557)
        val holder = createItemViewHolder(parent, viewType)
        AppMethodBeat.o(277557)
        return holder
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        AppMethodBeat.i(277558)
        val binding = ItemLoveVideoListBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = ItemViewHolder(binding)
        AppMethodBeat.o(277558)
        return holder
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        AppMethodBeat.i(277556)
        val binding = holder.binding
        // Only positions 0 and 1 show the top spacer; the GONE branch resets recycled holders.
        binding.loveVideoItemTopBlank.visibility = if (position == 0 || position == 1) View.VISIBLE else View.GONE
        rooms?.get(position)?.let { room ->
            ImageLoader.loadImage(
                binding.loveVideoItemAvatarIv,
                room.presenter?.avatar_url,
                defaultDrawableId = -1,
                isCrossFade = false,
                corner = DensityUtils.dpToPx(12)
            )
            // The listener is replaced on every bind, so the room and position it captures always
            // belong to the card now shown.
            binding.loveVideoItemAvatarIv.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(277550)
                    itemClickListener?.invoke(room, position)
                    AppMethodBeat.o(277550)
                }
            })
            binding.loveVideoItemNicknameTv.text = room.presenter?.nickname ?: ""
            // A private room shows the SVGA animation, pink when isVideo and light blue otherwise,
            // with the status 交友中. Any other room shows the online icon and 在线. Both branches set
            // both views because holders are reused.
            binding.loveVideoItemStatusTv.text = if (room.is_private) {
                val svgName = if (room.isVideo()) "live_status_pink.svga" else "live_status_light_blue.svga"
                binding.loveVideoItemSvgaRl.setSvg(svgName)
                binding.loveVideoItemSvgaRl.visibility = View.VISIBLE
                binding.loveVideoItemOnlineIv.visibility = View.GONE
                "交友中"
            } else {
                binding.loveVideoItemOnlineIv.visibility = View.VISIBLE
                binding.loveVideoItemSvgaRl.visibility = View.GONE
                "在线"
            }
            // The video icon is used when isVideo, otherwise the audio icon. The label is 语音 for
            // private audio, 视频 for private video and 视频通话 for any non-private room.
            var res = R.drawable.icon_live_audio_white
            var text = if (room.is_private) "语音" else "视频通话"
            if (room.isVideo()) {
                res = R.drawable.icon_live_video_white
                text = if (room.is_private) "视频" else "视频通话"
            }
            binding.loveVideoItemTypeTv.setCompoundDrawablesWithIntrinsicBounds(
                res, 0, 0, 0
            )
            binding.loveVideoItemTypeTv.text = text
        }
        AppMethodBeat.o(277556)
    }
}
