/*
 * Wraps the library's pull-to-refresh layout so screens get refresh and load-more through one
 * small callback interface, and each pull is also reported to the analytics tracker. The
 * constructors call init, which registers this view as the library's own refresh and load-more
 * listener. Those callbacks forward to the screen's listener and then record an event. The other
 * public methods rename library toggles and finish calls.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import app.core.base.sensors.SensorsTracker
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.daltavia.base.sensors.model.SensorsModel
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshLayoutApi
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as SmartOnRefreshListener

class RefreshLayout : SmartRefreshLayout, SmartOnRefreshListener, OnLoadMoreListener {
    /**
     * Screen-facing callback, stored in listener; when it is null, pulls are still tracked.
     */
    interface OnRefreshListener {
        fun onRefresh()
        fun onLoadMore()
    }

    private val TAG = RefreshLayoutApi::class.java.simpleName

    private var listener: OnRefreshListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Passing this picks the library's overload, because this class implements the library
        // listener and not the nested interface.
        setOnRefreshListener(this)
        setOnLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayoutApi) {
        // The screen callback runs first, so the data request starts before the tracking work.
        listener?.onRefresh()
        sensorsStat("pull_down_refresh")
    }

    override fun onLoadMore(refreshLayout: RefreshLayoutApi) {
        listener?.onLoadMore()
        sensorsStat("pull_page_up")
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    fun setRefreshEnable(enable: Boolean) {
        this.setEnableRefresh(enable)
    }

    fun setLoadMoreEnable(enable: Boolean) {
        this.setEnableLoadMore(enable)
    }

    fun stopLoadMore() {
        finishLoadMore()
    }

    fun stopRefresh() {
        finishRefresh()
    }

    fun stopRefreshAndLoadMore() {
        // Finishing both is harmless when only one indicator is running.
        stopRefresh()
        stopLoadMore()
    }

    // Reports the pull event only for the page titles listed below
    private fun sensorsStat(event: String) {
        val manager = SensorsTracker.trackerInstance
        // The title comes from the tracker's current page state, not from this view. The same
        // layout is tracked differently depending on which page is showing, and a title that
        // matches no branch sends no event.
        val currTitle = manager.currentTitle()
        Log.i(TAG, "sensorsStat :: currTitle = $currTitle")
        when (currTitle) {
            "打招呼的人" -> manager.track(event, SensorsModel.build().title(currTitle))
            "相亲tab" -> manager.track(event, SensorsModel.build().title(currTitle))
            "打招呼的人限定" -> manager.track(event, SensorsModel.build().title(currTitle))
            "15天礼物赠送榜" -> manager.track(event, SensorsModel.build().title(currTitle))
            "动态推荐" -> manager.track(event, SensorsModel.build().title(currTitle))
            "好友动态" -> manager.track(event, SensorsModel.build().title(currTitle))
            "好友脚印" -> manager.track(event, SensorsModel.build().title(currTitle))
            "首页同城" -> manager.track(event, SensorsModel.build().title(currTitle))
            "首页推荐" -> manager.track(event, SensorsModel.build().title(currTitle))
            "小队tab" -> manager.track(event, SensorsModel.build().title(currTitle))
            "专属tab" -> manager.track(event, SensorsModel.build().title(currTitle))
            "交友tab" -> manager.track(event, SensorsModel.build().title(currTitle))
        }
    }
}
