/*
 * Container activity that adds no screen behaviour of its own: every override forwards to
 * BaseContainerActivity, and most report the lifecycle step to the NBS, Matrix and
 * AsmActivityHelper monitors around that call. The NBS begin/end calls enclose the super call, and
 * each AppMethodBeat.i/o pair uses the same id at both ends. AsmActivityHelper records
 * construction, resume, pause and destroy, each after the superclass has run.
 */
package com.daltavia.core.uikit.container.activity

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
class SingleTopContainerActivity : BaseContainerActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Runs once per instance, after BaseContainerActivity's constructor and before onCreate, so
     * the constructor record precedes every lifecycle record.
     */
    init {
        AppMethodBeat.i(259176)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(259176)
    }

    /**
     * The touch is reported before the view hierarchy sees it, so it counts even when a child
     * consumes it; the result is super's, unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * activityStarted runs before super.onStart and activityStartEndIns after it, so the pair
     * encloses the base class's start work.
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Only the start of a stop is reported; nothing runs after super.onStop.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }

    /**
     * Tracing starts before super.onCreate so that the base class's creation falls inside the
     * trace.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reported after super, with the new focus state.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        AppMethodBeat.i(259179)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(259179)
    }

    /**
     * Calls nest: the NBS pair is outermost, the i/o pair sits inside it, and recordAtOnResume
     * runs after super but before o closes.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        AppMethodBeat.i(259181)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(259181)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        AppMethodBeat.i(259180)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(259180)
    }
}
