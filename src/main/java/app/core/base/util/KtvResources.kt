package app.core.base.util

import android.content.Context
import app.di.AppContext
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/**
 * The files a KTV song needs (accompaniment, original voice, line and word lyrics, background image
 * and video), cached under the app's files in one folder per kind. Music and lyric files are kept
 * per song (musicId plus the url's name), backgrounds and videos by url alone.
 */
object KtvResources {

    const val BACKGROUND = "background"
    const val VIDEO = "video"
    const val MUSIC = "music"
    const val VOICE_MUSIC = "voice_music"
    const val LYRIC = "lyric"
    const val WORD_LYRIC = "word_lyric"

    /** The cache's root folder (under the app's files). */
    const val CACHE_DIR = "ktv"

    /** What a download reports; a paused (stopped) download counts as done too. */
    interface DownloadCallback {
        fun onPaused(task: BaseDownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int)
        fun onError(task: BaseDownloadTask?, url: String?, code: Int, e: Throwable?)
        fun onCompleted(task: BaseDownloadTask?, url: String?, file: File)
    }

    private fun root(): File = File(AppContext.getContext().filesDir, CACHE_DIR)

    private fun dir(name: String): String = File(root(), name).absolutePath

    @JvmStatic fun backgroundDir(): String = dir(BACKGROUND)
    @JvmStatic fun videoDir(): String = dir(VIDEO)
    @JvmStatic fun musicDir(): String = dir(MUSIC)
    @JvmStatic fun lyricDir(): String = dir(LYRIC)
    @JvmStatic fun wordLyricDir(): String = dir(WORD_LYRIC)
    @JvmStatic fun defaultDir(): String = dir("other")

    /**
     * The local file of [url] of kind [type] in [dir]: named after the url's last segment, with
     * [musicId] and [type] in front for per-song files (so the voice and the music of one song, which
     * may share a name, stay apart).
     */
    @JvmStatic
    fun resolve(url: String?, type: String?, musicId: String?, dir: String?): File {
        val name = url.orEmpty().substringBefore('?').substringAfterLast('/').ifEmpty { url.hashCode().toString() }
        val fileName = if (musicId.isNullOrEmpty()) name else "${musicId}_${type}_$name"
        return File(dir ?: defaultDir(), fileName)
    }

    /** Downloads [url] to its [resolve]d file, unless it is already there. */
    @JvmStatic
    fun download(url: String?, type: String?, musicId: String?, dir: String?, callback: DownloadCallback) {
        val file = resolve(url, type, musicId, dir)
        if (file.exists() && file.length() > 0L) {
            callback.onCompleted(null, url, file)
            return
        }
        file.parentFile?.mkdirs()
        FileDownloader.getImpl().create(url).setPath(file.absolutePath).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
            override fun completed(task: BaseDownloadTask?) = callback.onCompleted(task, url, file)
            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) =
                callback.onPaused(task, url, soFarBytes, totalBytes)
            override fun error(task: BaseDownloadTask?, e: Throwable?) = callback.onError(task, url, task?.status?.toInt() ?: -1, e)
            override fun warn(task: BaseDownloadTask?) {}
        }).start()
    }

    /**
     * Readies the downloader and keeps the cache folder [dirName] under [maxBytes]: the files used
     * longest ago go first.
     */
    @JvmStatic
    fun initCache(context: Context?, dirName: String, maxBytes: Long) {
        context?.let { FileDownloader.setup(it.applicationContext) }
        val folder = File((context ?: AppContext.getContext()).filesDir, dirName)
        val files = folder.walkTopDown().filter { it.isFile }.sortedBy { it.lastModified() }.toMutableList()
        var total = files.sumOf { it.length() }
        while (total > maxBytes && files.isNotEmpty()) {
            val oldest = files.removeAt(0)
            total -= oldest.length()
            oldest.delete()
        }
    }
}
