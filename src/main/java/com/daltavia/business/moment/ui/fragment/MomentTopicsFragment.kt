/*
 * Shows a paged list of recommended topic entries with a title bar, a loading view and an empty or
 * error view. onCreateView inflates the layout once, then initView sets up the title and builds a
 * UiKitRecyclerViewPage that uses this fragment as its PageDataProvider. The page asks
 * getDataObservable for rows and getItemType for their views. Its listener and the response mapper
 * both end in checkEmptyData, which decides whether the empty view is shown. Each method is
 * bracketed by a paired AppMethodBeat.i/o call with its own number.
 */
package com.daltavia.business.moment.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.adapter.MomentTopicsItemType
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.feature.moment.common.view.CustomRecyclerView

import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.core.base.network.factory.ApiFactory.ApiBuilder
import io.reactivex.Observable
import retrofit2.Response
import shared.modules.moment.business.api.FriendCardRequest
import common.modules.service.moment.error.ErrorHandler
import shared.module.core.utils.density.DensityUtil
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import common.modules.core.uikit.view.recycler.page.PageDataProvider

import io.reactivex.functions.Function

class MomentTopicsFragment : BaseFragment(), PageDataProvider {

    private var mView: View? = null
    private var mUiPage: UiKitRecyclerViewPage? = null

    /**
     * The request argument is always "0", whatever page, isRefresh or extra hold. Each Response is
     * mapped to a mutable list of RecommendEntity objects for the page to show.
     */
    override suspend fun getDataObservable(
        context: Context,
        isRefresh: Boolean,
        page: Int,
        extra: Any?
    ): Observable<out List<Any>> {
        AppMethodBeat.i(254153)
        // The application context is captured here because the mapper may run after this
        // fragment's context has changed.
        val appContext = context.applicationContext
        val observable = ApiBuilder.getInstance(FriendCardRequest::class.java).request("0")
            .map(object : Function<Response<List<RecommendEntity>>, java.util.ArrayList<Any>> {

                // A failed response or a null body yields an empty list rather than an error, so
                // the page's onSuccess path still runs.
                private fun parseResponse(response: Response<List<RecommendEntity>>): java.util.ArrayList<Any> {
                    AppMethodBeat.i(254143)
                    val result = java.util.ArrayList<Any>()
                    var msg = ""
                    if (response.isSuccessful) {
                        val body: List<RecommendEntity>? = response.body()
                        if (body != null) {
                            result.addAll(body)
                        }
                    } else {
                        // The error message is set only on this branch, so a successful but empty
                        // response reaches checkEmptyData with an empty message.
                        ErrorHandler.handleResponseError(appContext, response)
                        msg = "请求失败"
                    }
                    // checkEmptyData works on views, so it is posted to the main thread instead of
                    // running on the mapper's thread. The posted lambda reads the same result list
                    // that is returned below.
                    MainThreadHelper.runOnMainThread { checkEmptyData(msg, result) }
                    AppMethodBeat.o(254143)
                    return result
                }

                override fun apply(t: Response<List<RecommendEntity>>): java.util.ArrayList<Any> {
                    AppMethodBeat.i(254142)
                    val result = parseResponse(t)
                    AppMethodBeat.o(254142)
                    return result
                }
            })
        AppMethodBeat.o(254153)
        return observable
    }

    override fun getDataWithRefresh() {
        AppMethodBeat.i(254154)
        mUiPage?.refresh()
        AppMethodBeat.o(254154)
    }

    override fun getItemType(
        context: Context,
        item: Any?,
        position: Int
    ): AdapterItemType<*, out RecyclerView.ViewHolder> {
        AppMethodBeat.i(254155)
        // Every item is cast to RecommendEntity, which holds because parseResponse fills the list
        // only from the response body.
        val type = MomentTopicsItemType((item as RecommendEntity))
        AppMethodBeat.o(254155)
        return type
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(254156)
        // If the fragment has no context, nothing is built and mUiPage stays null, so
        // getDataWithRefresh does nothing.
        context?.run {
            mView!!.findViewById<CustomRecyclerView>(R.id.rv_moment_topics_list).run {
                // Passing this fragment as the provider is what routes the page's loads to
                // getDataObservable and getItemType.
                mUiPage = UiKitRecyclerViewPage(this, LinearLayoutManager(this@MomentTopicsFragment.context), this@MomentTopicsFragment).apply {
                    setDebugEnabled(false)
                    setListener(object : UiKitRecyclerViewPage.PageListener {

                        override fun onSuccess(list: List<Any>) {
                            AppMethodBeat.i(254147)
                            mView!!.findViewById<UiKitLoadingView>(R.id.rl_moment_topics_loading).hide()
                            // This is called only for a non-empty list, so here checkEmptyData
                            // always passes false to showEmptyDataView with an empty message.
                            if (list.isNotEmpty()) checkEmptyData("", list)
                            AppMethodBeat.o(254147)
                        }

                        override fun onLoadStart() {
                            AppMethodBeat.i(254146)
                            mView?.findViewById<UiKitLoadingView>(R.id.rl_moment_topics_loading)?.show()
                            AppMethodBeat.o(254146)
                        }

                        override fun onLoadComplete(list: List<Any>) {
                            AppMethodBeat.i(254145)
                            super.onLoadComplete(list)
                            AppMethodBeat.o(254145)
                        }

                        override fun onError(e: Throwable) {
                            AppMethodBeat.i(254144)
                            mView?.findViewById<UiKitLoadingView>(R.id.rl_moment_topics_loading)?.hide()
                            // The loading view is hidden before this check, so it also disappears
                            // when the context is no longer valid. The matching AppMethodBeat.o
                            // call must come before the early return.
                            if (!ActivityStateUtils.isContextValid(this@MomentTopicsFragment.context)) {
                                AppMethodBeat.o(254144)
                                return
                            }
                            val msg = ErrorHandler.getErrorMessage(this@MomentTopicsFragment.context, e, "请求失败")
                            // The page's current rows are checked, so an error after rows are
                            // already shown passes a non-empty list and no empty view is added.
                            val adapter = when {
                                mUiPage != null -> {
                                    val data = mUiPage!!.getAdapter()
                                    data?.dataItems
                                }
                                else -> null
                            }
                            checkEmptyData(msg, adapter)
                            AppMethodBeat.o(254144)
                        }
                    })
                }
                // The first load starts as soon as the page is built.
                mUiPage?.refresh()
            }
        }
        AppMethodBeat.o(254156)
    }

    private fun initTitle() {
        AppMethodBeat.i(254157)
        mView?.findViewById<TextView>(R.id.tv_moment_topic_title)?.run {
            text = this@MomentTopicsFragment.context.getString(R.string.moment_topics_page_title)
        }
        mView?.findViewById<ImageView>(R.id.iv_moment_topic_back)?.run {
            setOnClickListener {
                // The back icon closes the whole host activity, not just this fragment.
                activity?.finish()
            }
        }
        AppMethodBeat.o(254157)
    }

    private fun initView() {
        AppMethodBeat.i(254158)
        initTitle()
        initRecyclerView()
        AppMethodBeat.o(254158)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppMethodBeat.i(254159)
        // The view is cached in mView and onDestroyView does not clear it. A later onCreateView
        // returns the same view, without building a second page or listener.
        if (mView == null) {
            mView =
                inflater.inflate(R.layout.moment_topics_page_view, container, false)
            initView()
        }
        AppMethodBeat.o(254159)
        return mView
    }

    override fun onDestroyView() {
        AppMethodBeat.i(254160)
        super.onDestroyView()
        AppMethodBeat.o(254160)
    }

    /**
     * A null list counts as empty. For example, an error raised before the page exists reaches
     * here with null and shows the empty view.
     */
    private fun checkEmptyData(msg: String?, list: List<Any?>?) {
        AppMethodBeat.i(254152)
        val isEmpty = (list == null || list.isEmpty())
        if (isEmpty) {
            // The empty view is added to the base layout with a 45 dp value converted to pixels.
            addEmptyDataView(
                mView!!.findViewById<RelativeLayout>(R.id.cl_moment_topics_base),
                DensityUtil.dp2px(45f)
            )
        }
        // This runs whether or not the list is empty, so a non-empty list also reaches
        // showEmptyDataView, with false.
        showEmptyDataView(isEmpty, msg)
        AppMethodBeat.o(254152)
    }
}
