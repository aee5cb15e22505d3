package com.daltavia.business.gift.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The gift panel's paged grid: pages of [PAGE_ITEM_COUNT] gifts in [ROWS] rows, so
 * PAGE_ITEM_COUNT / ROWS columns share the pager's width.
 */
class GiftRecyclerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** The item count padded up to whole pages, as set by [setTotalItemCount]. */
    var totalItemCount = 0
        private set

    /** The width of one gift cell: the pager's inner width shared by the columns of a page. */
    fun getItemWidth(): Int = (width - paddingLeft - paddingRight) / (PAGE_ITEM_COUNT / ROWS)

    /** Pads [count] up to whole pages (17 gives 24) and returns that total. */
    fun setTotalItemCount(count: Int): Int {
        val pages = (count.coerceAtLeast(0) + PAGE_ITEM_COUNT - 1) / PAGE_ITEM_COUNT
        totalItemCount = pages * PAGE_ITEM_COUNT
        return totalItemCount
    }

    companion object {
        const val PAGE_ITEM_COUNT = 8
        const val ROWS = 2
    }
}
