package app.media.file

import app.image.url.ImageUrlUtils

/**
 * Avatar URLs sized for where they are shown, through the image CDN's size suffix
 * ([ImageUrlUtils.buildResizedUrl]); URLs not on the image CDN stay as they are. The one-argument
 * forms size to [DEFAULT_SIZE] px square.
 */
class AvatarUrlHelper {

    fun resize(url: String?, width: Int, height: Int): String? = ImageUrlUtils.buildResizedUrl(url, width, height)

    fun resizeUrl(url: String?, width: Int, height: Int): String? = resize(url, width, height)

    fun buildSizedUrl(url: String?, width: Int, height: Int): String? = resize(url, width, height)

    fun getSizedUrl(url: String?, width: Int, height: Int): String? = resize(url, width, height)

    companion object {
        const val DEFAULT_SIZE = 200

        @JvmStatic
        val instance: AvatarUrlHelper = AvatarUrlHelper()

        @JvmStatic
        val sizeHelper: AvatarUrlHelper
            get() = instance

        @JvmStatic
        fun getResizedUrl(url: String?, width: Int, height: Int): String? = instance.resize(url, width, height)

        @JvmStatic
        fun getResizeUrl(url: String?, width: Int, height: Int): String? = instance.resize(url, width, height)

        @JvmStatic
        fun sizedUrl(url: String?): String? = instance.resize(url, DEFAULT_SIZE, DEFAULT_SIZE)

        @JvmStatic
        fun formatUrl(url: String?): String? = sizedUrl(url)

        @JvmStatic
        fun convertUrl(url: String?): String? = sizedUrl(url)

        @JvmStatic
        fun getAvatarUrl(url: String?): String? = sizedUrl(url)

        @JvmStatic
        fun getAvatarSize(url: String?): String? = sizedUrl(url)

        @JvmStatic
        fun resolveAvatarUrl(url: String?): String? = sizedUrl(url)
    }
}
