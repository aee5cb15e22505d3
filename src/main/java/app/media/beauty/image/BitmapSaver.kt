package app.media.beauty.image

import java.net.URI
import java.net.URISyntaxException

/** Names of the images saved from the network. */
object BitmapSaver {

    /** The file name an image downloaded from [url] is saved under: the last segment of its path; null when the path has none. */
    @JvmStatic
    fun getNameFromUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        val path = try {
            URI(url).path
        } catch (e: URISyntaxException) {
            url.substringBefore('#').substringBefore('?')
        } ?: return null
        return path.trimEnd('/').substringAfterLast('/').ifEmpty { null }
    }
}
