package app.media.beauty.image

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

/** Names of the images saved from the network, and pictures of the moment camera written to files. */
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

    /** Saves [bitmap] as a JPEG of [quality] at [path] (folders made as needed); [recycle] frees it after. */
    @JvmStatic
    fun save(bitmap: Bitmap?, path: String?, quality: Int, recycle: Boolean): Boolean {
        if (bitmap == null || bitmap.isRecycled || path.isNullOrEmpty()) return false
        val file = File(path)
        file.parentFile?.mkdirs()
        val saved = try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality.coerceIn(0, 100), it) }
        } catch (e: IOException) {
            false
        }
        if (recycle) bitmap.recycle()
        return saved
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, path: String?, quality: Int, recycle: Boolean): Boolean = save(bitmap, path, quality, recycle)

    /** [name] without its extension ("photo.jpg" gives "photo"). */
    @JvmStatic
    fun getFileName(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        val dot = name.lastIndexOf('.')
        return if (dot > 0) name.substring(0, dot) else name
    }
}
