/*
 * Shows a titled screen with a vertical list of PupilAssessList items loaded from the API.
 * onCreate inflates the layout, then initView stores context and sets up the title bar, and
 * initData starts the request. The in-flight call is kept in mPupilAssessCall so onDestroy can
 * cancel it. Both callbacks first check context with ActivityUtils.isContextValid, so a response
 * that arrives after the screen is gone touches no views and shows no toast. A non-empty body goes
 * to initList, which installs a new adapter. An empty or null body shows a toast, and an HTTP
 * error shows an error toast and is logged.
 */
package com.daltavia.ui.wallet

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.wallet.adapter.PupilAssessAdapter
import com.daltavia.ui.wallet.model.PupilAssessList

import app.core.util.Logger2
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.network.api.ApiClient

import kotlinx.android.synthetic.main.activity_pupil_assess.*

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class PupilAssessActivity : BaseActivity() {

    companion object{
        /**
         * Tag used by every Logger2 message in this class.
         */
        private val TAG = PupilAssessActivity::class.java.simpleName
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private var mPupilAssessAdapter: PupilAssessAdapter? = null

    /**
     * Holds the latest request so onDestroy can cancel it; it is null before the first request and
     * again after destroy.
     */
    private var mPupilAssessCall: Call<List<PupilAssessList>>? = null

    /**
     * Null until initView runs; the callbacks and initList read it, and its validity decides
     * whether any UI work happens.
     */
    private var context: Context? = null

    init {
        AppMethodBeat.i(300883)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(300883)
    }

    /**
     * Empty override, so whatever BaseActivity triggers through this method does not reload the
     * list here.
     */
    override fun getDataWithRefresh() {
    }

    private fun getPupilAssessData(){
        AppMethodBeat.i(300887)
        // Each call replaces the stored reference, so only the most recent request is reachable
        // from onDestroy.
        mPupilAssessCall = ApiClient.getApi().getPupilAssessList()
        mPupilAssessCall?.enqueue(object : Callback<List<PupilAssessList>> {
            // Retrofit also reports a cancelled call through onFailure, so this also runs after
            // onDestroy cancels the request; the validity check then skips the toast.
            override fun onFailure(call: Call<List<PupilAssessList>>, t: Throwable) {
                AppMethodBeat.i(300879)
                Logger2.d(TAG, "getPupilAssessData :: onFailure :: message = ${t.message}")
                // No error toast once the context is no longer usable
                if (!ActivityUtils.isContextValid(context)) {
                    // The early return closes the method trace itself, because the o call at the
                    // end is not reached on this path.
                    AppMethodBeat.o(300879)
                    return
                }
                ApiClient.showFailureToast(context, "请求失败：", t)
                AppMethodBeat.o(300879)
            }

            override fun onResponse(call: Call<List<PupilAssessList>>, response: Response<List<PupilAssessList>>) {
                AppMethodBeat.i(300880)

                // No list or toasts once the context is no longer usable
                if (!ActivityUtils.isContextValid(context)) {
                    AppMethodBeat.o(300880)
                    return
                }
                if (response.isSuccessful) {
                    val body = response.body()
                    Logger2.d(TAG, "getPupilAssessData :: onResponse :: body = ${body.toString()}")

                    // A successful response with a null body or an empty list shows a toast and
                    // leaves the RecyclerView without an adapter.
                    if (!body.isNullOrEmpty()){
                        initList(body)
                    }else{
                        ToastUtils.showToast("暂无数据")
                    }
                } else {
                    ApiClient.showErrorToast(context, response)
                    // The error text is built a second time only for this log line, after the
                    // toast has already been shown from the same response.
                    Logger2.d(TAG, "getPupilAssessData :: onResponse :: error = ${ApiClient.getErrorText(context,response)}")
                }
                AppMethodBeat.o(300880)
            }
        })
        AppMethodBeat.o(300887)
    }

    private fun initData(){
        AppMethodBeat.i(300888)
        getPupilAssessData()
        AppMethodBeat.o(300888)
    }

    /**
     * context!! holds here because initView assigns context before initData starts the request,
     * and the callback reaches this point only after the validity check passes.
     */
    private fun initList(list: List<PupilAssessList>){
        AppMethodBeat.i(300889)
        // The safe call skips the list setup silently if the layout has no rv_pupil_assess view.
        rv_pupil_assess?.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        mPupilAssessAdapter = PupilAssessAdapter(context!!, list)

        rv_pupil_assess?.adapter = mPupilAssessAdapter
        mPupilAssessAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(300889)
    }

    private fun initView(){
        AppMethodBeat.i(300890)
        context = this
        // Throws if the title bar has no inflated view. Otherwise, a tap on its leftImg view
        // closes the screen.
        titleBar.view!!.findViewById<ImageView>(R.id.leftImg).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(300881)
                finish()
                AppMethodBeat.o(300881)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        titleBar.setMiddleTitle("徒弟对我的评价")
        titleBar.setLeftImg(0)
        AppMethodBeat.o(300890)
    }

    /**
     * setContentView must run before initView, because titleBar and rv_pupil_assess are looked up
     * in the inflated layout. initView must run before initData so that context is set when a
     * callback arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PupilAssessActivity::class.java.name)
        AppMethodBeat.i(300891)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pupil_assess)

        initView()
        initData()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(300891)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Cancels the request before the framework teardown and drops the reference. A late callback
     * then goes to onFailure, where the context check stops any UI work.
     */
    override fun onDestroy() {
        AppMethodBeat.i(300892)
        mPupilAssessCall?.cancel()
        mPupilAssessCall = null
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(300892)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(300893)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(300893)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PupilAssessActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PupilAssessActivity::class.java.name)
        AppMethodBeat.i(300894)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(300894)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PupilAssessActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PupilAssessActivity::class.java.name)
        super.onStop()
    }

    /**
     * Forwards every focus change to AppMethodBeat together with this activity, after the
     * framework has handled it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
