/*
 * Shows a dialog-style screen with a message and a live countdown to an end time, and closes
 * itself when that time passes or when the button is pressed. onCreate sets the layout, runs
 * router injection, wires the button and then calls initView. initView writes the text, renders
 * the first countdown and subscribes to timer. Each timer emission recomputes the remaining
 * seconds from the wall clock instead of counting ticks. The other lifecycle overrides only
 * delegate to the superclass around tracing calls.
 */
package com.daltavia.ui.message.activity

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.ui.message.lifecycle.bussiness.CountDownLifeCycleTimer
import com.daltavia.core.uikit.view.stateview.StateButton

import app.media.file.DateUtils
import app.core.module.router.ArouterHelper

@NBSInstrumented
public final class ForbiddenWordsDialogActivity : AppCompatActivity() {
    @JvmField
    public var _nbs_trace: NBSTraceUnit? = null
    /**
     * Text shown in tv_content. It must be set before initView reads it; null leaves the view
     * empty.
     */
    public  var content:  kotlin.String? = null
    /**
     * Observed in initView with this activity as lifecycle owner, and cancelled once the countdown
     * reaches zero.
     */
    public  val timer:  CountDownLifeCycleTimer =  CountDownLifeCycleTimer()
    /**
     * End moment in epoch seconds, since getDuration compares it with currentTimeMillis divided by
     * 1000. Null counts as 0, which makes the duration negative at once.
     */
    public  var time:  kotlin.Long? = null

    init {
        AppMethodBeat.i(292957)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(292957)
    }

    // Seconds remaining until [time]
    private final fun getDuration(): kotlin.Long {
        AppMethodBeat.i(292962)
        // Integer division drops the milliseconds. Example: time 1000 and a clock of 940500 ms
        // give 1000 - 940 = 60 seconds left. A time already past gives a negative result.
        val duration = (time ?: 0L).minus(System.currentTimeMillis().div(1000))
        AppMethodBeat.o(292962)
        return duration
    }

    private final fun initView(): kotlin.Unit {
        AppMethodBeat.i(292963)
        var tvContent:  TextView =  findViewById( me.daltavia.R.id.tv_content )
        tvContent.text = content
        setCountDown()
        // Every emission reads the clock again, so a late tick still shows the true remainder. At
        // zero or below, the timer is cancelled and the screen finishes, and setCountDown still
        // runs once for that tick.
        timer.observe(this, Observer<kotlin.Long> {
                    AppMethodBeat.i(292954)
                    if ( getDuration() <= 0 ) {
                        timer.cancel()
                        finish()
                    }
                    setCountDown()
                    AppMethodBeat.o(292954)
                } )
        AppMethodBeat.o(292963)
    }

    private final fun setCountDown(): kotlin.Unit {
        AppMethodBeat.i(292968)
        // The remainder is narrowed to Int before formatting. The formatted text becomes the
        // argument of the forbidden_count_down string.
        var s:  kotlin.String = DateUtils.formatSeconds(getDuration().toInt())
        var tvTime:  TextView =  findViewById( me.daltavia.R.id.tv_time )
        tvTime.text = getString(R.string.forbidden_count_down,s)
        AppMethodBeat.o(292968)
    }

    @RequiresApi(value = Build.VERSION_CODES.N)
    public override fun onCreate(savedInstanceState: Bundle?): Unit {
        NBSTraceEngine.startTracing(this::class.java.name)
        AppMethodBeat.i(292964)
 super.onCreate(savedInstanceState)
        // dialog layout
        setContentView( 2131427388 )
        // Runs before initView, which reads content and time.
        ArouterHelper.inject(this)
        // Touches outside the window do not close it, so only the button or the countdown ends the
        // screen.
        setFinishOnTouchOutside(false)
        findViewById<StateButton>(me.daltavia.R.id.bt_positive).run { setOnClickListener{ view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(292956)
                    finish()
                    AppMethodBeat.o(292956)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
 initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(292964)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun dispatchTouchEvent(event: MotionEvent?): kotlin.Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onDestroy(): Unit {
        AppMethodBeat.i(292965)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(292965)
    }

    /**
     * Only delegates, so key handling, including back, stays with the superclass.
     */
    public override fun onKeyDown(keyCode: kotlin.Int, event: KeyEvent?): kotlin.Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onPause(): Unit {
        AppMethodBeat.i(292966)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(292966)
    }

    public override fun onRestart(): Unit {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume(): Unit {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        AppMethodBeat.i(292967)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(292967)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart(): Unit {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop(): Unit {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }

    public override fun onWindowFocusChanged(hasFocus: kotlin.Boolean): Unit {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
