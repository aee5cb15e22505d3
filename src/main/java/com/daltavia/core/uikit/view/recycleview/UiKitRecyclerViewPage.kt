/*
 * Binds a RecyclerView to a UiKitRecyclerViewAdapter and fills it page by page from a data source.
 * The adapter is built in setupAdapter, which also re-adds the stored header views and hooks the
 * pre-load and refresh-layout callbacks; it runs again whenever a refresh layout is set or a
 * header is added to an empty list. A refresh or load-more request calls loadData. loadData
 * subscribes to the observable from getListObservable on the io scheduler and applies the result
 * on the main thread. A refresh clears the data before appending, while load-more appends after
 * the current items.
 */
package com.daltavia.core.uikit.view.recycleview

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.common.base.utils.context.isHostActivityRunning
import app.common.core.widget.mLog
import app.common.core.widget.view.list.factory.DataFactory
import app.common.core.widget.view.list.factory.ItemFactory
import app.common.core.widget.view.list.factory.TypeFactory
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitRecyclerViewAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A recycler view helper
 * 1. set type factory here
 * 2. subscribe a pool action obtain data
 * 3. auto notify adapter to reflush view
 * 4. support refresh and load more from the refresh layout
 */
class UiKitRecyclerViewPage(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    typeFactory: TypeFactory? = null,
    canLoadMore: Boolean = false,
) {

    /**
     * When set, this source wins over typeFactory in getListObservable.
     */
    private var dataFactory: DataFactory? = null
    /**
     * Asked for an item type before typeFactory in findItemType.
     */
    private var itemFactory: ItemFactory? = null

    private var recyclerView: RecyclerView
    private var layoutManager: RecyclerView.LayoutManager
    private var typeFactory: TypeFactory?
    private var canLoadMore: Boolean = false

    private var refreshLayout: UiKitRefreshLayout? = null
    private var adapter: UiKitRecyclerViewAdapter? = null

    private val TAG = UiKitRecyclerViewPage::class.java.simpleName

    /**
     * Gates the pre-load callback; while false, reaching the pre-load point loads nothing.
     */
    private var autoPreLoad = true

    private var listener: PageListener? = null

    private var debugEnabled = false

    /**
     * Kept apart from the adapter so every rebuilt adapter gets the same headers again; the
     * contains checks keep one entry per header.
     */
    private val headViews = ArrayList<AdapterItemType<*, out ViewHolder>>()

    init {
        this.recyclerView = recyclerView
        this.layoutManager = layoutManager
        this.typeFactory = typeFactory
        this.canLoadMore = canLoadMore

        // The adapter exists from construction on, so itemCount and the item methods work before
        // any data loads.
        setupAdapter()
    }

    /**
     * reflush adapter
     */
    fun notifyAdapterChanged() {
        adapter?.let {
            it.notifyDataSetChanged()
        }
    }

    /**
     * remove header view
     */
    fun removeHeadView(headView: AdapterItemType<*, out ViewHolder>) {
        // Dropping it from the list stops a later setupAdapter from adding it back.
        if (headViews.contains(headView)) {
            headViews.remove(headView)
        }
        adapter?.removeHeader(headView)
    }

    /**
     * remove item
     */
    fun removeItem(index: Int, fromHeader: Boolean = false): Any? {
        // Header-side removal is left to the adapter's own check. The data branch bounds-checks
        // against itemCount (for example with 3 items, index 3 returns null) and removes from
        // dataItems without notifying the adapter, so the view changes only after
        // notifyAdapterChanged.
        return if (fromHeader) {
            adapter?.removeDataItem(index)
        } else {
            if (index < 0 || index >= itemCount) {
                return null
            }
            return adapter?.dataItems?.removeAt(index)
        }
    }

    /**
     * on page listener
     */
    fun setListener(listener: PageListener): UiKitRecyclerViewPage {
        this.listener = listener
        return this
    }

    /**
     * set debug enabled
     */
    fun setDebugEnabled(enabled: Boolean): UiKitRecyclerViewPage {
        debugEnabled = enabled
        return this
    }

    /**
     * set can load more
     */
    fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
    }

    /**
     * set refresh layout
     */
    fun setRefreshLayout(refreshLayout: UiKitRefreshLayout): UiKitRecyclerViewPage {
        // A new adapter object replaces the current one here, and its setupAdapter pass attaches
        // the refresh and load-more listeners to this layout.
        this.refreshLayout = refreshLayout
        setupAdapter()
        return this
    }

    /**
     * add head view
     */
    fun addHeadView(headView: AdapterItemType<*, out ViewHolder>): UiKitRecyclerViewPage {
        if (!headViews.contains(headView)) {
            headViews.add(headView)
        }

        // With no data items, the adapter is rebuilt, which adds every stored header. Otherwise
        // each stored header, not only the new one, is passed to addHeader again before a full
        // notify.
        if (itemCount == 0) {
            setupAdapter()
        } else {
            headViews.forEach {
                adapter?.addHeader(it)
            }
            notifyAdapterChanged()
        }
        return this
    }

    /**
     * add item
     */
    fun addItem(dataItem: Any, fromHeader: Boolean = false) {
        adapter?.addDataItem(dataItem, fromHeader)
    }

    /**
     * insert item
     */
    fun insertItem(index: Int, dataItem: Any, fromHeader: Boolean = false) {
        adapter?.addDataItemAt(index, dataItem, fromHeader)
    }

    private fun setupAdapter() {
        recyclerView.layoutManager = layoutManager

        // The item type is resolved per position from the data item, trying itemFactory first.
        adapter = object : UiKitRecyclerViewAdapter(recyclerView.context) {
            override fun findItemType(position: Int): AdapterItemType<*, out ViewHolder>? {
                var item = itemFactory?.getItemType(
                    this@UiKitRecyclerViewPage.recyclerView.context,
                    dataItems[position],
                    position
                )

                // typeFactory is the fallback; a null from both is returned unchanged to the
                // adapter.
                if (item == null) {
                    item = typeFactory?.getItemType(this@UiKitRecyclerViewPage.recyclerView.context, dataItems[position], position)
                }
                return item
            }
        }
        headViews.forEach {
            adapter?.addHeader(it)
        }
        recyclerView.adapter = adapter

        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Only the pre-load subclass reports nearing the end. It then loads the next page with
        // offset equal to the current data count, for example 20 after two pages of 10.
        if (recyclerView is UiKitPreLoadRecyclerView) {
            (recyclerView as UiKitPreLoadRecyclerView).setPreLoadListener(object : UiKitPreLoadRecyclerView.PreLoadListener {
                override fun onPreLoad() {
                    if (autoPreLoad) {
                        loadData(recyclerView.context, false, itemCount)
                    }
                }
            })
        }

        // The first lambda handles pull-to-refresh with offset 0, and the second handles
        // load-more.
        refreshLayout?.let {
            it.setListener({
                loadData(recyclerView.context, true, 0)
            }, {
                // canLoadMore only blocks load-more for a pre-load view, where the indicator is
                // just closed. For any other RecyclerView, load-more always requests the next
                // page.
                if (!canLoadMore && recyclerView is UiKitPreLoadRecyclerView) {
                    refreshLayout?.finishLoadMore()
                } else {
                    loadData(recyclerView.context, false, itemCount)
                }
            })
        }
    }

    /**
     * run the action on the main thread
     */
    private fun doUI(action: () -> Unit) {
        // Observable.just emits the lambda itself, and observeOn hands it to the main thread. The
        // factories receive this as a way to touch UI from their background work.
        Observable.just(action).observeOn(AndroidSchedulers.mainThread()).subscribe { it.invoke() }
    }

    /**
     * get adapter
     */
    fun getAdapter(): UiKitRecyclerViewAdapter? {
        return adapter
    }

    /**
     * get data list
     */
    fun getDataList(): ArrayList<Any>? {
        return adapter?.dataItems
    }

    /**
     * get can load more
     */
    fun isCanLoadMore(): Boolean {
        return canLoadMore
    }

    /**
     * get item with position
     */
    fun getItem(position: Int): Any? {
        // Out-of-range positions, including any position on an empty list, give null instead of
        // throwing.
        return if (position < 0 || position >= itemCount) {
            null
        } else adapter?.dataItems?.get(position)
    }

    /**
     * get list observable
     */
    fun getListObservable(
        context: Context,
        isRefresh: Boolean,
        offset: Int
    ): Observable<out MutableList<Any>>? {
        // offsetData is the last loaded data item, or null when empty. With 20 items, offset is 20
        // and offsetData is the item at index 19, so a source can page by offset or by the last
        // item.
        var offsetData: Any? = null
        if ((adapter?.dataItemCount ?: 0) > 0) {
            adapter?.dataItems?.apply {
                offsetData = this.last()
            }
        }

        // dataFactory takes precedence; typeFactory is used only when dataFactory is null.
        return when {
            dataFactory != null -> {
                mLog.d(
                    TAG,
                    "getListObservable:: 现在使用的数据源 dataFactory"
                )
                dataFactory!!.getDataObservable(context, isRefresh, offset, offsetData, ::doUI)
            }
            typeFactory != null -> {
                mLog.d(
                    TAG,
                    "getListObservable:: 现在使用的数据源 typeFactory"
                )
                typeFactory?.getDataObservable(context, isRefresh, offset, offsetData, ::doUI)
            }
            else -> {
                // With neither source set, null is returned, so loadData subscribes to nothing and
                // only onLoadStart fires.
                mLog.e(TAG, "must set typeFactory or dataFactory")
                RuntimeException(" must set typeFactory or dataFactory")
                null
            }
        }

    }

    /**
     * get item count
     */
    val itemCount: Int
        get() = adapter?.dataItemCount ?: 0

    /**
     * refresh list
     */
    fun refresh() {
        loadData(recyclerView.context, true, 0)
    }

    /**
     * load data
     */
    private fun loadData(
        context: Context,
        isRefresh: Boolean,
        offset: Int
    ) {
        // Fires before the observable is built, so it runs even when no source exists.
        listener?.onLoadStart()

        // The source runs on the io scheduler, and every callback below runs on the main thread.
        getListObservable(context, isRefresh, offset)?.subscribeOn(
            Schedulers.io()
        )
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                mLog.d(TAG, "loadData:: isRefresh=$isRefresh, offset=$offset")

                // A result arriving after the host activity stops is dropped entirely. No listener
                // call, no adapter change and no finish of the refresh indicators happen.
                if (!context.isHostActivityRunning()) return@subscribe

                // onSuccess sees the new page before it reaches the adapter; onLoadComplete,
                // below, runs after the adapter has it.
                listener?.onSuccess(it)

                // Builds a comma-joined list of element class names, writing "null" for null
                // entries, then logs the size, those names and the raw list.
                if (debugEnabled) {
                    val classType = StringBuilder()
                    for (d in it) {
                        if (classType.isNotEmpty()) {
                            classType.append(",")
                        }
                        if (d != null) {
                            classType.append(d.javaClass.simpleName)
                        } else {
                            classType.append("null")
                        }
                    }

                    mLog.d(TAG, "loadData:: get data size= ${it.size}")
                    mLog.d(TAG, "loadData:: data classType::")
                    mLog.d(TAG, "loadData::  [$classType]")
                    mLog.d(TAG, "loadData::  data:: ")
                    mLog.d(TAG, "loadData::  $it")
                }

                // A refresh replaces all data items with the new page, while load-more appends
                // them; the false flag keeps them out of the header side.
                if (isRefresh) {
                    adapter?.dataItems?.clear()
                }
                adapter?.addDataItems(it, false)
                adapter?.notifyDataSetChanged()

                // Both indicators are closed whichever request this was, so the call made need not
                // be tracked.
                refreshLayout?.finishLoadMore()
                refreshLayout?.finishRefresh()

                listener?.onLoadComplete(it)
            }, { throwable ->
                refreshLayout?.finishLoadMore()
                refreshLayout?.finishRefresh()

                // Error path: indicators are closed first, then the listener and the log get the
                // throwable; existing data is left as it was.
                listener?.onError(throwable)
                mLog.e(TAG, "loadData:: onError ${throwable.message}")
            })
    }

    /**
     * on data callback
     */
    interface PageListener {

        fun onLoadStart()

        /**
         * Has an empty default body, so implementers may skip it; the other three methods are
         * required.
         */
        fun onLoadComplete(data: List<Any>) {}

        fun onError(throwable: Throwable)

        fun onSuccess(data: List<Any>)
    }

}
