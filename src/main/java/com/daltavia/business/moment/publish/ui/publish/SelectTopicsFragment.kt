/*
 * Shows a bottom sheet of recommended topics, loaded page by page through UiKitRecyclerViewPage,
 * with the fragment itself as the PageDataProvider. initDataAndView tracks a page event, starts
 * browse timing, builds and refreshes the page, and wires the close button. A refresh calls
 * getDataObservable, which fetches topics from PublishApi and maps the response to a list.
 * getItemType then wraps each entry together with mListener. SelectTopicsPageCallback toggles the
 * loading view, and both it and the mapping step pass results to checkEmptyData, which controls
 * the placeholder. Tapping the placeholder refreshes the page again.
 */
package com.daltavia.business.moment.publish.ui.publish

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.publish.adapter.MomentPublishTopicsItemType
import com.daltavia.business.moment.publish.ui.publish.base.BaseFullBottomSheetFragment
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitPlaceholderView
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.feature.moment.common.view.CustomRecyclerView

import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.core.base.network.factory.ApiFactory
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.shared.business.moment.publish.api.PublishApi
import shared.base.platform.service.provider.ui.callback.ItemClickCallback
import platform.core.common.analysis.event.BrowseDurationEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import common.modules.core.uikit.view.recycler.page.PageDataProvider

import java.lang.ref.WeakReference

import io.reactivex.Observable

/**
 * 选择话题弹窗
 */
class SelectTopicsFragment : BaseFullBottomSheetFragment(), PageDataProvider {

    /**
     * Timing starts in initSensors; onPause stops it and tracks it.
     */
    val browseEvent: BrowseDurationEvent =
        BrowseDurationEvent("screen_stay_duration", "duration")
    /**
     * Read when item types are created in getItemType, so only items built after setListener
     * receive the new callback.
     */
    private var mListener: ItemClickCallback<RecommendEntity>? = null
    var mUiPage: UiKitRecyclerViewPage? = null

    /**
     * The check `!= false` makes a null list count as empty. Examples: null → empty, [] → empty,
     * [x] → not empty.
     */
    fun checkEmptyData(emptyTips: String?, data: List<*>?) {
        AppMethodBeat.i(253118)
        showEmptyDataView(data?.isEmpty() != false, emptyTips)
        AppMethodBeat.o(253118)
    }

    override fun getLayoutId() = R.layout.moment_publish_dialog_topics

    private fun initListener() {
        AppMethodBeat.i(253122)
        view?.findViewById<TextView>(R.id.tv_topics_dialog_close)?.setOnClickListener {
            dismiss()
        }
        AppMethodBeat.o(253122)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(253123)
        // The page is created only while a context is attached. If it is not, mUiPage stays null
        // and later refresh calls on it do nothing.
        context?.let { context ->
            mUiPage = UiKitRecyclerViewPage(
                requireView().findViewById<CustomRecyclerView>(R.id.rv_topics_dialog_list),
                LinearLayoutManager(context), this
            ).apply {
                setDebugEnabled(false)
                setListener(SelectTopicsPageCallback(context, this@SelectTopicsFragment))
            }
            mUiPage?.refresh()
        }
        AppMethodBeat.o(253123)
    }

    /**
     * A nested class holding the fragment and context directly. Its callbacks reach the fragment's
     * views through fragment.view, which may be null.
     */
    class SelectTopicsPageCallback(
        private val context: Context,
        private val fragment: SelectTopicsFragment,
    ) :
        UiKitRecyclerViewPage.PageListener {
        override fun onLoadStart() {
            AppMethodBeat.i(253111)
            fragment.view?.findViewById<UiKitLoadingView>(R.id.rl_topics_dialog_loading)?.show()
            AppMethodBeat.o(253111)
        }

        override fun onError(error: Throwable) {
            AppMethodBeat.i(253109)
            // Skips all UI work once the hosting activity is no longer alive.
            if (!ActivityStateUtils.isActivityAlive(context)) {
                AppMethodBeat.o(253109)
                return
            }

            fragment.view?.findViewById<UiKitLoadingView>(R.id.rl_topics_dialog_loading)?.hide()
            // The resolved message becomes the placeholder tip. Whether the placeholder shows
            // depends on the page's current data list, so rows that are already loaded stay
            // visible after a failed refresh.
            val message = ErrorHandler.getErrorMessage(context, error, "请求失败")
            fragment.checkEmptyData(message, fragment.mUiPage?.getDataList())
            AppMethodBeat.o(253109)
        }

        override fun onSuccess(data: List<Any>) {
            AppMethodBeat.i(253112)
            fragment.view?.findViewById<UiKitLoadingView>(R.id.rl_topics_dialog_loading)?.hide()
            // An empty result is not rechecked here. The mapping step in getDataObservable has
            // already posted checkEmptyData for it.
            if (data.isNotEmpty()) fragment.checkEmptyData("", data)
            AppMethodBeat.o(253112)
        }
    }

    private fun initSensors() {
        AppMethodBeat.i(253124)
        BeautyLoggerProvider.track(PageTrackEvent("选择话题"))
        browseEvent.startTiming()
        AppMethodBeat.o(253124)
    }

    private fun initView() {
        AppMethodBeat.i(253125)
        initSensors()
        initRecyclerView()
        initListener()
        AppMethodBeat.o(253125)
    }

    override fun initDataAndView() {
        AppMethodBeat.i(253121)
        initView()
        AppMethodBeat.o(253121)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(253126)
        super.onDestroyView()
        AppMethodBeat.o(253126)
    }

    override fun onPause() {
        AppMethodBeat.i(253127)
        super.onPause()
        browseEvent.stopTiming()
        BeautyLoggerProvider.track(browseEvent)
        AppMethodBeat.o(253127)
    }

    private fun showEmptyDataView(isEmpty: Boolean, retryTips: String?) {
        AppMethodBeat.i(253128)
        // No tip selects placeholder type 0, and any tip selects type 1. For example, "" → 0 and
        // "请求失败" → 1.
        if (isEmpty) {
            // 网络错误与其他错误提示使用同一种占位样式
            val placeholderType = if (!TextUtils.isEmpty(retryTips)) {
                if (context?.getString(R.string.moment_toast_network_timeout) == retryTips ||
                    context?.getString(R.string.moment_toast_network_break) == retryTips
                ) {
                    1
                } else {
                    1
                }
            } else {
                0
            }
            view?.findViewById<UiKitPlaceholderView>(R.id.fl_topics_dialog_empty)
                ?.setPlaceholderType(placeholderType)
            view?.findViewById<UiKitPlaceholderView>(R.id.fl_topics_dialog_empty)
                ?.setOnClickListener {
                    mUiPage?.refresh()
                }
        } else {
            // Non-empty data hides the placeholder.
            view?.findViewById<UiKitPlaceholderView>(R.id.fl_topics_dialog_empty)
                ?.visibility = View.GONE
        }
        AppMethodBeat.o(253128)
    }

    fun setListener(listener: ItemClickCallback<RecommendEntity>?) {
        mListener = listener
    }


    override suspend fun getDataObservable(
        context: Context,
        loadMore: Boolean,
        page: Int,
        param: Any?,
    ): Observable<out List<Any>> {
        AppMethodBeat.i(253119)
        // The mapping lambda runs later, so it holds only a weak reference to the context. When
        // the context has been released, get() returns null for the error handler.
        val contextRef = WeakReference(context)
        val observable =
            ApiFactory.getInstance(PublishApi::class.java).getRecommendTopics("0")
                .map { response ->
                    val data = ArrayList<Any>()
                    var emptyTips = ""
                    // On success the body's topics are copied in, and a null body leaves an empty
                    // list. On failure the error is handled, the list stays empty and a failure
                    // tip is set.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            data.addAll(it)
                        }
                    } else {
                        ErrorHandler.handleResponseError(
                            contextRef.get(),
                            response
                        )
                        emptyTips = "请求失败"
                    }

                    // The map can run on whatever thread the observable emits on, so the
                    // placeholder update is posted to the main thread.
                    MainThreadHelper.runOnMainThread {
                        AppMethodBeat.i(253104)
                        checkEmptyData(emptyTips, data)
                        AppMethodBeat.o(253104)
                    }

                    // The same list goes on to the page, which fills the RecyclerView with it.
                    return@map data

                }
        AppMethodBeat.o(253119)
        return observable
    }

    override fun getItemType(
        context: Context,
        item: Any?,
        position: Int,
    ): AdapterItemType<*, out RecyclerView.ViewHolder> {
        AppMethodBeat.i(253120)
        // The cast assumes every item is a RecommendEntity; any other item type throws
        // ClassCastException.
        val adapterItemType = MomentPublishTopicsItemType(item as RecommendEntity, mListener)
        AppMethodBeat.o(253120)
        return adapterItemType
    }
}
