/*
 * Base activity for web pages that resolves the url to load and checks it with UrlChecker, then
 * lets subclasses build the page through initData and initView. The url comes from the "url"
 * intent extra, else from mRouteUrl set by routing injection, else from the web view's own url
 * after setup. Lifecycle callbacks are forwarded to the CustomWebView as JavaScript events
 * (willAppear, didAppear, willDisappear, didDisappear). They also go to any registered
 * ActivityLifecycleListener service and to cookie syncing.
 */
package com.daltavia.ui.webview

import android.content.Intent
import android.os.Bundle
import android.webkit.CookieSyncManager
import androidx.appcompat.app.AppCompatActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.webview.view.CustomWebView
import com.daltavia.ui.webview.view.MiWebView
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.common.base.config.AppConfig
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.module.router.ArouterHelper
import app.common.feature.webview.check.UrlChecker
import me.daltavia.R

abstract class BaseWebViewActivity : AppCompatActivity() {
    private val TAG = BaseWebViewActivity::class.java.simpleName
    var mUrl: String? = null
    /**
     * Filled by BaseWebViewActivityInjection from the routed "url" parameter; used only when the
     * intent carries no "url" extra.
     */
    var mRouteUrl: String? = null
    var mAdditionalHttpHeaders = HashMap<String, String>()
    var mLaunchVip: String = ""
    var mCustomWebView: CustomWebView? = null
    var mMiWebView: MiWebView? = null
    abstract fun initView()
    abstract fun initData()

    /**
     * Returning 0 selects the default daltavia_activity_webview layout.
     */
    open fun getLayoutId(): Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.d(TAG, "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode")
        mCustomWebView?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so that mRouteUrl is already set when mUrl falls back to it below.
        ArouterHelper.inject(this)

        val layoutId = if (getLayoutId() == 0) R.layout.daltavia_activity_webview else getLayoutId()
        setContentView(layoutId)
        mAdditionalHttpHeaders["unique_id"] = ""
        mAdditionalHttpHeaders["ApiKey"] = AppConfig.getMiApiKey(this)
        mAdditionalHttpHeaders["app_versionCode"] = "132"
        // Must be created here, because onPause and onResume call CookieSyncManager.getInstance(),
        // which requires a prior createInstance.
        CookieSyncManager.createInstance(this)
        mUrl = intent.getStringExtra("url") ?: mRouteUrl
        mLaunchVip = intent.getStringExtra("launch_vip") ?: ""
        // url 校验
        if (!TextUtils2.isEmptyText(mUrl) && !UrlChecker.isUrlAllowed(mUrl, javaClass.simpleName)) {
            // This early exit applies only to a non-empty url that fails the check; it stops the
            // activity before initData and initView run.
            finish()
            return
        }
        initData()
        initView()
        mCustomWebView?.let {
            lifecycle.addObserver(it)
        }
        mCustomWebView?.callJsFunction("webView_willAppear", null)
        // When neither the intent nor routing gave a url, the url the web view holds after
        // initView is used.
        if (TextUtils2.isEmptyText(mUrl)) {
            mUrl = mCustomWebView?.url
        }
        // url 校验
        if (!UrlChecker.isUrlAllowed(mUrl, javaClass.simpleName)) {
            // Checked again because mUrl may just have been replaced; unlike the first check, this
            // one runs even when mUrl is empty.
            finish()
            return
        }

        if (!TextUtils2.isEmptyText(mLaunchVip)) {
            // lastOrNull yields null when no EventName has this value, so an unknown
            // launch_vip value is not tracked.
            val eventName = ActionTracker.EventName.values().lastOrNull { it.value() == mLaunchVip }
            if (eventName != null) ActionTracker.track(eventName.eventName())
            // These two launch values also record the PERSONAL_DREESUP page.
            if (mLaunchVip == ActionTracker.EventName.CLICK_BUBBLE.value() || mLaunchVip == ActionTracker.EventName.CLICK_BACKGROUND_COSPLAY.value()) {
                ActionTracker.trackPage(ActionTracker.PageName.PERSONAL_DREESUP)
            }
        }

        // initSdk runs before the distinct id and the empty login id are set.
        SensorsTracker.run {
            initSdk()
            setDistinctId(getDistinctId())
            setLoginId("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.d(TAG, "onDestroy :: mCustomWebView = ")
        // Sent after super.onDestroy, as the last of the JavaScript visibility events.
        mCustomWebView?.callJsFunction("webView_didDisappear", null)
    }

    override fun onPause() {
        super.onPause()
        mCustomWebView?.callJsFunction("webView_willDisappear", null)
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onActivityPause(this)
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
        CookieSyncManager.getInstance().stopSync()
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onActivityResume(this)
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(this)
        CookieSyncManager.getInstance().startSync()
        mCustomWebView?.callJsFunction("webView_didAppear", null)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
