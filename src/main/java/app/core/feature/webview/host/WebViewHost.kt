package app.core.feature.webview.host

import androidx.appcompat.app.AppCompatActivity
import app.common.feature.webview.bridge.JavascriptCallback
import com.daltavia.ui.web.view.MiWebView
import com.daltavia.ui.webview.entity.WebNavData

/**
 * The screen that hosts an H5 page: what the page's bridge (MiWebAppInterface) asks of it.
 * Requests a host does not handle do nothing.
 */
interface WebViewHost : JavascriptCallback {
    fun getWebView(): MiWebView?

    fun getActivity(): AppCompatActivity

    fun getPageURL(): String?

    /** Calls the page's function [method] in this host's web view. */
    override fun callJSMethod(method: String?, params: String?) {
        getWebView()?.callJSMethod(method, params)
    }

    /** Evaluates [method] in this host's web view and hands the page's answer to [async]. */
    override fun callJSMethodAsync(method: String?, async: (String) -> Unit) {
        getWebView()?.evaluateJavascript(method, async)
    }

    fun closePage() {
        getActivity().finish()
    }

    fun closeApp() {
        getActivity().finishAffinity()
    }

    fun openMemberMoment() {}

    fun showShareDialog() {}

    fun setFuctionName(methodName: String?) {}

    fun setApplyModeId(modeId: Int) {}

    fun joinMoment(topic: String?) {}

    fun updateAndroidNaviLeft(back: Boolean, normalSrc: String?, selectedSrc: String?) {}

    fun updateAndroidNaviRight(text: String?, color: String?) {}

    fun setRightButton(list: List<String>?, type: String?) {}

    fun passH5DataToNativePage(data: String, type: String) {}

    fun setDefaultTitle(defaultTitle: String?) {}

    fun updateAndroidNavConfig(webNavData: WebNavData?) {}

    fun getTopNoContentHeight() {}
}
