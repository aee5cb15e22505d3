package app.core.ui.webview.listener

import android.graphics.Bitmap
import android.webkit.ConsoleMessage
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * Hears a CustomWebView's page events. [shouldOverrideUrlLoading] answers 1 when the listener
 * handled the url, 0 to let the page load it, -1 for the web view's default.
 */
interface WebViewListener {
    fun onProgressChanged(webView: WebView?, newProgress: Int) {}
    fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {}
    fun onPageFinished(webView: WebView?, url: String?) {}
    fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {}
    fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? = null
    fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Int = -1
    fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean = true
}
