/*
 * Shows a two-column, paged grid of live rooms fetched from the server and reports click and
 * exposure tracking for them. On first lazy load it builds the adapter, grid and listeners, then
 * requests page 1; pull-to-refresh reloads page 1 and load-more asks for the current page counter.
 * A single requestEnd flag allows one request at a time, and both callbacks reset it through
 * refreshView before doing anything else. Each successful page is merged into the list the adapter
 * renders, skipping rooms already present, and setSensorsViewIds switches exposure reporting on
 * for the items now on screen.
 */
package com.daltavia.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.RelativeLayout
import app.di.PopupGuard
import app.util.LiveRoomLauncher
import com.obrovan.yueai.MainActivity
import com.daltavia.model.ext.getdotPage
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.ui.home.adapter.LiveLoveAdapter
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.network.api.getLiveLoveRooms
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import shared.base.module.report.chat.entry.source.ChatListTracking
import modules.shared.core.common.util.ContextUtils
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveLoveFragment : BaseFragment() {
    
    companion object {
        
        const val SINGLE_ROOM = "single_room"
    }
    
    private val TAG = LiveLoveFragment::class.java.simpleName
    /**
     * Rows the adapter renders; it is handed to LiveLoveAdapter at construction, so it is changed
     * in place and then followed by notifyDataSetChanged.
     */
    private val list = ArrayList<Room>()
    private var liveListAdapter: LiveLoveAdapter? = null
    private var initScrollState = false
    private var page = 1
    private var manager: GridLayoutManager? = null
    /**
     * Scratch buffer used to drop already-listed rooms from a new page before appending it.
     */
    private val tempList = ArrayList<Room>()
    /**
     * True when no request is in flight; apiGetRooms drops calls while it is false, and
     * refreshView sets it back.
     */
    private var requestEnd = true
    
    private fun apiGetRooms(pageNum: Int, isShowLoading: Boolean) {
        // page is overwritten before the in-flight check, so a dropped call still changes the
        // counter.
        page = pageNum
        if (!requestEnd) {
            return
        }
        requestEnd = false
        if (isShowLoading) {
            mView?.findViewById<Loading>(R.id.loading)?.show()
        }
        ApiClient.getApiService().getLiveLoveRooms(pageNum).enqueue(object : Callback<List<Room>> {
            override fun onFailure(call: Call<List<Room>>, t: Throwable) {
                // Runs before the context check, so the in-flight flag and spinners are cleared
                // even after the fragment's context is gone.
                refreshView()
                if (!ContextUtils.isContextValid(mContext)) return
                val errMsg = ApiClient.getErrorMessage(mContext, "请求失败", t)
                ToastUtils.show(errMsg)
                // The empty view appears only when nothing has been loaded yet.
                showEmptyDataView(list.isEmpty(), errMsg)
            }
            
            override fun onResponse(
                call: Call<List<Room>>,
                response: Response<List<Room>>
            ) {
                refreshView()
                if (!ContextUtils.isContextValid(mContext)) return
                var errMsg: String? = null
                if (response.isSuccessful) {
                    val dataList = response.body() as List<Room>?
                    if (pageNum == 1) {
                        list.clear()
                    }
                    tempList.clear()
                    tempList.addAll(dataList!!)
                    if (tempList.size > 0) {
                        // Drops rooms already in the list, using Room equality: if page 2 returns
                        // A and B and A is already shown, only B is appended.
                        tempList.removeAll(list)
                    }
                    list.addAll(tempList)
                    liveListAdapter!!.notifyDataSetChanged()
                    // The counter advances only on success, so after page 1 loads, the next
                    // load-more asks for page 2, and a failed page is requested again.
                    page++
                } else {
                    ApiClient.handleErrorResponse(mContext, response)
                    errMsg = "请求失败"
                }
                // errMsg stays null on success, so an empty success shows the empty view without
                // an error message.
                showEmptyDataView(list.isEmpty(), errMsg)
            }
        })
    }
    
    private fun initView() {
        addEmptyDataView(mView?.findViewById<RelativeLayout>(R.id.baseLayout), 0)
        liveListAdapter =
            LiveLoveAdapter(mContext!!, list).apply {
                itemClickListener = { room ->
                    LiveRoomLauncher.openSevenRoom(
                        mContext, room,
                        null
                    )
                    sensorsEventReport(room, "点击")
                    ChatListTracking.ChatAvatarTracker.track(
                        ChatListTracking.ChatAvatarTrackerType.CUPID_TAB.value
                    )
                }
            }
        // Two columns, and the same manager is read in setSensorsViewIds to find the visible
        // range.
        manager = GridLayoutManager(mContext, 2)
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.adapter = liveListAdapter
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.layoutManager = manager
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                apiGetRooms(page, false)
            }
            
            override fun onRefresh() {
                refreshData()
            }
        })
        // 通过滚动状态重置弹框的状态
        mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)?.setOnPreLoadScrollListener(object :
            PreLoadRecyclerView.OnPreLoadScrollListener {
            override fun onPreLoadScrollStateChanged(
                recyclerV: RecyclerView,
                newState: Int
            ) {
                val runningActivity =
                    PopupGuard.findRunningActivity(MainActivity::class.java)
                // Forwards each scroll-state change to the running MainActivity, if there is one,
                // so it can show or hide its mini view.
                runningActivity?.showMiniBlindDateMomentView(newState)
            }
            
            override fun onPreLoadScrolled(recyclerV: RecyclerView, dx: Int, dy: Int) {
                if (!initScrollState && list.isNullOrEmpty().not()) {
                    initScrollState = true
                }
            }
            
        })
    }
    
    private fun refreshView() {
        requestEnd = true
        mView?.findViewById<Loading>(R.id.loading)?.hide()
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopRefreshAndLoadMore()
    }
    
    override fun getDataWithRefresh() {
        refreshData()
    }
    
    override fun getLayoutId(): Int {
        return R.layout.daltavia_fragment_live_love
    }
    
    override fun initDataAndView() {
        // Turns on the base class's lazy loading, so view setup and the first request happen in
        // lazyLoadDataAndView.
        mIsOpenLazyLoad = true
    }
    
    override fun lazyLoadDataAndView() {
        initView()
        // Shows the spinner only for this first load; refresh and load-more rely on the refresh
        // layout's own indicator.
        apiGetRooms(1, true)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    fun refreshData() {
        apiGetRooms(1, false)
    }
    
    /**
     * Safe calls send null fields when room is null, and the sixth argument is always an empty
     * string.
     */
    fun sensorsEventReport(room: Room?, evenetName: String?) {
        SensorsTracker.trackerInstance.trackRoomEvent(
            evenetName,
            room?.getdotPage(),
            room?.presenter?.id,
            room?.online_num,
            room?.room_id,
            "",
            room?.recom_id
        )
    }
    
    /**
     * 切换曝光上报开关，开启时对当前可见的条目上报曝光
     */
    fun setSensorsViewIds(valid: Boolean) {
        liveListAdapter?.apply {
            // Set before the early return, so turning reporting off takes effect even when nothing
            // is visible.
            trackEnabled = valid
        }
        if (!valid) {
            return
        }
        val firstCompletelyVisibleItemPosition =
            manager?.findFirstVisibleItemPosition() ?: -1
        val lastCompletelyVisibleItemPosition =
            manager?.findLastVisibleItemPosition() ?: -1
        // Skips reporting when either position is -1 or the range is reversed; for example, first
        // 2 and last 5 report indices 2 to 5.
        if (firstCompletelyVisibleItemPosition in 0..lastCompletelyVisibleItemPosition) {
            for (index in firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition) {
                // Guards against visible positions beyond the loaded rows.
                if (index < list.size) {
                    liveListAdapter?.trackExposure(list[index], "曝光")
                }
            }
        }
    }
}
