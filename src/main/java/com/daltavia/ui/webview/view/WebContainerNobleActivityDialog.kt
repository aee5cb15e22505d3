/*
 * Shows an H5 page inside an activity styled as a bottom sheet, with a native header bar above the
 * page. initData reads a CommonWebEntity from the launching intent. initView then sizes the
 * window, builds the CustomWebView into comm_web_parent and wires the header. setWebView must run
 * before initNaviBar, because the header view comes from the web view it builds. H5 calls go
 * through a WebFunManager whose callbacks can end the whole logout flow or close this screen.
 */
package com.daltavia.ui.webview.view

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.AppUtils
import app.common.ui.webview.callback.WebFunCallback
import app.core.util.Logger2
import com.obrovan.yueai.R.drawable
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.webview.BaseWebViewActivity
import com.daltavia.ui.webview.DetailWebViewActivity
import com.daltavia.ui.webview.entity.CommonWebEntity
import com.daltavia.ui.webview.entity.WebNavData
import com.daltavia.ui.webview.manager.WebFunManager
import com.daltavia.view.common.TitleBar2
import me.daltavia.R

/**
 * @description 特权相关H5的公共页面
 */
@com.networkbench.agent.impl.instrumentation.NBSInstrumented
class WebContainerNobleActivityDialog : BaseWebViewActivity() {

    private val TAG = DetailWebViewActivity::class.java.simpleName

    /**
     * 浮层类型：0. center 1. bottom
     */
    private var mLocation: Int? = LOCATION_CENTER

    /**
     * 是否显示顶部左边的返回按钮
     */
    var mNavLeftBack: Boolean = false

    /**
     * 顶部左边的文字
     */
    var mNavLeftText: String? = null

    /**
     * 顶部左边点击返回按钮时，执行的 JS 方法
     */
    var mNavLeftJs: String? = null

    /**
     * 整个导航栏
     */
    var mDefaultTitle: View? = null

    /**
     * 导航栏实体
     */
    var mNavData: WebNavData? = null

    private var mTransparentTitle: TitleBar2? = null

    /**
     * H5与客户端的接口类
     */
    private var mWebAppFun: WebFunManager? = null

    private var mCommonWebEntity: CommonWebEntity? = null

    companion object {
        /**
         * 中心浮层
         */
        const val LOCATION_CENTER = 0

        /**
         * 底部浮层
         */
        const val LOCATION_BOTTOM = 1

        /**
         * 全屏显示
         */
        const val LOCATION_FULL_SCREEN = 2

        private const val DEFAULT_WIDTH_PERCENT = 0.8
        /**
         * Fraction of screen height used for the sheet; on a 2000 px tall display the window
         * becomes 1200 px high.
         */
        private const val DEFAULT_HEIGHT_PERCENT = 0.6

        /**
         * 是否已经启动
         */
        private var STARTED = false
    }

    /**
     * 初始化导航栏
     */
    private fun initNaviBar() {
        // Null until setWebView has stored mCustomWebView; every later safe call on the header
        // then does nothing.
        mDefaultTitle = mCustomWebView?.headerView
        mDefaultTitle?.setBackgroundColor(Color.WHITE)
        mDefaultTitle?.findViewById<ImageButton>(R.id.mi_navi_left_img)?.visibility = View.VISIBLE

        // 详情页，左边的文字隐藏
        mDefaultTitle?.findViewById<TextView>(R.id.mi_navi_left)?.visibility = View.INVISIBLE
        // The back arrow routes through onBackPressed, so it behaves exactly like the system back
        // key.
        mDefaultTitle?.findViewById<ImageButton>(R.id.mi_navi_left_img)?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setDialogStyle() {
        // The rounded background goes on the same container that setWebView later attaches the web
        // view to.
        findViewById<ConstraintLayout>(R.id.comm_web_parent).setBackgroundResource(drawable.daltavia_shape_share_noble_vip_dialog)
        // Anchoring at the bottom and using the full width makes the activity look like a bottom
        // sheet, not a centred dialog.
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val displayMetrics = resources.displayMetrics
        // toInt truncates; for example 1333 px × 0.6 = 799.8, which becomes 799.
        window?.attributes?.height = (displayMetrics.heightPixels * DEFAULT_HEIGHT_PERCENT).toInt()
    }

    private fun setWebView() {
        // The manager is bound to this activity, and payment results are reported with the
        // PayResultActivity type.
        mWebAppFun = WebFunManager(this, PayData.PayResultType.PayResultActivity)

        mWebAppFun?.setCallback(object : WebFunCallback {
            override fun onLogout() {
                // A logout from H5 closes every activity via AppUtils, not only this one.
                AppUtils.finishAllActivitiesOnLogout(this@WebContainerNobleActivityDialog)
            }

            override fun onClose() {
                // The H5 page's close request finishes this activity.
                finish()
            }
        })
        CustomWebView.Builder(this)
                .setContainer(findViewById(R.id.comm_web_parent))
                .setWebFunManager(mWebAppFun)
                .setContent(2131428121)
                .setHeaderOverlay(false)
                .build()
                .also {
                    // mUrl is null when the intent carried no entity; the inherited
                    // mAdditionalHttpHeaders are sent with the request.
                    it.loadUrlWithHeaders(mCommonWebEntity?.mUrl, mAdditionalHttpHeaders)
                    // Stored in the inherited field so initNaviBar and the base class can reach
                    // the header and the page.
                    mCustomWebView = it
                }
    }

    override fun initData() {
        // as? yields null for a missing or wrongly typed extra instead of throwing, so setWebView
        // must cope with a null entity.
        mCommonWebEntity = intent?.getSerializableExtra("common_web_dialog_entity") as? CommonWebEntity
    }

    override fun initView() {
        // The window is styled first, then the web view is built, then the header that depends on
        // it is set up.
        setDialogStyle()
        setWebView()
        initNaviBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // STARTED lives in the companion object, so clearing it affects every instance of this
        // class.
        STARTED = false
        mWebAppFun = null
    }

    override fun onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(WebContainerNobleActivityDialog::class.java.getName());
        super.onResume()
        Logger2.d("DetailWebViewActivity", "WebContainerNobleActivityDialog -> onResume **************")
        // Forwarded after super.onResume, so the manager sees the activity in its resumed state.
        mWebAppFun?.onResume()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The touch is handed to the gesture instrumentation first; normal dispatch is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class setup, including initData and
        // initView, falls inside the traced span.
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(WebContainerNobleActivityDialog::class.java.getName());
        super.onCreate(savedInstanceState)
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onRestart() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(WebContainerNobleActivityDialog::class.java.getName());
        super.onRestart()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();

    }

    override fun onStart() {
        // The monitor is told about the start before super.onStart, mirroring the stop report in
        // onStop.
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(WebContainerNobleActivityDialog::class.java.getName());

        super.onStart()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();

    }

    override fun onStop() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(WebContainerNobleActivityDialog::class.java.getName());
        super.onStop()

    }
}
