/*
 * Horizontally scrolling RecyclerView that treats its items as pages of spanRow by spanColumn
 * cells and mirrors the current page onto an optional PageIndicatorView. setAdapter and update
 * recount the pages from the StrictMicPageAdapter's members and rebuild the indicator when the
 * count changes. onScrolled accumulates the horizontal offset to derive the 1-based currentPage.
 * setIndicator must run before update for the indicator to receive the page count.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import com.daltavia.ui.live.pk_live.adapter.StrictMicPageAdapter

class EdgeSelectedPageViewRecycler:RecyclerView {
    val TAG = EdgeSelectedPageViewRecycler::class.java.simpleName
    constructor(context: Context) : super(context) { defaultInt(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){ defaultInt(context) }

    private var mHorizontalScrollOffsetStart = 0
    private var downX = 0f
    private var slideDistance = 0
    private var shortestDistance = 0
    private var mIndicatorView: PageIndicatorView? = null
    private var currentPage = 1
    private var totalPage = 0
    /**
     * Rows become the GridLayoutManager span count, and rows times columns is the page size that
     * update uses.
     */
    private var spanRow = 3
    private var spanColumn = 4
    private var myAdapter:StrictMicPageAdapter? = null
    private var scrollX = 0.0f
    private fun defaultInt(context: Context){
        val layoutManager = GridLayoutManager(context,spanRow,GridLayoutManager.HORIZONTAL,false)
        setLayoutManager(layoutManager)
        this.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        shortestDistance = measuredWidth / 3
    }

    override fun onScrolled(dx: Int, dy: Int) {
        LogManager.getLogger().i(TAG,"onScrolled :: "+" dx = $dx  scrollX = ${scrollX}")
        scrollX += dx
        if (width > 0 && totalPage > 0) {
            // Rounds the offset to whole view widths: with width 1000 and scrollX 1600, round(1.6)
            // is 2, which gives page 3, clamped to 1..totalPage.
            val page = (Math.round(scrollX / width) + 1).coerceIn(1, totalPage)
            if (page != currentPage) {
                currentPage = page
                // Indicator positions are 0-based, while currentPage is 1-based.
                mIndicatorView?.setSelectedPage(currentPage - 1)
            }
        }
        super.onScrolled(dx, dy)
    }
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // Any other adapter type leaves myAdapter null, so update then does nothing.
        myAdapter = adapter as? StrictMicPageAdapter
        update()
    }

    fun setIndicator(view:PageIndicatorView?){
        mIndicatorView = view
    }

    fun setPageSize(row:Int,column:Int) {
        // Values of zero or less keep the previous setting. Only the row count reaches the new
        // layout manager, and the pages are not recounted until update runs.
        spanRow = if(row <= 0) spanRow else row
        spanColumn = if(column <= 0) spanColumn else column
        layoutManager = GridLayoutManager(context,spanRow,GridLayoutManager.HORIZONTAL,false)
    }

    fun notifyDataSetChanged() {

    }

    fun update() {
        myAdapter?.members?.let {
            // Page count is ceil(members / (rows*columns)): 13 members on 3x4 pages gives
            // ceil(13/12) = 2, and an empty list gives 0.
            val temp = Math.ceil(it.size.toDouble() / (spanRow * spanColumn)).toInt()
            LogManager.getLogger().i(TAG,"update  it = ${it.size}   temp = $temp")
            if(temp != totalPage) {
                // initIndicator rebuilds every dot, so the selection is applied again below.
                mIndicatorView?.initIndicator(temp)
                // If pages shrank past the page shown, scroll back to the last remaining page so the
                // view is not left on a page that no longer exists.
                if(temp < totalPage && currentPage > temp) {
                    // Moves left one view width per vanished page, so dropping from page 3 to 2
                    // pages scrolls back one width.
                    smoothScrollBy(-width * (currentPage - temp), 0)
                    currentPage = temp
                }
                mIndicatorView?.setSelectedPage(currentPage - 1)
                totalPage = temp
            }
            // INVISIBLE keeps the indicator's space in the layout when there is at most one page.
            mIndicatorView?.visibility = if(temp <= 1) View.INVISIBLE else View.VISIBLE
        }
    }

}
