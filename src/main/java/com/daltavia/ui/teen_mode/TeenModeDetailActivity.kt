/*
 * Shows the teen-mode detail screen in one of two states and routes each action button to
 * TeenModeSettingPasswordActivity with a different integer code, while the back button just
 * finishes. The state flows one way: launch puts a boolean extra on the Intent, getIntentData
 * copies it into mIsTeenModeOpen, and initViews reads that field to pick the title and which
 * controls are visible, so getIntentData must run before initViews. onNewIntent repeats that
 * read-then-render pair for a reused instance. The lifecycle overrides forward to super and wrap
 * each call with monitoring hooks.
 */
package com.daltavia.ui.teen_mode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.teen_mode.base.TeenModeBaseActivity
import me.daltavia.R.id

@NBSInstrumented
class TeenModeDetailActivity : TeenModeBaseActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Defaults to false, so a launch without the "isTeenModeOpen" extra renders the closed-state
     * layout.
     */
    private var mIsTeenModeOpen = false

    /**
     * Construction is recorded with the activity helper, bracketed by the paired AppMethodBeat
     * enter and exit calls used throughout this class.
     */
    init {
        AppMethodBeat.i(300517)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(300517)
    }

    override fun getContentViewId(): Int {
        return 2131427440
    }

    override fun getIntentData() {
        AppMethodBeat.i(300520)
        // The key must match the one written in launch; any other key silently falls back to
        // false.
        mIsTeenModeOpen = intent.getBooleanExtra("isTeenModeOpen", false)
        AppMethodBeat.o(300520)
    }

    override fun initListeners() {
        AppMethodBeat.i(300521)
        // Back leaves the screen without starting the password screen.
        findViewById<ImageButton>(id.daltavia_btn_back)
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(300512)
                    finish()
                    AppMethodBeat.o(300512)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        findViewById<TextView>(id.btn_open_teen_mode)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    AppMethodBeat.i(300513)
                    // Code 1 is sent from the open button, which initViews shows only when teen
                    // mode is off.
                    TeenModeSettingPasswordActivity.launch(this@TeenModeDetailActivity, 1)
                    AppMethodBeat.o(300513)
                }
            })
        findViewById<TextView>(id.btn_change_password)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    AppMethodBeat.i(300514)
                    // Code 4 distinguishes the change-password action from the other two buttons.
                    TeenModeSettingPasswordActivity.launch(this@TeenModeDetailActivity, 4)
                    AppMethodBeat.o(300514)
                }
            })
        findViewById<TextView>(id.btn_close_teen_mode)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    AppMethodBeat.i(300515)
                    // Code 3 is sent when closing, so the password screen can tell the three
                    // actions apart.
                    TeenModeSettingPasswordActivity.launch(this@TeenModeDetailActivity, 3)
                    AppMethodBeat.o(300515)
                }
            })
        AppMethodBeat.o(300521)
    }

    override fun initViews() {
        AppMethodBeat.i(300522)
        // Each branch sets the title and both visibilities, so calling this again from onNewIntent
        // fully replaces the previous state. For example, true hides btn_open_teen_mode and shows
        // llay_teen_mode_open, while false does the reverse.
        if (mIsTeenModeOpen) {
            findViewById<TextView>(id.teen_mode_title).text = getText(R.string.teen_mode_open_title)
            findViewById<TextView>(id.btn_open_teen_mode).visibility = View.GONE
            findViewById<LinearLayout>(id.llay_teen_mode_open).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(id.teen_mode_title).text =
                getText(R.string.teen_mode_close_title)
            findViewById<TextView>(id.btn_open_teen_mode).visibility = View.VISIBLE
            findViewById<LinearLayout>(id.llay_teen_mode_open).visibility = View.GONE
        }
        AppMethodBeat.o(300522)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The touch is reported first, and super's return value is passed back unchanged, so event
        // dispatch is not altered.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's setup falls inside the traced
        // span.
        NBSTraceEngine.startTracing(TeenModeDetailActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(300523)
        super.onDestroy()
        // Recorded after super.onDestroy, so the record reflects completed teardown.
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(300523)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        AppMethodBeat.i(300524)
        super.onNewIntent(intent)
        // Without setIntent, the intent property would still return the original launch Intent,
        // and getIntentData would re-read the stale flag.
        setIntent(intent)
        getIntentData()
        initViews()
        AppMethodBeat.o(300524)
    }

    override fun onPause() {
        AppMethodBeat.i(300525)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(300525)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(TeenModeDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(TeenModeDetailActivity::class.java.name)
        AppMethodBeat.i(300526)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(300526)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(TeenModeDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The stop is reported before super.onStop, unlike onDestroy, which records after super.
        NBSApplicationStateMonitor.getInstance().activityStopped(TeenModeDetailActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Window focus changes are forwarded to the method tracer after the framework handles
        // them.
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        /**
         * 跳转青少年模式详情页面
         * @param context 当前上下文
         * @param isOpen true：青少年模式已开启，false：未开启
         */
        @JvmStatic
        fun startTeenModeDetailActivity(context: Context, isOpen: Boolean) {
            AppMethodBeat.i(300527)
            launch(context, isOpen)
            AppMethodBeat.o(300527)
        }

        /**
         * A shorter alias for launch with identical behavior.
         */
        fun start(context: Context, isOpen: Boolean) = launch(context, isOpen)

        fun launch(context: Context, isOpen: Boolean) {
            AppMethodBeat.i(300511)
            val intent = Intent(context, TeenModeDetailActivity::class.java)
            // This extra is the only state the screen receives; getIntentData reads it back under
            // the same key.
            intent.putExtra("isTeenModeOpen", isOpen)
            context.startActivity(intent)
            AppMethodBeat.o(300511)
        }
    }

}
