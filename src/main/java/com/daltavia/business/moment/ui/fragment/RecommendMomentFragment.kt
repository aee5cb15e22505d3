/*
 * Runs the recommended-moments feed page on top of BaseMomentFragment. On refresh or type 0 it
 * zips a topic request and a recommendation request into one list; otherwise it maps a single
 * recommendation response for the next page, and both paths append into a fresh list per call.
 * EventBus subscriptions, registered in onCreate and unregistered in onDestroy, insert or remove
 * the user's just-published moment at firstMomentIndex, show a reply-count header, scroll to the
 * top or refresh. The companion flag mIsAddedMyComment records whether that local moment sits in
 * the list, and refresh, deletion and removal reset it. A publish guide image is shown once per
 * configured tips id, and browse duration is measured from onResume to onPause.
 */
package com.daltavia.business.moment.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.bean.ReplyNotificationTip
import com.daltavia.business.moment.ui.adapter.ReplyNotificationTipType
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.feature.moment.common.bean.RecommendMoment

import common.modules.base.utils.thread.MainThreadHelper
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.modules.business.moment.MomentAnalytics
import app.media.moment.VideoManagerRegistry
import shared.modules.moment.business.api.FriendCardRequest
import lib.core.moment.common.event.PlacedTopEvent
import base.lib.moment.main.event.TopMomentEvent
import app.media.file.DensityUtils as NavBarUtils
import base.lib.service.account.AccountHelper
import platform.core.common.analysis.event.BrowseDurationEvent
import platform.core.common.analysis.event.EventMessage
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.event.bus.EventBusHelper
import app.modules.core.common.event.bean.CreatedMomentEvent
import common.modules.service.moment.event.model.HideEvent as MomentHideEvent
import base.lib.service.common.bus.moment.RecommendRefreshEvent
import base.lib.service.common.bus.reply.ReplyEvent
import shared.modules.extension.media.common.event.LocationChangedEvent
import app.modules.feature.moment.common.config.MomentConfigHolder
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

@NBSInstrumented
class RecommendMomentFragment : BaseMomentFragment() {
    private val TAG = RecommendMomentFragment::class.java.simpleName
    /**
     * Holds a reply event that arrived while page was still null; initView replays it through
     * createReplyNotificationTips and then clears it.
     */
    private var mReplyEvent: ReplyEvent? = null
    /**
     * Last event object this fragment re-posted as sticky, compared by reference so each distinct
     * event is re-posted only once.
     */
    private var mStickyReplyEvent: ReplyEvent? = null

    // 点赞消息弹窗的adapter
    private var mTipHeaderView: ReplyNotificationTipType? = null

    private var mHandler: Handler = Handler()
    /**
     * Last non-empty first page of moments; MomentZipper falls back to it when a first-page
     * response has an empty or null moment list.
     */
    private var firstScreenMoment: ArrayList<Moment> = ArrayList()

    /**
     * Started in onResume and ended and tracked in onPause, so each visible stretch is reported as
     * one duration event.
     */
    private val mBrowseEvent = BrowseDurationEvent("screen_stay_duration", "duration")

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(RecommendMomentFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.RecommendMomentFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(RecommendMomentFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.RecommendMomentFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RecommendMomentFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Kept in the companion, so the flag is shared by every instance of this fragment rather than
     * held per instance.
     */
    companion object {
        // 本地是否已经显示过个人的评论
        private var mIsAddedMyComment = false
    }

    var _nbs_trace: com.networkbench.agent.impl.instrumentation.NBSTraceUnit? = null
    /**
     * 显示个人在本地的评论
     */
    private fun addMyComment() {
        val comment = AppContextProvider.getPreference().getString("my_temporary_comment")
        // With no cached JSON, fromJson returns null and the method does nothing.
        val moment = Gson().fromJson(comment, Moment::class.java)
        if (moment != null) {
            // The first insert shifts the feed down at firstMomentIndex; later inserts replace
            // that slot, so repeated publishes keep one local entry. Example: with a topic item at
            // 0 and firstMomentIndex 1, the moment goes to index 1.
            if (!mIsAddedMyComment) {
                page?.getDataList()?.add(firstMomentIndex, moment)
                mIsAddedMyComment = true
            } else {
                page?.getDataList()?.set(firstMomentIndex, moment)
            }
            // 删除本地缓存
            AppContextProvider.getPreference().putString("my_temporary_comment", null)
            page?.getAdapter()?.notifyDataSetChanged()
            // Scrolls to the top so the inserted moment, which is near position 0, is visible.
            view?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)?.scrollToPosition(0)

            //准备播放视频
            refreshPlay()
        }
    }

    private fun delMyComment() {
        // Guards getItem against an index past the end, for example on an empty list where
        // itemCount 0 is not greater than 0.
        if ((page?.itemCount ?: 0) > firstMomentIndex) {
            page?.getItem(firstMomentIndex)?.let { item ->
                val moment = item as? Moment
                // Removes the item only when it is a Moment by the current member. The check uses
                // the member id, not the moment id, and any other item in that slot is left alone.
                if (moment != null && moment.member?.id == AccountHelper.getCurrentMemberId()) {
                    page?.removeItem(firstMomentIndex)
                    mIsAddedMyComment = false
                    page?.getAdapter()?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Position of the first moment in the data list. It is 0 by default, and MomentZipper sets it
     * to the list size right after adding the topic entry, which is 1 for a fresh list.
     */
    private var firstMomentIndex = 0

    /**
     * 初始化顶部引导
     */
    private fun initTopSVG() {
        val momentConfig = MomentConfigHolder.get()
        val tipsId = momentConfig?.tips?.id
        val spTipsId = AppContextProvider.getPreference().getString("showed_moment_image_id")
        MomentAnalytics.logger.info(TAG, "initTopSVG :: tipsId = $tipsId, spTipsId = $spTipsId")
        // 图片id一样，不是第一次显示引导，不显示
        if (tipsId == spTipsId) {
            mView!!.findViewById<ImageView>(R.id.iv_publish_guide).visibility = View.GONE
        } else {
            // 展示顶部引导
            mView!!.findViewById<ImageView>(R.id.iv_publish_guide).let { view ->
                ImageLoader.load(view, momentConfig?.tips?.image)
                view.visibility = View.VISIBLE
                // Storing the shown id means the next initTopSVG finds a match and hides the
                // guide, so each tips id is shown once.
                AppContextProvider.getPreference().putString("showed_moment_image_id", momentConfig?.tips?.id)
                // 创建动态提示气泡曝光事件（type = 0）
                trackCreateMomentPromptBubbleEvent(0)
            }
        }
    }

    /**
     * 创建动态提示气泡事件
     */
    private fun trackCreateMomentPromptBubbleEvent(type: Int) {
        MomentAnalytics.logger.info(TAG, "trackCreateMomentPromptBubbleEvent :: type = $type")
        // 0 tracks exposure and 1 tracks a click; any other value only logs.
        when (type) {
            0 -> {
                // 曝光
                MomentAnalytics.track(EventMessage("moment_bubble_expose").put("moment_bubble_type", "创建动态提示气泡"))
            }
            1 -> {
                // 点击
                MomentAnalytics.track(EventMessage("moment_bubble_click").put("moment_bubble_type", "创建动态提示气泡"))
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun addEmptyDataView(contentView: ViewGroup?, type: Int) {
        super.addEmptyDataView(contentView, type)
        emptyDataView?.getRootLayout()?.setBackgroundColor(Color.TRANSPARENT)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addMomentPlacedTop(event: TopMomentEvent?) {
        val moment: Moment? = event?.moment
        // Only the moment id is passed on, and it is null when the event or its moment is null.
        refreshWithTopMoment(moment?.moment_id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun createMomentPlacedTop(event: PlacedTopEvent?) {
        view?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
    }

    /**
     * 发布动态后回调方法,包括:发布动态成功、删除动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun createMomentRefresh(event: CreatedMomentEvent?) {
        // 对刚发布的评论立即可见(不依赖服务器)
        if ("createNomalMoment" == event?.type) {
            addMyComment()
        }

        // 对刚删除的评论立即可见
        if ("deleteMoment" == event?.type) {
            delMyComment()
        }
    }

    /**
     * 收到回复消息，更新或移除列表头部的消息提示
     * @param replyEnvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun createReplyNotificationTips(replyEnvent: ReplyEvent) {
        // A positive count creates the header once and updates it afterward. A count of zero or
        // less removes an existing header.
        if (replyEnvent.count > 0) {
            if (mTipHeaderView == null) {
                // A sticky event is delivered while register() runs in onCreate, which can come
                // before the list exists, so the event is stashed for initView.
                if (page == null) {
                    mReplyEvent = replyEnvent
                } else {
                    mTipHeaderView = ReplyNotificationTipType(ReplyNotificationTip(replyEnvent.count))
                    mTipHeaderView?.let {
                        page?.addHeadView(it)
                        page?.notifyAdapterChanged()
                    }
                }
            } else {
                mTipHeaderView?.let {
                    it.update(ReplyNotificationTip(replyEnvent.count))
                }
                page?.notifyAdapterChanged()
            }
        } else {
            mTipHeaderView?.let {
                page?.removeHeadView(it)
                page?.notifyAdapterChanged()
                mTipHeaderView = null
            }
        }
        // The event is reposted as sticky once so that later subscribers still see the latest count.
        if (mStickyReplyEvent !== replyEnvent) {
            mStickyReplyEvent = replyEnvent
            EventBusHelper.postSticky(replyEnvent)
        }
    }


    override suspend fun getDataObservable(context: Context, isRefresh: Boolean, type: Int, dataLast: Any?): Observable<out List<Any>> {
        val application = context.applicationContext

        //正常请求路径
        val friendCardRequestFactoryApi: FriendCardRequest = ApiFactory.getApi(FriendCardRequest::class.java)

        if (isRefresh) {
            // A refresh rebuilds the list without the locally inserted moment, so the flag must
            // reset for the next publish to insert rather than replace.
            mIsAddedMyComment = false
            MomentAnalytics.track(EventMessage("pull_down_refresh_moment"))
        }

        if (isRefresh || type == 0) {
            mPage = 1
        }
        // Cursor for the request: "0" on the first page, otherwise the moment_id of dataLast when
        // it is a Moment. Example: mPage 3 with last item id "m42" sends momentId "m42" and page
        // 3. Any other kind of last item sends "0".
        val dataType: String = if (mPage == 1) "0" else {
            if (dataLast is Moment) dataLast.moment_id else "0"
        }

        // Each call starts from an empty list, and the zipper or mapper appends every result into
        // it.
        val berkeleyMomentList = ArrayList<Any>()

        // zip emits only after both responses arrive, and each request subscribes on the io
        // scheduler. The first-page recommendation call sends page 1 directly rather than mPage.
        return if (isRefresh || type == 0) {
            //获取话题信息和最新动态 —— 将多个请求合并成一个
            //获取话题信息
            //获取动态信息
            Observable.zip(
                    friendCardRequestFactoryApi.request("0").subscribeOn(Schedulers.io()),
                    friendCardRequestFactoryApi.getRecommendMoments("recommend", null, null, momentId = dataType, page = 1).subscribeOn(Schedulers.io()),
                    MomentZipper(berkeleyMomentList, application)
            )
        } else {
            // 获取更多动态信息
            MomentAnalytics.track(EventMessage("pull_page_up_moment"))
            // Loading more uses one request and no zip, so no topic entry is added and
            // firstMomentIndex is not touched.
            ApiFactory.getApi(FriendCardRequest::class.java).getRecommendMoments("recommend", null, null, momentId = dataType, page = mPage).map(MomentListMapper(this, berkeleyMomentList, application))
        }
    }

    override fun initView() {
        createMomentBtnVisible = false
        jumpTopButtonVisible = false
        isMomentType = true
        super.initView()
        // Replays a reply event stashed before page existed, then clears it so it is not applied
        // twice.
        mReplyEvent?.let {
            createReplyNotificationTips(it)
            mReplyEvent = null
        }

        // Tracks a click with the current page title, starts createMoment, and hides the guide
        // bubble, since the bubble's purpose ends once publishing starts.
        mView!!.findViewById<UiKitSVGAImageView>(R.id.fab_publish).setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View) {
                val event = ClickTrackEvent("发布")
                MomentAnalytics.track(event.put("\$title", MomentAnalytics.trackApi?.pageInfo()?.title))

                createMoment()
                // 删除引导气泡
                mView?.findViewById<ImageView>(R.id.iv_publish_guide)?.visibility = View.GONE
            }
        })

        mView!!.findViewById<LinearLayout>(R.id.fl_float_root).visibility = View.VISIBLE

        // The guide click goes through performClick on the publish button, so it follows the same
        // tracking and publish flow before logging its own bubble click.
        mView?.findViewById<ImageView>(R.id.iv_publish_guide)?.setOnClickListener {
            // 点击引导气泡，触发发布动态事件
            mView?.findViewById<UiKitSVGAImageView>(R.id.fab_publish)?.performClick()
            // 创建动态提示气泡点击事件
            trackCreateMomentPromptBubbleEvent(1)
        }

        initTopSVG()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(RecommendMomentFragment::class.java.name)
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)

        // Posting to the decor view defers the measurement until the view's message queue runs.
        // The navigation bar height is then saved as "navBarHeight" in the common preferences.
        activity?.window?.decorView?.post(object : Runnable {
            var _nbs_trace: NBSRunnableInspect? = NBSRunnableInspect()
            override fun run() {
                if (_nbs_trace != null) _nbs_trace!!.preRunMethod()
                AppMethodBeat.i(254171)
                val height: Int = NavBarUtils.getNavigationBarHeight(activity)
                AppContextProvider.getCommonPreference().putInt("navBarHeight", height)
                AppMethodBeat.o(254171)
                if (_nbs_trace != null) _nbs_trace!!.sufRunMethod()
            }

        })
        NBSFragmentSession.fragmentOnCreateEnd(RecommendMomentFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(RecommendMomentFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.RecommendMomentFragment", container);
        AppMethodBeat.i(254188);
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Tags the root view with the "fragment_type" argument, or null when there are no
        // arguments.
        view?.tag = arguments?.getInt("fragment_type")
        AppMethodBeat.o(254188)
        NBSFragmentSession.fragmentOnCreateViewEnd(RecommendMomentFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.RecommendMomentFragment");
        return view
    }

    override fun onDeleteMoment(moment: Moment, position: Int) {
        super.onDeleteMoment(moment, position)
        // When the deleted item is the slot holding the local moment, the flag clears so the next
        // publish inserts rather than overwrites.
        if (position == firstMomentIndex && mIsAddedMyComment) {
            mIsAddedMyComment = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        // Drops any pending temporary comment so a later instance does not insert a stale moment.
        AppContextProvider.getPreference().putString("my_temporary_comment", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(RecommendMomentFragment::class.java.name, this);
        AppMethodBeat.i(254192);
        super.onPause()
        // Stops the publish button animation while the page is paused. onResume restarts it.
        if (mView != null) {
            mView!!.findViewById<UiKitSVGAImageView>(R.id.fab_publish).stopEffect()
        }
        mBrowseEvent.end()
        MomentAnalytics.track(mBrowseEvent)
        AppMethodBeat.o(254192)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(RecommendMomentFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.RecommendMomentFragment")
        AppMethodBeat.i(254193)
        super.onResume()
        // Tells listeners whether the list currently has any items.
        EventBusHelper.post(LocationChangedEvent((page?.itemCount ?: 0) > 0))
        mView?.findViewById<UiKitSVGAImageView>(R.id.fab_publish)?.showEffect("moment_publish.svga", null)
        mView?.findViewById<UiKitSVGAImageView>(R.id.fab_publish)?.setmLoops(-1)
        // 进入动态页，曝光创建动态提示气泡
        if (mView?.findViewById<ImageView>(R.id.iv_publish_guide)?.visibility == View.VISIBLE) {
            // 创建动态提示气泡曝光事件（type = 0）
            trackCreateMomentPromptBubbleEvent(0)
        }
        MomentAnalytics.track(PageTrackEvent("动态推荐"))
        mBrowseEvent.start()
        AppMethodBeat.o(254193)
        NBSFragmentSession.fragmentSessionResumeEnd(RecommendMomentFragment::class.java.name, "com.daltavia.business.moment.ui.fragment.RecommendMomentFragment");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveHideEvent(hideEvent: MomentHideEvent?) {
        showEmptyDataView(false, "")
    }

    /**
     * 刷新操作，列表滚到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefresh(refreshEvent: RecommendRefreshEvent?) {
        // Shows the loading view, reloads through refreshData, and scrolls to the top.
        view?.findViewById<UiKitLoadingView>(R.id.loadingView)?.show()
        refreshData()
        view?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
    }

    /**
     * Maps a load-more response by appending moment_list to the shared list. On an HTTP failure it
     * reports the error and runs checkEmptyData on the main thread, because apply runs off it. The
     * list is returned either way, possibly empty.
     */
    class MomentListMapper(private val fragment: RecommendMomentFragment, private val list: ArrayList<Any>, private val context: Context) :
            Function<Response<RecommendMoment>, ArrayList<Any>> {

        override fun apply(momentResponse: Response<RecommendMoment>): ArrayList<Any> {
            //获取动态信息
            val momentBody: RecommendMoment?

            if (momentResponse.isSuccessful()) {
                momentBody = momentResponse.body()

                if (momentBody?.moment_list != null) {
                    list.addAll(momentBody.moment_list!!)
                }
            } else {
                ErrorHandler.handleError(context, momentResponse)

                val errorResult = "请求失败"

                MainThreadHelper.runOnMainThread { fragment.checkEmptyData(errorResult, list) }
            }
            return list
        }
    }

    /**
     * An inner class so it can update the fragment's firstMomentIndex and firstScreenMoment while
     * building the first page.
     */
    inner class MomentZipper(private val list: ArrayList<Any>, private val context: Context) : BiFunction<Response<List<RecommendEntity>>, Response<RecommendMoment>, MutableList<Any>> {
        override fun apply(topicsResponse: Response<List<RecommendEntity>>, momentResponse: Response<RecommendMoment>): MutableList<Any> {
            if (topicsResponse.isSuccessful()) {
                // The whole topic list is added as a single list item, and only while the
                // VideoManagerRegistry settings are not enabled. Example: list [topics] gives
                // firstMomentIndex 1.
                if (!VideoManagerRegistry.getSettings().isEnabled) {
                    topicsResponse.body()?.also {
                        list.add(it)
                        firstMomentIndex = list.size
                    }
                }
            } else {
                MomentAnalytics.logger.info(TAG, "getDataObservable:: getTopics-> error body::" + ErrorHandler.getErrorBody(context, topicsResponse))
            }

            //获取动态信息
            val momentBody: RecommendMoment?

            if (momentResponse.isSuccessful()) {
                momentBody = momentResponse.body()

                if (momentBody != null) {
                    val momentList = momentBody.moment_list
                    // An empty or null moment list reuses the cached first page. A non-empty one
                    // is shown and replaces that cache.
                    if (momentList.isNullOrEmpty()) {
                        list.addAll(firstScreenMoment)
                    } else {
                        list.addAll(momentList)
                        // 第一页, 缓存用于展示兜底特殊逻辑处理时用
                        firstScreenMoment.clear()
                        firstScreenMoment.addAll(momentList)
                    }
                }
            } else {
                ErrorHandler.handleError(context, momentResponse)

                val errorResult = "请求失败"

                // checkEmptyData touches the UI, so it is posted to the main thread. The returned
                // list still holds any topic entry added above.
                MainThreadHelper.runOnMainThread { checkEmptyData(errorResult, list) }
            }
            return list
        }
    }

    override fun getSensorTitle(): String {
        // Fixed page title used for analytics, the same text tracked as the page event in
        // onResume.
        return "动态推荐"
    }

    override fun getDotPage(): String {
        return "blog_recom"
    }
}
