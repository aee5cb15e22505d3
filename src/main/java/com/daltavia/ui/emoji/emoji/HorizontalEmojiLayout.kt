package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.emoji.emoji.adapter.HorizontalEmojiListAdapter

/**
 * One page of the paged emoji panel ([HorizontalEmojiNormalView]): its emoji, seven a row, the
 * last cell the delete key. Taps go to [listener].
 */
class HorizontalEmojiLayout(
    context: Context,
    val layoutType: LayoutType,
    private val listener: HorizontalEmojiNormalView.OnEmojiActionListener?
) : FrameLayout(context) {

    enum class LayoutType { NORMAL }

    private val recyclerView = RecyclerView(context)

    init {
        recyclerView.layoutManager = GridLayoutManager(context, 7)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the page's cells. */
    fun setList(list: ArrayList<String>) {
        recyclerView.adapter = HorizontalEmojiListAdapter(context, list, listener)
    }
}
