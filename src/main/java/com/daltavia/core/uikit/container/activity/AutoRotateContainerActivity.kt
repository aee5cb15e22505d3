/*
 * Wraps the base container's lifecycle in two tracing layers and adds no behavior of its own. NBS
 * calls mark the begin and end of create, restart, start and resume, and report start and stop to
 * the application state monitor. Paired AppMethodBeat.i and AppMethodBeat.o calls with one shared
 * id bracket the constructor, resume, pause and destroy. Every override still calls super, so
 * intent extras, window styling and fragment loading all happen in BaseContainerActivity.onCreate.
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
 * - auto rotate base container activity.
 *
 */
@NBSInstrumented
class AutoRotateContainerActivity : BaseContainerActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Runs at construction, before any lifecycle callback; the i and o calls must use the same id
     * so the recorded span closes.
     */
    init {
        AppMethodBeat.i(259149)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(259149)
    }

    //////////////////////////////////////////////////////////////////////
    ///////////////////////// Activity Lifecycle /////////////////////////
    //////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the span covers all of the base setup; the end
        // marker follows once that setup returns.
        NBSTraceEngine.startTracing(AutoRotateContainerActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AutoRotateContainerActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AutoRotateContainerActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * The markers nest, with the NBS begin/end pair outermost and the AppMethodBeat pair inside
     * it; recordAtOnResume runs only after super.onResume returns.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AutoRotateContainerActivity::class.java.name)
        AppMethodBeat.i(259154)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(259154)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        AppMethodBeat.i(259153)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(259153)
    }

    /**
     * Stop is reported before super.onStop and has no end marker, unlike onStart.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AutoRotateContainerActivity::class.java.name)
        super.onStop()
    }

    override fun onDestroy() {
        AppMethodBeat.i(259152)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(259152)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Adds nothing to the default key handling; the result is whatever super returns.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each touch event is handed to NBSGestureInstrument first and then dispatched normally; the
     * gesture hook's result is ignored, so it cannot consume an event.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }
}
