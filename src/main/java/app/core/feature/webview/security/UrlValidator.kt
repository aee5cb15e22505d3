package app.core.feature.webview.security

import android.net.Uri
import app.core.util.Logger2

/** Which addresses an H5 screen may open: web pages over http(s) with a host, and nothing else. */
object UrlValidator {
    private const val TAG = "UrlValidator"

    @JvmStatic
    fun isAllowed(url: String?, caller: String?): Boolean {
        if (url.isNullOrBlank()) {
            Logger2.w(TAG, "isAllowed :: empty url from $caller")
            return false
        }
        val uri = Uri.parse(url.trim())
        val scheme = uri.scheme?.lowercase()
        val allowed = (scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()
        if (!allowed) Logger2.w(TAG, "isAllowed :: refused $url from $caller")
        return allowed
    }
}
