package lib.shared.helper

import android.content.Context
import android.net.Uri
import app.util.PageRouter

/** Small helpers for web page urls. */
object UrlUtils {

    /** [url] with the query parameter [key]=[value] added; null for a blank url. */
    @JvmStatic
    fun appendParam(url: String?, key: String, value: String?): String? {
        if (url.isNullOrBlank()) return null
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString()
    }

    /** Opens [url] in the app's web page. */
    @JvmStatic
    fun openUrl(context: Context?, url: String?) = PageRouter.openUrl(context, url)
}
