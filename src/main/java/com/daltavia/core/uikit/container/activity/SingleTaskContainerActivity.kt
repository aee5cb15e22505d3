/*
 * Layers NBS and AppMethodBeat tracing over the base container's lifecycle, with no logic of its
 * own. onCreate opens an NBS trace around the base setup, and restart, start and resume each get
 * NBS end markers, with begin markers on restart and resume. Application start and stop are
 * reported to the NBS state monitor. Since each override calls super, the intent extras, status
 * bar styling and hosted fragment are all handled by BaseContainerActivity.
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
 * - single task container activity.
 *
 */
@NBSInstrumented
class SingleTaskContainerActivity : BaseContainerActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * The constructor span uses one id for both i and o so the two calls pair up.
     */
    init {
        AppMethodBeat.i(259170)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(259170)
    }

    //////////////////////////////////////////////////////////////////////
    ///////////////////////// Activity Lifecycle /////////////////////////
    //////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        // Starting the trace first means the span includes everything super.onCreate does; the
        // create end marker closes it afterwards.
        NBSTraceEngine.startTracing(SingleTaskContainerActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SingleTaskContainerActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SingleTaskContainerActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * The order nests the trace: NBS begin, then AppMethodBeat.i, then super and the resume
     * record, then AppMethodBeat.o, then NBS end.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SingleTaskContainerActivity::class.java.name)
        AppMethodBeat.i(259175)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(259175)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        AppMethodBeat.i(259174)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(259174)
    }

    /**
     * Reported before super.onStop; onStop has no NBS end marker, unlike onStart.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SingleTaskContainerActivity::class.java.name)
        super.onStop()
    }

    override fun onDestroy() {
        AppMethodBeat.i(259173)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(259173)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Returns super's result unchanged; no key is handled here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The gesture hook sees every touch before dispatch, and its outcome does not affect the value
     * returned.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }
}
