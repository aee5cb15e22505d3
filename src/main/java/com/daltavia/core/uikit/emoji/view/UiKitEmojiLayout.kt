package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.view.Gravity
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ArrayAdapter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.emoji.bean.EmojiCustom

/**
 * A titled grid of plain emoji ([EmojiType.LATELY]: the recently used ones, [EmojiType.NORMAL]: the whole
 * set). A tap hands the emoji to the listener as a custom emoji whose key is the emoji itself; the title of
 * an empty grid is hidden. A [EmojiType.GIF] layout is a grid of GIFs ([setGifList]) whose tap hands the
 * GIF's address to the listener.
 */
class UiKitEmojiLayout(
    context: Context,
    private val emojiType: EmojiType,
    private val listener: UiKitEmojiNormalView.OnEmojiClickListener?
) : LinearLayout(context) {

    enum class EmojiType { LATELY, NORMAL, GIF }

    private val list = ArrayList<String>()
    private val title = TextView(context)
    private val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, list)

    private val gifAdapter = GifEmojiAdapter()

    init {
        orientation = VERTICAL
        if (emojiType == EmojiType.GIF) {
            val gifs = RecyclerView(context)
            gifs.layoutManager = GridLayoutManager(context, 4)
            gifs.adapter = gifAdapter
            addView(gifs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        } else {
            initEmojiGrid()
        }
    }

    private fun initEmojiGrid() {
        title.text = if (emojiType == EmojiType.LATELY) "最近表情" else "所有表情"
        title.setPadding(24, 12, 24, 12)
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val grid = GridView(context)
        grid.numColumns = 7
        grid.gravity = Gravity.CENTER
        grid.adapter = adapter
        grid.setOnItemClickListener { _, _, position, _ ->
            val key = list.getOrNull(position) ?: return@setOnItemClickListener
            listener?.onCustomEmojiSelected(EmojiCustom().apply { emoji_key = key })
        }
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the GIFs at [list] (addresses), in order. */
    fun setGifList(list: ArrayList<String>) {
        gifAdapter.gifs.clear()
        gifAdapter.gifs.addAll(list)
        gifAdapter.notifyDataSetChanged()
    }

    /** The GIF grid's cells: each loads its GIF's picture; a tap hands the address to the listener. */
    inner class GifEmojiAdapter : RecyclerView.Adapter<GifEmojiAdapter.MyViewHolder>() {
        val gifs = ArrayList<String>()

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
            MyViewHolder(View.inflate(parent.context, R.layout.uikit_emoji_item_gif, null))

        override fun getItemCount(): Int = gifs.size

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val gif = gifs[position]
            val image = holder.itemView.findViewById<ImageView>(R.id.image_gif)
            image.setImageDrawable(null)
            image.tag = gif
            ImageLoader.loadBitmap(context, gif, callback = LayoutGifBitmapCallback(holder))
            holder.itemView.setOnClickListener { listener?.clickEmojiGif(gif) }
        }
    }

    fun setList(list: ArrayList<String>) {
        this.list.clear()
        this.list.addAll(list)
        adapter.notifyDataSetChanged()
        title.visibility = if (list.isEmpty()) GONE else VISIBLE
    }
}
