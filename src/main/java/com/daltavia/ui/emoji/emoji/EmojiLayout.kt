package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import com.daltavia.ui.emoji.bean.EmojiCustom
import me.daltavia.R

/**
 * A titled grid of plain emoji ([EmojiType.LATELY]: the recently used ones, [EmojiType.NORMAL]: the
 * whole set), whose tap hands the emoji to [listener] as a custom emoji keyed by the emoji itself (the
 * title of an empty grid is hidden); or ([EmojiType.GIF]) a grid of GIFs ([setGifList]) whose tap hands
 * the GIF's address to [listener].
 */
class EmojiLayout(
    context: Context,
    private val emojiType: EmojiType,
    private val listener: EmojiNormalView.EmojiClickListener?
) : LinearLayout(context) {

    enum class EmojiType { LATELY, NORMAL, GIF }

    private val list = ArrayList<String>()
    private val title = TextView(context)
    private val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, list)
    private val gifAdapter = GifAdapter()

    init {
        orientation = VERTICAL
        if (emojiType == EmojiType.GIF) {
            val gifs = RecyclerView(context)
            gifs.layoutManager = GridLayoutManager(context, 4)
            gifs.adapter = gifAdapter
            addView(gifs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        } else {
            title.text = if (emojiType == EmojiType.LATELY) "最近表情" else "所有表情"
            title.setPadding(24, 12, 24, 12)
            addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            val grid = GridView(context)
            grid.numColumns = 7
            grid.gravity = Gravity.CENTER
            grid.adapter = adapter
            grid.setOnItemClickListener { _, _, position, _ ->
                val key = list.getOrNull(position) ?: return@setOnItemClickListener
                listener?.onCustomEmojiClick(EmojiCustom().apply { emoji_key = key })
            }
            addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** Shows emoji [list] (keys), in order. */
    fun setList(list: ArrayList<String>) {
        this.list.clear()
        this.list.addAll(list)
        adapter.notifyDataSetChanged()
        title.visibility = if (list.isEmpty()) GONE else VISIBLE
    }

    /** Shows the GIFs at [list] (addresses), in order. */
    fun setGifList(list: ArrayList<String>) {
        gifAdapter.gifs.clear()
        gifAdapter.gifs.addAll(list)
        gifAdapter.notifyDataSetChanged()
    }

    private inner class GifAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val gifs = ArrayList<String>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View.inflate(parent.context, R.layout.daltavia_item_gif_emoji, null)) {}

        override fun getItemCount(): Int = gifs.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val gif = gifs[position]
            ImageLoader.loadImage(holder.itemView.findViewById<ImageView>(R.id.image_gif), gif)
            holder.itemView.setOnClickListener { listener?.clickEmojiGif(gif) }
        }
    }
}
