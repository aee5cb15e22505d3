/*
 * Hosts a fragment the same way BaseContainerActivity does, and around each lifecycle callback it
 * adds only monitoring. NBS agent hooks report create, start, resume, restart, stop and touch
 * events under this class's name. Where there is a begin call before super and an end call after
 * it, the measured span covers the base work. AppMethodBeat.i and AppMethodBeat.o bracket the
 * resume, pause and destroy super calls with a matching number, and AsmActivityHelper records the
 * constructor, resume, pause and destroy points.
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

@NBSInstrumented
class AutoRotateContainerActivity : BaseContainerActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Runs at construction, before any lifecycle callback, so the constructor point is recorded
     * ahead of onCreate.
     */
    init {
        AppMethodBeat.i(264685)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(264685)
    }

    /**
     * Tracing starts before super.onCreate, so the base class's window setup, layout inflation and
     * fragment creation fall inside the traced span.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(
            AutoRotateContainerActivity::class.java.getName()
        )
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(
            AutoRotateContainerActivity::class.java.getName()
        )
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(
            AutoRotateContainerActivity::class.java.getName()
        )
        AppMethodBeat.i(264690)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(264690)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onPause() {
        AppMethodBeat.i(264689)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(264689)
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(
            AutoRotateContainerActivity::class.java.getName()
        )
        super.onStop()
    }

    public override fun onDestroy() {
        AppMethodBeat.i(264688)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(264688)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(
            AutoRotateContainerActivity::class.java.getName()
        )
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * The gesture hook sees the event first, and the result of super is returned unchanged, so
     * touch handling is not altered.
     */
    public override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * AppMethodBeat.at gets the new focus state only after the base handler has run.
     */
    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
