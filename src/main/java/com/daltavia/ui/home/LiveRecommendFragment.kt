/*
 * Shows a paged list of live video rooms with two rooms per list row, auto-plays one live preview
 * and reports room exposure to the tracker. initDataAndView must run first because it creates the
 * presenter and reads the preload config. lazyLoadDataAndView then builds the views and requests
 * the first page. The presenter answers through loadVideoRooms or loadVideoRoomsWithPreLoad, which
 * fill mVideoRoomList, the same list the adapter holds, and then schedule showLiveVideo.
 * Scroll-idle and adapter-change events call handleFirstVisibleItems, which reports exposure using
 * the shared state in mPage, lastExposeIds and lastLiveVideoItem.
 */
package com.daltavia.ui.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.MainActivity
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.BannerModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.ui.home.adapter.VideoRoomListAdapterB
import com.daltavia.ui.home.bean.FindTabBean
import com.daltavia.ui.home.view.RecommendationTopTipView
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.live.group.manager.LiveChatLinearLayoutManager as WrapLinearLayoutManager
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.SensorsTracker
import common.modules.base.utils.thread.MainThreadHelper
import app.core.feature.rtc.constant.RtcServiceType
import app.media.file.DensityUtils
import lib.app.feature.home.event.RoomListEvent
import lib.app.feature.home.presenter.LiveRecommendPresenter
import lib.app.feature.home.presenter.LiveRecommendView
import app.base.module.recommend.personalize.PersonalizeRecommendationHelper
import app.di.PopupGuard
import lib.app.feature.live.video.player.PrivateBlindVideoPlayer
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.util.ConfigManager
import app.core.util.Logger2
import me.daltavia.R

/**
 * 推荐页的直播房间列表
 */
class LiveRecommendFragment : BaseFragment(), LiveRecommendView {
    private val TAG = LiveRecommendFragment::class.java.simpleName
    private var currentMember: CurrentMember? = null
    /**
     * Set on every setUserVisibleHint call; onResume reports a tab-show event only while it is
     * true.
     */
    private var isVisibleToUser = false
    /**
     * The page number of the next request; 1 means the next response replaces the list instead of
     * appending to it.
     */
    private var mPage = 1
    /**
     * Passed to loadPreloadRooms on the preload path; the config value replaces it when one is
     * present.
     */
    private var onceLoadPage = 2
    /**
     * Preload interval given to the recycler view, only when isOpen > 0.
     */
    private var preloadItemCount = 10
    /**
     * The adapter is built with this same instance, so every change here must be followed by a
     * notify call.
     */
    private var mVideoRoomList = ArrayList<VideoRoom>()
    /**
     * Holds only the rooms kept from the previous page on the non-preload path; a new page is
     * checked against this list alone, not the whole list.
     */
    private var mTempNoRepetitionList = ArrayList<VideoRoom>()
    /**
     * Maps room_id to its index in mVideoRoomList for rooms already reported as exposed; it is
     * cleared whenever page 1 loads.
     */
    private var lastExposeIds = LinkedHashMap<String, Int>()
    private var enterRoomType = ""
    /**
     * Null until initView runs, so the visible-position lookups fall back to 0 before then.
     */
    private var mManager: LinearLayoutManager? = null

    //管理数据接口
    private var mPresenter: LiveRecommendPresenter? = null
    var mLiveVideosAdapter: VideoRoomListAdapterB? = null

    /**
     * Adapter position of the row whose video is playing, or -1 when none is; showLiveVideo picks
     * a new video only when this row is no longer fully visible.
     */
    private var lastLiveVideoItem = -1

    /**
     * A value above 0 switches requests and preloading to the preload path.
     */
    private var isOpen = 0
    private val mBannerModelList = ArrayList<BannerModel>()

    /**
     * Snapshot of the personalize setting; onResume compares it with the current value to detect a
     * change made elsewhere.
     */
    private var mPersonalizeRecommendationEnabledLastValue = getPersonalizeRecommendationEnabled()
    /**
     * Scratch map, rebuilt on each filterLastExposeIds call.
     */
    private var visibleIds = LinkedHashMap<String, Int>()

    /**
     * Tab name passed to trackTabShow.
     */
    private var content = "找对象全部"

    private var v3Configuration: V3Configuration? = null

    /**
     * 接口请求数据
     */
    private fun apiGetVideoRooms(refresh: Boolean = false) {
        // Reset so that the next showLiveVideo picks a video again after new data arrives.
        lastLiveVideoItem = -1
        // A request made while the activity is in the background is dropped, and mPage stays
        // unchanged.
        if (!ActivityStateUtils.isForeground(this.context)) {
            return
        }
        if (isOpen > 0) {
            mPresenter?.loadPreloadRooms(mPage, "all", onceLoadPage, refresh)
        } else {
            mPresenter?.loadRooms(mPage, "all", refresh)
        }
    }

    /**
     * Lets rooms that moved far in the list be reported again. For example, a room reported at
     * index 3 that now shows at index 14 differs by 11, which is more than 8, so it is removed
     * from lastExposeIds and setSensorsViewIds reports it again.
     */
    private fun filterLastExposeIds(startIndex: Int, endIndex: Int) {
        // 收集当前可见房间的index
        visibleIds.clear()
        filterVisibleItem(startIndex, endIndex) { index, data ->
            visibleIds[data?.room_id ?: ""] = index
        }
        Logger2.debug(TAG, "setSensorsViewIds:: visibleIds=${JsonUtil.instance.toJson(visibleIds)}")
        visibleIds.forEach {
            if (lastExposeIds.containsKey(it.key)) {
                val preIndex = lastExposeIds[it.key] ?: 0
                if (Math.abs(preIndex - it.value) > 8) {
                    Logger2.debug(TAG, "setSensorsViewIds:: 出现重复 preIndex=$preIndex, id=${it.key}")
                    lastExposeIds.remove(it.key)
                }
            } else {
                lastExposeIds.remove(it.key)
            }
        }
    }

    /**
     * Converts adapter positions to room indexes and passes each room in a visible row to callback
     * with its index in mVideoRoomList. Position 4 is the ad row, so later positions shift down by
     * one: position 6 gives row 5 and rooms 10 and 11.
     */
    private fun filterVisibleItem(
        startIndex: Int,
        endIndex: Int,
        callback: (Int, VideoRoom?) -> Unit
    ) {
        // 收集当前可见房间的index
        for (i in startIndex..endIndex) {
            if (i == 4) {
                // 跳过广告的那一行
                continue
            }
            var realIndex = i
            if (i > 4) {
                realIndex = i - 1
            }
            // Positions whose view is not attached are skipped.
            val itemView = mManager?.findViewByPosition(i) ?: continue
            val location = Rect()
            itemView.getGlobalVisibleRect(location)
            // A row counts only when it is shown and at least 8dp of its height is on screen.
            if (itemView.visibility != View.VISIBLE || !itemView.isShown || location.bottom - location.top < DensityUtils.dpToPx(8f)) {
                continue
            }
            // 两个房间
            if (realIndex * 2 < mVideoRoomList.size) {
                if (!TextUtils2.isEmptyText(mVideoRoomList[realIndex * 2].room_id)) {
                    callback(realIndex * 2, mVideoRoomList[realIndex * 2])
                }
            }
            // The right-hand room may be missing on the last row when the list has an odd count.
            var room1 = realIndex * 2 + 1
            if (room1 < mVideoRoomList.size) {
                if (!TextUtils2.isEmptyText(mVideoRoomList[room1].room_id)) {
                    callback(room1, mVideoRoomList[room1])
                }
            }
        }
    }


    /**
     * Banners load once; onResume calls this again, so a failed load is retried until the list is
     * filled.
     */
    private fun getMomentBanner() {
        // 已有数据时不再拉取
        if (mBannerModelList.size > 0) {
            return
        }
        mPresenter?.loadBanner()
    }

    private fun getPersonalizeRecommendationEnabled(): Boolean = PersonalizeRecommendationHelper.isEnabled()


    /**
     * Needs mPresenter from initDataAndView. It wires the adapter, layout manager, refresh,
     * preload and scroll listeners, then requests the first page with refresh = true.
     */
    private fun initView() {
        val baseHeaderHeight = requireContext().resources?.getDimensionPixelSize(com.obrovan.yueai.R.dimen.mi_fate_info_height1)
            ?: 0
        addEmptyDataView(mView?.findViewById<RelativeLayout>(R.id.baseLayout), baseHeaderHeight)
        mLiveVideosAdapter = VideoRoomListAdapterB(requireContext(), mVideoRoomList)
        // After any full data change, exposure is checked 1300ms later so that the rows have been
        // laid out.
        mLiveVideosAdapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                Logger2.debug(TAG, "AdapterDataObserver:: onChanged:: ")
                MainThreadHelper.postDelayed(1300) {
                    // 数据更新后检测可视item
                    handleFirstVisibleItems()
                }
            }
        })
        mLiveVideosAdapter?.setCurrentTabName(enterRoomType)
        // The adapter is a lifecycle observer of this fragment.
        lifecycle.addObserver(mLiveVideosAdapter!!)
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.adapter = mLiveVideosAdapter
        mManager = WrapLinearLayoutManager(requireContext())
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.layoutManager = mManager
        // adapter item 刷新无闪烁
        (mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Load-more requests the current mPage. Pull-to-refresh resets it to 1 first and clears
        // the preload set, so preloading can fire again for the new list.
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                //加载更多
                apiGetVideoRooms()
            }

            override fun onRefresh() {
                mPage = 1
                //下拉刷新
                apiGetVideoRooms()
                mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.clearPreLoadSet()
            }
        })
        // The preload interval is set only on the preload path; repeat-preload prevention is
        // turned on in both cases.
        if (isOpen > 0) {
            mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.setPreLoadInterval(preloadItemCount)
        }
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.openPreventRepeatPreLoad()
        //开启预加载
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.setPreLoadListener(object : PreLoadRecyclerView.PreLoadListener {
            override fun onPreLoad() {
                apiGetVideoRooms()
            }
        })
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.setOnPreLoadScrollListener(object :
            PreLoadRecyclerView.OnPreLoadScrollListener {
            override fun onPreLoadScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                Logger2.debug(TAG, "onScrollStateChanged:: ")
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    MainThreadHelper.postDelayed(1000) {
                        handleFirstVisibleItems()
                    }
                    showLiveVideo()
                }
                PopupGuard.findRunningActivity(MainActivity::class.java)
                    ?.showMiniBlindDateMomentView(newState)
            }

            override fun onPreLoadScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })
        // The first request is sent only after all listeners are in place.
        apiGetVideoRooms(true)
        setRecommendationHintViewStatus()
        mView?.findViewById<RecommendationTopTipView>(R.id.recommendation_tip_view)?.setOnClickChangeListener(object : RecommendationTopTipView.OnClickChangeListener {
            override fun onSuccess() {
                PersonalizeRecommendationHelper.setEnabled(true)
                // The snapshot is updated here so that the next onResume does not refresh a second
                // time.
                mPersonalizeRecommendationEnabledLastValue = true
                refreshData()
                setRecommendationHintViewStatus()
            }
        })
    }

    /**
     * 初始化数据和配置
     */
    override fun initDataAndView() {
        // Lazy loading is enabled, so the views and data are built later in lazyLoadDataAndView.
        // Each preload config field replaces its default only when the config provides it.
        Logger2.info(TAG, "initDataAndView()  :: ")
        mIsOpenLazyLoad = true
        mView?.findViewById<RelativeLayout>(R.id.baseLayout)?.setBackgroundColor(Color.TRANSPARENT)
        currentMember = ExtCurrentMember.mine(requireContext())
        v3Configuration = ConfigManager.getV3Configuration()
        mPresenter = LiveRecommendPresenter(this)
        isOpen = v3Configuration?.video_room_list_preload_config?.is_open ?: isOpen
        onceLoadPage = v3Configuration?.video_room_list_preload_config?.once_load_page ?: onceLoadPage
        preloadItemCount = v3Configuration?.video_room_list_preload_config?.preload_item_count ?: preloadItemCount
    }


    /**
     * 当前Fragment 需要懒加载
     */
    override fun lazyLoadDataAndView() {
        // initView must run before getMomentBanner, because loadMomentBanner passes the banners to
        // the adapter that initView creates.
        Logger2.info(TAG, "lazyLoadDataAndView()  :: ")
        initView()
        getMomentBanner()
    }

    /**
     * Copies the banners into the fragment's own list, so later getMomentBanner calls see it is
     * non-empty. Results that arrive after the context is invalid are dropped.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun loadMomentBanner(list: MutableList<BannerModel>) {
        if (!ActivityUtils.isContextValid(mContext)) {
            return
        }
        mBannerModelList.clear()
        mBannerModelList.addAll(list)
        mLiveVideosAdapter?.setBannerModelList(mBannerModelList)
    }

    /**
     * Only logs the current visibility; the tabs are not used.
     */
    fun loadTabs(tabs: MutableList<FindTabBean>?) {
        Logger2.info(TAG, "loadTabs  isVisibleToUser = $isVisibleToUser")
    }

    /**
     * 加载房间列表，去除与上一页重复的房间
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun loadVideoRooms(list: List<VideoRoom>?, category: String) {
        // Non-preload response handler. Page 1 clears the list, the duplicate filter and the
        // exposure record, then posts the raw list as an event. This happens before the null
        // check, so a null first page still empties the list.
        if (mPage == 1) {
            //清空数据后刷新
            mVideoRoomList.clear()
            mTempNoRepetitionList.clear()
            lastExposeIds.clear()
            mLiveVideosAdapter?.notifyDataSetChanged()
            //通知第一页房间列表
            EventBusManager.post(RoomListEvent(list))
        }
        if (list == null) {
            return
        }
        // Rooms equal to one in the previous page are removed using VideoRoom equality. For
        // example, previous page [A, B] and new page [B, C] keeps [C], and [C] becomes the filter
        // for the next page.
        val listTemp = list.toMutableList()
        listTemp?.let {
            if (it.isNotEmpty()) {
                it.removeAll(mTempNoRepetitionList)
            }
            mTempNoRepetitionList.clear()
            mTempNoRepetitionList.addAll(it)
        }
        mLiveVideosAdapter?.setCategoryStr(category)

        // Later pages are appended only when something is left after filtering, but mPage still
        // advances below.
        if (mPage != 1) {
            if (listTemp?.isEmpty() != true) {
                mVideoRoomList.addAll(listTemp)
                mLiveVideosAdapter?.notifyDataSetChanged()
            }
        } else {
            mVideoRoomList.addAll(listTemp ?: emptyList())
            mLiveVideosAdapter?.notifyDataSetChanged()
        }
        // Delayed so the notified rows are laid out before the visible range is read.
        MainThreadHelper.postDelayed(100) {
            //延迟尝试播放可见房间的视频
            showLiveVideo()
        }
        // Reached only for a non-null list, so a null response leaves the same page to be
        // requested again.
        mPage += 1
        Logger2.debug(TAG, "apiGetVideoRooms:: page=$mPage, list_size=${mVideoRoomList.size}")
    }

    /**
     * Preload response handler. The presenter supplies the next page number, which shadows the
     * field, hence this.mPage. Pages are appended without duplicate filtering, and
     * mTempNoRepetitionList is not touched.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun loadVideoRoomsWithPreLoad(list: List<VideoRoom>?, category: String, mPage: Int) {
        if (this.mPage == 1) {
            //清空数据后刷新
            mVideoRoomList.clear()
            lastExposeIds.clear()
            // As on the other path, the event and the clearing happen before the null check.
            EventBusManager.post(RoomListEvent(list))
        }
        if (list == null) {
            return
        }
        mLiveVideosAdapter?.setCategoryStr(category)

        mVideoRoomList.addAll(list)
        mLiveVideosAdapter?.notifyDataSetChanged()

        MainThreadHelper.postDelayed(100) {
            //延迟尝试播放可见房间的视频
            showLiveVideo()
        }
        // Page numbers come from the presenter here instead of being incremented locally.
        this.mPage = mPage
        Logger2.debug(TAG, "apiGetVideoRooms:: page=$mPage, list_size=${mVideoRoomList.size}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The player is a shared singleton, so it is paused when this fragment pauses.
        PrivateBlindVideoPlayer.instance.setPaused(true)
    }

    override fun onResume() {
        super.onResume()
        Logger2.info(TAG, "onResume")
        getMomentBanner()
        if (isVisibleToUser) {
            SensorsTracker.trackerInstance.trackTabShow(content, false)
        }
        // 推荐状态发生变化
        if (getPersonalizeRecommendationEnabled() != mPersonalizeRecommendationEnabledLastValue) {
            // The setting changed while away, so the list restarts from page 1 and the snapshot is
            // renewed.
            refreshData() // 这里引发刷新
            setRecommendationHintViewStatus()
            mPersonalizeRecommendationEnabledLastValue = getPersonalizeRecommendationEnabled()
        }
        // Resumes or re-picks the preview for the rows now on screen.
        showLiveVideo()
    }

    /**
     * Same as pull-to-refresh, except the refresh flag passed to the presenter stays false.
     */
    fun refreshData() {
        Logger2.info(TAG, "refreshData()::")
        mPage = 1
        apiGetVideoRooms()
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.clearPreLoadSet()
    }

    override fun getLayoutId(): Int = 2131428684

    /**
     * Ends both the load-more and refresh states and hides the loading view, whichever request
     * finished.
     */
    override fun setRefreshed() {
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopLoadMore()
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopRefresh()
        mView?.findViewById<Loading>(R.id.loading)?.hide()
    }

    /**
     * Also sets the adapter's tracking flag, so passing false turns tracking off without reporting
     * anything.
     */
    fun setSensorsViewIds(sensorsEnabled: Boolean) {
        mLiveVideosAdapter?.sensorsEnabled = sensorsEnabled
        // Both positions are -1 when no item is visible, and the method returns early in that
        // case.
        if (sensorsEnabled) {
            // 收集当前可见房间的index
            val firstVisibleItem = mManager?.findFirstVisibleItemPosition() ?: 0
            val lastVisibleItem = mManager?.findLastVisibleItemPosition() ?: 0
            Logger2.debug(
                TAG,
                "setSensorsViewIds:: firstVisibleItem=$firstVisibleItem, lastVisibleItem=$lastVisibleItem" +
                        " lastExposeIds=${JsonUtil.instance.toJson(lastExposeIds)}"
            )
            // filterLastExposeIds runs first so that rooms that moved far away are reported again
            // by the pass below.
            if (firstVisibleItem < 0 || lastVisibleItem < 0) {
                return
            }
            // 如果有重复的过滤出去
            filterLastExposeIds(firstVisibleItem, lastVisibleItem)

            // A room is recorded only when reportSensorsEvent returns true, so a failed report is
            // tried again on the next check.
            Logger2.debug(TAG, "setSensorsViewIds:: lastExposeIds=${JsonUtil.instance.toJson(lastExposeIds)}")
            // 遍历不重复的item
            filterVisibleItem(firstVisibleItem, lastVisibleItem) { index, data ->
                if (!lastExposeIds.containsKey(data?.room_id)) {
                    Logger2.debug(
                        TAG,
                        "setSensorsViewIds:: track index=${index}, " + " id=${data?.room_id} "
                    )
                    //上报神策
                    if (mLiveVideosAdapter?.reportSensorsEvent(data, "曝光", "") == true) {
                        lastExposeIds[data?.room_id ?: ""] = index
                    }
                }
            }
        }
    }

    /**
     * Each time the page becomes visible, the current mPage is requested with refresh = true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        Logger2.info(TAG, "setUserVisibleHint  isVisibleToUser = $isVisibleToUser")
        if (isVisibleToUser) {
            apiGetVideoRooms(refresh = true)
        }
    }

    override fun showLoading() {
        mView?.findViewById<Loading>(R.id.loading)?.show()
    }

    /**
     * Exposure is reported only while the recycler view exists, is visible, is shown and has a
     * non-empty visible area.
     */
    fun handleFirstVisibleItems() {
        // 列表可见时才统计曝光
        if (mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView) == null
            || mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.visibility != View.VISIBLE
            || mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.isShown == false
            || mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.getGlobalVisibleRect(Rect()) == false
        ) {
            return
        }
        setSensorsViewIds(true)
    }

    /**
     * 播放直播视频
     */
    private fun showLiveVideo() {
        // Uses only fully visible positions, so a half-scrolled row never starts a preview.
        var firstVisibleItem = mManager?.findFirstCompletelyVisibleItemPosition() ?: 0
        var lastVisibleItem = mManager?.findLastCompletelyVisibleItemPosition() ?: 0

        Logger2.debug(TAG, "showLiveVideo::  firstVisibleItem = $firstVisibleItem lastVisibleItem = $lastVisibleItem")

        if (firstVisibleItem < 0 || lastVisibleItem < 0) return
        // A new pick happens only when the playing row has left the fully visible range. With
        // lastLiveVideoItem at -1, any valid range passes this check.
        if (firstVisibleItem > lastLiveVideoItem || lastVisibleItem < lastLiveVideoItem) {

            var realRoomItem = -1
            var realVideoRoomItem = -1

            for (i in firstVisibleItem..lastVisibleItem) {

                if (i == 4) continue // 跳过广告

                var videoRoomItem = i
                if (i > 4) {
                    videoRoomItem = i - 1
                }

                Logger2.debug(TAG, "showLiveVideo::  i = ${i}   videoRoomItem = $videoRoomItem ")

                // Each row maps to rooms videoRoomItem*2 and videoRoomItem*2+1, using the same
                // ad-row shift as filterVisibleItem.
                for (j in videoRoomItem * 2..videoRoomItem * 2 + 1) {
                    if (j in 0 until mVideoRoomList.size) {
                        // A room qualifies when recom_beautiful is non-empty and not "0" and its
                        // which field equals the AGORA service value. The first match in list
                        // order wins.
                        if (!TextUtils2.isEmptyText(mVideoRoomList[j].recom_beautiful) && mVideoRoomList[j].recom_beautiful != "0" && RtcServiceType.AGORA.value == mVideoRoomList[j].which) {
                            realVideoRoomItem = i
                            realRoomItem = j
                            break
                        }
                    }
                }
                // When no room qualifies, nothing is played and the current playback is left
                // unchanged.
                if (realRoomItem >= 0) {
                    break
                }
            }
            Logger2.debug(TAG, "showLiveVideo::  realIndex = $realRoomItem   realVideoRoomItem = $realVideoRoomItem ")
            if (realRoomItem >= 0) {
                realPlayLiveVideo(realVideoRoomItem, realRoomItem)
            }
        }
    }

    /**
     * 播放直播视频
     */
    private fun realPlayLiveVideo(item: Int, index: Int) {
        // Plays room index in row item. Incomplete room data stops any current playback instead of
        // starting a new one.
        Logger2.debug(TAG, "showLiveVideo realPlayLiveVideo:: item = $item access_token =  *** ")
        if (index >= mVideoRoomList.size || TextUtils2.isEmptyText(mVideoRoomList[index].room_id) || TextUtils2.isEmptyText(mVideoRoomList[index].access_token) || TextUtils2.isEmptyText(
                mVideoRoomList[index].channel_id
            )
        ) {
            // 房间数据不完整时停止播放
            PrivateBlindVideoPlayer.instance.stopPlayback()
            return
        }

        var itemView: View? = null
        // Even room indexes are the left slot (video1) and odd indexes are the right slot (video2)
        // of the row's view.
        itemView = when (index % 2) {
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
        Logger2.debug(TAG, "showLiveVideo playLiveVideo:: item = $item   index = $index  itemView = $itemView ")

        val player = PrivateBlindVideoPlayer.instance
        // Playback is stopped before the view checks, so a missing view or container leaves
        // nothing playing and lastLiveVideoItem unchanged.
        player.stopPlayback()
        if (itemView == null) return
        val container = itemView.findViewById<LinearLayout>(R.id.layout_video) ?: return

        lastLiveVideoItem = item
        val room = mVideoRoomList[index]
        // Exposure in live state is reported only when the player still plays the same index once
        // the callback fires, which skips stale starts.
        player.play(room, room?.recom_beautiful, container) { playIndex: Int ->
            if (PrivateBlindVideoPlayer.instance.getPlayingIndex() == playIndex) {
                mLiveVideosAdapter?.lastRoomId = room?.room_id ?: ""
                mLiveVideosAdapter?.reportSensorsEvent(room, "曝光", "直播态")
            }
        }
    }

    /**
     * The tip shows only when personalized recommendation is off and mPageType is 0.
     */
    private fun setRecommendationHintViewStatus() {
        Logger2.info(TAG, "setRecommendationHintViewStatus :: ${getPersonalizeRecommendationEnabled()}")
        mView?.findViewById<RecommendationTopTipView>(R.id.recommendation_tip_view)?.visibility =
            if (!getPersonalizeRecommendationEnabled() && mPageType == 0) View.VISIBLE else View.GONE
    }
}
