package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.emoji.adapter.HorizontalEmojiListAdapter

/**
 * One page of the paged emoji panel ([HorizontalEmojiNormalView]): its emoji, seven a row, the
 * last cell the delete key. Taps go to [listener].
 */
class HorizontalEmojiLayout(
    context: Context,
    val emojiType: EmojiType,
    private val listener: HorizontalEmojiNormalView.EmojiActionListener?
) : FrameLayout(context) {

    enum class EmojiType { NORMAL }

    private val recyclerView = RecyclerView(context)

    /** The page's cells; setting it shows them. */
    var list: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            recyclerView.adapter = HorizontalEmojiListAdapter(context, value, listener)
        }

    init {
        recyclerView.layoutManager = GridLayoutManager(context, 7)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
