/*
 * Shows a tab of live video rooms as a two-column list, with category tabs, a banner and autoplay
 * of one room's stream. Tabs come from the list stored in LogFlusher and are built into a
 * horizontal adapter; choosing one resets the page to 1 and asks FindLovePresenter for rooms, page
 * by page or in preload batches depending on remote config. Room lists arrive through the view
 * callbacks, which fill mVideoRoomList (the list VideoRoomListAdapterB renders) and then schedule
 * autoplay and exposure tracking. Exposure and playback both turn adapter positions into room
 * indexes by skipping banner rows and taking two rooms per row. Views are built lazily, so a tab
 * selection that arrives earlier is parked in reselectPosition and replayed by loadTabs.
 */
package com.daltavia.ui.home

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.obrovan.yueai.MainActivity
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.event.EventBusManager
import com.daltavia.event.EventMainTab
import com.daltavia.model.config.BannerModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.ui.home.adapter.FindCategoryTabAdapter
import com.daltavia.ui.home.adapter.VideoRoomListAdapterB
import com.daltavia.ui.home.bean.FindTabBean
import com.daltavia.ui.home.view.RecommendationTopTipView
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.live.group.manager.LiveChatLinearLayoutManager as WrapLinearLayoutManager
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.SensorsTracker
import common.modules.base.utils.thread.MainThreadHelper
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.feature.rtc.constant.RtcServiceType
import app.media.file.DensityUtils
import lib.app.feature.home.presenter.LiveRecommendView as FindLoveView
import lib.app.feature.home.presenter.LiveRecommendPresenter as FindLovePresenter
import com.app.ui.home.manager.LogFlusher
import app.base.module.recommend.personalize.PersonalizeRecommendationHelper
import app.core.util.Logger2
import app.util.PrefUtils
import app.util.ConfigManager
import app.di.PopupGuard
import lib.app.feature.live.video.player.PrivateBlindVideoPlayer
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.abs

/**
 * 找对象tab(直播样式)
 */
class FindLoveFragment : BaseFragment(), FindLoveView {
    private val TAG = FindLoveFragment::class.java.simpleName
    private var mManager: LinearLayoutManager? = null
    private var mLiveVideosAdapter: VideoRoomListAdapterB? = null
    private var mPresenter: FindLovePresenter? = null
    private var v3Configuration: V3Configuration? = null
    private var currentMember: CurrentMember? = null
    private var tabAdapter: FindCategoryTabAdapter? = null
    private val tabModels = ArrayList<FindTabBean>()
    /**
     * Category sent with every room request; "all" is the starting value and the fallback when
     * restored state has none.
     */
    private var selectedTagCategory = "all"
    /**
     * Next page to request. It is reset to 1 before a fresh load, raised by one after each
     * non-null loadVideoRooms delivery, and overwritten by loadVideoRoomsWithPreLoad.
     */
    private var mPage = 1
    /**
     * Values above 0 switch requests to the preload API and turn on the preload interval; the
     * defaults here stay in force when remote config lacks the field.
     */
    private var isOpen = 0
    private var onceLoadPage = 2
    private var preloadItemCount = 10
    /**
     * Backing list shared with the adapter, which draws two rooms per row, so rooms 2n and 2n+1
     * sit in the same row.
     */
    private var mVideoRoomList = ArrayList<VideoRoom>()
    /**
     * Holds only the batch from the previous delivery, so duplicates are removed against the last
     * page and not against the whole list.
     */
    private var mTempNoRepetitionList = ArrayList<VideoRoom>()
    /**
     * Room id to data index for rooms already reported as exposed; cleared on page 1 so a fresh
     * list is reported again.
     */
    private var lastExposeIds: LinkedHashMap<String, Int> = LinkedHashMap()
    private var mInitScrollState = false

    // 专属相关
    private var mIsTabVideoList = true
    private var mIsShowExclusiveBanner = false
    private var mIsUnvisibleVideo = false
    /**
     * Link for the exclusive banner, refreshed from config in setVideoUnVisible.
     */
    private var mExclusiveUrl: String? = ""
    private var enterRoomType = ""
    private var isVisibleToUser = false
    /**
     * Adapter position of the row whose video is playing, or -1 when none; apiGetVideoRooms resets
     * it so the next showLiveVideo call searches again.
     */
    private var lastLiveVideoItem = -1
    private val mBannerModelList = ArrayList<BannerModel>()
    /**
     * Read once at construction and compared in onResume, so a change made elsewhere while this
     * tab was paused triggers a reload.
     */
    private var mPersonalizeRecommendationEnabledLastValue = getPersonalizeRecommendationEnabled()
    /**
     * Scratch map rebuilt by filterLastExposeIds on every pass.
     */
    private var visibleIds: LinkedHashMap<String, Int> = LinkedHashMap()
    /**
     * Page name sent to analytics; loadData replaces it with the selected tab's name.
     */
    private var content = "找对象全部"
    /**
     * Tab position requested before the tab adapter existed; -1 means nothing is pending.
     */
    private var reselectPosition = -1

    override fun getLayoutId(): Int = R.layout.daltavia_fragment_find_love

    override fun initDataAndView() {
        Logger2.i(TAG, "initDataAndView()  :: ")
        // Sets the base-class flag before any other setup in this method; views are built later,
        // in lazyLoadDataAndView.
        mIsOpenLazyLoad = true

        mView?.findViewById<RelativeLayout>(R.id.baseLayout)?.setBackgroundColor(Color.TRANSPARENT)
        currentMember = ExtCurrentMember.mine(requireContext())
        v3Configuration = ConfigManager.getV3Configuration()
        mPresenter = FindLovePresenter(this)
        // Each preload setting falls back to its current default when the config, its preload
        // block or the field is null.
        isOpen = v3Configuration?.video_room_list_preload_config?.is_open ?: isOpen
        onceLoadPage = v3Configuration?.video_room_list_preload_config?.once_load_page
                ?: onceLoadPage
        preloadItemCount =
            v3Configuration?.video_room_list_preload_config?.preload_item_count
                ?: preloadItemCount
    }

    override fun lazyLoadDataAndView() {
        Logger2.i(TAG, "lazyLoadDataAndView()  :: ")
        // 初始化view
        initView()

        // 瞬间动态banner
        getMomentBanner()
    }

    //======================================== 处理banner, tabs change 区域 start ========================================

    /**
     * 初始化标签，可见时请求房间列表
     */
    fun loadTabs(list: List<FindTabBean>?) {
        // Tabs are rebuilt even when hidden, so the selection replayed further down finds
        // tabModels filled.
        initTabs(list)
        Logger2.i(TAG, "loadTabs  isVisibleToUser = $isVisibleToUser")
        if (!isVisibleToUser) {
            return
        }
        // 获取房间列表
        apiGetVideoRooms(true)

        // 如果切换对应的位置
        if (reselectPosition != -1) {
            // Applies a selection that selectTab parked while tabAdapter was still null, then
            // drops it so it runs only once.
            loadData(reselectPosition)
            // 隐藏
            mView?.findViewById<Loading>(R.id.loading)?.hide()
            reselectPosition = -1
        }
    }

    /**
     * 初始化标签
     */
    private fun initTabs(list: List<FindTabBean>?) {
        tabModels.clear()
        for (bean in list ?: ArrayList()) {
            // Marks only the tab whose category equals selectedTagCategory, so a restored or
            // earlier choice stays highlighted.
            bean.selected = bean.category == selectedTagCategory
            tabModels.add(bean)
        }
        // A new adapter is made on each call, and a non-null tabAdapter tells selectTab that it
        // can switch tabs at once.
        tabAdapter = FindCategoryTabAdapter(requireContext(), tabModels)
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)
            ?.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.adapter = tabAdapter
        tabAdapter?.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<FindTabBean> {
            override fun onItemClick(position: Int, item: FindTabBean?) {
                loadData(position)
            }
        })
        Logger2.i(TAG, "initTabs()   ::")
    }

    fun loadData(position: Int) {
        // 修改样式
        tabAdapter?.selectTab(position)
        // Position must be inside tabModels, or this throws; a category of null becomes an empty
        // string.
        val tabModel = tabModels[position]
        selectedTagCategory = tabModel.category ?: ""
        Logger2.i(TAG, "onItemClick::selectedTagCategory=$selectedTagCategory")

        // 刷新数据 只请求第一页 滚动底部的时候再接后续的
        mPage = 1
        apiGetVideoRooms(true)
        // 清除数据
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.clearPreLoadSet()

        // Exclusive tabs hide the normal video layout, which changes how list positions map to
        // rooms in filterVisibleItem and showLiveVideo.
        if (tabModel.isExclusive) {
            setVideoUnVisible(true)
        } else {
            setVideoUnVisible(false)
        }
        content = "找对象-" + tabModels[position].name
        SensorsTracker.trackerInstance.trackTabSwitch("找对象", content)
        SensorsTracker.trackerInstance.trackPageView(content, false)
    }

    /**
     * 设置顶部banner
     */
    override fun loadMomentBanner(list: MutableList<BannerModel>) {
        // Drops the result when the context is gone so the adapter is not updated after teardown.
        if (!ActivityUtils.isContextExist(mContext)) {
            return
        }
        mBannerModelList.clear()
        mBannerModelList.addAll(list)
        mLiveVideosAdapter?.setBannerModelList(mBannerModelList);
    }

    //======================================== 处理banner, tabs change 区域 end ========================================

    //======================================== 直播视频列表 区域 start ========================================

    override fun loadVideoRooms(list: List<VideoRoom>?, category: String) {
        // 过滤重复的Item
        if (mPage == 1) {
            // The first page replaces everything, including the duplicate filter and exposure
            // records.
            mVideoRoomList.clear()
            mTempNoRepetitionList.clear()
            lastExposeIds.clear()
        }
        // A null list still refreshes an emptied first page, but it does not raise mPage.
        if (list == null) {
            if (mPage == 1) mLiveVideosAdapter?.notifyDataSetChanged()
            return
        }
        val result = ArrayList(list)
        if (result.size > 0) {
            // Removes rooms that are equal, by equals, to the previous batch. For example, if page
            // 1 ended with room A and page 2 repeats A, A is dropped from page 2.
            result.removeAll(mTempNoRepetitionList)
        }
        mTempNoRepetitionList.clear()
        mTempNoRepetitionList.addAll(result)

        // 只有非专属视频、是tab列表且tab是第一个 也就是全部 才展示banner
        mLiveVideosAdapter?.showBanners = (
            !mIsUnvisibleVideo
                    && mIsTabVideoList
                    && if (tabModels.size > 0) category == tabModels[0].category else false
        )
        mLiveVideosAdapter?.setTabState(
            mIsUnvisibleVideo,
            mExclusiveUrl,
            mIsShowExclusiveBanner
        )
        mLiveVideosAdapter?.setCategoryStr(category)
        if (mPage != 1) {
            if (!result.isEmpty()) {
                mVideoRoomList.addAll(result)
                // Appended pages trigger a full data change, the same as page 1.
                mLiveVideosAdapter?.notifyDataSetChanged()
            }
        } else {
            mVideoRoomList.addAll(result)
            mLiveVideosAdapter?.notifyDataSetChanged()
        }
        // 播放可见视频
        MainThreadHelper.postDelayed(100L) { showLiveVideo() }
        // Raised once per non-null delivery, even an empty one, so the next load-more asks for the
        // following page.
        mPage++
        Logger2.d(TAG, "apiGetVideoRooms:: page=$mPage, list_size=${mVideoRoomList.size}")
    }

    /**
     * 预加载方式获取的房间列表
     *
     * @param list
     */
    override fun loadVideoRoomsWithPreLoad(
        list: List<VideoRoom>?,
        category: String,
        mPage: Int
    ) {
        // Checks the fragment's own page field before it is replaced by the parameter further
        // down, so only a load that started at page 1 clears the list.
        if (this.mPage == 1) {
            mVideoRoomList.clear()
            lastExposeIds.clear()
        }
        if (list == null) {
            if (this.mPage == 1) mLiveVideosAdapter?.notifyDataSetChanged()
            return
        }
        // The same banner rule as loadVideoRooms, written in negated form.
        mLiveVideosAdapter?.showBanners = (
            !(mIsUnvisibleVideo || !mIsTabVideoList
                    || !(if (tabModels.size > 0) category == tabModels[0].category else false))
        )
        mLiveVideosAdapter?.setTabState(
            mIsUnvisibleVideo,
            mExclusiveUrl,
            mIsShowExclusiveBanner
        )
        mLiveVideosAdapter?.setCategoryStr(category)
        // No duplicate filtering here: the whole batch is appended.
        mVideoRoomList.addAll(list)
        mLiveVideosAdapter?.notifyDataSetChanged()
        // 播放可见视频
        MainThreadHelper.postDelayed(100L) { showLiveVideo() }
        // The caller's page number replaces the counter, because one preload request can cover
        // several pages.
        this.mPage = mPage
        Logger2.d(TAG, "apiGetVideoRooms:: page=$mPage, list_size=${mVideoRoomList.size}")
    }

    //======================================== 直播视频列表 区域 end ========================================

    //======================================== 直播活动 区域 start ========================================
    // 业务方法
    private fun initView() {
        // Falls back to 0 if resources are unavailable; the value is used as the empty view's top
        // margin.
        val marginTop = requireContext().resources?.getDimensionPixelSize(com.obrovan.yueai.R.dimen.mi_fate_info_height1) ?: 0
        // 添加没有查询到数据的显示
        addEmptyDataView(mView?.findViewById(R.id.baseLayout), marginTop)

        mLiveVideosAdapter =
            VideoRoomListAdapterB(requireContext(), mVideoRoomList, mIsTabVideoList)
        // Any full data change schedules exposure tracking 1.3 s later, after the rows have been
        // laid out.
        mLiveVideosAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                Logger2.d(TAG, "AdapterDataObserver:: onChanged:: ")
                MainThreadHelper.postDelayed(1300L) { handleFirstVisibleItems() }
            }
        })
        mLiveVideosAdapter?.setCurrentTabName(enterRoomType)
        // Registers the adapter as a lifecycle observer of this fragment; this throws if the
        // adapter is null, which cannot happen right after it is created.
        lifecycle.addObserver(mLiveVideosAdapter!!)
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)
            ?.adapter = mLiveVideosAdapter
        mManager =
            WrapLinearLayoutManager(requireContext())
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.layoutManager = mManager
        (mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setOnRefreshListener(object :
            RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Pull-to-refresh reloads from page 1 without refresh=true; load-more keeps the
                // current mPage.
                mPage = 1
                apiGetVideoRooms()
                mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.clearPreLoadSet()
            }

            override fun onLoadMore() {
                apiGetVideoRooms()
            }
        })
        //预加载配置
        if (isOpen > 0) {
            mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)
                ?.setPreLoadInterval(preloadItemCount)
        }
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.openPreventRepeatPreLoad()
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)
            ?.setPreLoadListener(object : PreLoadRecyclerView.PreLoadListener {
                override fun onPreLoad() {
                    //预加载
                    apiGetVideoRooms()
                }
            })
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)
            ?.setOnPreLoadScrollListener(object : PreLoadRecyclerView.OnPreLoadScrollListener {
                override fun onPreLoadScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }

                override fun onPreLoadScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    Logger2.d(TAG, "onScrollStateChanged:: ")
                    // 处理曝光
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        MainThreadHelper.postDelayed(1000L) { handleFirstVisibleItems() }
                        showLiveVideo()
                    }
                    // Passes every scroll state to the running MainActivity, if one is found.
                    PopupGuard.findRunningActivity(MainActivity::class.java)
                        ?.showMiniBlindDateMomentView(newState)
                }

            })

        // Called after the list is ready, so any room results from the request it makes have an
        // adapter to fill.
        loadTabs(LogFlusher.getTabList())

        setRecommendationHintViewStatus()

        mView?.findViewById<RecommendationTopTipView>(R.id.recommendation_tip_view)
            ?.setOnClickChangeListener(object : RecommendationTopTipView.OnClickChangeListener {
                // Turns personalized recommendation on, records it so onResume does not reload a
                // second time, then reloads and hides the hint.
                override fun onSuccess() {
                    PersonalizeRecommendationHelper.setEnabled(true)
                    mPersonalizeRecommendationEnabledLastValue = true
                    refreshData()
                    setRecommendationHintViewStatus()
                }
            })
    }

    /**
     * 重新请求第一页数据
     */
    fun refreshData() {
        Logger2.i(TAG, "refreshData()::")
        // 刷新数据 只请求第一页 滚动底部的时候再接后续的
        mPage = 1
        apiGetVideoRooms()
        // Lets the preload view trigger again for the reloaded list.
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.clearPreLoadSet()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player when this fragment is paused; onResume calls showLiveVideo to
        // look for a room to play.
        PrivateBlindVideoPlayer.instance.setPaused(true)
    }

    override fun onResume() {
        super.onResume()
        Logger2.i(TAG, "onResume")
        //获取banner
        getMomentBanner()
        if (isVisibleToUser) {
            SensorsTracker.trackerInstance.trackPageView(content, false)
        }
        // Reloads from page 1 only when the personalization flag has changed since it was last
        // recorded, then stores the new value.
        if (getPersonalizeRecommendationEnabled() != mPersonalizeRecommendationEnabledLastValue) {
            refreshData()
            setRecommendationHintViewStatus()
            mPersonalizeRecommendationEnabledLastValue = getPersonalizeRecommendationEnabled()
        }
        //播放可见视频
        showLiveVideo()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the tab list as JSON with the selection and exclusive-tab flags so
        // onViewStateRestored can rebuild the tab row.
        outState.putString("tabs", JsonUtil.toJson(LogFlusher.getTabList()))
        outState.putString("selectTab", selectedTagCategory)
        outState.putBoolean("mIsUnvisibleVideo", mIsUnvisibleVideo)
        outState.putBoolean("mIsTabVideoList", mIsTabVideoList)
        outState.putBoolean("mIsShowExclusiveBanner", mIsShowExclusiveBanner)
        outState.putString("mExclusiveUrl", mExclusiveUrl)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState == null) {
            return
        }
        val tabsString = savedInstanceState.getString("tabs")
        // Tabs may be null when nothing was saved; initTabs then builds an empty tab row.
        val tabs: ArrayList<FindTabBean>? = JsonUtil.fromJson(
            tabsString,
            object : TypeToken<ArrayList<FindTabBean>?>() {}.type
        )
        // Writes the tabs back to LogFlusher so later calls to loadTabs and refreshDataWithEmpty
        // read the restored list.
        LogFlusher.setTabList(tabs)
        selectedTagCategory = savedInstanceState.getString("selectTab") ?: "all"
        initTabs(tabs)
        mIsUnvisibleVideo = savedInstanceState.getBoolean("mIsUnvisibleVideo")
        mIsTabVideoList = savedInstanceState.getBoolean("mIsTabVideoList")
        mIsShowExclusiveBanner = savedInstanceState.getBoolean("mIsShowExclusiveBanner")
        mExclusiveUrl = savedInstanceState.getString("mExclusiveUrl")
    }
    //======================================== 直播活动 区域 end ========================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusManager.register(this)
    }

    /**
     * Sticky delivery means a tab event posted before this fragment registered in onCreate is
     * handed over on registration, while views may not exist yet; selectTab then defers it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun selectTab(event: EventMainTab) {
        selectTab(event.index)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate.
        EventBusManager.unregister(this)
    }

    /**
     * 停止刷新动画
     * 隐藏加载动画
     */
    override fun setRefreshed() {
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopLoadMore()
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopRefresh()
        mView?.findViewById<Loading>(R.id.loading)?.hide()
    }

    /**
     * 请求房间列表
     */
    private fun apiGetVideoRooms(refresh: Boolean = false) {
        // Cleared before the context check, so even a skipped request makes the next showLiveVideo
        // search for a room again.
        lastLiveVideoItem = -1
        if (!ActivityStateUtils.isContextValid(context)) {
            return
        }
        // The preload path also passes onceLoadPage; both paths send the current page and
        // category.
        if (isOpen > 0) {
            mPresenter?.loadPreloadRooms(mPage, selectedTagCategory, onceLoadPage, refresh)
        } else {
            mPresenter?.loadRooms(mPage, selectedTagCategory, refresh)
        }
    }

    private fun getMomentBanner() {
        // Once banners are cached this never requests again.
        if (mBannerModelList.size > 0) {
            return
        }
        mPresenter?.loadBanner()
    }

    fun setSensorsViewIds(visible: Boolean) {
        // Exposure reporting in the adapter follows the same flag.
        mLiveVideosAdapter?.sensorsEnabled = visible
        if (visible) {
            var firstVisibleItem = mManager?.findFirstVisibleItemPosition() ?: 0
            val lastVisibleItem = mManager?.findLastVisibleItemPosition() ?: 0
            Logger2.d(
                TAG,
                "setSensorsViewIds:: firstVisibleItem=$firstVisibleItem, lastVisibleItem=$lastVisibleItem lastExposeIds=${JsonUtil.toJson(
                    lastExposeIds
                )}"
            )
            // A negative position means no rows are laid out, so nothing is reported.
            if (firstVisibleItem < 0 || lastVisibleItem < 0) {
                return
            }
            // Drops records of rooms that have moved far in the list, so they can be reported
            // again below.
            filterLastExposeIds(firstVisibleItem, lastVisibleItem)
            Logger2.d(TAG, "setSensorsViewIds:: lastExposeIds=${JsonUtil.toJson(lastExposeIds)}")
            filterVisibleItem(firstVisibleItem, lastVisibleItem) { i, videoRoom ->
                val roomId = videoRoom?.room_id
                if (lastExposeIds.containsKey(roomId)) {
                    return@filterVisibleItem
                }
                Logger2.d(TAG, "setSensorsViewIds:: track index=$i,  id=$roomId ")
                // A room is recorded only when the adapter reports that the event was tracked, so
                // rooms that failed are tried again on the next pass.
                val track = mLiveVideosAdapter?.reportSensorsEvent(videoRoom, "曝光", "") ?: false
                if (track) {
                    lastExposeIds[roomId ?: ""] = i
                }
            }
        }
    }

    private fun getPersonalizeRecommendationEnabled() = PersonalizeRecommendationHelper.isEnabled()

    private fun setRecommendationHintViewStatus() {
        Logger2.i(TAG, "setRecommendationHintViewStatus :: ${getPersonalizeRecommendationEnabled()}")
        mView?.findViewById<RecommendationTopTipView>(R.id.recommendation_tip_view)
            ?.setVisibility(if (!getPersonalizeRecommendationEnabled() && mPageType == 0) View.VISIBLE else View.GONE)
    }

    /**
     * 曝光回调
     */
    fun handleFirstVisibleItems() {
        val recyclerView =
            mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView) ?: return
        // All three checks must pass: the list is VISIBLE, every ancestor is shown and some part
        // of it is on screen. Otherwise nothing is reported.
        if (recyclerView.visibility != View.VISIBLE) {
            return
        }
        if (!recyclerView.isShown) {
            return
        }
        val r = Rect()
        if (!recyclerView.getGlobalVisibleRect(r)) {
            return
        }
        setSensorsViewIds(true)
    }

    /**
     * 刷新没有数据时显示
     */
    fun refreshDataWithEmpty() {
        Logger2.d(TAG, "refreshDataWithEmpty ::")
        // Skips only when rooms are loaded but no stored tabs exist; in every other case tabs are
        // built if there are none.
        if (!mVideoRoomList.isEmpty() && LogFlusher.getTabList().isNullOrEmpty()) {
            return
        }
        if (tabModels.isEmpty()) {
            loadTabs(LogFlusher.getTabList())
        }
    }

    /**
     * 如果底部tab切换，顶部的tab也进行切换
     */
    fun selectTab(reselectPosition: Int) {
        Logger2.i(TAG, "selectTab() ::")
        // Before initView has built the tabs, the position is kept and a loading view is shown;
        // loadTabs hides it once it applies the selection.
        if (tabAdapter == null) {
            showLoading()
            this.reselectPosition = reselectPosition
        } else {
            loadData(reselectPosition)
        }
    }

    override fun showLoading() {
        mView?.findViewById<Loading>(R.id.loading)?.show()
    }

    /**
     * 遍历可见的item，回调对应的房间
     */
    private fun filterVisibleItem(
        start: Int,
        end: Int,
        callback: (Int, VideoRoom?) -> Unit
    ) {

        // Maps adapter positions to rows of two rooms. With the exclusive banner, position 0 is
        // the banner and row = i-1; with videos shown, position 4 is the banner and later
        // positions shift down one. For example, position 6 gives row 5, so rooms 10 and 11.
        if (start <= end) {
            for (i in start..end) {
                val index = if (mIsShowExclusiveBanner) {
                    if (i == 0) continue
                    i - 1
                } else if (!mIsUnvisibleVideo) {
                    // item 为4的是banner，过滤
                    if (i == 4) continue
                    // banner之后的item，序号往前调
                    if (i > 4) i - 1 else i
                } else {
                    i
                }
                val v = mManager?.findViewByPosition(i)
                if (v != null) {
                    val r = Rect()
                    v.getGlobalVisibleRect(r)
                    // Skips rows that are hidden or have less than 8 dp on screen.
                    if (v.visibility != View.VISIBLE || !v.isShown || r.bottom - r.top < DensityUtils.dp2px(
                            8f
                        )
                    ) {
                        continue
                    }
                    val left = index * 2
                    // Each side of the row is reported only when it exists in the list and has a
                    // room id; a row with one room reports one.
                    if (left in mVideoRoomList.indices && !TextUtils2.isEmptyText(
                            mVideoRoomList[left].room_id
                        )
                    ) {
                        callback(left, mVideoRoomList[left])
                    }
                    val right = index * 2 + 1
                    if (right in mVideoRoomList.indices && !TextUtils2.isEmptyText(
                            mVideoRoomList[right].room_id
                        )
                    ) {
                        callback(right, mVideoRoomList[right])
                    }
                }
                // Stops after end, even though the range would end there anyway.
                if (i == end) {
                    break
                }
            }
        }
    }

    /**
     * 清楚曝光过滤过的数据
     */
    private fun filterLastExposeIds(start: Int, end: Int) {
        visibleIds.clear()
        filterVisibleItem(start, end) { i: Int, videoRoom: VideoRoom? ->
            visibleIds[videoRoom?.room_id ?: ""] = i
        }
        Logger2.d(TAG, "setSensorsViewIds:: visibleIds=${JsonUtil.toJson(visibleIds)}")
        for ((key, value) in visibleIds) {
            // 如果曝光过的移除同步数据
            if (lastExposeIds.containsKey(key)) {
                val preIndex = lastExposeIds[key] ?: 0
                // A room seen again more than 8 slots away from where it was recorded counts as
                // new. For example, recorded at 3 and now at 15 gives 12, so the record is dropped
                // and the room is reported again.
                if (abs(preIndex - value) > 8) {
                    Logger2.d(TAG, "setSensorsViewIds:: 出现重复 preIndex=${preIndex}, id=${key}")
                    lastExposeIds.remove(key)
                }
            } else {
                lastExposeIds.remove(key)
            }
        }
    }

    /**
     * 是否隐藏视频
     */
    fun setVideoUnVisible(visible: Boolean) {
        mIsUnvisibleVideo = visible
        // Reads the config again from preferences on every call, so the exclusive link follows the
        // latest stored value.
        v3Configuration = PrefUtils.getV3Configuration(mContext)
        mExclusiveUrl = if (v3Configuration == null) "" else v3Configuration!!.private_experience_hint_url
        // The exclusive banner needs both hidden videos and a non-empty link.
        mIsShowExclusiveBanner = mIsUnvisibleVideo && !TextUtils2.isEmptyText(mExclusiveUrl)
    }

    /**
     * 设置当前的tab相关
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        Logger2.i(TAG, "setUserVisibleHint  isVisibleToUser = $isVisibleToUser")
        if (isVisibleToUser) {
            // Asks for rooms whenever the fragment becomes visible, with refresh=true and the
            // current mPage.
            apiGetVideoRooms(true)
        }
    }

    /**
     * 直播视频
     */
    private fun showLiveVideo() {
        // Only completely visible rows are candidates for autoplay, unlike exposure, which uses
        // partly visible rows.
        val firstItem = mManager?.findFirstCompletelyVisibleItemPosition() ?: 0
        val lastItem = mManager?.findLastCompletelyVisibleItemPosition() ?: 0
        Logger2.d(TAG, "showLiveVideo::  firstVisibleItem = $firstItem lastVisibleItem = $lastItem")
        if (firstItem < 0 || lastItem < 0) {
            return
        }
        var videoRoomItem: Int
        // Searches only when the row playing now is no longer fully visible, or when none is
        // playing (-1).
        if (firstItem > lastLiveVideoItem || lastItem < lastLiveVideoItem) {
            // 获取PlayList
            var resultIndex = -1
            var resultItemIndex = -1
            if (firstItem <= lastItem) {
                for (i in firstItem..lastItem) {
                    // 一行有两个视频，所以过滤掉一行
                    videoRoomItem =
                        if (mIsUnvisibleVideo) {
                            if (i == 0) continue
                            if (!mIsShowExclusiveBanner) i else i - 1
                        } else {
                            if (i == 4) continue
                            if (i > 4) i - 1 else i
                        }
                    Logger2.d(TAG, "showLiveVideo::  i = $i   videoRoomItem = $videoRoomItem ")
                    // 找到第一个可播放的item
                    for (j in videoRoomItem * 2..videoRoomItem * 2 + 1) {
                        if (j < 0 || j >= mVideoRoomList.size) {
                            continue
                        }
                        // Playable means recom_beautiful is set and not "0", and the room's which
                        // equals the AGORA service value; the first match from the top wins.
                        if ((!TextUtils2.isEmptyText(mVideoRoomList[j].recom_beautiful)) && mVideoRoomList[j].recom_beautiful != "0"
                            && RtcServiceType.AGORA.value == mVideoRoomList[j].which) {
                            resultItemIndex = i
                            resultIndex = j
                            break
                        }
                    }
                    if (resultIndex >= 0) break
                }
            }
            Logger2.d(
                TAG,
                "showLiveVideo::  realIndex = $resultIndex   realVideoRoomItem = $resultItemIndex "
            )
            if (resultIndex >= 0) {
                realPlayLiveVideo(resultItemIndex, resultIndex)
            }
        }
    }

    /**
     * 实际播放
     */
    private fun realPlayLiveVideo(
        item: Int, index: Int
    ) {
        Logger2.d(
            TAG,
            "showLiveVideo realPlayLiveVideo:: item = " + item + " "
        )
        // A room that is out of range or missing id, token or channel stops the current playback,
        // and nothing new starts.
        if (index >= mVideoRoomList.size
            || TextUtils2.isEmptyText(mVideoRoomList[index].room_id)
            || TextUtils2.isEmptyText(mVideoRoomList[index].access_token)
            || TextUtils2.isEmptyText(mVideoRoomList[index].channel_id)
        ) {
            PrivateBlindVideoPlayer.instance.stopPlayback()
            return
        }
        //设置播放视频
        var videoGroupLayout: LinearLayout? = null
        // Even indexes play in the row's left slot (video1) and odd indexes in the right slot
        // (video2).
        val itemView = when (index % 2) {
            0 -> {
                mManager?.findViewByPosition(item)?.findViewById<View>(R.id.video1)
            }
            1 -> {
                mManager?.findViewByPosition(item)?.findViewById<View>(R.id.video2)
            }
            else -> {
                null
            }
        }
        Logger2.d(
            TAG,
            "showLiveVideo playLiveVideo:: item = " + item + "   index = " + index + "  itemView = " + itemView + " "
        )
        //关闭之前播放的播放器
        PrivateBlindVideoPlayer.instance.stopPlayback()
        if (itemView != null) {
            //生成留在item中的布局信息
            videoGroupLayout = itemView.findViewById(R.id.layout_video)
        }
        if (videoGroupLayout == null) {
            return
        }
        // Recorded only after a layout is found, so a failed attempt lets the next scroll search
        // again.
        lastLiveVideoItem = item
        val videoRoom: VideoRoom? = mVideoRoomList[index]
        PrivateBlindVideoPlayer.instance.play(
            videoRoom,
            videoRoom?.recom_beautiful,
            videoGroupLayout
        ) { playIndex ->
            if (PrivateBlindVideoPlayer.instance.getPlayingIndex() == playIndex) {
                mLiveVideosAdapter?.lastRoomId = videoRoom?.room_id ?: ""
                mLiveVideosAdapter?.reportSensorsEvent(videoRoom, "曝光", "直播态")
            }
        }
    }
}
