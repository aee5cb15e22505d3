/*
 * Shows a notification settings screen. Its row opens this app's page in the system settings, and
 * a label shows whether notifications are currently enabled. initView attaches the back button and
 * row handlers, and onCreate calls it right after the layout is set. onResume reads the
 * notification state again each time the screen comes to the front, so a change made in system
 * settings appears on return. Each lifecycle override calls super and reports to analytics and
 * monitoring libraries; page enter and resume events in onResume pair with the page leave event in
 * onPause.
 */
package com.daltavia.ui.me

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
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
import app.core.base.sensors.SensorsTracker
import app.util.AppUtils
import me.daltavia.R

@NBSInstrumented
class NotificationSettingActivity : AppCompatActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    init {
        AppMethodBeat.i(290207)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(290207)
    }

    /**
     * Builds the target from this app's own package name, so for a package "com.x" the intent data
     * becomes "package:com.x" and the system settings show that app's details page.
     */
    private fun goAppDetail() {
        AppMethodBeat.i(290211)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
        AppMethodBeat.o(290211)
    }

    /**
     * Must run after setContentView, because findViewById searches only the inflated layout, and
     * these non-null Kotlin calls would fail on a missing view.
     */
    private fun initView() {
        AppMethodBeat.i(290212)
        findViewById<TextView>(R.id.mi_navi_title).text = "消息通知"
        val likeMeLeftImg = findViewById<ImageButton>(R.id.mi_navi_left_img)
        likeMeLeftImg.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(290205)
                // Back only finishes this activity; no result is set for the caller.
                finish()
                AppMethodBeat.o(290205)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        findViewById<View>(R.id.notification_set_title).setBackgroundColor(Color.WHITE)
        // 跳转设置页面
        findViewById<ConstraintLayout>(R.id.cl_notification_set).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(290206)
                // startActivity returns without waiting for the user, so the click event under
                // page "设置/消息通知" is tracked right after the settings page is requested.
                goAppDetail()

                SensorsTracker.trackerInstance.trackClickEvent("设置/消息通知", "接受推送通知")
                AppMethodBeat.o(290206)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(290212)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before anything else, and activityCreateEndIns is called last, so the
        // traced span covers super.onCreate, layout inflation and initView.
        NBSTraceEngine.startTracing(NotificationSettingActivity::class.java.name)
        AppMethodBeat.i(290213)
        super.onCreate(savedInstanceState)
        setContentView(2131427419)
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(290213)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(290214)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(290214)
    }

    override fun onPause() {
        AppMethodBeat.i(290215)
        super.onPause()
        // Sent on every pause, so each enter/resume pair sent in onResume is closed by a leave
        // event for the same page name.
        SensorsTracker.trackerInstance.trackPageLeave(SensorsTracker.trackerInstance.pageProperties("设置/消息通知"))
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(290215)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(NotificationSettingActivity::class.java.name)
        AppMethodBeat.i(290216)
        super.onResume()
        // The state is read again on every resume because the user may change it in the settings
        // page opened by goAppDetail; the label shows "已开启" when enabled and "未开启" otherwise.
        findViewById<TextView>(R.id.tv_notification_state).text = if (AppUtils.isSubscribeNotificationEnabled(this)) "已开启" else "未开启"

        SensorsTracker.trackerInstance.trackPageEnter("设置/消息通知")
        SensorsTracker.trackerInstance.trackPageResume("设置/消息通知")
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(290216)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Each touch is first passed to the gesture library, and the result of normal dispatch is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(NotificationSettingActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        // The state monitor is told before super.onStart here and before super.onStop in onStop,
        // so both reports come before the framework's own handling.
        NBSApplicationStateMonitor.getInstance().activityStarted(NotificationSettingActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(NotificationSettingActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The focus change is reported after the framework has handled it.
        AppMethodBeat.at(this, hasFocus)
    }
}
