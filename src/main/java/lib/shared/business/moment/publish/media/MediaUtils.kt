package lib.shared.business.moment.publish.media

import android.webkit.MimeTypeMap
import java.util.Locale

/** What kind of media a picked file is, told by its file name. */
object MediaUtils {
    private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "3gpp", "mov", "mkv", "avi", "webm", "m4v", "ts", "flv", "wmv")

    /** True when [path] names a video file (by its MIME type, else by its extension). */
    @JvmStatic
    fun isVideo(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val ext = path.substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)
        if (ext.isEmpty()) return false
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        return mime?.startsWith("video/") ?: (ext in VIDEO_EXTENSIONS)
    }
}
