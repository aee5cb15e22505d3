/*
 * Shows a two-column grid of live rooms for one tag taken from the fragment arguments, loads it
 * from the server page by page, and reports clicks and exposures through the adapter's tracking
 * call. initDataAndView reads the tag id, sets up the grid, adapter and listeners, then requests
 * page 1. Each successful response either replaces the list (page 1) or appends to it, then
 * advances currentPage. Exposure reporting runs through setSensorsViewIds: after the first load,
 * whenever scrolling stops, and when called from outside. That method shares startSensorsReport
 * and mCurrentTagName with click tracking and skips rooms already in lastExposeIds.
 */
package com.daltavia.ui.home

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.home.adapter.LiveGroupCommonAdapter
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.group.model.LiveGroupListBean
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.view.common.RefreshLayout

import app.network.api.ApiClient
import app.network.api.getLiveGroupListByTag
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.LiveRoomLauncher

import kotlinx.android.synthetic.main.yidui_fragment_search_result.view.*

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveGroupListFragment : BaseFragment() {

    private val TAG = "LiveGroupListFragment"
    /**
     * Page sent with the next request. At 1 the response replaces the list; any higher value
     * appends. It only advances on a successful response, so a failed request is retried with the
     * same page.
     */
    private var currentPage: Int = 1
    private var isNeedRefresh: Boolean = false
    private var mGridLayoutManager: GridLayoutManager? = null
    private var mLiveGroupAdapter: LiveGroupCommonAdapter? = null
    /**
     * Read from the "live_group_tag_id" argument, or empty if absent, and sent unchanged with
     * every request.
     */
    private var mLiveGroupTagId: String = ""
    /**
     * Makes the delayed exposure report after the first successful page-1 load run only once.
     */
    private var isFirstShow: Boolean = true
    // 最近曝光过的房间id
    private var lastExposeIds = arrayListOf<String?>()

    override fun getLayoutId(): Int {
        return R.layout.daltavia_fragment_search_result
    }

    override fun initDataAndView() {
        mLiveGroupTagId = arguments?.getString("live_group_tag_id") ?: ""
        initRecyclerView()
        // show loading
        mView?.run {
            loading?.show()
        }
        getDataFromService()
    }

    private fun refreshData() {
        currentPage = 1
        getDataFromService()
    }

    private fun getDataFromService() {
        // The callbacks run asynchronously, so the view may be gone by then; every view access is
        // null-checked.
        ApiClient.getApi().getLiveGroupListByTag(mLiveGroupTagId, currentPage).enqueue(object : Callback<ArrayList<LiveGroupListBean>> {
            override fun onResponse(call: Call<ArrayList<LiveGroupListBean>>?, response: Response<ArrayList<LiveGroupListBean>>?) {
                // hide loading
                mView?.run {
                    loading?.hide()
                    refreshView?.stopRefreshAndLoadMore()
                }
                if (response?.isSuccessful == true) {
                    if (currentPage == 1)  {
                        // Page 1 also comes from refreshData, so pull-to-refresh replaces the list
                        // here instead of appending.
                        mLiveGroupAdapter?.setDataList(response.body(), false)
                        if (isFirstShow) {
                            // The 200 ms delay gives the grid time to lay out the new items before
                            // visible positions are read. The call also turns tracking on.
                            mView?.postDelayed({
                                setSensorsViewIds(true,mCurrentTagName)
                            },200)
                            isFirstShow = false
                        }
                    } else {
                        mLiveGroupAdapter?.addData(response.body())
                    }
                    currentPage += 1
                } else {
                    ApiClient.handleErrorResponse(mContext, response)
                }
                // 如果不存在数据则展示空布局
                mView?.run {
                    // Runs after both success and error responses, and is based on whatever the
                    // adapter holds, so earlier pages keep the empty view hidden.
                    empty_layout?.visibility = if (mLiveGroupAdapter?.currentList.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }

            // currentPage is left unchanged, so the next load-more asks for the same page again.
            override fun onFailure(call: Call<ArrayList<LiveGroupListBean>>?, t: Throwable?) {
                // hide loading
                mView?.run {
                    loading?.hide()
                    refreshView?.stopRefreshAndLoadMore()
                }
                // 如果不存在数据则展示空布局
                mView?.run {
                    empty_layout?.visibility = if (mLiveGroupAdapter?.currentList.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }
        })
    }

    private fun initRecyclerView() {
        // init layout manager
        mGridLayoutManager = GridLayoutManager(mContext, 2)
        mView?.recyclerView?.layoutManager = mGridLayoutManager
        // If the 4dp conversion returns 0, a 10px gap is used instead, so items never touch.
        val space = DensityUtils.dp2px(4f).let {
            if (it == 0) {
                10
            } else {
                it
            }
        }
        mView?.recyclerView?.addItemDecoration(GridDividerItemDecoration(space))
        mView?.recyclerView?.itemAnimator = null
        // init adapter
        if (mContext != null) {
            mLiveGroupAdapter = LiveGroupCommonAdapter(mContext!!, ArrayList())
            // Starts with the current startSensorsReport, which is false unless setSensorsViewIds
            // already ran.
            mLiveGroupAdapter?.setEnableTracking(startSensorsReport)
            mView?.recyclerView?.adapter = mLiveGroupAdapter
            mLiveGroupAdapter?.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<LiveGroupListBean> {
                override fun onItemClick(position: Int, itemData: LiveGroupListBean?) {
                    // Picks the tracking label and opens the room. Type 2 opens the small-team
                    // room, with isMine true when the item's member_id is the current member's.
                    // Type 3 joins the video room. Type 1 and other types open nothing and use an
                    // empty label. A click is reported afterwards in every case.
                    val roomTypeName = when (itemData?.room_type) {
                        1 -> {
                            ""
                        }
                        2 -> {
                            val isMine = itemData.member_id == ExtCurrentMember.mine(mContext).member_id
                            LiveRoomLauncher.startSmallTeamWithMember(mContext, itemData.room_id, isMine, null, null, null)
                            "小队直播间"
                        }
                        3 -> {
                            LiveRoomLauncher.joinVideoRoom(context, itemData.room_id, VideoRoomExt())
                            ""
                        }
                        else -> {
                            ""
                        }
                    }
                    // 点击埋点
                    mLiveGroupAdapter?.trackOperation(itemData, "点击",
                            mCurrentTagName, roomTypeName)
                }
            })
            // 上啦曝光
            mView?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only reports once scrolling settles, so positions passed during a fling are
                    // not counted as exposed.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Called with the current tag name, so later exposure and click tracking
                        // keep the same tag.
                        setSensorsViewIds(true, mCurrentTagName)
                    }
                }
            })
        }

        // setup refresh view
        mView?.refreshView?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refreshData()
            }

            // Requests currentPage as it stands, which was already advanced past the last loaded
            // page.
            override fun onLoadMore() {
                getDataFromService()
            }
        })
    }
    private var mCurrentTagName: String? = null
    private var startSensorsReport: Boolean = false

    /**
     * 获取展示位置
     */
    fun setSensorsViewIds(startSensorsReport: Boolean = false,currentTagName: String? = null) {
        // Stored before the early return, so passing false also disables click tracking in the
        // adapter.
        this.startSensorsReport = startSensorsReport
        mLiveGroupAdapter?.setEnableTracking(startSensorsReport)
        mCurrentTagName = currentTagName
        if (!startSensorsReport) return
        var firstVisibleItemPosition = -1
        // Both positions stay -1 unless the layout manager is a GridLayoutManager. RecyclerView
        // also returns -1 when nothing is visible, and the range check below then skips reporting.
        if (mView?.recyclerView?.layoutManager is GridLayoutManager) {
            firstVisibleItemPosition = (mView?.recyclerView?.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        }
        var lastVisibleItemPosition = -1
        if (mView?.recyclerView?.layoutManager is GridLayoutManager) {
            lastVisibleItemPosition = (mView?.recyclerView?.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        }
        // 获取所有可见范围内的item的id
        if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= 0 && firstVisibleItemPosition <= lastVisibleItemPosition) {
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                // The index is checked against the adapter list size, and items with an empty
                // room_id are never reported.
                if (i < mLiveGroupAdapter?.currentList?.size ?: 0 && !TextUtils2.isEmptyText((mLiveGroupAdapter?.currentList?.get(i) as LiveGroupListBean?)?.room_id)) {
                    val adapterData = (mLiveGroupAdapter?.currentList?.get(i) as LiveGroupListBean?)
                    // The label depends on room_type: 1, 1002 and 2 have names, other types get an
                    // empty label.
                    val roomTypeName = if (adapterData?.room_type == 1) {
                        "蒙面派对直播间"
                    } else if (adapterData?.room_type == 1002) {
                        "贴贴语音直播间"
                    } else if (adapterData?.room_type == 2) {
                        "小队直播间"
                    } else {
                        ""
                    }
                    // Only rooms not in the recent window are reported; each reported id is then
                    // added to that window.
                    if (!lastExposeIds.contains(adapterData?.room_id)) {
                        mLiveGroupAdapter?.trackOperation(adapterData, "曝光",
                                mCurrentTagName, roomTypeName)
                        addLastViewIds(adapterData?.room_id)
                    }
                }
            }
        }
    }

    private fun addLastViewIds(roomId: String?) {
        // With six ids already held, a seventh drops the first. A room that left the window is
        // reported again the next time it is seen.
        if (lastExposeIds.size < 3 * 2) {
            lastExposeIds.add(roomId)
        } else {
            lastExposeIds.removeAt(0)
            lastExposeIds.add(roomId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when isNeedRefresh is set: scrolls to the top, reloads page 1 and clears the flag
        // so this runs once.
        if (!hidden && isNeedRefresh) {
            mView?.recyclerView?.scrollToPosition(0)
            refreshData()
            isNeedRefresh = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Same refresh as in onHiddenChanged, so whichever callback runs first does the reload and
        // clears the flag.
        if (isNeedRefresh) {
            mView?.recyclerView?.scrollToPosition(0)
            refreshData()
            isNeedRefresh = false
        }
    }
}
