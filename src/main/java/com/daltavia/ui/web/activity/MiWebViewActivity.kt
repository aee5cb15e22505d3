/*
 * Hosts an H5 page in a MiWebView and answers the callbacks that its base web activity and the
 * page's JavaScript bridge make into it. Bridge calls such as passH5DataToNativePage,
 * setRightButton, setFuctionName and setApplyModeId store values in fields, and later callbacks
 * read them. The page type and expiry date drive the VIP click handler once loading reaches 100,
 * the share list backs showShareDialog, the stored JS function name receives the picked moment in
 * onActivityResult, and the apply id is returned from finish. mPayResultType chooses which bridge
 * object is exposed, while mZoomEnable and one contract URL turn on zoom settings. Most methods
 * sit between AppMethodBeat i/o calls with matching numbers, and lifecycle overrides also report
 * to the NBS and AsmActivityHelper monitors.
 */
package com.daltavia.ui.web.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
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
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.VipManagerCenterActivity
import com.daltavia.ui.pay.bean.FavourableCommentUrl
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.web.bean.H5SelectMoment
import com.daltavia.ui.web.view.MiWebView
import com.daltavia.ui.web.view.ShareMomentDialog
import com.daltavia.ui.webview.entity.HighPraiseRose
import com.daltavia.ui.webview.entity.WebNavData

import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import app.core.feature.config.cache.AppConfigCache
import app.core.feature.webview.bridge.MiWebAppInterface as PermissionUtils
import app.core.util.Logger2
import app.core.module.router.ArouterHelper
import app.core.module.router.ArouterHelper.Route as RouteBuilder
import app.core.navigation.router.callback.result.StartActivityForResultCallback

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The public fields mFavourableCommentUrl, mPayResultType and mZoomEnable are never assigned in
 * this class; initParams runs ArouterHelper.inject(this) after the base parameters are set up.
 */
@NBSInstrumented
class MiWebViewActivity : AbstractWebViewActivity() {
    /**
     * Stays 0 until setApplyModeId is called, and finish returns only values above 0.
     */
    private var mApplyModelId: Int = 0
    /**
     * Null until getContentView inflates the bottom button bar; onWebViewPageFinished makes it
     * visible.
     */
    private var mContentView: View? = null
    /**
     * Read twice: getContentView builds the bar only when its button_url is non-empty, and the
     * button click builds its VIEW intent from the same url.
     */
    var mFavourableCommentUrl: FavourableCommentUrl? = null
    /**
     * Filled by passH5DataToNativePage and forwarded as the pref_vip_expire_time extra when the
     * VIP entry is tapped.
     */
    private var vip_expire_time_ymd: String? = null
    /**
     * Only the value "vipcenter" makes onWebViewProgressChanged install the VIP click handler.
     */
    private var mH5PageType: String? = null
    /**
     * The values 0, 1 and 2 each pick a pay-result mode in getMiWebAppInterface; any other value
     * falls back to the base bridge.
     */
    var mPayResultType: Int = 0
    /**
     * Set by setRightButton; a non-empty list lets showShareDialog open and can make the right
     * button visible.
     */
    private var mShareParams: List<String>? = null
    /**
     * Name of the page's JS function that receives the selected moment as JSON after request 11
     * returns.
     */
    private var mJSMethodName: String? = null
    /**
     * When true, onConfigWebView applies setOtherWebSetting to every page this activity
     * configures.
     */
    var mZoomEnable: Boolean = false
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Every method pairs AppMethodBeat.i with an o call carrying the same number, so each early
     * return (for example in getValidColor and setDefaultTitle) makes its own o call before
     * leaving.
     */
    init {
        AppMethodBeat.i(301254)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(301254)
    }

    /**
     * Accepts only the "#RRGGBB" or "#AARRGGBB" shapes, meaning 7 or 9 characters starting with
     * '#', before calling Color.parseColor. For example, "#FF0000" gives opaque red, while "#F00"
     * has length 4 and returns the sentinel. A parse failure such as "#GGGGGG" is caught and also
     * falls through to the sentinel.
     */
    private fun getValidColor(colorText: String?): Int {
        AppMethodBeat.i(301260)
        // The explicit null check after isEmptyText lets Kotlin smart-cast colorText to a non-null
        // String for startsWith and length.
        if (!TextUtils2.isEmptyText(colorText) && colorText != null && colorText.startsWith("#") && (colorText.length == 7 || colorText.length == 9)) {
            try {
                val color: Int = Color.parseColor(colorText)
                AppMethodBeat.o(301260)
                return color
            } catch (exception: Exception) {
            }
        }
        AppMethodBeat.o(301260)
        // sentinel value meaning "no valid color"
        return -999090909
    }

    /**
     * Turns on pinch zoom with the on-screen zoom buttons hidden, plus wide viewport and overview
     * mode so a wide page first fits the screen. If webSettings is null, nothing changes.
     */
    private fun setOtherWebSetting() {
        AppMethodBeat.i(301275)
        val settings: WebSettings? = mWebView?.webSettings
        settings?.setSupportZoom(true)
        settings?.setBuiltInZoomControls(true)
        settings?.setUseWideViewPort(true)
        settings?.setLoadWithOverviewMode(true)
        settings?.setDisplayZoomControls(false)
        AppMethodBeat.o(301275)
    }

    override fun closePage() {
        AppMethodBeat.i(301257)
        // The result is set before finish() is called, so the caller receives it; -1 is
        // Activity.RESULT_OK.
        setResult(-1)
        finish()
        AppMethodBeat.o(301257)
    }

    /**
     * Builds the bar only when mShowContentView is true and button_url is non-empty; otherwise it
     * returns whatever mContentView already holds, which is null at first. Each call that meets
     * both conditions inflates a new view and replaces the old one.
     */
    override fun getContentView(): View? {
        AppMethodBeat.i(301258)
        if (mShowContentView) {
            val favourableCommentUrl = this.mFavourableCommentUrl
            if (favourableCommentUrl != null && !TextUtils2.isEmptyText(favourableCommentUrl.button_url)) {
                // Inflated against mWebView so layout params of the right type are produced, but
                // with attachToRoot false; the caller receives the view unattached.
                this.mContentView = layoutInflater.inflate(2131427474, mWebView, false)
                val layoutParams = mContentView?.layoutParams as ConstraintLayout.LayoutParams
                // Pins the bar's bottom to the web view's bottom and uses id 0 when there is no
                // web view. The bar stays GONE until a page finishes loading.
                layoutParams.bottomToBottom = mWebView?.id ?: 0
                mContentView?.layoutParams = layoutParams
                mContentView?.visibility = View.GONE
                val button = mContentView?.findViewById<Button>(2131231806)
                button?.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(view: View) {
                        NBSActionInstrumentation.onClickEventEnter(view)
                        AppMethodBeat.i(301249)
                        val packageManager = this@MiWebViewActivity.packageManager
                        // Builds an ACTION_VIEW intent for button_url, which queryIntentActivities
                        // then checks for a handler.
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(this@MiWebViewActivity.mFavourableCommentUrl?.button_url))
                        val collection: Collection<*>? = packageManager.queryIntentActivities(intent, 0)
                        // only leave for the store page when some app can open it
                        if (!(collection == null || collection.isEmpty())) {
                            // The request is enqueued asynchronously, and the activity is left
                            // right after without waiting for its reply.
                            ApiClient.getInstance().createHighPraiseRose().enqueue(object : Callback<HighPraiseRose> {
                                override fun onFailure(call: Call<HighPraiseRose>, throwable: Throwable) {
                                    AppMethodBeat.i(301247)
                                    AppMethodBeat.o(301247)
                                }

                                override fun onResponse(call: Call<HighPraiseRose>, response: Response<HighPraiseRose>) {
                                    AppMethodBeat.i(301248)
                                    AppMethodBeat.o(301248)
                                }
                            })
                            this@MiWebViewActivity.startActivity(intent)
                            // This goes through this class's finish override, so a positive
                            // mApplyModelId is still reported.
                            this@MiWebViewActivity.finish()
                        }
                        AppMethodBeat.o(301249)
                        NBSActionInstrumentation.onClickEventExit()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })
            }
        }
        val contentView = this.mContentView
        AppMethodBeat.o(301258)
        return contentView
    }

    /**
     * With JS disabled it returns null, so no bridge object is offered. With JS enabled, types 0,
     * 1 and 2 each build a new bridge in the matching pay-result mode and keep it in
     * mJavascriptInterface; for example, mPayResultType 1 yields the PrintToast mode. Any other
     * type defers to the base class.
     */
    override fun getMiWebAppInterface(jsEnable: Boolean): Any? {
        AppMethodBeat.i(301259)
        Logger2.d(TAG, "getMiWebAppInterface :: jsEnable = " + jsEnable)
        val miWebAppInterface: Any?
        if (jsEnable) {
            when (this.mPayResultType) {
                0 -> {
                    mJavascriptInterface = PermissionUtils(this, PayData.PayResultType.PayResultActivity)
                    miWebAppInterface = mJavascriptInterface
                }
                1 -> {
                    mJavascriptInterface = PermissionUtils(this, PayData.PayResultType.PrintToast)
                    miWebAppInterface = mJavascriptInterface
                }
                2 -> {
                    mJavascriptInterface = PermissionUtils(this, PayData.PayResultType.CustomPayResult)
                    miWebAppInterface = mJavascriptInterface
                }
                else -> {
                    miWebAppInterface = super.getMiWebAppInterface(jsEnable)
                }
            }
        } else {
            miWebAppInterface = null
        }
        AppMethodBeat.o(301259)
        return miWebAppInterface
    }

    override fun initParams() {
        AppMethodBeat.i(301261)
        Logger2.d(TAG, "initParas ::")
        super.initParams()
        ArouterHelper.inject(this)
        AppMethodBeat.o(301261)
    }

    /**
     * An empty topic does nothing. Otherwise the topic JSON is parsed with Gson into a
     * RecommendEntity and handed to the publish route, with "topic" as the referring page.
     */
    override fun joinMoment(topic: String?) {
        AppMethodBeat.i(301262)
        if (!TextUtils2.isEmptyText(topic)) {
            val routeBuilder: RouteBuilder = ArouterHelper.build("/moment/publish")
            routeBuilder.withParam("selected_topic", Gson().fromJson(topic, RecommendEntity::class.java))
            routeBuilder.withParam("creat_moment_refer_page", "topic")
            routeBuilder.navigate()
        }
        AppMethodBeat.o(301262)
    }

    /**
     * Request 11 turns the returned Moment into an H5SelectMoment and passes its JSON to
     * mJSMethodName. If the extra is missing or not a Moment, the safe cast yields null, every
     * field stays null, and the JS function is still called as long as the web view exists.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        AppMethodBeat.i(301263)
        super.onActivityResult(requestCode, resultCode, intent)
        // 11: a moment was picked on the page opened by openMemberMoment
        if (requestCode == 11 && resultCode == RESULT_OK) {
            val serializableExtra: Serializable? = intent?.getSerializableExtra("moment_data")
            val moment: Moment? = serializableExtra as? Moment
            if (this.mWebView != null) {
                val selectMoment = H5SelectMoment()
                selectMoment.id = moment?.moment_id
                selectMoment.content = moment?.content
                // Copies the image list into a new ArrayList instead of sharing the Moment's list.
                selectMoment.moment_images = moment?.moment_images?.let { ArrayList(it) }
                selectMoment.moment_video = moment?.moment_video
                selectMoment.moment_tag = moment?.moment_tag
                callJSMethod(this.mJSMethodName, selectMoment.toJson())
            }
        } else if (requestCode == 12 && resultCode == RESULT_OK) {
            finish()
        }
        AppMethodBeat.o(301263)
    }

    override fun onConfigWebView(miWebView: MiWebView?) {
        AppMethodBeat.i(301264)
        Logger2.d(TAG, "webView :: webView = " + (miWebView != null))
        // The zoom settings are applied after the base configuration has run.
        super.onConfigWebView(miWebView)
        if (this.mZoomEnable) {
            setOtherWebSetting()
        }
        AppMethodBeat.o(301264)
    }

    /**
     * closePage, the rate button's click and request 12 all close the page through this override.
     */
    override fun finish() {
        Logger2.d(TAG, "finish :: mApplyModelId = " + this.mApplyModelId)
        // Only a positive id is reported back, as a string extra with RESULT_OK; it is set before
        // super.finish so the caller still gets it.
        if (this.mApplyModelId > 0) {
            val intent = Intent()
            intent.putExtra("apply_model_id", this.mApplyModelId.toString())
            setResult(-1, intent)
        }
        super.finish()
    }

    public override fun onDestroy() {
        AppMethodBeat.i(301265)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(301265)
    }

    public override fun onPause() {
        AppMethodBeat.i(301266)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(301266)
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MiWebViewActivity::class.java.name)
        AppMethodBeat.i(301267)
        super.onResume()
        // Runs on every resume after super.onResume, including when the user returns from another
        // app.
        handleWxPayResult()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(301267)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onWebViewPageFinished(webView: WebView?, url: String?) {
        AppMethodBeat.i(301268)
        super.onWebViewPageFinished(webView, url)
        val title: String
        // The customer-service id is matched as plain text anywhere in the URL; for example, id
        // 123 matches any URL containing "123". A match sets a fixed title, and any other URL uses
        // the page title or an empty string.
        if (url != null && url.contains(AppConfigCache.getCustomerServiceId().toString())) {
            title = "联系客服"
        } else {
            title = webView?.title ?: ""
        }
        Log.e(TAG, "onPageFinished" + webView?.title)
        mWebView?.setDefaultAppbarTitleText(title)
        // String concatenation turns a null url into the text "null" before it is passed to
        // androidLoadNavi.
        callJSMethod("androidLoadNavi", "" + url)
        // The bar built by getContentView stays hidden until the first page load finishes.
        if (this.mContentView != null && mShowContentView) {
            mContentView?.visibility = View.VISIBLE
        }
        AppMethodBeat.o(301268)
    }

    override fun onWebViewPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
        AppMethodBeat.i(301269)
        super.onWebViewPageStarted(webView, url, bitmap)
        // Each new page load hides the right slot, so the page must call setRightButton or
        // updateAndroidNaviRight again to show it.
        mWebView?.setDefaultAppbarRightHidden()
        AppMethodBeat.o(301269)
    }

    override fun onWebViewProgressChanged(webView: WebView?, newProgress: Int) {
        AppMethodBeat.i(301270)
        super.onWebViewProgressChanged(webView, newProgress)
        // Only a load that reaches 100 on a "vipcenter" page installs the handler, and each such
        // load installs it again. The handler ignores a second tap within 1000 ms.
        if (100 == newProgress && "vipcenter" == this.mH5PageType) {
            mWebView?.setDefaultAppbarVipClick(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(view: View?) {
                    AppMethodBeat.i(301250)
                    val intent = Intent(this@MiWebViewActivity, VipManagerCenterActivity::class.java)
                    intent.putExtra("pref_vip_expire_time", this@MiWebViewActivity.vip_expire_time_ymd)
                    this@MiWebViewActivity.startActivity(intent)
                    SensorsTracker.trackClickEvent(SensorsTracker.getCurrentPage(), "会员特权管理")
                    AppMethodBeat.o(301250)
                }
            })
        }
        AppMethodBeat.o(301270)
    }

    override fun onWebViewShouldOverrideUrlLoading(webView: WebView?, url: String?): Int {
        AppMethodBeat.i(301271)
        // For the contract-view page, identified by both the host and the file name appearing in
        // the URL, zoom is enabled before the base class decides. The base result is returned
        // unchanged.
        if (this.mWebView != null && url != null && url.contains("sdk.yunhetong.com") && url.contains("contract_view_m.html")) {
            setOtherWebSetting()
        }
        val onWebViewShouldOverrideUrlLoading: Int = super.onWebViewShouldOverrideUrlLoading(webView, url)
        AppMethodBeat.o(301271)
        return onWebViewShouldOverrideUrlLoading
    }

    /**
     * Opens the user's own moments list in selection mode with request code 11, so the chosen
     * moment comes back through onActivityResult.
     */
    override fun openMemberMoment() {
        AppMethodBeat.i(301272)
        val mine: BaseMemberBean = ExtCurrentMember.mine(this)
        val routeBuilder: RouteBuilder = ArouterHelper.build("/moment/member_moment")
        routeBuilder.withParam("member_id", mine.id)
        routeBuilder.withParam("out_come_type", "select_moment")
        routeBuilder.withParam("delete_comment_from_page", "H5页")
        routeBuilder.withCallback(StartActivityForResultCallback(requestCode = 11, activity = this))
        routeBuilder.navigate()
        AppMethodBeat.o(301272)
    }

    /**
     * Only the two keys shown are recognised and any other type is ignored; a later call with the
     * same key overwrites the earlier value.
     */
    override fun passH5DataToNativePage(data: String, type: String) {
        AppMethodBeat.i(301273)
        if ("vip_expire_time_ymd" == type) {
            vip_expire_time_ymd = data
        }
        if ("h5_page_type" == type) {
            mH5PageType = data
        }
        AppMethodBeat.o(301273)
    }

    override fun setApplyModeId(id: Int) {
        this.mApplyModelId = id
    }

    /**
     * The JSON is parsed into WebNavData; a null result returns early. Each colour goes through
     * getValidColor, so an invalid colour reaches setDefaultAppbarTitle as the sentinel. The
     * callback applies the colour it receives to the status bar, and parse errors are logged
     * rather than thrown.
     */
    override fun setDefaultTitle(defaultTitle: String?) {
        AppMethodBeat.i(301274)
        try {
            val navData: WebNavData? = Gson().fromJson(defaultTitle, WebNavData::class.java)
            if (navData == null) {
                AppMethodBeat.o(301274)
                return
            }
            mWebView?.setDefaultAppbarTitle(navData.title, getValidColor(navData.titleColor), getValidColor(navData.bgColor)) { color: Int ->
                AppMethodBeat.i(301251)
                StatusBarUtils.applyStatusBarColor(this@MiWebViewActivity, color)
                AppMethodBeat.o(301251)
            }
        } catch (exception: Exception) {
            Logger2.e(TAG, exception.message)
        }

        AppMethodBeat.o(301274)
    }

    override fun setFuctionName(name: String?) {
        this.mJSMethodName = name
    }

    /**
     * The list is stored even when the button stays hidden. For example, two entries with type
     * "task" hide the button, but showShareDialog can still open.
     */
    override fun setRightButton(list: List<String>?, type: String?) {
        AppMethodBeat.i(301276)
        this.mShareParams = list
        mWebView?.setAppbarRightVisible((list?.size ?: 0) > 0 && "task" != type)
        AppMethodBeat.o(301276)
    }

    override fun showShareDialog() {
        AppMethodBeat.i(301277)
        // A null or empty share list leaves the dialog closed.
        if ((this.mShareParams?.size ?: 0) > 0) {
            ShareMomentDialog(this, this, this.mShareParams).show()
        }
        AppMethodBeat.o(301277)
    }

    override fun updateAndroidNaviLeft(back: Boolean, normalSrc: String?, selectedSrc: String?) {
    }

    override fun updateAndroidNaviRight(text: String?, color: String?) {
        AppMethodBeat.i(301278)
        mWebView?.updateDefaultAppbarRight(text, color)
        AppMethodBeat.o(301278)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // The gesture monitor sees each touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's creation work is included in
        // the trace.
        NBSTraceEngine.startTracing(MiWebViewActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, keyEvent)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MiWebViewActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MiWebViewActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MiWebViewActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        private val TAG: String = MiWebViewActivity::class.java.simpleName
    }
}
