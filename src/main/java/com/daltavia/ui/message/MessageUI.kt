/*
 * Shows the BaseMessageUI message screen as a regular activity, without the bottom window sizing,
 * transitions or outside-touch closing of MessageDialogUI. Each lifecycle override calls through
 * to the base class and surrounds that call with NBS agent and Matrix trace calls. Begin and start
 * calls come before super and end calls after it, so each measured span covers the base class's
 * work. onCreate starts an NBS trace but has no AppMethodBeat markers, unlike pause, resume and
 * destroy.
 */
package com.daltavia.ui.message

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
import com.daltavia.ui.message.detail.BaseMessageUI

/**
 * 消息 UI
 */
@NBSInstrumented
class MessageUI : BaseMessageUI() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    init {
        AppMethodBeat.i(292621)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(292621)
    }

    /**
     * Touches reach the gesture monitor before normal dispatch, and the base class's result is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate, so the creation span covers all of the base
        // class's setup.
        NBSTraceEngine.startTracing(MessageUI::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Passes key events straight to BaseMessageUI and adds nothing of its own.
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(292625)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(292625)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MessageUI::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MessageUI::class.java.name)
        AppMethodBeat.i(292626)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(292626)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The start is reported before super.onStart, and the stop in onStop is also reported
        // before its super call.
        NBSApplicationStateMonitor.getInstance().activityStarted(MessageUI::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MessageUI::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onDestroy() {
        AppMethodBeat.i(292624)
        super.onDestroy()
        // Recorded after super.onDestroy, so the record follows the base class's teardown.
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(292624)
    }
}
