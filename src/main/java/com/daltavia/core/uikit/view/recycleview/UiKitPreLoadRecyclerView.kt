package com.daltavia.core.uikit.view.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 可加载更多的数据， 并且支持多种LayoutManager
 */
class UiKitPreLoadRecyclerView : RecyclerView {
    private val TAG: String = UiKitPreLoadRecyclerView::class.java.simpleName
    private var mOnPreLoadScrollListener: OnPreLoadScrollListener? = null
    private var mPreLoadTotalCount: Int = 0
    private var mPreLoadListener: PreLoadListener? = null
    /**
     * Preload fires once the last visible position reaches itemCount minus this value; with 30
     * items, 24 or beyond.
     */
    private var mPreLoadInterval: Int = 6 // 预加载剩余的数据， 默认剩余六个
    private var mStoreLastRequestTime: Long = 0
    private var mIsDownScroll = false

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(260776)
        initView(context)
        AppMethodBeat.o(260776)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(260777)
        initView(context)
        AppMethodBeat.o(260777)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(260778)
        initView(context)
        AppMethodBeat.o(260778)
    }


    private fun initView(context: Context?) {
        AppMethodBeat.i(260782)
        this.addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                AppMethodBeat.i(260774)
                val count = recyclerView.adapter?.itemCount ?: 0
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    // GridLayoutManager extends LinearLayoutManager, so grids also take this
                    // branch and the next one is never reached.
                    if (count > 0 && (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= count - mPreLoadInterval && mIsDownScroll && isValidInterval()) {
                        mPreLoadListener?.onPreLoad()
                    }
                } else if (recyclerView.layoutManager is GridLayoutManager) {
                    if (count > 0 && (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition() >= count - mPreLoadInterval && mIsDownScroll && isValidInterval()) {
                        mPreLoadListener?.onPreLoad()
                    }
                } else if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    val positions = layoutManager
                        .findLastVisibleItemPositions(null)
                    Logger2.getLogger().i(TAG, "end[0]: " + positions[0] + " end[1]: " + positions.getOrNull(1) + " itemcount-preload: " + (recyclerView?.adapter?.run { itemCount - mPreLoadInterval } ?: 0))
                    // Only the first two spans are checked; a single-span layout checks only
                    // span 0. Example: count 40, interval 6, span 0
                    // at position 34 fires.
                    if (count > 0 && (positions[0] >= count - mPreLoadInterval || (positions.size > 1 && positions[1] >= count - mPreLoadInterval)) && mIsDownScroll && isValidInterval()) {
                        mPreLoadListener?.onPreLoad()
                    }
                }


                // Forwarded on every state change, whether or not preload fired.
                mOnPreLoadScrollListener?.onScrollStateChanged2(recyclerView, newState)
                AppMethodBeat.o(260774)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                AppMethodBeat.i(260775)
                // Only vertical scrolling counts: a zero dy from a relayout or a horizontal scroll
                // clears the flag, so preload never fires then.
                mIsDownScroll = dy > 0
                mOnPreLoadScrollListener?.onScrolled2(recyclerView, dx, dy)
                AppMethodBeat.o(260775)
            }
        })
        AppMethodBeat.o(260782)
    }

    private fun isValidInterval(): Boolean {
        AppMethodBeat.i(260783)
        // Checking the time also records it, so every call restarts the 800 ms window, even one
        // where the other conditions fail. Keep it after the cheaper conditions so
        // short-circuiting skips it when they are false.
        val isValidInterval = System.currentTimeMillis() - mStoreLastRequestTime > 800
        mStoreLastRequestTime = System.currentTimeMillis()
        AppMethodBeat.o(260783)
        return isValidInterval
    }

    fun setOnPreLoadScrollListener(listener: OnPreLoadScrollListener?) {
        mOnPreLoadScrollListener = listener
    }

    /**
     * 设置预加载的剩余多少数据时加载更多
     *
     *
     * @param mPreLoadInterval
     */
    fun setPreLoadInterval(mPreLoadInterval: Int) {
        // Zero or less only triggers at the very last item or beyond; values larger than the item
        // count make any visible position qualify.
        this.mPreLoadInterval = mPreLoadInterval
    }

    fun setPreLoadListener(preLoadListener: PreLoadListener?) {
        mPreLoadListener = preLoadListener
    }


    interface OnPreLoadScrollListener {
        /**
         * Callback method to be invoked when RecyclerView's scroll state changes.
         *
         *
         * @param recyclerView The RecyclerView whose scroll state has changed.
         * @param newState     The updated scroll state. One of [.SCROLL_STATE_IDLE],
         * [.SCROLL_STATE_DRAGGING] or [.SCROLL_STATE_SETTLING].
         */
        fun onScrollStateChanged2(recyclerView: RecyclerView, newState: Int)

        /**
         * Callback method to be invoked when the RecyclerView has been scrolled. This will be
         * called after the scroll has completed.
         *
         *
         * This callback will also be called if visible item range changes after a layout
         * calculation. In that case, dx and dy will be 0.
         *
         * @param recyclerView The RecyclerView which scrolled.
         * @param dx           The amount of horizontal scroll.
         * @param dy           The amount of vertical scroll.
         */
        fun onScrolled2(recyclerView: RecyclerView, dx: Int, dy: Int)
    }


    interface PreLoadListener {
        /**
         * 向下滚动接近列表末尾时回调，用于预加载更多数据
         */
        fun onPreLoad()
    }


}
