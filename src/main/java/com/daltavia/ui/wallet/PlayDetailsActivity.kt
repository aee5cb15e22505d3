/*
 * Shows a screen with a fixed title, a back button and a vertical list of PlayDetail records
 * loaded once from the API. onCreate sets the layout, stores mContext, wires the header in
 * initView and then starts the request through initData. The request runs asynchronously, and its
 * callback either builds the list through showPlayDetailList or shows a toast. The remaining
 * overrides call the framework implementation and report each lifecycle step to the monitoring
 * helpers. Paired AppMethodBeat.i/o calls with the same id bracket each method body.
 */
package com.daltavia.ui.wallet

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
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
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.ui.wallet.adapter.PlayDetailsAdapter
import com.daltavia.ui.wallet.model.PlayDetail

import app.network.api.ApiClient

import kotlinx.android.synthetic.main.activity_play_details.*

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class PlayDetailsActivity : AppCompatActivity() {
    val TAG: String = PlayDetailsActivity::class.java.simpleName
    /**
     * Assigned in onCreate before initView and initData run, so the request callbacks can always
     * read it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext:Context

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Runs at construction, before onCreate, so the helper sees the activity before any lifecycle
     * call.
     */
    init {
        AppMethodBeat.i(300865)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(300865)
    }

    /**
     * Enqueues the request without blocking; Retrofit on Android delivers onFailure or onResponse
     * on the main thread, which is why the callbacks can touch views and show toasts directly.
     */
    private fun getCupidPlayDetails() {
        AppMethodBeat.i(300869)
        ApiClient.getApi().getCupidPlayDetails().enqueue(object :Callback<List<PlayDetail>>{
            override fun onFailure(call: Call<List<PlayDetail>>, t: Throwable) {
                AppMethodBeat.i(300862)
                ApiClient.showFailureToast(mContext,"请求失败", t)
                AppMethodBeat.o(300862)
            }

            override fun onResponse(call: Call<List<PlayDetail>>, response: Response<List<PlayDetail>>) {
                AppMethodBeat.i(300863)
                // The list is shown only for a 2xx status with a non-null body. A 2xx with a null
                // body also falls through to the error toast. An empty list passes this check and
                // produces an empty RecyclerView.
                if (response.isSuccessful && response.body() != null){
                    showPlayDetailList(response.body()!!)
                }else{
                    ApiClient.showErrorToast(mContext, response)
                }
                AppMethodBeat.o(300863)
            }
        })
        AppMethodBeat.o(300869)
    }

    private fun initData() {
        AppMethodBeat.i(300871)
        getCupidPlayDetails()
        AppMethodBeat.o(300871)
    }

    private fun initView() {
        AppMethodBeat.i(300872)
        ivBack.setOnClickListener(object :View.OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(300864)
                finish()
                AppMethodBeat.o(300864)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        tvTitle.text = "红娘开播详情"
        AppMethodBeat.o(300872)
    }

    /**
     * Each call creates a new layout manager and adapter and replaces the old ones, so a second
     * response would rebuild the list instead of appending to it.
     */
    private fun showPlayDetailList(resultData: List<PlayDetail>) {
        AppMethodBeat.i(300878)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvPlayDetail.layoutManager = layoutManager
        val adapter = PlayDetailsAdapter(mContext, resultData,false)
        rvPlayDetail.adapter = adapter
        AppMethodBeat.o(300878)
    }

    /**
     * setContentView must come before initView, because ivBack, tvTitle and rvPlayDetail resolve
     * against the inflated layout and would be null otherwise. mContext must be set before
     * initData, because the callbacks use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PlayDetailsActivity::class.java.name)
        AppMethodBeat.i(300873)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_details)

        mContext = this
        initView()
        initData()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(300873)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Passes the event to the gesture monitor first and then returns whatever the normal dispatch
     * returns, so touch handling is unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        AppMethodBeat.i(300874)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(300874)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(300875)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(300875)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PlayDetailsActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PlayDetailsActivity::class.java.name)
        AppMethodBeat.i(300876)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(300876)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PlayDetailsActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PlayDetailsActivity::class.java.name)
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
