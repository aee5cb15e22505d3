package app.base.module.common.utils

/**
 * Makes an image address that an image loader can open: a scheme-relative address ("//host/a.png")
 * gets https, a local path or a full url stays as it is.
 */
object ImageUrlUtils {
    @JvmStatic
    fun getFullUrl(url: String?): String? = when {
        url.isNullOrEmpty() -> url
        url.startsWith("//") -> "https:$url"
        else -> url
    }
}
