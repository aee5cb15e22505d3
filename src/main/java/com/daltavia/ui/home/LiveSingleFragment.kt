/*
 * Shows a two-column grid of single-host video live rooms, loaded page by page from the
 * single-rooms API, with pull-to-refresh, load-more and an empty-state view that reloads when
 * tapped. Views and the first request are set up only in lazyLoadDataAndView. Every request goes
 * through apiGetRooms, where requestEnd lets only one run at a time. refreshView clears that guard
 * in both callbacks. The list field is handed to the adapter when the adapter is created, and each
 * response changes that list in place before notifyDataSetChanged is called.
 */
package com.daltavia.ui.home

import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.core.base.network.factory.ApiFactory.ApiBuilder
import app.core.base.toast.ToastUtils
import app.di.PopupGuard
import app.network.api.ApiService
import app.network.api.getSingleRooms
import app.extlib.download.RoomNavigator
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import com.obrovan.yueai.MainActivity
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.ui.home.adapter.LiveSingleAdapter
import com.daltavia.ui.live.pk_live.bean.PKLaunchBean
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R
import retrofit2.Call

/**
 * 视频单人直播间
 */
class LiveSingleFragment : BaseFragment() {

    private val TAG: String = javaClass.simpleName

    private var initScrollState = false
    private var liveListAdapter: LiveSingleAdapter? = null
    private var manager: GridLayoutManager? = null
    private val list = arrayListOf<PKLaunchBean>()
    /**
     * Holds the next page that load-more asks for. It is set to the requested page when a request
     * starts, and it goes up by one only after a response adds at least one new room.
     */
    private var page = 1
    /**
     * Scratch buffer that holds one response while rooms already in list are filtered out of it.
     */
    private val tempList = arrayListOf<PKLaunchBean>()
    /**
     * Holds false while a request is in flight. During that time, apiGetRooms returns at once, so
     * a load-more made during a refresh is dropped rather than queued.
     */
    private var requestEnd: Boolean = true

    companion object {
        const val SINGLE_ROOM = "single_room"
    }

    override fun getLayoutId(): Int {
        return 2131427885
    }

    override fun getDataWithRefresh() {
        refreshData()
    }

    override fun initDataAndView() {
        // Only sets the lazy-load flag. The views and the first request are created later, in
        // lazyLoadDataAndView.
        mIsOpenLazyLoad = true
    }

    override fun lazyLoadDataAndView() {
        initView()
        // The first load shows the loading indicator. Later refreshes through refreshData ask for
        // page 1 without it.
        apiGetRooms(1, true)
    }

    private fun initView() {
        addEmptyDataView(mView?.findViewById<RelativeLayout>(R.id.baseLayout), 0)
        liveListAdapter = LiveSingleAdapter(requireContext(), list)
        // Opening a room also sends a click event and records the tab as the chat avatar source.
        liveListAdapter?.setOnRoomClick { bean: PKLaunchBean ->
            RoomNavigator.startVideoRoom(requireContext(), bean.room_id, bean.mode?.toString(), videoRoomExt = VideoRoomExt().setRecomId(null))
            sensorsEventReport(bean, "点击")
            ChatAvatarTracker.recordSource(ChatAvatarTracker.Source.CUPID_TAB.value)
        }
        manager = GridLayoutManager(mContext, 2)
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.adapter = liveListAdapter
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.layoutManager = manager
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refreshData()
            }

            override fun onLoadMore() {
                // Asks for the current cursor. For example, after page 1 has added rooms, page is
                // 2 here.
                apiGetRooms(page, false)
            }
        })
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.setOnPreLoadScrollListener(object : PreLoadRecyclerView.OnPreLoadScrollListener {
            override fun onPreLoadScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!initScrollState) {
                    if (list.isNotEmpty()) {
                        initScrollState = true
                    }
                }
            }

            override fun onPreLoadScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Passes each scroll state to showMiniBlindDateMomentView on the running main
                // activity. If no such activity is found, nothing happens.
                PopupGuard.findRunningActivity(MainActivity::class.java)?.showMiniBlindDateMomentView(newState)
            }
        })
    }

    fun refreshData() {
        apiGetRooms(1, false)
    }

    /**
     * Every page load goes through here. The page is assigned after the in-flight check, so a
     * call that gets dropped leaves the cursor where the running request will move it.
     */
    private fun apiGetRooms(pageNum: Int, needLoading: Boolean) {
        if (!requestEnd) {
            return
        } else {
            requestEnd = false
        }
        page = pageNum
        if (needLoading) mView?.findViewById<Loading>(R.id.loading)?.show()
        ApiBuilder.getService(ApiService::class.java).getSingleRooms(pageNum).enqueue(object : retrofit2.Callback<ResponseBaseBean<List<PKLaunchBean>>> {
            override fun onFailure(call: Call<ResponseBaseBean<List<PKLaunchBean>>>, t: Throwable) {
                // refreshView runs before the context check. This way requestEnd is reset and the
                // indicators stop even when the context is no longer valid. Otherwise every later
                // load would be blocked.
                refreshView()
                if (!ActivityUtils.isValidContext(mContext)) {
                    return
                }
                ApiClient.getErrorMessage(mContext, "请求失败", t).run {
                    ToastUtils.showToast(this)
                    // The empty view appears only when nothing is listed, so rooms already on
                    // screen stay visible after a failed load-more.
                    showEmptyDataView(list.isEmpty(), this)
                }
            }

            override fun onResponse(call: Call<ResponseBaseBean<List<PKLaunchBean>>>, response: retrofit2.Response<ResponseBaseBean<List<PKLaunchBean>>>) {
                refreshView()
                if (!ActivityUtils.isValidContext(mContext)) {
                    return
                }
                if (response.isSuccessful) {
                    if (response.body()?.data != null) {
                        if (pageNum == 1) {
                            // A page 1 response replaces the whole list, so a refresh drops rooms
                            // that are no longer returned.
                            list.clear()
                        }
                        tempList.clear()
                        tempList.addAll(response.body()?.data ?: arrayListOf())
                        if (tempList.size > 0)
                            // Removes rooms that are already listed, as judged by equals, so
                            // overlapping pages add no duplicates.
                            tempList.removeAll(list)
                        list.addAll(tempList)
                        liveListAdapter?.notifyDataSetChanged()
                        if (tempList.isNotEmpty())
                            // For example, if page 3 returns only rooms that are already shown,
                            // page stays 3, and the next load-more asks for page 3 again.
                            page += 1
                        showEmptyDataView(list.isEmpty(), null)
                    } else {
                        "请求失败".run {
                            // When a response has no data, the server error is shown as a toast.
                            // The empty view falls back to the fixed message if that error is
                            // null.
                            ToastUtils.showToast(response.body()?.error)
                            showEmptyDataView(list.isEmpty(), response.body()?.error ?: this)
                        }
                    }
                } else {
                    ApiClient.handleErrorResponse(mContext, response)
                    showEmptyDataView(list.isEmpty(), "请求失败")
                }
            }

        })
    }

    private fun refreshView() {
        // Clearing the in-flight guard here lets the next apiGetRooms call through.
        requestEnd = true
        mView?.findViewById<Loading>(R.id.loading)?.hide()
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopRefreshAndLoadMore()
    }

    fun sensorsEventReport(bean: PKLaunchBean?, eventName: String?) {
        // The room-type label is fixed. The host id, viewer count and room id come from the bean,
        // and all of them are null if the bean is null.
        SensorsTracker.trackerInstance.trackLiveRoomEvent(eventName, "视频PK单人直播间", bean?.member?.id, bean?.room_in_people_num, bean?.room_id, "", "")
    }

    fun setSensorsViewIds(enabled: Boolean) {
        liveListAdapter?.setTrackEnabled(enabled)
        // Disabling only turns off tracking in the adapter. Enabling also reports exposure right
        // away for the rooms that are already visible.
        if (!enabled) return
        val first = manager?.findFirstVisibleItemPosition() ?: -1
        val last = manager?.findLastVisibleItemPosition() ?: -1
        // Both positions are -1 when there is no manager or nothing is visible, so nothing is
        // reported. For example, first 2 and last 5 give four exposure events.
        if (first >= 0 && last >= 0 && first <= last) {
            for (i in first..last) {
                // 对可见范围内的房间上报曝光
                if (i < list.size) {
                    liveListAdapter?.trackRoomClick(list[i], "曝光")
                }
            }
        }
    }

    override fun showEmptyDataView(isShow: Boolean, msg: String?) {
        super.showEmptyDataView(isShow, msg)
        // A new listener is set on each call. Tapping the empty view reloads page 1.
        mEmptyDataView?.findViewById<RelativeLayout>(R.id.baseLayout)?.setOnClickListener {
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
