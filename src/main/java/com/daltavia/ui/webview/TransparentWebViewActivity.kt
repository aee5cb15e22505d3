/*
 * Runs the detail web screen unchanged and adds performance and lifecycle tracing around its
 * constructor and lifecycle callbacks. Each override calls the matching superclass method. Begin
 * and end markers that share one numeric id bracket that call, and activity monitors are told of
 * start, stop, pause, resume, restart, focus and destroy.
 */
package com.daltavia.ui.webview

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper

@NBSInstrumented
class TransparentWebViewActivity : com.daltavia.ui.webview.DetailWebViewActivity() {
    init {
        AppMethodBeat.i(301613)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(301613)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before the superclass creates the screen and ends after it, so the span
        // covers the whole creation.
        NBSTraceEngine.startTracing(TransparentWebViewActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(301616)

        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(301616)
    }

    /**
     * This only delegates, so key handling stays with the superclass.
     */
    public override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, keyEvent)
    }

    override fun onPause() {
        AppMethodBeat.i(301617)

        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(301617)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(TransparentWebViewActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        // Two pairs nest here: the outer resume markers wrap the id-based markers, which in turn
        // wrap super.onResume and its record.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(com.daltavia.ui.webview.TransparentWebViewActivity::class.java.name)
        AppMethodBeat.i(301618)

        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(301618)
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns()

    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(TransparentWebViewActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Stop is reported before the superclass runs, with no end marker after it.
        NBSApplicationStateMonitor.getInstance().activityStopped(TransparentWebViewActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
