/*
 * Snaps a horizontal list to whole pages from an offset it tracks itself. onScrolled sums each dx
 * into scrolledX. Once scrolling goes idle, the list scrolls to the nearest multiple of its own
 * width, and on a page change each added PageListener hears the new index.
 */
package com.daltavia.ui.gift.widget.recyclerPager

import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontally scrolled list to pages of [pageItemCount] items: when a scroll settles it
 * scrolls to the nearest page start and reports the page to its listeners.
 */
class ViewPagerSnapHelper(private val pageItemCount: Int) : RecyclerView.OnScrollListener() {
    interface PageListener {
        fun onPageSelected(position: Int)
    }

    private var recyclerView: RecyclerView? = null
    private val listeners = ArrayList<PageListener>()
    private var pageIndex = 0
    private var pageOffset = 0
    private var scrolledX = 0

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Detaching from an earlier list first keeps two lists' dx from adding into one offset.
        this.recyclerView?.removeOnScrollListener(this)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(this)
    }

    fun setPageListener(listener: PageListener?) {
        if (listener != null && listener !in listeners) {
            listeners.add(listener)
        }
    }

    fun getPageIndex(): Int = pageIndex

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun setPageOffset(offset: Int) {
        pageOffset = offset
        // The tracked offset is only ever summed from dx, so the value given here must match where
        // the list really stands.
        scrolledX = offset
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrolledX += dx
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val width = recyclerView.width
        // Before layout the width is zero; returning here avoids dividing by it.
        if (width <= 0) {
            return
        }
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        val pages = if (pageItemCount > 0) (itemCount + pageItemCount - 1) / pageItemCount else 0
        // Rounds to the nearest page: width 1000 and offset 1400 give page 1 and a scroll of -400,
        // while offset 1600 gives page 2.
        var page = (scrolledX + width / 2) / width
        page = page.coerceIn(0, maxOf(pages - 1, 0))
        val target = page * width
        if (target != scrolledX) {
            recyclerView.smoothScrollBy(target - scrolledX, 0)
        }
        if (page != pageIndex) {
            pageIndex = page
            pageOffset = target
            listeners.forEach { it.onPageSelected(page) }
        }
    }
}
