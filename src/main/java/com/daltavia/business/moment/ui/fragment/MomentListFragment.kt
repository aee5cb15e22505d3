/*
 * Shows a paged list of recommended moments, filtered by category, tag and member. newInstance
 * writes those filters and two button flags into the arguments bundle. onCreate runs
 * ArouterHelper.inject and then copies the button flags onto the base-class buttons.
 * getDataObservable builds the request from the filters, the page number and the last loaded
 * moment as a cursor. It merges the three lists in the response and posts an empty-data check to
 * the main thread.
 */
package com.daltavia.business.moment.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.RecommendMoment
import io.reactivex.Observable
import io.reactivex.functions.Function
import app.core.base.network.factory.ApiFactory
import common.modules.service.moment.error.ErrorHandler
import common.modules.base.utils.thread.MainThreadHelper
import app.core.module.router.ArouterHelper
import lib.app.feature.router.param.bean.BundleParam
import lib.app.feature.router.util.data
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.api.FriendCardRequest
import retrofit2.Response

/**
 * Relies on BaseMomentFragment for mPage, page, checkEmptyData and the two button visibility flags
 * used below.
 */
class MomentListFragment : BaseMomentFragment() {
    private val TAG: String = MomentListFragment::class.java.simpleName
    /**
     * Filter values for the request. Each stays null when injection supplies nothing and is passed
     * to getRecommendMoments as is.
     */
    var category: String? = null
    var tagId: String? = null
    var memberId: String? = null
    /**
     * Both default to false and change only through injection; onCreate then copies them onto the
     * base-class buttons.
     */
    var showPublishBtn: Boolean = false
    var showToTopBtn: Boolean = false

    /**
     * data is the last loaded item. When it is a Moment, its moment_id becomes the paging cursor;
     * otherwise the cursor is null.
     */
    override suspend fun getDataObservable(context: Context, refresh: Boolean, currentPage: Int, data: Any?): Observable<out List<Any>> {
        AppMethodBeat.i(254033)
        val appContext: Context = context.applicationContext
        val moment: Moment? = data as? Moment
        var momentId: String? = moment?.moment_id
        // A refresh or page 0 restarts paging by setting mPage to 1 and dropping the cursor. For
        // example, refresh=false, currentPage=2 and data with moment_id "m9" sends "m9" with the
        // current mPage, while refresh=true sends a null cursor with page 1.
        if (refresh || currentPage == 0) {
            mPage = 1
            momentId = null
        }
        MomentAnalytics.logger.v(TAG, "getDataObservable :: category = $category, tagId = $tagId, memberId = $memberId, momentId = $momentId, page = $mPage")
        val x = ApiFactory.ApiBuilder.getInstance(FriendCardRequest::class.java)
                .getRecommendMoments(category, tagId, memberId, momentId, mPage)
                .map(object : Function<Response<RecommendMoment>, List<Moment>> {
                    override fun apply(response: Response<RecommendMoment>): List<Moment> {
                        AppMethodBeat.i(254028)
                        var list: List<Moment> = emptyList()
                        var tips: String? = null
                        if (response.isSuccessful) {
                            val body: RecommendMoment? = response.body()
                            // Sections are joined in the order top, moment_list, normal. A null
                            // body or null section adds nothing, so a successful but empty
                            // response yields an empty list.
                            list = (body?.top ?: emptyList()) + (body?.moment_list ?: emptyList()) + (body?.normal ?: emptyList())
                        } else {
                            // On an HTTP error, the handler gets the application context captured
                            // above and tips carries a fixed failure message. The list stays
                            // empty, so the Observable emits an empty page instead of an error.
                            ErrorHandler.handleResponseError(appContext, response)
                            tips = "请求失败"
                        }
                        // This log reads mPage when the response arrives, which can differ from
                        // the page sent if mPage changed in between.
                        MomentAnalytics.logger.v(TAG, "getDataObservable.onResponse :: page = $mPage, code = ${response.code()}, moments = ${list.size}")
                        // apply runs on the Observable's emitting thread, so the UI-facing empty
                        // check is posted to the main thread. It may run after the list has
                        // already been returned.
                        MainThreadHelper.post {
                            this@MomentListFragment.checkEmptyData(tips, list)
                        }
                        AppMethodBeat.o(254028)
                        return list
                    }
                })
        AppMethodBeat.o(254033)
        return x
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(254034)
        super.onCreate(savedInstanceState)
        // Must stay before the next two assignments. Otherwise the button fields they read keep
        // their false defaults, because nothing has filled them yet.
        ArouterHelper.inject(this)
        // Both base-class buttons follow the injected showPublishBtn and showToTopBtn values.
        createMomentBtnVisible = showPublishBtn
        jumpTopButtonVisible = showToTopBtn
        MomentAnalytics.logger.i(TAG, "onCreate :: category = $category, tagId = $tagId, memberId = $memberId, showPublishBtn = $showPublishBtn, showToTopBtn = $showToTopBtn")
        AppMethodBeat.o(254034)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(254036)
        super.onViewCreated(view, savedInstanceState)
        // Turns on load-more for the page helper; nothing happens if page is null.
        page?.setCanLoadMore(true)
        AppMethodBeat.o(254036)
    }

    /**
     * Adds nothing beyond tracing around the base teardown.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(254035)
        super.onDestroyView()
        AppMethodBeat.o(254035)
    }

    companion object {
        /**
         * All parameters are optional. The bundle keys match those MomentListFragmentInjection
         * reads, for example tagId goes under tag_id and showPublishBtn under show_publish_btn.
         */
        fun newInstance(category: String? = null, tagId: String? = null, memberId: String? = null, showPublishBtn: Boolean = false, showToTopBtn: Boolean = false): Fragment {
            AppMethodBeat.i(254024)
            val fragment: Fragment = MomentListFragment().apply {
                // A new fragment normally has no arguments, so a fresh Bundle is created; an
                // existing one would be reused and extended.
                val bundle: Bundle = arguments ?: Bundle()
                bundle.data(
                        listOf(
                                BundleParam("category", category),
                                BundleParam("tag_id", tagId),
                                BundleParam("member_id", memberId),
                                BundleParam("show_publish_btn", showPublishBtn),
                                BundleParam("show_to_top_btn", showToTopBtn)
                        )
                )
                arguments = bundle
            }
            AppMethodBeat.o(254024)
            return fragment
        }
    }
}
