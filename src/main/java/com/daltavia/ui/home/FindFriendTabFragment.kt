/*
 * A tab page that lists rooms for one tag as a paged grid, opens the tapped room, and reports
 * clicks and on-screen items to SensorsTracker. Fragment arguments set the tag id, which picks the
 * adapter, the background and the page data requested. Rows come from FindFriendPresenter, which
 * calls back into loadVideoRooms. The page cursor is kept in currentPage: it is reset by refresh,
 * and it moves forward only when a page returns rows. Scroll callbacks send exposure reports once
 * on the first scroll and again each time scrolling settles.
 */
package com.daltavia.ui.home

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getdotPage
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.home.adapter.FindFriendCommonV2AdapterA
import com.daltavia.ui.home.adapter.FindFriendCommonV2AdapterB
import com.daltavia.ui.home.bean.FindFriendRoomBean
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.di.ActivityStack as ApplicationLike
import app.core.common.log.Logger3
import app.media.file.DensityUtils
import app.core.base.sensors.SensorsTracker
import app.shared.feature.moment.utils.ScreenUtils
import app.media.file.TextUtils2
import app.util.LiveRoomLauncher
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.core.ui.home.findfriend.FindFriendPresenter
import app.core.ui.home.findfriend.FindFriendView
import app.main.ui.live.LiveRoomStarter as SevenRoomHelper
import app.extlib.download.RoomNavigator
import me.daltavia.R.id as ViewIds

/**
 * Acts as the FindFriendView for its own presenter. Each AppMethodBeat.i call is paired with an o
 * call carrying the same number, including before early returns.
 */
class FindFriendTabFragment : BaseFragment(), FindFriendView {

    private val TAG = FindFriendTabFragment::class.java.simpleName

    /**
     * The next page to request, starting at 1. Page 1 replaces the list and later pages append to
     * it.
     */
    private var currentPage = 1
    private var mSmallTeamShow = false
    private var mMakeFriendShow = false
    /**
     * Set from outside through setIsNeedRefresh, and cleared by onResume after it runs a refresh.
     */
    private var isNeedRefresh = false
    /**
     * Defaults to an empty string when the argument is absent. It then matches none of the named
     * tags, so it gets adapter A, the drawable background and an empty turn-from.
     */
    private var smallTeamTagId: String = ""
    private var currentTabName: String? = null

    private var mPresenter: FindFriendPresenter? = null
    /**
     * Ensures the automatic first exposure report runs only once per fragment instance.
     */
    private var initScrollState = false

    private var smallTeamAdapter: BaseRecyclerAdapter<FindFriendRoomBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.daltavia_fragment_base_findlove
    }

    override fun initDataAndView() {
        AppMethodBeat.i(266285)
        // Fragment arguments are read before the presenter and the list are built, because both
        // depend on the tag id.
        smallTeamTagId = arguments?.getString("small_team_tag_id") ?: ""
        currentTabName = arguments?.getString("small_team_tag_name") ?: ""
        mSmallTeamShow = arguments?.getBoolean("show_smallteam") ?: false
        mMakeFriendShow = arguments?.getBoolean("show_makefriend") ?: false
        //设置presenter
        mPresenter = FindFriendPresenter(this)
        mPresenter?.setSmallTeamShow(mSmallTeamShow)
        mPresenter?.setMakeFriendShow(mMakeFriendShow)
        // The tags "all", "makefriend_openly" and "good_voice" get a transparent base layout, and
        // every other tag gets the drawable background. initRecyclerView tests the same three tags
        // to set shouldBackground.
        if (smallTeamTagId == "all" || smallTeamTagId == "makefriend_openly"
                || smallTeamTagId == "good_voice") {
            mView?.findViewById<FrameLayout>(ViewIds.baseLayout)?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            mView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_find_love_tab3)
        }
        //设置adapter
        initRecyclerView()
        //请求数据
        getDataFromService(true)
        AppMethodBeat.o(266285)
    }

    private fun changeSpanCount() {
        AppMethodBeat.i(266278)
        // Sets 3 columns on a large screen and 2 otherwise, matching the count used when the list
        // was first built.
        val spanCount = if (ScreenUtils.isLargeScreen(context)) 3 else 2
        val manager = (mView?.findViewById<RecyclerView>(ViewIds.recyclerView)?.layoutManager as GridLayoutManager)
        manager.spanCount = spanCount
        AppMethodBeat.o(266278)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(266286)
        (mView?.findViewById<RecyclerView>(ViewIds.recyclerView)?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            setMargins(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12), 0)
        }
        val spanCount = if (ScreenUtils.isLargeScreen(context)) 3 else 2
        mView?.findViewById<RecyclerView>(ViewIds.recyclerView)?.layoutManager = GridLayoutManager(mContext, spanCount)
        mView?.findViewById<RecyclerView>(ViewIds.recyclerView)?.addItemDecoration(GridDividerItemDecoration(DensityUtils.dp2px(4)))
        // No item animator is set, so list changes are applied without animation.
        mView?.findViewById<RecyclerView>(ViewIds.recyclerView)?.itemAnimator = null
        val shouldBackground = smallTeamTagId == "all" || smallTeamTagId == "makefriend_openly"
                || smallTeamTagId == "good_voice"
        // The tags "good_voice", "ktv", "chat" and "cp_room" use adapter B, and every other tag,
        // including "all", uses adapter A.
        smallTeamAdapter = when (smallTeamTagId) {
            "good_voice",
            "ktv",
            "chat",
            "cp_room" -> FindFriendCommonV2AdapterB(requireContext(), arrayListOf(), shouldBackground)
            else -> FindFriendCommonV2AdapterA(requireContext(), arrayListOf(), shouldBackground)
        }
        mView?.findViewById<RecyclerView>(ViewIds.recyclerView)?.adapter = smallTeamAdapter
        smallTeamAdapter?.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<FindFriendRoomBean> {
            override fun onItemClick(position: Int, data: FindFriendRoomBean?) {
                AppMethodBeat.i(266264)
                handleItemClick(position, data)
                AppMethodBeat.o(266264)
            }

            private fun handleItemClick(position: Int, bean: FindFriendRoomBean?) {
                AppMethodBeat.i(266263)
                // The first true flag decides the route, so a bean with several flags set opens
                // the first matching kind. A null bean matches no branch and does nothing.
                when {
                    bean?.isAudioType == true -> {
                        // An audio room marked PK opens through the generic room router. Any other
                        // audio room starts as a small team, with isSelf telling the launcher
                        // whether the viewer is the room's member.
                        if (bean.isPk) {
                            RoomNavigator.LiveRoomRouter.openRoom(requireContext(), bean.room_id,
                                    room_type = bean.room_type,
                                    ext = VideoRoomExt()
                                            .setRecomId(bean.recom_id)
                                            .from(getTurnFrom()))
                            sensorsEventReport(bean, "点击")
                        } else {
                            val isSelf = bean.member?.member_id == ExtCurrentMember.mine(mContext)?.member_id
                            LiveRoomLauncher.startSmallTeamWithMember(mContext, bean.room_id, isSelf, null, null, bean.recom_id)
                            sensorsEventReport(bean, "点击")
                        }
                    }
                    bean?.isPkVideo == true -> {
                        RoomNavigator.LiveRoomRouter.openRoom(requireContext(), bean.room_id,
                            room_type = bean.room_type,
                            ext = VideoRoomExt()
                                .setRecomId(bean.recom_id)
                                .setExpId_2(bean.expId)
                                .from(getTurnFrom()))
                        sensorsEventReport(bean, "点击")
                        ChatListTracking.ChatAvatarTracker.track(ChatListTracking.ChatAvatarTrackerType.CUPID_TAB.value())
                    }
                    bean?.isMakeFriendMany == true -> {
                        // A multi-person room is opened from a Room built with only the id, the
                        // record id and the recommendation id.
                        val room = Room().apply {
                            room_id = bean.room_id
                            seven_angel_record_id = bean.seven_angel_record_id
                            recom_id = bean.recom_id
                        }
                        SevenRoomHelper.startRoom(requireContext(), room, VideoRoomExt.build().from(getTurnFrom()))
                        sensorsEventReport(bean, "点击")
                        ChatListTracking.ChatAvatarTracker.track(ChatListTracking.ChatAvatarTrackerType.CUPID_TAB.value())
                    }
                    bean?.isVideoRoom == true -> {
                        LiveRoomLauncher.joinVideoRoom(
                                requireContext(), bean.room_id, VideoRoomExt.build()
                            .setFromType("找对象页面")
                            .setFromSource(3)
                            .setRecomId(bean.recom_id)
                            .setExpId_2(bean.expId)
                            .from(getTurnFrom()))
                        sensorsEventReport(bean, "点击")
                        ChatListTracking.ChatAvatarTracker.track(ChatListTracking.ChatAvatarTrackerType.CUPID_TAB.value())
                    }
                }
                AppMethodBeat.o(266263)
            }
        })
        mView?.findViewById<RefreshLayout>(ViewIds.refreshView)?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                AppMethodBeat.i(266266)
                // Pull-to-refresh restarts from page 1. Load-more requests currentPage, which
                // already points past the last page that returned rows.
                refreshData()
                AppMethodBeat.o(266266)
            }

            override fun onLoadMore() {
                AppMethodBeat.i(266265)
                getDataFromService()
                AppMethodBeat.o(266265)
            }
        })
        mView?.findViewById<RecyclerView>(ViewIds.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                AppMethodBeat.i(266267)
                // Exposure is reported only when scrolling settles, so items passed over during a
                // fling are not reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleVisibleItems()
                }
                // Every scroll state is forwarded to MainActivity if that activity is in the
                // stack.
                ApplicationLike.findActivity(MainActivity::class.java)?.showMiniBlindDateMomentView(newState)
                AppMethodBeat.o(266267)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                AppMethodBeat.i(266268)
                handleFirstVisibleItems()
                AppMethodBeat.o(266268)
            }
        })
        AppMethodBeat.o(266286)
    }

    /**
     * handle container first visible item
     */
    private fun handleFirstVisibleItems() {
        AppMethodBeat.i(266283)
        // Nothing happens while the list is missing, hidden or fully off screen. This way the
        // one-time report can still fire on a later scroll once the list is visible.
        if (mView?.findViewById<RecyclerView?>(ViewIds.recyclerView) == null || mView?.findViewById<RecyclerView?>(ViewIds.recyclerView)?.visibility != View.VISIBLE
                || mView?.findViewById<RecyclerView?>(ViewIds.recyclerView)?.isShown == false || (mView?.findViewById<RecyclerView?>(ViewIds.recyclerView)?.getGlobalVisibleRect(Rect()) == false)) {
            AppMethodBeat.o(266283)
            return
        }
        if (!initScrollState) {
            //初始化滑动状态 只执行一次
            initScrollState = true
            handleVisibleItems()
        }
        AppMethodBeat.o(266283)
    }

    //处理展示的item的上报
    private fun handleVisibleItems() {
        AppMethodBeat.i(266284)
        setSensorsViewIds(true)
        AppMethodBeat.o(266284)
    }

    //神策埋点
    private fun sensorsEventReport(bean: FindFriendRoomBean?, eventName: String) {
        AppMethodBeat.i(266292)
        // Maps the bean's category to the page type sent with the event. "video_room" and
        // "makefriend_many" derive theirs from the bean itself, and unknown or null categories
        // send an empty string.
        val pageType = when (bean?.category) {
            "video_room" -> bean.getdotPage()
            "video_hall" -> "视频演播室"
            //语音
            "good_voice" -> "语音PK单人直播间"
            "ktv" -> "小队KTV"
            "chat" -> "小队语聊"
            //视频
            "makefriend_many" -> bean.getdotPage()
            "makefriend_openly" -> "视频PK单人直播间"
            "cp_room" -> "贴贴语音直播间"
            else -> ""
        }
        // The title sent with every event combines the party tab label and the current tag name.
        SensorsTracker.trackerInstance.trackRoomEvent(eventName, pageType, bean?.cupid_id, bean?.online_num, bean?.room_id, "", bean?.recom_id, getSensorsTitle(), bean?.member?.id, bean?.guest_list)
        AppMethodBeat.o(266292)
    }

    //神策埋点
    fun setSensorsViewIds(show: Boolean = false) {
        AppMethodBeat.i(266294)
        if (!show) {
            AppMethodBeat.o(266294)
            return
        }
        // Falls back to -1 when there is no grid manager, and the range check below then skips
        // reporting.
        val firstVisibleItem = (mView?.findViewById<RecyclerView>(ViewIds.recyclerView)?.layoutManager
                as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        val lastVisibleItem = (mView?.findViewById<RecyclerView>(ViewIds.recyclerView)?.layoutManager
                as? GridLayoutManager)?.findLastVisibleItemPosition() ?: -1
        if (firstVisibleItem >= 0 && lastVisibleItem >= 0 && firstVisibleItem <= lastVisibleItem) {
            for (i in firstVisibleItem..lastVisibleItem) {
                // Positions beyond the adapter list and items with an empty room id are skipped.
                // For example, with visible positions 2 to 5 and 4 items, only positions 2 and 3
                // are reported.
                if ((smallTeamAdapter?.currentList?.size ?: 0) > i && !TextUtils2.isEmptyText(smallTeamAdapter?.currentList?.get(i)?.room_id)) {
                    sensorsEventReport(smallTeamAdapter?.currentList?.get(i), "曝光")
                }
            }
        }
        AppMethodBeat.o(266294)
    }

    private fun getDataFromService(showLoading: Boolean = false) {
        AppMethodBeat.i(266280)
        // Only the first load from initDataAndView shows the loading view. Refresh and load-more
        // rely on the refresh layout instead.
        if (showLoading) {
            mView?.findViewById<Loading>(ViewIds.loading)?.show()
        }
        // The presenter answers through loadVideoRooms, which advances currentPage.
        mPresenter?.loadRooms(currentPage, smallTeamTagId)
        AppMethodBeat.o(266280)
    }

    override fun loadVideoRooms(data: ArrayList<FindFriendRoomBean>?, category: String) {
        AppMethodBeat.i(266287)
        // Loading and both refresh indicators are stopped before the data is checked, so they also
        // stop when data is null.
        mView?.findViewById<Loading>(ViewIds.loading)?.hide()
        mView?.findViewById<RefreshLayout>(ViewIds.refreshView)?.stopRefreshAndLoadMore()
        // Null data leaves the list and the page unchanged.
        if (data != null) {
            if (currentPage == 1) {
                smallTeamAdapter?.setDataList(data, false)
            } else {
                smallTeamAdapter?.addData(data)
            }
            // The page advances only on a non-empty result, so an empty page is asked for again on
            // the next load-more. For example, page 1 with 10 rows moves to 2, and an empty page 2
            // stays at 2.
            if (data.isNotEmpty()) {
                currentPage++
            }
        }
        // The empty view depends on the whole adapter list, not on this response. An empty later
        // page still hides it while earlier rows exist.
        mView?.findViewById<LinearLayout>(ViewIds.empty_layout)?.visibility = if (smallTeamAdapter?.currentList != null && smallTeamAdapter?.currentList?.isNotEmpty() == true) View.GONE else View.VISIBLE
        AppMethodBeat.o(266287)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        AppMethodBeat.i(266288)
        super.onConfigurationChanged(newConfig)
        Logger3.log(TAG, "onConfigurationChanged :: ")
        // Columns are recomputed because the screen size class may change with the configuration.
        changeSpanCount()
        AppMethodBeat.o(266288)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(266289)
        super.onDestroyView()
        AppMethodBeat.o(266289)
    }

    override fun onResume() {
        AppMethodBeat.i(266290)
        super.onResume()
        if (isNeedRefresh) {
            // The list scrolls back to the top before refreshing, so the new page 1 is shown from
            // its start.
            mView?.findViewById<RecyclerView>(ViewIds.recyclerView)?.scrollToPosition(0)
            refreshData()
            isNeedRefresh = false
        }
        AppMethodBeat.o(266290)
    }

    fun refreshData() {
        AppMethodBeat.i(266291)
        // Resetting the page first makes the next response replace the list instead of appending
        // to it.
        currentPage = 1
        getDataFromService()
        AppMethodBeat.o(266291)
    }

    fun setIsNeedRefresh(isNeedRefresh: Boolean) {
        this.isNeedRefresh = isNeedRefresh
    }

    fun getSensorsTitle(): String {
        AppMethodBeat.i(266281)
        val sensorsTitle = context?.getString(R.string.daltavia_tab_item_party) + "-" + currentTabName
        AppMethodBeat.o(266281)
        return sensorsTitle
    }

    private fun getTurnFrom(): String {
        AppMethodBeat.i(266282)
        // Only the "all" tab passes a turn-from value to room launches, and every other tag passes
        // an empty string.
        val turnFrom = if (smallTeamTagId == "all") BaseLiveRoomActivity.getFindFriendTurnFrom() else ""
        AppMethodBeat.o(266282)
        return turnFrom
    }
}
