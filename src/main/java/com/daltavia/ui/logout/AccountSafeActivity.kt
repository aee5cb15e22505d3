/*
 * Shows the account-safety screen, with a back button that closes it and a row that opens the
 * account-logout page. The logout row passes the logout URL held by AppConfigCache to
 * PageRouter.gotoBuyVip and records a click with SensorsTracker. Lifecycle callbacks report page
 * enter on resume and page exit on pause to SensorsTracker. They also pass lifecycle and touch
 * events to the NBS agent, AsmActivityHelper and AppMethodBeat, mostly wrapped around the call to
 * super so each measured span includes the framework's own work.
 */
package com.daltavia.ui.logout

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import app.core.base.sensors.SensorsTracker
import app.core.feature.config.cache.AppConfigCache
import app.util.PageRouter

@NBSInstrumented
class AccountSafeActivity : AppCompatActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Runs when the instance is constructed, before onCreate, so AsmActivityHelper gets its
     * constructor record before the create, resume, pause and destroy records.
     */
    init {
        AppMethodBeat.i(289146)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(289146)
    }

    private fun initView() {
        AppMethodBeat.i(289149)
        // Inside each click handler the NBS enter and exit calls bracket the handler's work, and
        // the Sensors click is recorded only after that span has closed.
        findViewById<ImageButton>(me.daltavia.R.id.mi_navi_left_img).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(289144)
            finish()
            AppMethodBeat.o(289144)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Navigation bar ids come from me.daltavia.R while the title string comes from this module's
        // R.
        findViewById<TextView>(me.daltavia.R.id.mi_navi_title).text = getString(R.string.account_safe)
        findViewById<RelativeLayout>(me.daltavia.R.id.rl_account_logout).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(289145)

            PageRouter.gotoBuyVip(this@AccountSafeActivity, AppConfigCache.getAccountLogoutUrl())

            // The first string is the same page name used in onResume and onPause, which ties this
            // click to the page's own enter and exit records.
            SensorsTracker.trackerInstance.trackClickEvent(
                "\u8d26\u53f7\u5b89\u5168",
                "\u8d26\u53f7\u6ce8\u9500"
            )
            AppMethodBeat.o(289145)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(289149)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and activityCreateEndIns is the last call, so the
        // traced span covers layout inflation and initView.
        NBSTraceEngine.startTracing(this::class.java.name)
        AppMethodBeat.i(289150)
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, whose findViewById lookups would otherwise find
        // nothing and fail on the non-null receivers.
        setContentView(2131427356)
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(289150)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onDestroy() {
        AppMethodBeat.i(289151)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(289151)
    }

    public override fun onPause() {
        AppMethodBeat.i(289152)
        super.onPause()
        SensorsTracker.trackerInstance.trackPageExit(SensorsTracker.trackerInstance.getPageExitEvent("\u8d26\u53f7\u5b89\u5168"))
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(289152)
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        AppMethodBeat.i(289153)
        super.onResume()
        // Each resume, including a return from the logout page, resets the source page and records
        // a fresh entry, pairing with the exit recorded in onPause.
        SensorsTracker.trackerInstance.setFromPage("")
        SensorsTracker.trackerInstance.setCurrentPage("\u8d26\u53f7\u5b89\u5168")
        SensorsTracker.trackerInstance.trackPageEnter("\u8d26\u53f7\u5b89\u5168")
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(289153)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The touch is reported to the gesture instrumentation first; the return value still comes
        // unchanged from normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        // The state monitor is told of the start before super.onStart, and onStop likewise reports
        // the stop before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
