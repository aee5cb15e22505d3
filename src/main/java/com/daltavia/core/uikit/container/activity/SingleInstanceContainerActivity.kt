/*
 * Adds NBS and AppMethodBeat tracing around each lifecycle step of BaseContainerActivity without
 * changing any behavior. The NBS engine begins a trace in onCreate, and begin/end markers surround
 * restart, start and resume. The application state monitor receives a started report in onStart
 * and a stopped report in onStop. Every override delegates to super, so window theming and
 * fragment hosting come entirely from the base class.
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

/**
 * Description:
 * - single instance container activity.
 *
 */
@NBSInstrumented
class SingleInstanceContainerActivity : BaseContainerActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Marks construction with an id-matched i/o pair before any lifecycle method can run.
     */
    init {
        AppMethodBeat.i(259164)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(259164)
    }

    //////////////////////////////////////////////////////////////////////
    ///////////////////////// Activity Lifecycle /////////////////////////
    //////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace must begin before super.onCreate so the base class's extra reading, theming
        // and fragment loading fall inside it.
        NBSTraceEngine.startTracing(SingleInstanceContainerActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SingleInstanceContainerActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SingleInstanceContainerActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * The NBS resume markers enclose the AppMethodBeat pair, which in turn encloses super.onResume
     * and the resume record.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SingleInstanceContainerActivity::class.java.name)
        AppMethodBeat.i(259169)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(259169)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        AppMethodBeat.i(259168)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(259168)
    }

    /**
     * The stopped report precedes super.onStop, and no end marker follows it.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SingleInstanceContainerActivity::class.java.name)
        super.onStop()
    }

    override fun onDestroy() {
        AppMethodBeat.i(259167)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(259167)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Does nothing beyond super; key events get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each event reaches NBSGestureInstrument before normal dispatch; only super's result is
     * returned, so dispatch never depends on the gesture call.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }
}
