/*
 * Shows a screen with a list of exam entries fetched from the API, under a title bar whose left
 * icon finishes the activity. onCreate sets the layout, wires the title bar and reads the
 * is_violate extra. onStart then fetches the list again each time the screen becomes visible. A
 * successful, non-empty response builds a new adapter that receives the is_violate flag, and
 * tapping an item opens its jinshuju_link through PageRouter. The lifecycle methods are wrapped
 * with trace and monitoring hooks, and onDestroy cancels the pending request.
 */
package com.daltavia.ui.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.wallet.adapter.CupidExamCenterAdapter
import com.daltavia.ui.wallet.model.CupidExamCenterList
import com.daltavia.view.common.TitleBar2
import app.network.api.ApiClient
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.core.util.Logger2
import app.util.PageRouter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import me.daltavia.R

/**
 * The mutable state here is written in a fixed order. context is set in initView, isViolate is
 * read in onCreate, and the request is started in onStart. The list code depends on that order.
 */
@NBSInstrumented
class CupidExamCenterActivity : BaseActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Set to the activity itself in initView and null before then. The list, the click handler and
     * the network callbacks all read it.
     */
    private var context: Context? = null
    /**
     * Defaults to false when the intent has no is_violate extra. It is only handed to the adapter,
     * so it must be read before the first response arrives.
     */
    private var isViolate: Boolean = false
    private var mCupidExamCenterAdapter: CupidExamCenterAdapter? = null
    /**
     * Holds the most recent list request so onDestroy can cancel it. It is replaced each time
     * getMatchMaKerTestResult runs.
     */
    private var mExamListCall: Call<MutableList<CupidExamCenterList>>? = null

    companion object {
        private val TAG = CupidExamCenterActivity::class.java.simpleName
    }

    init {
        AppMethodBeat.i(300724)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(300724)
    }

    /**
     * The layout must be set before initView, because initView looks up the title bar and throws
     * if its view is null. The intent extra is read here, before onStart triggers the fetch that
     * uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(CupidExamCenterActivity::class.java.name);
        AppMethodBeat.i(300732);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_layout_cupid_exam_center)
        initView()
        isViolate = intent.getBooleanExtra("is_violate", false)
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(300732)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Fetching in onStart, not onCreate, refreshes the list whenever the user returns to this
     * screen, for example after closing a link opened from an item.
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CupidExamCenterActivity::class.java.name)
        AppMethodBeat.i(300736);
        super.onStart()
        initData()
        AppMethodBeat.o(300736)
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Left empty; refreshing happens through onStart instead.
     */
    override fun getDataWithRefresh() {

    }

    private fun initData() {
        AppMethodBeat.i(300729)
        getMatchMaKerTestResult()
        AppMethodBeat.o(300729)
    }

    /**
     * Each successful response calls this and replaces the previous adapter with a new one built
     * from the given items. The click handler below indexes into that same items list.
     */
    @SuppressLint("WrongConstant")
    private fun initList(items: List<CupidExamCenterList>?) {
        AppMethodBeat.i(300730)
        // The ?. skips configuration silently if the RecyclerView is not in the layout.
        findViewById<RecyclerView>(R.id.rv_matchmaker_test_center)?.apply {
            layoutManager = LinearLayoutManager(this@CupidExamCenterActivity.context, LinearLayoutManager.VERTICAL, false)
        }
        mCupidExamCenterAdapter = CupidExamCenterAdapter(context, items, isViolate)
        findViewById<RecyclerView>(R.id.rv_matchmaker_test_center)?.apply {
            adapter = mCupidExamCenterAdapter
        }
        // The adapter was only just attached, so this notify just makes it lay out the items it
        // was built with.
        mCupidExamCenterAdapter?.notifyDataSetChanged()
        mCupidExamCenterAdapter?.setItemClickListener(object : CupidExamCenterAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                AppMethodBeat.i(300721)
                // position is used directly as an index into items, so it must stay within the
                // list's bounds.
                Logger2.info(TAG, "initList:: onItemClick -> ${items?.get(position)?.jinshuju_link}")
                // Items with a null link are logged but open nothing.
                items?.get(position)?.jinshuju_link?.let {
                    PageRouter.openUrl(context, it)
                }
                AppMethodBeat.o(300721)
            }
        })
        AppMethodBeat.o(300730)
    }

    private fun initView() {
        AppMethodBeat.i(300731)
        context = this
        // The !! throws if TitleBar2 has no inner view, which would crash onCreate.
        findViewById<TitleBar2>(R.id.titleBar).view!!.findViewById<ImageView>(R.id.leftImg).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(300722)
            finish()
            AppMethodBeat.o(300722)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TitleBar2>(R.id.titleBar).setMiddleTitle("红娘考试中心")
        findViewById<TitleBar2>(R.id.titleBar).setLeftImg(0)
        AppMethodBeat.o(300731)
    }

    /**
     * Passes the event to the gesture instrumentation first, then dispatches it normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        AppMethodBeat.i(300733)
        // Cancelling stops a pending request from reaching onResponse after the screen is gone.
        // Retrofit reports a cancelled call through onFailure instead.
        mExamListCall?.cancel()
        mExamListCall = null
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(300733)
    }

    /**
     * Only delegates; key handling is unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(300734)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(300734)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CupidExamCenterActivity::class.java.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CupidExamCenterActivity::class.java.name);
        AppMethodBeat.i(300735)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(300735)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CupidExamCenterActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Records the focus change for the trace library after the normal handling.
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * 红娘考试结果
     */
    private fun getMatchMaKerTestResult() {
        AppMethodBeat.i(300728)
        // Each call creates and enqueues a fresh request. On Android, Retrofit delivers callbacks
        // on the main thread by default, so initList can touch views directly.
        mExamListCall = ApiClient.getDefault().getCupidExamCenterList()
        mExamListCall?.enqueue(object : Callback<MutableList<CupidExamCenterList>> {
            override fun onFailure(call: Call<MutableList<CupidExamCenterList>>, t: Throwable) {
                AppMethodBeat.i(300719)
                Logger2.debug(TAG, "getMatchMaKerTestResult :: onFailure :: message = ${t.message}")
                // If the context is no longer valid, the callback returns without showing the
                // failure toast.
                if (!ActivityUtils.isContextValid(context)) {
                    AppMethodBeat.o(300719)
                    return
                }
                ApiClient.showFailure(context, "请求失败：", t)
                AppMethodBeat.o(300719)
            }

            override fun onResponse(call: Call<MutableList<CupidExamCenterList>>, response: Response<MutableList<CupidExamCenterList>>) {
                AppMethodBeat.i(300720)
                if (!ActivityUtils.isContextValid(context)) {
                    AppMethodBeat.o(300720)
                    return
                }
                // Non-2xx responses are handled by ApiClient and logged. Their body is never read,
                // so the current list stays as it is.
                if (!response.isSuccessful) {
                    ApiClient.handleErrorResponse(context, response)
                    Logger2.debug(TAG, "getMatchMaKerTestResult :: onResponse :: error = ${ApiClient.getErrorMessage(context, response)}")
                } else {
                    val body: MutableList<CupidExamCenterList>? = response.body()
                    Logger2.debug(TAG, "getMatchMaKerTestResult :: onResponse :: body = ${body.toString()}")
                    // A successful response with no body or an empty list shows a toast and keeps
                    // any list already shown.
                    if (!body.isNullOrEmpty()) {
                        // A non-empty body rebuilds the list from scratch.
                        initList(body)
                    } else {
                        ToastUtils.show("暂无数据")
                    }
                }
                AppMethodBeat.o(300720)
            }
        })
        AppMethodBeat.o(300728)
    }
}
