package lib.base.core.utils

import android.content.Context
import app.core.base.util.KtvResources
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/**
 * Downloads a KTV song's files in one go (the song picker's "点歌"): each url with its kind, the
 * song id that prefixes per-song files and the folder. Files land where KtvResources looks for
 * them, so the KTV stage finds what the picker fetched.
 */
object KtvDownloadManager {

    const val ROOT_DIR = KtvResources.CACHE_DIR
    const val MUSIC_DIR = KtvResources.MUSIC
    const val VOICE_MUSIC_DIR = KtvResources.VOICE_MUSIC
    const val LYRIC_DIR = KtvResources.LYRIC
    const val WORD_LYRIC_DIR = KtvResources.WORD_LYRIC
    const val VIDEO_DIR = KtvResources.VIDEO
    const val BACKGROUND_DIR = KtvResources.BACKGROUND

    /** What happens to each file; a paused (stopped) download counts as failed. */
    interface DownloadCallback {
        fun onPaused(task: BaseDownloadTask?, baseUrl: String?, current: Int, total: Int)
        fun onProgress(task: BaseDownloadTask?, name: String?, current: Int, total: Int)
        fun onError(task: BaseDownloadTask?, baseUrl: String?, id: Int, e: Throwable?)
        fun onStart(task: BaseDownloadTask?, baseUrl: String?, filePath: File?)
        fun onComplete(task: BaseDownloadTask?, baseUrl: String?, file: File)
    }

    @JvmStatic fun getMusicUriDir(): String = KtvResources.musicDir()
    @JvmStatic fun getLyricUriDir(): String = KtvResources.lyricDir()
    @JvmStatic fun getWordLyricUriDir(): String = KtvResources.wordLyricDir()
    @JvmStatic fun getVideoUriDir(): String = KtvResources.videoDir()
    @JvmStatic fun getBackgroundUriDir(): String = KtvResources.backgroundDir()

    /** Keeps the cache folder [dirName] under [maxBytes]. */
    @JvmStatic
    fun trimCache(context: Context?, dirName: String, maxBytes: Long) = KtvResources.initCache(context, dirName, maxBytes)

    /**
     * Downloads [urls][i] of kind [kinds][i] into [dirs][i], named with [prefixes][i] (a song id,
     * or empty for files kept by url). [serial] fetches one file after another, else all at once.
     * A file already there completes at once.
     */
    @JvmStatic
    fun download(urls: List<String>, kinds: List<String>, prefixes: List<String>, dirs: List<String>, serial: Boolean, callback: DownloadCallback) {
        val count = minOf(urls.size, kinds.size, prefixes.size, dirs.size)
        fun start(i: Int) {
            if (i >= count) return
            val url = urls[i]
            val file = KtvResources.resolve(url, kinds[i], prefixes[i].ifEmpty { null }, dirs[i])
            val next = { if (serial) start(i + 1) }
            callback.onStart(null, url, file)
            if (file.exists() && file.length() > 0L) {
                callback.onComplete(null, url, file)
                start(i + 1)
                return
            }
            file.parentFile?.mkdirs()
            FileDownloader.getImpl().create(url).setPath(file.absolutePath).setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) =
                    callback.onProgress(task, url, soFarBytes, totalBytes)
                override fun completed(task: BaseDownloadTask?) {
                    callback.onComplete(task, url, file)
                    next()
                }
                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    callback.onPaused(task, url, soFarBytes, totalBytes)
                    next()
                }
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    callback.onError(task, url, task?.id ?: -1, e)
                    next()
                }
                override fun warn(task: BaseDownloadTask?) {}
            }).start()
            if (!serial) start(i + 1)
        }
        start(0)
    }
}
