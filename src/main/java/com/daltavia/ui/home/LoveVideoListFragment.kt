/*
 * Shows a two-column grid of rooms loaded page by page from one of two room endpoints, picked by
 * the come_from argument, and opens a room when its card is tapped. initDataAndView wires the back
 * button, adapter and listeners, then asks for the first page. The shared currentPage counter
 * decides whether a response replaces or appends to the adapter's rooms. Card exposures are
 * tracked once on the first scroll and again each time scrolling stops, and taps are tracked with
 * the same event. Destroying the fragment posts an EventExitLoveVideo on the event bus.
 */
package com.daltavia.ui.home

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.live.love_video.adapter.LoveVideoListAdapter
import com.daltavia.ui.live.love_video.event.EventExitLoveVideo
import com.daltavia.ui.me.bean.V2Member
import app.network.api.ApiClient
import app.network.api.ApiService
import app.network.api.getFixed1V1Rooms
import app.network.api.getLoveVideoRooms
import app.core.base.network.factory.ApiFactory
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.modules.feature.live.love.room.LoveRoomLauncher as PrivateCallLauncher
import app.core.feature.live.lovevideo.constant.mode.RoomMode as RoomLabelProvider
import lib.common.core.event.bus.EventBusHelper
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import app.base.feature.analysis.event.track.PageTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 视频配对列表
 */
class LoveVideoListFragment : BaseFragment() {

    companion object {
        /**
         * Argument key; the value "Fixed1V1" selects the fixed 1v1 endpoint, and any other value,
         * or none, loads the love video rooms.
         */
        const val COME_FROM = "come_from"
    }

    /**
     * Set by the first qualifying onScrolled call and never reset, so the one-off exposure pass in
     * handleFirstVisibleItems runs once per fragment instance, even across refreshes.
     */
    private var initScrollState = false
    /**
     * Next 1-based page to request. It grows only when a successful response has a non-empty body.
     * Pull-to-refresh resets it to 1. Example: after pages 1 and 2 load it is 3, and an empty page
     * 3 leaves it at 3, so the next load-more asks for page 3 again.
     */
    private var currentPage = 1
    private var mComeFrom: String? = null
    private var mAdapter: LoveVideoListAdapter? = null

    /**
     * Closes the host activity when attached; does nothing while context is null.
     */
    fun finish() {
        context?.run {
            (this as Activity).finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_love_video_list
    }

    override fun initDataAndView() {
        // Read before apiGetRooms, because mComeFrom picks the endpoint and the adapter must exist
        // before any response fills it.
        mComeFrom = arguments?.getString(COME_FROM)
        addEmptyDataView(mView?.findViewById<RelativeLayout>(R.id.layout_empty), 0)
        initTitleBar()
        initAdapter()
        initListener()
        apiGetRooms()
    }

    // 获取房间列表
    private fun apiGetRooms() {
        // One callback serves both endpoints; each branch drops the result once
        // ActivityUtils.isValid(context) fails.
        val callback = object : Callback<List<Room>> {
            override fun onFailure(call: Call<List<Room>>, t: Throwable) {
                if (ActivityUtils.isValid(context)) {
                    setRefreshed()
                    val errorMsg = ApiClient.getErrorMessage(context, "请求失败；", t)
                    ToastUtils.show(errorMsg)
                    // The empty view appears only if the adapter holds no rooms, so a failed
                    // load-more keeps the current list on screen.
                    showEmptyDataView(mAdapter?.rooms.isNullOrEmpty(), errorMsg)
                }
            }

            override fun onResponse(call: Call<List<Room>>, response: Response<List<Room>>) {
                if (ActivityUtils.isValid(context)) {
                    var errorMsg: String? = null
                    setRefreshed()
                    if (response.isSuccessful) {
                        // A null or empty body leaves both the list and currentPage unchanged.
                        response.body()?.takeIf(List<Room>::isNotEmpty)?.run {
                            // Page 1 (first load or refresh) replaces the list; later pages are
                            // merged into it.
                            if (currentPage == 1) {
                                mAdapter?.replaceRooms(this)
                            } else {
                                mAdapter?.mergeRooms(this)
                            }
                            currentPage += 1
                        }
                    } else {
                        // A non-2xx response shows this text only through the empty view, with no
                        // toast.
                        errorMsg = "请求失败"
                    }
                    showEmptyDataView(mAdapter?.rooms.isNullOrEmpty(), errorMsg)
                }
            }

        }
        // Both endpoints are paged with the same currentPage counter.
        if (mComeFrom == "Fixed1V1") {
            // Fixed1V1数据分页加载
            ApiFactory.create(ApiService::class.java).getFixed1V1Rooms(currentPage).enqueue(callback)
        } else {
            ApiFactory.create(ApiService::class.java).getLoveVideoRooms(currentPage).enqueue(callback)
        }
        return
    }

    private fun handleFirstVisibleItems() {
        if (mView?.findViewById<RecyclerView>(R.id.recyclerView) == null) {
            return
        }
        // The `!= false` checks let a null result pass. Exposure is reported only once the list is
        // visible, shown and has some on-screen area.
        if (mView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility == View.VISIBLE &&
                mView?.findViewById<RecyclerView>(R.id.recyclerView)?.isShown != false &&
                mView?.findViewById<RecyclerView>(R.id.recyclerView)?.getGlobalVisibleRect(Rect()) != false) {
            if (!initScrollState) {
                handleVisibleItems()
                initScrollState = true
            }
        }
        return
    }

    private fun handleVisibleItems() {
        // GridLayoutManager extends LinearLayoutManager, so this cast covers the grid set in
        // initAdapter.
        val layoutManager = mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager as LinearLayoutManager
        val start = layoutManager.findFirstVisibleItemPosition()
        val last = (mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // The first and last visible positions are -1 when nothing is laid out; this guard skips
        // the loop then.
        if (start >= 0 && last >= 0 && start <= last) {
            for (pos in start..last) {
                val view = mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager?.findViewByPosition(pos)
                if (view != null) {
                    // Counts only cards that are shown and not fully clipped, since
                    // getGlobalVisibleRect returns false when none of the view is on screen.
                    if (view.visibility == View.VISIBLE &&
                            view.isShown && view.getGlobalVisibleRect(Rect())) {
                        // The layout position is used directly as the rooms index. An out-of-range
                        // index gives a null room, which is still tracked as a non-private video
                        // card with no member.
                        val room = mAdapter?.rooms?.getOrNull(pos)
                        val isAudioChat = room?.isAudio() == true
                        val isPrivateRoom = room?.is_private == true
                        trackLiveCardOperation("曝光", isPrivateRoom, isAudioChat, room?.presenter)
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        if (mView != null) {
            // Two columns per row.
            mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(context, 2)
        }
        mAdapter = LoveVideoListAdapter(context) { room, _ ->
            val member = room?.presenter
            // Rooms whose presenter has no id get a toast and are neither opened nor tracked.
            if (StringUtils.isEmpty(member?.id)) {
                ToastUtils.show("未获取到用户信息")
                return@LoveVideoListAdapter
            }
            val isAudioChat = room?.isAudio() == true
            val isPrivateRoom = room?.is_private == true
            val fromChannel = if (isAudioChat) {
                RoomLabelProvider.audioMode()
            } else {
                RoomLabelProvider.videoMode()
            }
            // Private rooms open through the launcher by presenter member_id; others go to
            // LoveVideoActivity.showMatch with the presenter id and 0.
            if (isPrivateRoom) {
                PrivateCallLauncher.openLoveVideoRoom(context, room?.presenter?.member_id, fromChannel)
            } else {
                LoveVideoActivity.showMatch(context, member?.id, fromChannel, 0)
            }
            // Private cards are tracked as "点击" and others as "打电话".
            val action = if (isPrivateRoom) "点击" else "打电话"
            trackLiveCardOperation(action, isPrivateRoom, isAudioChat, room?.presenter)

        }
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
    }

    private fun initListener() {
        mView?.findViewById<UiKitRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(object : UiKitRefreshLayout.RefreshCallbacks {
            override fun onLoadMore() {
                // Asks for currentPage as it stands, which the last non-empty response already
                // advanced.
                apiGetRooms()
            }

            override fun onRefresh() {
                // Reset before the request so the response replaces the list instead of appending.
                currentPage = 1
                apiGetRooms()
            }

        })
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Each time scrolling stops, every visible card is reported again, so one card can
                // be counted many times.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleVisibleItems()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                handleFirstVisibleItems()
            }
        })
    }

    private fun initTitleBar() {
        mView?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            finish()
        }
    }

    private fun setRefreshed() {
        // Stops both indicators whichever gesture started the request.
        mView?.findViewById<UiKitRefreshLayout>(R.id.refreshLayout)?.stopLoadMore()
        mView?.findViewById<UiKitRefreshLayout>(R.id.refreshLayout)?.stopRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.post(EventExitLoveVideo())
    }

    private fun trackLiveCardOperation(operateName: String, isPrivateRoom: Boolean, isAudioChat: Boolean, member: V2Member? = null) {
        // Example: a private audio room gives "1v1语音房间_开播", and a public video room gives
        // "1v1视频房间".
        val liveType = if (isPrivateRoom) {
            if (isAudioChat) "1v1语音房间_开播" else "1v1视频房间_开播"
        } else {
            if (isAudioChat) "1v1语音房间" else "1v1视频房间"
        }
        // Nothing is tracked when ServiceLocator returns no TrackApi. The age falls back to 0 when
        // the member is null.
        ServiceLocator.get(TrackApi::class.java)?.track(
            EventMessage("live_card_operation")
                .put("live_card_operation_type", operateName)
                .put("live_card_user_id", member?.id)
                .put("live_card_live_type", liveType)
                .put("live_card_user_age", member?.age ?: 0)
                .put("\$title", "通话列表")
        )
    }

    override fun onResume() {
        super.onResume()
        // Records a page view each time the fragment resumes.
        ServiceLocator.get(TrackApi::class.java)?.track(PageTrackEvent("通话列表"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
