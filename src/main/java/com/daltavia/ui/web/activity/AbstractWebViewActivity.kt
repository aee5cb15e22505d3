/*
 * A base activity that hosts a MiWebView page and links it to native code. onCreate runs a fixed
 * order: initParams reads injected arguments and the status bar height, and initHeaders fills the
 * shared header map. createWebView and onConfigWebView then build and style the view, the two
 * inner clients are attached, and the URL loads only if UrlValidator allows it. The inner clients
 * forward WebView events to open onWebView* hooks that subclasses override. Lifecycle callbacks
 * and the back button reach the page through callJSMethod and evaluateJavascript.
 */
package com.daltavia.ui.web.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import app.core.base.sensors.SensorsTracker
import app.common.base.config.AppConfig
import app.scheme.SchemeRouter
import filechooser.ImageChooser
import app.core.feature.webview.bridge.MiWebAppInterface
import app.core.feature.webview.host.WebViewHost
import app.core.feature.webview.security.UrlValidator
import app.core.module.router.ArouterHelper
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.util.Logger2
import app.util.PrefUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.web.view.MiWebView
import com.daltavia.ui.webview.entity.WebNavData
import java.util.HashMap

/**
 * Acts as the WebViewHost that the JS bridge calls back into, and listens to its own MiWebView's
 * scrolling to tint a transparent appbar.
 */
abstract class AbstractWebViewActivity : AppCompatActivity(), WebViewHost, MiWebView.OnScrollChangedListener {
    companion object {
        private val TAG: String = AbstractWebViewActivity::class.java.simpleName
    }

    /**
     * Filled once in onCreate by initHeaders and sent with the first loadURL; getHeaders hands out
     * this same instance, so any caller's edits change it for later users.
     */
    private val mHeadersMap = HashMap<String, String>()
    /**
     * Gates both registration of the JS interface in getMiWebAppInterface and every callJSMethod
     * or callJSMethodAsync; when false those calls are dropped without notice.
     */
    var mJsEnable = true
    var mShowLoadingView = true
    /**
     * Prefix of a javascript: URL. onWebViewPageStarted appends a space and mStatusBarHeight, so a
     * height of 24 makes the page run "... appStateHeight =  24".
     */
    private var mInjectCode = "javascript:var h5InitData = {}; h5InitData.appStateHeight = "
    /**
     * Set by onConfigWebView for TRANSPARENT or NONE appbars and by getTopNoContentHeight; never
     * cleared here. onCreateEnd and onResume read it to reapply the transparent status bar.
     */
    var isTranslucent = false
    var mJavascriptInterface: MiWebAppInterface? = null
    var mNavData: WebNavData? = null
    var mShowContentView = false
    /**
     * Status bar height stored as returned by DensityUtils.pxToDp in initParams; it stays 0 until
     * then.
     */
    private var mStatusBarHeight = 0
    /**
     * Read through getAppbarType when onConfigWebView builds the style, so it must hold its final
     * value before onCreate reaches that step.
     */
    var mTitleType = 0
    var mURL: String? = null
    /**
     * Created lazily on the first file chooser request; onActivityResult forwards picker results
     * to it.
     */
    private var mWebFileChooser: ImageChooser? = null
    var mWebView: MiWebView? = null

    /**
     * Subclass hooks for custom views; onConfigWebView passes whatever they return, null by
     * default, into the MiWebView builder.
     */
    open fun getAppbarView(): View? {
        return null
    }

    open fun getContentView(): View? {
        return null
    }

    open fun getLoadingView(): View? {
        return null
    }

    // mTitleType: -1 none, 0 default, 1 transparent, 2 custom
    private fun getAppbarType(): MiWebView.ButtonStyle {
        // Any value outside -1..2 falls back to DEFAULT, e.g. 5 gives DEFAULT.
        return when (mTitleType) {
            -1 -> MiWebView.ButtonStyle.NONE
            0 -> MiWebView.ButtonStyle.DEFAULT
            1 -> MiWebView.ButtonStyle.TRANSPARENT
            2 -> MiWebView.ButtonStyle.CUSTOM
            else -> MiWebView.ButtonStyle.DEFAULT
        }
    }

    /**
     * Builds a fresh style object each call from the current field values.
     */
    private fun getWebViewStyle(): MiWebView.WebViewStyle {
        val style = MiWebView.WebViewStyle()
        style.setAppbarType(getAppbarType())
        style.setShowLoadingView(mShowLoadingView)
        style.setShowContentView(mShowContentView)
        return style
    }

    /**
     * Forwards console, progress, title and file chooser events to the activity.
     */
    inner class CustomChromeClient : WebChromeClient() {

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            // Each AppMethodBeat.i/o pair brackets a body for method tracing; keep them paired
            // when editing.
            AppMethodBeat.i(301227)
            Logger2.d(TAG, "onConsoleMessage :: " + consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId())
            // The hook's answer becomes the return value; the default of true marks every message
            // as handled.
            val handled = onWebViewConsoleMessage(consoleMessage)
            AppMethodBeat.o(301227)
            return handled
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            AppMethodBeat.i(301228)
            super.onProgressChanged(view, newProgress)
            onWebViewProgressChanged(view, newProgress)
            AppMethodBeat.o(301228)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            AppMethodBeat.i(301229)
            super.onReceivedTitle(view, title)
            // A null title leaves the tracked page title unchanged.
            if (title != null) {
                SensorsTracker.trackerInstance.setPageTitle(title)
            }
            AppMethodBeat.o(301229)
        }

        /**
         * Always returns true, telling the WebView the chooser request is taken. The callback is
         * passed on only when non-null, after a cast that widens the element nullability.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            valueCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            AppMethodBeat.i(301230)
            if (mWebFileChooser == null) {
                mWebFileChooser = ImageChooser(this@AbstractWebViewActivity)
            }
            val imageChooser = mWebFileChooser
            if (imageChooser != null) {
                @Suppress("UNCHECKED_CAST")
                if (valueCallback != null) imageChooser.showFileChooser(valueCallback as ValueCallback<Array<Uri>?>)
            }
            AppMethodBeat.o(301230)
            return true
        }
    }

    @NBSInstrumented
    inner class CustomWebViewClient : NBSWebViewClient() {

        override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, url, bitmap)
            AppMethodBeat.i(301235)
            super.onPageStarted(webView, url, bitmap)
            // The loading view is shown before the hook runs; the default hook injects h5InitData
            // on every page start, redirects included.
            mWebView?.showLoading()
            onWebViewPageStarted(webView, url, bitmap)
            AppMethodBeat.o(301235)
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            AppMethodBeat.i(301234)
            super.onPageFinished(webView, url)
            mWebView?.hideLoading()
            onWebViewPageFinished(webView, url)
            AppMethodBeat.o(301234)
        }

        override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            AppMethodBeat.i(301236)
            Logger2.d(TAG, "CustomWebViewClient -> onReceivedError :: errorCode = " + errorCode + ", description = " + description + ", failingUrl = " + failingUrl)
            mWebView?.hideLoading()
            // Stops the failed load and hides the loading view before the subclass hook sees the
            // error.
            webView?.stopLoading()
            onWebViewReceivedError(webView, errorCode, description, failingUrl)
            AppMethodBeat.o(301236)
        }

        /**
         * A null from the hook lets the WebView fetch the resource itself.
         */
        override fun shouldInterceptRequest(webView: WebView?, url: String?): WebResourceResponse? {
            AppMethodBeat.i(301237)
            val response = onWebViewShouldInterceptRequest(webView, url)
            AppMethodBeat.o(301237)
            return response
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            AppMethodBeat.i(301238)
            val overrideResult = onWebViewShouldOverrideUrlLoading(webView, url)
            var handled = false
            // Maps the hook's three-way answer: -1 defers to the superclass, 1 consumes the URL,
            // and any other value, e.g. 0, returns false so the WebView loads it.
            if (overrideResult == -1) {
                handled = super.shouldOverrideUrlLoading(webView, url)
            } else if (overrideResult == 1) {
                handled = true
            }
            AppMethodBeat.o(301238)
            return handled
        }
    }

    override fun getWebView(): MiWebView? {
        return mWebView
    }

    open fun createWebView(): MiWebView {
        return MiWebView(this)
    }

    /**
     * The builder chain is null-safe, so a null view skips every step. The JS interface is
     * registered under the name "Mi". The nav callback maps back to onBackPressed and share to
     * showShareDialog and ignores other actions.
     */
    open fun onConfigWebView(miWebView: MiWebView?) {
        miWebView?.setStyle(getWebViewStyle())
            ?.appbarView(getAppbarView())
            ?.loadingView(getLoadingView())
            ?.contentView(getContentView())
            ?.build()
            ?.setCrossDomainEnable(true)
            ?.registerLifecycle(this)
            ?.setWebViewSettings()
            ?.setJavaScriptInterface(getMiWebAppInterface(mJsEnable), "Mi")
            ?.initAppbar { status: MiWebView.NavAction ->
                AppMethodBeat.i(301244)
                if (status == MiWebView.NavAction.CLICK_BACK) {
                    onBackPressed()
                } else if (status == MiWebView.NavAction.CLICK_SHARE) {
                    showShareDialog()
                }
                AppMethodBeat.o(301244)
            }
        // TRANSPARENT and NONE appbars have no opaque bar above the page, so the status bar is
        // later made transparent.
        if (getAppbarType() == MiWebView.ButtonStyle.TRANSPARENT || getAppbarType() == MiWebView.ButtonStyle.NONE) {
            isTranslucent = true
        }
    }

    /**
     * Each call with jsEnable true makes a new interface and keeps it in mJavascriptInterface,
     * which onDestroy clears.
     */
    open fun getMiWebAppInterface(jsEnable: Boolean): Any? {
        if (jsEnable) {
            val appInterface = MiWebAppInterface(this, PayData.PayResultType.PayResultActivity)
            mJavascriptInterface = appInterface
            return appInterface
        }
        return null
    }

    open fun onWebViewPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
        mWebView?.loadURL("$mInjectCode $mStatusBarHeight")
    }

    open fun onWebViewPageFinished(webView: WebView?, url: String?) {
    }

    /**
     * Returning true marks console messages as handled.
     */
    open fun onWebViewConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return true
    }

    open fun onWebViewReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
    }

    open fun onWebViewShouldInterceptRequest(webView: WebView?, url: String?): WebResourceResponse? {
        return null
    }

    open fun onWebViewProgressChanged(webView: WebView?, newProgress: Int) {
    }

    // Returns 1 when the URL is consumed here, -1 to let the WebView load it.
    open fun onWebViewShouldOverrideUrlLoading(view: WebView?, url: String?): Int {
        if (url != null && url.startsWith("mqqwpa:")) {
            startViewIntent(url)
            finish()
            return 1
        } else if (url != null && url.startsWith("market:")) {
            startViewIntent(url)
            return 1
        } else if (url != null && url.startsWith("weixin:")) {
            Logger2.i(TAG, "wxPay : view = $view, url = $url")
            startViewIntent(url)
            finish()
            return 1
        } else if (url != null && url.startsWith("daltavia:")) {
            SchemeRouter(this).parseUri(Uri.parse(url))
            return 1
        } else if (!(url != null && url.startsWith("http://")) && !(url != null && url.startsWith("https://"))) {
            Logger2.i(TAG, "过滤的重定向地址:$url")
            return 1
        } else {
            return -1
        }
    }

    /**
     * When no app handles the URL, the failure is only logged and the page stays as it is.
     */
    private fun startViewIntent(url: String) {
        try {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Logger2.i(TAG, "no activity for url:$url")
        }
    }

    open fun initParams() {
        // Injection runs before anything reads the fields, because onCreate calls this first.
        ArouterHelper.inject(this, AbstractWebViewActivity::class.java)
        mStatusBarHeight = DensityUtils.pxToDp(DensityUtils.getStatusBarHeight(this))
    }

    fun getHeaders(): HashMap<String, String> {
        return mHeadersMap
    }

    /**
     * Adds three fixed headers; put replaces any value a subclass set earlier under the same key,
     * so subclasses should add theirs after calling super.
     */
    open fun initHeaders(headersMap: HashMap<String, String>) {
        headersMap.put("unique_id", "")
        val apiKey: String = AppConfig.getMiApiKey(this)
        headersMap.put("ApiKey", apiKey)
        headersMap.put("app_versionCode", "132")
    }

    /**
     * The order matters: params and headers before the view, configuration before setContentView,
     * and clients attached before the first load.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initParams()
        initHeaders(mHeadersMap)
        mWebView = createWebView()
        onConfigWebView(mWebView)
        setContentView(mWebView)
        mWebView?.setWebViewClient(CustomWebViewClient())
        mWebView?.setWebChromeClient(CustomChromeClient())
        mWebView?.setOnScrollChangedListener(this)
        CookieSyncManager.createInstance(this)
        // On rejection the activity finishes at once, so no load, willAppear event or onCreateEnd
        // runs.
        if (!UrlValidator.isAllowed(mURL, javaClass.simpleName)) {
            finish()
            return
        }
        mWebView?.loadURL(mURL, mHeadersMap)
        callJSMethod("webView_willAppear", null)
        // Resets a shared preference flag each time a page opens.
        PrefUtils.putBoolean(this, "refresh_tabme", false)
        onCreateEnd()
        Logger2.d(TAG, "onCreate :: mUrl = $mURL")
    }

    /**
     * Applies the status bar look chosen during configuration.
     */
    open fun onCreateEnd() {
        if (isTranslucent) {
            StatusBarUtils.applyTransparentStatusBar(this, 0, true)
        } else {
            StatusBarUtils.applyStatusBarStyle(this, -1, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.d(TAG, "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode")
        // Results reach the chooser only if a file chooser request created one.
        mWebFileChooser?.onActivityResult(requestCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.d(TAG, "onDestroy :: mWebView = ")
        // Runs after super.onDestroy; the call is posted to the UI thread, and the interface
        // reference is dropped afterwards.
        callJSMethod("webView_didDisappear", null)
        mJavascriptInterface = null
    }

    override fun onPause() {
        super.onPause()
        // The page is told before lifecycle listeners run; cookie syncing stops here and restarts
        // in onResume.
        callJSMethod("webView_willDisappear", null)
        val activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener::class.java)
        activityLifecycleListener?.onActivityPause(this)
        val activityLifecycleListener2 = ServiceLocator.get(ActivityLifecycleListener::class.java)
        activityLifecycleListener2?.onPause(this)
        CookieSyncManager.getInstance().stopSync()
    }

    override fun onResume() {
        super.onResume()
        val activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener::class.java)
        activityLifecycleListener?.onActivityResume(this)
        val activityLifecycleListener2 = ServiceLocator.get(ActivityLifecycleListener::class.java)
        activityLifecycleListener2?.onResume(this)
        // Clears the tracker's current page on each resume.
        SensorsTracker.trackerInstance.setCurrentPage("")
        CookieSyncManager.getInstance().startSync()
        // Sent after cookie sync restarts, so the page's reaction sees synced cookies.
        callJSMethod("webView_didAppear", null)
        // Reapplied on every resume, since another screen may have changed the status bar.
        if (isTranslucent) {
            StatusBarUtils.applyTransparentStatusBar(this, 0, true)
        }
    }

    /**
     * Posts to the UI thread so bridge threads can call it. The WebView is looked up when the
     * runnable runs, so a null view then skips the call.
     */
    override fun callJSMethod(method: String?, params: String?) {
        if (mJsEnable) {
            runOnUiThread(object : Runnable {
                @Transient
                var inspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    inspect?.preRunMethod()
                    AppMethodBeat.i(301239)
                    getWebView()?.callJSMethod(method, params)
                    AppMethodBeat.o(301239)
                    inspect?.sufRunMethod()
                }
            })
        }
    }

    /**
     * The method string is run as a script and its result string goes to async; nothing is called
     * when JS is disabled.
     */
    override fun callJSMethodAsync(method: String?, async: (String) -> Unit) {
        if (mJsEnable) {
            runOnUiThread(object : Runnable {
                @Transient
                var inspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    inspect?.preRunMethod()
                    AppMethodBeat.i(301240)
                    getWebView()?.evaluateJavascript(method, async)
                    AppMethodBeat.o(301240)
                    inspect?.sufRunMethod()
                }
            })
        }
    }

    /**
     * On an activity that is no longer alive, back presses are ignored.
     */
    override fun onBackPressed() {
        if (!ActivityUtils.isAlive(this)) {
            return
        }
        // The page answers "1" to close with RESULT_OK, "-1" when it handled back itself, and any
        // other value, such as "null" when the function is undefined, falls to onBack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The page answers "1" to close, "-1" when it handled back itself.
            mWebView?.evaluateJavascript("onCallBackFunction()") { value: String ->
                AppMethodBeat.i(301243)
                when (value) {
                    "1" -> {
                        setResult(-1)
                        finish()
                    }
                    "-1" -> {
                    }
                    else -> onBack()
                }
                AppMethodBeat.o(301243)
            }
        } else {
            onBack()
        }
    }

    /**
     * Native back handling, tried in priority order after the page declines.
     */
    private fun onBack() {
        if (!ActivityUtils.isAlive(this)) {
            return
        }
        val url: String = mWebView?.getURL() ?: ""
        // These pages handle back inside the page, so their own back element is clicked instead of
        // using history.
        if (!TextUtils2.isEmpty(url) && (url.contains("products/vips") || url.contains("products/private_msgs"))) {
            mWebView?.loadURL("javascript:\$('#mi-nav-back').click()")
        } else if (mWebView?.canGoBack() == true) {
            // A members page opened from homepage or search closes this screen even when history
            // exists.
            if (url.contains("members") && (url.contains("from=homepage") || url.contains("from=search"))) {
                setResult(-1)
                super.onBackPressed()
            } else {
                mWebView?.goBack()
            }
        } else if (mWebView != null && PrefUtils.getBoolean(this, PrefUtils.getString(this, "show_big_avatar"))) {
            callJSMethod("HideBanBg", "")
            PrefUtils.putBoolean(this, PrefUtils.getString(this, "show_big_avatar"), false)
        } else {
            // With no history and no banner, the screen closes with RESULT_OK.
            setResult(-1)
            super.onBackPressed()
        }
    }

    /**
     * These overrides only delegate to WebViewHost's default implementations; subclasses replace
     * them to react to bridge calls.
     */
    override fun openMemberMoment() {
        super.openMemberMoment()
    }

    override fun showShareDialog() {
        super.showShareDialog()
    }

    override fun closeApp() {
        super.closeApp()
    }

    override fun closePage() {
        super.closePage()
    }

    override fun setFuctionName(name: String?) {
        super.setFuctionName(name)
    }

    override fun setApplyModeId(id: Int) {
        super.setApplyModeId(id)
    }

    override fun joinMoment(topic: String?) {
        super.joinMoment(topic)
    }

    override fun updateAndroidNaviLeft(back: Boolean, normalSrc: String?, selectedSrc: String?) {
        super.updateAndroidNaviLeft(back, normalSrc, selectedSrc)
    }

    override fun updateAndroidNaviRight(text: String?, color: String?) {
        super.updateAndroidNaviRight(text, color)
    }

    override fun setRightButton(list: List<String>?, type: String?) {
        super.setRightButton(list, type)
    }

    override fun passH5DataToNativePage(data: String, type: String) {
        super.passH5DataToNativePage(data, type)
    }

    override fun setDefaultTitle(defaultTitle: String?) {
        super.setDefaultTitle(defaultTitle)
    }

    /**
     * Returns the URL this activity was opened with, not the page currently shown.
     */
    override fun getPageURL(): String? {
        return mURL
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    fun handleWxPayResult() {
    }

    /**
     * Only the vertical offset t is used, together with the latest nav data, to tint the
     * transparent appbar.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        mWebView?.makeTransparentAppbarColor(mNavData, t)
    }

    /**
     * Stores the nav data so later scroll events tint with it, then redraws the nav with offset 0.
     */
    override fun updateAndroidNavConfig(webNavData: WebNavData?) {
        mNavData = webNavData
        mWebView?.notifyNavSetChanged(webNavData, 0)
    }

    /**
     * Sends the status bar height to the page and makes the bar transparent. It also sets
     * isTranslucent, so onResume keeps the bar transparent afterwards.
     */
    override fun getTopNoContentHeight() {
        runOnUiThread(object : Runnable {
            @Transient
            var inspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                inspect?.preRunMethod()
                AppMethodBeat.i(301241)
                callJSMethod("setTopNoContentHeight", mStatusBarHeight.toString())
                StatusBarUtils.applyTransparentStatusBar(this@AbstractWebViewActivity, 0, true)
                isTranslucent = true
                AppMethodBeat.o(301241)
                inspect?.sufRunMethod()
            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the trace library.
        AppMethodBeat.at(this, hasFocus)
    }
}
