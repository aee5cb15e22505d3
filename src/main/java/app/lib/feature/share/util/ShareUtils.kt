package app.lib.feature.share.util

import android.net.Uri

/** Reading share paths. */
object ShareUtils {

    /** The share source ("shareScene" query value) [path] names, empty when it names none. */
    @JvmStatic
    fun parseSharePath(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        return runCatching { Uri.parse(path).getQueryParameter("shareScene") }.getOrNull().orEmpty()
    }
}
