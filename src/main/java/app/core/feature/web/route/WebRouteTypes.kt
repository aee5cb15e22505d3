package app.core.feature.web.route

import app.base.router.route.Route
import app.di.PopupGuard
import com.daltavia.ui.web.activity.AbstractWebViewActivity

/** What the web pages answer through the router. */
object WebRouteTypes {

    /**
     * "/webview/h5_refreshurl": the web page on top loads "url", or reloads its own address when
     * none is given; false when no web page is on top.
     */
    fun refreshH5Url(route: Route): Boolean {
        val page = PopupGuard.getTopActivity() as? AbstractWebViewActivity ?: return false
        val webView = page.mWebView ?: return false
        val url = route.getString("url")?.takeIf { it.isNotEmpty() } ?: webView.getURL()
        webView.loadURL(url)
        return true
    }
}
