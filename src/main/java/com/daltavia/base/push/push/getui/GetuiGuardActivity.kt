/*
 * An otherwise empty Activity that hands itself to GTServiceManager in onCreate and logs. Its
 * other lifecycle and input overrides only wrap the framework calls with networkbench
 * instrumentation hooks or Matrix tracing.
 */
package com.daltavia.base.push.push.getui

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.igexin.sdk.GTServiceManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import common.base.module.push.PushModule

/**
 * 个推的守护 - Activity
 */
@NBSInstrumented
class GetuiGuardActivity : Activity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG: String = GetuiGuardActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before anything else, and activityCreateEndIns runs last, so the traced
        // span covers the whole creation including the SDK call.
        NBSTraceEngine.startTracing(GetuiGuardActivity::class.java.getName())
        AppMethodBeat.i(249323)

        super.onCreate(savedInstanceState)
        // The SDK receives the Activity only after super.onCreate has initialised it.
        GTServiceManager.getInstance().onActivityCreate(this)
        PushModule.getLogger().i(TAG, "onCreate :: ")
        AppMethodBeat.o(249323)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The gesture is recorded before normal dispatch, and the framework's result is returned
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Each begin/end pair brackets only the super call, so the measurement covers the
        // framework work.
        NBSAppInstrumentation.activityRestartBeginIns(GetuiGuardActivity::class.java.getName());
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();

    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(GetuiGuardActivity::class.java.getName());
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();

    }

    override fun onStart() {
        // Start and stop are reported to the state monitor before the super calls, and onStop has
        // no matching end hook.
        NBSApplicationStateMonitor.getInstance().activityStarted(GetuiGuardActivity::class.java.getName());
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(GetuiGuardActivity::class.java.getName());
        super.onStop()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes focus changes to Matrix after the framework has handled them.
        AppMethodBeat.at(this, hasFocus)
    }
}
