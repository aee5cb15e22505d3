/*
 * Shows the BaseMessageUI message screen as a window pinned to the bottom of the screen. The
 * window is full width and 0.758 of the screen height, and a touch outside it closes it. onCreate
 * records the current tracked page title, applies the transition pair, sizes the window and then
 * schedules the content background 50 ms later. finish applies the same transition pair on exit.
 * The other lifecycle overrides call through to the base class and report each step to the
 * performance monitors.
 */
package com.daltavia.ui.message

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.ui.message.detail.BaseMessageUI
import app.core.base.sensors.SensorsTracker
import lib.shared.core.stat.TrackPage
import platform.shared.core.common.display.DisplayUtils
import app.core.base.utils.text.StringUtils
import app.common.feature.log.LogManager

/**
 * 底部弹窗形式的消息 UI
 */
@NBSInstrumented
class MessageDialogUI : BaseMessageUI() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Log tag built from the simple class name, giving "MessageDialogUI".
     */
    private val TAG = MessageDialogUI::class.java.simpleName

    init {
        AppMethodBeat.i(292611)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(292611)
    }

    private fun initView() {
        AppMethodBeat.i(292615)
        // Handler() binds to the looper of the calling thread, here the one running onCreate, so
        // run executes on that thread 50 ms later. The safe calls skip the background if mBinding
        // or its content layout is null at that moment.
        Handler().postDelayed(object : Runnable {
            @Transient
            @JvmField
            var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                runnableInspect?.preRunMethod()
                AppMethodBeat.i(292610)
                mBinding?.layoutMessageUiContent?.setBackgroundResource(R.drawable.bg_dialog_fragment_bottom)
                AppMethodBeat.o(292610)
                runnableInspect?.sufRunMethod()
            }

        }, 50)
        AppMethodBeat.o(292615)
    }

    override fun finish() {
        AppMethodBeat.i(292614)
        super.finish()
        // Called after super.finish so the closing transition uses this animation pair.
        overridePendingTransition(R.anim.mi_activity_in, R.anim.mi_activity_out)
        AppMethodBeat.o(292614)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MessageDialogUI::class.java.name)
        AppMethodBeat.i(292616)
        super.onCreate(savedInstanceState)

        val currTitle = SensorsTracker.instance.currentTitle()
        LogManager.getLogger().i(TAG, "message_sensor -> onCreate :: currTitle = $currTitle")
        // The !! relies on this check: a null title reaching it would throw NullPointerException,
        // so the branch depends on isEmpty rejecting null.
        if (!StringUtils.isEmpty(currTitle)) {
            TrackPage.instance.recordTitle(currTitle!!)
        }
        // 进入动画
        overridePendingTransition(R.anim.mi_activity_in, R.anim.mi_activity_out)

        // 对话框弹出布局属性
        val dialogWindow = this@MessageDialogUI.window
        // BOTTOM gravity plus a MATCH_PARENT width pins the window to the bottom edge across the
        // full screen width.
        dialogWindow?.run {
            setGravity(Gravity.BOTTOM)    //设置位置
            attributes?.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            attributes?.run {
                // The height is truncated, not rounded. Example: a screen height of 2340 px gives
                // 2340 * 0.758 = 1773.72, which becomes 1773 px.
                height = (DisplayUtils.getScreenHeight() * 0.758).toInt()
            }
        }
        // A touch outside the window bounds finishes the activity. This only matters because the
        // window is shorter than the screen.
        this@MessageDialogUI.setFinishOnTouchOutside(true)    //设置可以点击外部关闭
        // Runs after super.onCreate and after the window is sized. The background itself is
        // applied only once the 50 ms delay has passed.
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(292616)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch goes to the gesture monitor first, then through normal dispatch; the base
        // class's result is returned.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(292618)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(292618)
    }

    override fun onRestart() {
        // The begin and end restart calls bracket super.onRestart, so the measured span covers the
        // base class's work.
        NBSAppInstrumentation.activityRestartBeginIns(MessageDialogUI::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MessageDialogUI::class.java.name)
        AppMethodBeat.i(292619)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(292619)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
                .activityStarted(MessageDialogUI::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
                .activityStopped(MessageDialogUI::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The focus change is reported after the base class has handled it.
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onDestroy() {
        AppMethodBeat.i(292617)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(292617)
    }
}
