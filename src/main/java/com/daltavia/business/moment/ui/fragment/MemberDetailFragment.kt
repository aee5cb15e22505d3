/*
 * Shows either one member's moment feed or one theme's moment feed on top of BaseMomentFragment,
 * which pages through getDataObservable and renders the results. onCreateView reads the arguments
 * that choose the target, theme, feed type and block flag before the base view is built, and
 * initView picks the card model. showEmptyDataView later uses that model and the block flag to
 * choose the empty placeholder. Event-bus subscribers, registered in onCreate and removed in
 * onDestroy, let other components toggle the empty view, recolor the layout, refresh after a new
 * moment is created and redraw on CryptoUtil events.
 */
package com.daltavia.business.moment.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.business.moment.R
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.RecommendMoment
import common.modules.base.utils.thread.MainThreadHelper
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.api.FriendCardRequest
import app.core.base.network.factory.ApiFactory
import app.core.account.login.LoginState
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.event.bus.EventBusHelper
import common.modules.service.moment.event.model.BackgroundColorEvent
import common.modules.service.moment.event.model.ThemeRefreshEvent as CryptoUtil
import common.modules.service.moment.event.model.EmptyClickEvent
import common.modules.service.moment.event.model.EmptyViewVisibilityEvent
import common.modules.service.moment.event.model.HideEvent
import common.modules.service.moment.event.model.MemberMomentResultEvent as LogFlusher
import app.modules.core.common.event.bean.CreatedMomentEvent
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

@NBSInstrumented
class MemberDetailFragment : BaseMomentFragment() {
    companion object {
        /**
         * Only THEME_MOMENT_TYPE switches the request to the theme list. Any other value loads the
         * member list.
         */
        val MEMBER_MOMENT_TYPE = 0
        val THEME_MOMENT_TYPE = 1
    }

    private val TAG = MemberDetailFragment.javaClass.simpleName
    var targetId: String? = null
    var momentThemeId: String? = null
    var mComeFromPage: String? = null
    /**
     * bundle.getInt returns 0 when "moment_type" is absent, so a missing argument also means
     * MEMBER_MOMENT_TYPE.
     */
    var momentType = MEMBER_MOMENT_TYPE
    override fun getComeFromPage(): String = mComeFromPage ?: ""
    override var pageStat: String = "page_member_detail"
    override var mDeleteCommentFromPage: String = "个人详情动态页"
    override fun getDotPage(): String = "dt_user"
    /**
     * Although nullable, it is assigned from getBoolean, so a missing "block" argument yields
     * false.
     */
    var isBlock: Boolean? = false
    var mSceneId: String? = null
    override fun getSceneId(): String = mSceneId ?: ""
    override var createMomentBtnVisible = true
    private var isSelf = false
    /**
     * This is the gate set by EmptyViewVisibilityEvent. While it is false, showEmptyDataView still
     * configures the placeholder but then hides it.
     */
    private var mShowEmptyView = true
    var isMemberDetailMoment = false

    override fun getSensorTitle(): String {
        return if (isSelf) "我的个人动态" else "个人详情动态"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(MemberDetailFragment::class.java.name)
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        MomentAnalytics.logger.d(TAG, "onCreate:: ")
        NBSFragmentSession.fragmentOnCreateEnd(MemberDetailFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(MemberDetailFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.MemberDetailFragment", container)
        // The arguments are copied before super.onCreateView builds the view. Missing strings
        // become null, a missing button flag becomes true, and other missing ints and booleans
        // become 0 or false.
        arguments?.also { bundle ->
            targetId = bundle.getString("target_id")
            mComeFromPage = bundle.getString("come_from_page")
            mSceneId = bundle.getString("scene_id")
            momentThemeId = bundle.getString("moment_theme_id")
            // initView also assigns createMomentBtnVisible and mDeleteCommentFromPage, so
            // whichever of the two runs later decides the final values.
            createMomentBtnVisible = bundle.getBoolean("create_momentbtn_visible", true)
            momentType = bundle.getInt("moment_type")
            isMemberDetailMoment = bundle.getBoolean("member_detail_moment")
            mDeleteCommentFromPage = bundle.getString("delete_comment_from_page", "个人详情动态页")
            isBlock = bundle.getBoolean("block")
        }
        // If there is no target id and no logged-in member, null equals null and the page counts
        // as the user's own.
        isSelf = targetId == LoginState.instance().member?.id
        val view = super.onCreateView(inflater, container, savedInstanceState)
        MomentAnalytics.logger.d(TAG, "onCreateView:: ")
        view?.apply {
            // The tag is the "fragment_type" int, or 0 when that key is missing, and null when
            // there are no arguments at all.
            tag = arguments?.getInt("fragment_type")
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(MemberDetailFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.MemberDetailFragment")
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveHideEvent(event: HideEvent) {
        // Hiding goes through showEmptyDataView(false), so the listener and the LogFlusher event
        // also receive false.
        showEmptyDataView(false, "")
    }

    @Subscribe
    fun createMomentRefresh(event: CreatedMomentEvent) {
        if ("createNomalMoment" == event.type) {
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEmptyClick(event: EmptyClickEvent?) {
        // A null event counts as not clickable, which applies the fixed no-data placeholder.
        val isClickable = event?.clickable ?: false
        setEmptyIsClickable(isClickable)
    }

    /**
     * When isClickable is true, the empty view is left unchanged. Otherwise the placeholder is
     * replaced, pull-to-refresh is disabled and the jump-to-top button is hidden. mView!! throws
     * if the view has not been created yet.
     */
    fun setEmptyIsClickable(isClickable: Boolean) {
        if (isClickable) {
            return
        }
        emptyDataView?.apply {
            setPlaceholderResource(R.drawable.moment_member_no_data)
            setPlaceholderTitle("暂无动态")
            setPlaceholderDescription("先去看看其他资料吧")
            setPlaceholderButtonEnable(false)
        }
        mView!!.findViewById<UiKitRefreshLayout>(R.id.refreshView).setEnableRefresh(false)
        jumpTopButtonVisible = false
    }

    @Subscribe
    fun refreshTheme(event: CryptoUtil) {
        // Redraws the existing items without reloading them.
        page?.notifyAdapterChanged()
    }

    @Subscribe
    fun receiveEmptyViewVisibilityEvent(event: EmptyViewVisibilityEvent) {
        mShowEmptyView = event.visible
        if (mShowEmptyView) {
            // isNullOrEmpty is also true when page is null, so the empty view is shown before any
            // page exists.
            val shouldBeShow = page?.getDataList().isNullOrEmpty()
            if (shouldBeShow) {
                emptyDataView?.visibility = View.VISIBLE
            }
        } else {
            if (emptyDataView != null && emptyDataView?.visibility == View.VISIBLE) {
                emptyDataView?.visibility = View.GONE
            }
        }
    }

    @Subscribe
    fun receiveBackgroundColorEvent(event: BackgroundColorEvent) {
        setBackgroundColor(event.color)
    }

    fun setBackgroundColor(color: Int) {
        // Does nothing while mView is null or the layout lacks rl_moment_layout.
        mView?.findViewById<RelativeLayout>(R.id.rl_moment_layout)?.setBackgroundColor(color)
    }

    fun showCreateMomentBtn(isShow: Boolean) {
        // Only stores the flag; no view is updated here.
        createMomentBtnVisible = isShow
    }

    override fun initView() {
        // These fields are set before super.initView so the base setup reads the values for this
        // page.
        mView!!.findViewById<UiKitRefreshLayout>(R.id.refreshView).setEnableRefresh(false)
        MomentAnalytics.logger.i(TAG, "initView ::")
        isFriend = true
        videoManagerKey = MemberDetailFragment::class.java.simpleName
        jumpTopButtonVisible = false
        // This model decides which empty placeholder showEmptyDataView uses.
        model = if (isMemberDetailMoment) MomentCardView.MomentCardType.MEMBER_DETAIL_MOMENT else MomentCardView.MomentCardType.MEMBER_MOMENT
        createMomentBtnVisible = false
        mDeleteCommentFromPage = "个人详情动态页"
        super.initView()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(MemberDetailFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.MemberDetailFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(MemberDetailFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.MemberDetailFragment")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(MemberDetailFragment::class.java.name, this)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(MemberDetailFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.MemberDetailFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(MemberDetailFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.MemberDetailFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, MemberDetailFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override suspend fun getDataObservable(context: Context, isFirstPage: Boolean, dataSize: Int, lastItem: Any?): Observable<out List<Any>> {
        val applicationContext = context.applicationContext
        MomentAnalytics.logger.d(TAG, "getDataObservable:: ")
        val momentApi = ApiFactory.create(FriendCardRequest::class.java)

        if (isFirstPage || dataSize == 0) {
            // Any load after the first page keeps whatever mPage value the base class holds.
            mPage = 1
        }

        // Example: a first-page load sends "0". With mPage 3 and a Moment whose moment_id is "m42"
        // as lastItem, it sends "m42". If lastItem is not a Moment, it falls back to "0".
        val cursor: String = if (mPage != 1 && lastItem is Moment) lastItem.moment_id else "0"
        if (dataSize > 0 && (page?.itemCount ?: 0) > 0) {
            // The last loaded moment's id is read here but the cursor above is what gets requested
            val lastMomentId = (page?.getDataList()?.lastOrNull() as? Moment)?.moment_id
        }
        // A fresh list is created per request and filled by the mapper, so results never carry
        // over between pages.
        val resultList = ArrayList<Any>()
        return when {
            // The theme request sends momentThemeId, which may be null. The member request sends
            // the literal "self" along with targetId.
            momentType == THEME_MOMENT_TYPE -> momentApi.getThemeMomentList(momentThemeId, cursor)
            else -> momentApi.getMemberMomentList("self", targetId, cursor)
        }.map { response -> MomentResponseMapper(resultList, applicationContext).handleResponse(response) }
    }

    /**
     * Turns one Retrofit response into the list for a page. As an inner class it can call the
     * fragment's checkEmptyData.
     */
    inner class MomentResponseMapper(
        private val resultList: ArrayList<Any>,
        private val context: Context
    ) : Function<Response<out Any>, ArrayList<Any>> {

        fun handleResponse(response: Response<out Any>): ArrayList<Any> {
            if (response.isSuccessful()) {
                // A RecommendMoment body contributes its moment_list if non-null, and a List body
                // contributes its non-null elements. Any other body adds nothing, so an empty list
                // is returned.
                when (val data = response.body()) {
                    is RecommendMoment -> data.moment_list?.also { list -> resultList.addAll(list) }
                    is List<*> -> resultList.addAll(data.filterNotNull())
                }
            } else {
                var errorMessage: String = "请求失败"
                // A failed response still returns the empty list, so the stream emits an empty
                // page instead of an error.
                ErrorHandler.handleError(context, response)
                // checkEmptyData is posted to the main thread because map runs on whatever thread
                // the observable emits on.
                MainThreadHelper.post { checkEmptyData(errorMessage, resultList) }
            }
            return resultList
        }

        override fun apply(response: Response<out Any>) = handleResponse(response)
    }

    fun getMomentList2(): ArrayList<Moment> {
        return page?.getAdapter()?.dataItems as ArrayList<Moment>
    }

    interface RequestResultListener {
        fun onResult(show: Boolean)
    }

    /**
     * This listener receives true when the empty state is shown and false when it is hidden.
     */
    private var mRequestResultLisenter: RequestResultListener? = null

    fun setRequestResultLisenter(mRequestResultLisenter: RequestResultListener?) {
        this.mRequestResultLisenter = mRequestResultLisenter
    }

    override fun showEmptyDataView(show: Boolean, text: String?) {
        // Nothing happens, including no callback or event, when no empty view exists.
        if (emptyDataView != null) {
            if (show) {
                if (!TextUtils.isEmpty(text)) {
                    // The network timeout and disconnect messages select placeholder type 1. Any
                    // other non-empty text selects type 2.
                    if (context?.getString(R.string.moment_toast_network_timeout) == text ||
                        context?.getString(R.string.moment_toast_network_break) == text
                    ) {
                        emptyDataView?.setPlaceholderType(1)
                    } else {
                        emptyDataView?.setPlaceholderType(2)
                    }
                } else {
                    // A blocked account takes precedence over both the MEMBER_MOMENT and the
                    // MEMBER_DETAIL_MOMENT layouts.
                    if (isBlock == true) {
                        // Example: with isBlock true, both the MEMBER_MOMENT and the
                        // MEMBER_DETAIL_MOMENT models show this placeholder.
                        emptyDataView?.setPlaceholderBlock("账号已被封禁", "因违反相关规定，该账号已被封禁")
                    } else if (model === MomentCardView.MomentCardType.MEMBER_MOMENT) {
                        emptyDataView?.apply {
                            setPlaceholderResource(R.drawable.moment_member_no_data_b)
                            setPlaceholderTitle("")
                            setPlaceholderDescription("没有更多了")
                            setPlaceholderButtonEnable(false)
                            // This makes the placeholder's root background transparent.
                            getRootLayout()?.setBackgroundColor(0x00000000)
                        }
                    }

                    // Repeating the block check keeps this detail layout from replacing the
                    // blocked placeholder.
                    if (isBlock != true && model === MomentCardView.MomentCardType.MEMBER_DETAIL_MOMENT) {
                        emptyDataView?.apply {
                            setPlaceholderResource(R.drawable.moment_member_no_data)
                            setPlaceholderTitle("暂无动态")
                            setPlaceholderDescription("先去看看其他资料吧～")
                            setPlaceholderButtonEnable(false)
                        }
                    }
                }
                mRequestResultLisenter?.onResult(true)
                EventBusHelper.post(LogFlusher(true))
                // The placeholder stays configured but is hidden while another component has
                // turned the empty view off.
                if (!mShowEmptyView) {
                    emptyDataView?.visibility = View.GONE
                }
            } else {
                mRequestResultLisenter?.onResult(false)
                EventBusHelper.post(LogFlusher(false))
                // Hiding always clears the view, regardless of mShowEmptyView.
                emptyDataView?.visibility = View.GONE
            }
        }
    }
}
