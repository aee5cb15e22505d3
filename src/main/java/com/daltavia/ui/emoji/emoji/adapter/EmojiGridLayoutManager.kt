/*
 * GridLayoutManager whose vertical scrolling can be switched off at runtime through
 * setScrollEnabled, while horizontal scrolling is left to the superclass.
 */
package com.daltavia.ui.emoji.emoji.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 可关闭纵向滚动的Emoji GridLayoutManager
 */
class EmojiGridLayoutManager : GridLayoutManager {
    private var scrollEnabled = true

    constructor(context: Context?, spanCount: Int) : super(context, spanCount) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {

    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    /**
     * Vertical scrolling needs both the flag and the superclass's own answer, so enabling the flag
     * cannot make a horizontal grid scroll vertically.
     */
    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }
}
