package lib.core.uikit.common.gif

import android.content.Context
import android.util.Log
import app.media.file.FileUtil
import com.daltavia.ui.emoji.EmojiManager
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

/**
 * The member's collected GIFs: their addresses, newest first, kept in the file the emoji panel reads
 * them from ([EmojiManager.GIF_URL_DIR], see [EmojiManager.getCollectionGif]).
 */
class GifCollector private constructor() {

    interface Callback {
        /** The GIF is in the collection under [url]; an empty [url] means it could not be kept. */
        fun onCollectionSuccess(url: String)
    }

    /** Adds GIF [path] at the front of the collection (an earlier copy of it is dropped). */
    fun collect(context: Context?, path: String, callback: Callback?) {
        @Suppress("UNCHECKED_CAST")
        val list = (FileUtil.readObjectFromFile(EmojiManager.GIF_URL_DIR) as? ArrayList<String>) ?: ArrayList()
        list.remove(path)
        list.add(0, path)
        val saved = try {
            val file = File(EmojiManager.GIF_URL_DIR)
            file.parentFile?.mkdirs()
            ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(list) }
            true
        } catch (e: Exception) {
            Log.w(TAG, "collect: ${e.message}")
            false
        }
        callback?.onCollectionSuccess(if (saved) path else "")
    }

    companion object {
        private const val TAG = "GifCollector"
        private val INSTANCE = GifCollector()

        @JvmStatic
        fun instance(): GifCollector = INSTANCE
    }
}
