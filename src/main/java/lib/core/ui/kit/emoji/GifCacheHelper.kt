package lib.core.ui.kit.emoji

import app.media.file.FileUtil
import com.daltavia.ui.emoji.EmojiManager

/**
 * The GIFs the app keeps in its GIF folder: the member's collected GIFs, whose addresses are in the
 * file [EmojiManager.GIF_URL_DIR] (written by GifCollector, read by the GIF panel).
 */
class GifCacheHelper private constructor() {

    /** Whether [url] is one of the kept GIFs. */
    fun contains(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val urls = FileUtil.readObjectFromFile(EmojiManager.GIF_URL_DIR) as? List<*> ?: return false
        return urls.contains(url)
    }

    companion object {
        private val INSTANCE = GifCacheHelper()

        @JvmStatic
        fun getInstance(): GifCacheHelper = INSTANCE
    }
}
