/*
 * Wraps every lifecycle callback, touch dispatch and focus change of BaseContainerActivity with
 * tracing and timing hooks, and adds no behaviour of its own. Each AppMethodBeat.i call is paired
 * with an AppMethodBeat.o call that carries the same id, so that span brackets the super call and
 * the AsmActivityHelper record. The NBS begin and end calls sit outside those spans, or on either
 * side of super. Which side of super each hook sits on decides whether the base class work is
 * inside the measured span.
 */
package com.daltavia.ui.container.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper

/**
 * StandardContainerActivity 标准容器页
 */
@NBSInstrumented
class StandardContainerActivity : BaseContainerActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * The constructor record is placed between the i and o marks that share one id, so the timing
     * covers it.
     */
    init {
        AppMethodBeat.i(264719)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(264719)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        // The gesture is reported before super runs, so it is recorded even when the base class or
        // a child view consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class setup falls inside the trace;
        // the end mark follows it.
        NBSTraceEngine.startTracing(StandardContainerActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(264723)
        // Super runs first, so the pause record is taken only after the base class has paused.
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(264723)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(StandardContainerActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        // The NBS begin and end calls are the outermost pair, and the AppMethodBeat span sits
        // inside them around super and the resume record.
        NBSAppInstrumentation.activityResumeBeginIns(StandardContainerActivity::class.java.name)
        AppMethodBeat.i(264724)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(264724)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(StandardContainerActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(StandardContainerActivity::class.java.name)
        super.onStop()
    }

    override fun onDestroy() {
        AppMethodBeat.i(264722)
        // The destroy record comes after super.onDestroy, so it reflects the activity after the
        // base class teardown.
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(264722)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The focus flag goes to the timing hook only after super has handled the change.
        AppMethodBeat.at(this, hasFocus)
    }

}
