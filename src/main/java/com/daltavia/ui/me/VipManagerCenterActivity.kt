/*
 * Shows the VIP privilege management screen, with a back button in the title bar and two rows that
 * open the auto-renewal manager and the message bubble shop. onCreate inflates the layout before
 * any view lookups, then wires the title bar, the VIP row and the bubble row. The expiry time
 * extra received in the launching intent is forwarded unchanged to the auto-renewal page. Each
 * lifecycle method calls its super implementation inside performance and activity monitoring
 * hooks, and a page view is tracked on every resume.
 */
package com.daltavia.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.base.sensors.SensorsTracker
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
import com.daltavia.ui.pay.AutoRenewalManagerActivity
import com.daltavia.view.common.TitleBar2
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import me.daltavia.R

@NBSInstrumented
class VipManagerCenterActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Runs at construction, before onCreate, so the activity helper records the instance from its
     * start.
     */
    init {
        AppMethodBeat.i(290474)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(290474)
    }

    private fun initView() {
        AppMethodBeat.i(290477)
        // The title bar is looked up without a null check, so this must run after setContentView;
        // the back image simply finishes the activity.
        findViewById<TitleBar2>(R.id.titleBar).setMiddleTitle("会员特权管理").setLeftImg(0).leftImg.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(290471)
                this@VipManagerCenterActivity.finish()
                AppMethodBeat.o(290471)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(290477)
    }

    private fun setGoToBubblePage() {
        AppMethodBeat.i(290482)
        // This overrides onNoDoubleClick rather than onClick and passes a 1000 ms argument, so the
        // parent listener decides which taps get through.
        findViewById<StateRelativeLayout>(R.id.rl_bubble).setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(290472)
                this@VipManagerCenterActivity.startActivity(Intent(this@VipManagerCenterActivity, MsgBubbleShopActivity::class.java))
                SensorsTracker.trackClickEvent(SensorsTracker.getCurrentPageTitle(), "气泡商城")
                AppMethodBeat.o(290472)
            }
        })
        AppMethodBeat.o(290482)
    }

    private fun setGoToVipPage() {
        AppMethodBeat.i(290483)
        // Read once while the row is wired, so every later click forwards this same value, which
        // is null when the launching intent lacks the extra.
        val limitDate = intent?.getStringExtra("pref_vip_expire_time")
        findViewById<StateRelativeLayout>(R.id.rl_vip).setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(290473)
                // The value is passed on under the same key it arrived with.
                val intent = Intent(this@VipManagerCenterActivity, AutoRenewalManagerActivity::class.java)
                intent.putExtra("pref_vip_expire_time", limitDate)
                this@VipManagerCenterActivity.startActivity(intent)
                SensorsTracker.trackClickEvent(SensorsTracker.getCurrentPageTitle(), "自动续费管理")
                AppMethodBeat.o(290473)
            }
        })
        AppMethodBeat.o(290483)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so the trace covers the whole creation.
        NBSTraceEngine.startTracing(VipManagerCenterActivity::class.java.name)
        AppMethodBeat.i(290478)
        super.onCreate(bundle)
        // Must come before the three setup calls below, whose findViewById lookups would otherwise
        // find no views.
        setContentView(2131427451)
        initView()
        setGoToVipPage()
        setGoToBubblePage()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(290478)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(VipManagerCenterActivity::class.java.name)
        AppMethodBeat.i(290481)
        super.onResume()
        // Tracked on every resume, so coming back from either child page counts as another view.
        SensorsTracker.trackPageView("会员特权管理")
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(290481)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        // Each touch goes to the gesture hook first; the return value is the normal dispatch
        // result.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    public override fun onDestroy() {
        AppMethodBeat.i(290479)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(290479)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onPause() {
        AppMethodBeat.i(290480)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(290480)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(VipManagerCenterActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        // The state monitor hears of the start and stop before the platform callbacks run.
        NBSApplicationStateMonitor.getInstance().activityStarted(VipManagerCenterActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(VipManagerCenterActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Each focus change is passed to the method tracer after the platform handles it.
        AppMethodBeat.at(this, hasFocus)
    }
}
