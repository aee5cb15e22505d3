/*
 * Shows a two-column list of video rooms loaded page by page, with category tabs, banners, an
 * auto-playing live preview and exposure tracking. Each adapter position is a row that holds two
 * rooms. filterVisibleItem and showLiveVideo turn a position into a row index, skipping or
 * shifting past rows that hold no rooms, and that row's rooms sit at 2×row and 2×row+1 in
 * mVideoRoomList. apiGetVideoRooms fills that list, clears exposure state on page 1 and then
 * schedules showLiveVideo, which plays the first eligible visible room. Scroll idle and adapter
 * changes trigger setSensorsViewIds after a delay, so exposures are only reported once the list
 * has settled.
 */
package com.daltavia.ui.home

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.MainActivity
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.market.event.DeepLinkActiveModel
import com.daltavia.model.config.BannerModel
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.home.adapter.VideoRoomListAdapter
import com.daltavia.ui.home.view.RecommendationTopTipView
import com.daltavia.ui.live.group.adapter.SmallTeamCategoryTabAdapter
import com.daltavia.ui.live.group.model.SmallTeamTags
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.network.api.getMomentBanners
import app.network.api.getVideoRooms
import app.core.base.member.Gender
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.core.feature.rtc.constant.RtcServiceType
import shared.module.core.utils.density.DensityUtil
import app.base.module.recommend.personalize.PersonalizeRecommendationHelper
import app.location.LocationManager
import app.common.ui.live.video.privateblind.PrivateBlindHelper
import app.base.activity.findRunningActivity
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils
import me.daltavia.R
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs in one of two modes fixed at creation. The normal mode skips adapter position 4 as a row
 * without rooms and uses the CATEGORY_TAGS tabs. The mode set through setVideoUnVisible uses the
 * exclusive tabs and may show a banner at position 0.
 */
class LiveVideoFragment : BaseFragment() {
    private val TAG = LiveVideoFragment::class.java.simpleName
    private var configuration: com.daltavia.model.config.ConfigurationModel? = null
    private var currentMember: com.daltavia.ui.me.bean.CurrentMember? = null
    private var isLoadMore = false
    private var mInitScrollState = false
    private var mIsShowExclusiveBanner = false
    private var mIsUnvisibleVideo = false
    var mLiveVideosAdapter: com.daltavia.ui.home.adapter.VideoRoomListAdapter? = null
    private var mManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    private var tabAdapter: com.daltavia.ui.live.group.adapter.SmallTeamCategoryTabAdapter? = null
    private var v3Configuration: com.daltavia.model.config.V3Configuration? = null
    /**
     * Handed to the adapter in initView, so it is only changed in place with clear and addAll, and
     * each change is followed by notifyDataSetChanged.
     */
    private var mVideoRoomList = java.util.ArrayList<com.daltavia.ui.live.video.bean.VideoRoom>()
    /**
     * Holds the deduplicated rooms of the most recent page only. The next page is compared against
     * it, so a room repeated across two consecutive pages is dropped.
     */
    private var mTempNoRepetitionList = java.util.ArrayList<com.daltavia.ui.live.video.bean.VideoRoom>()
    /**
     * Number of the next page to request. It rises by one after each successful response, and
     * every refresh path resets it to 1.
     */
    private var mPage = 1
    /**
     * True while no room request is in flight. Cancelled calls return before resetting it, because
     * the call that replaced them set it to false.
     */
    private var mRequestEnd = true
    private var mVideoRoomsCall: Call<List<VideoRoom>>? = null
    private val mBannerModelList = java.util.ArrayList<com.daltavia.model.config.BannerModel>()
    private var mIsTabVideoList = true
    private var mExclusiveUrl = ""
    private var enterRoomType = ""
    /**
     * Room id mapped to the list index at which that room was last reported as exposed. A room
     * listed here is not reported again until it is pruned or page 1 reloads.
     */
    private var lastExposeIds = java.util.LinkedHashMap<kotlin.String, kotlin.Int>()
    /**
     * Scratch map rebuilt by filterLastExposeIds on each pass, holding the room ids currently on
     * screen.
     */
    private var visibleIds = java.util.LinkedHashMap<kotlin.String, kotlin.Int>()
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * creates the fragment.
     */
    private var handler: android.os.Handler? = android.os.Handler()
    /**
     * Read when the fragment is constructed. onResume compares it against the current setting to
     * detect a change made while the fragment was hidden.
     */
    private var mPersonalizeRecommendationEnabledLastValue = getPersonalizeRecommendationEnabled()
    private val tabModels = java.util.ArrayList<com.daltavia.ui.live.group.model.SmallTeamTags.Tag>()
    /**
     * Server category sent with each room request. It is reset to the first normal or exclusive
     * tag when the mode is set.
     */
    private var selectedTagCategory = "all"
    /**
     * Adapter position of the row whose preview is playing, or -1 when nothing plays. Every reload
     * and onPause resets it, so showLiveVideo then searches again.
     */
    private var lastLiveVideoItem = -1

    /**
     * Prunes lastExposeIds so a room that reappears far from where it was reported counts as a new
     * exposure. It rebuilds visibleIds from the rows now on screen, then drops any
     * already-reported id whose index has moved by more than 8.
     */
    private fun filterLastExposeIds(first: Int, last: Int) {
        visibleIds.clear()
        filterVisibleItem(first, last) { index, videoRoom ->
            visibleIds[videoRoom?.room_id ?: ""] = index
        }

        Logger2.d(TAG, "setSensorsViewIds:: visibleIds=" + JsonUtil.toJson(visibleIds))
        //checkRepeatId
        for ((key, index) in visibleIds) {
            if (lastExposeIds.containsKey(key)) {
                val preIndex = lastExposeIds[key] ?: 0

                // For example, a room reported at index 2 that now shows at index 14 differs by
                // 12, so it is removed and setSensorsViewIds reports it again.
                if (Math.abs(preIndex - index) > 8) {
                    Logger2.d(TAG, "setSensorsViewIds:: 出现重复 preIndex=" + preIndex + ", id=" + key)
                    lastExposeIds.remove(key)
                }
            } else {
                lastExposeIds.remove(key)
            }

        }
    }

    /**
     * Calls p with the list index and room of each room in the visible rows from first to last.
     * Only rows that are actually on screen count, and rooms with an empty room_id are skipped.
     */
    private fun filterVisibleItem(first: Int, last: Int, p: (Int, VideoRoom?) -> Unit) {
        var i = first
        while (i <= last) {
            var videoRoomItem = i
            // With the exclusive banner at position 0, every later position shifts down by one
            // row. For example, position 3 becomes row 2, which holds rooms 4 and 5.
            if (mIsShowExclusiveBanner && i >= 1) {
                videoRoomItem -= 1
            } else if (!mIsUnvisibleVideo) {
                // In normal mode position 4 holds no rooms and is skipped. Later positions map one
                // row lower, so position 6 is row 5, which holds rooms 10 and 11.
                if (i == 4) {
                    i++
                    continue
                } else if (i > 4) {
                    videoRoomItem = i - 1
                }
            }
            val itemView = mManager?.findViewByPosition((i))
            if (itemView != null) {
                val global = Rect()
                itemView.getGlobalVisibleRect(global)
                // A row counts only if it is shown and at least 8dp of it is inside the visible
                // rectangle, so a barely peeking row does not count as an exposure.
                if (itemView.visibility == View.VISIBLE && itemView.isShown
                        && global.bottom - global.top >= DensityUtil.dp2px(8f)) {
                    // Turns the row index into the index of its left room. The following increment
                    // gives the right room, and each index is bounds-checked against the list on
                    // its own, so a last row holding one room still works.
                    videoRoomItem = videoRoomItem * 2
                    if (videoRoomItem < mVideoRoomList.size && !TextUtils2.isEmptyText(mVideoRoomList[videoRoomItem].room_id)) {
                        p(videoRoomItem, mVideoRoomList[videoRoomItem])
                    }

                    videoRoomItem += 1

                    if (videoRoomItem < mVideoRoomList.size && !TextUtils2.isEmptyText(mVideoRoomList[videoRoomItem].room_id)) {
                        p(videoRoomItem, mVideoRoomList[videoRoomItem])
                    }

                }
            }
            // Stops at last explicitly, so the loop ends there even after the skip branch has
            // advanced i.
            if (i == last) {
                break
            }
            i++
        }
    }

    /**
     * 获取banner
     */
    private fun getMomentBanner() {
        // Banners load only once per fragment. Later calls from onResume or refresh return while
        // the list is non-empty.
        if (mBannerModelList.size > 0) {
            return
        }
        ApiClient.getApi().getMomentBanners().enqueue(object : Callback<List<BannerModel>> {
            override fun onResponse(call: Call<List<BannerModel>>, response: Response<List<BannerModel>>) {
                // The callback can arrive after the fragment's context is gone, so the response is
                // dropped in that case.
                if (!ActivityUtils.isContextExist(mContext)) {
                    return
                }
                if (response.isSuccessful) {
                    val list = response.body()
                    if (list != null) {
                        mBannerModelList.clear()
                        mBannerModelList.addAll(list)
                        mLiveVideosAdapter?.setBannerModelList(mBannerModelList)
                    }
                } else {
                    Logger2.d(TAG, "getMomentBanner :: onResponse :: error body = " + ApiClient.getErrorBody(mContext, response))
                }
            }

            override fun onFailure(call: Call<List<BannerModel>>, t: Throwable) {
                if (!ActivityUtils.isContextExist(mContext)) {
                    return
                }
                Logger2.d(TAG, "getMomentBanner :: onFailure :: message = " + t.message)
            }
        })
    }

    private fun getPersonalizeRecommendationEnabled(): Boolean {
        return PersonalizeRecommendationHelper.isEnabled()
    }

    /**
     * Builds the tab row from the display names for tabType 1 (normal) or 2 (exclusive). Each
     * tab's id is its position, and the first tab starts selected. A click maps the position
     * through the parallel category array to the server category.
     */
    private fun initTags(tabType: Int) {
        tabModels.clear()
        var i = 0
        for (name in (if (tabType == 1) CATEGORY_TAGS_NAME else CATEGORY_TAGS_NAME_EXCLUSIVE)) {
            val tag = SmallTeamTags.Tag()
            tag.id = i.toString()
            tag.tag = name
            tag.selected = i == 0
            tabModels.add(tag)
            i++
        }
        tabAdapter = SmallTeamCategoryTabAdapter(mContext!!, tabModels)
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(mContext, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
        mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.adapter = tabAdapter
        tabAdapter?.setItemClickListener(object : com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter.OnItemClickListener<SmallTeamTags.Tag> {
            override fun onItemClick(position: Int, itemData: SmallTeamTags.Tag?) {
                val category: ArrayList<String>?
                val tagName: ArrayList<String>?
                if (tabType == 1) {
                    // Guards against a position beyond the category array, so category[position]
                    // below cannot go out of bounds.
                    if (position >= CATEGORY_TAGS.size) {
                        Logger2.error(TAG, "position = " + position + " equal to or bigger than category.size = " + CATEGORY_TAGS.size)
                        return
                    }
                    tagName = CATEGORY_TAGS_NAME
                    category = CATEGORY_TAGS
                } else if (tabType == 2) {
                    if (position >= CATEGORY_TAGS_EXCLUSIVE.size) {
                        Logger2.error(TAG, "position = " + position + " equal to or bigger than EXCLUSIVE.size = " + CATEGORY_TAGS.size)
                        return
                    }
                    tagName = CATEGORY_TAGS_NAME_EXCLUSIVE
                    category = CATEGORY_TAGS_EXCLUSIVE
                } else {
                    category = null
                    tagName = null
                }
                if (category != null) {
                    tabAdapter?.selectTab(position)
                    // Stores the server value for the clicked tab; position 1 in normal mode gives
                    // "nearby".
                    selectedTagCategory = category[position]
                    Logger2.info(TAG, "onItemClick::selectedTagCategory=" + selectedTagCategory)
                    // A tab change restarts from page 1 with the loading view. Because mPage is 1,
                    // this also cancels any request still in flight.
                    mPage = 1
                    apiGetVideoRooms(true)
                    //神策
                    if (tagName != null) {
                        SensorsTracker.trackerInstance.trackPageContent(tagName[position])
                    }
                }
            }
        })
    }

    private fun initView() {
        // Falls back to a height of 0 when there is no context, for the placeholder view shown
        // when the list is empty.
        val spaceLayoutHeight = mContext?.resources?.getDimensionPixelSize(com.obrovan.yueai.R.dimen.mi_fate_info_height1) ?: 0
        addEmptyDataView(mView?.findViewById<RelativeLayout>(R.id.rlNodataContainer), spaceLayoutHeight)
        mLiveVideosAdapter = VideoRoomListAdapter(mContext!!, mVideoRoomList, mIsTabVideoList)
        // After every full data change, exposures are reported 1.3 seconds later, once the new
        // rows have been laid out.
        mLiveVideosAdapter?.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                Logger2.d(TAG, "AdapterDataObserver:: onChanged:: ")
                mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.postDelayed(object : Runnable {
                    override fun run() {
                        setSensorsViewIds(true)
                    }
                }, 1300)
            }
        })
        mLiveVideosAdapter?.setCurrentTabName(enterRoomType)
        // This entry type hides the category tabs, so no tab row is shown for it.
        if (ChatListTracking.ChatAvatarTrackerType.BLINDDTAE_FINDMORE.value == enterRoomType) {
            mView?.findViewById<RecyclerView>(R.id.rv_category_tab)?.visibility = View.GONE
        }
        // The adapter is added as a lifecycle observer, so it receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(mLiveVideosAdapter!!)
        var spacing = DensityUtils.dp2px(4f)
        // If the dp conversion gives 0, a fixed 10 px spacing is used so the grid items do not
        // touch.
        if (spacing == 0) {
            spacing = 10
        }
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.addItemDecoration(GridDividerItemDecoration(spacing))
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.adapter = mLiveVideosAdapter
        mManager = androidx.recyclerview.widget.LinearLayoutManager(mContext)
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.layoutManager = mManager
        (mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.itemAnimator as androidx.recyclerview.widget.DefaultItemAnimator).supportsChangeAnimations = false
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setOnRefreshListener(object : com.daltavia.view.common.RefreshLayout.OnRefreshListener {
            // mPage already holds the next page number, so load-more simply requests it.
            // isLoadMore stops the idle handler from starting a preview while the next page is
            // loading.
            override fun onLoadMore() {
                isLoadMore = true
                apiGetVideoRooms(false)
            }

            override fun onRefresh() {
                // Pull-to-refresh restarts at page 1 without the full-screen loading view, because
                // the refresh indicator already shows progress.
                mPage = 1
                apiGetVideoRooms(false)
            }
        })
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.setOnPreLoadScrollListener(object : PreLoadRecyclerView.OnPreLoadScrollListener {
            override fun onPreLoadScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first scroll after data arrives triggers one delayed exposure report. The
                // flag is only set here, so this fires once.
                if (!mInitScrollState && mVideoRoomList.size > 0) {
                    Logger2.d(TAG, "onScrolled:: ")
                    mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.postDelayed(object : Runnable {
                        override fun run() {
                            setSensorsViewIds(true)
                        }
                    }, 1000)
                    mInitScrollState = true
                }
            }

            override fun onPreLoadScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                Logger2.d(TAG, "onScrollStateChanged:: ")
                // When scrolling stops, exposures are reported after 1 second and a preview is
                // chosen after 0.5 seconds, unless a load-more is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.postDelayed(object : Runnable {
                        override fun run() {
                            setSensorsViewIds(true)
                        }
                    }, 1000)
                    handler?.postDelayed(object : Runnable {
                        override fun run() {
                            if (!isLoadMore) {
                                showLiveVideo()
                            }
                        }
                    }, 500)
                }
                // Passes every scroll state change to the main activity, if it is running, so it
                // can show or hide its mini view.
                findRunningActivity(MainActivity::class.java)?.showMiniBlindDateMomentView(newState)
            }
        })
        if (currentMember == null) {
            currentMember = com.daltavia.model.ext.ExtCurrentMember.mine(context)
        }
        if (v3Configuration == null) {
            v3Configuration = PrefUtils.getV3Configuration(context)
        }
        // Tabs are built only when the fragment is used as a tab list, with type 1 for normal mode
        // and type 2 for the exclusive mode.
        if (!mIsUnvisibleVideo && mIsTabVideoList) {
            initTags(1)
        } else if (mIsUnvisibleVideo && mIsTabVideoList) {
            initTags(2)
        }
        setRecommendationHintViewStatus()

        mView?.findViewById<RecommendationTopTipView>(R.id.recommendation_tip_view)?.setOnClickChangeListener(object : RecommendationTopTipView.OnClickChangeListener {
            override fun onSuccess() {
                PersonalizeRecommendationHelper.setEnabled(true)
                // Records the new value so the next onResume sees no change and does not reload a
                // second time.
                mPersonalizeRecommendationEnabledLastValue = true
                refreshData()
                setRecommendationHintViewStatus()
            }
        })
    }

    private fun realPlayLiveVideo(lastLiveVideoItem: Int, index: Int) {
        Logger2.d(TAG, "showLiveVideo realPlayLiveVideo:: item = "
                + lastLiveVideoItem
                + " ")
        // A room without an id, access token or channel id cannot be played, so any current
        // preview is stopped and nothing starts.
        if (index >= mVideoRoomList.size
                || TextUtils2.isEmptyText(mVideoRoomList[index].room_id)
                || TextUtils2.isEmptyText(mVideoRoomList[index].access_token)
                || TextUtils2.isEmptyText(mVideoRoomList[index].channel_id)) {
            PrivateBlindHelper.stopLiveVideo()
            return
        }
        var itemView :View? = null
        // Even list indexes are the left cell of their row and odd ones are the right cell. Room
        // 7, for example, plays in the row's video2 view.
        if (index % 2 == 0) {
            itemView = mManager?.findViewByPosition(lastLiveVideoItem)?.findViewById<View>(R.id.video1)
        } else if (index % 2 == 1) {
            itemView = mManager?.findViewByPosition(lastLiveVideoItem)?.findViewById(R.id.video2)
        }

        Logger2.d(TAG, "showLiveVideo playLiveVideo:: item = $lastLiveVideoItem   index = $index  itemView = $itemView ")
        // Stops the current preview first, so at most one preview plays through this path.
        PrivateBlindHelper.stopLiveVideo()

        // lastLiveVideoItem is updated only when the row's video layout is found. If the row is
        // not laid out, the next showLiveVideo searches again.
        itemView?.findViewById<LinearLayout>(R.id.layout_video)?.let { videoLayout ->
            this@LiveVideoFragment.lastLiveVideoItem = lastLiveVideoItem

            val videoRoom = mVideoRoomList[index]
            PrivateBlindHelper.playLiveVideo(videoRoom, videoRoom.recom_beautiful, videoLayout) {
                // 开始播放曝光
                if (PrivateBlindHelper.getPlayingStatus() == it) {
                    mLiveVideosAdapter?.lastRoomId = videoRoom.room_id ?: ""
                    mLiveVideosAdapter?.reportSensorsEvent(videoRoom, "曝光", "直播态")
                }
            }
        }
    }

    private fun setRecommendationHintViewStatus() {
        Logger2.info(TAG, "setRecommendationHintViewStatus :: " + getPersonalizeRecommendationEnabled())
        // The hint is visible only while personalized recommendations are off and mPageType is 0.
        mView?.findViewById<RecommendationTopTipView>(R.id.recommendation_tip_view)?.visibility = if (!getPersonalizeRecommendationEnabled() && mPageType == 0) View.VISIBLE else View.GONE
    }

    /**
     * Ends both the load-more and refresh indicators and hides the loading view. Each request
     * outcome calls it, whichever of them started the request.
     */
    private fun setRefreshed() {
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopLoadMore()
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopRefresh()
        mView?.findViewById<com.daltavia.view.common.Loading>(R.id.loading)?.hide()
    }

    private fun showLiveVideo() {
        // Uses completely visible rows, unlike exposure tracking, so a preview only starts in a
        // row that is fully on screen.
        val firstVisibleItem = mManager?.findFirstCompletelyVisibleItemPosition() ?: 0
        val lastVisibleItem = mManager?.findLastCompletelyVisibleItemPosition() ?: 0
        Logger2.d(TAG, "showLiveVideo::  firstVisibleItem = $firstVisibleItem lastVisibleItem = $lastVisibleItem")
        // Searches only when the playing row has left the fully visible range. With rows 2..6
        // visible and row 3 playing nothing changes; after scrolling to rows 5..9, row 3 is below
        // 5 and a new room is chosen. With -1 the search always runs.
        if (firstVisibleItem >= 0
                && lastVisibleItem >= 0 && (firstVisibleItem > lastLiveVideoItem || lastVisibleItem < lastLiveVideoItem)) {
            var realIndex = -1
            var realVideoRoomItem = -1
            for (i in firstVisibleItem..lastVisibleItem) {
                val videoRoomItem: Int
                // Maps positions to rows like filterVisibleItem, but here position 0 is skipped in
                // the exclusive mode whether or not the banner is shown.
                if (mIsUnvisibleVideo) {
                    if (i == 0) {
                        continue
                    }
                    if (mIsShowExclusiveBanner) {
                        videoRoomItem = i - 1
                    } else {
                        videoRoomItem = i
                    }
                } else {
                    if (i == 4) {
                        continue
                    } else if (i > 4) {
                        videoRoomItem = i - 1
                    } else {
                        videoRoomItem = i
                    }
                }
                Logger2.d(TAG, "showLiveVideo::  i = $i   videoRoomItem = $videoRoomItem ")
                for (index in (videoRoomItem * 2)..(videoRoomItem * 2 + 1)) {
                    // A room is eligible when its recom_beautiful is non-empty and not "0" and its
                    // which field equals the AGORA value of RtcServiceType. The first eligible
                    // room scanning down the rows, left before right, is chosen.
                    if (index in 0 until mVideoRoomList.size && !TextUtils2.isEmptyText(mVideoRoomList[index].recom_beautiful) && mVideoRoomList[index].recom_beautiful != "0" && RtcServiceType.AGORA.value == mVideoRoomList[index].which) {
                        realIndex = index
                        realVideoRoomItem = i
                        break
                    }
                }
                // Stops at the first eligible row, so at most one preview is started per call.
                if (realIndex >= 0) {
                    break
                }
            }
            Logger2.d(TAG, "showLiveVideo::  realIndex = $realIndex   realVideoRoomItem = $realVideoRoomItem ")
            if (realIndex >= 0) {
                realPlayLiveVideo(realVideoRoomItem, realIndex)
            }
        }
    }

    /**
     * 获取首页视频房界面数据
     *
     * @param showLoading 是否显示进度条
     */
    fun apiGetVideoRooms(showLoading: Boolean) {
        // Any reload stops the preview and forgets the playing row, since the rows it referred to
        // may change.
        this.lastLiveVideoItem = -1
        PrivateBlindHelper.stopLiveVideo()
        // Only one request runs at a time; a call made while one is in flight is dropped,
        // unless it starts again from page 1, which replaces the one in flight.
        if (!mRequestEnd) {
            if (mPage != 1) {
                return
            }
            // A page-1 request replaces the one in flight. The cancelled call's callbacks check
            // isCanceled and return without touching state.
            mVideoRoomsCall?.cancel()
        }
        if (!ActivityUtils.isContextExist(context)) {
            return
        }
        // Marks a request as in flight before the context check below can succeed, so later
        // non-page-1 calls are dropped until a callback resets it.
        mRequestEnd = false

        if (showLoading) {
            mView?.findViewById<com.daltavia.view.common.Loading>(R.id.loading)?.show()
        }

        if (currentMember == null) {
            currentMember = com.daltavia.model.ext.ExtCurrentMember.mine(context)
        }
        if (v3Configuration == null) {
            v3Configuration = PrefUtils.getV3Configuration(context)
        }
        // The selected tag is sent in both modes, so the category follows the last tab clicked or
        // the mode's default.
        val category: String
        if (!mIsUnvisibleVideo) {
            category = selectedTagCategory
        } else {
            category = if (mIsUnvisibleVideo) selectedTagCategory else CATEGORY_TAGS[0]
        }

        mVideoRoomsCall = ApiClient.getApi().getVideoRooms(mPage, category, java.util.ArrayList())
        mVideoRoomsCall?.enqueue(object : Callback<List<VideoRoom>> {
            override fun onResponse(call: Call<List<VideoRoom>>, response: Response<List<VideoRoom>>) {
                // A cancelled call returns first, so it cannot reset mRequestEnd or refill the
                // list for the request that replaced it.
                if (call.isCanceled) {
                    return
                }
                mRequestEnd = true
                setRefreshed()
                isLoadMore = false
                if (!ActivityUtils.isContextExist(mContext)) {
                    return
                }
                var errorMsg: String? = null
                if (response.isSuccessful) {
                    // Page 1 replaces everything, so the list, the previous-page dedupe set and
                    // the exposure record are all cleared.
                    if (mPage == 1) {
                        mVideoRoomList.clear()
                        mTempNoRepetitionList.clear()
                        lastExposeIds.clear()
                    }
                    // A successful response with no body returns here, before the page number
                    // advances and before the empty view is updated.
                    val list = response.body() ?: return
                    // Removes rooms that were already on the previous page, using the rooms'
                    // equals. If page 2 returns A, B, C and page 1 held B, only A and C are added,
                    // and they become the set the next page is checked against.
                    val noRepetitionList = java.util.ArrayList(list)
                    if (noRepetitionList.size > 0) {
                        noRepetitionList.removeAll(mTempNoRepetitionList)
                    }
                    mTempNoRepetitionList.clear()
                    mTempNoRepetitionList.addAll(noRepetitionList)
                    //刷新需要显示banner
                    mLiveVideosAdapter?.showBanners = !mIsUnvisibleVideo && mIsTabVideoList && category == CATEGORY_TAGS[0]
                    // Banners are shown only in the normal tab list on the first category; the
                    // adapter also receives the mode, the exclusive URL and the category.
                    mLiveVideosAdapter?.setTabState(mIsUnvisibleVideo, mExclusiveUrl, mIsShowExclusiveBanner)
                    mLiveVideosAdapter?.setCategoryStr(category)
                    // On later pages the adapter is notified only when something new was added.
                    // Page 1 always notifies, so an empty result still clears the displayed list.
                    if (mPage != 1) {
                        if (noRepetitionList.isNotEmpty()) {
                            mVideoRoomList.addAll(noRepetitionList)
                            mLiveVideosAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        mVideoRoomList.addAll(noRepetitionList)
                        mLiveVideosAdapter?.notifyDataSetChanged()
                    }
                    // Chooses a preview 100 ms later, after the new rows have had time to lay out.
                    handler?.postDelayed(object : Runnable {
                        override fun run() {
                            showLiveVideo()
                        }
                    }, 100)
                    // Advances after every successful response that has a body, even one whose
                    // rooms were all duplicates.
                    mPage++
                    Logger2.d(TAG, "apiGetVideoRooms:: page=" + mPage + ", list_size=" + mVideoRoomList.size)
                } else {
                    ApiClient.showErrorResponse(mContext, response)
                    errorMsg = "请求失败"
                }
                // The empty view is shown only when no rooms are loaded. A failed page keeps any
                // rows already loaded and passes the error text.
                showEmptyDataView(mVideoRoomList.size == 0, errorMsg)
            }

            override fun onFailure(call: Call<List<VideoRoom>>, t: Throwable) {
                if (call.isCanceled) {
                    return
                }
                // Clears the in-flight flag and the load-more state on failure too, so refresh and
                // load-more can be retried.
                mRequestEnd = true
                isLoadMore = false
                setRefreshed()
                if (!ActivityUtils.isContextExist(mContext)) {
                    return
                }
                // The error text is shown as a toast and passed to the empty view.
                val errorMsg = ApiClient.getErrorMessage(mContext, "请求失败；", t)
                ToastUtils.showToast(errorMsg)
                showEmptyDataView(mVideoRoomList.size == 0, errorMsg)
            }
        })
    }

    /**
     * Full refresh: banners load only if not yet loaded, then the room list restarts at page 1
     * without the loading view.
     */
    override fun getDataWithRefresh() {
        getMomentBanner()
        mPage = 1
        apiGetVideoRooms(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_layout_video_rooms
    }

    override fun initDataAndView() {
        // The mode comes from a boolean argument stored under Gender.instance.key, and it defaults
        // to the normal mode when absent.
        mIsUnvisibleVideo = arguments?.getBoolean(Gender.instance.key) ?: false
        if (mIsUnvisibleVideo) {
            setVideoUnVisible(true)
        }
        // Turns on lazy loading for this fragment.
        mIsOpenLazyLoad = true
        Logger2.d(LocationManager.TAG.toString(), TAG + " -> onCreateView :: mIsUnvisibleVideo = " + mIsUnvisibleVideo)
        // Only the normal mode resets provinceSynced and starts on the first normal tag, "all".
        if (!mIsUnvisibleVideo) {
            LocationManager.provinceSynced = false
            selectedTagCategory = CATEGORY_TAGS[0]
        }

        configuration = PrefUtils.getConfiguration(context)
        currentMember = com.daltavia.model.ext.ExtCurrentMember.mine(context)
        v3Configuration = PrefUtils.getV3Configuration(context)
    }

    override fun isUseEventBus(): Boolean {
        // Only the normal mode subscribes to EventBus.
        return !mIsUnvisibleVideo
    }

    override fun lazyLoadDataAndView() {
        // initView must run first: it creates the adapter and layout manager that the response
        // handling and the visibility code read.
        initView()
        getMomentBanner()
        apiGetVideoRooms(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Releases the preview and forgets the playing row, so onResume's showLiveVideo picks a
        // room again.
        this.lastLiveVideoItem = -1
        PrivateBlindHelper.releaseLiveVideo(true)
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveDeepLinkEvent(model: DeepLinkActiveModel) {
    }

    override fun onResume() {
        super.onResume()
        getMomentBanner()
        // A change to the personalization setting made on another screen reloads page 1 and
        // updates the hint, and the new value is then remembered.
        if (getPersonalizeRecommendationEnabled() != mPersonalizeRecommendationEnabledLastValue) {
            refreshData()
            setRecommendationHintViewStatus()
            mPersonalizeRecommendationEnabledLastValue = getPersonalizeRecommendationEnabled()
        }
        showLiveVideo()
    }

    fun refreshData() {
        Logger2.info(TAG, "refreshData()::")
        mPage = 1
        apiGetVideoRooms(false)
    }

    fun setIsTabVideoList(isTabVideoList: Boolean) {
        this.mIsTabVideoList = isTabVideoList
    }

    fun setSensorEnterRoomType(enterRoomType: String) {
        this.enterRoomType = enterRoomType
    }

    fun setSensorsViewIds(sensorsEnabled: Boolean) {
        // The adapter's flag is set even when false, so a caller can turn its tracking off.
        // Reporting here happens only when the flag is true.
        mLiveVideosAdapter?.sensorsEnabled = sensorsEnabled
        if (sensorsEnabled) {
            val firstVisibleItem = mManager?.findFirstVisibleItemPosition() ?: 0
            val lastVisibleItem = mManager?.findLastVisibleItemPosition() ?: 0
            Logger2.d(TAG, "setSensorsViewIds:: firstVisibleItem=" + firstVisibleItem + ", lastVisibleItem=" + lastVisibleItem + " lastExposeIds=" + JsonUtil.toJson(lastExposeIds))
            // A position of -1 means nothing is laid out, so no exposure pass runs.
            if (firstVisibleItem >= 0 && lastVisibleItem >= 0) {
                filterLastExposeIds(firstVisibleItem, lastVisibleItem)
                Logger2.d(TAG, "setSensorsViewIds:: lastExposeIds=" + JsonUtil.toJson(lastExposeIds))
                filterVisibleItem(firstVisibleItem, lastVisibleItem) { index, videoRoom ->

                    if (!lastExposeIds.containsKey(videoRoom?.room_id)) {
                        // Only rooms not already recorded are reported. A room is recorded only
                        // when reportSensorsEvent returns true, so a room whose report returned
                        // false is tried again on the next pass.
                        Logger2.d(TAG, "setSensorsViewIds:: track index=" + index + ",  id=" + videoRoom?.room_id + " ")
                        if (mLiveVideosAdapter?.reportSensorsEvent(videoRoom, "曝光", "") == true) {
                            lastExposeIds[videoRoom?.room_id ?: ""] = index
                        }
                    }
                }

            }

        }
    }

    fun setVideoUnVisible(isUnvisibleVideo: Boolean) {
        this.mIsUnvisibleVideo = isUnvisibleVideo
        v3Configuration = PrefUtils.getV3Configuration(mContext)
        // The exclusive URL comes from the V3 configuration and becomes an empty string when the
        // configuration or the value is missing.
        mExclusiveUrl = if (v3Configuration == null) "" else v3Configuration!!.private_experience_hint_url ?: ""
        // The exclusive banner shows only in this mode and only with a non-empty URL, and it
        // shifts the row mapping in filterVisibleItem and showLiveVideo.
        mIsShowExclusiveBanner = mIsUnvisibleVideo && !TextUtils2.isEmptyText(mExclusiveUrl)
        selectedTagCategory = CATEGORY_TAGS_EXCLUSIVE[0]
    }

    companion object {
        /**
         * Parallel arrays: an index into a tag list gives the server category, and the same index
         * into the matching name list gives its tab label. The normal lists have four entries each
         * and the exclusive lists three.
         */
        val CATEGORY_TAGS = arrayListOf("all", "nearby", "new", "appearance")
        val CATEGORY_TAGS_NAME = arrayListOf("全部", "附近", "新人", "颜值")
        val CATEGORY_TAGS_EXCLUSIVE = arrayListOf("exclusive_all", "exclusive", "voice")
        val CATEGORY_TAGS_NAME_EXCLUSIVE = arrayListOf("全部", "视频", "语音")
    }
}
