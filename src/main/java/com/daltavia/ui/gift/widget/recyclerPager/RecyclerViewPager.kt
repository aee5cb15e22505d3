package com.daltavia.ui.gift.widget.recyclerPager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The gift panel's list: a horizontal RecyclerView shown a page (a fixed number of gifts) at a
 * time; [ViewPagerSnapHelper] snaps it to whole pages.
 */
open class RecyclerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    var pageItemCount: Int = 8

    /** Width of one cell: the inner width shared by a page's columns (a page is two rows). */
    val itemWidth: Int
        get() = (width - paddingLeft - paddingRight) / (pageItemCount / 2)

    /** The item count padded up to whole pages (0 for none). */
    fun applyTotalItemCount(size: Int): Int {
        if (size <= 0 || pageItemCount <= 0) {
            return 0
        }
        val pages = (size + pageItemCount - 1) / pageItemCount
        return pages * pageItemCount
    }
}
