package com.daltavia.ui.webview.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.common.ui.webview.callback.WebFunCallback
import app.core.ui.web.bridge.BaseWebAppListener
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.webview.view.CustomWebView

/**
 * The "Mi" JavaScript interface of the app's web pages. A page calls these methods to close its
 * container, log out, change the navigation bar or report its page type; the calls reach the
 * screen on the main thread through [WebFunCallback] and [BaseWebAppListener]. [payResultType]
 * says how a payment started from the page shows its result.
 */
class WebFunManager(
    private val context: Context,
    payResultType: PayData.PayResultType = PayData.PayResultType.PrintToast,
) {
    var payResultType: PayData.PayResultType = payResultType
        private set

    private val main = Handler(Looper.getMainLooper())
    private var callback: WebFunCallback? = null
    private var webAppListener: BaseWebAppListener? = null
    private var webView: CustomWebView? = null
    private var pageType: String? = null
    private var vipExpireTime: String? = null

    /** A payment started from the page shows its result as [type] from now on. */
    fun showPayResult(type: PayData.PayResultType) {
        payResultType = type
    }

    fun setCallback(callback: WebFunCallback?) {
        this.callback = callback
    }

    fun setListener(callback: WebFunCallback?) = setCallback(callback)

    fun setWebAppListener(listener: BaseWebAppListener?) {
        webAppListener = listener
    }

    fun bindWebView(webView: CustomWebView?) {
        this.webView = webView
    }

    fun getPageType(): String? = pageType

    fun getVipExpireTime(): String? = vipExpireTime

    /** Tells the page whether the gift it asked to send went out. */
    fun notifyGiftSendResult(success: Boolean) {
        main.post { webView?.webView?.evaluateJavascript("javascript:giftSendResult($success)", null) }
    }

    fun onResume() {
        main.post { webView?.webView?.evaluateJavascript("javascript:onPageResume && onPageResume()", null) }
    }

    fun resume() = onResume()

    fun destroy() {
        main.removeCallbacksAndMessages(null)
        callback = null
        webAppListener = null
        webView = null
    }

    // ---- called by the page ------------------------------------------------------------------

    @JavascriptInterface
    fun setPageType(type: String?) {
        pageType = type
    }

    @JavascriptInterface
    fun setVipExpireTime(time: String?) {
        vipExpireTime = time
    }

    @JavascriptInterface
    fun closeWebView() = onMain { callback?.onClose() }

    @JavascriptInterface
    fun logout() = onMain { callback?.onLogout() }

    @JavascriptInterface
    fun finish() = onMain { callback?.onFinish() }

    @JavascriptInterface
    fun finishWithResult() = onMain { webAppListener?.finishWithResult() }

    @JavascriptInterface
    fun setStatusBarTranslucent() = onMain { webAppListener?.setStatusBarTranslucent() }

    @JavascriptInterface
    fun setApplyModelId(modelId: Int) = onMain { webAppListener?.setApplyModelId(modelId) }

    @JavascriptInterface
    fun setNavLeft(back: Boolean, js: String?, text: String?) = onMain { webAppListener?.setNavLeft(back, js, text) }

    @JavascriptInterface
    fun setNavRightText(js: String?, text: String?) = onMain { webAppListener?.updateNavRightText(js, text) }

    @JavascriptInterface
    fun setNavData(json: String?) = onMain { webAppListener?.parseNavDataJson(json) }

    @JavascriptInterface
    fun setFunctionName(name: String?) = onMain { webAppListener?.setFunctionName(name) }

    @JavascriptInterface
    fun showRightButton(items: String?, enterType: String?) = onMain {
        webAppListener?.updateRightButtonVisibility(items?.split(',')?.filter { it.isNotBlank() }, enterType)
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
