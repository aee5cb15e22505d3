package app.base.common.utils

import android.content.Context
import app.core.base.util.KtvResources
import app.download.task.DownloadTask
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/**
 * Downloads the rooms' background music into the KTV cache ([KtvResources]): a song's file is found
 * by its url, kind ([MUSIC_DIR]) and id, so a song already downloaded is played from the device.
 */
class DownloadManager private constructor() {

    /** What a download reports; a paused (cancelled) download is reported as such. */
    interface DownloadCallback {
        fun onCompleted(task: DownloadTask?, url: String?, file: File)

        fun onError(task: DownloadTask?, url: String?, code: Int, e: Throwable?)

        fun onPaused(task: DownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int)
    }

    companion object {
        /** The kind of file the music downloads are (the cache keeps it in the file name). */
        const val MUSIC_DIR = KtvResources.MUSIC

        /** The cache folder whose size [setCacheSize] bounds. */
        const val CACHE_SIZE_KEY = KtvResources.CACHE_DIR

        fun getDownloadDir(): String = KtvResources.musicDir()

        fun getFile(url: String?, type: String?, id: String?, dir: String?): File = KtvResources.resolve(url, type, id, dir)

        /** Readies the downloader and trims the cache folder [key] to [maxBytes]. */
        fun setCacheSize(context: Context?, key: String, maxBytes: Long) {
            KtvResources.initCache(context, key, maxBytes)
        }

        /**
         * Downloads [url] to its file unless it is there already (then [callback] hears of it at
         * once and no task is made); answers the task started.
         */
        fun download(url: String?, type: String?, id: String?, dir: String?, callback: DownloadCallback): DownloadTask? {
            val file = getFile(url, type, id, dir)
            if (file.exists() && file.length() > 0L) {
                callback.onCompleted(null, url, file)
                return null
            }
            file.parentFile?.mkdirs()
            var task: DownloadTask? = null
            val taskId = FileDownloader.getImpl().create(url).setPath(file.absolutePath).setListener(object : FileDownloadListener() {
                override fun pending(t: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(t: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun completed(t: BaseDownloadTask?) = callback.onCompleted(task, url, file)
                override fun paused(t: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) =
                    callback.onPaused(task, url, soFarBytes, totalBytes)
                override fun error(t: BaseDownloadTask?, e: Throwable?) =
                    callback.onError(task, url, t?.status?.toInt() ?: -1, e)
                override fun warn(t: BaseDownloadTask?) {}
            }).start()
            task = DownloadTask(taskId, url, file)
            return task
        }

        /** Stops the download [taskId]; 0 (no task) does nothing. */
        fun cancelTask(taskId: Int) {
            if (taskId != 0) FileDownloader.getImpl().pause(taskId)
        }
    }
}
