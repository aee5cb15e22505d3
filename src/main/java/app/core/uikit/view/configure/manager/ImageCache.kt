package app.core.uikit.view.configure.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.io.File

/**
 * The configured views' images, by key (see [PathChecker]): kept in memory once decoded; asset and
 * file images are decoded on their first use.
 */
class ImageCache private constructor(private val context: Context) {

    private val memory = object : LruCache<String, Bitmap>(MAX_BYTES) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }

    /** The image of a web or asset key, null when it is not in memory (a web image) or not in the assets. */
    fun memoryBitmap(key: String): Bitmap? {
        memory.get(key)?.let { return it }
        if (!PathChecker.isAssetKey(key)) return null
        val bitmap = runCatching { context.assets.open(PathChecker.assetPath(key)).use { BitmapFactory.decodeStream(it) } }.getOrNull()
        return bitmap?.also { memory.put(key, it) }
    }

    /** The image of a file key, null when the file is missing or not an image. */
    fun diskBitmap(key: String): Bitmap? {
        memory.get(key)?.let { return it }
        val file = File(PathChecker.filePath(key))
        if (!file.isFile) return null
        return BitmapFactory.decodeFile(file.absolutePath)?.also { memory.put(key, it) }
    }

    companion object {
        private const val MAX_BYTES = 8 * 1024 * 1024

        @Volatile
        private var instance: ImageCache? = null

        /** The app's image cache (null without a context). */
        @JvmStatic
        operator fun get(context: Context?): ImageCache? {
            val app = context?.applicationContext ?: context ?: return null
            return instance ?: synchronized(this) { instance ?: ImageCache(app).also { instance = it } }
        }
    }
}
