package shared.base.core.media.video

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * A video file's first frame, read off the main thread and handed to the caller on the main
 * thread; a missing or unreadable file gives no callback.
 */
object VideoThumbnailLoader {
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadThumbnail(path: String?, onLoaded: (Bitmap) -> Unit) {
        if (path.isNullOrEmpty()) return
        executor.execute {
            val bitmap = frameOf(path) ?: return@execute
            mainHandler.post { onLoaded(bitmap) }
        }
    }

    private fun frameOf(path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: RuntimeException) {
            null
        } finally {
            try { retriever.release() } catch (e: Exception) { }
        }
    }
}
