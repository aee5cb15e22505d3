/*
 * Shows a two-column grid of rooms, fetched page by page through a presenter, and opens the chosen
 * room when an item is tapped. initView sets up the title bar, the refresh layout and the grid,
 * then asks the presenter for the first page. Results come back through notifyViewWithData,
 * notifyViewWithEmpty and notifyLoadingWithVisibility. These callbacks share mPage, the next page
 * to request, and mList, every room shown so far. The lifecycle overrides only add tracing and
 * monitoring calls around the super calls.
 */
package com.daltavia.ui.live.love_video

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.love_video.adapter.LoveVideoListAdapter
import app.modules.base.utils.activity.ActivityUtil
import app.modules.live.love.video.contract.ILoveVideoListPresenter
import app.modules.live.love.video.contract.ILoveVideoListView
import app.modules.live.love.video.presenter.LoveVideoListPresenter
import app.modules.live.love.video.repository.LoveVideoListRepository
import app.modules.live.love.video.router.LoveVideoRouter
import me.daltavia.databinding.ActivityLoveVideoListBinding

/**
 * 通话列表界面
 */
@NBSInstrumented
class LoveVideoListActivity : BaseActivity(), ILoveVideoListView {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Built when the activity object is constructed, before onCreate, with this activity as its
     * view; it is first asked for data only at the end of initView, once the binding exists.
     */
    private val mPresenter: ILoveVideoListPresenter = LoveVideoListPresenter(this, LoveVideoListRepository())
    /**
     * Holds the rooms from all loaded pages; it is emptied only when a page-1 result arrives, not
     * when a refresh starts.
     */
    private val mList = ArrayList<Room>()
    private var mAdapter: LoveVideoListAdapter? = null
    /**
     * Starts at 1 and is raised only after a non-empty page is appended, so a load that returns
     * nothing is retried with the same page number on the next load-more.
     */
    private var mPage = 1

    /**
     * Stays null until onCreate inflates it; every later use goes through a safe call.
     */
    private var mBinding: ActivityLoveVideoListBinding? = null

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(LoveVideoListActivity::class.java.name)
        AppMethodBeat.i(277509)
        super.onCreate(savedInstanceState)

        mBinding = ActivityLoveVideoListBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(mBinding?.root)

        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(277509)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LoveVideoListActivity::class.java.name)
        AppMethodBeat.i(277512)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(277512)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        AppMethodBeat.i(277511)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(277511)
    }

    override fun onDestroy() {
        AppMethodBeat.i(277510)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(277510)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(LoveVideoListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(LoveVideoListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(LoveVideoListActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    private fun initView() {
        AppMethodBeat.i(277505)
        initTitleBar()
        initRefreshLayout()
        initRecycleView()
        // The empty layout is handed over before the first request, so an empty result from that
        // request can show it.
        mBinding?.loveVideoEmptyLayout?.let { addEmptyDataView(it, 0) }
        notifyLoadingWithVisibility(View.VISIBLE)
        mPresenter.loadData(mPage)
        AppMethodBeat.o(277505)
    }

    private fun initTitleBar() {
        AppMethodBeat.i(277504)
        mBinding?.loveVideoTitleRl?.setLeftImg(0)?.setMiddleTitle("通话列表")?.setBottomDivideWithVisibility(View.GONE)
            ?.leftImg?.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(277497)
                onBackPressed()
                AppMethodBeat.o(277497)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        AppMethodBeat.o(277504)
    }

    private fun initRefreshLayout() {
        AppMethodBeat.i(277503)
        mBinding?.loveVideoRefreshLayout?.setOnRefreshListener(object : UiKitRefreshLayout.RefreshCallbacks {
            override fun onRefresh() {
                AppMethodBeat.i(277496)
                // Pull-to-refresh restarts from page 1; the old rooms stay on screen until the
                // page-1 result clears them.
                mPage = 1
                mPresenter.loadData(mPage)
                AppMethodBeat.o(277496)
            }

            override fun onLoadMore() {
                AppMethodBeat.i(277495)
                // Load-more reuses mPage unchanged, since it already points past the last page
                // that returned rooms.
                mPresenter.loadData(mPage)
                AppMethodBeat.o(277495)
            }
        })
        AppMethodBeat.o(277503)
    }

    private fun initRecycleView() {
        AppMethodBeat.i(277502)
        mBinding?.loveVideoRecyclerView?.apply {
            layoutManager = GridLayoutManager(this@LoveVideoListActivity, 2)
            // The click callback ignores a null room and otherwise passes the room's room_id and
            // mode to LoveVideoRouter.
            mAdapter = LoveVideoListAdapter(this@LoveVideoListActivity, mList) { room: Room?, _: Int ->
                AppMethodBeat.i(277493)
                room?.apply {
                    LoveVideoRouter.startLoveVideo(this@LoveVideoListActivity, room_id, mode)
                }
                AppMethodBeat.o(277493)
            }
            adapter = mAdapter
        }
        AppMethodBeat.o(277502)
    }

    override fun getDataWithRefresh() {
        AppMethodBeat.i(277501)
        // Reloads from scratch: the empty view is hidden and the loading view shown before the
        // page-1 request goes out.
        emptyDataView?.visibility = View.GONE
        notifyLoadingWithVisibility(View.VISIBLE)
        mPage = 1
        mPresenter.loadData(mPage)
        AppMethodBeat.o(277501)
    }

    override fun notifyLoadingWithVisibility(visibility: Int) {
        AppMethodBeat.i(277506)
        mBinding?.apply {
            if (visibility == View.VISIBLE) loveVideoLoadingView.show()
            else loveVideoLoadingView.hide()
            // Runs for both show and hide, so any pull-to-refresh or load-more indicator is
            // stopped whenever a loading state is reported.
            loveVideoRefreshLayout.stopRefreshAndLoadMore()
        }
        AppMethodBeat.o(277506)
    }

    override fun notifyViewWithData(list: List<Room>?) {
        AppMethodBeat.i(277507)
        // A page-1 result replaces the list; results for later pages are appended to it.
        if (mPage == 1) mList.clear()
        if (!list.isNullOrEmpty()) {
            mBinding?.loveVideoRefreshLayout?.visibility = View.VISIBLE
            emptyDataView?.visibility = View.GONE
            mList.addAll(list)
            // Example: starting at 1, a page of 10 rooms leaves mList with 10 rooms and mPage at
            // 2; an empty page 2 after that leaves both unchanged.
            mPage++
        }
        // Called even when nothing was added, so a page-1 list that was cleared is also redrawn.
        mAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(277507)
    }

    override fun notifyViewWithEmpty(result: ApiResult?) {
        AppMethodBeat.i(277508)
        // Only a page-1 failure or empty result wipes the grid; for a later page, the rooms
        // already loaded stay in mList.
        if (mPage == 1) {
            mList.clear()
            mAdapter?.notifyDataSetChanged()
        }
        mBinding?.apply {
            // Without a network connection, the network-break string is shown in place of the
            // result's error text.
            showEmptyDataView(
                true, if (!ActivityUtil.hasNetwork(this@LoveVideoListActivity)) getString(R.string.daltavia_toast_network_break) else result?.error
            )
            // The refresh layout is hidden here and made visible again only when
            // notifyViewWithData receives a non-empty list.
            loveVideoRefreshLayout.visibility = View.GONE
        }
        AppMethodBeat.o(277508)
    }
}
