/*
 * Hosts a pay page in a custom web view: initView builds the view into comm_web_parent, loads
 * mUrl, and installs a listener that hands non-web URL schemes to other apps or to SchemeRouter
 * and serves matching gift effect files from local storage. A back press first asks the page
 * through onCallBackFunction(), and the native rules in onBack run only when the page does not
 * answer 1 or -1. webFunManager, mCustomWebView and mMiWebView are set up in setWebView and then
 * used by the back logic, onResume and onDestroy. The lifecycle overrides wrap the base calls with
 * tracing hooks.
 */
package com.daltavia.ui.pay

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.webview.BaseWebViewActivity
import com.daltavia.ui.webview.manager.WebFunManager
import com.daltavia.ui.webview.view.CustomWebView

import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.common.ui.webview.callback.WebFunCallback
import app.common.ui.webview.callback.WebListener
import app.core.util.Logger2
import app.util.PrefUtils
import app.scheme.SchemeRouter

import java.io.File
import java.io.FileInputStream

import me.daltavia.R

@NBSInstrumented
open class CashierWebViewActivity : BaseWebViewActivity() {
    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    private val TAG = javaClass.simpleName
    /**
     * Created in setWebView, resumed in onResume, then destroyed and cleared in onDestroy; it is
     * null before initView and after destruction.
     */
    var webFunManager: WebFunManager? = null

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    /**
     * Lets content draw under the status bar. On Lollipop and later the bar is made fully
     * transparent and the layout extends beneath it; on KitKat only the translucent flag is
     * available.
     */
    private fun initWindowTheme() {
        //设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * Native back rules, tried in order. On vips or private_msgs pages, script clicks the page's
     * own back button. If history exists, members pages opened with from=homepage or from=search
     * close with RESULT_OK, and other pages go back one entry. If a stored avatar flag is set, the
     * banner background is hidden and the flag is cleared. Otherwise the screen closes with
     * RESULT_OK.
     */
    private fun onBack() {
        if (!ActivityUtils.validContext(this)) return
        val customWebView = mCustomWebView
        // Empty when the web view is not built yet, so every page-specific check fails and only
        // the later branches apply.
        val currentLink = if (customWebView != null) {
            customWebView.url.orEmpty()
        } else ""
        if (!TextUtils2.isEmpty(currentLink) && (currentLink.contains("products/vips") || currentLink.contains(
                "products/private_msgs"
            ))
        ) {
            if (mCustomWebView != null && mMiWebView != null) {
                mMiWebView?.loadUrl("javascript:$('#mi-nav-back').click()")
            }
        } else if (mMiWebView != null && mMiWebView!!.canGoBack()) {
            // Example: a current URL containing members and from=search finishes the screen
            // instead of stepping back, even though history exists.
            if (currentLink.contains("members") && (currentLink.contains("from=homepage") || currentLink.contains(
                    "from=search"
                ))
            ) {
                setResult(Activity.RESULT_OK)
                // super is used so the base back handling runs directly, rather than re-entering
                // this class's onBackPressed and asking the page again.
                super.onBackPressed()
            } else {
                mMiWebView?.goBack()
            }
        } else if (mCustomWebView != null && PrefUtils.getBoolean(this, PrefUtils.getString(this, "show_big_avatar"))) {
            mMiWebView?.loadUrl("javascript:HideBanBg()")
            // Saved with a commit, so the next back press skips this branch and closes the screen.
            PrefUtils.saveBooleanCommit(this, PrefUtils.getString(this, "show_big_avatar"), false)
        } else {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
    }

    /**
     * Order matters here. The manager exists before setPayResult, so a subclass override can use
     * it. setWebViewCallback runs last because it reaches mCustomWebView through a safe call and
     * would set nothing if it ran earlier.
     */
    private fun setWebView() {
        webFunManager =
            WebFunManager(
                this,
                PayData.PayResultType.PayResultActivity
            )
        setPayResult()
        webFunManager?.setCallback(object : WebFunCallback {
            override fun onFinish() {
                // The manager's onFinish closes this screen.
                finish()
            }
        })
        val customWebViewBuilder = CustomWebView.Builder(this)
        customWebViewBuilder.setContainer(findViewById<ConstraintLayout>(R.id.comm_web_parent))
        customWebViewBuilder.setWebFunManager(webFunManager)
        customWebViewBuilder.setLoadingEnabled(false)
        customWebViewBuilder.setCompatFlag(true)
        val customWebView = customWebViewBuilder.build()
        customWebView.loadUrl(mUrl)
        mCustomWebView = customWebView
        Logger2.d(TAG, "loadUrl->$mUrl")
        // The inner platform WebView, used by the back handling and the background setup.
        mMiWebView = mCustomWebView?.webView
        setWebViewCallback()
    }

    private fun setWebViewCallback() {
        mCustomWebView?.listener = object : WebListener() {

            // Matches a whole file name such as avatar_gift_id_42.svga, with 1 to 10 digits; a
            // trailing query string makes the match fail.
            private val avatarGiftRegex by lazy { Regex("avatar_gift_id_\\d{1,10}\\.svga") }

            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
            }

            override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
            }

            /**
             * 页面加载完成
             */
            override fun onPageFinished(webView: WebView?, url: String?) {
            }

            /**
             * 自定义处理地址跳转
             */
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Int {
                //qq唤起
                return if (url != null && url.startsWith("mqqwpa:")) {
                    // mqqwpa: and weixin: links open in another app and close this screen; if no
                    // app can take them, only a log line is written and the screen stays.
                    try {
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        finish()
                    } catch (e: ActivityNotFoundException) {
                        Logger2.d(TAG, "no activity for $url")
                    }
                    // 1 is returned for every non-http scheme, whether it was handled or not; -1
                    // is returned only for http and https URLs.
                    1
                } else if (url != null && url.startsWith("market:")) {
                    // market: links open a store app but keep this screen open.
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Logger2.d(TAG, "no activity for $url")
                    }
                    1
                } else if (url != null && url.startsWith("weixin:")) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    try {
                        startActivity(intent)
                        finish()
                    } catch (e: ActivityNotFoundException) {
                        Logger2.d(TAG, "no activity for $url")
                    }
                    1
                } else if (url != null && url.startsWith("daltavia:")) {
                    //拦截跳转
                    SchemeRouter(this@CashierWebViewActivity).parseUri(Uri.parse(url))
                    // daltavia: links go to SchemeRouter inside the app, with no check for a
                    // matching activity here.
                    1
                } else if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                    -1
                } else 1
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                // Only http and https requests are candidates; any other URL gets null.
                url ?: return null
                if (!url.startsWith("https://") && !url.startsWith("http://")) return null
                // 取最后一个 "/" 之后的文件名
                val processedUrl = url.substringAfterLast("/", "")
                val isMatch = avatarGiftRegex.matches(processedUrl)
                if (isMatch) {
                    val file = File(EffectPathResolver.resolvePath(processedUrl))
                    // The local file is served only if it exists; otherwise the request falls
                    // through to the base listener.
                    if (file.exists()) return WebResourceResponse("image/svg+xml", "utf-8", FileInputStream(file))
                }
                return super.shouldInterceptRequest(view, url)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, so the base setup falls inside
        // the measured span.
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Hook for subclasses, called from setWebView once webFunManager exists; it does nothing here.
     */
    open fun setPayResult() {}

    override fun initData() {}

    /**
     * The webRoot and web view backgrounds are cleared so the page draws over a see-through
     * window. Portrait is locked on every API level except 26.
     */
    override fun initView() {
        setWebView()
        findViewById<ConstraintLayout>(R.id.webRoot).setBackgroundResource(0)
        mMiWebView?.setBackgroundColor(Color.TRANSPARENT)
        mMiWebView?.background?.apply { this.alpha = 0 }
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initWindowTheme()
    }

    override fun onBackPressed() {
        // Nothing happens when the context is no longer valid.
        if (!ActivityUtils.validContext(this)) return
        val webViewVersion: Int = Build.VERSION.SDK_INT
        //Android 4.4 及以上使用 evaluateJavascript 询问 H5 页面
        if (webViewVersion >= 19) {
            // If the custom web view or its WebView is null, no script runs and the press is
            // ignored.
            mCustomWebView?.apply {
                webView?.evaluateJavascript(
                    "onCallBackFunction()",
                    object : ValueCallback<String> {
                        override fun onReceiveValue(value: String?) {
                            // The value is the page result as JSON. A missing function or an
                            // undefined result yields the text null, which lands in else and runs
                            // onBack. The number 1 closes the screen with RESULT_OK. -1 leaves
                            // back handling to the page.
                            when (value) {
                                //走app逻辑
                                null -> {
                                    onBack()
                                }
                                "1" -> {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                                //不处理
                                "-1" -> {
                                }
                                else -> {
                                    //走app逻辑
                                    onBack()
                                }
                            }
                        }
                    },
                )
            }
        } else {
            onBack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released and set to null so this instance is not used again.
        webFunManager?.destroy()
        webFunManager = null
        AsmActivityHelper.recordAtOnDestroy(this)
    }

    override fun onStart() {
        // The state monitor is told before super, and the end hook runs after it, bracketing the
        // base start work.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        Logger2.d("DetailWebViewActivity", "CashierWebViewActivity -> onResume ++++++++++++++++++++")
        webFunManager?.resume()
        AsmActivityHelper.recordAtOnResume(this)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
    }
}
