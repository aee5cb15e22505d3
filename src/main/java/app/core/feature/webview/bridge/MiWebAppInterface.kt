/*
 * Exposes methods that a page's JavaScript can call and forwards each one to a WebViewHost. These
 * calls arrive off the main thread, so onUi posts each forward to the host activity's UI thread.
 * The JavaScript caller returns at once and gets no value back, except from getPageURL, which asks
 * the host directly. JSON arguments are parsed before posting, and a parse failure reaches the
 * host as null.
 */
package app.core.feature.webview.bridge

import android.webkit.JavascriptInterface
import app.core.feature.webview.host.WebViewHost
import com.daltavia.ui.pay.module.bean.PayData
import com.daltavia.ui.webview.entity.WebNavData
import com.google.gson.Gson

/**
 * The "Mi" object an H5 page calls: each call is passed to the hosting screen on its main thread.
 * [payResultType] says how a payment started from the page reports its result.
 */
open class MiWebAppInterface(
    private val host: WebViewHost,
    val payResultType: PayData.PayResultType
) {
    private fun onUi(block: WebViewHost.() -> Unit) {
        val activity = host.getActivity()
        // Calls that arrive while the activity is finishing are dropped, so the host is not asked
        // to act on a screen that is going away.
        if (activity.isFinishing) return
        activity.runOnUiThread { host.block() }
    }

    @JavascriptInterface
    fun closePage() = onUi { closePage() }

    @JavascriptInterface
    fun closeApp() = onUi { closeApp() }

    @JavascriptInterface
    fun openMemberMoment() = onUi { openMemberMoment() }

    @JavascriptInterface
    fun showShareDialog() = onUi { showShareDialog() }

    @JavascriptInterface
    fun setFuctionName(name: String?) = onUi { setFuctionName(name) }

    @JavascriptInterface
    fun setApplyModeId(id: Int) = onUi { setApplyModeId(id) }

    @JavascriptInterface
    fun joinMoment(topic: String?) = onUi { joinMoment(topic) }

    @JavascriptInterface
    fun updateAndroidNaviLeft(back: Boolean, normalSrc: String?, selectedSrc: String?) =
        onUi { updateAndroidNaviLeft(back, normalSrc, selectedSrc) }

    @JavascriptInterface
    fun updateAndroidNaviRight(text: String?, color: String?) = onUi { updateAndroidNaviRight(text, color) }

    /** [json] is a JSON array of the share entries the page supports. */
    @JavascriptInterface
    fun setRightButton(json: String?, type: String?) {
        // Malformed JSON, a value that is not an array of strings, or a null json all give a null
        // list.
        val list = try {
            Gson().fromJson(json, Array<String>::class.java)?.toList()
        } catch (e: Exception) {
            null
        }
        onUi { setRightButton(list, type) }
    }

    @JavascriptInterface
    fun passH5DataToNativePage(data: String, type: String) = onUi { passH5DataToNativePage(data, type) }

    @JavascriptInterface
    fun setDefaultTitle(json: String?) = onUi { setDefaultTitle(json) }

    @JavascriptInterface
    fun updateAndroidNavConfig(json: String?) {
        val navData = try {
            Gson().fromJson(json, WebNavData::class.java)
        } catch (e: Exception) {
            null
        }
        onUi { updateAndroidNavConfig(navData) }
    }

    /**
     * Goes through onUi like the rest, so the page gets no height back from this call.
     */
    @JavascriptInterface
    fun getTopNoContentHeight() = onUi { getTopNoContentHeight() }

    /**
     * Called on the bridge thread rather than through onUi, so the answer returns to the page
     * synchronously.
     */
    @JavascriptInterface
    fun getPageURL(): String? = host.getPageURL()
}
