package app.media.download

/**
 * The media the photography flow was opened for: "video" or "photo" when a caller limited it,
 * null when either may be taken (the upload button then asks the album for photos).
 */
object PhotographyConfig {
    private var mediaType: String? = null

    @JvmStatic
    fun getMediaType(): String? = mediaType
}
