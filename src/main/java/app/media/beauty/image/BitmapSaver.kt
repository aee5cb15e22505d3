package app.media.beauty.image

/** Names of the images saved from the network. */
object BitmapSaver {

    /** The file name an image downloaded from [url] is saved under: the url's last path segment, without its query. */
    @JvmStatic
    fun getNameFromUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        val path = url.substringBefore('#').substringBefore('?').trimEnd('/')
        val name = path.substringAfterLast('/')
        return name.ifEmpty { null }
    }
}
