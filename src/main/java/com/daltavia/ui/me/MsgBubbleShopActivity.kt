/*
 * Shows a three-column grid of message bubble skins, loads the full skin list and then the current
 * member's chosen skin, and lets the user switch to another skin. Data flows from getBubbleList
 * into mList, which the adapter holds by reference; getSelectedBubble then fills mSelectedList,
 * and notifyData flags the matching item. A tap branches on the item's access value: 1 asks the
 * server to apply the skin, and on a "success" result setSelectState makes that item the only
 * selected one; 2 opens the bubble settings page; any other value only shows the item's reason.
 * The lifecycle overrides wrap each super call in monitoring calls.
 */
package com.daltavia.ui.me

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.me.adapter.MsgBubbleShopAdapter
import com.daltavia.ui.me.bean.MsgBubbleInfoData
import com.daltavia.view.common.TitleBar2

import app.network.api.ApiClient
import app.network.api.getBubbleList
import app.network.api.getSelectedBubbles
import app.network.api.selectBubbleSkin
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.util.PageRouter

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mList and mAdapter are built together because the adapter receives this same list object, so
 * every later addAll or isSelected change shows up once the adapter is notified.
 */
@NBSInstrumented
class MsgBubbleShopActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Init blocks and property initializers run in declaration order, so the i/o pair that shares
     * an id brackets the creation of the list and the adapter.
     */
    init {
        AppMethodBeat.i(290095)
    }

    private val mList: ArrayList<MsgBubbleInfoData> = ArrayList()
    private val mAdapter: MsgBubbleShopAdapter = MsgBubbleShopAdapter(this, mList)
    /**
     * Filled only from the selected-bubbles response; notifyData reads just its first element.
     */
    private var mSelectedList: ArrayList<MsgBubbleInfoData> = ArrayList()

    init {
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(290095)
    }

    /**
     * The request is asynchronous, so the callbacks run after this method returns. Only a
     * non-empty body is appended and goes on to the selected-skin request, so an empty or null
     * list leaves the grid blank and shows no error.
     */
    private fun getBubbleList() {
        AppMethodBeat.i(290103)
        ApiClient.api().getBubbleList().enqueue(object : Callback<ArrayList<MsgBubbleInfoData>> {
            override fun onFailure(call: Call<ArrayList<MsgBubbleInfoData>>?, th: Throwable?) {
                AppMethodBeat.i(290087)
                ApiClient.showRequestError(this@MsgBubbleShopActivity, "请求错误", th)
                AppMethodBeat.o(290087)
            }

            override fun onResponse(call: Call<ArrayList<MsgBubbleInfoData>>?, response: Response<ArrayList<MsgBubbleInfoData>>?) {
                AppMethodBeat.i(290088)
                if (response != null && response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.isNotEmpty()) {
                        mList.addAll(body)
                        mAdapter.notifyDataSetChanged()
                        // Chained here so that mList is already filled when notifyData searches it
                        // for the matching skin_id.
                        getSelectedBubble()
                    }
                } else {
                    ApiClient.showResponseError(this@MsgBubbleShopActivity, response)
                }
                AppMethodBeat.o(290088)
            }
        })
        AppMethodBeat.o(290103)
    }

    /**
     * Sends a one-element list holding the current member's id, or an empty string when that id is
     * null.
     */
    private fun getSelectedBubble() {
        AppMethodBeat.i(290104)
        val bean: BaseMemberBean = ExtCurrentMember.mine(this)
        val list = ArrayList<String>()
        list.add(bean.id ?: "")
        ApiClient.api().getSelectedBubbles(list).enqueue(object : Callback<ArrayList<MsgBubbleInfoData>> {
            override fun onFailure(call: Call<ArrayList<MsgBubbleInfoData>>?, th: Throwable?) {
                AppMethodBeat.i(290089)
                ApiClient.showRequestError(this@MsgBubbleShopActivity, "请求错误", th)
                AppMethodBeat.o(290089)
            }

            override fun onResponse(call: Call<ArrayList<MsgBubbleInfoData>>?, response: Response<ArrayList<MsgBubbleInfoData>>?) {
                AppMethodBeat.i(290090)
                if (response != null && response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        mSelectedList.addAll(body)
                    }
                    // Runs even when the body is null, so the adapter is still refreshed.
                    notifyData()
                } else {
                    ApiClient.showResponseError(this@MsgBubbleShopActivity, response)
                }
                AppMethodBeat.o(290090)
            }
        })
        AppMethodBeat.o(290104)
    }

    private fun initData() {
        AppMethodBeat.i(290105)
        getBubbleList()
        AppMethodBeat.o(290105)
    }

    private fun initListView() {
        AppMethodBeat.i(290106)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mAdapter.setListener(object : MsgBubbleShopAdapter.OnBubbleClickListener {
            override fun onBubbleClick(msgBubbleInfoData: MsgBubbleInfoData, position: Int) {
                AppMethodBeat.i(290091)
                // Tapping the item already in use does nothing and records no click.
                if (msgBubbleInfoData.isSelected) {
                    AppMethodBeat.o(290091)
                    return
                }
                SensorsTracker.trackClick(SensorsTracker.currentPage(), "点击气泡")
                val access = msgBubbleInfoData.access
                // Example: access 1 calls selectBubble; access 2 opens settings with the fixed
                // arguments and then also shows the reason; access 0 or 3 only shows the reason.
                if (access == 1) {
                    selectBubble(position)
                } else if (access != 2) {
                    showUnenableToast(msgBubbleInfoData)
                } else {
                    ActionTracker.setPage(ActionTracker.PageName.BUBBLE_SHOP)
                    ActionTracker.trackEvent(ActionTracker.EventName.CLICK_BUBBLE_SETTING.value)
                    PageRouter.gotoMsgBubbleSetting(this@MsgBubbleShopActivity, "", "6", "")
                    showUnenableToast(msgBubbleInfoData)
                }
                AppMethodBeat.o(290091)
            }
        })
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Three items per row; the RecyclerView lays out no items until it has a layout manager.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(GridDividerItemDecoration(6, 20))
        AppMethodBeat.o(290106)
    }

    private fun initTitle() {
        AppMethodBeat.i(290107)
        // The chain ends at the left image, whose click only finishes the activity; the calls
        // around finish report the click to the monitoring libraries.
        findViewById<TitleBar2>(R.id.titleBar).setMiddleTitle("气泡商城").setLeftImg(0)
            .leftImg.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(290092)
                    finish()
                    AppMethodBeat.o(290092)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        AppMethodBeat.o(290107)
    }

    private fun initView() {
        AppMethodBeat.i(290108)
        initTitle()
        initListView()
        AppMethodBeat.o(290108)
    }

    // Marks the bubble that is currently in use as selected.
    private fun notifyData() {
        // Returns early when the grid is empty. Only the first item in mList whose skin_id matches
        // is flagged, and flags set earlier are not cleared here. For example, if
        // mSelectedList[0].skin_id matches mList[4], mList[4].isSelected becomes true and the loop
        // stops.
        AppMethodBeat.i(290109)
        if (mList.size == 0) {
            AppMethodBeat.o(290109)
            return
        }
        if (!mSelectedList.isEmpty()) {
            val skin_id = mSelectedList[0].skin_id
            val size = mList.size
            for (i in 0 until size) {
                if (mList[i].skin_id == skin_id) {
                    mList[i].isSelected = true
                    break
                }
            }
        }
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(290109)
    }

    /**
     * position indexes mList at tap time, and the callback reuses the same position, so mList must
     * keep its order while the request is in flight. The local selection changes only when the
     * body's result equals "success"; any other result in a successful response leaves the grid as
     * it was and shows no message.
     */
    private fun selectBubble(position: Int) {
        AppMethodBeat.i(290114)
        ApiClient.api().selectBubbleSkin(mList[position].skin_id).enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>?, th: Throwable?) {
                AppMethodBeat.i(290093)
                ApiClient.showRequestError(this@MsgBubbleShopActivity, "请求错误", th)
                AppMethodBeat.o(290093)
            }

            override fun onResponse(call: Call<ApiResult>?, response: Response<ApiResult>?) {
                AppMethodBeat.i(290094)
                if (response != null && response.isSuccessful) {
                    val result = response.body()
                    if (result != null && "success" == result.result) {
                        setSelectState(position)
                    }
                } else {
                    ApiClient.showResponseError(this@MsgBubbleShopActivity, response)
                }
                AppMethodBeat.o(290094)
            }
        })
        AppMethodBeat.o(290114)
    }

    /**
     * Leaves exactly one item selected. For position 2 in a list of 5, items 0, 1, 3 and 4 become
     * false and item 2 becomes true.
     */
    private fun setSelectState(position: Int) {
        AppMethodBeat.i(290115)
        val size = mList.size
        for (i in 0 until size) {
            mList[i].isSelected = i == position
        }
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(290115)
    }

    /**
     * Shows the reason as a toast only when TextUtils2 reports it non-empty; otherwise the tap
     * gives no feedback.
     */
    private fun showUnenableToast(msgBubbleInfoData: MsgBubbleInfoData) {
        AppMethodBeat.i(290116)
        val reason = msgBubbleInfoData.reason
        if (!TextUtils2.isEmptyText(reason)) {
            ToastUtils.show(reason)
        }
        AppMethodBeat.o(290116)
    }

    /**
     * Passes each touch to the gesture monitor before normal dispatch; the result is whatever the
     * superclass returns.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * initView runs before initData so the grid, its adapter and the click listener are in place
     * before the requests are sent.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(MsgBubbleShopActivity::class.java.name)
        AppMethodBeat.i(290110)
        super.onCreate(bundle)
        setContentView(2131427412)
        initView()
        initData()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(290110)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onDestroy() {
        AppMethodBeat.i(290111)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(290111)
    }

    /**
     * Adds no handling of its own; every key goes straight to the superclass.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, keyEvent)
    }

    public override fun onPause() {
        AppMethodBeat.i(290112)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(290112)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MsgBubbleShopActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MsgBubbleShopActivity::class.java.name)
        AppMethodBeat.i(290113)
        super.onResume()
        // Sets the page name that the click handler later reads back through
        // SensorsTracker.currentPage().
        SensorsTracker.setCurrentPage("气泡商城")
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(290113)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // The start is reported before super.onStart, and the end after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(MsgBubbleShopActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // The stop is reported before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(MsgBubbleShopActivity::class.java.name)
        super.onStop()
    }

    /**
     * Reports each focus change to AppMethodBeat after the superclass has handled it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
