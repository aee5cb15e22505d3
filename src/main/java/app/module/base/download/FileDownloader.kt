package app.module.base.download

import app.base.common.utils.DownloadManager
import app.di.AppContext
import app.download.task.DownloadTask
import java.io.File

/**
 * Downloads sets of resource files (a profile theme's pictures) into the app's files, one folder per
 * type. Each file is asked for by index: the url of the primary list (kept under the type at the same
 * index) and, when that cannot be fetched, the url of the secondary list at that index (under its
 * type). The callback hears once per file: [Callback.onSuccess] with the local file, or
 * [Callback.onFailed] when neither url could be fetched. A file already on the device is answered at
 * once unless the download is forced.
 */
class FileDownloader {

    companion object {
        /** The type of the files asked for first. */
        const val PRIMARY_TYPE = "primary"

        /** The type of the files asked for when the primary one fails. */
        const val SECONDARY_TYPE = "secondary"

        /** The folder files of [type] are kept in. */
        @JvmStatic
        fun getDir(type: String?): String =
            File(AppContext.getContext().filesDir, "download/" + (type ?: "other")).absolutePath
    }

    /** What a download reports, once per file. */
    abstract class Callback {
        abstract fun onSuccess(task: DownloadTask?, url: String?, file: File)

        open fun onFailed(task: DownloadTask?, url: String?, errorCode: Int, error: Throwable?) {}
    }

    /**
     * Downloads every url of [urls] (of the type at the same index of [types]); one that fails is
     * tried again from [fallbackUrls] at its index (type from [fallbackTypes]). [force] downloads
     * files again even when they are on the device.
     */
    fun download(
        urls: List<String>,
        types: List<String>,
        fallbackUrls: List<String>,
        fallbackTypes: List<String>,
        force: Boolean,
        callback: Callback
    ) {
        urls.forEachIndexed { index, url ->
            fetch(url, types.getOrNull(index), force, object : DownloadManager.DownloadCallback {
                override fun onCompleted(task: DownloadTask?, url: String?, file: File) = callback.onSuccess(task, url, file)

                override fun onError(task: DownloadTask?, url: String?, code: Int, e: Throwable?) {
                    val fallback = fallbackUrls.getOrNull(index)
                    if (fallback == null) {
                        callback.onFailed(task, url, code, e)
                        return
                    }
                    fetch(fallback, fallbackTypes.getOrNull(index), force, object : DownloadManager.DownloadCallback {
                        override fun onCompleted(task: DownloadTask?, url: String?, file: File) = callback.onSuccess(task, url, file)

                        override fun onError(task: DownloadTask?, url: String?, code: Int, e: Throwable?) =
                            callback.onFailed(task, url, code, e)

                        override fun onPaused(task: DownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) =
                            callback.onFailed(task, url, -1, null)
                    })
                }

                override fun onPaused(task: DownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) =
                    callback.onFailed(task, url, -1, null)
            })
        }
    }

    private fun fetch(url: String, type: String?, force: Boolean, callback: DownloadManager.DownloadCallback) {
        val dir = getDir(type)
        if (force) {
            DownloadManager.getFile(url, type, null, dir).delete()
        }
        DownloadManager.download(url, type, null, dir, callback)
    }
}
