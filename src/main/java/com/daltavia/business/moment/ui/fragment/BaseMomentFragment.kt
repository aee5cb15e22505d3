/*
 * Base for moment feed screens: it inflates one list layout, drives a paged, pull-to-refresh list
 * through UiKitRecyclerViewPage, and maps every loaded item to an adapter item type. Subclasses
 * supply page data through getDataObservable and can override hooks such as getSensorTitle,
 * getComeFromPage and createMoment. An autoplay controller plays video in visible cards, and
 * scrolling toggles the publish and jump-to-top buttons. Card taps open detail, preview or input
 * screens, and the returned moment replaces the list entry only when both the remembered position
 * and the moment id still match. Event-bus subscribers, registered in onCreate and unregistered in
 * onDestroy, react to keyboard height changes, sent comments and say-hello results.
 */
package com.daltavia.business.moment.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.adapter.MomentFriendStatusType
import com.daltavia.business.moment.ui.adapter.MomentTopicListType
import com.daltavia.business.moment.ui.adapter.MomentType
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.daltavia.core.uikit.view.recycleview.UiKitRecyclerViewPage
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentFriendStatus
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.feature.moment.common.bean.VideoInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.utils.text.StringUtils
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import shared.modules.extension.media.common.event.LocationChangedEvent
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.event.bus.EventBusHelper
import shared.modules.feature.common.eventbus.events.MomentSayHelloEvent
import com.app.core.common.toast.MessageUtil
import app.core.module.router.ArouterHelper
import com.app.core.router.model.route.FragmentRouteParams as ResultCallback
import app.shared.core.router.param.serialize.SerializeType as SerializeMode
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import shared.modules.feature.track.event.blog.BlogEvent
import app.core.analytics.sensors.event.click.ClickTrackEvent
import shared.modules.feature.track.event.sensors.ExposeEvent
import shared.modules.feature.track.service.params.TrackParamsProvider
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import common.modules.core.uikit.view.recycler.page.PageDataProvider as AdapterDataProvider
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.MomentModule
import shared.modules.moment.business.api.FriendCardRequest
import shared.modules.moment.business.event.InputViewVisibleEvent
import shared.modules.moment.business.event.MomentSentEvent
import com.daltavia.business.moment.ui.adapter.MomentType as MomentCardItemType
import shared.modules.moment.business.utils.MomentUiUtils
import moment.list.autoplay.MomentAutoPlayController

/**
 * 动态列表公共基类
 **/
abstract class BaseMomentFragment : BaseFragment(), AdapterDataProvider, MomentType.MomentListener {

    /**
     * Left abstract from the data-provider contract, so each subclass decides what one page of
     * items contains; the pager built in initView receives this fragment as its provider.
     */
    abstract override suspend fun getDataObservable(context: Context, pageState: Boolean, page: Int, extra: Any?): Observable<out List<Any>>
    /**
     * Set through setonSelectMomentListener; onSelectMoment forwards to it and does nothing while
     * it is null.
     */
    var mOnSelectMomentListener: MomentSelectListener? = null
    /**
     * Assigned in initView only when a context exists, so it can stay null; that is why nearly
     * every use goes through a safe call.
     */
    var page: UiKitRecyclerViewPage? = null
    /**
     * Autoplay controller created in initView after the pager. refreshPlay asks it to play the
     * first visible card, onPause releases the player and onDestroy pauses it.
     */
    var manager: MomentAutoPlayController? = null
    /**
     * Passed unchanged into every card item type built in getItemType.
     */
    var showLikeButton: Boolean = false // 是否显示点赞按钮
    var mView: View? = null
    var isFriend: Boolean = false
    var mIsSelectMoment: Boolean = false
    /**
     * Fully qualified class name, used as the log tag and as the starting value of
     * videoManagerKey.
     */
    private val TAG = BaseMomentFragment::class.java.name

    /**
     * Identifies the video player for this list. initView prefixes the host context's simple class
     * name once, e.g. "MainActivity" followed by TAG. The same key goes to every card item type
     * and to VideoPlayerManager.getPlayer in onActivityResult.
     */
    var videoManagerKey = TAG
    /**
     * Sent to card item types and screen routes; only "page_recom_moment" and "page_member_detail"
     * enable the click analytics and the dt_blog request.
     */
    open var pageStat = "page_recom_moment"
    /**
     * Starts at 1 and onSuccess adds 1 after every successful page. onLoadStart shows the loader
     * only while it is 1, and onLoadComplete runs its first-page work only when it equals 2.
     */
    var mPage = 1                   // 列表当前页码
    var handler = Handler()
    /**
     * Sent as delete_comment_from_page to the detail screen; subclasses override the default
     * label.
     */
    open var mDeleteCommentFromPage = "好友动态页"
    /**
     * Read by initView to show or hide the publish button, and checked live by scroll handling
     * before it toggles that button; setSelectMoment forces it to false.
     */
    open var createMomentBtnVisible: Boolean = true
    /**
     * When true, every completed load calls initGuide, and the guide's stored flag limits how
     * often it actually appears.
     */
    open var isMomentType: Boolean = false
    /**
     * When false, scrolling never shows the jump-to-top button, but it still hides it.
     */
    var jumpTopButtonVisible: Boolean = true
    /**
     * Card style handed to item types; LIKED_MOMENT makes gotoMomentDetailActivity clear the
     * remembered position, so results from the detail screen leave the list unchanged.
     */
    var model = MomentCardView.MomentCardType.RECOMMEND_MOMENT // 动态卡片样式
    /**
     * Adapter position of the card whose screen was opened. It is set before navigation, checked
     * against bounds and the moment id in onActivityResult, then reset to -1.
     */
    private var goMomentDetailPosition = -1     // 记录跳起动态详情列表的某条动态
    /**
     * Set by refreshWithTopMoment and consumed by addTopMoment after the first page has loaded.
     */
    private var topMomentId: String? = null     // 置顶动态的 id
    /**
     * Loaded from preferences in initGuide and true only while the guide has not yet been shown.
     */
    private var isGuide = false         // 是否显示引导
    /**
     * While true, the post-load visible-item pass is skipped; the first page completion clears it.
     */
    private var mIsFirstLoadData = true // 是否是第一次加载数据
    /**
     * Records whether the first visible position is past 1, even when jumpTopButtonVisible keeps
     * the button itself hidden.
     */
    var showedJumpTopButton: Boolean = false
    /**
     * Card view the comment input was opened from; getScrollOffsetY measures it, and onResume
     * clears it after scrolling back.
     */
    private var mClickedItem: View? = null              // 点击的列表 item
    /**
     * Distance the list was scrolled to make room for the comment input; onResume scrolls back by
     * its negative and resets it to 0.
     */
    private var mScrollOffsetY = 0

    /**
     * Runs once per inflated layout from onCreateView. The pager is stored in page before the
     * controller factory is called, so the controller receives a non-null pager. The first refresh
     * starts before manager exists, and refreshPlay's delayed call tolerates a null manager.
     */
    open fun initView() {
        // "activity" is the fallback prefix when the fragment has no context yet.
        val simpleName = context?.javaClass?.simpleName ?: "activity"
        // The contains check keeps the prefix from being added twice if initView runs again on the
        // same instance.
        if (!videoManagerKey.contains(simpleName)) {
            videoManagerKey = simpleName + videoManagerKey
        }
        MomentAnalytics.logger.i(TAG, "initView :: videoManagerKey = $videoManagerKey")
        // Sets the initial publish-button state once; after that only scrolling and the
        // jump-to-top click change it.
        if (createMomentBtnVisible) {
            mView!!.findViewById<FloatingActionButton>(R.id.tag_fab_publish).show()
        } else {
            mView!!.findViewById<FloatingActionButton>(R.id.tag_fab_publish).hide()
        }
        // Tracks the click with the title for the current card style, then calls the overridable
        // createMoment.
        mView!!.findViewById<FloatingActionButton>(R.id.tag_fab_publish).setOnClickListener {
            MomentAnalytics.track(
                ClickTrackEvent("发布").put("title", MomentUiUtils.getModelTitle(model))
            )
            createMoment()
        }
        // Without a context no pager or controller is built, so page and manager stay null and the
        // list never loads.
        if (context != null) {
            val recyclerViewPage = UiKitRecyclerViewPage(
                mView!!.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView),
                LinearLayoutManager(context),
                this
            )
            recyclerViewPage.setRefreshLayout(mView!!.findViewById<UiKitRefreshLayout>(R.id.refreshView))
            // Load-more starts disabled, and nothing in this class turns it on.
            recyclerViewPage.setCanLoadMore(false)
            recyclerViewPage.setListener(object : UiKitRecyclerViewPage.PageListener {
                // The loading view is shown only for the first page, while mPage is still 1.
                override fun onLoadStart() {
                    MomentAnalytics.logger.i(TAG, "recyclerViewPage :: onPreload")
                    if (mPage == 1) {
                        mView?.findViewById<UiKitLoadingView>(R.id.loadingView)?.show()
                    }
                }

                // Called after every load: it always schedules autoplay of the first visible card,
                // and runs the guide check for moment-type lists.
                override fun onLoadComplete(list: List<Any>) {
                    refreshPlay()
                    if (isMomentType) {
                        initGuide()
                    }
                    // First-page work: merging the pinned moment, re-checking visible items on
                    // later refreshes, and reporting whether the list has content.
                    if (mPage == 2) {
                        // Runs only after refreshWithTopMoment supplied an id.
                        if (topMomentId != null) {
                            addTopMoment(topMomentId, list)
                        }
                        // The very first load skips this pass; later first-page loads re-check
                        // visible items after the list has laid out, via post.
                        if (!mIsFirstLoadData) {
                            mView?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)?.post {
                                manager?.handleVisibleItems(true)
                            }
                        }
                        // True when the loaded page has any item, false for an empty page.
                        EventBusHelper.post(LocationChangedEvent(!(list == null || list.isEmpty())))
                        mIsFirstLoadData = false
                    }
                }

                // Hides the loader first, then stops if the context is no longer usable, so no
                // toast appears on a gone screen. Otherwise it shows the mapped message, falling
                // back to the given default text. The empty check uses the adapter's current
                // items, so a list already on screen stays visible.
                override fun onError(e: Throwable) {
                    MomentAnalytics.logger.i(TAG, "recyclerViewPage :: onError")
                    mView?.findViewById<UiKitLoadingView>(R.id.loadingView)?.hide()
                    if (!ActivityStateUtils.isContextValid(context)) {
                        return
                    }
                    val error = ErrorHandler.getErrorMessage(context, e, "请求失败")
                    MessageUtil.showToast(error)
                    checkEmptyData(error, page?.getAdapter()?.dataItems)
                }

                // Updates the empty state, hides the loader and advances the page counter.
                override fun onSuccess(list: List<Any>) {
                    MomentAnalytics.logger.i(TAG, "recyclerViewPage :: onSuccess")
                    checkEmptyData("", list)
                    mView!!.findViewById<UiKitLoadingView>(R.id.loadingView).hide()
                    mPage += 1
                }
            })
            this.page = recyclerViewPage
            (mView!!.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView).itemAnimator as DefaultItemAnimator)
                .supportsChangeAnimations = false
            // Starts the first page load.
            this.page?.refresh()
            // The controller gets the refresh layout, list, pager, sensor title and this scroll
            // callback.
            manager = MomentModule.instance.getVideoManagerFactory().create(
                context,
                videoManagerKey,
                mView!!.findViewById<UiKitRefreshLayout>(R.id.refreshView),
                mView!!.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView),
                this.page,
                getSensorTitle(),
                object : MomentAutoPlayController.ScrollCallback {
                    // Positive dy (content moving up) hides the publish button and negative dy
                    // shows it. The isShown checks avoid repeating show or hide calls on every
                    // scroll event.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (createMomentBtnVisible) {
                            if (dy > 0 && mView!!.findViewById<FloatingActionButton>(R.id.tag_fab_publish).isShown) {
                                mView!!.findViewById<FloatingActionButton>(R.id.tag_fab_publish).hide()
                            } else if (dy < 0 && !mView!!.findViewById<FloatingActionButton>(R.id.tag_fab_publish).isShown) {
                                mView!!.findViewById<FloatingActionButton>(R.id.tag_fab_publish).show()
                            }
                        }
                        // Assumes the list keeps the LinearLayoutManager set in the pager
                        // constructor.
                        val findFirstVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        var showed = true
                        // Example: a first visible position of 2 shows the button, while 0 or 1
                        // hides it and records showedJumpTopButton as false.
                        if (findFirstVisibleItemPosition > 1) {
                            if (jumpTopButtonVisible) {
                                mView!!.findViewById<FloatingActionButton>(R.id.jumpTopButton).show()
                            }
                        } else {
                            mView!!.findViewById<FloatingActionButton>(R.id.jumpTopButton).hide()
                            showed = false
                        }
                        showedJumpTopButton = showed
                    }

                    // No reaction to scroll state changes is needed here.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    }
                }
            )
            // Jumps to position 0 without animation and shows the publish button again, which
            // downward scrolling may have hidden.
            mView!!.findViewById<FloatingActionButton>(R.id.jumpTopButton).setOnClickListener {
                mView!!.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView).scrollToPosition(0)
                mView!!.findViewById<FloatingActionButton>(R.id.tag_fab_publish).show()
            }
        }
    }

    /**
     * Overridable hook; its value is sent as come_from_page to item types and routes, and defaults
     * to empty.
     */
    open fun getComeFromPage(): String {
        return ""
    }

    /**
     * Overridable title for analytics and the controller. When it equals "动态推荐", the click events
     * also report whether the tapped card is the pinned one.
     */
    open fun getSensorTitle(): String {
        return ""
    }

    /**
     * Overridable scene id sent with detail and preview routes.
     */
    open fun getSceneId(): String {
        return ""
    }

    /**
     * Overridable page name sent as dot_page and recom_stat_page.
     */
    open fun getDotPage(): String {
        return ""
    }

    /**
     * Puts the list into selection mode and turns off both floating buttons. Calling it before
     * initView keeps the publish button hidden from the start; card item types built afterwards
     * receive the selection flag.
     */
    fun setSelectMoment(selectMoment: Boolean) {
        mIsSelectMoment = selectMoment
        createMomentBtnVisible = false
        jumpTopButtonVisible = false
    }

    fun setonSelectMomentListener(onSelectMomentListener: MomentSelectListener) {
        mOnSelectMomentListener = onSelectMomentListener
    }

    /**
     * Chooses the adapter type by data class. A list whose last element is a RecommendEntity
     * becomes a topic list, MomentFriendStatus becomes a status card, and Moment becomes a card
     * from the factory or the default card type. Any other item yields null.
     */
    override fun getItemType(
        context: Context,
        dataItem: Any?,
        position: Int
    ): AdapterItemType<*, out RecyclerView.ViewHolder>? {
        var ret: AdapterItemType<*, out RecyclerView.ViewHolder>? = null
        if (dataItem is List<*>) {
            // Only the last element is checked; an empty list gets no item type.
            if (dataItem.isNotEmpty() && dataItem.last() is RecommendEntity) {
                ret = MomentTopicListType(
                    context,
                    dataItem as List<RecommendEntity>
                )
            }
        }
        // 好友状态
        if (dataItem is MomentFriendStatus) {
            ret = MomentFriendStatusType(dataItem)
        }

        // 卡片分发
        if (dataItem is Moment) {
            // The module factory may return null for a moment it does not handle; the default card
            // type, built with the same arguments, is then used.
            val commonItemType = MomentModule.instance.getItemTypeFactory().createItemType(
                context,
                dataItem,
                videoManagerKey,
                pageStat,
                model,
                mIsSelectMoment,
                showLikeButton,
                getSensorTitle(),
                this,
                topMomentPosition = getTopMomentPosition(),
                isFriend = isFriend,
                comeFromPage = getComeFromPage()
            )
            ret = commonItemType ?: MomentCardItemType(
                context,
                dataItem,
                videoManagerKey,
                pageStat,
                model,
                mIsSelectMoment,
                showLikeButton,
                getSensorTitle(),
                this,
                topMomentPosition = getTopMomentPosition(),
                isFriend = isFriend,
                comeFromPage = getComeFromPage()
            )
        }
        return ret
    }

    /**
     * Pager refresh requested through the data-provider contract.
     */
    override fun getDataWithRefresh() {
        page?.refresh()
    }

    /**
     * Empty means the given list is null or empty and the pager also holds zero items. Example: a
     * refresh that errors while 3 items remain on screen does not show the empty view.
     * showEmptyDataView is always called, so it can hide a previous empty view as well.
     */
    open fun checkEmptyData(error: String?, array: List<*>?) {
        val isEmpty = (array == null || array.isEmpty()) && page?.itemCount == 0
        if (isEmpty) {
            addEmptyDataView(mView!!.findViewById<RelativeLayout>(R.id.contentLayout), 0)
        }
        showEmptyDataView(isEmpty, error)
    }

    /**
     * Default publish action, opening the photo publish route; subclasses override it.
     */
    open fun createMoment() {
        ArouterHelper.navigate(
            "/moment/publish",
            "creat_moment_refer_page" to "member_moment",
            "type" to "photo"
        )
    }

    /**
     * Shows the double-tap guide overlay at most once per stored flag: the flag is written false
     * as soon as the guide starts. A 200 ms callback positions or hides the overlay, a 10 s
     * callback hides it, and tapping the overlay also hides it.
     */
    fun initGuide() {
        // 引导动画
        val handler = Handler(Looper.getMainLooper())
        isGuide = AppContextProvider.get().getBoolean("moment_slide_model_guide", true)
        if (isGuide) {
            handler.postDelayed({
                // view is the root returned by onCreateView, which is mView; with no children laid
                // out yet, the overlay is hidden.
                if ((view?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)
                        ?.childCount ?: 0) > 0
                ) {
                    val headerCount = page?.getAdapter()?.headerCount ?: 0
                    var headerHeight = 0
                    // When the adapter has headers and at least two children, the second child's
                    // height is used as the header height.
                    if (headerCount > 0) {
                        if ((view?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)
                                ?.childCount ?: 0) > 1
                        ) {
                            val headerView = view?.findViewById<UiKitPreLoadRecyclerView>(
                                R.id.recyclerView
                            )?.getChildAt(1)
                            headerHeight = headerView?.height ?: 0

                        }
                    }
                    mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)?.visibility =
                        View.VISIBLE
                    mView?.findViewById<RelativeLayout>(R.id.doubleClickRl)?.visibility =
                        View.VISIBLE

                    // 顶部的卡片view
                    val firstCardView =
                        view?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)
                            ?.getChildAt(0)
                    // The overlay's top margin is the first child's height, or the header height
                    // when there is no first child. Example: a 600 px first card places the
                    // animation 600 px below the list top.
                    val defaultMarginTop = firstCardView?.height ?: headerHeight
                    val layoutParams =
                        (mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)
                            ?.layoutParams
                                as RelativeLayout.LayoutParams)
                    layoutParams.setMargins(0, defaultMarginTop, 0, 0)
                    // A zero margin means nothing measurable was laid out, so the overlay is
                    // hidden instead of covering the top.
                    if (defaultMarginTop == 0) {
                        mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)?.visibility =
                            View.GONE
                        mView?.findViewById<RelativeLayout>(R.id.doubleClickRl)?.visibility =
                            View.GONE
                    }
                    mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)
                        ?.setLayoutParams(layoutParams)
                } else {
                    mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)?.visibility =
                        View.GONE
                    mView?.findViewById<RelativeLayout>(R.id.doubleClickRl)?.visibility =
                        View.GONE
                }
            }, 200)
            // After 10 seconds the overlay is hidden and its effect stopped, but only if it is
            // still visible; this also drops any other pending guide callbacks.
            handler.postDelayed({
                if (mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation) != null && mView?.findViewById<UiKitSVGAImageView>(
                        R.id.doubleClickAnimation
                    )?.visibility == View.VISIBLE
                ) {
                    mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)?.visibility =
                        View.GONE
                    mView?.findViewById<RelativeLayout>(R.id.doubleClickRl)?.visibility =
                        View.GONE
                    mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)
                        ?.stopEffect()
                    handler.removeCallbacksAndMessages(null)
                }
            }, 10000)
            // Written before the effect starts, so the guide will not run again even if this
            // screen goes away during the delays.
            AppContextProvider.get().putBoolean("moment_slide_model_guide", false)
            mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)
                ?.showEffect("moment_double_love.svga", null)
            mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)?.setmLoops(-1)
            // Tapping the overlay container hides it, stops the effect and cancels the pending
            // timeout.
            mView?.findViewById<RelativeLayout>(R.id.doubleClickRl)
                ?.setOnClickListener {
                    mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)?.visibility =
                        View.GONE
                    mView?.findViewById<RelativeLayout>(R.id.doubleClickRl)?.visibility =
                        View.GONE
                    mView?.findViewById<UiKitSVGAImageView>(R.id.doubleClickAnimation)
                        ?.stopEffect()
                    handler.removeCallbacksAndMessages(null)
                }
        }
    }

    /**
     * Public refresh entry point; does nothing while the pager has not been built.
     */
    fun refreshData() {
        page?.refresh()
    }

    /**
     * The stored id is used when the first page of this refresh completes; see addTopMoment.
     */
    open fun refreshWithTopMoment(topMomentId: String?) {
        this.topMomentId = topMomentId
        page?.refresh()
    }

    /**
     * Subclass hook run after the detail route has already been started.
     */
    open fun gotoMomentDetail(moment: Moment, momentPosition: Int) {
    }

    /**
     * Opens the detail screen with request code 208, so the returned moment is handled by that
     * branch of onActivityResult.
     */
    private fun gotoMomentDetailActivity(moment: Moment) {
        if (model === MomentCardView.MomentCardType.LIKED_MOMENT) {
            goMomentDetailPosition = -1
        }

        // Carries the moment itself, the detail card style and tracking ids taken from the moment
        // and the overridable hooks.
        val route = ArouterHelper.build("/moment/detail")
        route.withParam("moment", moment)
        route.withParam("model", MomentCardView.MomentCardType.MOMENT_DETAIL)
        route.withParam("dot_page", getDotPage())
        route.withParam("recom_id", moment.recomId)
        route.withParam("rid", moment.member?.id)
        route.withParam("ext5", moment.exptRecomId)
        route.withParam("come_from_page", getComeFromPage())
        route.withParam("scene_id", getSceneId())
        route.withParam("delete_comment_from_page", mDeleteCommentFromPage)
        route.withOptions(ResultCallback(requestCode = 208, fragment = this))
        route.start()
    }

    /**
     * 计算输入框弹出后列表需要滚动的距离
     *
     * @param inputHeight 输入框显示的高度
     */
    private fun getScrollOffsetY(inputHeight: Int): Int {
        // The offset is the input height minus the free space below the clicked card. Example:
        // usable height 2000, card height 400 at screen y 1200 gives 400 below; an input of 700
        // gives 300. A card near the top with 1500 below gives -800.
        var inputShowHeight = inputHeight
        if (mClickedItem != null && inputShowHeight > 0) {
            val screenHeight = MomentUiUtils.getScreenHeight(context) - MomentUiUtils.getStatusBarHeight(context)
            val clickedItemHeight = mClickedItem?.height ?: 0
            val clickedItemY = clickedItemY
            val bottomHeight = screenHeight - clickedItemHeight - clickedItemY
            MomentAnalytics.logger.i(
                TAG,
                "getScrollOffsetY :: screenHeight = $screenHeight, clickedItemHeight = $clickedItemHeight, clickedItemY = $clickedItemY, bottomHeight = $bottomHeight"
            )
            inputShowHeight -= bottomHeight
            MomentAnalytics.logger.i(
                TAG,
                "getScrollOffsetY :: inputShowHeight = $inputHeight, bottomHeight = $bottomHeight, scrollOffsetY = $inputShowHeight"
            )
        } else {
            // With no remembered card, or an input height of 0 or less, the list is not moved.
            inputShowHeight = 0
        }
        return inputShowHeight
    }

    /**
     * Screen y of the clicked card; 0 when no card is remembered, because the location array
     * starts at zeros.
     */
    private val clickedItemY: Int
        get() {
            val location = IntArray(2)
            mClickedItem?.getLocationOnScreen(location)
            return location[1]
        }

    /**
     * Returns 0 when the first data item is a Moment and 1 otherwise, including an empty list or a
     * missing adapter. Example: a topic-list row at index 0 puts the pinned moment at 1, which
     * matches the order built by addTopMoment.
     */
    private fun getTopMomentPosition(): Int {
        val dataItem = if (page != null && page!!.getAdapter() != null && page!!.getAdapter()!!.dataItems != null) {
            page!!.getAdapter()!!.dataItems!!
                .getOrNull(0)
        } else {
            null
        }
        val topMomentPosition = if (dataItem is Moment) 0 else 1
        MomentAnalytics.logger.i(
            TAG,
            "getTopPosition :: topMomentPosition $topMomentPosition"
        )
        return topMomentPosition
    }

    /**
     * Ignored when the fragment is not attached. Otherwise it remembers the position and opens the
     * media preview with the current progress and playing state. Request code 217 routes the
     * returned moment back into the list. Analytics and a dt_blog request follow only for the two
     * listed page stats.
     */
    override fun onVideoDetail(moment: Moment, pos: Int, currentTime: Int, isPlaying: Boolean) {
        if (!isAdded) {
            return
        }

        goMomentDetailPosition = pos
        // VideoInfo hands over the playback position and playing state, so the preview can
        // continue from the same point.
        val videoInfo = VideoInfo().apply {
            videoProgress = currentTime
            videoUrl = moment.moment_video?.url
            videoThumb = moment.moment_video?.image_url
            musicId = moment.moment_video?.song_original_id
            this.isPlaying = isPlaying
        }
        val route = ArouterHelper.build("/media/previewWrapperActivity")
        route.withExtra("moment", moment, SerializeMode.SERIALIZABLE)
        route.withExtra("video_info", videoInfo, SerializeMode.SERIALIZABLE)
        route.withParam("container_status_color", Color.BLACK)
        route.withParam("container_immersive", true)
        route.withParam("come_from", pageStat)
        route.withParam("come_from_page", getComeFromPage())
        route.withParam("scene_id", getSceneId())
        route.withOptions(ResultCallback(requestCode = 217, fragment = this))
        route.start()
        // 神策点击视频埋点
        if (pageStat == "page_recom_moment" || pageStat == "page_member_detail") {
            // isTopMoment is computed only under the "动态推荐" title and is null otherwise.
            MomentAnalytics.track(
                ExposeEvent(
                    name = "点击视频",
                    eventType = "点击",
                    rId = moment.member?.id,
                    momentType = moment.momentType,
                    isLiving = moment.living() ?: false,
                    liveScene = moment.live_status?.scene_type,
                    age = moment.member?.age.toString(),
                    gender = moment.member?.getSensorsSex(),
                    liveId = moment.live_status?.scene_id,
                    momentTag = moment.moment_tag?.name,
                    momentId = (moment.moment_id ?: 0).toString(),
                    momentUserAge = moment.member?.age ?: 0,
                    recomId = moment.recomId,
                    exptId = moment.exptRecomId,
                    isTopMoment = if (getSensorTitle() == "动态推荐") pos == getTopMomentPosition() else null,
                )
            )
            // 携带 dt_blog 统计参数请求动态
            val request = ApiFactory.apiBuilder.create(FriendCardRequest::class.java)
            // Each id is added only when it is non-empty, so the tracking params hold just the ids
            // the moment has.
            val blogEvent = BlogEvent()
            blogEvent.setEventName("dt_blog")
            if (!TextUtils.isEmpty(moment.recomId)) {
                blogEvent.putRecomId(moment.recomId)
            }
            if (!TextUtils.isEmpty(moment.member?.id)) {
                blogEvent.putMemberId(moment.member?.id)
            }
            if (!TextUtils.isEmpty(moment.exptRecomId)) {
                blogEvent.putExptId(moment.exptRecomId)
            }
            // When no tracking provider is registered, an empty string is sent instead.
            val info = ServiceLocator.get(TrackParamsProvider::class.java)?.buildParams(blogEvent)
            // The request's result and any error are both ignored.
            request.getMoment(moment.moment_id, info ?: "")
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        }
    }

    /**
     * The session hooks bracket the lifecycle call. After resuming, autoplay is re-triggered and
     * any scroll made for the comment input is undone, then the stored offset is cleared.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name,
            "com.daltavia.business.moment.ui.fragment.BaseMomentFragment");
        super.onResume()
        MomentAnalytics.logger.i(TAG, "onResume ::")
        refreshPlay()
        // 可见性改变，触发输入键盘位移
        if (mScrollOffsetY != 0) {
            mView?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)
                ?.smoothScrollBy(0, -mScrollOffsetY)
            mClickedItem = null
        }

        // 清除输入键盘位移距离
        mScrollOffsetY = 0
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name,
            "com.daltavia.business.moment.ui.fragment.BaseMomentFragment");
    }


    /**
     * Pairs with the registration in onCreate; the player is paused after the superclass call.
     */
    override fun onDestroy() {
        super.onDestroy()
        manager?.pausePlayer()
        EventBusHelper.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only results with RESULT_OK and data are handled. 208 returns from the detail screen, 217
     * from the media preview, and 216 carries video progress back to the player.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MomentAnalytics.logger.i(
            TAG,
            "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, data = $data"
        )
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                208 -> {
                    // A missing flag defaults to false, which treats the moment as still present.
                    val deletedMoment = data.getBooleanExtra("deletedMoment", false)
                    val backMoment = data.getSerializableExtra("backMoment") as? Moment
                    // Check the position and the moment id before replacing the item.
                    if (goMomentDetailPosition >= 0 && goMomentDetailPosition < (page?.getAdapter()?.itemCount
                            ?: 0)
                    ) {
                        // Both the position and the moment id must match. If the list changed
                        // meanwhile, e.g. after a refresh, the returned moment is not written into
                        // another card's slot.
                        val adapterItem =
                            if (page != null && page!!.getAdapter() != null && page!!.getAdapter()!!.dataItems != null) {
                                page!!.getAdapter()!!.dataItems?.get(goMomentDetailPosition)
                            } else {
                                null
                            }

                        if (adapterItem is Moment
                            && backMoment?.moment_id == adapterItem.moment_id
                        ) {
                            // Removing and re-inserting at the same index replaces the item; for a
                            // deleted moment only the removal happens.
                            page?.getAdapter()?.dataItems?.removeAt(goMomentDetailPosition)
                            if (!deletedMoment) {
                                // The location label and member brand are copied from the existing
                                // item before it is replaced, so the new object keeps the list's
                                // values for them.
                                backMoment?.new_location_label = adapterItem.new_location_label
                                backMoment?.member?.brand = adapterItem.member?.brand
                                page?.getAdapter()?.dataItems?.add(goMomentDetailPosition, backMoment!!)
                            }
                            page?.getAdapter()?.notifyDataSetChanged()
                        }
                    }
                    // Cleared whether or not anything was replaced, so a later result cannot reuse
                    // a stale position.
                    goMomentDetailPosition = -1
                }
                // Seeks the player registered under videoManagerKey to the returned progress and
                // re-enables autoplay; without video_info the seek is skipped but autoplay still
                // turns on.
                216 -> {
                    val videoInfo = data.getSerializableExtra("video_info") as? VideoInfo
                    val playerManager = VideoPlayerManager.getPlayer(videoManagerKey)
                    videoInfo?.videoProgress?.let { playerManager.seekTo(it.toLong()) }
                    playerManager.setAutoPlay(true)
                }
                // Same position and id checks as 208, but the returned moment always replaces the
                // item, with no delete flag and no copied fields.
                217 -> {
                    val backMoment = data.getSerializableExtra("backMoment") as? Moment
                    // Check the position and the moment id before replacing the item.
                    if (goMomentDetailPosition >= 0 && goMomentDetailPosition < (page?.getAdapter()?.itemCount
                            ?: 0)
                    ) {
                        val adapterItem =
                            if (page != null && page!!.getAdapter() != null && page!!.getAdapter()!!.dataItems != null) {
                                page!!.getAdapter()!!.dataItems?.get(goMomentDetailPosition)
                            } else {
                                null
                            }
                        if (adapterItem is Moment
                            && backMoment?.moment_id == adapterItem.moment_id
                        ) {
                            page?.getAdapter()?.dataItems?.removeAt(goMomentDetailPosition)
                            page?.getAdapter()?.dataItems?.add(goMomentDetailPosition, backMoment!!)
                            page?.getAdapter()?.notifyDataSetChanged()
                        }
                    }
                    goMomentDetailPosition = -1
                }
            }
        }
    }

    /**
     * Reports visibility changes to the session hooks before the superclass handles them.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }


    /**
     * Posts the autoplay request to the list view with a 100 ms delay; nothing is scheduled while
     * mView or the list is absent, and a null manager skips it.
     */
    fun refreshPlay() {
        mView?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)?.postDelayed({
            manager?.autoPlayFirstVisible(mView?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)!!)
        }, 100)
    }

    /**
     * Ignored when not attached; the position is stored before navigating, so the detail result
     * can be matched.
     */
    override fun onMomentDetail(moment: Moment, pos: Int) {
        if (!isAdded) {
            return
        }
        goMomentDetailPosition = pos
        gotoMomentDetailActivity(moment)
        gotoMomentDetail(moment, pos)
    }

    /**
     * Fetches the pinned moment with blog_recom params on the io scheduler and rebuilds the list
     * on the main thread. A Moment first item yields pinned, then that item unless its id matches.
     * A non-Moment first item keeps its place and the pinned moment follows it. Later moments with
     * the pinned id are dropped. Example: [Header, M1, M5, M2] with M5 pinned gives [Header, M5,
     * M1, M2].
     */
    private fun addTopMoment(topMomentId: String?, list: List<*>?) {
        val blogEvent = BlogEvent()
        blogEvent.setEventName("blog_recom")
        val param = ServiceLocator.get(TrackParamsProvider::class.java)?.buildParams(blogEvent)
        val array: MutableList<Any> = ArrayList()
        // 添加置顶动态
        ApiFactory.apiBuilder
            .create(FriendCardRequest::class.java)
            .getMoment(topMomentId, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // 有置顶动态
                    val topMoment = response.body()
                    list?.size?.let {
                        for (i in 0 until it) {
                            val item = list[i]
                            if (i == 0) {
                                // 第一个如果是动态需要判断 id，不是的话需要加上置顶动态
                                if (item is Moment) {
                                    // 需要先添加置顶的动态
                                    topMoment?.let { pinned -> array.add(pinned) }
                                    if (item.moment_id != topMoment?.moment_id) {
                                        array.add(item)
                                    }
                                } else {
                                    array.add(item!!)
                                    // 第一个位置不是动态，需要添加置顶动态
                                    topMoment?.let { pinned -> array.add(pinned) }
                                }
                            } else {
                                // 第一个后的判断是否是置顶动态（同一个）
                                if (item is Moment) {
                                    // 进一步的动态判断是否是置顶动态一样的id
                                    if (item.moment_id != topMoment?.moment_id) {
                                        array.add(item)
                                    }
                                } else {
                                    array.add(item!!)
                                }
                            }
                        }
                    }
                    // The rebuilt list replaces all adapter data at once.
                    page?.getAdapter()?.dataItems?.clear()
                    page?.getAdapter()?.dataItems?.addAll(array)
                    page?.getAdapter()?.notifyDataSetChanged()
                }
                // Runs for any delivered response; the error callback does nothing, so after a
                // failed request the id stays set.
                this.topMomentId = null
            }, { })

    }

    /**
     * Like onVideoDetail, but it passes the tapped image index instead of video state and reports
     * an image click.
     */
    override fun onImageDetail(moment: Moment, pos: Int, current: Int) {
        if (!isAdded) {
            return
        }
        goMomentDetailPosition = pos
        val route = ArouterHelper.build("/media/previewWrapperActivity")
        route.withExtra("moment", moment, SerializeMode.SERIALIZABLE)
        route.withParam("img_position", current)
        route.withParam("container_status_color", Color.BLACK)
        route.withParam("container_immersive", true)
        route.withParam("come_from", pageStat)
        route.withParam("come_from_page", getComeFromPage())
        route.withParam("scene_id", getSceneId())
        route.withOptions(ResultCallback(requestCode = 217, fragment = this))
        route.start()
        // 神策点击图片埋点
        if (pageStat == "page_recom_moment" || pageStat == "page_member_detail") {
            MomentAnalytics.track(
                ExposeEvent(
                    name = "点击图片",
                    eventType = "点击",
                    rId = moment.member?.id,
                    momentType = moment.momentType,
                    isLiving = moment.living() ?: false,
                    liveScene = moment.live_status?.scene_type,
                    age = moment.member?.age.toString(),
                    gender = moment.member?.getSensorsSex(),
                    liveId = moment.live_status?.scene_id,
                    momentTag = moment.moment_tag?.name,
                    momentId = (moment.moment_id ?: 0).toString(),
                    momentUserAge = moment.member?.age ?: 0,
                    recomId = moment.recomId,
                    exptId = moment.exptRecomId,
                    isTopMoment = if (getSensorTitle() == "动态推荐") pos == getTopMomentPosition() else null,
                )
            )
            // 携带 dt_blog 统计参数请求动态
            val request = ApiFactory.apiBuilder.create(FriendCardRequest::class.java)
            val blogEvent = BlogEvent()
            blogEvent.setEventName("dt_blog")
            if (!TextUtils.isEmpty(moment.recomId)) {
                blogEvent.putRecomId(moment.recomId)
            }
            if (!TextUtils.isEmpty(moment.member?.id)) {
                blogEvent.putMemberId(moment.member?.id)
            }
            if (!TextUtils.isEmpty(moment.exptRecomId)) {
                blogEvent.putExptId(moment.exptRecomId)
            }
            val info = ServiceLocator.get(TrackParamsProvider::class.java)?.buildParams(blogEvent)
            request.getMoment(moment.moment_id, info ?: "")
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        }
    }

    /**
     * Removes the card by position, re-triggers autoplay and re-checks the empty state. The saved
     * draft comment, stored as Moment JSON, is cleared when it belongs to the deleted moment.
     */
    override fun onDeleteMoment(moment: Moment, pos: Int) {
        page?.removeItem(pos)
        page?.getAdapter()?.notifyDataSetChanged()
        refreshPlay()
        // When no draft is stored, the JSON string is null and Gson returns null, so nothing is
        // cleared.
        val temp: Moment? = Gson().fromJson(
            AppContextProvider.get().getString("my_temporary_comment"),
            Moment::class.java
        )
        if (temp != null && moment.moment_id == temp.moment_id) {
            AppContextProvider.get().putString("my_temporary_comment", null)
        }
        checkEmptyData("", page?.getAdapter()?.dataItems)
    }

    /**
     * Opens the detail screen or the comment input, and sends the page-specific analytics only
     * with a usable context. The generic comment click is tracked in every case.
     */
    override fun onCommentMoment(
        moment: Moment,
        momentPosition: Int,
        clickedItem: View?,
        isCommentAnchor: Boolean
    ) {
        context?.let {
            if (ActivityStateUtils.isContextValid(it)) {
                // Example: a moment with 3 comments tapped outside the comment anchor opens the
                // detail screen; with 0 comments, or on the anchor, the input opens.
                if (moment.comment_count > 0 && !isCommentAnchor) {
                    goMomentDetailPosition = momentPosition
                    gotoMomentDetailActivity(moment)
                } else {
                    // Remembered so getScrollOffsetY can measure the card once the input reports
                    // its height.
                    mClickedItem = clickedItem
                    val route = ArouterHelper.build("/moment/input")
                    // The simple class name is matched by the event handlers below, so only lists
                    // of this class react to the input's events.
                    route.withParam("from_page", javaClass.simpleName)
                    route.withParam("moment", moment)
                    route.withParam("moment_position", momentPosition)
                    route.withParam("recom_stat_page", getDotPage())
                    // The recommend id is sent only on the recommend page; other pages send null.
                    route.withParam(
                        "recom_stat_id",
                        if (pageStat == "page_recom_moment") moment.recomId else null
                    )
                    route.withParam("rid", moment.member?.id)
                    route.withParam("exp_id", moment.exptRecomId)
                    route.navigate()
                    if (pageStat == "page_recom_moment") {
                        // 携带 dt_blog 统计参数请求动态
                        val request = ApiFactory.apiBuilder.create(FriendCardRequest::class.java)
                        val blogEvent = BlogEvent()
                        blogEvent.setEventName("dt_blog")
                        if (!TextUtils.isEmpty(moment.recomId)) {
                            blogEvent.putRecomId(moment.recomId)
                        }
                        if (!TextUtils.isEmpty(moment.member?.id)) {
                            blogEvent.putMemberId(moment.member?.id)
                        }
                        if (!TextUtils.isEmpty(moment.exptRecomId)) {
                            blogEvent.putExptId(moment.exptRecomId)
                        }
                        val info = ServiceLocator.get(TrackParamsProvider::class.java)?.buildParams(blogEvent)
                        request.getMoment(moment.moment_id, info ?: "")
                            .subscribeOn(Schedulers.io())
                            .subscribe({ }, { })
                    }
                }
                // 神策点击评论埋点
                if (pageStat == "page_recom_moment" || pageStat == "page_member_detail") {
                    MomentAnalytics.track(
                        ExposeEvent(
                            name = "点击评论",
                            eventType = "点击",
                            rId = moment.member?.id,
                            momentType = moment.momentType,
                            isLiving = moment.living() ?: false,
                            liveScene = moment.live_status?.scene_type,
                            age = moment.member?.age.toString(),
                            gender = moment.member?.getSensorsSex(),
                            liveId = moment.live_status?.scene_id,
                            momentTag = moment.moment_tag?.name,
                            momentId = (moment.moment_id ?: 0).toString(),
                            momentUserAge = moment.member?.age ?: 0,
                            recomId = moment.recomId,
                            exptId = moment.exptRecomId,
                            isTopMoment = if (getSensorTitle() == "动态推荐") momentPosition == getTopMomentPosition() else null,
                        )
                    )
                }
            }

        }

        // Tracked even when there is no context or it is no longer valid.
        MomentAnalytics.track(
            ClickTrackEvent(
                "评论",
            )
        )
    }

    /**
     * Forwards selection to the registered listener; without one the tap is dropped.
     */
    override fun onSelectMoment(moment: Moment, pos: Int) {
        mOnSelectMomentListener?.onSelectMoment(moment, pos)
    }

    /**
     * 接收键盘显示隐藏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveInputViewVisibleEvent(event: InputViewVisibleEvent?) {
        MomentAnalytics.logger.i(
            TAG,
            "receiveInputViewVisibleEvent :: fromPage = " + event?.fromPage + ", showHeight = " + event?.showHeight
        )
        // 页面是显示
        if (ActivityStateUtils.isFragmentValid(this)) {
            // 不是同自己的对象的事件不处理
            if (event?.fromPage == javaClass.simpleName) {
                // 计算列表需要滚动的距离
                mScrollOffsetY = getScrollOffsetY(event?.showHeight ?: 0)
                // Direction -1 asks whether the list can scroll toward its top; without that the
                // offset becomes 0.
                if (mScrollOffsetY < 0 && mView?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)?.let {
                        it.canScrollVertically(
                            -1
                        )
                    } != true) {
                    mScrollOffsetY = 0
                }
                // Direction 1 asks whether the list can scroll further down; without that the
                // offset becomes 0.
                if (mScrollOffsetY > 0 && mView?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)?.let {
                        it.canScrollVertically(
                            1
                        )
                    } != true) {
                    mScrollOffsetY = 0
                }
                // Keeps the applied offset in mScrollOffsetY so onResume can reverse exactly this
                // distance.
                if (mScrollOffsetY != 0) {
                    mView?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)
                        ?.smoothScrollBy(0, mScrollOffsetY)
                }
            }
        }
    }

    /**
     * 接收评论发送完成消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMomentSentMessage(event: MomentSentEvent?) {
        // 页面不可见，不处理
        if (!ActivityStateUtils.isFragmentValid(this)) {
            return
        }

        // 不是同自己的对象的事件不处理
        if (event == null || event.content == null
            || event.fromPage != javaClass.simpleName
        ) {
            return
        }
        // Counts adapter items; 0 when the pager or adapter is missing, which makes every position
        // fail the bounds check.
        val itemCount = if (page != null && page!!.getAdapter() != null) {
            page!!.getAdapter()!!.itemCount
        } else {
            0
        }

        // 校验位置正确性
        if (event.position < 0 || itemCount <= event.position) {
            return
        }
        // 检验位置数据类型
        val dataTag = if (page != null && page!!.getAdapter() != null && page!!.getAdapter()!!.dataItems != null) {
            page!!.getAdapter()!!.dataItems
                ?.get(event.position)
        } else {
            null
        }

        // 检验位置数据类型
        if (dataTag is Moment) {
            // The id must match, so a comment for a moment that has since moved is not counted on
            // the card now at that position.
            if (dataTag.moment_id == event.moment?.moment_id) {
                // The count is raised locally instead of reloading, then the whole list is
                // redrawn.
                dataTag.comment_count++
                page?.getAdapter()?.notifyDataSetChanged()

                MomentAnalytics.track(
                    EventMessage("reply_or_comment")
                        .put("reply_or_comment_type", "评论")
                        .put("reply_or_comment_page", MomentAnalytics.trackApi?.getCurrentPage()?.getPageTitle())
                        .put(
                            "reply_or_comment_moment_id",
                            event.moment?.moment_id
                        )
                        .put(
                            "moment_type",
                            event.moment?.momentType
                        )
                        .put("moment_card_tag", event.moment?.moment_tag?.name)
                        .put("is_success", true)
                )
            }
        }
    }

    /**
     * 打招呼成功后，同步该成员动态的会话 id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventMomentSayHelloApi(event: MomentSayHelloEvent) {
        MomentAnalytics.logger.i(
            TAG,
            "receiveEventMomentSayHelloApi :: memberId = " + event.memberId + ", conversationId = " + event.conversationId
        )
        if (page?.getDataList()?.isNotEmpty() == true && !StringUtils.isEmpty(event.conversationId) && event.conversationId != "0" && !StringUtils.isEmpty(
                event.memberId
            )
        ) {
            // Updates every moment by that member, not just the first, and redraws each changed
            // index.
            page?.getDataList()?.forEachIndexed { index, item ->
                if (item is Moment && item.member.id == event.memberId) {
                    item.member.conversation_id = event.conversationId!!
                    page?.getAdapter()?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Callback for selection mode, set through setonSelectMomentListener.
     */
    interface MomentSelectListener {
        fun onSelectMoment(moment: Moment, pos: Int)
    }

    private fun dotViewIds() {
    }

    fun notifyPermissionViewWithOnResume() {
    }

    /**
     * Registers this fragment for the event-bus subscribers above; onDestroy unregisters it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.getName());
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.getName());
    }

    /**
     * The inflated view is kept in mView and reused when the view is recreated, so initView runs
     * only the first time. The tag is refreshed from the arguments on every call; without
     * arguments it becomes null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.getName(), "com.daltavia.business.moment.ui.fragment.BaseMomentFragment",container);
        if (null == mView) {
            mView = inflater.inflate(R.layout.moment_fragment_list, container, false)
            initView()
        }
        mView?.tag = arguments?.getInt("fragment_type")
        val view_ = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.getName(), "com.daltavia.business.moment.ui.fragment.BaseMomentFragment");
        return view_;
    }

    /**
     * Releases the player when leaving; onResume re-triggers autoplay through refreshPlay.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.getName(), this)
        super.onPause()
        manager?.releasePlayer()
    }

    /**
     * Only reports the start to the session hooks around the superclass call.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.getName(), "com.daltavia.business.moment.ui.fragment.BaseMomentFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.getName(), "com.daltavia.business.moment.ui.fragment.BaseMomentFragment");
    }

}
