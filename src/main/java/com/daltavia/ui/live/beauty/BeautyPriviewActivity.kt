/*
 * Hosts the beauty preview screen. startBeautyPreview puts a LiveConfig into the intent, and
 * onCreate sets up the window and layout before init attaches the preview fragment or recovers it
 * under the tag "BeautyPreviewFragment". The config moves from the intent extra into the
 * fragment's arguments under the same key. Back first hides the fragment's beauty controls and
 * leaves the screen only when they are already hidden. The other lifecycle overrides call the
 * superclass and report each stage to the tracing and monitoring hooks.
 */
package com.daltavia.ui.live.beauty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.media.file.util.WindowHelper
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.ui.matchmaker.MatchMakerModule
import me.daltavia.R

@NBSInstrumented
class BeautyPriviewActivity : AppCompatActivity() {
    companion object {
        /**
         * One key serves both the intent extra and the fragment arguments. startBeautyPreview
         * reads it through getLiveConfigKey, and init uses it directly.
         */
        private val LIVE_CONFIG = "live_config"

        fun getLiveConfigKey(): String {
            AppMethodBeat.i(271476)
            val liveConfigKey = LIVE_CONFIG
            AppMethodBeat.o(271476)
            return liveConfigKey
        }

        fun startBeautyPreview(context: Context, config: MatchMakerModule.LiveConfig?) {
            AppMethodBeat.i(271477)
            context.startActivity(Intent(context, BeautyPriviewActivity::class.java).apply {
                putExtra(getLiveConfigKey(), config)
            })
            AppMethodBeat.o(271477)
        }
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Created with the activity; init swaps in a restored instance when there is one, so
     * onBackPressed always sees the instance that is shown.
     */
    private var fragment: BeautyPreviewFragment = BeautyPreviewFragment()

    init {
        AppMethodBeat.i(271479)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(271479)
    }

    private fun init() {
        AppMethodBeat.i(271482)
        // After recreation the fragment manager has already restored the old fragment. Adding a
        // new one here would stack a second preview in fl_preview_beauty.
        val restored = supportFragmentManager.findFragmentByTag("BeautyPreviewFragment") as? BeautyPreviewFragment
        if (restored != null) {
            fragment = restored
            // Closes the trace bracket before the early return, so each AppMethodBeat.i still has
            // its matching o.
            AppMethodBeat.o(271482)
            return
        }
        // Arguments are set only on a new instance, before it is added. The Serializable extra is
        // copied across under LIVE_CONFIG.
        fragment.arguments = Bundle().apply {
            putSerializable(LIVE_CONFIG, intent?.getSerializableExtra(LIVE_CONFIG))
        }
        supportFragmentManager?.beginTransaction()?.apply {
            add(R.id.fl_preview_beauty, fragment, "BeautyPreviewFragment")
        }?.commitAllowingStateLoss()
        AppMethodBeat.o(271482)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(271483)
        // This relies on fragment being the attached instance, which init ensures.
        if (fragment.isBeautyControlShow()) {
            fragment.showBeautyControl(false)
        } else {
            super.onBackPressed()
        }
        AppMethodBeat.o(271483)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the whole creation is timed, including fragment
        // restore.
        NBSTraceEngine.startTracing(BeautyPriviewActivity::class.java.name)
        AppMethodBeat.i(271484)
        super.onCreate(savedInstanceState)
        // Keeps the screen on while the preview is open and clears the window background.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setBackgroundDrawable(null)
        WindowHelper.setup(this)
        setContentView(R.layout.daltavia_activity_beauty_preview)
        // Runs after setContentView, so fl_preview_beauty exists as the container for the fragment
        // transaction.
        init()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(271484)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        AppMethodBeat.i(271485)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(271485)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(271486)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(271486)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BeautyPriviewActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BeautyPriviewActivity::class.java.name)
        AppMethodBeat.i(271487)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(271487)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(BeautyPriviewActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(BeautyPriviewActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
