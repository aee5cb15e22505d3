/*
 * Shows a web page inside an activity sized like a dialog, driven by a CommonWebEntity passed in
 * the intent. initData reads that entity and initView then uses it twice: setDialogStyle sizes the
 * window by mLocation, and setWebView builds a CustomWebView into comm_web_parent. That view is
 * wired to a WebFunManager whose callbacks close this activity, or every activity on logout, so
 * initView relies on initData having run first. The companion's STARTED flag is true from initView
 * until onDestroy, and the lifecycle overrides mostly wrap the base calls with monitoring hooks.
 */
package com.daltavia.ui.webview.view

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import app.di.AppUtils
import app.core.util.Logger2
import app.common.ui.webview.callback.WebFunCallback
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.webview.BaseWebViewActivity
import com.daltavia.ui.webview.DetailWebViewActivity
import com.daltavia.ui.webview.entity.CommonWebEntity
import com.daltavia.ui.webview.manager.WebFunManager

@NBSInstrumented
class WebContainerActivityDialog : BaseWebViewActivity() {
    companion object {
        /**
         * Values for mLocation, each picking one branch of setDialogStyle.
         */
        const val LOCATION_CENTER = 0
        const val LOCATION_BOTTOM = 1
        const val LOCATION_FULL_SCREEN = 2
        /**
         * Width and height fractions passed to setActivityWindowSize when the entity is missing or
         * gives no percent.
         */
        private const val DEFAULT_WIDTH_PERCENT = 0.8
        private const val DEFAULT_HEIGHT_PERCENT = 0.6

        /**
         * Readable anywhere but written only by this class: set in initView and cleared in
         * onDestroy.
         */
        var STARTED = false
            private set
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG = DetailWebViewActivity::class.java.simpleName
    private var mCommonWebEntity: CommonWebEntity? = null
    /**
     * A value matching none of the constants makes setDialogStyle do nothing.
     */
    private var mLocation: Int? = LOCATION_CENTER //默认弹窗位置居中显示
    private var mWebAppFun: WebFunManager? = null

    init {
        AppMethodBeat.i(301999)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(301999)
    }

    private fun setDialogStyle() {
        AppMethodBeat.i(302007)

        // Example: at LOCATION_CENTER with no entity, the window gets 0.8 by 0.6 and the all-round
        // shape; at LOCATION_BOTTOM the width is forced to 1.0, the height is the entity's percent
        // or 0.6, and the window sits at the bottom.
        when (mLocation) {
            LOCATION_CENTER -> {
                AppUtils.setActivityWindowSize(this, mCommonWebEntity?.mWidthPercent
                        ?: DEFAULT_WIDTH_PERCENT, mCommonWebEntity?.mHeightPercent
                        ?: DEFAULT_HEIGHT_PERCENT, R.drawable.mi_shape_dialog_all)
            }
            LOCATION_BOTTOM -> {
                // The bottom shape goes on the container view as well as to the window-size call.
                findViewById<ConstraintLayout>(me.daltavia.R.id.comm_web_parent).setBackgroundResource(R.drawable.daltavia_shape_share_bottom_dialog)
                window?.setGravity(Gravity.BOTTOM)
                AppUtils.setActivityWindowSize(this, 1.0, mCommonWebEntity?.mHeightPercent
                        ?: DEFAULT_HEIGHT_PERCENT, R.drawable.daltavia_shape_share_bottom_dialog)
            }
            LOCATION_FULL_SCREEN -> {
                AppUtils.setActivityWindowSize(this, 1.0, 1.0, 0)
            }
        }

        AppMethodBeat.o(302007)
    }

    private fun setWebView() {
        AppMethodBeat.i(302008)

        // Created and given its callbacks before the builder takes it, so page actions reach this
        // activity.
        mWebAppFun = WebFunManager(this, PayData.PayResultType.PayResultActivity)
        mWebAppFun?.setListener(object : WebFunCallback {
            override fun onLogout() {
                AppMethodBeat.i(301996)
                AppUtils.finishAllActivitiesOnLogout(this@WebContainerActivityDialog)
                AppMethodBeat.o(301996)
            }

            override fun onClose() {
                AppMethodBeat.i(301997)
                finish()
                AppMethodBeat.o(301997)
            }
        })
        val webBuilder = CustomWebView.Builder(this)
        webBuilder.setContainer(findViewById<ConstraintLayout>(me.daltavia.R.id.comm_web_parent))
        webBuilder.setWebFunManager(mWebAppFun)
        val customWebView = webBuilder.build()
        // If the intent carried no entity, the URL passed here is null.
        customWebView.loadUrlWithHeaders(mCommonWebEntity?.mUrl, mAdditionalHttpHeaders)
        mCustomWebView = customWebView

        AppMethodBeat.o(302008)
    }

    override fun initData() {
        AppMethodBeat.i(302002)

        // The as? cast turns a missing or mismatched extra into null rather than an exception.
        mCommonWebEntity = intent?.getSerializableExtra("common_web_dialog_entity") as? CommonWebEntity

        AppMethodBeat.o(302002)
    }

    override fun initView() {
        AppMethodBeat.i(302003)

        STARTED = true

        setDialogStyle()
        setWebView()

        AppMethodBeat.o(302003)
    }

    override fun onDestroy() {
        AppMethodBeat.i(302004)

        super.onDestroy()

        // Cleared after the base teardown, and the manager reference is dropped after that.
        STARTED = false

        mWebAppFun = null

        AsmActivityHelper.recordAtOnDestroy(this)

        AppMethodBeat.o(302004)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(WebContainerActivityDialog::class.java.name)
        AppMethodBeat.i(302006)

        super.onResume()

        Logger2.d("DetailWebViewActivity", "WebContainerActivityDialog -> onResume **************")

        // Null-checked, so a resume before setWebView or after onDestroy does nothing here.
        mWebAppFun?.resume()

        AsmActivityHelper.recordAtOnResume(this)

        AppMethodBeat.o(302006)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        AppMethodBeat.i(302005)

        super.onPause()

        AsmActivityHelper.recordAtOnPause(this)

        AppMethodBeat.o(302005)
    }

    /**
     * Reports the touch to gesture monitoring, then dispatches normally and returns the base
     * result.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate so the base class's create work falls inside the trace.
     */
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(WebContainerActivityDialog::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(WebContainerActivityDialog::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(WebContainerActivityDialog::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(WebContainerActivityDialog::class.java.name)
        super.onStop()
    }

    /**
     * Focus changes are recorded by AppMethodBeat after the base handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
