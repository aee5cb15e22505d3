/*
 * A pull-to-refresh and load-more layout that registers itself as the library's refresh and
 * load-more listener. On each gesture it first asks an optional overload hook whether to swallow
 * the event. Otherwise it forwards the gesture to the stored RefreshCallbacks and reports an
 * analytics event. Reporting uses a TrackApi fetched from ServiceLocator and fires only when the
 * current page title is in a fixed list. setListener wraps lambdas in CallbackRefreshListener and
 * makes it the forwarding target.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.app.core.uikit.RefreshEvent
import com.app.core.uikit.event.LoadMoreEvent
import com.daltavia.feature.moment.module.logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 下拉刷新、上拉加载布局，在支持的页面上上报刷新与加载更多事件
 */
class UiKitRefreshLayout : SmartRefreshLayout, OnRefreshListener, OnLoadMoreListener {
    private val TAG = UiKitRefreshLayout::class.java.simpleName
    /**
     * If either hook method returns true, that gesture is neither forwarded to the stored
     * callbacks nor tracked.
     */
    var overloadRefreshListener: OverloadRefreshListener? = null
    private var listener: RefreshCallbacks? = null

    interface OverloadRefreshListener {

        fun onRefresh(): Boolean

        /**
         * Defaults to false, so an implementer that only overrides onRefresh leaves load-more
         * handled normally.
         */
        fun onLoadMore(): Boolean = false
    }

    interface RefreshCallbacks {
        fun onLoadMore()

        fun onRefresh()
    }

    /**
     * trackEvent matches these against the current page title by exact string equality.
     */
    private val supportTitles: Array<String> = arrayOf(
            "首页推荐",
            "首页同城",
            "交友tab",
            "相亲tab",
            "专属tab",
            "15天礼物赠送榜",
            "动态推荐",
            "动态好友",
            "动态好友",
            "好友脚印",
            "小队tab",
            "个人动态"
    )

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Here this is passed as the library listener type, so the base class setter is used, not
        // the RefreshCallbacks overload below.
        setOnRefreshListener(this)
        setOnLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The hook runs before the callbacks and tracking, so a true result suppresses both.
        overloadRefreshListener?.also {
            // 如果校验到满足overload，则不执行跟后续的刷新动作
            if (it.onLoadMore()) {
                logger.i(TAG, "onLoadMore :: overloaded")
                return
            }
        }
        listener?.onLoadMore()
        trackEvent(LoadMoreEvent())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        overloadRefreshListener?.also {
            // 如果校验到满足overload，则不执行跟后续的刷新动作
            if (it.onRefresh()) {
                logger.i(TAG, "onRefresh :: overloaded")
                return
            }
        }
        listener?.onRefresh()
        trackEvent(RefreshEvent())
    }

    /**
     * @param onRefresh 下拉刷新的
     * @param onLoadMore 滑动加载更多的
     */
    fun setListener(onRefresh: (() -> Unit)? = null, onLoadMore: (() -> Unit)? = null): RefreshCallbacks {
        val cb = CallbackRefreshListener(onRefresh, onLoadMore)
        // cb is a RefreshCallbacks, so this resolves to the overload below and replaces any stored
        // callbacks. The library listener stays this layout, so hooks and tracking still apply.
        setOnRefreshListener(cb)
        return cb
    }

    /**
     * 如果不需要加载更多可设置禁用
     */
    fun setLoadMoreEnable(isEnable: Boolean) {
        setEnableLoadMore(isEnable)
    }

    /**
     * 设置刷新监听器事件，如果当前已经设置过了则会覆盖上一个的
     */
    fun setOnRefreshListener(listener: RefreshCallbacks?) {
        this.listener = listener
    }

    /**
     * 设置是否可以下拉刷新
     */
    fun setRefreshEnable(isEnable: Boolean) {
        setEnableRefresh(isEnable)
    }

    /**
     * 手动停止加载更多动画
     */
    fun stopLoadMore() {
        finishLoadMore()
    }

    /**
     * 手动停止刷新动画
     */
    fun stopRefresh() {
        finishRefresh()
    }

    /**
     * 停止刷新与加载更多的动画
     */
    fun stopRefreshAndLoadMore() {
        stopRefresh()
        stopLoadMore()
    }

    class CallbackRefreshListener(
            @JvmField val refreshCallback: (() -> Unit)?,
            @JvmField val loadMoreCallback: (() -> Unit)?
    ) : RefreshCallbacks {
        override fun onLoadMore() {
            loadMoreCallback?.invoke()
        }

        override fun onRefresh() {
            refreshCallback?.invoke()
        }
    }

    /**
     * If TrackApi or the current page is unavailable, pageName is null and matches no title, so
     * nothing is tracked.
     */
    private fun trackEvent(event: EventMessage?) {
        val trackApi = ServiceLocator.get(TrackApi::class.java)
        val pageName = trackApi?.currentPage()?.title()
        // 只有支持的页面才上报事件
        if (supportTitles.contains(pageName)) trackApi?.track(event)
    }

    /**
     * Exposes the library's current header field directly.
     */
    fun getHeader(): RefreshHeader {
        return mRefreshHeader
    }
}
