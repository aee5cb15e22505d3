package app.common.feature.webview.check

import android.net.Uri
import app.core.util.Logger2

/**
 * Decides which addresses the app's web views may open: web pages over http(s) and the app's own
 * bundled pages; anything else (javascript:, content:, other files, an empty address) is refused.
 */
object UrlChecker {
    private const val TAG = "UrlChecker"
    private const val ASSET_PREFIX = "file:///android_asset/"

    @JvmStatic
    fun isUrlAllowed(url: String?, caller: String?): Boolean {
        if (url.isNullOrBlank()) {
            Logger2.w(TAG, "isUrlAllowed :: empty url from $caller")
            return false
        }
        val trimmed = url.trim()
        if (trimmed.startsWith(ASSET_PREFIX) && !Uri.decode(trimmed).contains("..")) return true
        val uri = Uri.parse(trimmed)
        val scheme = uri.scheme?.lowercase()
        val allowed = (scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()
        if (!allowed) Logger2.w(TAG, "isUrlAllowed :: refused $trimmed from $caller")
        return allowed
    }
}
