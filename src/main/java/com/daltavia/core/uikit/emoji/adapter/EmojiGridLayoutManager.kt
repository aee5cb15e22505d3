/*
 * Grid layout manager for the emoji grid whose vertical scrolling can be switched off at run time
 * through scrollEnabled or setScrollEnabled.
 */
package com.daltavia.core.uikit.emoji.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.matrix.trace.core.AppMethodBeat

class EmojiGridLayoutManager : GridLayoutManager {

    /**
     * 是否可用滚动
     */
    @JvmField
    var scrollEnabled = true

    constructor(context: Context?, spanCount: Int) : super(context, spanCount) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    /**
     * This returns true only when scrollEnabled is set and GridLayoutManager itself would scroll,
     * so setting it to false blocks vertical scrolling.
     */
    override fun canScrollVertically(): Boolean {
        AppMethodBeat.i(259494)
        val result: Boolean = scrollEnabled && super.canScrollVertically()
        AppMethodBeat.o(259494)
        return result
    }
}
