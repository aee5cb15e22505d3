/*
 * Shows the signed-in member's authentication state by fetching the current member from the
 * server, saving it and passing it to the auth view. A fetch starts from onResume and from an
 * EventVideoAuthUpdate event delivered on the main thread, and both go through getNetData. The
 * first fetch runs at once and every later one waits 2000 ms. The handler used for those delays is
 * created on the first fetch, and onDestroy clears its pending work and leaves the event bus
 * joined in onCreate. The other overrides forward to the superclass around tracing and
 * page-tracking hooks.
 */
package com.daltavia.ui.me

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.event.EventRefreshCheckCreateGroupCondition
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.events.EventVideoAuthUpdate
import com.daltavia.ui.me.view.AuthLayout
import com.daltavia.view.common.TitleBar2

import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import core.module.common.account.auth.VerifyStatus
import app.core.feature.member.api.MemberApi
import app.network.api.ApiClient

import kotlinx.android.synthetic.main.yidui_activity_memeber_state.*

import me.daltavia.R

import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Response

import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class AuthCenterActivity : AppCompatActivity() {

    private val TAG = AuthCenterActivity::class.java.simpleName

    /**
     * Stays null until the first getNetData call. Its null state is what marks the first fetch as
     * not yet made, so creating it anywhere else would change which fetch runs at once.
     */
    private var mHandler: Handler? = null

    /**
     * 获取网络数据
     */
    private fun getMyInfo() {
        AppMethodBeat.i(289804)
        // The result comes through the callback, not a return value, so every save and view update
        // happens inside onResponse.
        MemberApi.getMyInfo(this, object : MemberApi.MemberFetchCallback {
            override fun onFailure(call: Call<V2Member>?, t: Throwable?) {
                AppMethodBeat.i(289796)
                Logger3.log(TAG, "getMyInfos :: UserInfoCallBack -> onFailure ::")
                // Failures go to the shared handler with a fixed message. The view is not touched
                // and keeps whatever it last showed.
                ApiClient.handleRequestFailure(this@AuthCenterActivity, "请求失败", t)
                AppMethodBeat.o(289796)
            }

            override fun onResponse(call: Call<V2Member>?, response: Response<V2Member>?) {
                AppMethodBeat.i(289797)
                Logger3.log(TAG, "getMyInfos :: UserInfoCallBack -> onResponse ::")
                // Only a non-null, successful (2xx) response updates state. A null response
                // reaches the else branch, where the let skips it silently.
                if (response != null && response.isSuccessful) {
                    val member = response.body()
                    Logger3.log(TAG, "getMyInfos :: UserInfoCallBack -> onResponse ::\nbody = $member")
                    // The body may be null even on success. It is passed unchanged to both save
                    // and setView, and the safe call below then skips the event.
                    ExtCurrentMember.save(this@AuthCenterActivity, member)

                    authView.setView(member)
                    //成功 如果是创建群，重新检测条件
                    if (member?.zhima_auth == VerifyStatus.PASS) {
                        // Posted with true only when zhima_auth equals VerifyStatus.PASS. Any
                        // other status posts nothing.
                        EventBusManager.post(EventRefreshCheckCreateGroupCondition(true))
                    }
                } else {
                    response?.let {
                        // Non-2xx responses go to the shared error handler with the whole
                        // response.
                        ApiClient.handleErrorResponse(this@AuthCenterActivity, response)
                    }
                }
                AppMethodBeat.o(289797)
            }
        })
        AppMethodBeat.o(289804)
    }

    private fun getNetData() {
        AppMethodBeat.i(289805)
        // Because mHandler is a nullable var, let captures its value once, so the null check and
        // postDelayed use the same reference.
        mHandler.let {
            if (it == null) {
                // First call: fetch now, then create the handler so every later call takes the
                // delayed branch. Handler() binds to the calling thread's looper, which is the
                // main thread for both callers.
                getMyInfo()
                mHandler = Handler()

            } else {
                // Later calls wait 2000 ms before fetching. If two calls fall inside that window,
                // two separate fetches are queued, because nothing removes an earlier pending one.
                it.postDelayed(object : Runnable {
                    @Transient
                    var inspect: NBSRunnableInspect? = NBSRunnableInspect()

                    override fun run() {
                        inspect?.preRunMethod()
                        AppMethodBeat.i(289798)
                        getMyInfo()
                        AppMethodBeat.o(289798)
                        inspect?.sufRunMethod()
                    }
                }, 2000)

            }
        }
        AppMethodBeat.o(289805)
    }

    private fun initView() {
        AppMethodBeat.i(289806)
        // The back image only finishes the activity. The calls around finish record the click.
        titleBar.setLeftImg(0)
                .setMiddleTitle("认证中心")
                .leftImg.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(view: View) {
                        NBSActionInstrumentation.onClickEventEnter(view)
                        AppMethodBeat.i(289799)
                        finish()
                        AppMethodBeat.o(289799)
                        NBSActionInstrumentation.onClickEventExit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })
        AppMethodBeat.o(289806)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        AppMethodBeat.i(289807)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_activity_memeber_state)
        // Registered here and unregistered in onDestroy, so update events reach this activity for
        // its whole created lifetime, including while it is paused or stopped.
        EventBusManager.register(this)

        initView()

        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(289807)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(289808)
        super.onDestroy()
        EventBusManager.unregister(this)
        // Drops any delayed fetch still queued so that getMyInfo cannot run after destruction. The
        // safe call covers the case where onResume never ran.
        mHandler?.removeCallbacksAndMessages(null)
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(289808)
    }

    override fun onPause() {
        AppMethodBeat.i(289809)
        super.onPause()
        // Ends the page record started under the same name in onResume, so the two names must stay
        // the same.
        SensorsTracker.trackerInstance.let {
            it.trackPageEnd(it.buildPageEvent("认证中心"))
        }

        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(289809)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns("com.daltavia.ui.me.AuthCenterActivity")
        AppMethodBeat.i(289810)
        super.onResume()
        // Every resume triggers a fetch: at once the first time, and 2000 ms later after that.
        getNetData()
        SensorsTracker.trackerInstance.let {
            it.setCurrentPage("认证中心")
            it.trackPageStart("认证中心")
        }
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(289810)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * MAIN delivery keeps getNetData, and any Handler it creates, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoAuthUpdate(msgEventEvent: EventVideoAuthUpdate) {
        //界面刷新，重新调接口
        AppMethodBeat.i(289811)
        getNetData()
        AppMethodBeat.o(289811)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns("com.daltavia.ui.me.AuthCenterActivity")
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted("com.daltavia.ui.me.AuthCenterActivity");
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped("com.daltavia.ui.me.AuthCenterActivity");
        super.onStop()
    }

    /**
     * Runs at construction, before onCreate, and records the instance with the activity helper.
     */
    init {
        AppMethodBeat.i(289800)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(289800)
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes each window focus change to the method tracer after the default handling.
        AppMethodBeat.at(this, hasFocus)
    }
}
