/*
 * Shows a paged list of blind-date record members fetched from the server, with pull-to-refresh,
 * load-more, an empty-state view with a retry action, and top notifications inside the app.
 * onCreate builds the title bar, the list and the empty view, loads the first page with the
 * loading indicator, and resets the unread count for the video blind-date conversation type. Every
 * fetch goes through getBlindDateRecord, which shares blindDateRecordList with the adapter. A
 * refresh replaces that list and load-more appends to it. Each reply calls setRequestComplete and
 * then, while the activity is still valid, setEmptyView. The activity stays registered on the
 * event bus from onCreate to onDestroy so it can receive notification events.
 */
package com.daltavia.ui.message.activity

import app.network.api.getBlindDateRecords
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.message.adapter.BlindDateRecordAdapter
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.view.common.ConversationEmptyDataView
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import common.modules.app.message.bean.ConversationType
import app.di.AppUtils
import modules.shared.core.common.util.ContextUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import kotlinx.android.synthetic.main.yidui_activity_blind_date_record.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class BlindDateRecordActivity : Activity() {
    /**
     * Exposed as a plain public Java field through JvmField and declared alongside the class's
     * networkbench instrumentation annotation.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private val TAG = BlindDateRecordActivity::class.java.simpleName
    /**
     * Passed by reference to the adapter and changed in place (cleared or appended) before
     * notifyDataSetChanged, so it must not be reassigned or the adapter would keep showing the old
     * list.
     */
    private val blindDateRecordList = ArrayList<LikedMeMember>()
    /**
     * Assigned in onCreate before initRecyclerView, which dereferences it with !!; the request
     * callbacks also pass it to ContextUtils.isContextValid before touching views.
     */
    private var context: Context? = null
    private var recyclerAdapter: BlindDateRecordAdapter? = null
    /**
     * Null until the first notification; it keeps the view returned by EventBusManager so the next
     * event can pass it back in.
     */
    private var topNotificationQueueView: TopNotificationQueueView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BlindDateRecordActivity::class.java.name)
        AppMethodBeat.i(292889)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_activity_blind_date_record)
        context = this
        // Paired with unregister in onDestroy; receiveAppBusMessage only gets events between these
        // two calls.
        EventBusManager.register(this)
        initTitleBar()
        initRecyclerView()
        initEmptyDataView()
        // The first load shows the loading view and, as a refresh, requests from timestamp "0".
        getBlindDateRecord(true, true)
        MessageManager.resetUnreadCount(ConversationType.VIDEO_BLIND_DATE.id)
        AppMethodBeat.o(292889)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(292890)
        super.onDestroy()
        EventBusManager.unregister(this)
        AppMethodBeat.o(292890)
    }

    override fun onPause() {
        AppMethodBeat.i(292891)
        super.onPause()
        // The listener may be absent from the ServiceLocator; the ?. call then skips it. onResume
        // does the same.
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
        AppMethodBeat.o(292891)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BlindDateRecordActivity::class.java.name)
        AppMethodBeat.i(292892)
        super.onResume()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(this)
        SensorsTracker.instance.trackPageView("相亲记录")
        AppMethodBeat.o(292892)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(292886)
        val linearLayoutManager = LinearLayoutManager(this@BlindDateRecordActivity)
        recyclerView.layoutManager = linearLayoutManager
        // The adapter receives blindDateRecordList itself, so later in-place changes reach it
        // through notifyDataSetChanged.
        recyclerAdapter = BlindDateRecordAdapter(context!!, blindDateRecordList,"page_blind_date_record")
        recyclerView.adapter = recyclerAdapter
        // Load-more continues from the last record's timestamp and appends; refresh restarts from
        // "0" and replaces the list. Neither shows the loading view.
        refreshView.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                AppMethodBeat.i(292875)
                getBlindDateRecord(false, false)
                AppMethodBeat.o(292875)
            }

            override fun onRefresh() {
                AppMethodBeat.i(292876)
                getBlindDateRecord(false, true)
                AppMethodBeat.o(292876)
            }
        })
        AppMethodBeat.o(292886)
    }

    private fun initTitleBar() {
        AppMethodBeat.i(292887)
        // Uses the "conversation_title" extra when present; a missing or empty extra falls back to
        // the fixed default title.
        var title = intent.getStringExtra("conversation_title")
        if (TextUtils2.isEmptyText(title)) {
            title = "相亲记录"
        }
        val view = titleBar.setLeftImg(0).setMiddleTitle(title).view
        view!!.findViewById<ImageView>(R.id.leftImg).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(292877)
                // The back icon goes through onBackPressed, so the back-press tracking there runs
                // for both the icon and the hardware key.
                onBackPressed()
                AppMethodBeat.o(292877)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(292887)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(292888)
        super.onBackPressed()
        SensorsTracker.instance.trackBackPressed()
        AppMethodBeat.o(292888)
    }

    /**
     * isShowLoading shows or hides the loading view before the request. isRefresh picks the start
     * timestamp and decides whether the reply replaces or extends blindDateRecordList.
     */
    private fun getBlindDateRecord(isShowLoading:Boolean,isRefresh: Boolean) {
        AppMethodBeat.i(292884)
        if (isShowLoading){
            loading.show()
        } else {
            loading.hide()
        }

        // The timestamp is "0" for a refresh or an empty list. Otherwise it is the last record's
        // timestamp, since asReversed()[0] is the final element, and a null timestamp falls back
        // to "0". Example: with 20 rows whose last timestamp is "T", load-more requests "T" and
        // adds the reply after row 20.
        var timestamp = "0"
        if (!isRefresh && blindDateRecordList.isNotEmpty()) {
            timestamp = blindDateRecordList.asReversed()[0].timestamp ?: "0"
        }
        ApiClient.getInstance()
            .getBlindDateRecords(timestamp)
            .enqueue(object : Callback<List<LikedMeMember>> {
                // On failure the indicators stop and the list keeps its rows. The empty view
                // appears only if the list was already empty.
                override fun onFailure(call: Call<List<LikedMeMember>>, t: Throwable) {
                    AppMethodBeat.i(292872)
                    setRequestComplete()
                    if (ContextUtils.isContextValid(context)) {
                        setEmptyView(blindDateRecordList)
                    }
                    AppMethodBeat.o(292872)
                }

                override fun onResponse(call: Call<List<LikedMeMember>>, response: Response<List<LikedMeMember>>) {
                    AppMethodBeat.i(292873)
                    setRequestComplete()
                    // The activity is no longer valid, so the callback skips all list and view
                    // updates; the indicators were already stopped above.
                    if (!ContextUtils.isContextValid(context)) {
                        AppMethodBeat.o(292873)
                        return
                    }
                    // An unsuccessful response leaves the list untouched but still reaches
                    // setEmptyView below.
                    if (response.isSuccessful()) {
                        // The list is cleared only once a reply has arrived, so the old rows stay
                        // visible while a refresh is in flight.
                        if (isRefresh) {
                            blindDateRecordList.clear()
                        }
                        blindDateRecordList.addAll(response.body()!!)
                        recyclerAdapter!!.notifyDataSetChanged()
                    }
                    setEmptyView(blindDateRecordList)
                    AppMethodBeat.o(292873)
                }


            })
        AppMethodBeat.o(292884)
    }


    private fun initEmptyDataView() {
        AppMethodBeat.i(292885)
        emptyDataView.setDescText("暂无数据")
        // Retry hides the empty view and reloads the first page with the loading view.
        // setEmptyView shows the empty view again if the reply is still empty.
        emptyDataView.setOnClickRefreshListener(object : ConversationEmptyDataView.OnClickRefreshListener {
            override fun onClickRefresh() {
                AppMethodBeat.i(292874)
                emptyDataView.visibility = View.GONE
                getBlindDateRecord(true, true)
                AppMethodBeat.o(292874)
            }
        })
        AppMethodBeat.o(292885)
    }


    /**
     * Exactly one of the empty view and the list is visible afterwards, chosen by whether dateList
     * has any rows.
     */
    private fun setEmptyView(dateList: List<LikedMeMember>) {
        AppMethodBeat.i(292894)
        if (dateList.isEmpty()) {
            emptyDataView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyDataView.visibility = View.GONE
        }
        AppMethodBeat.o(292894)
    }


    /**
     * Called on both success and failure so neither the loading view nor the refresh or load-more
     * animation is left running.
     */
    private fun setRequestComplete() {
        AppMethodBeat.i(292895)
        loading.hide()
        refreshView.stopRefreshAndLoadMore()
        AppMethodBeat.o(292895)
    }

    /**
     * Delivered on the main thread because the handler adds views to the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventABPost: EventABPost?) {
        AppMethodBeat.i(292893)
        Logger2.d(TAG, "receiveAppBusMessage :: baseLayout = $baseLayout, eventAbPost = $eventABPost")
        // Returns early when the root layout is unavailable or the event is null, since the
        // notification needs both.
        if (baseLayout == null || eventABPost == null) {
            AppMethodBeat.o(292893)
            return
        }
        // Only acts when this activity is on top, so an instance covered by another screen ignores
        // the event.
        if (AppUtils.getTopActivity(this) !is BlindDateRecordActivity) {
            AppMethodBeat.o(292893)
            return
        }
        // The previous notification view is passed in and the returned one is kept for the next
        // event.
        topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(this, eventABPost as EventABPost, topNotificationQueueView, baseLayout)
        AppMethodBeat.o(292893)
    }

    /**
     * Each touch event is first handed to the gesture instrumentation, then dispatched normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BlindDateRecordActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(BlindDateRecordActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BlindDateRecordActivity::class.java.name)
        super.onStop()
    }

    /**
     * Focus changes are reported to AppMethodBeat after the default handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
