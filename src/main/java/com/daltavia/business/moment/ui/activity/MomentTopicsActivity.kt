/*
 * Shows the all-topics screen. It inflates a layout, places a MomentTopicsFragment into its
 * container on first creation, and measures how long the page stays in the foreground. One
 * browse-duration event is created per instance. onResume starts it and onPause stops and reports
 * it, so each resumed stretch is reported once, when it ends. onResume also reports a page-view
 * event. The other lifecycle overrides call super, surrounded by tracing and monitoring hooks that
 * are keyed by this class's name.
 */
package com.daltavia.business.moment.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.fragment.MomentTopicsFragment
import app.modules.business.moment.MomentAnalytics
import platform.core.common.analysis.event.BrowseDurationEvent
import app.base.feature.analysis.event.track.PageTrackEvent

@NBSInstrumented
class MomentTopicsActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private var fragment: MomentTopicsFragment? = null
    /**
     * Set once in init and reused for every resume/pause cycle, so start and stop must keep
     * alternating.
     */
    private val browseEvent: BrowseDurationEvent

    init {
        AppMethodBeat.i(253562)
        browseEvent = BrowseDurationEvent("screen_stay_duration", "duration")
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(253562)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MomentTopicsActivity::class.java.name)
        AppMethodBeat.i(253565)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moment_activity_topics)
        // The fragment is added only on first creation; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            // The field is assigned only here, so after recreation from saved state it stays null
            // even though the restored fragment is on screen.
            fragment = MomentTopicsFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_topics_page, fragment!!).commit()
        }
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(253565)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onPause() {
        AppMethodBeat.i(253567)
        super.onPause()
        // Stop comes before tracking, so the reported duration covers the time since the matching
        // start() in the last onResume.
        browseEvent.stop()
        MomentAnalytics.track(browseEvent)
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(253567)
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MomentTopicsActivity::class.java.name)
        AppMethodBeat.i(253568)
        super.onResume()
        // Reports a page view carrying the fixed title string on every resume, not only on first
        // display.
        MomentAnalytics.track(PageTrackEvent("全部话题"))
        // Timing starts after super.onResume and after the page-view event, and onPause stops it.
        browseEvent.start()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(253568)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The gesture monitor sees every touch first, and the return value is exactly what normal
        // dispatch returns.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onDestroy() {
        AppMethodBeat.i(253566)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(253566)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only delegates, so key handling matches the default activity behaviour.
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MomentTopicsActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        // Reports the start to the application state monitor under the class name before the
        // default start runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(MomentTopicsActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Mirrors onStart, reporting the stop before the default stop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(MomentTopicsActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
