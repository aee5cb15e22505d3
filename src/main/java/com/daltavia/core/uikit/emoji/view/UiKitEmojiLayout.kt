package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.view.Gravity
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ArrayAdapter
import com.daltavia.core.uikit.emoji.bean.EmojiCustom

/**
 * A titled grid of plain emoji ([EmojiType.LATELY]: the recently used ones, [EmojiType.NORMAL]: the whole
 * set). A tap hands the emoji to the listener as a custom emoji whose key is the emoji itself; the title of
 * an empty grid is hidden.
 */
class UiKitEmojiLayout(
    context: Context,
    private val emojiType: EmojiType,
    private val listener: UiKitEmojiNormalView.OnEmojiClickListener?
) : LinearLayout(context) {

    enum class EmojiType { LATELY, NORMAL }

    private val list = ArrayList<String>()
    private val title = TextView(context)
    private val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, list)

    init {
        orientation = VERTICAL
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

    fun setList(list: ArrayList<String>) {
        this.list.clear()
        this.list.addAll(list)
        adapter.notifyDataSetChanged()
        title.visibility = if (list.isEmpty()) GONE else VISIBLE
    }
}
