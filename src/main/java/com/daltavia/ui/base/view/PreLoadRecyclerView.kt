/*
 * Fires onPreLoad when a scroll state change finds the last visible item within mPreLoadInterval
 * positions of the adapter's end. It also requires the latest scroll to have been downward and
 * more than 800 ms to have passed since the last trigger. Direction comes from onScrolled, and the
 * trigger check runs in onScrollStateChanged. For LinearLayoutManager layouts, an optional guard
 * remembers item counts that already triggered, so the same count cannot trigger twice until the
 * set is cleared. Both scroll callbacks are forwarded to an optional OnPreLoadScrollListener.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.util.Logger2

class PreLoadRecyclerView : RecyclerView {


    private val TAG: String = PreLoadRecyclerView::class.java.simpleName

    // 加载监听
    private var mPreLoadListener: PreLoadListener? = null
    /**
     * Receives every scroll callback after this view's own handling.
     */
    private var mOnPreLoadScrollListener: OnPreLoadScrollListener? = null
    // 提前加载个数 （默认为6）
    private var mPreLoadInterval: Int = 6

    // 是否向下滚动
    private var mIsDownScroll: Boolean = false

    // 是否防止重复预加载
    private var isPreventRepeatPreLoad = false

    // 记录 item 的总个数 set
    private val itemCountSet: HashSet<Int> = HashSet()

    // 预加载的总数
    private var mPreLoadTotalCount = 0

    // 上一次请求时间
    private var mStoreLastRequestTime: Long = 0

    /**
     * May be called more than once for the same data size when repeat prevention is off, limited
     * only by the 800 ms gap.
     */
    interface PreLoadListener {
        fun onPreLoad()
    }

    interface OnPreLoadScrollListener {
        fun onPreLoadScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        fun onPreLoadScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Preloading is checked only when the scroll state changes, not on each scroll step.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // 滑到底部后自动加载
                val itemCount = recyclerView.adapter?.itemCount ?: 0
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager

                if (layoutManager is LinearLayoutManager) { // 线性布局
                    // Repeat prevention applies only in this branch. With it on, a count of 30
                    // that already triggered blocks further triggers until the item count changes
                    // or the set is cleared.
                    if (itemCount > 0 && !isRepeatPreload(itemCount)) {
                        val end: Int = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // Example: 30 items and the default interval of 6 trigger once the last
                        // visible position is 24 or more. isValidInterval is tested last.
                        if (end >= itemCount - mPreLoadInterval && mIsDownScroll && isValidInterval()) {
                            // The count is recorded on every trigger here, even with prevention
                            // off, so the set keeps growing until it is cleared.
                            itemCountSet.add(itemCount)
                            mPreLoadListener?.onPreLoad()
                        }
                    }
                } else if (layoutManager is GridLayoutManager) { // 网格布局

                    if (itemCount > 0) {
                        val end: Int = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                        if (end >= itemCount - mPreLoadInterval && mIsDownScroll && isValidInterval()) {
                            mPreLoadListener?.onPreLoad()
                        }
                    }
                } else if (layoutManager is StaggeredGridLayoutManager) { // 锯齿状布局
                    // One position is returned per span, and only the first two are compared. A
                    // missing second span counts as -1.
                    val end: IntArray = (recyclerView.layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                    Logger2.d(
                        TAG,
                        "end[0]: ${end[0]} end[1]: ${end.getOrNull(1)} itemcount-preload: ${recyclerView.adapter?.itemCount?.minus(mPreLoadInterval) ?: 0}"
                    )
                    if (itemCount > 0 && (end[0] >= itemCount - mPreLoadInterval || (end.getOrNull(1) ?: -1) >= itemCount - mPreLoadInterval) &&
                        mIsDownScroll && isValidInterval()
                    ) {
                        mPreLoadListener?.onPreLoad()
                    }
                }
                // Forwarded on every state change, whether or not a preload fired.
                mOnPreLoadScrollListener?.onPreLoadScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A zero dy, such as a purely horizontal scroll, counts as not scrolling down.
                mIsDownScroll = dy > 0

                mOnPreLoadScrollListener?.onPreLoadScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * 是否重复预加载
     *
     * @return true 表示该 item 数量已经加载过，可以不用再去加载，否则反之。
     */
    private fun isRepeatPreload(itemCount: Int): Boolean {
        // Always false when prevention is off, regardless of the set's contents.
        return isPreventRepeatPreLoad && itemCountSet.contains(itemCount)
    }

    /**
     * 是否为有效的时间间隔（距上次请求超过 800 毫秒）
     *
     * @return true 再加载数据，否则不予许加载数据
     */
    private fun isValidInterval(): Boolean {
        // Checking and stamping happen in one step: a passing check records the current time, so a
        // second call within 800 ms fails. In the scroll handler this runs only after the position
        // and direction tests pass, so a state change that cannot preload does not stamp the time.
        val isValid: Boolean = System.currentTimeMillis() - mStoreLastRequestTime > 800
        if (isValid) {
            mStoreLastRequestTime = System.currentTimeMillis()
        }
        return isValid
    }

    /**
     * 清空预加载标志 Set
     */
    fun clearPreLoadSet() {
        // Call this after replacing the data so that counts seen earlier can trigger again.
        itemCountSet.clear()
    }

    /**
     * 关闭防止重复预加载功能
     */
    fun closePreventRepeatPreLoad() {
        // Both toggles clear the recorded counts.
        isPreventRepeatPreLoad = false
        clearPreLoadSet()
    }

    /**
     * 是否重复预加载标志的 Set 集合
     *
     * @return 返回 Set 集合，集合值唯一的预加载标志，也就是当前数据项的个数。
     */
    fun getItemCountSet(): HashSet<Int> {
        // Returns the same set this view adds to, not a copy.
        return itemCountSet
    }

    /**
     * 判断是否为向下滚动
     *
     * @return true表示向下滚动，反之为上滚动
     */
    fun getMIsDownScroll(): Boolean {
        return mIsDownScroll
    }

    /**
     * 开启防止重复预加载功能
     */
    fun openPreventRepeatPreLoad() {
        isPreventRepeatPreLoad = true
        clearPreLoadSet()
    }

    /**
     * 设置向下滚动标志
     */
    fun setMIsDownScroll(mIsDownScroll: Boolean) {
        // Overrides the direction read by the next state-change check, until onScrolled sets it
        // again.
        this.mIsDownScroll = mIsDownScroll
    }

    /**
     * 设置监听
     */
    fun setOnPreLoadScrollListener(mOnPreLoadScrollListener: OnPreLoadScrollListener?) {
        this.mOnPreLoadScrollListener = mOnPreLoadScrollListener
    }

    /**
     * 设置提前加载个数
     *
     * @param preLoadInterval 加载间隔
     */
    fun setPreLoadInterval(preLoadInterval: Int) {
        // Not validated. A value of 0 means only the last item being visible triggers.
        mPreLoadInterval = preLoadInterval
    }

    fun setPreLoadListener(preLoadListener: PreLoadListener?) {
        mPreLoadListener = preLoadListener
    }
}
