/*
 * Shows the user's own small teams in a pull-to-refresh list and opens a room or a web page when a
 * row is tapped. initDataAndView sets up the empty view, the refresh layout, the adapter and the
 * title bar before the first load starts, so the load callback finds them ready. Each load,
 * whether first or from a pull-down, refills the shared mList that the adapter reads directly.
 * Each tap is reported to TrackApi together with whether it succeeded, and destroying the fragment
 * posts MySmallTeamListClosedEvent on the event bus.
 */
package com.daltavia.ui.message.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.core.uikit.view.UiKitTitleBar
import com.daltavia.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.message.adapter.RecomGroupAdapter
import com.daltavia.ui.message.bean.RecomCoverFaceBean
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import lib.common.core.event.bus.EventBusHelper
import app.core.base.toast.ToastUtils
import app.core.module.router.ArouterHelper
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import common.app.core.stats.event.model.TrackEventParams
import app.core.feature.config.cache.AppConfigCache
import common.app.feature.message.event.MySmallTeamListClosedEvent
import common.app.feature.message.team.SmallTeamDataManager
import app.util.LiveRoomLauncher
import me.daltavia.R

class MySmallTeamListFragment : BaseFragment() {
    /**
     * Source of team data, with one instance per fragment that every refresh reuses.
     */
    private val mManager: SmallTeamDataManager = SmallTeamDataManager()
    private var mAdapter: RecomGroupAdapter? = null
    /**
     * Handed to RecomGroupAdapter by reference, so it is changed in place and the adapter is
     * notified rather than given a new list.
     */
    private val mList = ArrayList<RecomCoverFaceBean>()

    override fun getLayoutId(): Int {
        return 2131427670
    }

    /**
     * The order matters because initData starts a load whose callback uses the refresh view, the
     * empty view and mAdapter, so those must be set up first.
     */
    override fun initDataAndView() {
        AppMethodBeat.i(296815)
        addEmptyDataView(mView?.findViewById<UiKitRefreshLayout>(R.id.refreshView), 0)
        setRefreshView()
        initListView()
        initTitle()
        initData()
        AppMethodBeat.o(296815)
    }

    private fun initData() {
        AppMethodBeat.i(296814)
        // Runs on the first show and on every pull-down, and the callback stops the refresh
        // spinner whatever the outcome.
        mManager.loadMyTeams { success, list ->
            AppMethodBeat.i(296802)
            mView?.findViewById<UiKitRefreshLayout>(R.id.refreshView)?.stopRefreshAndLoadMore()
            // A failed load, a null list or an empty list all show the empty view and leave the
            // old rows in mList unchanged. Only a non-empty result replaces them.
            if (success && list != null && !list.isEmpty()) {
                mList.clear()
                mList.addAll(list)
                mAdapter?.notifyDataSetChanged()
                showEmptyDataView(false, null)
            } else {
                // 空视图显示
                showEmptyDataView(true, null)
            }
            AppMethodBeat.o(296802)
        }

        AppMethodBeat.o(296814)
    }

    private fun initListView() {
        AppMethodBeat.i(296816)
        // With no context, no adapter is created, so mAdapter stays null and the later safe-call
        // notify is skipped.
        context?.let {
            mAdapter = RecomGroupAdapter(it, mList)
            mAdapter?.itemClickListener = (object : BaseRecyclerAdapter.OnItemClickListener<RecomCoverFaceBean> {
                override fun onItemClick(position: Int, item: RecomCoverFaceBean?) {
                    AppMethodBeat.i(296804)
                    // RecomGroupAdapter holds RecomCoverFaceBean items.
                    handleItemClick(position, item)
                    AppMethodBeat.o(296804)
                }

                fun handleItemClick(position: Int, bean: RecomCoverFaceBean?) {
                    AppMethodBeat.i(296803)
                    val roomType = bean?.room_type
                    var pageName = ""
                    var success = false
                    // room_type 2 enters the room by its id, and room_type 11 opens the web view
                    // at the configured team-challenge URL. Any other type, including a null bean,
                    // does nothing but is still tracked as a success with an empty page name.
                    when (roomType) {
                        2 -> {
                            // 进入房间，房间id为空时提示
                            success = if (StringUtils.isEmpty(bean?.room_id)) {
                                ToastUtils.showToast(com.obrovan.yueai.R.string.live_group_toast_no_id)
                                false
                            } else {
                                LiveRoomLauncher.enterSmallTeam(context, bean?.room_id, null)
                                true
                            }
                            pageName = "我的小队_我的房间"
                        }
                        11 -> {
                            // 打开小队挑战网页
                            success = true
                            pageName = "小队挑战进行中"
                            ArouterHelper.route(
                                    "/webview",
                                    "page_url" to AppConfigCache.getTeamChallengeUrl()
                            )
                        }
                        else -> success = true
                    }
                    // Type 11 opens a page rather than a room, so its event carries no room id.
                    // For example, a type 2 item with room_id "42" sends "42" with success true.
                    val roomId = if (bean?.room_type == 11) null else bean?.room_id
                    ServiceLocator.getService(TrackApi::class.java)?.track(
                            TrackEventParams(roomId, pageName = pageName).put("mutual_click_is_success", success)
                    )
                    AppMethodBeat.o(296803)
                }
            })
            mView?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)?.adapter = mAdapter
            mView?.findViewById<UiKitPreLoadRecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(it)
        }
        AppMethodBeat.o(296816)
    }

    private fun initTitle() {
        AppMethodBeat.i(296817)
        mView?.findViewById<UiKitTitleBar>(R.id.titleBar)
                ?.setLeftImg(0)
                ?.setMiddleTitle("我的小队")
                ?.leftImg?.setOnClickListener {
                    // The back arrow finishes the whole host activity, not just this fragment.
                    activity?.finish()
                }
        AppMethodBeat.o(296817)
    }


    private fun setRefreshView() {
        AppMethodBeat.i(296821)
        // Only pull-down refresh is used, because initData replaces the full list in one call.
        mView?.findViewById<UiKitRefreshLayout>(R.id.refreshView)?.setLoadMoreEnable(false)
        mView?.findViewById<UiKitRefreshLayout>(R.id.refreshView)?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                AppMethodBeat.i(296806)
                initData()
                AppMethodBeat.o(296806)
            }
        })
        AppMethodBeat.o(296821)
    }

    override fun onDestroy() {
        AppMethodBeat.i(296818)
        super.onDestroy()
        // Posted after super.onDestroy so that listeners learn this list screen has closed.
        EventBusHelper.post(MySmallTeamListClosedEvent())
        AppMethodBeat.o(296818)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(296819)
        super.onDestroyView()
        AppMethodBeat.o(296819)
    }

    override fun onResume() {
        AppMethodBeat.i(296820)
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another page show.
        SensorsTracker.trackerInstance.trackPageShow("我的小队")
        AppMethodBeat.o(296820)
    }
}
