package com.daltavia.ui.live.group

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.media.file.DensityUtils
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
import com.daltavia.core.uikit.view.BaseFlowLayout as FlowLayout
import me.daltavia.R.id

@NBSInstrumented
class NotEnoughConditionActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Holds the strings from the "desc" extra after onCreate. It stays empty when the extra is
     * missing.
     */
    private var list: List<String> = arrayListOf()

    /**
     * Runs at construction, before any lifecycle callback, so the activity helper sees the
     * instance first.
     */
    init {
        AppMethodBeat.i(275253)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(275253)
    }

    /**
     * Tracing starts before super.onCreate, and activityCreateEndIns is the last call, so tag
     * inflation falls inside the traced span.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(NotEnoughConditionActivity::class.java.name)
        AppMethodBeat.i(275256)
        super.onCreate(savedInstanceState)
        setContentView(2131427418)
        // Both handlers only finish the activity. The click-event enter and exit calls wrap the
        // handler, and analytics tracking runs after it.
        findViewById<ImageView>(id.tv_back).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(275251)
            finish()
            AppMethodBeat.o(275251)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(id.tv_i_know).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(275252)
            finish()
            AppMethodBeat.o(275252)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // This one LayoutParams instance, with 3 dp horizontal and 6 dp vertical margins, is
        // shared by every tag view.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(DensityUtils.dp(3f), DensityUtils.dp(6f), DensityUtils.dp(3f), DensityUtils.dp(6f))

        // With no extra, the flow layout keeps whatever the layout file puts in it. With an empty
        // list, it is cleared and left empty.
        intent.getStringArrayListExtra("desc")?.let {
            list = it
            findViewById<FlowLayout>(id.tag_flow_layout)?.removeAllViews()
            for (i in 0 until list.size) {
                val textView = TextView(this)
                textView.setPadding(DensityUtils.dp(18f), DensityUtils.dp(7f), DensityUtils.dp(18f), DensityUtils.dp(7f))
                textView.text = list[i]
                textView.setTextColor(resources.getColor(R.color.live_group_tag_text))
                // Limits each chip to 10 ems wide on a single line, so long strings do not wrap.
                textView.maxEms = 10
                textView.setSingleLine()
                textView.setBackgroundResource(R.drawable.small_team_tag_bg)
                textView.layoutParams = params
                findViewById<FlowLayout>(id.tag_flow_layout).addView(textView, params)
            }
        }
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(275256)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Every touch is reported to the gesture instrument before normal dispatch. The framework's
     * result is returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        AppMethodBeat.i(275257)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(275257)
    }

    /**
     * Adds nothing to the default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pause is reported to the activity helper only after super has run.
     */
    override fun onPause() {
        AppMethodBeat.i(275258)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(275258)
    }

    /**
     * The restart begin and end markers bracket super.onRestart.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(NotEnoughConditionActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    /**
     * Resume is reported to the activity helper after super, inside the NBS resume markers.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(NotEnoughConditionActivity::class.java.name)
        AppMethodBeat.i(275259)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(275259)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Start is reported to the NBS state monitor before super runs.
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(NotEnoughConditionActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Stop is reported to the NBS state monitor before super runs.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(NotEnoughConditionActivity::class.java.name)
        super.onStop()
    }

    /**
     * Focus changes are passed to AppMethodBeat after super.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
