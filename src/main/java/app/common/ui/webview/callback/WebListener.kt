package app.common.ui.webview.callback

import app.core.ui.webview.listener.WebViewListener

/** A [WebViewListener] to extend with only the page events a screen needs. */
abstract class WebListener : WebViewListener
