/*
 * Shows a paged list of moments for one member or for one theme, and picks the request by
 * momentType. getDataObservable builds the request from a cursor and turns each response into a
 * flat list. It then posts checkEmptyData to the main thread, which decides through
 * showEmptyDataView whether the empty placeholder shows. The owner sets the type, target id, theme
 * id and listener before the view and data load start, because initView and getDataObservable read
 * those fields. RequestResultListener is told each time the placeholder is shown or hidden.
 */
package com.daltavia.business.moment.ui.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.daltavia.business.moment.R
import shared.modules.moment.business.api.FriendCardRequest
import com.daltavia.business.moment.view.MomentCardView
import common.modules.base.utils.thread.MainThreadHelper
import app.core.base.network.factory.ApiFactory
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import common.modules.service.moment.error.ErrorHandler
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.RecommendMoment
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import io.reactivex.Observable

class MemberMomentFragment : BaseMomentFragment() {

    private val TAG = Companion.javaClass.simpleName
    /**
     * Read by initView and getDataObservable; any value other than THEME_MOMENT_TYPE takes the
     * member request.
     */
    private var momentType = MEMBER_MOMENT_TYPE
    /**
     * Passed as targetId in the member request and not used for theme requests.
     */
    private var targetId: String? = null
    /**
     * Told by showEmptyDataView whenever the placeholder is shown or hidden; may stay null.
     */
    private var mRequestResultLisenter: RequestResultListener? = null
    /**
     * Sent as the theme id only for THEME_MOMENT_TYPE requests.
     */
    private var momentThemeId: String? = null

    companion object {
        fun getMemberMomentType() = MEMBER_MOMENT_TYPE

        fun getThemeMomentType() = THEME_MOMENT_TYPE

        private val MEMBER_MOMENT_TYPE = 0x00
        private val THEME_MOMENT_TYPE = 0x01
    }

    override fun checkEmptyData(erroMessage: String?, list: List<*>?) {
        // Empty needs both no new items and a page holding zero items. If page is null, itemCount
        // is null and does not equal 0, so the result is false. Example: an empty result while the
        // page already holds 3 items counts as not empty.
        val isEmpty: Boolean = (list.isNullOrEmpty() && page?.itemCount == 0)
        if (isEmpty) {
            mView!!.apply {
                // Inserts the placeholder at index 0 of contentLayout; mView must be non-null or
                // the !! throws.
                addEmptyDataView(findViewById<RelativeLayout>(R.id.contentLayout), 0)
            }
        }
        // Called even when the data is not empty, so a false value hides a placeholder left from
        // an earlier load.
        showEmptyDataView(isEmpty, erroMessage)
    }

    override suspend fun getDataObservable(context: Context, isRefresh: Boolean, itemCount: Int, dataLast: Any?): Observable<out List<Any>> {
        val applicationContext = context.applicationContext

        val requestApi =
                ApiFactory.instance.create(FriendCardRequest::class.java)
        // A refresh or an empty list restarts paging at page 1.
        if (isRefresh || itemCount == 0) {
            mPage = 1
        }

        // Member cursor: on later pages this is the id of the last loaded Moment, otherwise "0"
        // for the first page.
        val moment_id = if (mPage != 1 && dataLast is Moment) dataLast.moment_id else "0"
        var list = ArrayList<Any>()

        var cursorMomentId: String? = "0"
        // The theme cursor comes from the page's own last item instead of dataLast. It becomes
        // null if that item is not a Moment.
        if (!isRefresh && itemCount > 0 && page != null && page!!.itemCount > 0) {
            cursorMomentId = ((page?.getDataList()?.last()) as? Moment)?.moment_id
        }


        return when (momentType) {
            THEME_MOMENT_TYPE -> requestApi.getThemeMomentList(momentThemeId, cursorMomentId)
            else ->
                requestApi.getMemberMomentList("self",
                        targetId = targetId,
                        moment_id = moment_id
                )
        }.map { response ->
            var erroMessage = ""
            if (response.isSuccessful) {
                val body: Any? = response.body()
                 // A RecommendMoment adds its moment_list, a bare list is added whole, and any
                 // other body leaves the list empty.
                 when (body) {
                    is RecommendMoment -> {
                        body.moment_list?.let { list.addAll(it) }
                    }
                    is List<*> -> {
                        list.addAll(body as Collection<Any>)
                    }
                }
            } else {
                // A failure leaves the list empty and sets a non-empty message. If the page has no
                // items, showEmptyDataView then picks an error placeholder type.
                ErrorHandler.handleError(applicationContext, response)
                erroMessage = "请求失败"
            }
            // Empty-state checks touch views, so they are posted to the main thread rather than
            // run inside the mapping step.
            MainThreadHelper.runOnMainThread(function = {
                checkEmptyData(erroMessage, list)
            })
            // On failure this is an empty list, so the stream still emits a value.
            list
        }
    }

    override fun getDotPage(): String = "dt_user"

    override fun getSensorTitle() = "我的个人动态"

    override fun initView() {
        videoManagerKey = MemberMomentFragment::class.java.simpleName
        // The member_detail_moment argument picks the detail card type. Missing arguments or false
        // give MEMBER_MOMENT. This choice also decides the placeholder text in showEmptyDataView.
        model = (
                if (arguments?.getBoolean("member_detail_moment") == true) {
                    MomentCardView.MomentCardType.MEMBER_DETAIL_MOMENT
                } else {
                    MomentCardView.MomentCardType.MEMBER_MOMENT
                }
        )
        // Theme lists hide the create button; setMomentType must run before initView for this to
        // apply.
        if (momentType == THEME_MOMENT_TYPE) {
            createMomentBtnVisible = false
        }
        mDeleteCommentFromPage = "个人详情动态页"
        // The fields above are set first, so anything the base setup reads from them already holds
        // this fragment's values.
        super.initView()
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.get(TrackApi::class.java)?.track(false, {
            setTitle("我的个人动态")
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the page's list as Moments only when its first item is a Moment; an empty or null
     * page gives a new empty list.
     */
    fun getMomentList2(): ArrayList<Moment> {
        if ((page?.itemCount ?: 0) > 0
                && page?.getItem(0) is Moment
        ) {
            return page?.getDataList() as ArrayList<Moment>
        } else {
            return ArrayList()
        }
    }

    fun setDeleteCommentFromPage(deleteCommentFromPage: String?) {
        mDeleteCommentFromPage = (deleteCommentFromPage ?: ("个人详情动态页"))
    }

    fun setEmptyIsClickable(isClickable: Boolean) {
        // Only false has an effect; true changes nothing. It swaps the placeholder text, turns off
        // pull-to-refresh and hides the jump-to-top button, and mView must already exist.
        if (!isClickable) {
            emptyDataView?.setPlaceholderResource(R.drawable.moment_member_no_data)
            emptyDataView?.setPlaceholderTitle("暂无动态")
            emptyDataView?.setPlaceholderDescription("先去看看其他资料吧")
            mView!!.findViewById<UiKitRefreshLayout>(R.id.refreshView).setEnableRefresh(false)
            jumpTopButtonVisible = false
        }
    }

    fun setMomentThemeId(momentThemeId: String?) {
        this.momentThemeId = momentThemeId
    }

    /**
     * Accepts any int; only the value from getThemeMomentType selects the theme request.
     */
    fun setMomentType(momentType: Int) {
        this.momentType = momentType
    }

    fun setRequestResultLisenter(lisenter: RequestResultListener?) {
        this.mRequestResultLisenter = lisenter
    }

    fun setTargetId(targetId: String?) {
        this.targetId = targetId
    }

    fun showCreateMomentBtn(show: Boolean) {
        createMomentBtnVisible = show
    }

    override fun showEmptyDataView(show: Boolean, erroMessage: String?) {
        // Does nothing while emptyDataView is null, and in that case the listener is not told
        // either.
        if (emptyDataView != null) {
            if (show) {
                if (!TextUtils.isEmpty(erroMessage)) {
                    // 网络超时或断开时使用类型 1，其余错误使用类型 2
                    if (requireContext().getString(R.string.moment_toast_network_timeout) == erroMessage ||
                            requireContext().getString(R.string.moment_toast_network_break) == erroMessage) {
                        emptyDataView?.setPlaceholderType(1)
                    } else {
                        emptyDataView?.setPlaceholderType(2)
                    }
                } else {
                    // With no message the text depends on model, and any other model keeps
                    // whatever placeholder is already set.
                    if (model == MomentCardView.MomentCardType.MEMBER_MOMENT) {
                        emptyDataView?.let {
                            it.setPlaceholderResource(R.drawable.moment_member_no_data)
                            it.setPlaceholderTitle("分享一下你的生活")
                            it.setPlaceholderDescription("对的人会更快来到哦～")
                            it.setPlaceholderButtonEnable(false)
                            it.setArrowImageVisible(View.VISIBLE)
                        }
                    }
                    if (model == MomentCardView.MomentCardType.MEMBER_DETAIL_MOMENT) {
                        emptyDataView?.let {
                            it.setPlaceholderResource(R.drawable.moment_member_no_data)
                            it.setPlaceholderTitle("暂无动态")
                            it.setPlaceholderDescription("先去看看其他资料吧～")
                            it.setPlaceholderButtonEnable(false)
                        }
                    }
                }
                emptyDataView?.visibility = View.VISIBLE
                // The listener hears true after the placeholder becomes visible, and false before
                // it is hidden.
                mRequestResultLisenter?.onEmptyStateChanged(true)
            } else {
                mRequestResultLisenter?.onEmptyStateChanged(false)
                emptyDataView?.visibility = View.GONE
            }
        }
    }

    /**
     *
     * 请求结果监听
     */
    interface RequestResultListener {
        /**
         *
         * 空数据状态发生变化
         */
        fun onEmptyStateChanged(show: Boolean)
    }
}
