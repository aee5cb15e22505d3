/*
 * Shows a bottom dialog that loads recommended topics into a paged list and passes the optional
 * selection listener to every row. onCreate inflates the layout, starts tracking (a page event
 * plus a duration event closed on dismiss), builds a UiKitRecyclerViewPage with the dialog itself
 * as data source, then wires the close button. The page pulls rows from getDataObservable and
 * builds each through getItemType, while its callbacks toggle the loading view. Both the response
 * mapping and those callbacks route through checkEmptyData, which sets or hides the placeholder;
 * tapping the placeholder reloads.
 */
package com.daltavia.business.moment.publish.ui.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.core.base.network.factory.ApiFactory
import app.shared.business.moment.publish.api.PublishApi
import shared.base.platform.service.provider.ui.callback.ItemClickCallback as OnItemSelectListener
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.BrowseDurationEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import common.modules.core.uikit.view.recycler.page.PageDataProvider as PageDataSource
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.publish.adapter.MomentPublishTopicsItemType
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitPlaceholderView
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.feature.moment.common.view.CustomRecyclerView
import com.daltavia.ui.base.view.CustomBottomDialog
import java.lang.ref.WeakReference
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * 动态发布页面 "选择话题" ui
 */
class MomentTopicsDialog(val mContext: Context, private val mListener: OnItemSelectListener<RecommendEntity>? = null) : CustomBottomDialog(mContext), PageDataSource {

    /**
     * Held so onError can read the adapter's current rows and the placeholder click can refresh;
     * null until initRecyclerView has built the page.
     */
    private var mUiPage: UiKitRecyclerViewPage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(253279)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moment_publish_dialog_topics)
        initView()
        AppMethodBeat.o(253279)
    }

    private fun initView() {
        AppMethodBeat.i(253278)
        initSensors()
        initRecyclerView()
        initListener()
        AppMethodBeat.o(253278)
    }

    /**
     * The page event is tracked once per creation; the duration event starts here and is ended and
     * tracked by DurationDismissListener, which replaces any dismiss listener set earlier.
     */
    private fun initSensors() {
        AppMethodBeat.i(253277)
        val durationEvent = BrowseDurationEvent("screen_stay_duration", "duration")
        ServiceLocator.tracker().track(PageTrackEvent("选择话题"))
        durationEvent.start()
        setOnDismissListener(DurationDismissListener(durationEvent))
        AppMethodBeat.o(253277)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(253276)
        val rvTopicsList = findViewById<CustomRecyclerView>(R.id.rv_topics_dialog_list)
        // 布局管理
        val pageManger = LinearLayoutManager(mContext)
        // ui - page
        val mPage = UiKitRecyclerViewPage(rvTopicsList, pageManger, this)
        mPage.setDebugEnabled(false)
        mPage.setListener(object : UiKitRecyclerViewPage.PageListener {
            override fun onLoadStart() {
                AppMethodBeat.i(253265)
                findViewById<UiKitLoadingView>(R.id.rl_topics_dialog_loading).show()
                AppMethodBeat.o(253265)
            }

            override fun onError(throwable: Throwable) {
                AppMethodBeat.i(253263)
                findViewById<UiKitLoadingView>(R.id.rl_topics_dialog_loading).hide()

                // When the owning context is no longer valid, only the loading view is hidden; no
                // message is looked up and the placeholder is left as is.
                if (!ActivityStateUtils.isValid(mContext)) {
                    AppMethodBeat.o(253263)
                    return
                }
                // 请求失败 is passed as the fallback text; if rows are already shown, checkEmptyData
                // hides the placeholder, otherwise a non-empty hint selects placeholder type 1.
                val hintMsg = ErrorHandler.getErrorMessage(mContext, throwable!!, "请求失败")
                val dataItems = mUiPage?.getAdapter()?.dataItems
                checkEmptyData(hintMsg, dataItems)
                AppMethodBeat.o(253263)
            }

            override fun onSuccess(data: List<Any>) {
                AppMethodBeat.i(253266)
                findViewById<UiKitLoadingView>(R.id.rl_topics_dialog_loading).hide()
                // An empty page was already checked with its hint when it was mapped, so a failed
                // request keeps its error placeholder.
                if (data.isNotEmpty()) checkEmptyData("", data)
                AppMethodBeat.o(253266)
            }
        })

        // Stored before refresh so callbacks and placeholder clicks triggered by the load can
        // reach the page through mUiPage.
        mUiPage = mPage
        mPage.refresh()

        AppMethodBeat.o(253276)
    }

    private fun checkEmptyData(hintMsg: String?, data: List<Any>?) {
        AppMethodBeat.i(253272)
        // A null list counts as empty, e.g. onError before the page or its adapter has items.
        val isEmpty = data?.isEmpty() ?: true
        showEmptyDataView(isEmpty, hintMsg)
        AppMethodBeat.o(253272)
    }

    private fun initListener() {
        AppMethodBeat.i(253275)
        findViewById<TextView>(R.id.tv_topics_dialog_close).setOnClickListener {
            AppMethodBeat.i(253262)
            dismiss()
            AppMethodBeat.o(253262)
        }
        AppMethodBeat.o(253275)
    }

    override suspend fun getDataObservable(context: Context, toRefresh: Boolean, page: Int, pageData: Any?): Observable<out MutableList<Any>> {
        AppMethodBeat.i(253273)
        // The mapping runs after the request completes, so it holds the context only weakly; get()
        // may then return null.
        val contextWR = WeakReference(context)
        // The request ignores toRefresh, page and pageData and always asks for "0".
        val observable = ApiFactory.getInstance(PublishApi::class.java).getRecommendTopics("0").map(Function<Response<List<RecommendEntity>>, ArrayList<Any>> {
            AppMethodBeat.i(253261)
            //错误
            var errorHint = ""
            val visualData = ArrayList<Any>()
            // A successful response with a null body gives an empty list and no hint, so
            // placeholder type 0; an HTTP failure gives an empty list with 请求失败, so type 1.
            if (it.isSuccessful) {
                val data = it.body()
                if (data != null) {
                    visualData.addAll(data)
                }
            } else {
                ErrorHandler.handleResponseError(contextWR.get(), it)
                errorHint = "请求失败"
            }
            // View work is posted to the main thread since the map may run on the thread the
            // response arrives on; the list is still returned to the page.
            MainThreadHelper.runOnMainThread {
                AppMethodBeat.i(253259)
                checkEmptyData(errorHint, visualData)
                AppMethodBeat.o(253259)
            }
            AppMethodBeat.o(253261)
            return@Function visualData
        })

        AppMethodBeat.o(253273)
        return observable
    }

    /**
     * Called per row with that row's item as pageData; every loaded item comes from the response
     * body, so the cast to RecommendEntity holds for data this dialog loads.
     */
    override fun getItemType(context: Context, pageData: Any?, position: Int): AdapterItemType<*, out RecyclerView.ViewHolder> {
        AppMethodBeat.i(253274)
        val itemType = MomentPublishTopicsItemType(pageData as RecommendEntity, mListener)
        AppMethodBeat.o(253274)
        return itemType
    }

    /**
     * hintType is 0 only for a null or empty hint; any non-empty hint, including the two network
     * strings compared below, ends up as 1, and the placeholder click re-runs mUiPage's refresh.
     */
    private fun showEmptyDataView(empty: Boolean, hintMsg: String?) {
        AppMethodBeat.i(253280)
        if (empty) {
            var hintType = 0
            if (!TextUtils.isEmpty(hintMsg)) {
                if (mContext.getString(R.string.moment_toast_network_timeout) == hintMsg) {
                    hintType = 1
                } else if (mContext.getString(R.string.moment_toast_network_break) == hintMsg) {
                    hintType = 1
                } else {
                    hintType = 1
                }
            }
            findViewById<UiKitPlaceholderView>(R.id.fl_topics_dialog_empty).let {
                it.setPlaceholderType(hintType)
                it.setOnClickListener {
                    AppMethodBeat.i(253268)
                    mUiPage?.refresh()
                    AppMethodBeat.o(253268)
                }
            }
        } else {
            findViewById<UiKitPlaceholderView>(R.id.fl_topics_dialog_empty).visibility = View.GONE
        }
        AppMethodBeat.o(253280)
    }
}
